/*
 * Attaches the views of one LiveArticleSendItem.Holder from its row view and detaches them again.
 * The constructor looks up each field by id through ButterKnife's Utils, which requires the view
 * to be present, and unbind sets the same seven fields to null so the holder drops its view
 * references.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;

public class LiveArticleSendItem$Holder_ViewBinding implements Unbinder {
  private LiveArticleSendItem.Holder target;

  public LiveArticleSendItem$Holder_ViewBinding(LiveArticleSendItem.Holder target, View source) {
    this.target = target;

    target.countdowndMask = Utils.findRequiredViewAsType(source, R.id.countdown_mask, "field 'countdowndMask'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", X5jImageView.class);
    target.articleLiving = Utils.findRequiredViewAsType(source, R.id.article_living, "field 'articleLiving'", TextView.class);
    // Uses the id from ButterKnife's own R class rather than the app's, matching the Holder's
    // @BindView for title.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    // Looked up as a plain View, since the holder only changes its visibility.
    target.selectedMask = Utils.findRequiredView(source, R.id.selected_mask, "field 'selectedMask'");
  }

  @Override
  public void unbind() {
    LiveArticleSendItem.Holder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countdowndMask = null;
    target.image = null;
    target.articleLiving = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
    target.selectedMask = null;
  }
}
