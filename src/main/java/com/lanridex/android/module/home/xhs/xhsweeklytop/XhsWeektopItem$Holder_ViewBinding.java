/*
 * Assigns each Holder field from its view id in the row layout and clears them all again on
 * unbind. Each lookup is required, so a missing id fails while the row is being bound rather than
 * later when the field is used.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class XhsWeektopItem$Holder_ViewBinding implements Unbinder {
  private XhsWeektopItem.Holder target;

  public XhsWeektopItem$Holder_ViewBinding(XhsWeektopItem.Holder target, View source) {
    this.target = target;

    // root is looked up as a plain View, so no cast is applied to it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // Each typed lookup casts the found view to the field's class, so the layout's view types must
    // match these fields.
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.item_article_image, "field 'articleImage'", ImageView.class);
    target.numberLayout = Utils.findRequiredView(source, R.id.item_article_number_layout, "field 'numberLayout'");
    target.numberTop = Utils.findRequiredViewAsType(source, R.id.item_article_number_top, "field 'numberTop'", TextView.class);
    target.numberIndex = Utils.findRequiredViewAsType(source, R.id.item_article_number_index, "field 'numberIndex'", TextView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.item_article_title, "field 'articleTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'likeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    XhsWeektopItem.Holder target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means no view from the row layout stays reachable through this holder
    // after unbind.
    target.root = null;
    target.articleImage = null;
    target.numberLayout = null;
    target.numberTop = null;
    target.numberIndex = null;
    target.articleTitle = null;
    target.avatar = null;
    target.username = null;
    target.likeNum = null;
  }
}
