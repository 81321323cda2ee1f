/*
 * Bottom-sheet dialog that shows a challenge's subject, origin title and race track and lets the
 * user type a participate title of at most pointMax characters. newInstance stores the publisher
 * info and an optional detail object in the arguments, and onCreate reads them back. onViewCreated
 * then picks the detail object to edit, either that argument or the vsDetail of the shared
 * TimelineData publisher model, and fills the views. A text watcher and MaxTextNormalLengthFilter
 * keep the OK button state and the text length in step with the input. On dismissal, onDismiss
 * writes the text into the chosen object only if OK was clicked, and passes that flag and the
 * object to the result listener.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.data.response.PublisherVsInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

public class PublisherVsAcceptDialogFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.vs_tip_layout) View vsTipLayout;
    @BindView(R.id.vs_tip_iv) ImageView vsTipIv;
    @BindView(R.id.vs_tip_tv) TextView vsTipTv;

    @BindView(R.id.id_publisher_subject_tv) TextView idPublisherSubjectTv;
    @BindView(R.id.id_publisher_point_tv) TextView idPublisherPointTv;
    @BindView(R.id.id_publisher_track_tv) TextView idPublisherTrackTv;
    @BindView(R.id.id_vs_point_edt) ClearButtonEditText idVsPointEdt;
    @BindView(R.id.button_layout) View btnLayout;
    @BindView(R.id.button_ok) TextView okBtn;
    @BindView(R.id.id_num_tv) TextView numTv;

    /**
     * Copied from the publisher model; zero means the challenge has not started, so the text stays
     * editable and OK can be enabled.
     */
    private long articleId;


    private X5jPublisherModel mPublisherData;
    private PublisherVsInfo publisherVsInfo;

    private VsDetailInfo vsDetailInfo;
    /**
     * Detail object from the KEY_OBJECT argument; when non-null it is edited instead of the
     * model's vsDetail and the OK button gets different text.
     */
    private VsDetailInfo articleVsDetailInfo;

    /**
     * Stays 8 unless publisherVsInfo supplies both a non-empty placeholder and a positive maximum.
     */
    private int pointMax = 8;
    /**
     * Set only by the OK click; onDismiss reads it to decide whether to save the text and passes
     * it on to the listener.
     */
    private boolean isClickEditDone = false;

    private BiConsumer<Boolean, VsDetailInfo> resultListener;

    /**
     * Either parcelable may be null; a null KEY_OBJECT makes the dialog edit the publisher model's
     * vsDetail instead.
     */
    public static PublisherVsAcceptDialogFragment newInstance(SaPageInfo pageInfo, PublisherVsInfo content, VsDetailInfo object){
        Bundle args = new Bundle();
        PublisherVsAcceptDialogFragment fragment = new PublisherVsAcceptDialogFragment();
        args.putParcelable("KEY_CONTENT", content);
        args.putParcelable("KEY_OBJECT", object);
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    public void setResultListener(BiConsumer<Boolean, VsDetailInfo> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while unparcelling is logged at W level and leaves both fields null.
        try {
            Bundle args = getArguments();
            if (args != null) {
                publisherVsInfo = args.getParcelable("KEY_CONTENT");
                articleVsDetailInfo = args.getParcelable("KEY_OBJECT");
            }
        }catch (Exception e) { logger.log(Logger.Level.W, e, "getArguments"); }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsAcceptDialogFragment", this);
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Full height first; the posted block below then resizes the sheet's parent to the
                // peek height.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        View view = getView();
        if (view != null) {
            // Posted so it runs once the view is attached; the parent's params are cast to
            // CoordinatorLayout params, so the parent must be a direct child of a
            // CoordinatorLayout.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)(parent).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                // Height and peek height are the same value, half the screen height plus dip2px of
                // 100; e.g. a 2000 px screen gives 1000 plus that value.
                int peekHeight = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(), 100f);
                params.height = peekHeight;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(0);
                // The cast to BottomSheetBehavior is made only when a behavior is attached.
                if (behavior != null) ((BottomSheetBehavior)behavior).setPeekHeight(peekHeight);
            });
        }

        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsAcceptDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsAcceptDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_publisher_vs_accept, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsAcceptDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shared model from the TimelineData singleton; its articleId and vsDetail are read here,
        // and vsDetail may be written in onDismiss.
        mPublisherData = TimelineData.instance().getPublisherModel();

        // When the model's vsDetail is also null, the detail views stay unfilled and no text
        // watcher is added.
        if (articleVsDetailInfo != null) {
            vsDetailInfo = articleVsDetailInfo;
            okBtn.setText("带观点发布笔记");
        } else {
            vsDetailInfo = mPublisherData.vsDetail;
        }

        if (vsDetailInfo != null) {
            articleId = mPublisherData.articleId;
            // Any nonzero articleId disables the edit box, and setOkBtnStatus then keeps OK
            // disabled too.
            if (articleId == 0) {
                vsTipIv.setImageResource(R.mipmap.ic_pk_tip_green);
                vsTipTv.setText((articleVsDetailInfo!=null) ? "填写观点并带观点发文即挑战成功" : "发布笔记，组件将在评论区展示");
            } else {
                vsTipIv.setImageResource(R.mipmap.ic_pk_tip_yellow);
                vsTipTv.setText("PK挑战已开始，不可编辑观点");
                idVsPointEdt.setEnabled(false);
            }

            // Added before the setText below, so the initial participate title already updates the
            // OK state.
            idVsPointEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setOkBtnStatus();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    setOkBtnStatus();
                }
            });

            if (publisherVsInfo != null && !TextUtils.isEmpty(publisherVsInfo.getTitlePlaceholder()) && publisherVsInfo.getPointMax() > 0) {
                idVsPointEdt.setHint(publisherVsInfo.getTitlePlaceholder());
                pointMax = publisherVsInfo.getPointMax();
                numTv.setText("(限" + pointMax + "个字符)");
            }
            // Installed before setText, so a stored title longer than pointMax is cut to pointMax
            // characters as it is set, because setText runs the filters with an empty dest.
            idVsPointEdt.setFilters(new InputFilter[]{new MaxTextNormalLengthFilter(pointMax)});



            if (vsDetailInfo != null) {
                idPublisherSubjectTv.setText(vsDetailInfo.getChallengeSubject());
                idPublisherPointTv.setText(vsDetailInfo.getOriginTitle());
                idPublisherTrackTv.setText(vsDetailInfo.getRaceTrackName());
                idVsPointEdt.setText(vsDetailInfo.getParticipateTitle());
            }
        }
        // Also needed when there is no detail object, since no watcher calls it then.
        setOkBtnStatus();
    }

    /**
     * Enabled only for non-empty text of at most pointMax chars while articleId is zero; e.g.
     * pointMax 8, 5 chars, articleId 0 gives enabled, while any nonzero articleId gives disabled.
     */
    private void setOkBtnStatus() {
        okBtn.setEnabled(!TextUtils.isEmpty(idVsPointEdt.getText())
                && idVsPointEdt.getText().length()<=pointMax && articleId==0);
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public String getDurationName() {
        return "PublishVs";
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (vsDetailInfo != null) {
            // Runs on every dismissal, but the typed text is written into the shared detail object
            // only after OK. That object is either the argument object or the publisher model's
            // vsDetail.
            if (isClickEditDone) {
                vsDetailInfo.setParticipateTitle(idVsPointEdt.getText().toString());
            }
            // The Boolean separates OK from back or other dismissals; an exception from the
            // listener is logged, not propagated.
            if (resultListener != null) {
                try {
                    resultListener.accept(isClickEditDone, vsDetailInfo);
                }catch (Exception e) { logger.log(Logger.Level.W, e, "回调异常"); }
            }
        }
    }

    /**
     * Counts every char as one and keeps the kept dest text plus the inserted text at or below
     * mMaxLength, showing a message whenever it cuts input; source is read from index 0.
     */
    public class MaxTextNormalLengthFilter implements InputFilter{

        private int mMaxLength;

        public MaxTextNormalLengthFilter(int maxLength){
            this.mMaxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // count ends as the length of dest minus the replaced range dstart..dend, capped at
            // mMaxLength + 1.
            int dindex = 0;
            int count = 0;

            //遍历输入框已经存在的字符串，计算已存在的字符长度
            while (count <= mMaxLength && dindex < dest.length() - (dend - dstart)) {
                count++;
                dindex++;
            }
            //如果已经超出长度，则把所有字符截取
            if (count > mMaxLength) {
                showMsg("不超过" + this.mMaxLength + "个字符");
                // Here dindex is mMaxLength + 1, so this returns the first mMaxLength chars of
                // dest as the replacement text.
                return dest.subSequence(0, dindex - 1);
            }

            // Counting goes on from the kept dest length; e.g. max 8, 5 kept, 4-char source: count
            // hits 9 at sindex 4, sindex drops to 3, and 3 chars go in for a total of 8.
            int sindex = 0;

            //遍历需要插入的字符串，计算已存在的字符长度
            while (count <= mMaxLength && sindex < source.length()) {
                count++;
                sindex++;
            }
            //如果已经超出长度，则把要添加的字符截取
            if (count > mMaxLength) {
                showMsg("不超过" + this.mMaxLength + "个字符");
                sindex--;
            }

            // When the source fits, sindex equals source.length() and the whole source is
            // inserted; e.g. max 8, 3 kept, a 2-char source returns both chars.
            return source.subSequence(0, sindex);
        }
    }

    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),"com.lanridex.android.common.view.dialog.publisherpk.PublisherVsAcceptDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),"com.lanridex.android.common.view.dialog.publisherpk.PublisherVsAcceptDialogFragment");
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {

        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Wired up by the view binding for the back button, the OK button and the tip close button.
     */
    @OnClick({R.id.back_btn, R.id.button_ok, R.id.vs_tip_close})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.back_btn:
                // The flag is still false, so nothing is saved and the listener receives false.
                dismissAllowingStateLoss();
                break;
            case R.id.button_ok:
                // Must be set before dismissing, because onDismiss reads it to save the text and
                // report success.
                isClickEditDone = true;
                dismissAllowingStateLoss();
                break;
            case R.id.vs_tip_close:
                // Hides only the tip banner; the VdsAgent call records the visibility change.
                vsTipLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(vsTipLayout, View.GONE);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
