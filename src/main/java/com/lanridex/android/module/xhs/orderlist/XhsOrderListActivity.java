/*
 * Hosts four order list tabs in a ViewPager that stays in step with a CommonTabLayout; each tab is
 * an XhsOrderListFragment created with index 0 to 3. Tapping a tab moves the pager, and swiping
 * the pager moves the tab. Selecting a page can make its fragment reload page 1. Results from
 * started activities go to the current tab's fragment, and a count badge sits beside the third
 * tab's title. The lifecycle overrides wrap each super call with tracing hooks.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabAdapter;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class XhsOrderListActivity extends BaseActivity {

    @BindView(R.id.id_tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private BaseTabAdapter adapter;
    private List<String> listString = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tv_xhsOrderList_num)
    TextView tvXhsOrderListNum;
    @BindView(R.id.tv_titleName)
    TextView mTitleName;
    public static final String ROUTE_PATH = "/xhs/order_list/list";

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Sets the title to "My orders" and hides the back button; VdsAgent is told of each
        // visibility change made in code.
        mTitleName.setText("我的订单");
        View returnPage = findViewById(R.id.return_page);
        returnPage.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(returnPage, View.INVISIBLE);
        // Titles and fragments are added in the same order, so index i in listString, fragmentList
        // and the tab data refers to the same tab: all, in progress, awaiting review, review done.
        listString.add("全部");
        listString.add("进行中");
        listString.add("待测评");
        listString.add("测评完成");
        fragmentList.add(XhsOrderListFragment.newInstance(0));
        fragmentList.add(XhsOrderListFragment.newInstance(1));
        fragmentList.add(XhsOrderListFragment.newInstance(2));
        fragmentList.add(XhsOrderListFragment.newInstance(3));
        adapter=new BaseTabAdapter(getSupportFragmentManager(),fragmentList,listString);
        viewpager.setAdapter(adapter);
        // The tab layout gets its own TabEntity list, and its titles must stay in the same order
        // as listString.
        tablayout.setTabData(Lists.newArrayList(new TabEntity("全部"), new TabEntity("进行中"), new TabEntity("待测评"), new TabEntity("测评完成")));
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position,true);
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
                // fragmentList holds only XhsOrderListFragment instances, so the cast holds. A
                // fragment whose isFirstLoad is false gets loadPage(1) each time its tab is
                // selected.
                if(fragmentList.get(position)!=null){
                    XhsOrderListFragment fra= (XhsOrderListFragment) fragmentList.get(position);
                    if(!fra.isFirstLoad){
                        fra.loadPage(1);
                    }
                }

                // Keeps the tab bar in step after a swipe.
                tablayout.setCurrentTab(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The badge's layout params must be RelativeLayout.LayoutParams, or the cast throws.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) tvXhsOrderListNum.getLayoutParams();
        // With four equal tabs, width/4*5/2 is the middle of the third tab. Adding half the third
        // title's width moves the badge to the title's right edge, and 5 is then subtracted. For a
        // width of 1080 and a 120 px title: 1080/4=270, 270*5=1350, 1350/2=675, then 675+60-5=730.
        layoutParams.leftMargin=ScreenUtils.getScreenWidth(this)/4*5/2+getTextWidth(tablayout.getTitleView(2).getPaint(),tablayout.getTitleView(2).getText().toString())/2-5;
        // Margins are raw pixels, so 15 is not scaled for screen density.
        layoutParams.topMargin= 15;
        tvXhsOrderListNum.setLayoutParams(layoutParams);


    }



    public  void  setEvaluationCount(int count){
        // Zero hides the badge; any other count, negative ones included, shows it, and the text is
        // set either way.
        int visibility = count==0?View.GONE:View.VISIBLE;
        tvXhsOrderListNum.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tvXhsOrderListNum, visibility);
        tvXhsOrderListNum.setText(String.valueOf(count));
    }
    /**
     * 获取文字长度
     */
    public int getTextWidth(Paint p, String text) {
        // Sums each character's width rounded up, so the result can exceed the measured total:
        // widths of 10.2 and 10.2 give 11 + 11 = 22, not 21. Null or empty text gives 0.
        int len = 0;
        if (text != null && text.length() > 0) {
            int len1 = text.length();
            float[] widths = new float[len1];
            p.getTextWidths(text, widths);
            for (int j = 0; j < len1; j++) {
                len += (int) Math.ceil(widths[j]);
            }
        }
        return len;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the selected tab's fragment before the activity handles it
        // itself; fragments on other tabs do not get it.
        if(fragmentList.get(tablayout.getCurrentTab())!=null){
            fragmentList.get(tablayout.getCurrentTab()).onActivityResult(requestCode,resultCode,data);
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_xhs_order_list;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    public NBSTraceUnit _nbs_trace;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the end hook runs after it, so the whole
        // creation falls inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
