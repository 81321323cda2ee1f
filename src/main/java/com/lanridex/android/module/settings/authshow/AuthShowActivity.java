/*
 * Shows a user's authentication status. It reads a user id, avatar, honor picture and name passed
 * in as route extras. bindView closes the screen if the id is empty. Otherwise it fills the
 * header, prepares the tag list and throttled click handlers, and asks the presenter to load the
 * data. The presenter answers through showUserAuthInfo, which stores six tag fields and switches
 * the page between the enterprise layout and the default layout, with its list and its sina, bili,
 * xhs and douyin rows. The link click handlers and the authUserKnowAuth handler read those stored
 * tags later. Until data arrives the tags are null, so link taps do nothing and authUserKnowAuth
 * opens the xwj screen.
 */
package com.lanridex.android.module.settings.authshow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = AuthShowActivity.ROUTE_PATH)
public class AuthShowActivity extends BaseMvpActivity<AuthShowContract.View, AuthShowPresenter> implements AuthShowContract.View {
    public static final String ROUTE_PATH = "/home/settings/authshow";
    /**
     * Extra keys that the generated injector reads into avatar and honorPic.
     */
    public static final String AVATAR = "avatar";
    public static final String HONOR_PIC = "honorPic";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.auth_avatar)
    AvatarVipView authAvatar;
    @BindView(R.id.auth_username)
    TextView authUsername;
    @BindView(R.id.auth_show_title)
    TextView authShowTitle;
    @BindView(R.id.auth_show_xiwujie)
    SimpleRecyclerView authShowXiwujieRecyclerView;
    /**
     * Created in bindView; showUserAuthInfo feeds it the xiwujie list through refreshList.
     */
    private SimplePagingController authShowXiwujieController;
    @BindView(R.id.auth_show_empty)
    TextView authShowEmpty;
    @BindView(R.id.auth_show_enterprise)
    View authShowEnterprise;
    @BindView(R.id.auth_show_enterprise_title)
    TextView authShowEnterpriseTitle;
    @BindView(R.id.auth_outer_layout)
    View authOuterLayout;
    @BindView(R.id.auth_user_no)
    View authUserNo;
    @BindView(R.id.auth_weibo)
    View authWeibo;
    @BindView(R.id.auth_weibo_text)
    TextView authWeiboText;
    @BindView(R.id.auth_weibo_link)
    TextView authWeiboLink;
    @BindView(R.id.auth_bili)
    View authBili;
    @BindView(R.id.auth_bili_text)
    TextView authBiliText;
    @BindView(R.id.auth_bili_link)
    TextView authBiliLink;
    @BindView(R.id.auth_xhs)
    View authXhs;
    @BindView(R.id.auth_xhs_text)
    TextView authXhsText;
    @BindView(R.id.auth_xhs_link)
    TextView authXhsLink;
    @BindView(R.id.auth_douyin)
    View authDouyin;
    @BindView(R.id.auth_douyin_text)
    TextView authDouyinText;
    @BindView(R.id.auth_douyin_link)
    TextView authDouyinLink;
    @BindView(R.id.auth_user_know_auth)
    TextView authUserKnowAuth;
    @BindView(R.id.auth_user_know_other)
    TextView authUserKnowOther;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_btn)
    TextView titleBtn;

    /**
     * Filled from intent extras by the generated injector; any of these may stay null if the
     * caller omitted the key.
     */
    @Autowired(name = "KEY_ID")
    String userId;
    @Autowired(name = AVATAR)
    String avatar;
    @Autowired(name = HONOR_PIC)
    String honorPic;
    @Autowired(name = "KEY_TITLE")
    String userName;

    /**
     * Set only in showUserAuthInfo and null before the response arrives; the click handlers check
     * each one before use.
     */
    private List<UserAuthShowTagsInfo.AuthTagsInfo> xiwujie;
    private UserAuthShowTagsInfo.AuthTagsInfo sina;
    private UserAuthShowTagsInfo.AuthTagsInfo bili;
    private UserAuthShowTagsInfo.AuthTagsInfo xhs;
    private UserAuthShowTagsInfo.AuthTagsInfo douyin;
    /**
     * A non-null enterprise tag switches the page to the enterprise layout and sends
     * authUserKnowAuth taps to the company screen.
     */
    private UserAuthShowTagsInfo.AuthTagsInfo enterprise;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_auth_show;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Without a user id there is nothing to load, so the activity closes before any view is
        // set up and the presenter is never called.
        if(TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        titleName.setText(R.string.account_auth_user_show);
        titleBtn.setText(null);
        titleBtn.setVisibility(View.GONE);
        // Each visibility change is followed by the same call to VdsAgent, so the analytics agent
        // sees the view's new state.
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        // setVipTypeNoPlace is called on the object that setAvatarUrl returns.
        authAvatar.setAvatarUrl(avatar)
                .setVipTypeNoPlace(honorPic);
        authUsername.setText(userName);

        authShowXiwujieRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        authShowXiwujieRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator());

        // Each list element becomes an item model built by getAuthShowXwjItem along with its
        // index.
        authShowXiwujieController = authShowXiwujieRecyclerView.buildModelsIndexed(UserAuthShowTagsInfo.AuthTagsInfo.class, this::getAuthShowXwjItem);

        // throttleFirst lets the first tap through and drops any further taps in the next second.
        // bindToLifecycle ties the subscription to the activity's lifecycle. enterprise is read at
        // tap time, so the target screen follows the latest response.
        RxView.clicks(authUserKnowAuth).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(unit -> {
            if(enterprise != null) {
                RouterHelper.openAuthCompanyActivity(this, SaDataHelper.nextSaPageInfo(this));
            } else {
                RouterHelper.openAuthXwjActivity(this, SaDataHelper.nextSaPageInfo(this), null, 0, false, null);
            }
        }));
        RxView.clicks(authUserKnowOther).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(unit ->
                RouterHelper.openAuthPersonalActivity(this, SaDataHelper.nextSaPageInfo(this))));

        // The load comes last because its result touches the controller and views that are set up
        // above.
        presenter.loadUserAuthInfo(userId);
    }

    /**
     * The model id is the element's position, so three tags become models with ids 0, 1 and 2.
     */
    private AuthShowXwjItem_ getAuthShowXwjItem(int index, UserAuthShowTagsInfo.AuthTagsInfo authTagsInfo) {
        return new AuthShowXwjItem_()
                .id(index)
                .authTagsInfo(authTagsInfo);
    }

    @Override
    protected AuthShowPresenter createPresenter() {
        return new AuthShowPresenter();
    }

    @Override
    public void showUserAuthInfo(UserAuthShowTagsInfo userAuthShowTagsInfo) {
        // A null response closes the screen instead of leaving the page half-filled.
        if(userAuthShowTagsInfo == null) {
            finish();
            return;
        }
        xiwujie = userAuthShowTagsInfo.xiwujie;
        sina = userAuthShowTagsInfo.sina;
        bili = userAuthShowTagsInfo.bili;
        xhs = userAuthShowTagsInfo.xhs;
        douyin = userAuthShowTagsInfo.douyin;
        enterprise = userAuthShowTagsInfo.enterprise;
        // When enterprise is set it takes priority: the list and the outer-account section are
        // hidden even if xiwujie or sina, bili, xhs and douyin hold data.
        if(enterprise != null) {
            authShowTitle.setText("企业认证");
            authUserKnowAuth.setText("了解企业认证");
            authShowXiwujieRecyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(authShowXiwujieRecyclerView, View.GONE);
            authShowEnterprise.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(authShowEnterprise, View.VISIBLE);
            authShowEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(authShowEmpty, View.GONE);
            authShowEnterpriseTitle.setText(enterprise.title);
            authOuterLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(authOuterLayout, View.GONE);
        } else {
            authOuterLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(authOuterLayout, View.VISIBLE);
            authShowTitle.setText("西五街认证");
            authUserKnowAuth.setText("了解西五街认证");
            // With data, the list is shown and its contents are replaced with the new tags.
            if(ListHelper.hasData(xiwujie)) {
                authShowXiwujieRecyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authShowXiwujieRecyclerView, View.VISIBLE);
                authShowXiwujieController.refreshList(xiwujie);
            } else {
                authShowXiwujieRecyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authShowXiwujieRecyclerView, View.GONE);
                // In the empty case the enterprise section is hidden as well, and the empty text
                // takes the list's place.
                authShowEnterprise.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authShowEnterprise, View.GONE);
                authShowEmpty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authShowEmpty, View.VISIBLE);
                authShowEmpty.setText(R.string.auth_user_xwj_hint);
            }
            // If all four outer tags are null, one "no account" view replaces the rows. Otherwise
            // each row shows only when its tag exists. For example, with sina and douyin set, the
            // weibo and douyin rows are visible, while bili, xhs and authUserNo are gone.
            if(sina == null && bili == null && xhs == null && douyin == null) {
                authUserNo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authUserNo, View.VISIBLE);
                authWeibo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authWeibo, View.GONE);
                authBili.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authBili, View.GONE);
                authXhs.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authXhs, View.GONE);
                authDouyin.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authDouyin, View.GONE);
            } else {
                authUserNo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authUserNo, View.GONE);
                authWeibo.setVisibility(sina == null ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(authWeibo, sina == null ? View.GONE : View.VISIBLE);
                authBili.setVisibility(bili == null ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(authBili, bili == null ? View.GONE : View.VISIBLE);
                authXhs.setVisibility(xhs == null ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(authXhs, xhs == null ? View.GONE : View.VISIBLE);
                authDouyin.setVisibility(douyin == null ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(authDouyin, douyin == null ? View.GONE : View.VISIBLE);

                // Titles are set only for the tags that exist, so a missing tag never causes a
                // read through null.
                if(sina != null) authWeiboText.setText(sina.title);
                if(bili != null) authBiliText.setText(bili.title);
                if(xhs != null) authXhsText.setText(xhs.title);
                if(douyin != null) authDouyinText.setText(douyin.title);
            }
        }
    }

    @OnClick(R.id.auth_weibo_link)
    void onClickWeiboLink() {
        // Does nothing until data has loaded or when the tag has no space address.
        if(sina != null && !TextUtils.isEmpty(sina.space)) {
            goOutApp(sina.space);
        }
    }

    @OnClick(R.id.auth_bili_link)
    void onClickBiliLink() {
        if(bili != null && !TextUtils.isEmpty(bili.space)) {
            goOutApp(bili.space);
        }
    }

    @OnClick(R.id.auth_xhs_link)
    void onClickXhsLink() {
        if(xhs != null && !TextUtils.isEmpty(xhs.space)) {
            goOutApp(xhs.space);
        }
    }

    @OnClick(R.id.auth_douyin_link)
    void onClickDouyinLink() {
        if(douyin != null && !TextUtils.isEmpty(douyin.space)) {
            goOutApp(douyin.space);
        }
    }

    @Override
   public void showErrorView(CharSequence message, int code) {
    showMsg(message);
   }

    /**
     * Opens url in another app through an implicit VIEW intent. Uri.parse does no checking, so a
     * bad address fails only when startActivity runs. That call throws if no app can handle the
     * URI. The exception is caught and logged as a warning, so the screen stays open.
     */
    void goOutApp(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "站外地址错误");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the end marker comes after it, so the work
        // done during creation falls inside the trace.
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
        // The state monitor is told about the start before the super call runs.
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
