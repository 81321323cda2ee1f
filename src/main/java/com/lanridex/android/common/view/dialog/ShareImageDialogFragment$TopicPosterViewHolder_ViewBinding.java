/*
 * Binds a topic poster layout into a TopicPosterViewHolder: a top image, title and description, an
 * image row with three slots plus an empty-state layout, the author's avatar and name, and a QR
 * code. The constructor fills each field by an id lookup. unbind nulls all eleven fields again,
 * and only once. imageList and emptyImageLayout are bound as plain View, so those ids accept any
 * view class.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.CircleImageView;
import com.lanridex.android.common.view.RatioImageView;

public class ShareImageDialogFragment$TopicPosterViewHolder_ViewBinding implements Unbinder {
  private ShareImageDialogFragment.TopicPosterViewHolder target;

  public ShareImageDialogFragment$TopicPosterViewHolder_ViewBinding(ShareImageDialogFragment.TopicPosterViewHolder target, View source) {
    this.target = target;

    target.shareImageImgTop = Utils.findRequiredViewAsType(source, R.id.share_image_img_top, "field 'shareImageImgTop'", RatioImageView.class);
    target.shareImageTopicTitle = Utils.findRequiredViewAsType(source, R.id.share_image_topic_title, "field 'shareImageTopicTitle'", TextView.class);
    target.shareImageTopicDesc = Utils.findRequiredViewAsType(source, R.id.share_image_topic_desc, "field 'shareImageTopicDesc'", TextView.class);
    // findRequiredView skips the class check, so these two fields can hold any View subclass; the
    // layout only has to contain them.
    target.imageList = Utils.findRequiredView(source, R.id.image_list, "field 'imageList'");
    target.emptyImageLayout = Utils.findRequiredView(source, R.id.empty_image_layout, "field 'emptyImageLayout'");
    target.shareImageImg1 = Utils.findRequiredViewAsType(source, R.id.share_image_img1, "field 'shareImageImg1'", RatioImageView.class);
    target.shareImageImg2 = Utils.findRequiredViewAsType(source, R.id.share_image_img2, "field 'shareImageImg2'", RatioImageView.class);
    target.shareImageImg3 = Utils.findRequiredViewAsType(source, R.id.share_image_img3, "field 'shareImageImg3'", RatioImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // The gather and plain-text poster bindings use this same QR code id; each lookup searches
    // only the source view it was given.
    target.shareImageQRCode = Utils.findRequiredViewAsType(source, R.id.share_image_qr_code, "field 'shareImageQRCode'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    ShareImageDialogFragment.TopicPosterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the binding single-use, because a repeated unbind fails the check
    // above.
    this.target = null;

    target.shareImageImgTop = null;
    target.shareImageTopicTitle = null;
    target.shareImageTopicDesc = null;
    target.imageList = null;
    target.emptyImageLayout = null;
    target.shareImageImg1 = null;
    target.shareImageImg2 = null;
    target.shareImageImg3 = null;
    target.avatar = null;
    target.username = null;
    target.shareImageQRCode = null;
  }
}
