/*
 * Abstract base for the login screens. It builds a shared shell (scrolling background, logo,
 * agreement checkbox and links) and places each subclass's own view inside it through
 * getContentView. It drives three login paths: one-tap phone authentication through
 * JVerificationInterface (loginAuthBlack, loginAuthWhite, bindAuthBlack), WeChat or QQ login
 * through UserHelper, with results fed into handLogin3rdData, and account registration through
 * regist. When the server returns error 900 or 901 on the authPhone, registration or third-party
 * path, it opens a captcha or an exit dialog. Captcha results come back through
 * registSmCaptchaDataListener, which replays the interrupted call. The fields
 * mPhoneAuthAgreementIsChecked, hasAuthpageEvent, mTime and thirdJsonData carry state between auth
 * page callbacks, the shared click listener and the network callbacks.
 */
package com.lanridex.android.module.login.x5jlogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DoubleChecker;
import com.lanridex.android.common.utils.LocalLoggerUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SmCaptcha;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.lanridex.android.module.login.ScollLinearLayoutManager;
import com.lanridex.android.module.login.SplashAdapter;
import com.lanridex.android.module.login.x5jlogin.opensdk.BaseUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Generic over the MVP view and presenter so that subclasses keep their own presenter types; this
 * class adds only the login layout, the auth SDK flows and the network calls for login and
 * registration.
 */
public abstract class X5jLoginBaseActivity<V extends IView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P> {

    public static final String LOGIN_TAG = "login-------- ";
    /**
     * Sent as the media field of the authPhone request and repeated in the analytics copy of that
     * request body.
     */
    public static final String MEDIA_PHONE = "PHONE";
    /**
     * isAgreenPrivate reads the stored privacy consent from this preferences file under the key
     * SP_PRIVATE_GUIDE_VALUE.
     */
    public static final String SP_PRIVATE_GUIDE = "private_guide";
    public static final String SP_PRIVATE_GUIDE_VALUE = "private_guide_value";
    public static final String FROM_LOGOUT = "fromLogout";

    /**
     * Besides painting the background color, this view is passed as the clicked view to analytics
     * tracking and is used to post the delayed dismissLoading in wechatLogin.
     */
    @BindView(R.id.id_bg_color_tv)
    TextView mTvBg;

    @BindView(R.id.id_x5j_login_base_agreement_warrper_ll)
    LinearLayout mLlAgreementWarrper;
    @BindView(R.id.id_x5j_login_base_logo_warrper_ll)
    LinearLayout mLlLogoWarrper;

    @BindView(R.id.scrollRecyclerView)
    RecyclerView scrollRecyclerView;

    @BindView(R.id.id_x5j_login_base_fullpage)
    View mFullPage;

    @BindView(R.id.id_x5j_login_base_cbagreement_cb)
    CheckBox mCbAgreement;

    @BindView(R.id.id_base_agreement_tv)
    TextView mTvAgreement;

    @BindView(R.id.id__x5j_login_base_and_tv)
    TextView mTvAnd;

    @BindView(R.id.private_btn)
    TextView mTvPrivate;

    @BindView(R.id.id_base_tv_service)
    TextView mTvService;

    /**
     * Agreement state as shown on the SDK auth page. bindView seeds it from ConfigHelper, and auth
     * page events 6 and 7 update it. wechatLogin and qqLogin check it instead of the checkbox when
     * they are called from the auth page.
     */
    private boolean mPhoneAuthAgreementIsChecked = false;

