/*
 * Binds the six views of XhsWeektopSmallItem.Holder for ButterKnife. The constructor looks each
 * one up by id in source and stores it in the holder. findRequiredView calls fail when an id is
 * absent, with the field name in the message. unbind nulls every field so the holder no longer
 * references the views.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class XhsWeektopSmallItem$Holder_ViewBinding implements Unbinder {
  private XhsWeektopSmallItem.Holder target;

  public XhsWeektopSmallItem$Holder_ViewBinding(XhsWeektopSmallItem.Holder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'articleImage'", RatioImageView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'articleTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'likeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    XhsWeektopSmallItem.Holder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.articleImage = null;
    target.articleTitle = null;
    target.avatar = null;
    target.username = null;
    target.likeNum = null;
  }
}
