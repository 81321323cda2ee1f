/*
 * Looks up the six header views of a BrandHeaderViewHolder inside the given view, stores them on
 * the holder, and clears them again on unbind. Construction throws, naming the field, if a
 * required id is missing or has the wrong view type. The binding holds the holder only until
 * unbind.
 */
package com.lanridex.android.module.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BrandListActivity$BrandHeaderViewHolder_ViewBinding implements Unbinder {
  private BrandListActivity.BrandHeaderViewHolder target;

  @UiThread
  public BrandListActivity$BrandHeaderViewHolder_ViewBinding(
      BrandListActivity.BrandHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the view passed as source, which for the holder is the inflated
    // header stub, so every id must exist in that header layout.
    target.headLogoCardView = Utils.findRequiredViewAsType(source, R.id.topic_header_logo_box, "field 'headLogoCardView'", CardView.class);
    target.headerLogoIv = Utils.findRequiredViewAsType(source, R.id.topic_header_logo, "field 'headerLogoIv'", ImageView.class);
    target.headerTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_header_title, "field 'headerTitleTv'", TextView.class);
    target.headerSubtitleTv = Utils.findRequiredViewAsType(source, R.id.topic_header_subtitle, "field 'headerSubtitleTv'", TextView.class);
    target.headerDescTv = Utils.findRequiredViewAsType(source, R.id.topic_header_desc, "field 'headerDescTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.item_content_count, "field 'countTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandListActivity.BrandHeaderViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot; a repeat call reaches this check
    // and throws instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLogoCardView = null;
    target.headerLogoIv = null;
    target.headerTitleTv = null;
    target.headerSubtitleTv = null;
    target.headerDescTv = null;
    target.countTv = null;
  }
}
