/*
 * Sign-in screen. On creation it submits today's sign-in through the presenter, then shows a paged
 * calendar with one seven-column grid per dayList entry, a row of rewards, and a banner for the
 * selected page. Tapping an unsigned day requests a late sign-in. Both responses come back through
 * showSignInData, which rebuilds the pages but keeps the page last selected. The title button sets
 * or clears a daily reminder alarm. On restart, a rules dialog is shown once per user after
 * signing in.
 */
package com.lanridex.android.module.signin;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.SimpleEpoxyController;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.AlarmUtils;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.ResSignSuccessInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseMvpActivity<SignInContract.View, SignInPresenter>
        implements SignInContract.View {

    public static final String ROUTE_PATH = "/sign/sign";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_img_sign)
    ImageView ivImgSign;
    @BindView(R.id.tv_title_sign)
    TextView tvTitleSign;
    @BindView(R.id.tv_reward_sign)
    TextView tvRewardSign;
    @BindView(R.id.tv_tip_sign)
    TextView tvTipSign;
    @BindView(R.id.vp_calender_sign)
    ViewPager vpCalenderSign;
    @BindView(R.id.ll_bottom_sign)
    LinearLayout llBottomSign;
    @BindView(com.sun.easysnackbar.R.id.container)
    View container;

    /**
     * One grid per dayList entry, rebuilt on every refresh. The pager adapter reads it directly,
     * so it must be filled before the adapter is attached.
     */
    private List<EpoxyRecyclerView> calenderList;

    /**
     * Latest response; the page listener reads it for the banner and showRuleDialog reads it for
     * the rules.
     */
    private ResSignSuccessInfo successInfo;

    /**
     * Selected page index. A value of -1 means no data has arrived yet, which also means the
     * reward row has not been built.
     */
    private int item = -1;

    /**
     * A single instance so it can be removed before being re-added on each refresh.
     */
    private final MyOnPageChangeListener pageChangeListener = new MyOnPageChangeListener();

    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    @Override
    public void showErrorView(CharSequence text, int drawableId) {
        showMsg(text);
    }

    @Override
    public void showMsg(CharSequence msg) {
        // Every message ends the loading indicator, so error paths do not leave it showing.
        dismissLoading();
        super.showMsg(msg);
    }

    @Override
    protected void bindView(Bundle saveInstanceState) {
        // Without a login, no sign-in is submitted and no loading indicator is shown.
        if (!UserHelper.getInstance().checkLogin()) return;
        loading(R.string.loading, true);
        presenter.submitSign();
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.backgroundWhite)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .init();
            // The status bar is transparent, so the container is padded down by its height to keep
            // content below it.
            container.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // The rules check runs when the user returns to this screen, not on its first display.
        showRuleDialog();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void showSignInData(ResSignSuccessInfo info) {
        dismissLoading();
        // A null response leaves the current calendar untouched.
        if (info == null) return;
        successInfo = info;
        tvTipSign.setTypeface(TypefaceHelper.getInstance().sansBold);
        tvTipSign.setText(getString(R.string.sign_in_repair_text, info.signDays));

        calenderList = new ArrayList<>();
        // A null dayList or null day list yields no pages or empty grids rather than an error.
        // Each model's id is its day string, which must be unique within one grid.
        Stream.ofNullable(info.dayList).forEach(r -> {
            EpoxyRecyclerView recyclerView = new EpoxyRecyclerView(getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = DisplayUtil.dip2px(getContext(), 15f);
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
            SimpleEpoxyController controller = new SimpleEpoxyController();
            List<SignInDayItem> signInDayItems = Stream.ofNullable(r.list)
                .map(day -> {
                    // The click handler passes the model's own status and day, as bound when the
                    // grid was built.
                    return new SignInDayItem_().id(day.day)
                        .day(day.day)
                        .status(day.status)
                        .listener((m, v, h, p) -> signIn(m.status, m.day));
                })
                .collect(Collectors.toList());
            controller.setModels(signInDayItems);
            recyclerView.setController(controller);
            calenderList.add(recyclerView);
        });
        vpCalenderSign.setAdapter(new MyPagerAdapter());
        // Removing before adding keeps exactly one registration, even though this runs on every
        // refresh.
        vpCalenderSign.removeOnPageChangeListener(pageChangeListener);
        vpCalenderSign.addOnPageChangeListener(pageChangeListener);
        // First load only. It starts on the last page (three dayList entries select page 2) and
        // builds the rewards once. Later refreshes keep the user's page and leave the rewards as
        // they are.
        if (item == -1) {
            if (ListHelper.size(info.dayList) != 0) {
                item = info.dayList.size() - 1;
            } else {
                item = 0;
            }
            setBottomView(info);
        }
        // ViewPager does not fire onPageSelected when the page is already current, so the listener
        // is called directly to refresh the banner.
        if (vpCalenderSign.getCurrentItem() == item) {
            pageChangeListener.onPageSelected(item);
        } else {
            vpCalenderSign.setCurrentItem(item);
        }
    }

    @Override
    public void showSignSuccess(ResSignSuccessInfo info) {
        dismissLoading();
        if (info == null) return;
        showSignInData(info);
        // The sign dialog is shown only when isSign is true.
        if (info.isSign) {
            DialogFragmentHelper.showSignDialog(getSupportFragmentManager(), info);
        }
    }

    @OnClick(R.id.title_btn)
    void onClickSignTip() {
        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(getContext().getSharedPreferences("sign_remind", Context.MODE_PRIVATE));
        // A stored -1 means no reminder has been saved; if either part is missing, the time falls
        // back to 10:00.
        int signHour = rxSharedPreferences.getInteger("sign_hour", -1).get();
        int signMinute = rxSharedPreferences.getInteger("sign_minute", -1).get();
        if (signHour < 0 || signMinute < 0) {
            signHour = 10;
            signMinute = 0;
        }
        int amPmType = 0;
        // Converts to the dialog's 12-hour form: 14:30 becomes hour 2 with amPmType 1, and 12
        // becomes hour 0 with amPmType 1.
        if (signHour >= 12) {
            signHour -= 12;
            amPmType = 1;
        }
        DialogFragmentHelper.showSignTimeDialog(this, amPmType, signHour, signMinute, true, (amPm, hour, minute, msg) -> {
            // With notifications off, the alarm is set only if the user agrees to open app
            // settings; declining saves nothing.
            if(!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), "", getString(R.string.sign_in_remind_tip),
                    true, R.string.sign_in_agree, R.string.sign_in_disagree,
                    (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        if(which == DialogInterface.BUTTON_POSITIVE) {
                            AppUtils.openAppDetailSetting(getContext());
                            AlarmUtils.setSignRemind(this, true, amPm, hour, minute);
                        }
                    }, null);
            } else {
                AlarmUtils.setSignRemind(this, true, amPm, hour, minute);
            }
        }, v -> {
            VdsAgent.lambdaOnClick(v);
            // The second callback turns the reminder off.
            AlarmUtils.setSignRemind(this, false, 0, 0, 0);
        });
    }

    @OnClick(R.id.tv_reward_sign)
    void onClickReward() {
        DialogFragmentHelper.showSigninNoticeDialog(getSupportFragmentManager(), this);
    }

    private void setBottomView(ResSignSuccessInfo info) {
        // Cleared first so a rebuild does not append duplicate reward rows.
        llBottomSign.removeAllViews();
        Stream.ofNullable(info.rewards).forEach(r -> {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_reward_sign, llBottomSign, false);
            ImageView ivImg = view.findViewById(R.id.iv_img_reward);
            TextView tvTitle = view.findViewById(R.id.tv_title_reward);
            TextView tvDay = view.findViewById(R.id.tv_day_reward);
            ImageLoader.loadImage(ivImg, r.pic, ImageLoader.SMALL_ICON_NO_PLACEHOLDER);
            tvTitle.setText(r.desc);
            tvDay.setText(r.title);
            llBottomSign.addView(view);
        });
    }

    /**
     * A tapped day that is not signed yet is signed late; the answer refreshes the calendar.
     */
    private void signIn(String status, String day) {
        // Already-signed days are ignored, with no request and no loading indicator.
        if (SignInDayItem.STATUS_SIGNED.equals(status)) return;
        loading(R.string.loading, true);
        presenter.lateSign(day, status);
    }

    /**
     * 已签到且签到规则标记未设置时弹出签到规则
     */
    private void showRuleDialog() {
        // Requires a response with isSign true. The shown-flag is stored under the user id, so
        // each account sees the rules once.
        if (successInfo == null) return;
        if (!successInfo.isSign) return;
        RxSharedPreferences preferences = RxSharedPreferences.create(getContext().getSharedPreferences("firstLogin",
                Context.MODE_PRIVATE));
        Preference<Boolean> first = preferences.getBoolean(UserHelper.getInstance().getUserId() + "_sign_rule", false);
        if (!first.get()) {
            StringBuilder builder = new StringBuilder();
            // Rule lines are joined with a blank line after each.
            Stream.ofNullable(successInfo.rules.content).forEach(s -> builder.append(s).append("\n\n"));
            DialogFragmentHelper.showSignInRuleDialog(getSupportFragmentManager(), successInfo.rules.title,
                    builder.toString(), 0, null);
            // Set after showing, so the dialog does not reappear on the next restart.
            first.set(true);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int p) {
            NBSActionInstrumentation.onPageSelectedEnter(p, this);
            // The size check skips the banner when the page index is beyond the current data.
            if (successInfo != null
                    && ListHelper.size(successInfo.dayList) > p) {
                ResSignInListInfo signInListInfo = successInfo.dayList.get(p);
                if (signInListInfo != null) {
                    ImageLoader.loadImage(ivImgSign, signInListInfo.pic, ImageLoader.MEDIUM_QUALITY);
                    tvTitleSign.setText(signInListInfo.title);
                }
            }
            // Recorded even when no data matches, so the next refresh returns to this page.
            item = p;
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count follows calenderList. notifyDataSetChanged is never called, so
            // showSignInData attaches a new adapter for each new list.
            return calenderList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page object is its view, so an identity check is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is added directly. destroyItem only detaches it, and the list keeps it for
            // reuse.
            container.addView(calenderList.get(position));
            return calenderList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
