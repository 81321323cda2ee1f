/*
 * Attaches the category holder's TextView by looking up category_item_tv in the given view; if
 * that view is absent, the lookup fails with an error naming the field. unbind clears the field
 * and the stored target, so a second call throws because the target is already null.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SearchDetailCategoryItem$Holder_ViewBinding implements Unbinder {
  private SearchDetailCategoryItem.Holder target;

  public SearchDetailCategoryItem$Holder_ViewBinding(SearchDetailCategoryItem.Holder target,
      View source) {
    this.target = target;

    target.categoryItemTv = Utils.findRequiredViewAsType(source, R.id.category_item_tv, "field 'categoryItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchDetailCategoryItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryItemTv = null;
  }
}
