/*
 * Connects each Holder field to its view under a source view and later clears those links. The
 * constructor looks up every id and stores the view in the matching field, and unbind releases
 * them all once.
 */
package com.lanridex.android.module.publish.publishhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class PublishHomeClassListItem$Holder_ViewBinding implements Unbinder {
  private PublishHomeClassListItem.Holder target;

  public PublishHomeClassListItem$Holder_ViewBinding(PublishHomeClassListItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field description is used only in that error message.
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", X5jImageView.class);
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.item_tag_title, "field 'tagTitle'", TextView.class);
    target.tagTopicHot = Utils.findRequiredViewAsType(source, R.id.item_tag_topic_hot, "field 'tagTopicHot'", X5jImageView.class);
    target.tagTopicZhenggao = Utils.findRequiredViewAsType(source, R.id.item_tag_topic_zhenggao, "field 'tagTopicZhenggao'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.articleNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'articleNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.item_comment_num, "field 'commentNum'", TextView.class);
    target.itemRecTip = Utils.findRequiredViewAsType(source, R.id.item_rec_tip, "field 'itemRecTip'", TextView.class);
    target.barrageLayout = Utils.findRequiredViewAsType(source, R.id.barrage_layout, "field 'barrageLayout'", LinearLayout.class);
    // publishBtn and templateBtn are typed as plain View, so only presence is checked, not type.
    target.publishBtn = Utils.findRequiredView(source, R.id.item_publish_btn, "field 'publishBtn'");
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.templateBtn = Utils.findRequiredView(source, R.id.template_btn, "field 'templateBtn'");
  }

  @Override
  public void unbind() {
    PublishHomeClassListItem.Holder target = this.target;
    // A second unbind throws, since target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the holder is no longer referenced even if a later
    // step fails.
    this.target = null;

    target.bgImage = null;
    target.tagTitle = null;
    target.tagTopicHot = null;
    target.tagTopicZhenggao = null;
    target.title = null;
    target.articleNum = null;
    target.commentNum = null;
    target.itemRecTip = null;
    target.barrageLayout = null;
    target.publishBtn = null;
    target.avatar = null;
    target.templateBtn = null;
  }
}
