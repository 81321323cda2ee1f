/*
 * Binds a plain-text poster layout to a PlainTextPosterViewHolder: the author's avatar and
 * nickname, a title, body text, a QR code and a logo. Every lookup happens in the constructor and
 * throws if its id is absent or its view has the wrong class. A layout lacking any of these views
 * therefore fails construction. unbind nulls the same six fields and may run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;

public class ShareImageDialogFragment$PlainTextPosterViewHolder_ViewBinding implements Unbinder {
  private ShareImageDialogFragment.PlainTextPosterViewHolder target;

  public ShareImageDialogFragment$PlainTextPosterViewHolder_ViewBinding(ShareImageDialogFragment.PlainTextPosterViewHolder target, View source) {
    this.target = target;

    // This avatar comes from share_image_from_avatar as an X5jCircleImageView. The article poster
    // binding instead reads share_image_avatar as a CircleImageView, so the holder's field type
    // must match this class.
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.share_image_from_avatar, "field 'authorAvatar'", X5jCircleImageView.class);
    target.shareImageTitle = Utils.findRequiredViewAsType(source, R.id.share_image_title, "field 'shareImageTitle'", TextView.class);
    target.shareImageFromNick = Utils.findRequiredViewAsType(source, R.id.share_image_from_nick, "field 'shareImageFromNick'", TextView.class);
    target.shareImageContent = Utils.findRequiredViewAsType(source, R.id.share_image_content, "field 'shareImageContent'", TextView.class);
    target.shareImageQRCode = Utils.findRequiredViewAsType(source, R.id.share_image_qr_code, "field 'shareImageQRCode'", X5jImageView.class);
    target.shareLogo = Utils.findRequiredViewAsType(source, R.id.share_logo, "field 'shareLogo'", X5jImageView.class);
  }

  @Override
  public void unbind() {
    ShareImageDialogFragment.PlainTextPosterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorAvatar = null;
    target.shareImageTitle = null;
    target.shareImageFromNick = null;
    target.shareImageContent = null;
    target.shareImageQRCode = null;
    target.shareLogo = null;
  }
}
