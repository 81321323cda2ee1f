/*
 * Connects an EvaluationGatherSubItem.Holder to its item view with ButterKnife. The constructor
 * looks up twelve child views in the inflated source view and stores each one in the matching
 * holder field. unbind later clears those fields and can succeed only once per binding object.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.video.VideoPlayerC5Tv;
import com.sun.easysnackbar.R;

public class EvaluationGatherSubItem$Holder_ViewBinding implements Unbinder {
  private EvaluationGatherSubItem.Holder target;

  /**
   * Every lookup is required. Utils throws an exception naming the field from its description
   * string when an id is missing or the view has the wrong type, so the layout must contain all
   * twelve ids.
   */
  public EvaluationGatherSubItem$Holder_ViewBinding(EvaluationGatherSubItem.Holder target,
      View source) {
    this.target = target;

    // The container id comes from com.sun.easysnackbar.R, the same class that the @BindView on
    // Holder.container names; the other ids come from the app's own R class.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.articleImage = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_image, "field 'articleImage'", RatioImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_video, "field 'videoPlayer'", VideoPlayerC5Tv.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_title, "field 'articleTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.username = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.username_tv, "field 'username'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_num, "field 'likeNum'", TextView.class);
    target.frameLayout = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_frame, "field 'frameLayout'");
    target.tagTv = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_tag_topic, "field 'tagTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_tip_tv, "field 'tipTv'", TextView.class);
    target.jiequTv = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_jiequ_tv, "field 'jiequTv'", TextView.class);
    target.recComment = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.item_article_rec_comment, "field 'recComment'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the IllegalStateException
    // instead of walking the holder again.
    EvaluationGatherSubItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.articleImage = null;
    target.videoPlayer = null;
    target.articleTitle = null;
    target.avatar = null;
    target.username = null;
    target.likeNum = null;
    target.frameLayout = null;
    target.tagTv = null;
    target.tipTv = null;
    target.jiequTv = null;
    target.recComment = null;
  }
}
