/*
 * Shows a notice dialog that must be accepted before publishing to a topic. newInstance packs the
 * topic id and title into the arguments, and onCreate reads them back into fields. onCreateView
 * inflates and binds the layout, then onViewCreated writes the description with the title spliced
 * in and highlighted. Clicks on the close, agreement, rule and publish views all pass through one
 * onClick switch; publishing goes ahead only once the agreement box is checked, and then hands
 * true to the callback from setCallback.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.module.topic.TopicListActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class X5jClockNoticeFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Receives true when the user publishes with the agreement checked; while it is null, the
     * publish button does nothing past the agreement check.
     */
    private Consumer<Boolean> mCallback;

    //签到参加的话题id
    private int actId;
    //主题描述
    private String actTitle;

    @BindView(R.id.id_clocknotice_agrement_cb)
    CheckBox cbArgement;

    @BindView(R.id.id_clocknotice_desc_tv)
    TextView tvDesc;

    /**
     * The keys written here must match the ones read in onCreate; the page info is passed to the
     * base class's two-argument setArguments together with the bundle.
     */
    public static X5jClockNoticeFragment newInstance(SaPageInfo saPageInfo,int actId,String actTitle) {
        Bundle args = new Bundle();
        args.putInt("KEY_ID",actId);
        args.putString("KEY_TITLE",actTitle);
        X5jClockNoticeFragment fragment = new X5jClockNoticeFragment();
        fragment.setArguments(args,saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // An exception while reading is logged as a warning instead of failing creation.
        // onViewCreated needs actTitle to be non-null, so the fragment has to be built through
        // newInstance.
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                actId = arguments.getInt("KEY_ID");
                // The default turns a missing or null title into an empty string, giving the
                // highlight below a length of 0 instead of a null.
                actTitle = arguments.getString("KEY_TITLE", "");
            }
        } catch (Exception ex) {
            logger.log(Logger.Level.W, ex, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置话题描述高亮显示
        String desc = getString(R.string.text_clock_pub_notice);
        // start and end are measured on the template before "$" is replaced, and the span end is
        // end + 2, which assumes "$" is one character right after "#". For example, with "#" at
        // index 3 and a 4-character title, end is 7 and the span covers indexes 3 to 8: the "#",
        // the title and one more character. If the template has no "#", start is -1 and setSpan
        // throws.
        int start = desc.indexOf("#");
        int end = start + actTitle.length();
        desc = desc.replace("$", actTitle);
        SpannableString spannableString = new SpannableString(desc);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_FA3202)), start, end + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvDesc.setText(spannableString);
    }

    public void setCallback(Consumer<Boolean> callback) {
        mCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jClockNoticeFragment", container);
        View view = inflater.inflate(R.layout.dialog_x5j_clocknotice, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jClockNoticeFragment");
        return view;
    }

    /**
     * Every bound view's debounced listener calls this, and the view id picks the action. A click
     * on the checkbox itself matches no case, because the CheckBox has already toggled its own
     * state before its listener runs.
     */
    @OnClick({R.id.id_clocknotice_close_iv, R.id.id_clocknotice_publish_iv, R.id.id_clocknotice_agrement_tv, R.id.id_clocknotice_agrement_cb, R.id.id_clocknotice_agrement_rule_tv})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.id_clocknotice_close_iv:
                dismiss();
                break;
            case R.id.id_clocknotice_agrement_tv:
                // Tapping the agreement text flips the box, so the text works as part of the
                // checkbox.
                cbArgement.setChecked(!cbArgement.isChecked());
                break;
            case R.id.id_clocknotice_agrement_rule_tv:
                //查看规则
                RouterHelper.openJsWebView(getContext(),SaDataHelper.nextSaPageInfo(this), TopicListActivity.CLOCK_ACT_RULE_URL + actId, null);
                break;
            case R.id.id_clocknotice_publish_iv:
                // Without agreement, a prompt asks the user to read and accept the challenge
                // rules, and the dialog stays open.
                if (!cbArgement.isChecked()) {
                    showMsg("请阅读并同意打卡挑战活动规则");
                    break;
                }

                // If accept throws, the exception is printed and dismiss is skipped, so the dialog
                // stays open.
                if (mCallback != null) {
                    try {
                        mCallback.accept(true);
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * Each lifecycle override brackets its super call with session calls so the tracing sees where
     * that step begins and ends; the super call must stay between them.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jClockNoticeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jClockNoticeFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jClockNoticeFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.X5jClockNoticeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
