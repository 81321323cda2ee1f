/*
 * Finds the tag row and the header image in an item view and stores them on a holder, then nulls
 * both on unbind so the holder drops the views.
 */
package com.lanridex.android.module.search.result;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.TagLayout;

public class SearchTopicListItem$Holder_ViewBinding implements Unbinder {
  private SearchTopicListItem.Holder target;

  public SearchTopicListItem$Holder_ViewBinding(SearchTopicListItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagLayout.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.search_header_image, "field 'adBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchTopicListItem.Holder target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagLayout = null;
    target.adBanner = null;
  }
}
