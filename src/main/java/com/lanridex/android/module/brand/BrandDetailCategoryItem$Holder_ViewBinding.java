/*
 * Binds and releases the single text view of a category list item holder; unbind clears it and
 * fails if called twice.
 */
package com.lanridex.android.module.brand;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BrandDetailCategoryItem$Holder_ViewBinding implements Unbinder {
  private BrandDetailCategoryItem.Holder target;

  @UiThread
  public BrandDetailCategoryItem$Holder_ViewBinding(BrandDetailCategoryItem.Holder target,
      View source) {
    this.target = target;

    // Throws if the item layout has no view with this id or the view is not a TextView.
    target.categoryItemTv = Utils.findRequiredViewAsType(source, R.id.category_item_tv, "field 'categoryItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandDetailCategoryItem.Holder target = this.target;
    // The target was nulled by the first unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryItemTv = null;
  }
}
