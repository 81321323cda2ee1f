/*
 * Bottom-sheet dialog where the user sets up a PK challenge: a subject, a point of view and one
 * race track picked from a grid. Length limits, hints and the track list come from the
 * PublisherVsInfo passed to newInstance. A challenge already attached to the note is read from the
 * shared publisher model in onViewCreated and prefilled. Both text watchers and the track click
 * handler call setOkBtnStatus, which keeps OK enabled only while both texts are filled, a track is
 * chosen and the challenge has not started. OK records isClickEditDone, and onDismiss uses it to
 * decide whether the edits go into the VsDetailInfo passed to the result listener.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.data.response.PublisherVsInfo;
import com.lanridex.android.data.response.RaceTrackInfo;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

/**
 * PK发送布局
 */
public class PublisherVsSendDialogFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.vs_tip_layout) View vsTipLayout;
    @BindView(R.id.vs_tip_iv)ImageView vsTipIv;
    @BindView(R.id.vs_tip_tv)TextView vsTipTv;
    @BindView(R.id.id_vs_subject_edt)ClearButtonEditText idVsSubjectEdt;
    @BindView(R.id.id_vs_point_edt)ClearButtonEditText idVsPointEdt;
    @BindView(R.id.select_tag)EpoxyRecyclerView selectTag;
    @BindView(R.id.button_ok)TextView okBtn;
    @BindView(R.id.id_subject_num_tv)TextView subjectNumTv;
    @BindView(R.id.id_point_num_tv) TextView pointNumTv;
    private GridLayoutManager layoutManager;

    private PublisherPkTagController controller;
    private PublisherVsInfo publisherVsInfo;
    private BiConsumer<Boolean, VsDetailInfo> resultListener;
    /**
     * Zero means no track chosen, and setOkBtnStatus keeps OK disabled while it stays zero.
     */
    private int selectRaceTrackId = 0;
    /**
     * Default limits. onViewCreated replaces them with the server values only when those are
     * positive, before the length filters are built from them.
     */
    private int pointMax = 8;
    private int subjectMax = 16;
    private X5jPublisherModel mPublisherData;
    private VsDetailInfo vsDetailInfo;

    /**
     * The "KEY_CONTENT" key must match the one onCreate reads back.
     */
    public static PublisherVsSendDialogFragment newInstance(@Nullable SaPageInfo saPageInfo, PublisherVsInfo content) {
        Bundle args = new Bundle();
        PublisherVsSendDialogFragment fragment = new PublisherVsSendDialogFragment();
        args.putParcelable("KEY_CONTENT", content);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    /**
     * The listener receives whether OK was pressed and the resulting challenge. It is called from
     * onDismiss, so it must be set before the dialog is dismissed.
     */
    public void setResultListener(BiConsumer<Boolean, VsDetailInfo> listener){
        resultListener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args;
        // If reading the arguments fails, publisherVsInfo stays null. onViewCreated then skips all
        // field setup and the OK button stays disabled.
        try {
            args = getArguments();
            if (args != null) {
                publisherVsInfo = args.getParcelable("KEY_CONTENT");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Letting the bottom-sheet container fill the parent gives the sheet room to grow
            // above the peek height set below.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        final View view = getView();
        if(view!=null){
            // The sheet's layout params and behavior are read after a layout pass, so the work is
            // posted instead of run directly in onStart.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
                //添加参数 设置 peekHeight 高度
                layoutParams.height = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(),100);
                parent.setLayoutParams(layoutParams);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if(behavior!=null){
                    behavior.setPeekHeight(layoutParams.height);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_publisher_vs_send, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model comes from TimelineData.instance(), so vsDetailInfo may be the same object
        // other code holds. onDismiss relies on this when it only writes edits after OK.
        mPublisherData = TimelineData.instance().getPublisherModel();
        vsDetailInfo = mPublisherData.vsDetail;
        if(vsDetailInfo!=null){
            // A status of "2" marks a started challenge. From then on the fields are locked and
            // setOkBtnStatus never enables OK.
            isVsStart = TextUtils.equals("2",vsDetailInfo.getStatus());
        }
        if(publisherVsInfo!=null){
            // An articleId of zero takes the first branch and leaves both fields editable.
            if(mPublisherData.articleId == 0){
                vsTipIv.setImageResource(R.mipmap.ic_pk_tip_green);
                vsTipTv.setText("发布笔记，组件将在评论区展示");
                idVsPointEdt.setEnabled(true);
                idVsSubjectEdt.setEnabled(true);
            }else if(vsDetailInfo!=null){
                vsTipIv.setImageResource(R.mipmap.ic_pk_tip_yellow);
                vsTipTv.setText(isVsStart ? "PK挑战已开始，不可编辑观点" :"更改内容，票数将清空，请谨慎操作");
                //控制是否可以进行输入编辑
                idVsPointEdt.setEnabled(!isVsStart);
                idVsSubjectEdt.setEnabled(!isVsStart);
            }else {
                vsTipIv.setImageResource(R.mipmap.ic_pk_tip_green);
                vsTipTv.setText("发布笔记，组件将在评论区展示");
                idVsPointEdt.setEnabled(true);
                idVsSubjectEdt.setEnabled(!isVsStart);
            }

            // The watchers are added before the prefill below, so setting that text also refreshes
            // the OK state.
            idVsPointEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setOkBtnStatus();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    setOkBtnStatus();
                }
            });
            if(publisherVsInfo.getPointMax()>0){
                pointMax = publisherVsInfo.getPointMax();
            }
            // This repeats the limit assignment from the block above, and only sets the hint when
            // a positive limit comes with it.
            if(!TextUtils.isEmpty(publisherVsInfo.getTitlePlaceholder()) && publisherVsInfo.getPointMax()>0){
                idVsPointEdt.setHint(publisherVsInfo.getTitlePlaceholder());
                pointMax = publisherVsInfo.getPointMax();
            }
            // The filter captures pointMax when it is built, so this line must follow the limit
            // being settled. Changing pointMax later would not change the filter.
            idVsPointEdt.setFilters(new InputFilter[]{new MaxTextNormalLengthFilter(pointMax)});
            pointNumTv.setText("(限"+pointMax+"个字符)");

            idVsSubjectEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setOkBtnStatus();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    setOkBtnStatus();
                }
            });
            if(publisherVsInfo.getChallengeSubjectMaxLen()>0){
                subjectMax = publisherVsInfo.getChallengeSubjectMaxLen();
            }
            if(!TextUtils.isEmpty(publisherVsInfo.getChallengeSubjectPlaceholder()) && publisherVsInfo.getChallengeSubjectMaxLen()>0){
                idVsSubjectEdt.setHint(publisherVsInfo.getChallengeSubjectPlaceholder());
                subjectMax = publisherVsInfo.getChallengeSubjectMaxLen();
            }
            idVsSubjectEdt.setFilters(new InputFilter[]{new MaxTextNormalLengthFilter(subjectMax)});
            subjectNumTv.setText("(限"+subjectMax+"个字符)");

            if(vsDetailInfo!=null){
                // Prefilled text passes through the filters just installed, so a stored value
                // longer than the limit is cut. The point falls back to the participate title when
                // the origin title is empty.
                idVsSubjectEdt.setText(vsDetailInfo.getChallengeSubject());
                idVsPointEdt.setText(TextUtils.isEmpty(vsDetailInfo.getOriginTitle())?vsDetailInfo.getParticipateTitle() : vsDetailInfo.getOriginTitle());
            }
            if(ListHelper.hasData(publisherVsInfo.getRaceTrack())){
                // Tracks are laid out four per row.
                layoutManager = new GridLayoutManager(getActivity(),4);
                selectTag.setLayoutManager(layoutManager);
                controller = new PublisherPkTagController(publisherVsInfo.getRaceTrack(),
                        (model, parentView, clickedView, position) -> {
                            // A click records the track id and marks it in the controller, so the
                            // grid highlight and the field agree.
                            if(model!=null && model instanceof PublisherPkTagItem_){
                                PublisherPkTagItem_ item = model;
                                if(item.info != null){
                                    selectRaceTrackId = item.info.getId();
                                    controller.setSelect(selectRaceTrackId);
                                }
                                setOkBtnStatus();
                            }
                        });
                selectTag.setController(controller);
                controller.requestModelBuild();

                // A stored track that is not a number is logged and ignored, leaving
                // selectRaceTrackId at zero. For example, "abc" falls through to the first track
                // below.
                if(vsDetailInfo!=null && !TextUtils.isEmpty(vsDetailInfo.getRaceTrack())){
                    try {
                        selectRaceTrackId = Integer.parseInt(vsDetailInfo.getRaceTrack());
                    }catch (NumberFormatException e){
                        logger.log(Logger.Level.W,e.getMessage());
                    }
                }
                if(selectRaceTrackId==0){
                    // get(0) relies on hasData having reported at least one track. If that track's
                    // id is itself zero, OK stays disabled until the user picks one.
                    RaceTrackInfo info = publisherVsInfo.getRaceTrack().get(0);
                    if(info != null){
                        selectRaceTrackId = info.getId();
                     }
                }
                controller.setSelect(selectRaceTrackId);
            }
        }
        // This runs even when publisherVsInfo is null, so the button starts in the right state.
        setOkBtnStatus();
    }

    private void setOkBtnStatus(){
        // OK needs a non-empty point of at most pointMax characters, a non-empty subject of at
        // most subjectMax, a chosen track and a challenge not yet started.
        okBtn.setEnabled(!TextUtils.isEmpty(idVsPointEdt.getText()) && idVsPointEdt.getText().length() <= pointMax &&
                         !TextUtils.isEmpty(idVsSubjectEdt.getText()) &&idVsSubjectEdt.getText().length() <= subjectMax && selectRaceTrackId != 0 && !isVsStart);
    }

    @OnClick({R.id.vs_tip_close, R.id.button_ok, R.id.back_btn})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.vs_tip_close:
                vsTipLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(vsTipLayout, View.GONE);
                break;
            case R.id.button_ok:
                // The flag must be set before dismissing, because onDismiss reads it.
                isClickEditDone = true;
                // dismissAllowingStateLoss also closes the dialog if the host's state has already
                // been saved.
                dismissAllowingStateLoss();
                break;
            case R.id.back_btn:
                dismissAllowingStateLoss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Counts plain characters of the kept text plus the new text. Anything past mMaxLength is
     * dropped and a message is shown.
     */
    public class MaxTextNormalLengthFilter implements InputFilter {
        private int mMaxLength;

        public MaxTextNormalLengthFilter(int maxLength) {
            mMaxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // the count runs on from the existing text outside the replaced range into the new text
            int destCount = 0;
            int dindex = 0;
            int findex = 0;
            // Only the kept text is counted here: total length minus the replaced range. The loop
            // stops once the count passes the limit.
            while (destCount <= mMaxLength && dindex < dest.length() - (dend - dstart)) {
                destCount++;
                dindex++;
            }
            // If the kept text alone is already past the limit, the first mMaxLength characters of
            // the existing text are returned as the replacement.
            if (destCount > mMaxLength) {
                showMsg("不超过" + mMaxLength + "个字符");
                dindex--;
                return dest.subSequence(0, dindex);
            }
            // Example with mMaxLength 8: six kept characters and a typed "xyz". Counting "x" and
            // "y" reaches 8, and "z" reaches 9, which stops the loop with findex at 3.
            while (destCount <= mMaxLength && findex < source.length()) {
                destCount++;
                findex++;
            }
            if (destCount > mMaxLength) {
                showMsg("不超过" + mMaxLength + "个字符");
                // Back off the one character that crossed the limit. In the example findex becomes
                // 2, so only "xy" is inserted and the text ends at 8 characters.
                findex--;
            }
            return source.subSequence(0, findex);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback fires on every dismissal. Its first argument is true only after OK; back or
        // swipe give false and the challenge as it was, without the edited values.
        if(vsDetailInfo==null){
            // A blank object is used when the model had no challenge, so the listener never
            // receives null.
            vsDetailInfo = new VsDetailInfo();
        }
        // vsDetailInfo may be the publisher model's object, so the edits go into it only after OK.
        if(isClickEditDone){
            vsDetailInfo.setChallengeSubject(idVsSubjectEdt.getText().toString());
            vsDetailInfo.setOriginTitle(idVsPointEdt.getText().toString());
            if(publisherVsInfo!=null){
                vsDetailInfo.setSubjectId(publisherVsInfo.getSubjectId());
            }
            // The track is stored as text. For example, id 12 becomes "12", which onViewCreated
            // parses back the next time the dialog opens.
            vsDetailInfo.setRaceTrack(selectRaceTrackId+"");
        }
        // An empty challenge id is sent as "0", for example for a challenge that has no id yet.
        vsDetailInfo.setChallengeId(TextUtils.isEmpty(vsDetailInfo.getChallengeId())?"0":vsDetailInfo.getChallengeId());
        if(resultListener!=null){
            try {
                // BiConsumer.accept may throw a checked exception. It is logged so a failing
                // callback does not escape the dismissal.
                resultListener.accept(isClickEditDone,vsDetailInfo);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e,"回调异常");
            }
        }
    }

    @Override
    public String getDurationName() {
        return "PublishVs";
    }

    @Override
    public void onPause() {
        // The NBS session calls bracket the lifecycle callbacks; they do not change the dialog's
        // state.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Only the OK branch of onClick sets this to true. Back, swipe or outside dismissal leave it
     * false.
     */
    private boolean isClickEditDone = false;
    /**
     * Set in onViewCreated from the challenge status, and read by setOkBtnStatus to keep OK
     * disabled.
     */
    boolean isVsStart = false;
}
