/*
 * Connects StarListFragment's view fields to views in an inflated layout and later releases them.
 * The constructor looks up each id under the source view and writes the result straight into the
 * fragment's fields, and unbind nulls those same fields. One binding object serves one bind
 * followed by one unbind.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.PopularizeView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class StarListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private StarListFragment target;

  public StarListFragment_ViewBinding(StarListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing, and the typed lookups
    // also fail on a view of the wrong class, so a mismatched layout shows up here at bind time.
    target.rootLayout = Utils.findRequiredView(source, R.id.block_content_container, "field 'rootLayout'");
    target.bgTitle = Utils.findRequiredView(source, R.id.bg_title, "field 'bgTitle'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.recommend_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imageTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'imageTabLayout'", SimpleRecyclerView.class);
    target.popularizeView = Utils.findRequiredViewAsType(source, R.id.article_list_popularize, "field 'popularizeView'", PopularizeView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.star_article_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.popularizeBtnBox = Utils.findRequiredView(source, R.id.popularize_btn_box, "field 'popularizeBtnBox'");
    target.popularizeAdImage = Utils.findRequiredViewAsType(source, R.id.popularize_ad_image, "field 'popularizeAdImage'", ImageView.class);
    target.popularizeAdImage2 = Utils.findRequiredViewAsType(source, R.id.popularize_ad_image2, "field 'popularizeAdImage2'", ImageView.class);
    target.popularizeBtnBubble = Utils.findRequiredViewAsType(source, R.id.popularize_btn_bubble, "field 'popularizeBtnBubble'", TextView.class);
    target.popularizeBtn = Utils.findRequiredViewAsType(source, R.id.popularize_btn, "field 'popularizeBtn'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    StarListFragment target = this.target;
    // A second unbind throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding the old views once the binding is
    // released.
    target.rootLayout = null;
    target.bgTitle = null;
    target.appBarLayout = null;
    target.imageTabLayout = null;
    target.popularizeView = null;
    target.recyclerView = null;
    target.popularizeBtnBox = null;
    target.popularizeAdImage = null;
    target.popularizeAdImage2 = null;
    target.popularizeBtnBubble = null;
    target.popularizeBtn = null;
  }
}
