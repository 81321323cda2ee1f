/*
 * Finds the topic tag TextView in a row view and assigns it to the holder's title field, failing
 * if the id is absent. unbind nulls the field and throws if it is called twice.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SearchBrandDetailTopicTagItem$Holder_ViewBinding implements Unbinder {
  private SearchBrandDetailTopicTagItem.Holder target;

  public SearchBrandDetailTopicTagItem$Holder_ViewBinding(
      SearchBrandDetailTopicTagItem.Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_brand_detail_topic_tag, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchBrandDetailTopicTagItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
