/*
 * Presents a dialog for publishing or editing a note tied to a given day and topic. What its main
 * button does depends on the date, whether an article id was supplied, and whether ximiEnough is
 * set. newInstance packs the date parts, topic and flags into the argument bundle, and onCreate
 * unpacks them into fields. onCreateView binds the views, and onViewCreated fills the texts and
 * stores the chosen mode in action. Clicks reach onConfirm, which hands tv_ok to okClick and
 * handles id_clock_tv itself; every path ends in publish, opening an article or video, opening the
 * street_coin Flutter page, or dismissing.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.calendar.ArticleCalendarFragment;
import com.lanridex.android.module.publish.job.PublishService;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class ShowReplacePublishDialogFragment extends LossStateDialogFragment {
    /**
     * The four modes okClick can follow; onViewCreated picks one, and until it runs the default
     * ACTION_EMPTYXIMI applies.
     */
    private static final int ACTION_EDIT = 1;
    private static final int ACTION_PUBLISH = 2;
    private static final int ACTION_EMPTYXIMI = 3;
    private static final int ACTION_DISMISS = 4;


    /**
     * Bundle keys for the date parts and the topic; the flags and article id travel under
     * KEY_CONTENT, KEY_ID and KEY_OBJECT instead.
     */
    private static final String DAY = "day";
    private static final String MONTH = "month";
    private static final String YEAR = "year";
    private static final String TOPIC = "topic";
    public NBSTraceUnit _nbs_trace;
    private int action = ACTION_EMPTYXIMI;
    private String day, month, year;
    private TopicInfo topic;
    private boolean ximiEnough;


    @BindView(R.id.day)
    TextView dayTv;

    @BindView(R.id.month)
    TextView monthTv;

    @BindView(R.id.year)
    TextView yearTv;

    @BindView(R.id.topic_name)
    TextView topicName;

    @BindView(R.id.tv_content)
    TextView content;

    @BindView(R.id.tv_ok)
    TextView ok;

    @BindView(R.id.id_clock_tv)
    TextView tvClock;

    /**
     * Day and month pass through formatNum before storage, so the views and the date string built
     * by publish get two digits for single-digit input; year is stored unchanged.
     */
    public static ShowReplacePublishDialogFragment newInstance(SaPageInfo saPageInfo, String day, String month, String year, TopicInfo topic, boolean ximiEnough,long articleId,boolean video) {
        Bundle args = new Bundle();
        args.putString(DAY, formatNum(day));
        args.putString(MONTH, formatNum(month));
        args.putString(YEAR, year);
        args.putParcelable(TOPIC, topic);
        args.putBoolean("KEY_CONTENT", ximiEnough);
        args.putLong("KEY_ID", articleId);
        args.putBoolean("KEY_OBJECT", video);

        ShowReplacePublishDialogFragment fragment = new ShowReplacePublishDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    private long articleId;
    private boolean isVideo;


    /**
     * Left-pads a single character with a zero: "5" becomes "05", "12" stays "12", and null or
     * empty input gives "". Longer input is returned as is, with no check that it is numeric.
     */
    public static String formatNum(String num) {
        if (!TextUtils.isEmpty(num)) {
            if (num.length() == 1) {
                return "0" + num;
            }
            return num;
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: null date strings and topic, articleId
        // 0, and both flags false.
        if (getArguments() != null) {
            try {
                Bundle arguments = getArguments();
                day = arguments.getString(DAY);
                month = arguments.getString(MONTH);
                year = arguments.getString(YEAR);
                topic = arguments.getParcelable(TOPIC);
                ximiEnough = arguments.getBoolean("KEY_CONTENT");
                articleId = arguments.getLong("KEY_ID");
                isVideo = arguments.getBoolean("KEY_OBJECT");
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "getArguments");
            }
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dayTv.setText(day);
        monthTv.setText(month);
        yearTv.setText(year);
        String content ;
        String ok;
        String clockText = "";
        String title = "";
        // A date whose millisecond value from DateTimeUtils is at or after
        // ArticleCalendarFragment.FORBIDDEN_CLOCK_DATE gets a fixed notice, a hidden id_clock_tv
        // and ACTION_DISMISS, whatever the topic or article.
        if (DateTimeUtils.getTimeMillis(year, month, day) >= ArticleCalendarFragment.FORBIDDEN_CLOCK_DATE){
            tvClock.setVisibility(View.GONE);
            // Each setVisibility call in this method is paired with a VdsAgent report of the same
            // value.
            VdsAgent.onSetViewVisibility(tvClock, View.GONE);
            action = ACTION_DISMISS;
            content = "西五街APP升级中～打卡挑战活动暂停，补卡功能暂时关闭哦～";
            ok = "朕知道了";
        } else {
            // title holds the cost shown to the user. With a topic.integral of 20 it becomes "20";
            // with no topic it is a single space, so the concatenated messages never contain
            // "null". topicTitle falls back the same way.
            if (topic == null) {
                title = " ";
            } else {
                title += topic.integral;
            }
            TopicInfo topicInfo = topic;
            String topicTitle = " ";
            if (topicInfo != null) {
                topicTitle = topicInfo.title;
            }
            // A positive articleId selects ACTION_EDIT, under which okClick opens that article.
            // id_clock_tv is also shown as a second button, and its text depends on ximiEnough.
            if (articleId > 0){
                ok = "免费打卡";
                clockText = ximiEnough ? "有钱任性~戳我花"+title+"街贝发布补卡笔记" : "没钱也任性～戳我赚街贝发布补卡笔记";
                content = "免费补卡啦~编辑当日笔记，带上打卡话题<strong><font color='#00D3C9' size='48px'>#"+topicTitle+"</font></strong>再次发布即可补卡成功";
                tvClock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvClock, View.VISIBLE);
                action = ACTION_EDIT;
            }else {
                tvClock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvClock, View.GONE);
                content = ximiEnough ? "发布笔记进行补卡，发布成功将会扣除 <strong><font color='#00D3C9' size='48px'>" + title + "</font></strong> 街贝，删除补卡笔记街贝不会退回" : "发布笔记进行补卡需要 <strong><font color='#00D3C9' size='48px'>" + title + "</font></strong> 街贝，你的街贝不够啦，快去赚更多街贝吧";

                ok = ximiEnough ? "去发布" : "赚街贝";
                action = ximiEnough ? ACTION_PUBLISH : ACTION_EMPTYXIMI;
            }
        }
        topicName.setText(topic != null ? topic.title + " # 补卡" : "");
        tvClock.setText(clockText);
        // Html.fromHtml renders the strong and font tags embedded in content, so the topic title
        // or cost shows highlighted; plain setText would show the tags literally.
        this.content.setText(Html.fromHtml(content));
        this.ok.setText(ok);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowReplacePublishDialogFragment", container);
        View rootView = inflater.inflate(R.layout.dialog_show_repalce_publish, container, false);
        // Binding must happen here because onViewCreated, which runs next, writes to every bound
        // view.
        ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowReplacePublishDialogFragment");
        return rootView;
    }

    @OnClick(R.id.close)
    void onClose() {
        dismiss();
    }

    /**
     * Both buttons share this handler and are told apart by id. The click is tracked first, so it
     * is recorded whichever branch runs.
     */
    @OnClick({R.id.tv_ok, R.id.id_clock_tv})
    void onConfirm(View view) {
        SaDataHelper.trackViewAppClick(view, "10032", null, null, null, "10010");
        switch (view.getId()) {
            case R.id.tv_ok:
                okClick();
                break;

            case R.id.id_clock_tv:
                // id_clock_tv acts on ximiEnough directly rather than on action: when it is set
                // the note is published, otherwise the street_coin Flutter page opens and the
                // dialog dismisses.
                if (ximiEnough){
                    publish();
                }else {
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("street_coin")
                            .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                            .build();
                    FlutterBoost.instance().open(options);

                    dismiss();
                }
                break;
        }

    }

    /**
     * Follows the mode chosen in onViewCreated. Under ACTION_EDIT, the articleId check repeats the
     * condition that chose that mode, and isVideo decides whether the article detail or the video
     * player opens.
     */
    private void okClick() {
        if(action == ACTION_PUBLISH){
            publish();
        }else if(action == ACTION_EDIT){
            if(articleId > 0){
                //编辑状态
                if(!isVideo) {
                    RouterHelper.openArticleDetail(getContext(), SaDataHelper.nextSaPageInfo(this), articleId, null);
                } else {
                    RouterHelper.openVideoPlayer(getContext(), SaDataHelper.nextSaPageInfo(this), articleId, null, false,null);
                }
                dismiss();
            }
        }else if(action == ACTION_DISMISS){
            dismiss();
        } else {
            //空西币
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName("street_coin")
                    .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                    .build();
            // Any other value, including the default ACTION_EMPTYXIMI, opens the street_coin page
            // with the native base parameters and then dismisses.
            FlutterBoost.instance().open(options);

            dismiss();
        }
    }

    /**
     * Needs a topic and no publish job in progress; if either check fails, a message appears and
     * the dialog stays open. Otherwise the topic is wrapped in a new TopicInfo with the extra
     * arguments 1 and true. The date is joined as year-month-day from the padded parts, for
     * example the year followed by "-03-07". The publish screen then opens with the topic's
     * integral, and the dialog dismisses.
     */
    private void publish() {
        if (topic == null) {
            showMsg("话题为空");
            return;
        }

        if (PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note);
            return;
        }
        TopicInfo topicInfo = new TopicInfo(topic.id,topic.title,1,true);
        //话题
        ArrayList<TopicInfo> topics = new ArrayList<>();
        topics.add(topicInfo);
        String currentTime = year + "-" + month + "-" + day;
        PublishHelper.openTopicPublish(getActivity(), SaDataHelper.nextSaPageInfo(this), topics, "TopicList", 1 == 1, 1, currentTime, topic.integral, 0xa1);
        dismiss();
    }

    @Override
    public int getTheme() {
        // DialogFragment uses this style when building the dialog's window.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowReplacePublishDialogFragment");
        // Tracing begin and end calls bracket super in each lifecycle override, as in the tip
        // dialog.
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowReplacePublishDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowReplacePublishDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowReplacePublishDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
