/*
 * Connects a StarlistBaseFragment's view fields to its inflated layout and disconnects them at
 * teardown. The constructor looks up each id in the source view, casts where a type is given, and
 * writes the result into the fragment. unbind nulls every field, so the fragment holds no views
 * afterwards. The pair is one-shot: after unbind the target reference is gone and a second call
 * fails.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.NoScrollViewPager2;
import com.lanridex.android.common.view.SlidingTextImgfScaleTabLayout;

public class StarlistBaseFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private StarlistBaseFragment target;

  public StarlistBaseFragment_ViewBinding(StarlistBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, naming
    // the field from the description string.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTextImgfScaleTabLayout.class);
    // tabView and popularizeBtnBox stay plain View, so only their presence is checked, not their
    // type.
    target.tabView = Utils.findRequiredView(source, R.id.tab_view, "field 'tabView'");
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.popularizeAdImage = Utils.findRequiredViewAsType(source, R.id.popularize_ad_image, "field 'popularizeAdImage'", ImageView.class);
    target.popularizeAdImage2 = Utils.findRequiredViewAsType(source, R.id.popularize_ad_image2, "field 'popularizeAdImage2'", ImageView.class);
    target.popularizeBtn = Utils.findRequiredViewAsType(source, R.id.popularize_btn, "field 'popularizeBtn'", X5jImageView.class);
    target.popularizeBtnBox = Utils.findRequiredView(source, R.id.popularize_btn_box, "field 'popularizeBtnBox'");
    target.popularizeBtnBubble = Utils.findRequiredViewAsType(source, R.id.popularize_btn_bubble, "field 'popularizeBtnBubble'", TextView.class);
    target.channelMoreImg = Utils.findRequiredViewAsType(source, R.id.home_feed_more, "field 'channelMoreImg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager2.class);
    target.channelMoreBtn = Utils.findRequiredViewAsType(source, R.id.channel_more_btn, "field 'channelMoreBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    StarlistBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the check above.
    this.target = null;

    // Nulling lets the destroyed views be collected while the fragment instance itself lives on.
    target.appBarLayout = null;
    target.tabLayout = null;
    target.tabView = null;
    target.toolbarLayout = null;
    target.popularizeAdImage = null;
    target.popularizeAdImage2 = null;
    target.popularizeBtn = null;
    target.popularizeBtnBox = null;
    target.popularizeBtnBubble = null;
    target.channelMoreImg = null;
    target.viewPager = null;
    target.channelMoreBtn = null;
  }
}
