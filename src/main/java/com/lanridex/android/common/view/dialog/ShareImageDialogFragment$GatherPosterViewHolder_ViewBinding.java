/*
 * Fills a GatherPosterViewHolder from a gather poster layout: a title, a description, five image
 * slots and a QR code image, each found by id and cast to its field's type. Any missing id throws,
 * so the constructor needs a source view that already contains the whole layout. The holder's
 * fields stay set until unbind, which nulls every one of them so the holder no longer keeps the
 * view tree reachable.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.RatioImageView;

public class ShareImageDialogFragment$GatherPosterViewHolder_ViewBinding implements Unbinder {
  private ShareImageDialogFragment.GatherPosterViewHolder target;

  public ShareImageDialogFragment$GatherPosterViewHolder_ViewBinding(ShareImageDialogFragment.GatherPosterViewHolder target, View source) {
    this.target = target;

    target.shareImageGatherTitle = Utils.findRequiredViewAsType(source, R.id.share_image_gather_title, "field 'shareImageGatherTitle'", TextView.class);
    target.shareImageGatherDesc = Utils.findRequiredViewAsType(source, R.id.share_image_gather_desc, "field 'shareImageGatherDesc'", TextView.class);
    // The slots map in order, so holder slot n always comes from the id ending in n, from
    // share_image_img1 to share_image_img5.
    target.shareImageImg1 = Utils.findRequiredViewAsType(source, R.id.share_image_img1, "field 'shareImageImg1'", RatioImageView.class);
    target.shareImageImg2 = Utils.findRequiredViewAsType(source, R.id.share_image_img2, "field 'shareImageImg2'", RatioImageView.class);
    target.shareImageImg3 = Utils.findRequiredViewAsType(source, R.id.share_image_img3, "field 'shareImageImg3'", RatioImageView.class);
    target.shareImageImg4 = Utils.findRequiredViewAsType(source, R.id.share_image_img4, "field 'shareImageImg4'", RatioImageView.class);
    target.shareImageImg5 = Utils.findRequiredViewAsType(source, R.id.share_image_img5, "field 'shareImageImg5'", RatioImageView.class);
    target.shareImageQRCode = Utils.findRequiredViewAsType(source, R.id.share_image_qr_code, "field 'shareImageQRCode'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    ShareImageDialogFragment.GatherPosterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind throws, so this binding can be released only once.
    this.target = null;

    target.shareImageGatherTitle = null;
    target.shareImageGatherDesc = null;
    target.shareImageImg1 = null;
    target.shareImageImg2 = null;
    target.shareImageImg3 = null;
    target.shareImageImg4 = null;
    target.shareImageImg5 = null;
    target.shareImageQRCode = null;
  }
}
