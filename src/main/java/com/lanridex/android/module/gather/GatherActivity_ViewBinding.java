/*
 * Binds a GatherActivity's views to its fields by finding each one by id under a root view, and
 * later sets those fields back to null. The constructor runs the base binding first and keeps the
 * target for unbind. Unbind may only run once: a second call finds no target and throws.
 */
package com.lanridex.android.module.gather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class GatherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GatherActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public GatherActivity_ViewBinding(GatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing under source or the view is not of
   * the given class. A layout that drops any of these ids therefore fails here.
   */
  public GatherActivity_ViewBinding(GatherActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.topic_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.blurTitleBgIv = Utils.findRequiredViewAsType(source, R.id.gather_title_bg, "field 'blurTitleBgIv'", ImageView.class);
    target.titleLogoIv = Utils.findRequiredViewAsType(source, R.id.gather_title_logo, "field 'titleLogoIv'", ImageView.class);
    target.titlePicIv = Utils.findRequiredViewAsType(source, R.id.gather_title_pic, "field 'titlePicIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.gather_title_text, "field 'titleTv'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareBtn'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.gather_title_desc, "field 'descTv'", TextView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleBarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.topic_toolbar, "field 'toolbar'", Toolbar.class);
    target.titlerCardView = Utils.findRequiredViewAsType(source, R.id.gather_title_pic_box, "field 'titlerCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // The stored target is cleared before the fields are nulled, so a repeated call fails at the
    // null check. super.unbind runs last to release the base bindings.
    GatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.blurTitleBgIv = null;
    target.titleLogoIv = null;
    target.titlePicIv = null;
    target.titleTv = null;
    target.shareBtn = null;
    target.descTv = null;
    target.titleBarTv = null;
    target.toolbar = null;
    target.titlerCardView = null;

    super.unbind();
  }
}
