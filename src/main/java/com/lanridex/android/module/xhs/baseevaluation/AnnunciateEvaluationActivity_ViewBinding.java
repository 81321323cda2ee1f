/*
 * Binds the views of an evaluation screen to fields of an AnnunciateEvaluationActivity and routes
 * taps on seven of them to that activity's single onClick method. The constructor looks up every
 * view by resource id in a source view, casts it to the field's declared type and stores it on the
 * target. Each clickable view is also kept in a private field of its own so that unbind can detach
 * its listener later. unbind must run at most once: it clears the target's fields, removes every
 * listener, then lets the base binding clear its own state.
 */
package com.lanridex.android.module.xhs.baseevaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Extends the base activity binding, so the superclass binds its own views first and is unbound
 * last.
 */
public class AnnunciateEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private AnnunciateEvaluationActivity target;

  /**
   * Each of the seven View fields holds one view that received a click listener, so unbind can
   * pass null to setOnClickListener on it without looking it up again.
   */
  private View view7f080042;

  private View view7f08033b;

  private View view7f080174;

  private View view7f08029b;

  private View view7f0801be;

  private View view7f080292;

  private View view7f080208;

  /**
   * Uses the activity window's decor view as the source, which searches the whole view hierarchy
   * of the window; the activity must already have its content view set, or the lookups below will
   * fail.
   */
  public AnnunciateEvaluationActivity_ViewBinding(AnnunciateEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnunciateEvaluationActivity_ViewBinding(final AnnunciateEvaluationActivity target,
      View source) {
    // The superclass binds before any field here, so any view it binds is ready before this
    // class's listeners exist.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view has this id, putting the
    // description string in the message to name the failing field and method; castView throws in
    // the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080042 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes while an earlier one is
    // still being handled, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls bracket the activity callback; if
        // target.onClick throws, the exit call is skipped.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step and is used for views that get
    // no listener.
    target.titleName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.title_btn, "field 'titleBtn' and method 'onClick'");
    target.titleBtn = Utils.castView(view, com.lanridex.android.R.id.title_btn, "field 'titleBtn'", TextView.class);
    view7f08033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.svBaseEvaluation = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.sv_base_evaluation, "field 'svBaseEvaluation'", ScrollView.class);
    target.llEvaluationShopInfo = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_shopInfo, "field 'llEvaluationShopInfo'", LinearLayout.class);
    target.ivEvaluationShopImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_shopImg, "field 'ivEvaluationShopImg'", ImageView.class);
    target.tvEvaluationShopName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shopName, "field 'tvEvaluationShopName'", TextView.class);
    target.tvEvaluationShopEndtime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shop_endtime, "field 'tvEvaluationShopEndtime'", TextView.class);
    // All clickable views share target.onClick, so the activity has to branch on the id of the
    // view passed in to tell them apart.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.tv_baseEvaluation_select_published, "field 'tvBaseEvaluationSelectPublished' and method 'onClick'");
    target.tvBaseEvaluationSelectPublished = Utils.castView(view, com.lanridex.android.R.id.tv_baseEvaluation_select_published, "field 'tvBaseEvaluationSelectPublished'", TextView.class);
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.tv_baseEvaluation_publish, "field 'tvBaseEvaluationPublish' and method 'onClick'");
    target.tvBaseEvaluationPublish = Utils.castView(view, com.lanridex.android.R.id.tv_baseEvaluation_publish, "field 'tvBaseEvaluationPublish'", TextView.class);
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This second group of shop views repeats the first group's ids with a suffix of 1, and each
    // lookup is still required, so the layout must contain both groups.
    target.llEvaluationArticleInfo = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_articleInfo, "field 'llEvaluationArticleInfo'", LinearLayout.class);
    target.ivEvaluationShopImg1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_shopImg1, "field 'ivEvaluationShopImg1'", ImageView.class);
    target.tvEvaluationShopName1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shopName1, "field 'tvEvaluationShopName1'", TextView.class);
    target.tvEvaluationShopEndtime1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shop_endtime1, "field 'tvEvaluationShopEndtime1'", TextView.class);
    target.evaluationXwjHelp = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_xwj_help, "field 'evaluationXwjHelp'", ImageView.class);
    target.evaluationXwjEdit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_xwj_edit, "field 'evaluationXwjEdit'", ImageView.class);
    // The reselect image gets a listener, while the help and edit images bound just above it get
    // none here.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.iv_evaluation_xwj_reselect, "field 'evaluationXwjReselect' and method 'onClick'");
    target.evaluationXwjReselect = Utils.castView(view, com.lanridex.android.R.id.iv_evaluation_xwj_reselect, "field 'evaluationXwjReselect'", ImageView.class);
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.xwjArticleImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_img, "field 'xwjArticleImg'", ImageView.class);
    target.xwjArticleTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_title, "field 'xwjArticleTitle'", TextView.class);
    target.xwjArticleDesc = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_desc, "field 'xwjArticleDesc'", TextView.class);
    target.xwjArticleEditTime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_edit_time, "field 'xwjArticleEditTime'", TextView.class);
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.xwj_article_copy, "field 'xwjArticleCopy' and method 'onClick'");
    target.xwjArticleCopy = Utils.castView(view, com.lanridex.android.R.id.xwj_article_copy, "field 'xwjArticleCopy'", TextView.class);
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llEvaluationPlatform = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_platform, "field 'llEvaluationPlatform'", LinearLayout.class);
    // The last lookup and listener; a missing id at any earlier step throws before this point,
    // leaving the target partly bound.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, com.lanridex.android.R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method still has
    // it.
    AnnunciateEvaluationActivity target = this.target;
    // A second call to unbind finds the field already null and throws here instead of nulling the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views; code in the
    // activity that touches these fields after unbind will get a NullPointerException.
    target.back = null;
    target.titleName = null;
    target.titleBtn = null;
    target.svBaseEvaluation = null;
    target.llEvaluationShopInfo = null;
    target.ivEvaluationShopImg = null;
    target.tvEvaluationShopName = null;
    target.tvEvaluationShopEndtime = null;
    target.tvBaseEvaluationSelectPublished = null;
    target.tvBaseEvaluationPublish = null;
    target.llEvaluationArticleInfo = null;
    target.ivEvaluationShopImg1 = null;
    target.tvEvaluationShopName1 = null;
    target.tvEvaluationShopEndtime1 = null;
    target.evaluationXwjHelp = null;
    target.evaluationXwjEdit = null;
    target.evaluationXwjReselect = null;
    target.xwjArticleImg = null;
    target.xwjArticleTitle = null;
    target.xwjArticleDesc = null;
    target.xwjArticleEditTime = null;
    target.xwjArticleCopy = null;
    target.llEvaluationPlatform = null;
    target.btnOk = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // target, so the views no longer keep the activity reachable through them.
    view7f080042.setOnClickListener(null);
    view7f080042 = null;
    view7f08033b.setOnClickListener(null);
    view7f08033b = null;
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;

    // Runs last so the superclass releases its own bindings only after this class's fields and
    // listeners are gone.
    super.unbind();
  }
}
