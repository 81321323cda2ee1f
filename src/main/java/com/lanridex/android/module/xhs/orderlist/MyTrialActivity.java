/*
 * Screen listing the user's trials, with a collapsing header showing avatar and nickname above two
 * tabs whose pages are MyTrailFragment instances in a ViewPager. bindView relies on the @BindView
 * fields already being set. It sizes the header, fills in user info, swaps the header and tab
 * strip as the app bar collapses, and keeps the tab strip and pager in step in both directions.
 * setTrailNumber is public and is not called in this class; it draws a count one character per
 * view. The lifecycle overrides wrap the base calls with monitoring hooks.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabAdapter;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.CircleImageView;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.ResUserInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class MyTrialActivity extends BaseActivity implements View.OnClickListener {

    public static final String ROUTE_PATH = "/xhs/order_list/MyTrialActivity";

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_myTrial_background)
    LinearLayout ivMyTrialBackground;
    @BindView(R.id.ll_myTrail_tablayout)
    LinearLayout llMyTrailTablayout;
    @BindView(R.id.iv_myTrial_back)
    ImageView ivMyTrialBack;
    @BindView(R.id.ll_myTrial_number)
    LinearLayout llMyTrialNumber;
    @BindView(R.id.stl_myTrial)
    CommonTabLayout stlMyTrial;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_myTrail_img)
    CircleImageView ivMyTrailImg;
    @BindView(R.id.tv_myTrail_nickName)
    TextView tvMyTrailNickName;
    @BindView(R.id.tv_myTrail_text1)
    TextView tvMyTrailText1;
    @BindView(R.id.tv_myTrial_rightTitle)
    TextView tvMyTrialRightTitle;
    @BindView(R.id.tv_myTrail_text2)
    TextView tvMyTrailText2;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * Titles given to the pager adapter. They must match fragmentList and the tab data set on
     * stlMyTrial in order and count.
     */
    private List<String> listString = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Built once in bindView from the two lists above.
     */
    private BaseTabAdapter adapter;
    private ResUserInfo mUserInfo;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_my_trial;
    }

    @Override
    protected void bindView(final Bundle savedInstanceState) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Keeps a 750:428 width-to-height ratio using integer arithmetic. A 1080-pixel-wide screen
        // gives 1080 * 428 / 750 = 616 pixels, with the fraction dropped.
        params.height = screenWidth * 428 / 750;
        //设置框架的高度，用于适配不一样的设备
        ivMyTrialBackground.setLayoutParams(params);
        mUserInfo = UserHelper.getInstance().getUserInfo();
        // With no stored user info, the nickname and avatar stay as the layout left them.
        if (mUserInfo != null) {
            tvMyTrailNickName.setText(mUserInfo.nick);
            // The avatar is loaded as a Bitmap into a SimpleTarget and set by hand on the circle
            // view when ready.
            Glide.with(this)
                    .asBitmap()
                    .load(mUserInfo.avatar)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivMyTrailImg.setImageBitmap(resource);
                        }
                    });
        }
        ivMyTrialBack.setOnClickListener(this);
        tvMyTrialRightTitle.setOnClickListener(this);

        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Math.abs of the offset is at most 0 only when the offset is exactly 0, meaning the
            // bar is fully expanded. Then the header shows and the pinned tab strip hides; any
            // collapse, even by one pixel, swaps them.
            if (Math.abs(verticalOffset) <= 0) {
                ivMyTrialBackground.setAlpha(1);
                llMyTrailTablayout.setAlpha(0);
            } else {
                ivMyTrialBackground.setAlpha(0);
                llMyTrailTablayout.setAlpha(1);
            }
        });

        // Created with the arguments 0 and 3. Their order fixes which tab each page belongs to,
        // because tab index and page index are used interchangeably.
        fragmentList.add(MyTrailFragment.newInstance(0));
        fragmentList.add(MyTrailFragment.newInstance(3));
        stlMyTrial.setTabData(Lists.<CustomTabEntity>newArrayList(
                new TabEntity("全部"),
                new TabEntity("申请成功")
        ));
        listString.add("全部");
        listString.add("申请成功");
        adapter = new BaseTabAdapter(getSupportFragmentManager(), fragmentList, listString);
        viewpager.setAdapter(adapter);
        stlMyTrial.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index maps straight to the page index. The pager's page listener then
                // sets the same tab again.
                viewpager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Keeps the tab strip in step when the user swipes. The NBS calls around it only
                // bracket the event for monitoring.
                stlMyTrial.setCurrentTab(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Clicks are acted on only when clickTime() returns true. The exit call below still runs
        // either way, so enter and exit stay paired.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.iv_myTrial_back:
                    finish();
                    break;
                case R.id.tv_myTrial_rightTitle:
                    // Opens another page through RouterHelper, passing page info from SaDataHelper
                    // and the fixed argument 3.
                    RouterHelper.openXhsLearnpageActivity(this, SaDataHelper.nextSaPageInfo(this), 3);
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setTrailNumber(String s) {
        // Old views are removed first, so repeated calls replace the count instead of appending to
        // it.
        llMyTrialNumber.removeAllViews();
        tvMyTrailText1.setText("您已经累计测评");
        tvMyTrailText2.setText("件商品啦～");

        // One digit view per character of the count
        int i = 0;
        // s must not be null. An empty string leaves only the two text lines. For "25" the loop
        // runs with i = 0 and 1, inflating one view for "2" and one for "5".
        while (i < s.length()) {
            int next = i + 1;
            View inflate = LayoutInflater.from(this).inflate(R.layout.mytrial_number, null);
            llMyTrialNumber.addView(inflate);
            // The wrapper is not kept, so anything it does to the inflated view must happen in its
            // constructor.
            new MyTrialNumberItemView(this, inflate, s.substring(i, next));
            i = next;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base activity's setup falls inside the
        // traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told before super.onStart; onStop follows the same order for
        // stopping.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
