/*
 * Binds the views of a BaseEvaluationActivity layout into the activity's fields and sends clicks
 * on eleven of those views to the activity's single onClick(View). The constructor looks up each
 * view by id under a root view and casts it to its widget type before storing it on the target.
 * For each clickable view it also keeps a private reference so the listener can be detached later.
 * unbind() undoes this in reverse: it nulls the activity fields, removes the listeners, then lets
 * the base binding clear its own part. A binding is built once and may be unbound at most once.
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

public class BaseEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null from construction until unbind(); unbind() uses the null value to detect a second
     * call.
     */
    private BaseEvaluationActivity target;

    /**
     * Each of these eleven fields holds a view that got a click listener, kept only so unbind()
     * can remove that listener and drop the reference.
     */
    private View backView;

    private View titleBtnView;

    private View tvBaseEvaluationSelectPublishedView;

    private View tvBaseEvaluationPublishView;

    private View evaluationXwjReselectView;

    private View xwjArticleCopyView;

    private View tbEvaluateOpenView;

    private View llEvaluationEvaluateImgView;

    private View ivEvaluationEvaluaImgView;

    private View ivSubmitevaluationExpandView;

    private View btnOkView;

    /**
     * Uses the window's decor view as the lookup root, so the whole window is searched; this works
     * only once the activity's content view is set, or every required lookup fails.
     */
    public BaseEvaluationActivity_ViewBinding(BaseEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous click listener below captures it.
     */
    public BaseEvaluationActivity_ViewBinding(final BaseEvaluationActivity target, final View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string is
        // what that failure message reports, so a layout without this id fails binding at once
        // rather than later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        // castView throws if the found view is not an ImageView, again naming the field in the
        // message.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, and every clickable view in this
        // class forwards to the same target.onClick(v), so that method must tell views apart by
        // v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit instrumentation calls bracket the real handler, so the
                // handler's work falls between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // findRequiredViewAsType does lookup and cast in one call; it is used for views with no
        // click handler here, so no private reference is kept for them.
        target.titleName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.title_btn, "field 'titleBtn' and method 'onClick'");
        target.titleBtn = Utils.castView(view, com.lanridex.android.R.id.title_btn, "field 'titleBtn'", TextView.class);
        titleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // From here the bindings follow the layout's sections: scroll container, shop info block,
        // then the publish choices.
        target.svBaseEvaluation = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.sv_base_evaluation, "field 'svBaseEvaluation'", ScrollView.class);
        target.llEvaluationShopInfo = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_shopInfo, "field 'llEvaluationShopInfo'", LinearLayout.class);
        target.ivEvaluationShopImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_shopImg, "field 'ivEvaluationShopImg'", ImageView.class);
        target.tvEvaluationShopName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shopName, "field 'tvEvaluationShopName'", TextView.class);
        target.tvEvaluationShopEndtime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shop_endtime, "field 'tvEvaluationShopEndtime'", TextView.class);
        // This and the publish view below are separate click targets, and both go to onClick.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.tv_baseEvaluation_select_published, "field 'tvBaseEvaluationSelectPublished' and method 'onClick'");
        target.tvBaseEvaluationSelectPublished = Utils.castView(view, com.lanridex.android.R.id.tv_baseEvaluation_select_published, "field 'tvBaseEvaluationSelectPublished'", TextView.class);
        tvBaseEvaluationSelectPublishedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.tv_baseEvaluation_publish, "field 'tvBaseEvaluationPublish' and method 'onClick'");
        target.tvBaseEvaluationPublish = Utils.castView(view, com.lanridex.android.R.id.tv_baseEvaluation_publish, "field 'tvBaseEvaluationPublish'", TextView.class);
        tvBaseEvaluationPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The article info block binds a second set of image, name and end-time views to their own
        // ids, with a 1 suffix, so they do not clash with the shop info views above.
        target.llEvaluationArticleInfo = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_articleInfo, "field 'llEvaluationArticleInfo'", LinearLayout.class);
        target.ivEvaluationShopImg1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_shopImg1, "field 'ivEvaluationShopImg1'", ImageView.class);
        target.tvEvaluationShopName1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shopName1, "field 'tvEvaluationShopName1'", TextView.class);
        target.tvEvaluationShopEndtime1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_evaluation_shop_endtime1, "field 'tvEvaluationShopEndtime1'", TextView.class);
        // The help and edit images get no listener in this class.
        target.evaluationXwjHelp = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_xwj_help, "field 'evaluationXwjHelp'", ImageView.class);
        target.evaluationXwjEdit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_evaluation_xwj_edit, "field 'evaluationXwjEdit'", ImageView.class);
        // The reselect image is a click target, unlike the help and edit images beside it.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.iv_evaluation_xwj_reselect, "field 'evaluationXwjReselect' and method 'onClick'");
        target.evaluationXwjReselect = Utils.castView(view, com.lanridex.android.R.id.iv_evaluation_xwj_reselect, "field 'evaluationXwjReselect'", ImageView.class);
        evaluationXwjReselectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.xwjArticleImg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_img, "field 'xwjArticleImg'", ImageView.class);
        target.xwjArticleTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_title, "field 'xwjArticleTitle'", TextView.class);
        target.xwjArticleDesc = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_desc, "field 'xwjArticleDesc'", TextView.class);
        target.xwjArticleEditTime = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.xwj_article_edit_time, "field 'xwjArticleEditTime'", TextView.class);
        // The copy view is bound as a TextView and forwards its clicks like the other targets.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.xwj_article_copy, "field 'xwjArticleCopy' and method 'onClick'");
        target.xwjArticleCopy = Utils.castView(view, com.lanridex.android.R.id.xwj_article_copy, "field 'xwjArticleCopy'", TextView.class);
        xwjArticleCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The platform and tbEvaluate sections are containers bound only as fields.
        target.llEvaluationPlatform = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_platform, "field 'llEvaluationPlatform'", LinearLayout.class);
        target.llEvaluationTbEvaluate = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_tbEvaluate, "field 'llEvaluationTbEvaluate'", LinearLayout.class);
        // findRequiredView is used without a cast, so tbViewLine is kept as a plain View.
        target.tbViewLine = Utils.findRequiredView(source, com.lanridex.android.R.id.tb_view_line, "field 'tbViewLine'");
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.tbEvaluate_open, "field 'tbEvaluateOpen' and method 'onClick'");
        target.tbEvaluateOpen = Utils.castView(view, com.lanridex.android.R.id.tbEvaluate_open, "field 'tbEvaluateOpen'", TextView.class);
        tbEvaluateOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The field name and the tbEvaluate_content id differ; the id is what must exist in the
        // layout.
        target.llEvaluationTbEvaluateContent = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tbEvaluate_content, "field 'llEvaluationTbEvaluateContent'", LinearLayout.class);
        // The container and the image below are each clickable and both reach onClick, so a tap
        // may arrive with either id.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.ll_evaluation_evaluateImg, "field 'llEvaluationEvaluateImg' and method 'onClick'");
        target.llEvaluationEvaluateImg = Utils.castView(view, com.lanridex.android.R.id.ll_evaluation_evaluateImg, "field 'llEvaluationEvaluateImg'", LinearLayout.class);
        llEvaluationEvaluateImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.iv_evaluation_evaluaImg, "field 'ivEvaluationEvaluaImg' and method 'onClick'");
        target.ivEvaluationEvaluaImg = Utils.castView(view, com.lanridex.android.R.id.iv_evaluation_evaluaImg, "field 'ivEvaluationEvaluaImg'", ImageView.class);
        ivEvaluationEvaluaImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The expand image is a click target, separate from the tbEvaluate open view.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.iv_submitevaluation_expand, "field 'ivSubmitevaluationExpand' and method 'onClick'");
        target.ivSubmitevaluationExpand = Utils.castView(view, com.lanridex.android.R.id.iv_submitevaluation_expand, "field 'ivSubmitevaluationExpand'", ImageView.class);
        ivSubmitevaluationExpandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The step-two container is bound as a field only.
        target.llEvaluationStep2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_evaluation_step2, "field 'llEvaluationStep2'", LinearLayout.class);
        // btnOk is the last binding, with no listener-free views after it.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, com.lanridex.android.R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Clears the subclass's fields and listeners first and calls super.unbind() last.
     */
    @Override
    public void unbind() {
        // Reads target into a local and nulls the field before clearing anything else, so a second
        // unbind() throws IllegalStateException straight away.
        BaseEvaluationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound field on the activity is null, so activity code that runs
        // after unbind must not touch these views without a check.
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
        target.llEvaluationTbEvaluate = null;
        target.tbViewLine = null;
        target.tbEvaluateOpen = null;
        target.llEvaluationTbEvaluateContent = null;
        target.llEvaluationEvaluateImg = null;
        target.ivEvaluationEvaluaImg = null;
        target.ivSubmitevaluationExpand = null;
        target.llEvaluationStep2 = null;
        target.btnOk = null;

        // Setting each listener to null stops the views from holding the anonymous listeners,
        // which capture the activity; nulling each field then drops this binding's own reference.
        backView.setOnClickListener(null);
        backView = null;
        titleBtnView.setOnClickListener(null);
        titleBtnView = null;
        tvBaseEvaluationSelectPublishedView.setOnClickListener(null);
        tvBaseEvaluationSelectPublishedView = null;
        tvBaseEvaluationPublishView.setOnClickListener(null);
        tvBaseEvaluationPublishView = null;
        evaluationXwjReselectView.setOnClickListener(null);
        evaluationXwjReselectView = null;
        xwjArticleCopyView.setOnClickListener(null);
        xwjArticleCopyView = null;
        tbEvaluateOpenView.setOnClickListener(null);
        tbEvaluateOpenView = null;
        llEvaluationEvaluateImgView.setOnClickListener(null);
        llEvaluationEvaluateImgView = null;
        ivEvaluationEvaluaImgView.setOnClickListener(null);
        ivEvaluationEvaluaImgView = null;
        ivSubmitevaluationExpandView.setOnClickListener(null);
        ivSubmitevaluationExpandView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;

        // Runs last so the base binding clears its fields only after this class is done with its
        // own.
        super.unbind();
    }
}
