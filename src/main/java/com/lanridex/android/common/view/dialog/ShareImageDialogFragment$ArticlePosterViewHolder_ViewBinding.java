/*
 * Binds the six views of an article poster layout into the fields of an ArticlePosterViewHolder,
 * and clears them again on unbind. The constructor looks up each view by id in the source tree and
 * casts it to the field's type. A missing id or a view of another class therefore throws during
 * construction. unbind may run only once, because it drops its target before clearing the fields.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.CircleImageView;
import com.lanridex.android.common.view.RatioImageView;

public class ShareImageDialogFragment$ArticlePosterViewHolder_ViewBinding implements Unbinder {
  private ShareImageDialogFragment.ArticlePosterViewHolder target;

  public ShareImageDialogFragment$ArticlePosterViewHolder_ViewBinding(ShareImageDialogFragment.ArticlePosterViewHolder target, View source) {
    this.target = target;

    target.shareImageImg = Utils.findRequiredViewAsType(source, R.id.share_image_img, "field 'shareImageImg'", RatioImageView.class);
    target.shareImageTitle = Utils.findRequiredViewAsType(source, R.id.share_image_title, "field 'shareImageTitle'", TextView.class);
    target.shareImageFromNick = Utils.findRequiredViewAsType(source, R.id.share_image_author_nick, "field 'shareImageFromNick'", TextView.class);
    target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.share_image_avatar, "field 'authorAvatar'", CircleImageView.class);
    target.shareTime = Utils.findRequiredViewAsType(source, R.id.share_image_time, "field 'shareTime'", TextView.class);
    target.textWarrper = Utils.findRequiredViewAsType(source, R.id.id_text_warrper_cl, "field 'textWarrper'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShareImageDialogFragment.ArticlePosterViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareImageImg = null;
    target.shareImageTitle = null;
    target.shareImageFromNick = null;
    target.authorAvatar = null;
    target.shareTime = null;
    target.textWarrper = null;
  }
}