    /**
     * Created on the thread that constructs the activity, so the posted runnable runs on that
     * thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * 1500 ms, used both as the delay before the appevent report and as the argument to
     * DoubleChecker in doubleBack.
     */
    private static final long EXIT_APP_DELAY = 1500;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_x5j_login_base;
    }

    /**
     * Posted from bindView and removed in onDestroy, so the report cannot fire after the activity
     * is destroyed.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sendAppeventActive();
        }
    };

    /**
     * Adds the subclass content to the wrapper ConstraintLayout at full width and height. Nothing
     * is added if the subclass returns null or the wrapper id is not in the layout.
     */
    @Override
    protected void handleChildView() {
        super.handleChildView();
        ConstraintLayout warrper = (ConstraintLayout) findViewById(R.id.id_x5j_login_base_warrper_cl);
        View contentView = getContentView(warrper);
        if (null != contentView && null != warrper) {
            warrper.addView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }
    }

    /**
     * Subclasses return the page content. parent is the wrapper it will be added to. Returning
     * null leaves the wrapper empty.
     */
    abstract protected View getContentView(ViewGroup parent);


    /**
     * Both flags are read only inside bindView. showCustomViewOnly() and showBg(false) therefore
     * take effect only when a subclass calls them before bindView runs.
     */
    private boolean showCustomViewOnly = false;
    /**
     * hasAuthpageEvent, declared below, is set on the first SDK auth page event and is never
     * cleared. It gates result analytics and decides where authErrorHandle sends the user.
     */
    private boolean mShowBg = true;
    //第三方登录数据
    protected String thirdJsonData = "";
    //是否已离开当前页面
    private boolean mStop = true;
    //是否收到过授权页事件
    private boolean hasAuthpageEvent = false;

    /**
     * initOaid must run before the appevent report is posted, because sendAppeventActive returns
     * early while AppUtils.getOaid() is still null.
     */
    @Override
    protected void bindView(Bundle savedState) {
        //初始化 oaid
        AppUtils.initOaid(this);

        // Disables swipe-to-go-back so the login screen cannot be dismissed by a gesture.
        setSwipeBackEnable(false);
        // Starts from the agreement choice saved in ConfigHelper, so the choice carries over
        // between screens and launches.
        mPhoneAuthAgreementIsChecked = ConfigHelper.getInstance().getLoginAgreement();

        // In custom-only mode, mFullPage is shown over the shell; otherwise it is removed from
        // layout.
        if (showCustomViewOnly) {
            mFullPage.setVisibility(View.VISIBLE);
        } else {
            mFullPage.setVisibility(View.GONE);
        }

        if (mShowBg) {
            // The background is a RecyclerView that keeps scrolling. Smooth-scrolling toward
            // Integer.MAX_VALUE >> 1 = 1073741823 gives it a target far enough away that the
            // scroll runs for a long time.
            scrollRecyclerView.setAdapter(new SplashAdapter(this));
            scrollRecyclerView.setLayoutManager(new ScollLinearLayoutManager(this));
            scrollRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE >> 1);
        }

        // All three links share the one cached listener from getClickListener, which dispatches on
        // the view id.
        mTvService.setOnClickListener(getClickListener());
        mTvPrivate.setOnClickListener(getClickListener());
        mTvAgreement.setOnClickListener(getClickListener());

        //true 选中; false 未选中
        mCbAgreement.setOnCheckedChangeListener((compoundButton, checkd) -> ConfigHelper.getInstance().setLoginAgreement(checkd));

        // Delays the first appevent report by EXIT_APP_DELAY (1500 ms) after binding, giving
        // initOaid that long before the oaid check.
        handler.postDelayed(runnable, EXIT_APP_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending report if the activity ends within the delay.
        handler.removeCallbacks(runnable);
    }

    /**
     * 上报 appevent
     */
    protected void sendAppeventActive() {
        // The report is skipped while no oaid is known. Because the runnable is posted only once
        // per bindView, a skipped report is retried on the next login screen, not on this one.
        if(null == AppUtils.getOaid()){
            return;
        }
        // The persisted flag makes this a one-time report across launches.
        if(SharedUtils.getHasAppeventActive()){
            return;
        }
        ApiHelper.getApis().sendAppeventActive()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((res) -> {
                    // The flag is set only on a successful response, so a failed request is tried
                    // again the next time a login screen binds.
                    SharedUtils.setHasAppeventActive(true);
                }, (errror)->{

                }));
    }

    /**
     * Must be called before bindView to have effect; mShowBg decides whether the scrolling
     * background is set up there.
     */
    protected void showBg(boolean show) {
        mShowBg = show;
    }

    /**
     * Takes a color resource id and resolves it, not a raw ARGB value.
     */
    protected void setBgColor(@ColorRes int color) {
        mTvBg.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Colors only the agreement prompt and the connecting "and" text; the two link texts keep
     * their own color.
     */
    protected void setAgreementTextcolor(@ColorRes int color) {
        mTvAgreement.setTextColor(getResources().getColor(color));
        mTvAnd.setTextColor(getResources().getColor(color));
    }

    /**
     * One-way switch: nothing resets it. bindView reads it to show mFullPage.
     */
    protected void showCustomViewOnly() {
        showCustomViewOnly = true;
    }

    /**
     * INVISIBLE hides the logo but keeps its space in the layout, so surrounding views do not
     * move.
     */
    protected void showIcon(boolean show) {
        mLlLogoWarrper.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Same as showIcon: the agreement row is hidden but still takes up its space.
     */
    protected void showAgreement(boolean show) {
        mLlAgreementWarrper.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Reads the stored privacy consent. A new RxSharedPreferences wrapper is created on each call.
     */
    protected boolean isAgreenPrivate() {
        SharedPreferences sp = getSharedPreferences(SP_PRIVATE_GUIDE, Context.MODE_PRIVATE);
        RxSharedPreferences rxPreferences = RxSharedPreferences.create(sp);
        // getBoolean without a default yields false when the key was never written, so an
        // unanswered privacy guide counts as not agreed.
        boolean value = rxPreferences.getBoolean(SP_PRIVATE_GUIDE_VALUE).get();
        return value;
    }

    /**
     * Returns false without calling the SDK until privacy consent is stored.
     */
    protected boolean phoneVerifyEnable() {
        boolean isHasSim = false;
        if (isAgreenPrivate()) {
            //同意隐私条款
            isHasSim = JVerificationInterface.checkVerifyEnable(this);
            // Records the check in analytics as "1" when checkVerifyEnable returned true and "2"
            // otherwise.
            SaDataHelper.trackLoginJg(2, isHasSim ? "1" : "2", 0, SaDataHelper.nextSaPageInfo(this));
        }
        return isHasSim;
    }

    @Override
    protected void initImmersionBar() {
        // The status bar is hidden and the navigation bar is drawn in the light background color
        // with dark icons, only on devices where checkSupportImmersionBar() allows it.
        if (checkSupportImmersionBar()){
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .navigationBarDarkIcon(true)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }

    }

    /**
     * Default for subclasses that neither log in nor bind. With THIRDACTION_OTHER, after3rdLogin
     * only dismisses loading, and handLogin3rdData calls login3rd rather than bindThird.
     */
    protected int get3rdAction() {
        return THIRDACTION_OTHER;
    }
    /**
     * Return values for get3rdAction; after3rdLogin and handLogin3rdData compare against them.
     */
    protected static final int THIRDACTION_OTHER = -1;
    protected static final int THIRDACTION_LOGIN = 1;
    protected static final int THIRDACTION_BIND = 2;

    /**
     * Dispatches on the runtime type of json: a Throwable is an error, a String is the third-party
     * auth payload, and a ResUserInfo is a finished login. Any other type, including null, is
     * ignored. isFromLoginByWechat only changes how the 900 captcha is shown.
     */
    protected void handLogin3rdData(Object json,   boolean isFromLoginByWechat) {
        logger.log(Logger.Level.I, "wechat_auth_tag" + " registDataListener receiver stop " + mStop + " json " + json);
        // Every error path first dismisses loading, so the spinner never outlives a failure.
        if (json instanceof Throwable){
            dismissLoading();
            if (json instanceof ApiException) {
                ApiException e = (ApiException) json;
                int code = e.getCode();
                Object data = e.getData();
                //900 需要滑块验证; 901 提示退出应用
                if ((null != data) && (code == 900)) {
                    try {
                        Gson gson = new Gson();
                        String dataJson = gson.toJson(data);
                        SmCaptcha smCaptcha = gson.fromJson(dataJson, SmCaptcha.class);
                        // From the WeChat button, the captcha opens as an activity with action 2,
                        // and its result returns through registSmCaptchaDataListener. Otherwise an
                        // in-page dialog retries login3rd directly with the returned rid and this
                        // trans_id.
                        if (isFromLoginByWechat){
                            RouterHelper.openSmCaptchaWebViewDialogActivity(this, thirdJsonData, smCaptcha.trans_id, 2, SaDataHelper.nextSaPageInfo(this));
                        }else {
                            showSmCaptchaWebViewDialog((rid) -> {
                                loading("", true);
                                UserHelper.getInstance().login3rd(thirdJsonData, getScreenName(), rid, smCaptcha.trans_id);
                            });
                        }
                    } catch (JsonSyntaxException e1) {
                        // Captcha data that does not parse ends the flow with a message; no retry
                        // is started.
                        e1.printStackTrace();
                        showMsg("接口返回异常");
                    }
                } else if ((null != data) && (code == 901)) {
                    // Code 901 needs non-null data like 900; with null data, either code falls
                    // through to the plain message.
                    DialogFragmentHelper.showSmKillAppDialog(getSupportFragmentManager());
                } else {
                    // Other API errors, and 900 or 901 without data, show the exception message.
                    showMsg(((Throwable) json).getMessage());
                }
            } else {
                showMsg(((Throwable) json).getMessage());
            }
        }else if (json instanceof String) {
            LoggerHelper.getLogger().log(Logger.Level.I, "wechat_auth_tag 7"+" registDataListener receiver json " + json);
            // Stored in the field so that later steps (the captcha retry and the bind-phone
            // routing in after3rdLogin) reuse the same payload.
            thirdJsonData = (String) json;
            //子类可在此中止第三方登录
            if (stopThirdLogin(thirdJsonData)) {
                dismissLoading();
                // Clearing the payload keeps a stopped login from being reused by a later captcha
                // retry or bind route.
                thirdJsonData = "";
                return;
            }
            // Loading shown here is dismissed by after3rdLogin or by the Throwable branch when the
            // result arrives.
            loading("", true);
            // Binding subclasses take bindThird; all other actions go through UserHelper.login3rd
            // with the current screen as referrer.
            if (get3rdAction() == THIRDACTION_BIND){
                bindThird(thirdJsonData);
            }else {
                UserHelper.getInstance().login3rd(thirdJsonData, getScreenName());
            }
        }else if(json instanceof ResUserInfo){
            after3rdLogin((ResUserInfo) json);
        }
    }

    /**
     * Empty hook, reached only when get3rdAction() returns THIRDACTION_BIND.
     */
    protected void bindThird(String json){

    }

    /**
     * Non-WeChat entry point; with false, a 900 error opens the in-page captcha dialog.
     */
    protected void handLogin3rdData(Object json) {
        handLogin3rdData(json,  false);
    }


    /**
     * 注册滑块验证结果监听
     */
    protected void registDataListener() {
        // Thin alias, so subclasses can start listening for captcha results without knowing which
        // stream is used.
        registSmCaptchaDataListener();
    }


    /**
     * desc : maybe overide
     */
    protected void after3rdLogin(ResUserInfo resUserInfo) {
        // Logs the action and the result before any check, so a null result is still recorded.
        logger.log(Logger.Level.I, "action " + get3rdAction() + " after3rdLogin " + resUserInfo);

        dismissLoading();
        if (resUserInfo == null) {
            return;
        }
        // Only THIRDACTION_LOGIN acts on the result; other actions just dismiss loading.
        if (get3rdAction() == THIRDACTION_LOGIN){
            //绑定手机号码
            if (!TextUtils.isEmpty(resUserInfo.media)) {
                // A non-empty media routes to phone binding with the stored third-party payload:
                // the one-tap bind page when phoneVerifyEnable() is true (consent given and the
                // SDK check passes), otherwise manual entry.
                if (phoneVerifyEnable()) {
                    RouterHelper.openX5jLoginBindPhoneAutoauthActivity(this, thirdJsonData, SaDataHelper.nextSaPageInfo(this));
                } else {
                    RouterHelper.openX5jLoginBindPhoneActivity(this, thirdJsonData, SaDataHelper.nextSaPageInfo(this));
                }
                // Auth pages here are started with setAutoFinish(false), so the SDK page is closed
                // explicitly before this activity finishes.
                JVerificationInterface.dismissLoginAuthActivity();
                finish();
            } else {
                // Without media, a usable session needs both sessionId and uid. A missing one
                // shows the failure text and keeps the user on this screen.
                if (TextUtils.isEmpty(resUserInfo.sessionId) || TextUtils.isEmpty(resUserInfo.uid)) {
                    showMsg(R.string.login_failed);
                } else {
                    // The user info is stored before home opens, so home starts with the session.
                    UserHelper.getInstance().resetUserInfo(resUserInfo);
                    RouterHelper.openHome(this, SaDataHelper.nextSaPageInfo(this));
                    JVerificationInterface.dismissLoginAuthActivity();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStop = true;
    }

    /**
     * desc : 黑色风格
     */
    public void loginAuthBlack() {
        // Loading is shown before the SDK starts and is dismissed in the verify listener.
        loading("", true);
        // Dark auth page: the SDK title bar, logo and slogan are hidden. Two custom views are
        // stacked, the scrolling background first and the login content second. The privacy
        // checkbox starts from the stored agreement. enableHintToast shows the given toast when
        // login is tapped unchecked.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setNeedStartAnim(false)
                .setNeedCloseAnim(false)
                .setLogoHidden(true)
                .setNumberColor(Color.WHITE)
                .setNumberSize(20)
                .setNumFieldOffsetY(395)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(16)
                .setLogBtnWidth(280)
                .setLogBtnHeight(44)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath("bg_log_btn")
                .setLogBtnOffsetY(440)
                .setPrivacyText("我已阅读并同意", "")
                .setPrivacyWithBookTitleMark(true)
                .setAppPrivacyOne("《用户协议》", "https://m.app.example/privacy_statement.html")
                .setAppPrivacyTwo("《隐私政策》", "https://m.app.example/agreement/userPrivacy.html")
                .setAppPrivacyColor(Color.WHITE, 0xFF00CAC0)
                .setPrivacyTextSize(12)
                .setPrivacyState(mPhoneAuthAgreementIsChecked)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyOffsetY(20)
                .setCheckedImgPath("ic_select_checked_private")
                .setUncheckedImgPath("ic_select_unchecked_private")
                .setPrivacyCheckboxSize(14)
                .enableHintToast(true, Toast.makeText(this, "请勾选同意后再登录", Toast.LENGTH_LONG))
                .addCustomView(getAuthPageBackgroundView(), false, null)
                .addCustomView(getAuthPageContentView(), false, null)
                .build();
        // The UI config is global to the SDK, so it must be set before each loginAuth;
        // bindAuthBlack and loginAuthWhite replace it with their own.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        // Settings shared by all three auth flows: auto-finish off and a 2000 ms timeout.
        LoginSettings settings = new LoginSettings();
        settings.setAuthPageEventListener(getAuthPageEventListener(false));
        // With auto-finish off, the SDK page stays open after a result until the code calls
        // dismissLoginAuthActivity.
        settings.setAutoFinish(false);
        settings.setTimeout(2000);
        // Resetting mTime just before the request makes the analytics durations count from this
        // call.
        mTime = System.currentTimeMillis();
        // Results go to getVerifyListener, which exchanges a token through callApiAuthPhone.
        JVerificationInterface.loginAuth(this, settings, getVerifyListener());
    }

    /**
     * Start time for duration analytics. It is reset by each auth or third-party login and by auth
     * page event 8. All flows share this one field, so flows that overlap also share one clock.
     */
    long mTime = System.currentTimeMillis();

    /**
     * Phone-binding version of loginAuthBlack for an account that already holds the third-party
     * payload json. Its checkbox always starts unchecked, the bind page content is used, and its
     * inline listener registers through regist instead of calling authPhone.
     */
    public void bindAuthBlack(String json) {
        loading("", true);
        // Differs from the login layout in its bold number, button text, offsets and toast text,
        // and in the bind content view passed below.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setNeedStartAnim(false)
                .setNeedCloseAnim(false)
                .setLogoHidden(true)
                .setNumberColor(Color.WHITE)
                .setNumberSize(20)
                .setNumberTextBold(true)
                .setNumFieldOffsetY(377)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键绑定")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnWidth(280)
                .setLogBtnHeight(44)
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath("bg_log_btn")
                .setLogBtnOffsetY(445)
                .setPrivacyText("我已阅读并同意", "")
                .setPrivacyWithBookTitleMark(true)
                .setAppPrivacyOne("《用户协议》", "https://m.app.example/privacy_statement.html")
                .setAppPrivacyTwo("《隐私政策》", "https://m.app.example/agreement/userPrivacy.html")
                .setAppPrivacyColor(Color.WHITE, 0xFF00CAC0)
                .setPrivacyTextSize(12)
                .setPrivacyState(false)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyOffsetY(30)
                .setCheckedImgPath("ic_select_checked_private")
                .setUncheckedImgPath("ic_select_unchecked_private")
                .setPrivacyCheckboxSize(14)
                .enableHintToast(true, Toast.makeText(this, "请勾选同意后再绑定", Toast.LENGTH_LONG))
                .addCustomView(getAuthPageBackgroundView(), false, null)
                .addCustomView(getAuthBindPageContentView(json), false, null)
                .build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        LoginSettings settings = new LoginSettings();
        // true makes auth page event 2 also log a click on mTvBg for the bind page.
        settings.setAuthPageEventListener(getAuthPageEventListener(true));
        settings.setAutoFinish(false);
        settings.setTimeout(2000);

        mTime = System.currentTimeMillis();

        // Inline listener because the result must be combined with the payload json captured from
        // this call.
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, String content, String operator, JSONObject js) {
                // Loading is dismissed for every result code before any branch runs.
                dismissLoading();

                // Result analytics are sent only after the auth page has raised an event, and
                // never for 7002. Success is reported as "1" and other codes as their number; for
                // example, code 6002 becomes "6002", with the milliseconds since mTime.
                if (hasAuthpageEvent && code != 7002) {
                    SaDataHelper.trackLoginJg(5, code == 6000 ? "1" : "" + code, System.currentTimeMillis() - mTime, SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                }

                switch (code) {
                    case 6000:
                        //获取 token 成功, 防止重复点击
                        if (X5jLoginBaseActivity.this.clickTimeCustom(3000) ){
                            // Both the token content and the payload json are needed. The json is
                            // parsed as ThirdJsonInfo, marked onekey=1, given the token as
                            // loginToken and firstMedia WEIXIN, and sent to regist with empty
                            // captcha ids.
                            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(json)){
                                try {
                                    Gson gson = new Gson();
                                    ThirdJsonInfo thirdJsonInfo = gson.fromJson(json, ThirdJsonInfo.class);
                                    thirdJsonInfo.onekey = 1;
                                    thirdJsonInfo.loginToken = content;
                                    thirdJsonInfo.firstMedia = SHARE_MEDIA.WEIXIN.name();
                                    String regJson = gson.toJson(thirdJsonInfo);
                                    // regist adds the referrer and captcha fields to the JSON
                                    // because getScreenName() is passed as targetPage.
                                    regist(regJson, getScreenName(), "", "");
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                // Missing token or payload falls back to manual phone binding.
                                loginAuthError(json);
                            }

                        }
                        break;
                    // 6002 ends the flow with no fallback; the SDK page is not dismissed here.
                    case 6002:
                        break;
                    // Any other code shows the failure message and falls back to manual binding
                    // with the same payload.
                    default:
                        loginAuthError(json);
                }
            }
        });
    }

    //jverify 一键登录异常
    public void loginAuthError(String json){
        // Fallback for the bind flow: it shows the failure message and opens manual phone binding,
        // passing the payload json on.
        showMsg("一键登录授权失败，请手动输入登录");
        // The manual bind page opens before the SDK page is dismissed.
        RouterHelper.openX5jLoginBindPhoneActivity(this, json, SaDataHelper.nextSaPageInfo(this));
        JVerificationInterface.dismissLoginAuthActivity();
    }
    /**
     * desc : 白色风格
     */
    public void loginAuthWhite() {
        // Light variant of loginAuthBlack. It does not set the start and close animations, so the
        // SDK defaults apply. It adds one custom view (the phone page with its number input
        // hidden) and no scrolling background.
        loading("", true);
        // The privacy checkbox again starts from mPhoneAuthAgreementIsChecked, so a choice made on
        // one auth page carries over to the next.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setLogoHidden(true)
                .setNumberColor(0xff262626)
                .setNumberSize(20)
                .setNumFieldOffsetY(290)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnWidth(280)
                .setLogBtnHeight(48)
                .setLogBtnImgPath("bg_log_btn")
                .setLogBtnOffsetY(343)
                .setPrivacyText("我已阅读并同意", "")
                .setPrivacyWithBookTitleMark(true)
                .setAppPrivacyOne("《用户协议》", "https://m.app.example/privacy_statement.html")
                .setAppPrivacyTwo("《隐私政策》", "https://m.app.example/agreement/userPrivacy.html")
                .setAppPrivacyColor(0xff999999, 0xFF00CAC0)
                .setPrivacyTextSize(12)
                .setPrivacyState(mPhoneAuthAgreementIsChecked)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyOffsetY(30)
                .setCheckedImgPath("ic_select_checked_private")
                .setUncheckedImgPath("ic_select_unchecked_private")
                .setPrivacyCheckboxSize(14)
                .enableHintToast(true, Toast.makeText(this, "请勾选同意后再登录", Toast.LENGTH_LONG))
                .addCustomView(getWhiteAuthPageContentView(), false, null)
                .build();
        // Replaces any UI config set by the other flows before loginAuth starts.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        LoginSettings settings = new LoginSettings();
        settings.setAuthPageEventListener(getAuthPageEventListener(false));
        settings.setAutoFinish(false);
        settings.setTimeout(2000);

        mTime = System.currentTimeMillis();
        JVerificationInterface.loginAuth(this, settings, getVerifyListener());
    }

    /**
     * Reuses the phone login layout as the auth page content.
     */
    protected View getWhiteAuthPageContentView() {
        // Inflated with a null parent, so the layout params are set by hand right after.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_phone_activity, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //隐藏手机号输入区域
        view.findViewById(R.id.id_x5j_login_phone_phonenum_warrper_ll).setVisibility(View.INVISIBLE);
        // The WeChat and QQ icons go through the shared listener, which checks
        // mPhoneAuthAgreementIsChecked because the SDK page, not mCbAgreement, holds the agreement
        // there.
        view.findViewById(R.id.id_x5j_login_phone_wechat_iv).setOnClickListener(getClickListener());
        view.findViewById(R.id.id_x5j_login_phone_qq_iv).setOnClickListener(getClickListener());
        return view;
    }

    //授权页事件
    private AuthPageEventListener getAuthPageEventListener(final boolean isBindPhone) {
        // One listener per auth flow; isBindPhone only adds the bind-page click analytics on event
        // 2.
        AuthPageEventListener listener = new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                logger.log(Logger.Level.I, "getAuthPageEventListener cmd " + cmd + " msg " + msg);
                // Any event marks the page as shown. This enables result analytics in both verify
                // listeners and makes authErrorHandle send the user to the phone login screen.
                hasAuthpageEvent = true;
                // Event 2 reports step 4 to analytics with the milliseconds since mTime and starts
                // the page timer named pageLoginRegPhoneUI.
                if (cmd == 2) {
                    hasAuthpageEvent = true;
                    SaDataHelper.trackLoginJg(4, "1", System.currentTimeMillis() - mTime, SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                    SaDataHelper.onPageStartCustom("pageLoginRegPhoneUI");
                    if (isBindPhone){
                        SaDataHelper.trackViewAppClick(mTvBg, "10018", "10014", null, null);
                    }
                }
                //选择了 协议
                if (cmd == 6) {
                    // Saved to ConfigHelper as well, so the checkbox in later auth pages and on
                    // mCbAgreement starts in this state.
                    mPhoneAuthAgreementIsChecked = true;
                    ConfigHelper.getInstance().setLoginAgreement(true);
                } else if (cmd == 7) {  //取消了协议
                    // Clears both the in-memory flag and the stored agreement, so wechatLogin and
                    // qqLogin from the auth page refuse to proceed.
                    mPhoneAuthAgreementIsChecked = false;
                    ConfigHelper.getInstance().setLoginAgreement(false);
                }else if (cmd == 8){
                    // Event 8 restarts mTime, so the result duration reported later counts from
                    // this event, and stops the page timer.
                    mTime = System.currentTimeMillis();
                    SaDataHelper.onPageStopCustom("pageLoginRegPhoneUI", SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                }
            }
        };
        return listener;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mStop is otherwise only written in onStop and read in the log line of handLogin3rdData.
        mStop = false;
    }

    /**
     * Result handler for the login auth pages (black and white); the bind flow uses its own inline
     * listener.
     */
    private VerifyListener getVerifyListener() {
        // Unlike the bind listener, dismissLoading runs inside each branch; on 6000 it runs only
        // when clickTimeCustom(3000) returns true.
        VerifyListener verifyListener = (code, content, operator, js) -> {
            logger.log(Logger.Level.I, "getVerifyListener code " + code);
            // Same analytics rule as the bind flow: the result is sent only after an auth page
            // event, and never for 7002.
            if (hasAuthpageEvent && code != 7002) {
                SaDataHelper.trackLoginJg(5, code == 6000 ? "1" : "" + code, System.currentTimeMillis() - mTime, SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
            }
            switch (code) {
                case 6000:
                    //获取token成功
                    if (X5jLoginBaseActivity.this.clickTimeCustom(3000)){
                        // Records the one-tap login click before the token is sent to the server.
                        SaDataHelper.trackViewAppClick(null, "10001", "10001", null, null);
                        dismissLoading();

                        // A non-empty token is exchanged through callApiAuthPhone with empty
                        // captcha ids; an empty one falls back like a failure.
                        if (!TextUtils.isEmpty(content)) {
                            callApiAuthPhone(content, "", "");
                        }else {
                            authErrorHandle();
                        }
                    }
                    break;
                // 6002 dismisses loading and leaves the auth page untouched. Every other
                // non-success code dismisses loading and falls back through authErrorHandle.
                case 6002:
                    dismissLoading();
                    break;
                default:
                    dismissLoading();
                    authErrorHandle();
            }
        };
        return verifyListener;
    }

    /**
     * desc : maybe override
     */
    protected void authErrorHandle(){
        // If the auth page had raised an event, the user gets the failure message and the phone
        // login screen. Otherwise the main login screen opens without a message. Both cases close
        // the SDK page.
        if (hasAuthpageEvent){
            showMsg("一键登录授权失败，请手动输入登录");
            RouterHelper.openX5jLoginPhoneActivity(this, false,  SaDataHelper.nextSaPageInfo(this) );
        }else {
            RouterHelper.openX5jLoginActivity(this, SaDataHelper.nextSaPageInfo(this));
        }
        //退出授权页
        JVerificationInterface.dismissLoginAuthActivity();
    }

    /**
     * Subclasses can override this to present the captcha differently; handLogin3rdData uses it on
     * the non-WeChat path.
     */
    protected void showSmCaptchaWebViewDialog(Consumer<String> receiver) {
        DialogFragmentHelper.showSmCaptchaWebViewDialog(getSupportFragmentManager(), receiver);
    }

    /**
     * Shows a short tip above the agreement checkbox and removes it after 3000 ms. It returns
     * early when the checkbox is not bound.
     */
    protected void showAgreementGuidenWindow() {
        if(null == mCbAgreement){
            return;
        }
        // Not focusable, so it does not take focus or key input; touches outside close it because
        // outside-touchable is on.
        PopupWindow pw = new PopupWindow(this);
        pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        pw.setFocusable(false);
        // An empty BitmapDrawable gives the window a background alongside
        // setOutsideTouchable(true).
        pw.setBackgroundDrawable(new BitmapDrawable());
        View content = LayoutInflater.from(getContext()).inflate(R.layout.window_agreement_guide, null);
        // Measuring with 0, 0 uses UNSPECIFIED for both sides, so getMeasuredHeight gives the
        // natural height before the window is shown.
        content.measure(0, 0);
        pw.setContentView(content);

        CheckBox anchor = mCbAgreement;

        // Offsets are in pixels. -35 moves the tip left of the checkbox's left edge.
        int xOffset = -35;
        // For example, a checkbox measured at 42 px and content at 120 px give -162.
        // showAsDropDown starts at the checkbox bottom, so the tip is raised 162 px and its bottom
        // lines up with the checkbox top.
        int yOffset = -anchor.getMeasuredHeight() - content.getMeasuredHeight();

        pw.showAsDropDown(anchor, xOffset, yOffset);
        // The isShowing check covers the case where an outside touch already closed the tip within
        // the 3 s.
        mTvAgreement.postDelayed(() -> {
            if(pw != null && pw.isShowing()){
                pw.dismiss();
            }
        }, 3000);
    }

    /**
     * Exchanges a one-tap token for a session. smId and smTransID are empty on the first call and
     * hold the captcha results when registSmCaptchaDataListener replays the call with action 1.
     */
    private void callApiAuthPhone(String token, String smId, String smTransID) {
        // The current screen name is wrapped as {"$referrer": screen} and encoded by
        // SaDataHelper.jsonToBase64; the result is sent to the API as saProps.
        String referrer = SaDataHelper.jsonToBase64(json -> {
            json.put("$referrer", getScreenName());
            return json;
        });
        // Start time for the request duration reported to analytics on success and on error.
        long st = System.currentTimeMillis();

        // This JSON is only the analytics copy of the request; the API call below takes the same
        // values as separate arguments. It stays empty if building it throws.
        String bodyJson = "";
        try {
            JsonObject body = new JsonObject();
            body.addProperty("media", MEDIA_PHONE);
            body.addProperty("onekey", 1);
            body.addProperty("loginToken", token);
            body.addProperty("skynet_rid", smId);
            body.addProperty("saProps", referrer);
            bodyJson = body.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copied into an effectively final variable because bodyJson is reassigned in the try
        // block and the lambdas need a final capture.
        String finalBodyJson = bodyJson;

        // The two leading nulls and the MEDIA_PHONE and onekey=1 values are fixed for one-tap
        // login; the token and captcha ids vary.
        ApiHelper.getApis().authPhone(null, null, MEDIA_PHONE, 1, token, smId, smTransID, referrer)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((res) -> {
                    // Reports the call with status "200" and the response text, or "null" when the
                    // response is null.
                    long consume = System.currentTimeMillis() - st;
                    SaDataHelper.trackApiRegCall(consume, "/users/authPhone", finalBodyJson, res == null ? "null" : res.toString(), "200", null);
                    // A null data object makes the success branch do nothing further.
                    ResUserInfo returnValue = res.data;
                    if (null != returnValue) {
                        // Code 0 stores the user, then routes by media: non-empty media opens
                        // WeChat binding with the returned phone, and empty media opens home. In
                        // both cases the SDK page is closed and this activity finishes.
                        if (returnValue.code == 0) {
                            UserHelper.getInstance().resetUserInfo(res.data);
                            // The phone number is passed on so the WeChat bind page knows which
                            // account it is linking.
                            if (!TextUtils.isEmpty(res.data.media)) {
                                RouterHelper.openX5jLoginBindWechatActivity(this, res.data.phone, SaDataHelper.nextSaPageInfo(this));
                            } else {
                                RouterHelper.openHome(getContext(),SaDataHelper.nextSaPageInfo(this));
                            }
                            //关闭 一键登录Activity
                            JVerificationInterface.dismissLoginAuthActivity();
                            finish();
                        } else if (returnValue.code == 8001) {
                            // Code 8001 shows a failure message and opens the phone login screen,
                            // but leaves this activity and the SDK page open.
                            showMsg("验证失败");
                            RouterHelper.openX5jLoginPhoneActivity(this, false, SaDataHelper.nextSaPageInfo(this));
                        }
                    }
                }, (error) -> {
                    // The error code reported to analytics is the HTTP code for ApiException and
                    // "0" for any other throwable.
                    String errorCode = "0";
                    if (null != error && error instanceof ApiException) {
                        errorCode = ((ApiException) error).getHttpCode() + "";
                    }
                    long consume = System.currentTimeMillis() - st;
                    SaDataHelper.trackApiRegCall(consume, "/users/authPhone", finalBodyJson, "", errorCode, null);
                    if (null != error && error instanceof ApiException) {
                        ApiException e = (ApiException) error;
                        Object data = e.getData();
                        // Captcha handling as in handLogin3rdData, except that the activity gets
                        // action 1 and the token, so the result replays callApiAuthPhone with rid
                        // and trans_id.
                        if ((null != data) && (e.getCode() == 900)) {
                            try {
                                Gson gson = new Gson();
                                String dataJson = gson.toJson(data);
                                SmCaptcha smCaptcha = gson.fromJson(dataJson, SmCaptcha.class);
                                RouterHelper.openSmCaptchaWebViewDialogActivity(this, token, smCaptcha.trans_id, 1, SaDataHelper.nextSaPageInfo(this));
                            } catch (JsonSyntaxException e1) {
                                e1.printStackTrace();
                                showMsg("接口返回异常");
                            }
                        } else if ((null != data) && (e.getCode() == 901)) {
                            // 901 with data opens the exit-app dialog instead of a message.
                            DialogFragmentHelper.showSmKillAppDialog(getSupportFragmentManager());
                        } else {
                            showMsg(e.getMessage());
                        }
                    } else {
                        showMsg(null == error ? "" : error.getMessage());
                    }
                }));
    }

    /**
     * Subscribes to captcha results published on UserHelper.smCaptchaOutput, bound to this
     * activity's lifecycle through bindToLifecycle. Each result replays the call that raised the
     * 900 error, chosen by the action number given to openSmCaptchaWebViewDialogActivity.
     */
    protected void registSmCaptchaDataListener() {
        UserHelper.getInstance().smCaptchaOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((intent) -> {
                    // A null intent and an unknown or missing action (-1) are both ignored.
                    if (intent != null) {
                        String trans_id = intent.getStringExtra("extra_transid");
                        String rid = intent.getStringExtra("extra_rid");
                        String token = intent.getStringExtra("extra_token");
                        // The extra holds 1 from callApiAuthPhone, 2 from handLogin3rdData (WeChat
                        // path) and 3 from regist.
                        int loginAction = intent.getIntExtra("extra_login_action", -1);
                        //1 一键登录, 2 第三方登录, 3 注册
                        switch (loginAction) {
                            case 3:
                                // For action 3, token is the registration JSON that regist passed
                                // to the captcha. regist rebuilds it with fresh referrer and
                                // captcha fields; put overwrites the old skynet_rid and
                                // skynet_transid.
                                regist(token, getSaReferrer(), rid, trans_id);
                                break;
                            case 1:
                                callApiAuthPhone(token, rid, trans_id);
                                break;
                            case 2:
                                UserHelper.getInstance().login3rd(token, getSaReferrer(), rid, trans_id);
                                break;
                        }
                    }
                }));
    }

    /**
     * Created once and cached, so the base views and every auth page content view share one
     * listener that dispatches on view id.
     */
    protected View.OnClickListener getClickListener() {
        if (mClickListener == null) {
            mClickListener = (v) -> {
                // Ids that match no case are ignored, so views from any of the inflated layouts
                // can share this listener.
                switch (v.getId()) {
                    case R.id.private_btn:
                        RouterHelper.openSimpleWebView(this, SaDataHelper.nextSaPageInfo(this), "https://m.app.example/agreement/userPrivacy.html", "隐私政策");
                        break;
                    case R.id.id_base_tv_service:
                        RouterHelper.openSimpleWebView(this, SaDataHelper.nextSaPageInfo(this),"https://m.app.example/privacy_statement.html", "用户协议");
                        break;
                    case R.id.id_base_agreement_tv:
                        // Toggling the checkbox from its label triggers the change listener set in
                        // bindView, which saves the new state.
                        mCbAgreement.setChecked(!mCbAgreement.isChecked());
                        break;
                    // Three ids start WeChat login: two on the dark verification page and one icon
                    // on the white phone page.
                    case R.id.id_login_wechat_tv:
                    case R.id.id_login_wechat_warrper_ll:
                    case R.id.id_x5j_login_phone_wechat_iv:
                        // The page timer is stopped before login starts, even if wechatLogin then
                        // refuses because the agreement is unchecked.
                        SaDataHelper.onPageStopCustom("pageLoginRegPhoneUI", SaDataHelper.nextSaPageInfo(this));
                        // Only the two dark-page entries record the click; the white page icon
                        // does not.
                        if (v.getId() == R.id.id_login_wechat_tv || v.getId() == R.id.id_login_wechat_warrper_ll){
                            SaDataHelper.trackViewAppClick(v, "10003", "10001", null, null);
                        }
                        //注册第三方登录结果回调
                        X5jLoginHelper.getInstance().addLoginThirdListener(json -> handLogin3rdData(json, true));
                        // The result listener is added before login starts. true selects the auth
                        // page agreement check and the activity captcha route in handLogin3rdData.
                        wechatLogin(true, false);
                        break;
                    // The change-number and other-login entries both open the phone login screen;
                    // only their analytics click ids differ.
                    case R.id.id_login_otherlogin_tv:
                    case R.id.id_x5j_login_ver_changephone_tv:
                        SaDataHelper.onPageStopCustom("pageLoginRegPhoneUI", SaDataHelper.nextSaPageInfo(this));
                        if (v.getId() == R.id.id_x5j_login_ver_changephone_tv){
                            SaDataHelper.trackViewAppClick(v, "10002", "10001", null, null);
                        }else {
                            //其他方式登录
                            SaDataHelper.trackViewAppClick(v, "10004", "10001", null, null);

                        }
                        RouterHelper.openX5jLoginPhoneActivity(this, false, SaDataHelper.nextSaPageInfo(this));
                        break;
                    // qqLogin(true) checks the auth page agreement flag; the page timer stops
                    // after that call, whether or not the login started.
                    case R.id.id_x5j_login_phone_qq_iv:
                        qqLogin(true);
                        SaDataHelper.onPageStopCustom("pageLoginRegPhoneUI", SaDataHelper.nextSaPageInfo(this));
                        break;
                }
            };
        }
        return mClickListener;
    }

    /**
     * Lazily built by getClickListener.
     */
    private View.OnClickListener mClickListener;

    /**
     * Shows the guide tip when the checkbox is unchecked, then returns the checkbox state; callers
     * proceed only on true.
     */
    protected boolean hasCheckedAgreement() {
        if (!mCbAgreement.isChecked()) {
            showAgreementGuidenWindow();
        }
        return mCbAgreement.isChecked();
    }

    /**
     * Content for the dark one-tap login page. All four entries go through the shared click
     * listener.
     */
    protected View getAuthPageContentView() {
        // Inflated without a parent, so full-size layout params are set by hand for the SDK.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_verification, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //微信登录
        view.findViewById(R.id.id_login_wechat_tv).setOnClickListener(getClickListener());
        // The wrapper row and the label both start WeChat login, so either one accepts the tap.
        view.findViewById(R.id.id_login_wechat_warrper_ll).setOnClickListener(getClickListener());
        view.findViewById(R.id.id_login_otherlogin_tv).setOnClickListener(getClickListener());
        view.findViewById(R.id.id_x5j_login_ver_changephone_tv).setOnClickListener(getClickListener());
        return view;
    }

    /**
     * Content for the bind auth page. The payload json is captured by both click handlers.
     */
    protected View getAuthBindPageContentView(String json) {
        // Inflated without a parent, so full-size layout params are set here for the SDK.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_x5j_login_bindauth, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //换号绑定
        view.findViewById(R.id.id_x5j_login_bindauth_change_tv).setOnClickListener(v -> {
            // Change number stops the page timer and opens manual phone binding with the same
            // payload.
            SaDataHelper.onPageStopCustom("pageLoginRegPhoneUI", SaDataHelper.nextSaPageInfo(this));
            RouterHelper.openX5jLoginBindPhoneActivity(this, json, SaDataHelper.nextSaPageInfo(this));
        });
        //跳过绑定
        view.findViewById(R.id.id_x5j_login_bind_skip_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip runs only when clickTimeCustom(2000) returns true.
                if (clickTimeCustom(2000)) {
                    SaDataHelper.onPageStopCustom("pageLoginRegPhoneUI", SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                    // An empty payload makes skip do nothing beyond stopping the page timer.
                    if (!TextUtils.isEmpty(json)){
                        try {
                            Gson gson = new Gson();
                            // Skipping registers with the payload marked isJump "1" and firstMedia
                            // WEIXIN; a parse failure is only printed.
                            ThirdJsonInfo thirdJsonInfo = gson.fromJson(json, ThirdJsonInfo.class);
                            thirdJsonInfo.isJump = "1";
                            thirdJsonInfo.firstMedia = SHARE_MEDIA.WEIXIN.name();
                            String jumpJson = gson.toJson(thirdJsonInfo);
                            // regist adds the referrer and empty captcha fields because the screen
                            // name is passed as targetPage.
                            regist(jumpJson, getScreenName(), "", "");
                        }catch (JsonSyntaxException e){
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
        return view;
    }

    /**
     * A new scrolling background for the SDK auth page, built the same way as the one in bindView.
     */
    private View getAuthPageBackgroundView() {
        // A fresh view is built on each call, because a view can be attached to only one parent.
        RecyclerView full = new RecyclerView(this);
        full.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        full.setAdapter(new SplashAdapter(this));
        full.setLayoutManager(new ScollLinearLayoutManager(this));
        // Smooth-scrolls toward 1073741823, as in bindView, so the background keeps moving.
        full.smoothScrollToPosition(Integer.MAX_VALUE >> 1);
        return full;
    }

    /**
     * isFromLoginByWechat checks the auth page flag mPhoneAuthAgreementIsChecked. Otherwise,
     * isFromNoneHint skips the agreement check. With both false, the checkbox is checked and the
     * guide tip shows when it is unchecked.
     */
    protected void wechatLogin(boolean isFromLoginByWechat, boolean isFromNoneHint) {
        //检验协议
        boolean needCall = true;
        // Example: wechatLogin(true, false) with the auth page box unchecked shows the toast and
        // returns before any SDK call.
        if (isFromLoginByWechat) {
            //授权页的协议勾选状态
            if (!mPhoneAuthAgreementIsChecked) {
                needCall = false;
                showMsg("请勾选同意后再登录");
            }
        }else if(isFromNoneHint){
            //不校验协议
        }else {
            needCall = hasCheckedAgreement();
        }

        // A refused call leaves loading as it was and starts no SDK call.
        if (!needCall) {
            return;
        }
        // Records that WeChat login passed the agreement check and is about to start.
        LocalLoggerUtils.e(LOGIN_TAG  + "wechatLogin。。。。。。。。。。");

        // mTime restarts so the success or failure duration covers only the WeChat authorization.
        mTime = System.currentTimeMillis();
        // The callback only records analytics; the login payload itself is not handled here.
        UserHelper.getInstance().loginBy3rdParty(this, SHARE_MEDIA.WEIXIN,
                new UserHelper.Login3rdCallback() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }


                    @Override
                    public void onSuccess(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
                        // Success reports result "0" with the elapsed milliseconds.
                        SaDataHelper.trackLoginYoumen(System.currentTimeMillis() - mTime, "0", "", SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                    }

                    @Override
                    public void onFailed(SHARE_MEDIA shareMedia, int code, Throwable throwable) {
                        // Loading is dismissed 1000 ms after a failure, through a post on mTvBg.
                        mTvBg.postDelayed(() -> dismissLoading(), 1000);

                        // Failure result is "3", or "4" when code is -1000; for example, code
                        // -1000 is reported as "4" with the throwable's message or "".
                        String result = "3";
                        if (code == -1000) {
                            result = "4";
                        }
                        SaDataHelper.trackLoginYoumen(System.currentTimeMillis() - mTime, result,
                                null == throwable ? "" : throwable.getMessage(), SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                    }
                });
    }

    /**
     * true checks the auth page flag mPhoneAuthAgreementIsChecked; false checks the checkbox and
     * shows the guide tip when it is unchecked. Unlike wechatLogin, there is no path that skips
     * the check.
     */
    protected void qqLogin(boolean hasCheckAgreenment) {
        boolean needCall = true;
        if (hasCheckAgreenment) {
            if (!mPhoneAuthAgreementIsChecked) {
                needCall = false;
                showMsg("请勾选同意后再登录");
            }
        } else {
            // hasCheckedAgreement shows the guide tip itself when the box is unchecked, so no
            // toast is needed here.
            needCall = hasCheckedAgreement();
        }

        if (!needCall) {
            return;
        }
        mTime = System.currentTimeMillis();
        // Same flow as wechatLogin with SHARE_MEDIA.QQ; success also logs the action code.
        UserHelper.getInstance().loginBy3rdParty(this, SHARE_MEDIA.QQ,
                new UserHelper.Login3rdCallback() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {

                    }

                    @Override
                    public void onSuccess(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
                        logger.log(Logger.Level.I, "wechat_auth_tag" + " " + shareMedia + " code " + action);
                        SaDataHelper.trackLoginYoumen(System.currentTimeMillis() - mTime, "0", "", SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                    }

                    @Override
                    public void onFailed(SHARE_MEDIA shareMedia, int code, Throwable throwable) {
                        // Unlike wechatLogin, loading is dismissed at once on failure.
                        dismissLoading();

                        // Same result mapping as WeChat: "3" by default and "4" for code -1000.
                        String result = "3";
                        if (code == -1000) {
                            result = "4";
                        }
                        SaDataHelper.trackLoginYoumen(System.currentTimeMillis() - mTime, result,
                                null == throwable ? "" : throwable.getMessage(), SaDataHelper.nextSaPageInfo(X5jLoginBaseActivity.this));
                    }
                });
    }

    /**
     * Shows the network failure message when offline and returns the connection state, so callers
     * can stop early.
     */
    protected boolean checkNetwork() {
        boolean isNetConnected = NetworkUtils.isConnected(this);
        if (!isNetConnected) {
            showMsg("网络连接失败");
        }
        return isNetConnected;
    }

    //QQ 登录回调
    private BaseUiListener mLoginListener;

    /**
     * Results for request codes 11101 and 10102 are passed to Tencent.onActivityResultData, but
     * only while mLoginListener is set; the super call always runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101 || requestCode == 10102) {
            // Without a listener, those two results reach only the super call.
            if (mLoginListener != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
            }
        }
        // Called for every request code, so subclasses and fragments still receive their results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registers an account from a third-party or one-tap JSON payload. An empty json returns at
     * once, with no call and no message.
     */
    public void regist(String json, String targetPage, String smId, String smTransId) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Only a non-empty targetPage adds saProps {"$referrer": targetPage}, skynet_rid and
        // skynet_transid. For example, {"a":1} with page "P" and empty ids becomes
        // {"a":1,"saProps":{"$referrer":"P"},"skynet_rid":"","skynet_transid":""}. With an empty
        // targetPage the captcha ids are not added.
        if (!TextUtils.isEmpty(targetPage)) {
            try {
                // If the json does not parse, the error is logged and the original string is sent
                // unchanged.
                JSONObject jsonObject = new JSONObject(json);
                JSONObject saProps = new JSONObject();
                saProps.put("$referrer", targetPage);
                jsonObject.put("saProps", saProps);
                jsonObject.put("skynet_rid", smId);
                jsonObject.put("skynet_transid", smTransId);
                json = jsonObject.toString();
            } catch (Exception e1) {
                logger.log(Logger.Level.W, e1, "usersReg");
            }
        }
        // Both finalJson and finalJson2 capture the enriched string, because json is reassigned
        // above and the lambdas need a final value.
        String finalJson = json;
        // The payload is posted as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        // Start time for the duration reported to analytics on success and on error.
        long st = System.currentTimeMillis();
        String finalJson2 = json;
        ApiHelper.getApis().usersReg(requestBody)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((res) -> {
                    // Success records a registration event, reports the call with status "200" and
                    // tracks a click whose value is the returned data as text.
                    GioDataHelper.track("registSuccess", null);
                    long consume = System.currentTimeMillis() - st;

                    SaDataHelper.trackApiRegCall(consume, "/users/reg", finalJson2, res == null ? "null" : res.toString(), "200", null);
                    String value = res == null ? "" : res.data.toString();
                    SaDataHelper.trackViewAppClick(mTvBg, "10019", "10014", null, null, null, value, 0);

                    // The new user is stored before the invite code page opens, and this activity
                    // then finishes.
                    UserHelper.getInstance().resetUserInfo(res.data);
                    RouterHelper.openX5jInviteCodeActivity(this, true, SaDataHelper.nextSaPageInfo(this));
                    finish();
                }, (error) -> {
                    // Error handling as in callApiAuthPhone: the HTTP code for ApiException, else
                    // "0", then the captcha, exit dialog or message.
                    String errorCode = "0";
                    if (null != error && error instanceof ApiException) {
                        errorCode = ((ApiException) error).getHttpCode() + "";
                    }
                    long consume = System.currentTimeMillis() - st;
                    SaDataHelper.trackApiRegCall(consume, "/users/reg", finalJson, "", errorCode, null);
                    if (null != error && error instanceof ApiException) {
                        ApiException e = (ApiException) error;
                        Object data = e.getData();
                        int errorCode1 = e.getCode();
                        if ((null != data) && (errorCode1 == 900)) {
                            try {
                                Gson gson = new Gson();
                                String dataJson = gson.toJson(data);
                                SmCaptcha smCaptcha = gson.fromJson(dataJson, SmCaptcha.class);
                                // The captcha gets action 3 and the enriched JSON as its token;
                                // registSmCaptchaDataListener passes that JSON back to regist.
                                RouterHelper.openSmCaptchaWebViewDialogActivity(this, finalJson, smCaptcha.trans_id, 3, SaDataHelper.nextSaPageInfo(this));
                            } catch (JsonSyntaxException e1) {
                                e1.printStackTrace();
                                showMsg("接口返回异常");
                            }
                        } else if ((null != data) && (errorCode1 == 901)) {
                            // 901 with data opens the exit-app dialog.
                            DialogFragmentHelper.showSmKillAppDialog(getSupportFragmentManager());
                        } else {
                            showMsg(e.getMessage());
                        }
                    } else {
                        // Non-API errors show the throwable's message.
                        showMsg(error.getMessage());
                    }
                }));
    }

    /**
     * Built on the first doubleBack call and then reused.
     */
    DoubleChecker doubleChecker;

    /**
     * Subclasses call this from their back handling. The checker is created once with
     * EXIT_APP_DELAY: a single call shows the press-again message, and a double call runs the
     * default back behavior.
     */
    protected void doubleBack() {
        if (doubleChecker == null) {
            doubleChecker = new DoubleChecker(EXIT_APP_DELAY)
                    .singleCall((s) -> showMsg(R.string.double_press_to_exit))
                    .doubleCall((d) -> super.onBackPressed());
        }
        // Each back press goes to the same checker instance, so consecutive presses are compared
        // against each other.
        doubleChecker.call();
    }

    /**
     * Inner, non-static holder for the login type constants; its fields are compile-time
     * constants, so no instance is needed to read them.
     */
    public class LoginType {
        //三个方式登录
        public static final int TYPE_PHONE = 1;
        public static final int TYPE_WECHAT = 2;    //微信登录
        public static final int TYPE_QQ = 3;
    }


    /**
     * @return true 的时候 需要关闭圈圈，以及return ;
     */
    protected boolean stopThirdLogin(String json) {
        // Default lets every third-party login go ahead. An override that returns true makes
        // handLogin3rdData dismiss loading, clear thirdJsonData and return.
        return false;
    }

    /**
     * Confirm dialog for network failures. Its positive button opens the system wireless settings.
     */
    protected void showNetworkErrorDialog() {
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
                getString(R.string.network_error_title), getString(R.string.network_error_tip),
                true, R.string.settings, R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    // Both buttons close the dialog; only the positive one also opens the settings
                    // screen.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }

                }, null);
    }

    /**
     * Request code defined for the captcha flow.
     */
    public static final int REQUEST_SMCAPTICHA = 1000;
}
