/*
 * Binds the comment-management screen's views into the activity's fields after the base binding
 * has run. Taps on the article block, the time sort button and the like sort button all go to the
 * single target.onClickbtn, which has to tell them apart by the view it receives. The three
 * clicked views are also kept here so that unbind can detach their listeners. unbind then nulls
 * every field and calls the base class's unbind last. Any id that is missing from the layout, or
 * whose view has the wrong type, stops construction with an exception naming the field.
 */
package com.lanridex.android.module.home.my.creatercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreaterCenterCommentManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by the first unbind and checked by every later one, so a binding can be cleared only
   * once.
   */
  private CreaterCenterCommentManagerActivity target;

  /**
   * The next three fields exist only so unbind can remove the click listeners. btn_time and
   * btn_like have no field on the activity, so this binding holds the only reference to them.
   */
  private View viewArticleLayout;

  private View viewBtnTime;

  private View viewBtnLike;

  /**
   * For an activity whose content view is already in place, every view is looked up under the
   * window's decor view.
   */
  public CreaterCenterCommentManagerActivity_ViewBinding(CreaterCenterCommentManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreaterCenterCommentManagerActivity_ViewBinding(final CreaterCenterCommentManagerActivity target, View source) {
    // The base binding runs first, so the fields it fills are set before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // The back button's id comes from the R class of com.luck.picture.lib, so the layout must use
    // that library's id for this view.
    target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'articleImage'", X5jImageView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.articleTime = Utils.findRequiredViewAsType(source, R.id.article_time, "field 'articleTime'", TextView.class);
    target.commReply = Utils.findRequiredViewAsType(source, R.id.commReply, "field 'commReply'", TextView.class);
    target.commTotal = Utils.findRequiredViewAsType(source, R.id.commTotal, "field 'commTotal'", TextView.class);
    target.commFansReply = Utils.findRequiredViewAsType(source, R.id.commFansReply, "field 'commFansReply'", TextView.class);
    target.commFansTotal = Utils.findRequiredViewAsType(source, R.id.commFansTotal, "field 'commFansTotal'", TextView.class);
    target.commentTotal = Utils.findRequiredViewAsType(source, R.id.comment_total, "field 'commentTotal'", RadioButton.class);
    target.commentFans = Utils.findRequiredViewAsType(source, R.id.comment_fans, "field 'commentFans'", RadioButton.class);
    target.commentUnfans = Utils.findRequiredViewAsType(source, R.id.comment_unfans, "field 'commentUnfans'", RadioButton.class);
    target.btnTimeText = Utils.findRequiredViewAsType(source, R.id.btn_time_text, "field 'btnTimeText'", TextView.class);
    target.btnLikeText = Utils.findRequiredViewAsType(source, R.id.btn_like_text, "field 'btnLikeText'", TextView.class);
    target.btnTimeUp = Utils.findRequiredViewAsType(source, R.id.btn_time_up, "field 'btnTimeUp'", ImageView.class);
    target.btnTimeDown = Utils.findRequiredViewAsType(source, R.id.btn_time_down, "field 'btnTimeDown'", ImageView.class);
    target.btnLikeUp = Utils.findRequiredViewAsType(source, R.id.btn_like_up, "field 'btnLikeUp'", ImageView.class);
    target.btnLikeDown = Utils.findRequiredViewAsType(source, R.id.btn_like_down, "field 'btnLikeDown'", ImageView.class);
    target.commentNumTitle = Utils.findRequiredViewAsType(source, R.id.comment_num_title, "field 'commentNumTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.commentBtns = Utils.findRequiredViewAsType(source, R.id.comment_btns, "field 'commentBtns'", RadioGroup.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    // This view is both the articleLayout field and a click source, and the description string
    // names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.article_layout, "field 'articleLayout' and method 'onClickbtn'");
    target.articleLayout = view;
    viewArticleLayout = view;
    // DebouncingOnClickListener drops further clicks until it re-arms on the main thread, so a
    // quick double tap reaches onClickbtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The onClickEventEnter and onClickEventExit calls wrap the real handler, and the same
        // three lines repeat for each clicked view below.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickbtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    // This view is only a click source with no field, so onClickbtn must recognise it by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'onClickbtn'");
    viewBtnTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickbtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "method 'onClickbtn'");
    viewBtnLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClickbtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CreaterCenterCommentManagerActivity target = this.target;
    // Because target is cleared before the fields are touched, any second unbind hits this
    // exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.articleImage = null;
    target.articleTitle = null;
    target.articleTime = null;
    target.commReply = null;
    target.commTotal = null;
    target.commFansReply = null;
    target.commFansTotal = null;
    target.commentTotal = null;
    target.commentFans = null;
    target.commentUnfans = null;
    target.btnTimeText = null;
    target.btnLikeText = null;
    target.btnTimeUp = null;
    target.btnTimeDown = null;
    target.btnLikeUp = null;
    target.btnLikeDown = null;
    target.commentNumTitle = null;
    target.recyclerView = null;
    target.commentBtns = null;
    target.emptyLayout = null;
    target.articleLayout = null;
    target.titleLayout = null;

    // The listeners are removed through the stored views, separately from the activity fields
    // nulled above. Without this, a late tap could still call onClickbtn after unbind.
    viewArticleLayout.setOnClickListener(null);
    viewArticleLayout = null;
    viewBtnTime.setOnClickListener(null);
    viewBtnTime = null;
    viewBtnLike.setOnClickListener(null);
    viewBtnLike = null;

    // The base class's unbind runs last, after this class has released everything it bound.
    super.unbind();
  }
}
