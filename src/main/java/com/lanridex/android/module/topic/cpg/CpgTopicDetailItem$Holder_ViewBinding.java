/*
 * Connects a CpgTopicDetailItem.Holder to its inflated item layout. The constructor finds 27 views
 * in the source view by resource id and stores each one in the matching holder field. unbind sets
 * those same fields back to null and drops the holder reference. The holder is kept from
 * construction until unbind, so each instance can be unbound once. The field lists in both methods
 * must stay in step with the holder's @BindView fields.
 */
package com.lanridex.android.module.topic.cpg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.PileLayout;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object can release the holder's view
 * references by calling unbind when the item views are no longer in use.
 */
public class CpgTopicDetailItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, and a null value here
   * is how a repeated unbind is detected.
   */
  private CpgTopicDetailItem.Holder target;

  /**
   * source is the root view that is searched. Every lookup is required, so ButterKnife stops
   * construction with an IllegalStateException naming the quoted field if an id is missing or its
   * view has another class.
   */
  public CpgTopicDetailItem$Holder_ViewBinding(CpgTopicDetailItem.Holder target, View source) {
    this.target = target;

    // Each requested class must match both the view declared in the layout and the type of the
    // holder field. For example, rl_topicDetail must be a RelativeLayout and is assigned to a
    // RelativeLayout field.
    target.rlTopicDetail = Utils.findRequiredViewAsType(source, R.id.rl_topicDetail, "field 'rlTopicDetail'", RelativeLayout.class);
    target.llTopicDetailEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_evaluation, "field 'llTopicDetailEvaluation'", LinearLayout.class);
    target.ivTopDetaitlBackgroundImg = Utils.findRequiredViewAsType(source, R.id.iv_topDetail_backgroundImg, "field 'ivTopDetaitlBackgroundImg'", X5jImageView.class);
    target.llTopicDetail = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail, "field 'llTopicDetail'", LinearLayout.class);
    target.tvTopicDetailName = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_name, "field 'tvTopicDetailName'", TextView.class);
    target.llTopicDetailSeeAll = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_seeAll, "field 'llTopicDetailSeeAll'", LinearLayout.class);
    target.llTopicDetailNum = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_num, "field 'llTopicDetailNum'", LinearLayout.class);
    // The id here does not follow the field name: pileLayout is filled from id_clock_head_icons,
    // which is the same id its @BindView declares in the holder.
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.id_clock_head_icons, "field 'pileLayout'", PileLayout.class);
    target.tvTopicDetailParticipateNum = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_participateNum, "field 'tvTopicDetailParticipateNum'", TextView.class);
    target.ivTopicDetailTechnologicalProcess = Utils.findRequiredViewAsType(source, R.id.iv_topicDetail_technologicalProcess, "field 'ivTopicDetailTechnologicalProcess'", ImageView.class);
    target.llTopicDetailSeeAllRule = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_seeAllRule, "field 'llTopicDetailSeeAllRule'", LinearLayout.class);
    target.tvTopicDetailActivityRule = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_activityRule, "field 'tvTopicDetailActivityRule'", TextView.class);
    target.platIcons = Utils.findRequiredViewAsType(source, R.id.plat_icons, "field 'platIcons'", PileLayout.class);
    target.llTopicDetailCpPicText = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_cpPicText, "field 'llTopicDetailCpPicText'", LinearLayout.class);
    target.llTopicDetail_cpVideo = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_cpVideo, "field 'llTopicDetail_cpVideo'", LinearLayout.class);
    target.tvTopicDetailCpPic = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_cpPic, "field 'tvTopicDetailCpPic'", TextView.class);
    target.tvTopicDetailCpText = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_cpText, "field 'tvTopicDetailCpText'", TextView.class);
    target.tvTopicDetailCpOther = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_cpOther, "field 'tvTopicDetailCpOther'", TextView.class);
    target.tvTopicDetailCpVideo = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_cpVideo, "field 'tvTopicDetailCpVideo'", TextView.class);
    target.tvTopicDetailCpRule = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_cpRule, "field 'tvTopicDetailCpRule'", TextView.class);
    target.llTopicDetailOpenAll = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_openAll, "field 'llTopicDetailOpenAll'", LinearLayout.class);
    target.llTopicDetailClose = Utils.findRequiredViewAsType(source, R.id.ll_topicDetail_close, "field 'llTopicDetailClose'", LinearLayout.class);
    // This field is declared as a FrameLayout in the holder despite its rl prefix, so the lookup
    // asks for FrameLayout to match that declaration.
    target.rlTopicDetailCpyq = Utils.findRequiredViewAsType(source, R.id.rl_topicDetail_cpyq, "field 'rlTopicDetailCpyq'", FrameLayout.class);
    target.rlTopicDetailNoteTag = Utils.findRequiredViewAsType(source, R.id.rl_topicDetail_noteTag, "field 'rlTopicDetailNoteTag'", RelativeLayout.class);
    target.tvTopicDetailProductEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_productEvaluation, "field 'tvTopicDetailProductEvaluation'", TextView.class);
    target.tvTopicDetailParticipationNotes = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_participationNotes, "field 'tvTopicDetailParticipationNotes'", TextView.class);
    target.tvTopicDetailParticipationNotesCenter = Utils.findRequiredViewAsType(source, R.id.tv_topicDetail_participationNotes_center, "field 'tvTopicDetailParticipationNotesCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and this.target is nulled before any field is cleared, so a
    // second call throws the exception below instead of clearing a released holder again.
    CpgTopicDetailItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be garbage-collected while the holder object may
    // live on. The holder must not read these fields again until it is bound to a new view.
    target.rlTopicDetail = null;
    target.llTopicDetailEvaluation = null;
    target.ivTopDetaitlBackgroundImg = null;
    target.llTopicDetail = null;
    target.tvTopicDetailName = null;
    target.llTopicDetailSeeAll = null;
    target.llTopicDetailNum = null;
    target.pileLayout = null;
    target.tvTopicDetailParticipateNum = null;
    target.ivTopicDetailTechnologicalProcess = null;
    target.llTopicDetailSeeAllRule = null;
    target.tvTopicDetailActivityRule = null;
    target.platIcons = null;
    target.llTopicDetailCpPicText = null;
    target.llTopicDetail_cpVideo = null;
    target.tvTopicDetailCpPic = null;
    target.tvTopicDetailCpText = null;
    target.tvTopicDetailCpOther = null;
    target.tvTopicDetailCpVideo = null;
    target.tvTopicDetailCpRule = null;
    target.llTopicDetailOpenAll = null;
    target.llTopicDetailClose = null;
    target.rlTopicDetailCpyq = null;
    target.rlTopicDetailNoteTag = null;
    target.tvTopicDetailProductEvaluation = null;
    target.tvTopicDetailParticipationNotes = null;
    target.tvTopicDetailParticipationNotesCenter = null;
  }
}
