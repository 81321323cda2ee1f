/*
 * Connects an EvaluationItem.Holder to the views of one evaluation row. The constructor finds each
 * view by its resource id and stores it in the matching holder field. unbind clears those fields
 * again. The holder is kept in a field between the two calls, and unbind may run only once per
 * binding.
 */
package com.lanridex.android.module.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.TagLayout;

public class EvaluationItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private EvaluationItem.Holder target;

  public EvaluationItem$Holder_ViewBinding(EvaluationItem.Holder target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_evaluation_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_evaluation_nick, "field 'nick'", TextView.class);
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.item_evaluation_star, "field 'scoreBar'", StarBar.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_evaluation_time, "field 'time'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.item_evaluation_like, "field 'like'", TextView.class);
    target.contentDesc = Utils.findRequiredViewAsType(source, R.id.item_evaluation_content_desc, "field 'contentDesc'", TextView.class);
    // scoresLayout and imageBox are stored as plain View, so no class check is made for them.
    target.scoresLayout = Utils.findRequiredView(source, R.id.item_evaluation_score_layout, "field 'scoresLayout'");
    target.scoresBox = Utils.findRequiredViewAsType(source, R.id.item_evaluation_score_box, "field 'scoresBox'", LinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.item_evaluation_user_tags, "field 'tagLayout'", TagLayout.class);
    target.imageBox = Utils.findRequiredView(source, R.id.item_evaluation_image_box, "field 'imageBox'");
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.item_evaluation_delete, "field 'deleteBtn'", ImageView.class);
    // The nine image slots are collected in order from i1 to i9. listFilteringNull drops null
    // entries, but the required lookups throw instead of returning null, so the list always holds
    // nine views, indexed 0 to 8 as EvaluationItem expects.
    target.picViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i2, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i3, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i4, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i5, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i6, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i7, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i8, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i9, "field 'picViewList'", RatioImageView.class));
  }

  @Override
  public void unbind() {
    EvaluationItem.Holder target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference stops the holder from keeping the row's view tree after the
    // binding is released.
    target.avatar = null;
    target.nick = null;
    target.scoreBar = null;
    target.time = null;
    target.like = null;
    target.contentDesc = null;
    target.scoresLayout = null;
    target.scoresBox = null;
    target.tagLayout = null;
    target.imageBox = null;
    target.deleteBtn = null;
    target.picViewList = null;
  }
}
