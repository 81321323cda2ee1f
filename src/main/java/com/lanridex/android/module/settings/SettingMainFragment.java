/*
 * Shows the settings home screen inside a host activity that must implement
 * SettingFragmentInterception, and routes each settings row tap to another screen, a web page, a
 * dialog or an in-place fragment. On bindView it reads two SharedPreferences files (an unread
 * wallet count and a stored upgrade version) and a cached order-list flag, then fills the version
 * label, treasure switch, live row, order-list row and wallet dot. When the flag is unset it asks
 * the presenter for the first order page, whose answer comes back in showMyOrder. The options and
 * notification screens replace the content of R.id.setting_content and go on the back stack, so
 * Back returns here. Logout runs through a confirm dialog, then the presenter, then logoutResult.
 */
package com.lanridex.android.module.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.App;
import com.lanridex.android.AppProfile;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.event.eventdata.LoginoutEvent;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.XWJUrlUtils;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.OrderListBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.settings.notify.SettingNotifyFragment;
import com.lanridex.android.module.settings.options.SettingOptionsFragment;
import com.lanridex.android.module.web.WebUrlConfig;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.sobot.chat.SobotApi;

public class SettingMainFragment extends BaseMvpFragment<SettingMainContract.View, SettingMainPresenter> implements SettingMainContract.View,
        IEventListener {
    public static final String PAGE_TAG = "SettingMain";

    public static final String SP_SHOW_AUTH_DOT = "showAuthDot";
    public static final String SP_SHOW_AUTH_DOT_VALUE = "showAuthDotValue";

    @BindView(R.id.switch_my_treasure)
    Switch myTreasureSwitch;

    @BindView(R.id.wallet_msg_dot)
    View mViewWalletMsgDot;

    @BindView(R.id.setting_account_livebroadcast)
    TextView mTvLivebroadcast;

    @BindView(R.id.setting_account_orderList)
    TextView setting_account_orderList;

    @BindView(R.id.setting_version)
    TextView versionTv;

    /**
     * Host activity callback, set in onAttach and cleared in onDetach; it is non-null only while
     * attached, which is why onResume can call it without a check.
     */
    private SettingFragmentInterception mListener;

    /**
     * Builds the fragment with an empty argument bundle plus the analytics page info, handed to
     * the base class's two-argument setArguments.
     */
    public static SettingMainFragment newInstance(SaPageInfo pageInfo) {
        SettingMainFragment fragment = new SettingMainFragment();
        fragment.setArguments(new Bundle(), pageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int errorCode) {
        showMsg(errorMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back to the foreground, for example after the options or
        // notify fragment is popped off the back stack, the host title is reset to the settings
        // string.
        mListener.updateActivityTitle(R.string.settings, 0, null);
    }

    @Override
    public void logoutResult(boolean result) {
        UserHelper.getInstance().logout(true);
        Global.post(new LoginoutEvent("login out"));
        logger.log(Logger.Level.I, result ? "退出登录成功" : "退出登录失败");
    }

    @Override
    public void showMyOrder(PageData<OrderListBean> orderListBeanPageData) {
        // The row is shown, and the flag cached so later visits skip the request, only when the
        // first page holds at least one item; a null page, null content or empty list leaves the
        // flag unset, so the request repeats on the next bindView.
        if (orderListBeanPageData != null && orderListBeanPageData.pageContent != null && orderListBeanPageData.pageContent.size() != 0) {
            SharedUtils.setOrderList(true);
            setting_account_orderList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindView(View rootView) {
        // Unread count for the wallet dot, read from the newMail preferences file and applied at
        // the end of this method.
        RxSharedPreferences preferences = RxSharedPreferences.create(App.getApp().getSharedPreferences("newMail", Context.MODE_PRIVATE));
        int mNoReadWallet = preferences.getInteger("walletNum").get();//喜账本
        Typeface typeface = TypefaceHelper.getInstance().sansRegular;
        versionTv.setTypeface(typeface);
        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(App.getApp().getSharedPreferences("x5j_upgrade", Context.MODE_PRIVATE));
        // The version code defaults to 0 when nothing is stored, which always falls to the else
        // branch below.
        int versionCode = rxSharedPreferences.getInteger("versionCode", 0).get();
        String versionName = rxSharedPreferences.getString("versionName").get();
        // A stored code above 36301 together with a non-empty name shows the find_upgrade text
        // with that name in the red dot color; for example code 36400 with a name shows the
        // upgrade text, while code 36301, or any code with an empty name, shows the fixed version
        // string.
        if (versionCode > 36301 && !TextUtils.isEmpty(versionName) && mContext != null) {
            versionTv.setText(mContext.getString(R.string.find_upgrade, versionName));
            versionTv.setTextColor(ContextCompat.getColor(mContext, R.color.red_dot));
        } else {
            versionTv.setText("3.63.1");
        }
        myTreasureSwitch.setChecked(UserHelper.getInstance().getTreasureStatus());
        mTvLivebroadcast.setVisibility(AppProfile.functionSwitch.live ? View.VISIBLE : View.GONE);
        // A cached true flag shows the row at once with no request; otherwise getOrderList(1, 0)
        // is sent and showMyOrder decides whether the row appears.
        if (SharedUtils.getOrderList()) {
            setting_account_orderList.setVisibility(View.VISIBLE);
        } else presenter.getOrderList(1, 0);
        // Any positive count shows the dot; zero or a negative value hides it.
        mViewWalletMsgDot.setVisibility(mNoReadWallet > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails here, before any lifecycle callback can use
        // mListener.
        if (!(context instanceof SettingFragmentInterception)) {
            throw new IllegalStateException(context.toString()
                    + " must implement SettingFragmentInterception");
        }
        mListener = ((SettingFragmentInterception) context);
    }


    @Override
    protected SettingMainPresenter createPresenter(Context context) {
        return new SettingMainPresenter();
    }

    @Override
    public void onEventResponse(DataEvent dataEvent) { }

    @OnCheckedChanged(R.id.switch_my_treasure)
    void onTreasureChanged(boolean checked) {
        UserHelper.getInstance().setTreasureStatus(checked);
        MyAccountFragment.switchOutput.modify(checked);
    }


    /**
     * The options screen needs login; openSettingOptions runs as the callback once the login check
     * passes.
     */
    void clickOptionsBtn() {
        RouterHelper.checkAndOpenLoginWithCallback(mActivity, this::openSettingOptions);
    }

    @OnClick({R.id.setting_about, R.id.setting_account_address, R.id.setting_account_options, R.id.setting_account_personality,
            R.id.setting_account_notify, R.id.setting_feedback, R.id.setting_permission_desc, R.id.setting_account_black,
            R.id.setting_personal_info, R.id.setting_personal_preview, R.id.setting_third_sdk, R.id.setting_logout,
            R.id.setting_account_orderList, R.id.setting_account_livebroadcast, R.id.setting_phone, R.id.setting_privacy_policy,
            R.id.setting_teenager_mode, R.id.setting_rights_center, R.id.setting_wallet})
    void clickAddressSetting(View view) {
        // clickTime limits rapid repeat taps; a false result drops the click entirely.
        if (!clickTime()) {
            return;
        }
        switch (view.getId()) {
            // The wallet row is the only one that also sends an analytics click event, after the
            // wallet action runs.
            case R.id.setting_wallet:
                clickWallet();
                SaDataHelper.trackViewAppClick(view, "8713", null, null, null, "8787");
                break;
            case R.id.setting_account_address:
                // The address page also needs login and is opened for a result under
                // REQUEST_CODE_ADDRESS.
                RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> RouterHelper.openAddress(mActivity,
                        SaDataHelper.nextSaPageInfo(this), 0, null, RequestCodes.REQUEST_CODE_ADDRESS));
                break;
            case R.id.setting_about:
                clickAbout();
                return;

            case R.id.setting_logout:
                logout();
                return;

            case R.id.setting_feedback:
                // The help address is WebUrlConfig.CUSTORM with an unread-message count appended,
                // taken from SobotApi when App.isFirstLoad is true and from SharedUtils otherwise.
                RouterHelper.openJsWebView(getActivity(), null, WebUrlConfig.CUSTORM + (App.isFirstLoad?SobotApi.getUnreadMsg(getActivity(),UserHelper.getInstance().getUserId()):SharedUtils.getNoReadMessage()), "帮助与反馈");
                return;

            case R.id.setting_account_options:
                clickOptionsBtn();

                return;
            case R.id.setting_account_personality:
                personality();
                return;
            case R.id.setting_account_notify:
                clickNotifySetting();
                return;
            case R.id.setting_account_black:
                blackList();
                return;

            case R.id.setting_phone:
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:12300000000"));
                getActivity().startActivity(intent);
                return;

            case R.id.setting_account_orderList:
                RouterHelper.openMyAfterSaleActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
                return;

            case R.id.setting_account_livebroadcast:
                RouterHelper.openLivebroadcast(getActivity(), SaDataHelper.nextSaPageInfo(this), "");
                return;
            case R.id.setting_privacy_policy:
                // The agreement rows open fixed web pages in the simple web view, each tagged with
                // the next page info for analytics.
                RouterHelper.openSimpleWebView(mContext, SaDataHelper.nextSaPageInfo(this),
                        "https://m.shop.example/agreement/userPrivacy.html",
                        getString(R.string.privacy));
                return;
            case R.id.setting_third_sdk:
                RouterHelper.openSimpleWebView(mContext, SaDataHelper.nextSaPageInfo(this),
                        "https://m.shop.example/agreement/threePartiesSdk.html",
                        "示例APP第三方SDK收集使用信息说明");
                return;
            case R.id.setting_permission_desc:
                RouterHelper.openSimpleWebView(mContext,
                        SaDataHelper.nextSaPageInfo(this),
                        "https://m.shop.example/agreement/Permission.html",
                        "示例APP权限申请与使用情况说明");
                return;
            case R.id.setting_personal_info:
                RouterHelper.openSimpleWebView(mContext,
                        SaDataHelper.nextSaPageInfo(this),
                        "https://m.shop.example/agreement/PersonalInfo.html",
                        "个人信息收集清单");
                return;
            case R.id.setting_personal_preview:
                // These two rows use viewSaPageInfo instead of nextSaPageInfo and build their
                // address from the app web host through XWJUrlUtils.
                RouterHelper.openJsWebViewForAppWeb(mContext,
                        SaDataHelper.viewSaPageInfo(this),
                        XWJUrlUtils.getAppWebHostUrl("permission/userInfoExport?xwjNav=1"),
                        "个人信息浏览与导出");
                return;
            case R.id.setting_teenager_mode:
                // The teenager mode page is opened with an empty title.
                RouterHelper.openJsWebViewForAppWeb(mContext,
                        SaDataHelper.viewSaPageInfo(this),
                        XWJUrlUtils.getAppWebHostUrl("teenagers/home?xwjNav=1"),
                        "");
                return;
            case R.id.setting_rights_center:
                clickRightsCenter();
                return;
        }
    }

    /**
     * 跳转到权益中心
     */
    private void clickRightsCenter() {
        // Both the rights center and the wallet open only when functionSwitch exists and its xhs
        // flag is on; otherwise a not-yet-available message is shown.
        if ((AppProfile.functionSwitch != null && AppProfile.functionSwitch.xhs)) {
            RouterHelper.openJsWebView(getContext(), SaDataHelper.viewSaPageInfo(this), PaiEnvConfig.env().webHost("/static/xhs/RightsCenter.html"), null);
        } else {
            showMsg("暂未开放，敬请期待");
        }
    }

    private void clickWallet() {
        if ((AppProfile.functionSwitch != null && AppProfile.functionSwitch.xhs)) {
            RouterHelper.openWallet(mActivity, SaDataHelper.nextSaPageInfo(this));
            // The dot is hidden once the wallet opens; the stored count is not changed here, so
            // the next bindView can show it again.
            mViewWalletMsgDot.setVisibility(View.GONE);
        } else {
            showMsg("暂未开放，敬请期待");
        }
    }

    void clickNotifySetting() {
        // getFragmentManager can return null when the fragment is not attached, and then the tap
        // does nothing.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
            // The new screen takes this page's screen name and referrer as its page info.
            SettingNotifyFragment settingNotifyFragment = SettingNotifyFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
            transaction = transaction.replace(R.id.setting_content, settingNotifyFragment, "SettingNotify");
            // The back stack entry lets Back pop the notify screen and restore this fragment,
            // which runs onResume and resets the title.
            transaction.addToBackStack("SettingNotify")
                    .commit();
        }
    }

    void clickAbout() {
        RouterHelper.openAbout(mActivity, SaDataHelper.nextSaPageInfo(this));
    }

    void logout() {
        // Without a context the dialog strings can't be resolved, so the tap is ignored.
        if (mContext == null) {
            return;
        }
        // While PublishService reports a publish in progress, the title and message warn about it;
        // the buttons stay the same.
        boolean isPublishing = PublishService.isPublishing();
        CommonNoticeDialogFragment.Builder params = CommonNoticeDialogFragment.builder()
                .title(mContext.getString(isPublishing ? R.string.publishing : R.string.logout))
                .content(mContext.getString(isPublishing ? R.string.notice_logout_publishing : R.string.logout_notice))
                .cancelText(getString(R.string.cancel))
                .okText(getString(R.string.exit));
        DialogFragmentHelper.showNoticeDialogFragment(getChildFragmentManager(), params,
                v -> {
                    presenter.logout();
                    SharedUtils.logOut();
                }, null);
    }

    /**
     * Opens the native feedback screen; the feedback row in the click handler goes to the help web
     * page instead.
     */
    void feedback() {
        RouterHelper.openFeedback(mActivity, SaDataHelper.nextSaPageInfo(this));
    }

    void blackList() {
        RouterHelper.openBlackListActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
    }


    void personality() {
        RouterHelper.openPersonality(mActivity, SaDataHelper.nextSaPageInfo(this));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_main;
    }


    /**
     * Same replace-and-back-stack pattern as clickNotifySetting, tagged with
     * SettingOptionsFragment.PAGE_TAG and reached through the login callback in clickOptionsBtn.
     */
    private void openSettingOptions() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
            SettingOptionsFragment fragment = SettingOptionsFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
            transaction = transaction.replace(R.id.setting_content, fragment, SettingOptionsFragment.PAGE_TAG);
            transaction.addToBackStack(SettingOptionsFragment.PAGE_TAG)
                    .commit();
        }
    }
}
