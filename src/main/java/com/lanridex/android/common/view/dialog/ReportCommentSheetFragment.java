/*
 * Shows a bottom sheet where the user picks one reason to report a comment or chat message and
 * then confirms it. The factory methods put the comment, and optionally a chat message, into the
 * arguments, and onCreate reads them back. onViewCreated renders the quoted text and builds a grid
 * of six fixed tags through an Epoxy controller. Tapping a tag updates selectReportInfo and
 * enables or disables the report button. submit hands the selected tag id to the callback given
 * through setRemoveCallback and then dismisses, while onStart pins the sheet to a fixed collapsed
 * height.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.span.UrlImageSpan;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PersonalityInfo;
import com.lanridex.android.module.home.report.ReportTagController;
import com.lanridex.android.module.home.report.ReportTagItem;
import com.lanridex.android.module.home.report.ReportTagItem_;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected tag is shared between the grid click handler and submit; each lifecycle override
 * also reports to a tracing session.
 */
public class ReportCommentSheetFragment extends RxBottomSheetDialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.report_comment_content)
    TextView commentContent;
    @BindView(R.id.select_report_style)
    EpoxyRecyclerView selectReportStyle;
    @BindView(R.id.button_report)
    TextView reportBtn;
    private static final String COMMENT_INFO = "commentInfo";
    private static final String CHATMSG_INFO = "chatMsgInfo";

    /**
     * Null when the arguments are missing or unreadable, in which case no quoted comment text is
     * built.
     */
    private ArticleDetailCommentInfo modelCommentInfo;
    /**
     * When non-empty, this text replaces the quoted comment text in the content view.
     */
    private String chatMsgInfo;
    /**
     * Receives the id of the chosen tag; it is the only route by which a report leaves this sheet.
     */
    private Consumer<Integer> callback;


    private GridLayoutManager layoutManager;
    /**
     * Refilled from scratch on every initReportData call.
     */
    private List<PersonalityInfo.PersonalityDetailInfo> reportTagDataList;
    /**
     * Null means nothing is selected, and submit then ignores taps.
     */
    private PersonalityInfo.PersonalityDetailInfo selectReportInfo;
    private ReportTagController controller;

    /**
     * Only the comment goes into the arguments, so chatMsgInfo stays null and the quoted comment
     * is shown.
     */
    public static ReportCommentSheetFragment newInstance(SaPageInfo saPageInfo, ArticleDetailCommentInfo commentInfo) {
        Bundle args = new Bundle();
        args.putParcelable(COMMENT_INFO, commentInfo);
        ReportCommentSheetFragment fragment = new ReportCommentSheetFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    /**
     * Also stores the chat message, which onViewCreated shows in place of the comment text when it
     * is non-empty.
     */
    public static ReportCommentSheetFragment newInstance(SaPageInfo saPageInfo, ArticleDetailCommentInfo commentInfo, String chatMsg) {
        Bundle args = new Bundle();
        args.putParcelable(COMMENT_INFO, commentInfo);
        args.putString(CHATMSG_INFO, chatMsg);
        ReportCommentSheetFragment fragment = new ReportCommentSheetFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reading is wrapped so that a failure while unparcelling is logged as a warning and
        // leaves both fields null instead of failing creation.
        try {
            Bundle arguments = getArguments();
            if(arguments != null){
                modelCommentInfo = arguments.getParcelable(COMMENT_INFO);
                chatMsgInfo = arguments.getString(CHATMSG_INFO);
            }
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportCommentSheetFragment", this);
        super.onStart();


        // Stretches the dialog's bottom sheet container to full height; the inner sheet height is
        // set separately below.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        View contentView = getView();
        if(contentView != null) {
            // Posted so it runs once the content view sits inside the sheet container; the
            // parent's params are cast to CoordinatorLayout params, so the parent must be a direct
            // child of a CoordinatorLayout.
            contentView.post(() -> {
                View parent = (View) contentView.getParent();
                CoordinatorLayout.LayoutParams params =
                        (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                BottomSheetBehavior bsb = (BottomSheetBehavior) behavior;
                // The same 255dp value serves as both the container height and the peek height, so
                // the collapsed sheet and the whole sheet are the same size.
                int defaultHeight = DisplayUtil.dip2px(parent.getContext(), 255.0F);
                params.height = defaultHeight;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                // Without a behavior, only the height and the transparent background are applied.
                if(bsb != null) {
                    bsb.setPeekHeight(defaultHeight);
                    // Dragging snaps the sheet back to its collapsed height
                    bsb.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                bsb.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }

            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportCommentSheetFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportCommentSheetFragment", container);
        // Inflated without attaching; binding must come next because onViewCreated reads the bound
        // fields.
        View view = inflater.inflate(R.layout.dialog_report_comment_sheet, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportCommentSheetFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns null when there is no comment, and TextUtils.isEmpty treats that as empty, so
        // the text is left unset.
        SpannableStringBuilder spannableString = getSpannableString(getContext(),commentContent);
        if(!TextUtils.isEmpty(spannableString)){
            commentContent.setText(spannableString);
            commentContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
        // Runs after the comment text, so a non-empty chat message overwrites it.
        if(!TextUtils.isEmpty(chatMsgInfo)){
            commentContent.setText(chatMsgInfo);
            commentContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }

        initReportData();
    }

    /**
     * Must be set before the user taps report; without a callback, submit neither reports nor
     * dismisses.
     */
    void setRemoveCallback(Consumer<Integer> callback) {
        this.callback = callback;
    }

    private void initReportData(){
        // Cleared before refilling, so a second view creation still yields exactly six entries
        // rather than twelve.
        if(reportTagDataList == null){
            reportTagDataList = new ArrayList<>();
        }
        reportTagDataList.clear();
        // Each entry pairs a fixed id, which is the value that reaches the callback, with its
        // label; list order is the display order, not id order.
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(4,"垃圾营销"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(5,"涉黄信息"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(8,"有害信息"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(10,"违法信息"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(11,"诈骗信息"));
        reportTagDataList.add(new PersonalityInfo.PersonalityDetailInfo(7,"人身攻击"));


        // The grid has four columns.
        layoutManager = new GridLayoutManager(getActivity(), 4);
        selectReportStyle.setLayoutManager(layoutManager);


        // Only ReportTagItem_ models carry a tag. The controller is given the tapped id, and if it
        // then reports an id of -1 the selection counts as cleared: selectReportInfo goes back to
        // null and the button is disabled. Otherwise the tapped tag stays selected and the button
        // is enabled.
        controller = new ReportTagController(reportTagDataList, (model, parentView, clickView, position) -> {
            if(model != null && model instanceof ReportTagItem_){
                selectReportInfo = model.personalityDetailInfo();
                int index = selectReportInfo.id;
                controller.setSelect(index);
                if(controller.id == -1){
                    selectReportInfo = null;
                    reportBtn.setEnabled(false);
                }else{
                    reportBtn.setEnabled(true);
                }
            }

        },true);
        selectReportStyle.setController(controller);
        // Nothing appears in the grid until the controller builds its models.
        controller.requestModelBuild();
    }

    // "@nick：content", followed by an image span when the comment has an image
    private SpannableStringBuilder getSpannableString(Context context, TextView view) {
        // Builds "@nick：content" plus two spaces and a trailing space. Example: nick "ab" and
        // content "hi" give "@ab：hi" (6 chars), 8 chars with the two spaces, then a spannable of 9
        // chars.
        if(modelCommentInfo == null){
            return null;
        }
        String commentMsg = "@" + modelCommentInfo.nick + "："+ modelCommentInfo.content;
        ImageInfo image = modelCommentInfo.commentImage;
        boolean hasContent = !TextUtils.isEmpty(commentMsg);
        if(hasContent){
            commentMsg = commentMsg + "  ";
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(commentMsg);
        spannable.append(" ");
        int offset = commentMsg.length() + 1;
        // With an image, the space at index 8 in that example (range 8 to 9) is drawn as the
        // image, another space is appended, and offset moves from 9 to 10.
        if(image != null && image.realmGet$src() != null){
            UrlImageSpan urlImageSpan = new UrlImageSpan(context,image.realmGet$src(),view);
            spannable.setSpan(urlImageSpan, commentMsg.length(), commentMsg.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(" ");
            offset = commentMsg.length() + 1 + 1;
            commentMsg += " ";
        }
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spannable.setSpan(sizeSpan, offset, commentMsg.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @OnClick(R.id.button_report)
    void submit() {
        // No tag chosen, or the last tap cleared it, so the tap does nothing.
        if(selectReportInfo == null){
            return;
        }

        if (callback != null) {
           // Dismissal happens only after the callback returns; if the callback throws, the error
           // is logged and the sheet stays open.
           try {
               callback.accept(selectReportInfo.id);
               dismissAllowingStateLoss();
           }catch (Exception e){
               logger.log(Logger.Level.W, e, "Submit Callback Error");
           }
        }
    }

    /**
     * Closes without calling the callback.
     */
    @OnClick(R.id.button_close)
    void close() {
        dismissAllowingStateLoss();
    }


    @Override public int getTheme() { return R.style.BottomSheetEdit; }

    /**
     * The remaining lifecycle overrides only wrap the superclass call in tracing-session hooks.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportCommentSheetFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ReportCommentSheetFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
