/*
 * Shows a web page inside a fragment and connects it to native features through a JavaScript
 * bridge. bindView sets up the view, possibly reusing a cached web view, registers the named
 * handlers the page calls, and loads the URL either at once or, for home tabs, the first time the
 * tab is shown. Each handler parses the page's JSON and runs a native step, such as routing, a
 * dialog, a network request, an upload, a permission prompt or a location fix. It then answers
 * through safeCallbackFunction, or later by calling a page-side handler through
 * callJsBridgeHandler. The file chooser and scan callbacks wait in fields until onActivityResult
 * completes them, and share-dialog fields are read later by MyShareArticleCallBack. The web view
 * clients track the started page URL and an error type, so a failed load shows an error view whose
 * button goes back, reloads or asks the home activity for its config.
 */
package com.lanridex.android.module.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.base.SimpleContractView;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.CalendarUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.NotchInScreen;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.WechatAccountUtils;
import com.lanridex.android.common.utils.XWJUrlUtils;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.CommonHeaderInterceptor;
import com.lanridex.android.data.http.UserAgent;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.DigitalInfoContent;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.ResPublish;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.WechatAccountInfo;
import com.lanridex.android.data.response.WxPayBean;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.home.xhs.business.XhsBusinessFragment;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.login.step.LoginStepActivity;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;
import com.lanridex.android.module.userarticle.ArticleCommentView;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;
import wendu.webviewjavascriptbridge.WVJBWebView.WVJBResponseCallback;

/**
 * Create this fragment through a newInstance factory. onCreate reads url, title and the flags from
 * the arguments Bundle; without arguments url stays null, and the later loadUrl receives null.
 */
public class JsWebViewFragment extends BaseFragment {
    public static final String PAGE_TAG = JsWebViewFragment.class.getSimpleName();
    @BindView(R.id.flVideoContainer)
    FrameLayout mFlVideoContainer;
    @BindView(R.id.ll_web_warrper)
    LinearLayout mLlWebWarrper;
    @BindView(R.id.id_wv_warrper_rl)
    RelativeLayout mWvWarrper;
    @BindView(R.id.id_nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.web_progress)
    ProgressBar progressBar;
    /**
     * bindView may replace this bound view with a cached MyWebview from WebViewCacheHelper. Code
     * therefore reads the field each time, and the listener objects get whichever instance is
     * current when they are built.
     */
    @BindView(R.id.web_view)
    MyWebview webView;
    @BindView(R.id.title)
    ViewGroup titleView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * The three title buttons in fixed order. setTitleConfig maps entry i of the page's rightBtns
     * array to element i here, which is why its loop stops at three.
     */
    @BindViews({R.id.title_right_btn_0, R.id.title_right_btn_1, R.id.title_right_btn_2})
    List<View> rightBtns;
    @BindView(R.id.bottom_wechat_view)
    View bottomWechatView;
    @BindView(R.id.add_wechat_btn)
    View bottomAddWechatBtn;
    @BindView(R.id.tv_wechat_notice_name)
    MarqueeView bottomWechatNoticeName;
    @BindView(R.id.image_close)
    ImageView bottomWechatClose;

    /**
     * Launch address from the arguments or setUrl. It does not follow in-page navigation, so
     * getDurationName, getWebLoadCompleteStatus and the deferred load in onHiddenChanged see the
     * first URL, while getScreenName prefers the live one.
     */
    private String url;
    private String title;
    private boolean showTitle;
    private boolean fromHome;
    private boolean fromShareWebPoster;
    /**
     * Set once the deferred home-tab load has run, so showing the fragment again does not load the
     * URL a second time.
     */
    private boolean hasShown;
    /**
     * Extra Parcelable from the arguments, attached unchanged to each PushExtrasInfo built in
     * handleOpenPage.
     */
    private Parcelable mObject;
    /**
     * URL of the last page start. onReceivedHttpError compares against it, so a failing image or
     * script is logged but does not replace the page with the error view.
     */
    private String startPageUrl;
    /**
     * Error type of the current load: 0 none, 1 network failure from onReceivedError, 2 HTTP error
     * or an error title. onPageStarted resets it, and onPageFinished reads it to hide the error
     * view or recompute its button.
     */
    private int showError;

    /**
     * Built lazily by the first handleGetAppInfo call and then reused, together with screenSize,
     * for later header maps.
     */
    private UserAgent userAgent;
    private String screenSize;

    /**
     * These names are shared with the page. Names passed to registerHandler in setJSBridge are
     * what the page calls, and the *_CALLBACK names are page handlers the app calls, so renaming a
     * value breaks the matching page code.
     */
    private static final String REQUEST_API = "requestApi";
    private static final String SHOW_TOAST = "showToast";
    private static final String SHOW_MSG = "showMsg";

    private static final String OPEN_PAGE = "openPage";
    private static final String EXIT_PAGE = "exitPage";
    private static final String GET_APP_INFO = "getAppInfo";
    private static final String SHARE = "share";
    private static final String DOWNLOAD = "download";
    private static final String SHARE_DIALOG = "shareDialog";
    private static final String PUBLISH_ARTICLE = "publishArticle";
    /**
     * Page-side handler that receives a status: 0 after the publish screen returns OK, 1 after
     * PublishService reports success, 2 for progress result -3, and 3 for results -10 to -12.
     */
    private static final String PUBLISH_CALLBACK = "publishCallback";
    private static final String OPEN_LOGIN = "openLogin";
    private static final String BIND_PHONE = "bindPhone";
    private static final String PUBLISH_COMMENT = "publishComment";
    private static final String SHOW_COMMENT_LIST = "showCommentList";
    private static final String OPEN_ADDRESS_LIST = "openAddressList";
    private static final String SELECT_ADDRESS_CALLBACK = "selectAddressCallback";
    private static final String GET_USER_INFO = "getUserInfo";
    private static final String PHONE_LOGIN = "phoneLogin";
    /**
     * Page-side handler told about login changes: it gets the user info as JSON on login and null
     * on logout.
     */
    private static final String LOGIN_OUT_CALLBACK = "loginLogoutCallback";
    /**
     * Page-side handler that receives 1 when the fragment becomes visible and 0 when it is hidden.
     */
    private static final String PAGE_LIFECYCLE_CALLBACK = "pageLifecycleCallback";
    private static final String SET_TITLE_CONFIG = "setTitleConfig";
    private static final String GET_OPEN_NOTICE_STATUS = "getOpenNoticeStatus";
    private static final String OPEN_NOTICE_SETTING = "openNoticeSetting";
    private static final String CHAT_WITH = "chatWith";
    private static final String STATISTIC = "statistic";
    private static final String UPLOAD_FILE = "uploadFile";
    private static final String UPLOAD_CALLBACK = "uploadCallback";
    private static final String OPEN_WEB_PAGE = "openWebPage";
    private static final String CALL_WX_PAY = "callWxPay";
    private static final String OPEN_SCANPAGE = "openScanPage";
    private static final String GET_LOCATIONINFO = "getLocationInfo";
    private static final String JOINED_ACTIVITY = "joinedActivity";


    // 日历权限和提醒相关的方法
    private static final String GET_CALENDARSTATUS = "getCalendarStatus";
    private static final String INSERT_CALENDERREMIND = "insertCalendarRemind";
    private static final String DELETE_CALENDERREMIND = "deleteCalendarRemind";
    //实名认证
    private static final String XWJ_DIGITAL_AUTHENTICATION = "xwjDigitalAuthentication";
    //板块主页
    private static final String XWJ_DIGITAL_BLOCK_HOME = "xwjDigitalJieQuHome";
    private static final String XWJ_DIGITAL_BOARD_HOME = "xwjDigitalHomeRank";
    private static final String XWJ_DIGITAL_POSTER = "xwjDigitalposter";
    private static final String GET_DEVICE_NOTCH_IN_SCREEN = "getDeviceNotchInScreen";
    private static final String GET_WEB_LOAD_COMPLETE_STATUS = "getWebLoadCompleteStatus";
    private static final String GET_MYCART_POSTER = "getMyCartPoster";

    //============模式切换相关===========//
    private static final String NOTIFY_EVENT = "notifyEvent";
    private static final String OPEN_TEENAGER_MODE = "openTeenagerMode";
    private static final String CLOSE_TEENAGER_MODE = "closeTeenagerMode";
    private static final String RESTART_APP = "restartApp";


    /**
     * Format used by logStart: {0} is the handler name and {1} the incoming data.
     */
    private static final String LOG_START = "Call【{0}】{1}";

    //二维码扫描界面扫描结果回调
    WVJBResponseCallback mOpenScanPageCallback;

    /**
     * True once the bottom account banner has been shown. showHeight clears it when the page is
     * scrolled back within the first screen height, which lets showBottomWechat show the banner
     * again.
     */
    private boolean hasWechatShown;

    /**
     * Emitted by scrollToTop; the subscription made in onCreate turns it into a page reload.
     */
    private final Output<Boolean> reloadOutput = Output.create();

    /**
     * Shortcut for a page with no title bar and no extra data. Its null last argument can only
     * match the Parcelable overload, so fromShareWebPoster is not written and reads as false.
     */
    public static JsWebViewFragment newInstance(SaPageInfo saPageInfo, String url, boolean fromHome) {
        return newInstance(saPageInfo, url, null, false, fromHome, null);
    }

    /**
     * Poster variant. Its fromShareWebPoster flag makes bindView give the web view wrap-content
     * height, and no extra data is stored.
     */
    public static JsWebViewFragment newInstance(SaPageInfo saPageInfo, String url, String title, boolean showTitle, boolean fromHome, boolean
            fromShareWebPoster) {
        JsWebViewFragment jswebViewFragment = new JsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("fromHome", fromHome);
        bundle.putBoolean("fromShareWebPoster", fromShareWebPoster);
        bundle.putParcelable("extradata",null);
        jswebViewFragment.setArguments(bundle, saPageInfo);
        return jswebViewFragment;
    }

    //带有extra数据
    public static JsWebViewFragment newInstance(SaPageInfo saPageInfo, String url, String title, boolean showTitle, boolean fromHome, Parcelable object) {
        JsWebViewFragment jswebViewFragment = new JsWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("showTitle", showTitle);
        bundle.putBoolean("fromHome", fromHome);
        bundle.putParcelable("extradata",object);
        jswebViewFragment.setArguments(bundle, saPageInfo);
        return jswebViewFragment;
    }


    /**
     * Reads the launch arguments before the view exists, because bindView and onHiddenChanged
     * depend on url, title and the flags.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("url");
            title = arguments.getString("title");
            showTitle = arguments.getBoolean("showTitle", false);
            fromHome = arguments.getBoolean("fromHome", false);
            fromShareWebPoster = arguments.getBoolean("fromShareWebPoster", false);
            mObject = arguments.getParcelable("extradata");
        }

        // throttleFirst passes the first reload request and drops further ones for five seconds;
        // calls at 0 s, 2 s and 6 s reload at 0 s and 6 s. The subscription ends with the
        // lifecycle and reloads on the main thread.
        reloadOutput.valueChange()
                .compose(bindToLifecycle())
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(isReload -> webView.reload()));
    }


    /**
     * Only changes the field. It affects loading only when set before bindView, or before the
     * deferred home-tab load.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_progress_title_webview;
    }

    /**
     * Prefers the live web view URL. Without a view it falls back to the duration name when that
     * is non-empty, and otherwise to the base class value.
     */
    @Override
    public String getScreenUrl() {
        if (webView != null) {
            return webView.getUrl();
        }
        String duratonName = this.getDurationName();
        return TextUtils.isEmpty(duratonName) ? super.getScreenUrl() : duratonName;
    }

    @Override
    public String getScreenName() {
        // Uses the live URL, or the launch URL when the view has none yet. Either mall path gives
        // "HomeMall" (".../static/xhs/index" does), and any other page gives "WebView".
        String tempurl = webView != null ? webView.getUrl() : null;
        if(tempurl == null){
            tempurl = url;
        }
        if (tempurl != null && (tempurl.contains("/integralmall/index") || tempurl.contains("/static/xhs"))) {
            //积分商城
            return "HomeMall";
        }
        return "WebView";
    }

    @Override
    public String getDurationName() {
        if (url != null && (url.contains("/integralmall/index") || url.contains("/static/xhs"))) {
            //积分商城
            return "HomeMall";
        }
        return null;
    }


    private WVJBResponseCallback<Object> wxPayCallback;

    /**
     * A result other than OK sends 0 to the address callback or cancels the file chooser with
     * null, and is otherwise dropped. An OK result is routed by request code, and an OK address
     * result without KEY_ADDRESS_RESULT matches no branch, so it sends nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS) {
                callJsBridgeHandler(webView, SELECT_ADDRESS_CALLBACK, 0);
            } else if (requestCode == REQ_CHOOSE_FILE) {
                // Answering the chooser with null ends its pending request; the page's file input
                // waits on this callback until it is answered.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            }
            return;
        }
        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE
                || requestCode == RequestCodes.REQUEST_CODE_PUBLISH_TOPIC) {
            // Marks a publish as running, so handlePublishArticle refuses another until
            // updatePublishProgress returns false, and tells the page with 0 that publishing
            // began.
            isPublishing = true;
            callJsBridgeHandler(webView, PUBLISH_CALLBACK, 0);
        } else if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null && data.hasExtra("KEY_ADDRESS_RESULT")) {
            onSelectAddress(data);
        } else if (requestCode == REQ_CHOOSE_FILE) {
            onChooseFile(resultCode, data);

        } else if (requestCode == REQ_SCANPAGE_OPEN_SCAN && data != null && mOpenScanPageCallback != null) {
            // The scan text is shown as a toast and sent to the stored callback as {"result":
            // text}. A JSONException skips the reply.
            try {
                String msg = data.getStringExtra("KEY_RESULT");
                showMsg(msg);
                JSONObject result = new JSONObject();
                result.put("result", msg);
                safeCallbackFunction(mOpenScanPageCallback, OPEN_SCANPAGE, result);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Static so that the static listener classes can use it. It logs and then calls the named page
     * handler without a response callback; data may be a number, a JSONObject or null.
     */
    private static void callJsBridgeHandler(WVJBWebView webView, String handler, Object data) {
        logger.log(Logger.Level.D, "callHandler handlerName: {0}; data: {1}", handler, data);
        webView.callHandler(handler, data);
    }

    /**
     * The first time a home-tab fragment becomes visible, it loads its URL; other fragments
     * already loaded in bindView. Each call also reports the new visibility to the page as 1 or 0.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !hasShown) {
            if (fromHome) {
                hasShown = true;
                webView.loadUrl(url);
            }
        }
        onLifecycleChanged(hidden ? 0 : 1);
    }

    /**
     * These fields and shareContent are written by handleShareDialog (entryPosition also by
     * handlePublishArticle) and read later by MyShareArticleCallBack, so they hold the values of
     * the latest share dialog.
     */
    private String entryPosition;
    private String authorId;
    private String author;
    private String qrCodeDesc;
    private ShareContent shareContent;
    private boolean isAddScrollView;
    /**
     * When true and the host is HomeActivity, a clicked http(s) link to another URL opens in a new
     * web view screen instead of in place.
     */
    private boolean jumpActivity = true;
    /**
     * Set by onBackPressed so that the next shouldOverrideUrlLoading call is cancelled once.
     * onPageFinished also clears it.
     */
    private boolean isClickBack;

    /**
     * Returns this for chaining. shouldOverrideUrlLoading reads the value on each link, so it can
     * change at any time.
     */
    public JsWebViewFragment setJumpActivity(boolean jump) {
        this.jumpActivity = jump;
        return this;
    }

    /**
     * Returns this for chaining. onPageFinished reads the value, so set it before the first page
     * finishes loading.
     */
    public JsWebViewFragment setAddScrollView(boolean isAdd) {
        this.isAddScrollView = isAdd;
        return this;
    }

    @Override
    protected void bindView(View view) {
        //查询缓存是否存在
        Object preWV = WebViewCacheHelper.getInstance().getPrewWV(url);
        // The cache is keyed by the launch URL. A cached MyWebview is removed from its old parent,
        // because a view can have only one parent, and placed at index 0 of the wrapper in place
        // of the inflated view.
        if (preWV != null && preWV instanceof MyWebview) {
            MyWebview myWebview = (MyWebview) preWV;
            if (myWebview.getParent() != null) {
                //从原parent中移除
                ((ViewGroup) myWebview.getParent()).removeView(myWebview);
            }
            mWvWarrper.removeView(webView);
            webView = myWebview;
            mWvWarrper.addView(webView, 0);
        }

        WechatAccountUtils.initWeChatUserNum(getContext(), "integralmall");
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleTv.setText(title);

        // The cast assumes the wrapper is a RelativeLayout; the LinearLayout constants are the
        // shared ViewGroup values. Poster pages get wrap-content height, so the view measures to
        // the page content, and other pages fill the wrapper.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        if (fromShareWebPoster){
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }else {
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height =  LinearLayout.LayoutParams.MATCH_PARENT;
        }
        webView.setLayoutParams(params);
        // Created before the handlers are registered, because handleShowCommentList and
        // handlePublishComment call it without a null check.
        commentDialogView = new CommentDialogView(mContext);
        // setDataDirectorySuffix throws IllegalStateException once a WebView has already been used
        // in the process; webviewSetPath catches that and carries on.
        webviewSetPath(getContext());

        // This is a static, process-wide switch, so it applies to every web view in the process,
        // not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = webView.getSettings();
        initWebSettings(webSettings);
        // 开启系统级分析追踪
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false, true);
        // Handlers are registered before loadUrl, so they exist by the time the page starts
        // calling the bridge.
        setJSBridge();


        // 设置WebViewClient
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());

        //下载监听
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // File downloads started by the page are handed to the system browser; when the
            // fragment is detached they are dropped.
            if (mActivity == null) {
                return;
            }
            AppUtils.openSystemBrowser(mActivity, url);
        });

        //监听页面滑动
        webView.setOnScrollChangeListener(new MyWebview.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }

            // Called with the current scroll position. With a 2000 px screen, a position from 6000
            // to 8000 returns early, a position from 0 to 2000 clears hasWechatShown so the banner
            // may show again, and other values change nothing.
            @Override
            public void showHeight(float progress) {
                WechatAccountUtils.initWeChatUserNum(getContext(), "integralmall");
                long screenHeight = DisplayUtil.screenHeightPx(getActivity());
                if (progress >= screenHeight * 3 && progress <= screenHeight * 4) {
                    return;
                }
                if (progress >= 0 && progress <= (float) screenHeight) {
                    hasWechatShown = false;
                }
            }
        });
        // Home tabs defer the first load to onHiddenChanged. The log line below prints the URL in
        // both cases.
        if (!fromHome) {
            webView.loadUrl(url);
        }
        logger.log(Logger.Level.D, "Loading Url: {0}", url);

        // Mirrors login changes to the page: a present user is sent as Gson JSON and an empty
        // value as null. A JSONException drops that update without a log.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(info ->
                        info.ifPresentOrElse(
                                resUserInfo -> {
                                    try {
                                        callJsBridgeHandler(webView, LOGIN_OUT_CALLBACK, new JSONObject(new Gson().toJson(resUserInfo)));
                                    } catch (JSONException ignored) {
                                    }
                                },
                                () -> {
                                    callJsBridgeHandler(webView, LOGIN_OUT_CALLBACK, null);
                                }
                        )));
        // distinctUntilChanged drops a progress object equal to the one before it, so repeated
        // identical updates are not processed again.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));
        // result.first carries the publish response, which afterPublishSuccess turns into status 1
        // for the page.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(result -> afterPublishSuccess(result.first)));
    }

    /**
     * On API 28 and up, web views in different processes of one app need separate data
     * directories. Any process whose name differs from the main package name therefore gets its
     * own suffix.
     */
    public void webviewSetPath(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = AppUtils.getProcessName(context);
            if (!"com.lanridex.android".equals(processName)) {//判断不等于默认进程名称
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (IllegalStateException e) {
                }
            }
        }
    }

    /**
     * Despite the name, this requests a page reload, which onCreate throttles to one per five
     * seconds.
     */
    public void scrollToTop() {
        reloadOutput.modify(true);
    }

    /**
     * Returns true when the web view had history and went back, so the host should stay open.
     * False lets the host handle back itself.
     */
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            isClickBack = true;
            webView.goBack();
            return true;
        } else
            return false;
    }

    /**
     * Sends the page its visibility: 1 shown, 0 hidden. It is skipped while the view is null.
     */
    void onLifecycleChanged(int status) {
        if (webView != null) {
            callJsBridgeHandler(webView, PAGE_LIFECYCLE_CALLBACK, status);
        }
    }

    /**
     * Sends the chosen address as Gson JSON, or 0 when the result carries no address. A
     * JSONException is logged and nothing is sent.
     */
    private void onSelectAddress(Intent data) {
        AddressInfo addressInfo = data.getParcelableExtra("KEY_ADDRESS_RESULT");
        if (addressInfo == null) {
            callJsBridgeHandler(webView, SELECT_ADDRESS_CALLBACK, 0);
        } else {
            try {
                callJsBridgeHandler(webView, SELECT_ADDRESS_CALLBACK, new JSONObject(new Gson().toJson(addressInfo)));
            } catch (JSONException e) {
                logger.log(Logger.Level.W, e, "选择地址回调失败");
            }
        }
    }

    /**
     * Request code for the page's file input, matched in onActivityResult. It must differ from the
     * scan code and the RequestCodes values handled there.
     */
    private static final int REQ_CHOOSE_FILE = 16;
    /**
     * Held from onShowFileChooser until onActivityResult answers it. onShowFileChooser cancels an
     * older one with null before storing a new one.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * A single pick is read by parseResult from getData. A multiple pick arrives as ClipData;
     * three images give a three-element array, with null for a missing item. With no intent the
     * result is null, which cancels the pick.
     */
    private void onChooseFile(int resultCode, Intent intent) {
        if (filePathCallback == null) {
            return;
        }
        try {
            Uri[] result = null;
            if (intent != null) {
                Uri data = intent.getData();
                ClipData clipData = intent.getClipData();
                if (data != null) {
                    result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);

                } else if (clipData != null) {
                    int count = clipData.getItemCount();
                    result = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item != null ? item.getUri() : null;
                    }
                }
            }
            filePathCallback.onReceiveValue(result);
            // Cleared after answering, so a later result or a new chooser does not reuse this
            // callback.
            filePathCallback = null;
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "选择图片回调失败");
        }
    }

    /**
     * Local flag set when the publish screen returns OK. updatePublishProgress replaces it with
     * the value PublishProgress returns.
     */
    private boolean isPublishing;

    /**
     * A missing response or missing data only logs; otherwise the page receives 1 on
     * PUBLISH_CALLBACK.
     */
    private void afterPublishSuccess(BaseResponse<ResPublish> response) {
        if (response == null || response.data == null) {
            logger.log(Logger.Level.W, "发布结果为空");
            return;
        }
        callJsBridgeHandler(webView, PUBLISH_CALLBACK, 1);
    }

    /**
     * True when either this fragment or PublishService reports a publish in progress.
     */
    private boolean isPublishing() {
        return isPublishing || PublishService.isPublishing();
    }

    /**
     * Runs only under a BaseActivity host. PublishProgress gets the current flag and whether the
     * activity is stopped, and returns the new flag. Its result codes map as follows: -3 becomes
     * page status 2, -10, -11 and -12 become 3, and others send nothing.
     */
    private void updatePublishProgress(PublishProgress publishProgress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", publishProgress);
        if (publishProgress == null) {
            return;
        }
        if (mActivity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) mActivity;
            isPublishing = publishProgress.updatePublishProgress(
                    baseActivity,
                    isPublishing,
                    baseActivity.isStop(),
                    result -> {
                        switch (result) {
                            case -3:
                                callJsBridgeHandler(webView, PUBLISH_CALLBACK, 2);
                                break;
                            case -10:
                            case -11:
                            case -12:
                                callJsBridgeHandler(webView, PUBLISH_CALLBACK, 3);
                                break;
                            default:
                                break;
                        }
                    });
        }
    }

    /**
     * Text zoom 100 keeps page text at its own size regardless of the system font scale. DOM
     * storage, geolocation and autoplay without a gesture are switched on for pages that use them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings(WebSettings webSettings) {
        // scale
        webSettings.setTextZoom(100);

        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //自适应屏幕宽度
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // user Agent
        String userAgent = webSettings.getUserAgentString();
        // Appends " xwj" to the default user agent string; an empty default is left unchanged.
        if (!TextUtils.isEmpty(userAgent)) {
            webSettings.setUserAgentString(userAgent + " xwj");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources instead of
            // blocking every one of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Maps each page-visible name to its method. SHOW_TOAST and SHOW_MSG share handleShowToast,
     * which picks a handleShowMsg overload by the form of the data.
     */
    private void setJSBridge() {
        webView.registerHandler(REQUEST_API, this::handleRequestApi);
        webView.registerHandler(SHOW_TOAST, this::handleShowToast);
        webView.registerHandler(SHOW_MSG, this::handleShowToast);
        webView.registerHandler(OPEN_PAGE, this::handleOpenPage);
        webView.registerHandler(EXIT_PAGE, this::handleExitPage);
        webView.registerHandler(GET_APP_INFO, this::handleGetAppInfo);
        webView.registerHandler(SHARE, this::handleShare);
        webView.registerHandler(DOWNLOAD, this::handleDownload);
        webView.registerHandler(SHARE_DIALOG, this::handleShareDialog);
        webView.registerHandler(PUBLISH_ARTICLE, this::handlePublishArticle);
        webView.registerHandler(OPEN_LOGIN, this::handleOpenLogin);
        webView.registerHandler(BIND_PHONE, this::handleBindPhone);
        webView.registerHandler(PUBLISH_COMMENT, this::handlePublishComment);
        webView.registerHandler(SHOW_COMMENT_LIST, this::handleShowCommentList);
        webView.registerHandler(OPEN_ADDRESS_LIST, this::handleOpenAddressList);
        webView.registerHandler(GET_USER_INFO, this::handleGetUserInfo);
        webView.registerHandler(PHONE_LOGIN, this::handlePhoneLogin);
        webView.registerHandler(SET_TITLE_CONFIG, this::setTitleConfig);
        webView.registerHandler(GET_OPEN_NOTICE_STATUS, this::getOpenNoticeStatus);
        webView.registerHandler(OPEN_NOTICE_SETTING, this::openNoticeSetting);
        webView.registerHandler(CHAT_WITH, this::handleChatWith);
        webView.registerHandler(STATISTIC, this::handleStatistic);
        webView.registerHandler(UPLOAD_FILE, this::handleUploadFile);
        webView.registerHandler(OPEN_WEB_PAGE, this::handleOpenWebPage);
        webView.registerHandler(CALL_WX_PAY, this::handleCallWxPay);
        webView.registerHandler(OPEN_SCANPAGE, this::openScanPage);
        webView.registerHandler(GET_LOCATIONINFO, this::getLocationInfo);
        webView.registerHandler(JOINED_ACTIVITY, this::joinedActivity);
        // 日历权限和提醒相关的方法
        webView.registerHandler(GET_CALENDARSTATUS, this::getCalendarStatus);
        webView.registerHandler(INSERT_CALENDERREMIND, this::insertCalendarRemind);
        webView.registerHandler(DELETE_CALENDERREMIND, this::deleteCalendarRemind);
        webView.registerHandler(XWJ_DIGITAL_AUTHENTICATION, this::goToRealNameAuth);
        webView.registerHandler(XWJ_DIGITAL_BLOCK_HOME, this::goToBlockHomePage);
        webView.registerHandler(XWJ_DIGITAL_BOARD_HOME, this::goToBoardHomePage);
        webView.registerHandler(XWJ_DIGITAL_POSTER, this::getDigitalPoster);
        webView.registerHandler(GET_DEVICE_NOTCH_IN_SCREEN, this::getDeviceNotchInScreen);
        webView.registerHandler(GET_WEB_LOAD_COMPLETE_STATUS, this::getWebLoadCompleteStatus);
        webView.registerHandler(GET_MYCART_POSTER,this::getMyCartPoster);

        //模式选择相关
        webView.registerHandler(NOTIFY_EVENT,this::notifyEvent);
        webView.registerHandler(OPEN_TEENAGER_MODE,this::openTeenagerMode);
        webView.registerHandler(CLOSE_TEENAGER_MODE,this::closeTeenagerMode);
        webView.registerHandler(RESTART_APP,this::restartApp);

    }

    /**
     * With a non-empty qrcodeUrl, it fetches the cart, renders a QR code, draws the cart image
     * with that code, JPEG-encodes the result and uploads it. A missing result at any step stops
     * the chain silently. The page hears of progress only through UPLOAD_CALLBACK codes 0 and 1;
     * the response callback is not answered.
     */
    @SuppressLint("RxLeakedSubscription")
    private void getMyCartPoster(JSONObject data, WVJBResponseCallback<JSONObject> function){
       try {
          String url =  data.optString("qrcodeUrl");

          if (!TextUtils.isEmpty(url)){
              //先获取购物车信息，然后获取二维码
              ApiHelper.getApis().getMyCartInfo().map(response -> response.data).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(
                      data1 -> {
                         if (data1 != null) {
                             ViewUtils.createQrCodeImage(getActivity(), url, bitmap -> {
                                 if (bitmap != null) {
                                     ViewUtils.screenCartImgShot(getActivity(), data1, bitmap, pic -> {
                                         if (pic != null) {
                                             //获取二进制
                                             ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                             // Quality 100 is the highest JPEG setting. The same
                                             // bytes feed both the upload key and the upload
                                             // itself.
                                             pic.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                             byte[] bytes = baos.toByteArray();
                                             String mimeType = MimeType.JPEG.toString();
                                             // Uses the same key scheme as the defaults of
                                             // handleUploadFile: derived from the bytes, with
                                             // ".jpg" and the "appview" prefix.
                                             String key = UploadUtils.getUploadKey(bytes, ".jpg",
                                                     "appview");
                                             JSONObject result = new JSONObject();
                                             result.put("code", 0);
                                             result.put("msg", "开始上传");
                                             callJsBridgeHandler(webView, UPLOAD_CALLBACK, result);

                                             UploadOptions uploadOptions = new UploadOptions(null, mimeType, false, null, null);
                                             // Fetches an upload token first and then uploads with
                                             // it. A failure inside getUploadResult sends code 2
                                             // to the page.
                                             UploadUtils.getCommentImageToken()
                                                     .flatMap(key1 -> getUploadResult(bytes, key1, key, uploadOptions))
                                                     .compose(bindToLifecycle())
                                                     .compose(PaiRxScheduler.netToMain())
                                                     .subscribe(ErrorSubscriber.log(
                                                     returnkey -> {
                                                         JSONObject returnResult = new JSONObject();
                                                         returnResult.put("code", 1);
                                                         returnResult.put("msg", "SUCCESS");
                                                         returnResult.put("key", returnkey);
                                                         Log.i("====", returnkey);
                                                         callJsBridgeHandler(webView, UPLOAD_CALLBACK, returnResult);
                                                     }

                                             ));
                                         }


                                     });

                                 }

                             });

                         }
                      }
              ));

          }
       }catch (Exception e){
           logger.log(Logger.Level.W, e, GET_MYCART_POSTER);
       }
    }


    /**
     * 开启青少年模式界面
     *
     * @param data
     * @param function
     */
    private void openTeenagerMode(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(OPEN_TEENAGER_MODE, data);
        if (mActivity == null) {
            return;
        }
        // Sets the teen-mode flag, opens the teen content screen, replies 0 and then finishes the
        // host, so the reply goes out before finish. Without an activity, nothing happens and no
        // reply is sent.
        UserHelper.getInstance().setNeedShowTeenagerMode(true);
        RouterHelper.openTeenagerContentActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
        safeCallbackFunction(function, OPEN_TEENAGER_MODE, 0);
        mActivity.finish();
    }


    /**
     * 关闭青少年模式界面
     *
     * @param data
     * @param function
     */
    private void closeTeenagerMode(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(CLOSE_TEENAGER_MODE, data);
        if (mActivity == null) {
            return;
        }
        // Clears the teen-mode flag and opens home, with the same order of reply and then finish.
        UserHelper.getInstance().setNeedShowTeenagerMode(false);
        RouterHelper.openHome(mActivity,SaDataHelper.nextSaPageInfo(this));
        safeCallbackFunction(function, CLOSE_TEENAGER_MODE, 0);
        mActivity.finish();
    }


    /**
     * 重起app进程
     * @param data
     * @param function
     */
    private void restartApp(JSONObject data, WVJBResponseCallback<Object> function){
        logStart(CLOSE_TEENAGER_MODE, data);
        // Ends the app process; no reply is sent to the page.
        App.getApp().killAppProcess();

    }


    //H5 针对单个页面的数据刷新
    private void notifyEvent(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(NOTIFY_EVENT, data);
        try {
            // Only type "publish_complete" has an effect, asking ArticleListFragment to refresh
            // through its shared output. Other types, or a missing type, just get the reply 0.
            String type = data.optString("type");
            if (!TextUtils.isEmpty(type)){
                final String publishcomplete =  "publish_complete";
                switch (type){
                    case publishcomplete:{
                        //发布成功，刷新文章列表
                        ArticleListFragment.refreshArticleOutput.modify(true);
                    }break;
                }
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, NOTIFY_EVENT);
        }
        safeCallbackFunction(function, NOTIFY_EVENT, 0);
    }



    //获取当前是否存在刘海
    private void getDeviceNotchInScreen(Object data, WVJBResponseCallback<Object> function) {
        logStart(GET_DEVICE_NOTCH_IN_SCREEN, data);
        try {
            // Reports has_notch, the status bar height converted from px to dp (72 px at density 3
            // gives 24), and a fixed safeArea_inset of 0.
            JSONObject object = new JSONObject();
            object.put("has_notch", NotchInScreen.hasNotchInScreen(getActivity()));
            object.put("notch_height", DisplayUtil.px2dip(getActivity(), ScreenUtils.getStatusHeight(getActivity())));
            object.put("safeArea_inset", 0);
            if (function != null) {
                function.onResult(object);
            }

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, GET_DEVICE_NOTCH_IN_SCREEN);
        }
        safeCallbackFunction(function, GET_DEVICE_NOTCH_IN_SCREEN, 0);
    }


    /**
     * Set by the host through setOnWebViewLoadingListener. It gets page start and finish events
     * from MyWebViewClient and the page-reported completion from getWebLoadCompleteStatus.
     */
    public OnWebViewLoadingListener mOnWebViewLoadingListener;

    public void setOnWebViewLoadingListener(OnWebViewLoadingListener listener) {
        this.mOnWebViewLoadingListener = listener;
    }

    private void getWebLoadCompleteStatus(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(GET_WEB_LOAD_COMPLETE_STATUS, data);
        try {
            // is_complete true calls onWebLoadFinished; false or a missing key calls
            // onWebLoadFailed. Both pass the launch URL, not the current one, and the reply is 0
            // either way.
            boolean isComplete = data.optBoolean("is_complete");

            if (mOnWebViewLoadingListener != null) {
                if (isComplete) {
                    mOnWebViewLoadingListener.onWebLoadFinished(webView, url);
                } else {
                    mOnWebViewLoadingListener.onWebLoadFailed(webView, url);
                }
            }

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, GET_WEB_LOAD_COMPLETE_STATUS);
        }

        safeCallbackFunction(function, GET_WEB_LOAD_COMPLETE_STATUS, 0);
    }


    private void getDigitalPoster(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(XWJ_DIGITAL_POSTER, data);
        try {
            String from = data.optString("from");
            JSONObject object = data.optJSONObject("shareContent");
            // A missing shareContent object gives null, which is passed to the dialog as is.
            // Malformed JSON throws from Gson and skips the dialog, but the reply 0 is still sent.
            DigitalInfoContent digitalInfoContent = Optional.ofNullable(object)
                    .map(jsonObj -> new Gson().fromJson(jsonObj.toString(), DigitalInfoContent.class))
                    .orElse(null);
            DialogFragmentHelper.showShareDigitalPosterDialog(getChildFragmentManager(), SaDataHelper.nextSaPageInfo(this), digitalInfoContent, digitalInfoContent1 -> {
                //点击事件回调处理
            });
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, XWJ_DIGITAL_POSTER);
        }
        safeCallbackFunction(function, XWJ_DIGITAL_POSTER, 0);
    }

    private void goToBoardHomePage(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(XWJ_DIGITAL_BOARD_HOME, data);
        try {
            String from = data.optString("from");
            String actId = data.optString("act_id");
            // "time" defaults to 15 when missing and is passed as the width argument.
            int width = data.optInt("time", 15);
            RouterHelper.openBoardHomePageActivity(getActivity(), from, actId, width, SaDataHelper.nextSaPageInfo(this));

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, XWJ_DIGITAL_BOARD_HOME);
        }
        safeCallbackFunction(function, XWJ_DIGITAL_BOARD_HOME, 0);
    }

    private void goToBlockHomePage(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(XWJ_DIGITAL_BLOCK_HOME, data);
        try {
            String from = data.optString("from");
            String actId = data.optString("act_id");
            // A missing from or act_id arrives as an empty string, since optString returns "" for
            // absent keys.
            RouterHelper.openBlockHomePageActivity(getActivity(), from, actId, SaDataHelper.nextSaPageInfo(this));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e,XWJ_DIGITAL_BLOCK_HOME);
        }
        safeCallbackFunction(function, XWJ_DIGITAL_BLOCK_HOME, 0);
    }

    private void goToRealNameAuth(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(XWJ_DIGITAL_AUTHENTICATION, data);
        try {
            String from = data.optString("from");
            String actId = data.optString("act_id");
            RouterHelper.openAccountRealNameAuth(getActivity(), from, actId, SaDataHelper.nextSaPageInfo(this));

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, XWJ_DIGITAL_AUTHENTICATION);
        }
        safeCallbackFunction(function, XWJ_DIGITAL_AUTHENTICATION, 0);
    }

    private void joinedActivity(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(JOINED_ACTIVITY, data);
        try {
            String name = data.optString("name");
            // Only name "starwish" has an effect, signalling the menu output of
            // XhsBusinessFragment. Any other name just gets the reply 0.
            if (!TextUtils.isEmpty(name)) {
                switch (name) {
                    case "starwish": {
                        XhsBusinessFragment.notifyXhsMenu.modify(true);
                    }
                    break;
                }
            }

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, JOINED_ACTIVITY);
        }
        safeCallbackFunction(function, JOINED_ACTIVITY, 0);

    }

    //判断是否有日历权限
    private void getCalendarStatus(JSONObject data, WVJBResponseCallback<Object> function) {
        JSONObject object = new JSONObject();

        // status is true only when both calendar permissions are granted. This method checks the
        // permissions without requesting them.
        if (AppUtils.checkPermission(getActivity(), "android.permission.READ_CALENDAR") && AppUtils.checkPermission(getActivity(),
                "android.permission.WRITE_CALENDAR")) {
            try {
                object.put("status", true);
            } catch (JSONException exc) {
                exc.printStackTrace();
            }
        } else {
            try {
                object.put("status", false);
            } catch (JSONException exc) {
                exc.printStackTrace();
            }
        }

        if (function != null) {
            function.onResult(object);
        }

    }

    private void insertCalendarRemind(JSONArray data, WVJBResponseCallback<Object> function) {

        // data is the page's array of reminders. The true flag makes CalendarUtils request the
        // calendar permissions and insert the reminders. instertResult then replies {"status":
        // inserted, "granted": permission}, and deleteResult plays no part in inserts.
        CalendarUtils.requestEachRxPermission(getActivity(), data, true, new CalendarUtils.InsertCallBack() {

            @Override
            public void instertResult(boolean instertSatus, boolean permissionSatus) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("status", instertSatus);
                    object.put("granted", permissionSatus);
                    if (function != null) {
                        function.onResult(object);
                    }

                } catch (JSONException exc) {
                    exc.printStackTrace();
                }
            }

            @Override
            public void deleteResult(boolean deleteStatus, boolean permissionSatus) {
            }
        });
    }

    private void deleteCalendarRemind(Object data, WVJBResponseCallback<Object> function) {

        // The false flag selects deletion, so only deleteResult replies, with the same status and
        // granted keys.
        CalendarUtils.requestEachRxPermission(getActivity(), data, false, new CalendarUtils.InsertCallBack() {

            @Override
            public void instertResult(boolean instertSatus, boolean permissionSatus) {
            }

            @Override
            public void deleteResult(boolean deleteStatus, boolean permissionSatus) {

                try {
                    JSONObject object = new JSONObject();
                    object.put("status", deleteStatus);
                    object.put("granted", permissionSatus);
                    if (function != null) {
                        function.onResult(object);
                    }

                } catch (JSONException exc) {
                    exc.printStackTrace();
                }

            }
        });

    }

    /**
     * Without fine location permission, it asks for it first. A denial replies
     * {"locationOpenStatus": false} and a grant continues to startLocation; with the permission
     * already held, it goes straight there.
     */
    private void getLocationInfo(Object data, WVJBResponseCallback<JSONObject> function) {

        // 检查权限
        if (!AppUtils.checkPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
            new RxPermissions(getActivity())
                    .request("android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(ErrorSubscriber.log(granted -> {
                        logger.log(Logger.Level.I, "granted: {0}", granted);
                        if (granted) {
                            startLocation(function);
                        } else {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("locationOpenStatus", false);
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                            if (function != null) {
                                function.onResult(object);
                            }

                        }
                    }));
        } else {
            startLocation(function);
        }

    }

    private void startLocation(WVJBResponseCallback<JSONObject> function) {

        // Builds a new client for each request, with sign-in purpose and high-accuracy mode.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        AMapLocationClient mlocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        mlocationClient.setLocationOption(mLocationOption);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationListener(aMapLocation -> {
            // Destroying the client in its first callback makes each request a single fix. A null
            // location sends no reply; otherwise the page gets locationOpenStatus true, address,
            // longitude and latitude.
            mlocationClient.onDestroy();
            if (aMapLocation != null) {
                JSONObject object = new JSONObject();
                try {
                    object.put("locationOpenStatus", true);
                    object.put("address", aMapLocation.getAddress());
                    object.put("longitude", aMapLocation.getLongitude());
                    object.put("latitude", aMapLocation.getLatitude());
                    if (function != null) {
                        function.onResult(object);
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
        mlocationClient.startLocation();
    }

    private void handleUploadFile(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(UPLOAD_FILE, data);
        try {
            // "data" carries the file as base64, optionally in data-URL form. An empty value sends
            // code 2 on UPLOAD_CALLBACK and returns before the reply at the end, so the response
            // callback is left unanswered.
            String fileDataBase64 = data.optString("data");
            if (TextUtils.isEmpty(fileDataBase64)) {
                JSONObject result = new JSONObject();
                result.put("code", 2);
                result.put("msg", "数据为空");
                callJsBridgeHandler(webView, UPLOAD_CALLBACK, result);
                return;
            }

            // Strips a data-URL header: for "data:image/png;base64,AAAA" the first comma ends the
            // header, and only "AAAA" is kept. Plain base64 contains no comma and is kept whole.
            int index = fileDataBase64.indexOf(',');
            if (index >= 0) {
                fileDataBase64 = fileDataBase64.substring(index + 1);
            }
            // Malformed base64 throws IllegalArgumentException, which the catch below logs; the
            // reply 0 is still sent.
            byte[] fileBytes = Base64.decode(fileDataBase64, Base64.DEFAULT);

            // Defaults are mimeType "image/jpeg", extension ".jpg" and key prefix "appview".
            String mimeType = data.optString("mimeType", "image/jpeg");
            String key = UploadUtils.getUploadKey(fileBytes, data.optString("extension", ".jpg"), data.optString("prefix", "appview"));
            // The page sees code 0 when the upload starts, then either code 1 with the stored key
            // on success or code 2 from getUploadResult on failure.
            JSONObject result = new JSONObject();
            result.put("code", 0);
            result.put("msg", "开始上传");
            callJsBridgeHandler(webView, UPLOAD_CALLBACK, result);

            UploadOptions uploadOptions = new UploadOptions(null, mimeType, false, null, null);
            // The token request runs before the upload. The stream is bound to the lifecycle, so
            // leaving the screen disposes it.
            UploadUtils.getCommentImageToken()
                    .flatMap(reKey -> getUploadResult(fileBytes, reKey, key, uploadOptions))
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(
                            reKey -> {
                                JSONObject returnResult = new JSONObject();
                                returnResult.put("code", 1);
                                returnResult.put("msg", "SUCCESS");
                                returnResult.put("key", reKey);
                                callJsBridgeHandler(webView, UPLOAD_CALLBACK, returnResult);
                            }

                    ));
            // Recorded as soon as the upload starts, before its outcome is known.
            SaLogHelper.getInstance().saveH5Statistic(UPLOAD_FILE, data);

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, UPLOAD_FILE);
        }
        safeCallbackFunction(function, UPLOAD_FILE, 0);
    }


    /**
     * Builds a new upload manager per call and wraps the callback-based upload in an Observable. A
     * failed or empty response sends code 2 to the page here and emits no value, so the caller's
     * code-1 branch does not run. On success, it emits the "key" of the response.
     */
    private Observable<String> getUploadResult(byte[] data, String token, String key, UploadOptions options) {
        UploadManager manager = new UploadManager(new Configuration.Builder()
                .build());
        return Observable.create(emitter -> UploadUtils.uploadFile(manager, data, token, key, (respKey, info, response) -> {
            if (info == null || !info.isOK() || response == null) {
                try {
                    JSONObject result = new JSONObject();
                    result.put("code", 2);
                    result.put("msg", "上传失败");
                    callJsBridgeHandler(webView, UPLOAD_CALLBACK, result);
                } catch (JSONException e) {
                    logger.log(Logger.Level.W, e, "upload callback error");
                }
                return;
            }
            emitter.onNext(response.optString("key"));
        }, options));
    }

    private void handleStatistic(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(STATISTIC, data);
        try {
            // Passes the page's payload to the H5 statistics log under the STATISTIC name.
            SaLogHelper.getInstance().saveH5Statistic(STATISTIC, data);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, STATISTIC);
        }
        safeCallbackFunction(function, STATISTIC, 0);
    }

    private void handleChatWith(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(CHAT_WITH, data);
        if (mActivity == null) {
            return;
        }
        try {
            // toUid, nick and avatar are all required. If one is empty, it logs and returns
            // without replying.
            String toUid = data.optString("toUid");
            String nick = data.optString("nick");
            String avatar = data.optString("avatar");
            if (TextUtils.isEmpty(toUid) || TextUtils.isEmpty(nick) || TextUtils.isEmpty(avatar)) {
                logger.log(Logger.Level.D, "参数都是必填");
                return;
            }
            RouterHelper.openChatMsg(mActivity, new SaPageInfo(this.getScreenName(), this.getSaReferrer()), toUid, nick, avatar, null, null,
                    false);

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, CHAT_WITH);
        }
        safeCallbackFunction(function, CHAT_WITH, 0);
    }

    private void handleOpenWebPage(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(OPEN_WEB_PAGE, data);
        if (mActivity == null) {
            return;
        }
        try {
            // An empty url returns without a reply; otherwise the page opens in a web view dialog
            // on the activity's fragment manager.
            String url = data.optString("url");
            if (TextUtils.isEmpty(url)) {
                logger.log(Logger.Level.D, "参数都是必填");
                return;
            }

            DialogFragmentHelper.showWebviewDialog(mActivity.getSupportFragmentManager(), null, url);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, OPEN_WEB_PAGE);
        }
        safeCallbackFunction(function, OPEN_WEB_PAGE, 0);

    }

    private void handleCallWxPay(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(CALL_WX_PAY, data);
        //支付成功回调
        this.wxPayCallback = function;
        // The callback is stored before this check, so it is kept even when the request stops
        // here.
        if (mActivity == null) {
            return;
        }

        try {
            String wxPayOrderData = data.optString("wxPayOrderData");
            if (TextUtils.isEmpty(wxPayOrderData)) {
                showMsg("未获取微信订单信息");
                return;
            }
            // wxPayOrderData is a JSON string nested in the payload and parsed with Gson.
            // Malformed text throws JsonSyntaxException, which is caught and logged below; no
            // reply is sent from this method.
            final WxPayBean bean = new Gson().fromJson(wxPayOrderData, WxPayBean.class);

            //微信支付
            if (bean != null) {

                final IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(),
                        "YOUR_WECHAT_APP_ID");

                msgApi.registerApp("YOUR_WECHAT_APP_ID");

                // Copies each order field from the bean into the request one to one before sending
                // it through the API object.
                PayReq req = new PayReq();
                req.appId = bean.appId;
                req.partnerId = bean.partnerId;
                req.prepayId = bean.prepayId;
                req.packageValue = bean.packageValue;
                req.nonceStr = bean.nonceStr;
                req.timeStamp = bean.timeStamp;
                req.sign = bean.sign;

                msgApi.sendReq(req);
            } else {
                showMsg("未获取微信订单信息");
            }

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, CALL_WX_PAY);
        }

    }

    private void openNoticeSetting(Object data, WVJBResponseCallback<Object> function) {
        logStart(OPEN_NOTICE_SETTING, data);
        if (mContext != null) {
            // Opens the app's detail settings through AppUtils, and replies 0 whether or not a
            // context was present.
            AppUtils.openAppDetailSetting(mContext);
        }
        safeCallbackFunction(function, OPEN_NOTICE_SETTING, 0);
    }

    /**
     * Request code for the scan screen, matched in onActivityResult.
     */
    private static final int REQ_SCANPAGE_OPEN_SCAN = 3092;

    private void openScanPage(Object data, WVJBResponseCallback<Object> function) {
        // The callback is stored in mOpenScanPageCallback, and a second call before the result
        // replaces it. The reply comes from onActivityResult when the scan screen returns
        // KEY_RESULT, not from here. Opening through the fragment routes the result to this
        // fragment's onActivityResult.
        this.mOpenScanPageCallback = function;
        logStart(OPEN_SCANPAGE, data);
        if (mContext != null) {
            Bundle args = new Bundle();
            args.putString("type", "tracking_number");
            RouterHelper.openByFragment(this, new SaPageInfo(this.getScreenName(), this.getSaReferrer()), "/common/scan",
                    args, REQ_SCANPAGE_OPEN_SCAN);

        }
    }

    private void getOpenNoticeStatus(Object data, WVJBResponseCallback<Integer> function) {
        logStart(GET_OPEN_NOTICE_STATUS, data);
        if (function != null && mContext != null) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
            // Reports 1 when notifications are enabled for the app and 0 when they are disabled.
            function.onResult(notificationManager.areNotificationsEnabled() ? 1 : 0);
        }
        safeCallbackFunction(function, GET_OPEN_NOTICE_STATUS, 0);
    }

    private void setTitleConfig(JSONObject data, WVJBResponseCallback<Object> function) {
        logger.log(Logger.Level.D, String.valueOf(data));
        logStart(SET_TITLE_CONFIG, data);
        try {

            // show false or missing hides the title bar and returns before the reply. A missing
            // string key reads as "", so a missing title hides the title text and a missing color
            // picks the default.
            boolean show = data.optBoolean("show");
            if (!show) {
                titleView.setVisibility(View.GONE);
                return;
            }
            titleView.setVisibility(View.VISIBLE);
            boolean alpha = data.optBoolean("alpha");
            String title = data.optString("title");
            String titleColor = data.optString("titleColor");
            String bgColor = data.optString("bgColor");
            setTitleText(title, titleColor);
            setTitleBg(bgColor, alpha);
            JSONArray rightBtnArray = data.optJSONArray("rightBtns");
            if (rightBtnArray != null && rightBtnArray.length() > 0) {
                // Capped at the three bound buttons. With five entries only the first three are
                // applied; with two, the third button keeps its previous state.
                for (int i = 0; i < Math.min(rightBtnArray.length(), 3); i++) {
                    setRightBtn(rightBtnArray, i);
                }
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, SET_TITLE_CONFIG);
        }
        safeCallbackFunction(function, SET_TITLE_CONFIG, 0);
    }

    private void setTitleBg(String color, boolean alpha) {
        // An empty color falls back to backgroundWhite. An unparsable color throws from
        // parseColor, is logged, and leaves the background as it was.
        if (TextUtils.isEmpty(color)) {
            titleView.setBackgroundColor(getResources().getColor(R.color.backgroundWhite));
        } else {
            try {
                titleView.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, SET_TITLE_CONFIG);
            }
        }
        // This web view sits in a RelativeLayout (id_wv_warrper_rl), not in a ConstraintLayout as the
        // X5 fragment's does; the cast would throw and drop the rest of the title config.
        if (!(webView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        // alpha true pins the web view's top to the parent, so it runs under the title bar; false
        // places it below the title.
        if (alpha) {
            constraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        } else {
            constraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            constraintLayoutParams.topToBottom = R.id.title;
        }
        webView.setLayoutParams(constraintLayoutParams);
    }

    private void setTitleText(String title, String titleColor) {
        // null shows the page's own title, an empty string hides the text, and any other value is
        // shown as given.
        if (title == null) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(webView.getTitle());
        } else if (title.length() <= 0) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        if (TextUtils.isEmpty(titleColor)) {
            titleTv.setTextColor(getResources().getColor(R.color.xwjTitle));
        } else {
            try {
                titleTv.setTextColor(Color.parseColor(titleColor));
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, SET_TITLE_CONFIG);
            }
        }
    }

    private void setRightBtn(JSONArray array, int position) {
        // A non-object entry hides that button. Empty text hides the label, and an empty or
        // malformed color throws from parseColor and falls back to xwjTitle. Each icon is shown
        // only when its URL is non-empty.
        JSONObject object = array.optJSONObject(position);
        View rightBtn = rightBtns.get(position);
        if (object != null) {
            rightBtn.setVisibility(View.VISIBLE);
            String text = object.optString("text");
            String color = object.optString("color");
            String leftIcon = object.optString("leftIcon");
            String rightIcon = object.optString("rightIcon");
            ImageView leftIconView = rightBtn.findViewById(R.id.btn_left_icon);
            ImageView rightIconView = rightBtn.findViewById(R.id.btn_right_icon);
            TextView textView = rightBtn.findViewById(R.id.btn_text);
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
                try {
                    textView.setTextColor(Color.parseColor(color));
                } catch (Exception e) {
                    textView.setTextColor(getResources().getColor(R.color.xwjTitle));
                    logger.log(Logger.Level.W, e, SET_TITLE_CONFIG);
                }
            }
            if (TextUtils.isEmpty(leftIcon)) {
                leftIconView.setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(leftIconView, leftIcon, ImageLoader.SMALL_ICON);
                leftIconView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(rightIcon)) {
                rightIconView.setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(rightIconView, rightIcon, ImageLoader.SMALL_ICON);
                rightIconView.setVisibility(View.VISIBLE);
            }
        } else {
            rightBtn.setVisibility(View.GONE);
        }

    }

    private void handlePhoneLogin(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(PHONE_LOGIN, data);
        if (mContext == null) {
            return;
        }
        // Stops when checkDianyan returns true, which happens if checkLogin reports a login
        // (replying code 20000) or if the "clickCheck" config is empty.
        if (checkDianyan(function)) {
            return;
        }
        String thirdLoginType = data.optString("id");
        String token = data.optString("code");
        String phoneNum = data.optString("phoneNum");
        String smsLoginCode = data.optString("smsCode");
    }

    /**
     * True tells the caller to stop. When checkLogin is true, the callback gets {"code": 20000,
     * "msg": ...}; an empty "clickCheck" config stops without a reply; otherwise it returns false.
     */
    private boolean checkDianyan(WVJBResponseCallback<Object> function) {
        if (UserHelper.getInstance().checkLogin()) {
            JSONObject object = new JSONObject();
            try {
                object.put("code", 20000);
                object.put("msg", "已经登录");
            } catch (JSONException e) {
            }
            safeCallbackFunction(function, PHONE_LOGIN, object);
            return true;
        }
        return TextUtils.isEmpty(ConfigHelper.getInstance().getConfigString("clickCheck"));
    }

    private void handleOpenAddressList(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(OPEN_ADDRESS_LIST, data);
        if (mContext == null) {
            return;
        }
        try {
            // mode defaults to 0 when missing. The chosen address comes back through
            // onActivityResult under REQUEST_CODE_ADDRESS, while this reply 0 is sent immediately.
            int mode = data.optInt("mode");
            String currentAddress = data.optString("currentAddress");
            RouterHelper.openAddress(this, new SaPageInfo(this.getScreenName(), this.getSaReferrer()), mode, currentAddress, RequestCodes.REQUEST_CODE_ADDRESS);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, OPEN_ADDRESS_LIST);
        }
        safeCallbackFunction(function, OPEN_ADDRESS_LIST, 0);
    }

    private void handleGetUserInfo(Object data, WVJBResponseCallback<JSONObject> function) {
        logStart(GET_USER_INFO, data);
        // Answers only when the page on screen is the app's own; a foreign page or a null callback
        // gets no reply. No stored user, or a serialization failure, yields null.
        if (function == null || !isOwnPage()) {
            return;
        }
        try {
            ResUserInfo resUserInfo = UserHelper.getInstance().getUserInfo();
            if (resUserInfo != null) {
                String s = new Gson().toJson(resUserInfo);
                safeCallbackFunction(function, GET_USER_INFO, new JSONObject(s));
            } else {
                safeCallbackFunction(function, GET_USER_INFO, (JSONObject) null);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, GET_USER_INFO);
            safeCallbackFunction(function, GET_USER_INFO, (JSONObject) null);
        }
    }

    private CommentDialogView commentDialogView;

    private void handleShowCommentList(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(SHOW_COMMENT_LIST, data);
        if (data == null) {
            return;
        }
        try {
            // Missing ids read as 0. The dialog opens through CommentDialogView, and the reply 0
            // is sent without waiting for it.
            long articleId = data.optLong("articleId");
            long parentId = data.optLong("commentId");
            String totalCount = data.optString("totalCount");
            commentDialogView.showCommentFragment(articleId, null, totalCount, parentId, 0, null, false, null, null);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, SHOW_COMMENT_LIST);
        }
        safeCallbackFunction(function, SHOW_COMMENT_LIST, 0);
    }

    private void handlePublishComment(JSONObject data, WVJBResponseCallback<Object> function) {
        logStart(PUBLISH_COMMENT, data);
        if (data == null) {
            return;
        }
        try {
            long articleId = data.optLong("articleId");
            long replyId = data.optLong("commentId");
            String nickName = data.optString("commentNick");
            // The -1 and 0 fill the toUid and from positions of showCommentPublishFragment; the
            // publish dialog opens through CommentDialogView.
            commentDialogView.showCommentPublishFragment(articleId, replyId, -1, nickName, null, false, null, 0);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, PUBLISH_COMMENT);
        }
        safeCallbackFunction(function, PUBLISH_COMMENT, 0);
    }

    private void handleBindPhone(Object data, WVJBResponseCallback<Object> function) {
        logStart(BIND_PHONE, data);
        // Opens the login step screen in guide mode, and replies 0 whether or not it opened.
        if (mActivity != null) {
            RouterHelper.openLoginStep(mActivity, new SaPageInfo(this.getScreenName(), this.getSaReferrer()), LoginStepActivity.TYPE_GUIDE);
        }
        safeCallbackFunction(function, BIND_PHONE, 0);
    }

    private void handleGetAppInfo(Object data, WVJBResponseCallback<JSONObject> function) {
        logStart(GET_APP_INFO, data);
        // Gated by isOwnPage like handleGetUserInfo. It returns the same header map that
        // CommonHeaderInterceptor builds from the user agent and screen size.
        if (mContext == null || !isOwnPage()) {
            return;
        }
        try {
            if (userAgent == null) {
                userAgent = new UserAgent(mContext);
            }
            if (screenSize == null) {
                screenSize = CommonHeaderInterceptor.getScreenSize(mContext);
            }
            Map<String, String> headers = CommonHeaderInterceptor.getHeaderMap(userAgent, screenSize);
            logger.log(Logger.Level.D, "handleGetAppInfo: {0}", headers);
            safeCallbackFunction(function, GET_APP_INFO, new JSONObject(headers));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, GET_APP_INFO);
            safeCallbackFunction(function, GET_APP_INFO, (JSONObject) null);
        }
    }

    private void handleOpenLogin(Object data, WVJBResponseCallback<Object> function) {
        logStart(OPEN_LOGIN, data);
        if (mActivity != null) {
            // Passes no completion action, so the reply 0 does not wait for any login outcome.
            RouterHelper.checkAndOpenLoginWithCallback(mActivity, null);
        }
        safeCallbackFunction(function, OPEN_LOGIN, 0);
    }

    private void handlePublishArticle(JSONObject data, WVJBResponseCallback<Boolean> function) {
        logStart(PUBLISH_ARTICLE, data);
        if (mActivity == null) {
            return;
        }
        // Runs inside RouterHelper.checkLoginOrExecute. A publish in progress shows a note and
        // sends no reply. A payload Gson cannot parse still opens the publish screen, with null
        // info and no position. The publish result comes back through onActivityResult.
        RouterHelper.checkLoginOrExecute(mActivity, () -> {
            if (isPublishing()) {
                showMsg(R.string.now_uploading_note);
                return;
            }
            PublishJsBridgeInfo bridgeInfo;
            try {
                bridgeInfo = new Gson().fromJson(data.toString(), PublishJsBridgeInfo.class);
            } catch (JsonSyntaxException e) {
                bridgeInfo = null;
                logger.log(Logger.Level.W, e, "parse PublishJsBridgeInfo Error");
            }
            entryPosition = (bridgeInfo != null ? bridgeInfo.posId : null);
            PublishHelper.openPublishByJsBridge(this, SaDataHelper.nextSaPageInfo(this), bridgeInfo, 4, RequestCodes.REQUEST_CODE_PUBLISH_TOPIC);
            safeCallbackFunction(function, PUBLISH_ARTICLE, true);
        });
    }

    private void handleExitPage(Object data, WVJBResponseCallback<Integer> function) {
        logStart(EXIT_PAGE, data);
        if (mActivity == null) {
            return;
        }
        // Replies before finishing, while the bridge is still attached.
        safeCallbackFunction(function, EXIT_PAGE, 0);
        mActivity.finish();
    }

    private void handleOpenPage(JSONObject data, WVJBResponseCallback<String> function) {
        logStart(OPEN_PAGE, data);
        if (mActivity == null) {
            return;
        }
        try {
            // Builds routing info from the payload plus the extra Parcelable and routes it the
            // same way a push action is routed. With exit set, the host finishes unless it is
            // HomeActivity, so a home tab stays open.
            PushExtrasInfo extrasInfo = new PushExtrasInfo(data);
            extrasInfo.setObject(mObject);
            PushIntentService.handleActionOpenPage(mActivity, new SaPageInfo(this.getScreenName(), this.getSaReferrer()), extrasInfo);
            safeCallbackFunction(function, OPEN_PAGE, String.valueOf(0));
            if (extrasInfo.exit && !(mActivity instanceof HomeActivity)) {
                mActivity.finish();
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, OPEN_PAGE);
            safeCallbackFunction(function, OPEN_PAGE, e);
        }
    }

    /**
     * True when the page on screen is one of the app's own (XWJUrlUtils.isAppOwnPage).
     */
    private boolean isOwnPage() {
        return XWJUrlUtils.isAppOwnPage(webView != null ? webView.getUrl() : null);
    }

    private void handleRequestApi(JSONObject data, WVJBResponseCallback<JSONObject> function) {
        // Proxies API calls only when checkLogin is true and the page is the app's own; otherwise
        // it returns with no reply and no log.
        if (!UserHelper.getInstance().checkLogin() || !isOwnPage()) {
            return;
        }
        logStart(REQUEST_API, data);
        try {
            String url = data.optString("api");
            String method = data.optString("method");
            JSONObject params = data.optJSONObject("params");
            Map<String, String> paramsMap;
            if (params != null) {
                // Each param value is read with optString, so {"page":1,"tag":"a"} becomes
                // {"page":"1","tag":"a"}.
                paramsMap = Stream.ofNullable(params.keys()).collect(Collectors.toMap(key -> key, params::optString));
            } else {
                paramsMap = new HashMap<>();
            }
            Apis apis = ApiHelper.getApis();
            Observable<ResponseBody> observable;
            // The comparison ignores case, so "post" and "POST" both send a POST; any other
            // method, including an empty one, sends a GET.
            if (StringUtils.equalsIgnoreCase(method, "POST")) {
                observable = apis.postApi(url, paramsMap);
            } else {
                observable = apis.getApi(url, paramsMap)
                        .compose(bindToLifecycle());
            }
            // The response body is parsed as JSON and passed on as a JSONObject. An ApiException
            // becomes {"code","msg","data"} from the server, and any other error becomes
            // {"code":"20001","msg":...}.
            observable.compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(
                            response -> safeCallbackFunction(function, REQUEST_API, new JSONObject(response.string())),
                            e -> {
                                if (e instanceof ApiException) {
                                    JSONObject o = new JSONObject();
                                    o.put("code", ((ApiException) e).getCode());
                                    o.put("msg", e.getMessage());
                                    o.put("data", ((ApiException) e).getData());
                                    safeCallbackFunction(function, REQUEST_API, o);
                                } else {
                                    safeCallbackJsonFunction(function, REQUEST_API, e);
                                }
                            }));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, REQUEST_API);
            safeCallbackJsonFunction(function, REQUEST_API, e);
        }

    }

    private void handleShowMsg(String data, WVJBResponseCallback<String> function) {
        logStart(SHOW_MSG, data);
        try {
            // Plain-text form: the whole string is shown as a long toast.
            showMsg(data, Toast.LENGTH_LONG);
            safeCallbackFunction(function, SHOW_MSG, String.valueOf(0));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, SHOW_MSG);
            safeCallbackFunction(function, SHOW_MSG, e);
        }
    }

    private void handleShowMsg(JSONObject data, WVJBResponseCallback<String> function) {
        logStart(SHOW_TOAST, data);
        try {
            String msg = data.optString("msg");
            // A duration of "0" gives a short toast, and any other value, or none, gives a long
            // one. A numeric 0 works as well, since optString turns it into "0".
            int duration = TextUtils.equals(data.optString("duration"), String.valueOf(0)) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
            showMsg(msg, duration);
            safeCallbackFunction(function, SHOW_TOAST, String.valueOf(0));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, SHOW_TOAST);
            safeCallbackFunction(function, SHOW_TOAST, e);
        }
    }

    private void handleShowToast(Object data, WVJBResponseCallback<String> function) {
        // H5 传入的数据可能是 JSONObject，也可能是字符串
        if (data instanceof JSONObject) {
            handleShowMsg((JSONObject) data, function);
        } else {
            // Data that is not a JSONObject is treated as text. Text that parses as JSON, such as
            // {"msg":"ok","duration":0}, takes the object path; plain text like "saved" is shown
            // as is.
            String message = (String) data;
            try {
                handleShowMsg(new JSONObject(message), function);
            } catch (Exception e) {
                handleShowMsg(message, function);
            }
        }
    }

    private void handleShare(JSONObject data, WVJBResponseCallback<String> function) {
        logStart(SHARE, data);
        if (mActivity == null) {
            return;
        }
        try {
            // media must be the exact name of a SHARE_MEDIA constant. Any other value makes
            // valueOf throw, and the page receives the error JSON.
            SHARE_MEDIA media = SHARE_MEDIA.valueOf(data.optString("media"));
            String pic = data.optString("pic");
            String posId = data.optString("posId");
            String title = data.optString("title");
            String content = data.optString("content");
            ShareAction shareAction = new ShareAction(mActivity).setPlatform(media);
            ShareDefaultInfo defaultInfo = new ShareDefaultInfo();
            // A non-empty pic shares that picture; otherwise a link share is built from link,
            // thumb and plainText.
            if (!TextUtils.isEmpty(pic)) {
                defaultInfo.sharePictUrl = pic;
                defaultInfo.title = title;
                defaultInfo.content = content;
                UMShareListener shareListener = new JsUMShareListener(webView, posId, null, new SaPageInfo(this.getScreenName(), this.getSaReferrer()
                        , this.getReferrerArea(), this.getReferrerIndex()));
                ShareUtils.sharePic(mActivity, 5, new ShareContent(defaultInfo), shareAction, media, shareListener);
            } else {
                String link = data.optString("link");
                String thumb = data.optString("thumb");
                String plainText = data.optString("plainText");
                defaultInfo.title = title;
                defaultInfo.content = content;
                defaultInfo.url = link;
                defaultInfo.pictImage = new ImageInfo(thumb);
                defaultInfo.tbPassword = plainText;
                // type is 1 when there is no link and 2 when there is one; plainText is carried in
                // tbPassword.
                defaultInfo.type = TextUtils.isEmpty(link) ? 1 : 2;
                UMShareListener shareListener = new JsUMShareListener(webView, posId, null, new SaPageInfo(this.getScreenName(), this
                        .getSaReferrer(), this.getReferrerArea(), this.getReferrerIndex()));
                ShareUtils.shareLink(mActivity, 5, media, shareListener, new ShareContent(defaultInfo), shareAction);
            }
            safeCallbackFunction(function, SHARE, String.valueOf(0));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, SHARE);
            safeCallbackFunction(function, SHARE, e);
        }
    }

    @SuppressLint({"CheckResult", "RxLeakedSubscription"})
    private void handleDownload(JSONObject data, WVJBResponseCallback<String> function) {
        // Asks for both storage permissions. A denial shows a message and sends no reply.
        new RxPermissions(getActivity())
                .request(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(ErrorSubscriber.log(granted -> {
                    if (granted) {
                        //延迟进行操作
                        webView.postDelayed(() -> {
                            // Runs 500 ms after the grant. name and pic are both required, and the
                            // reply 0 is sent even when the download is refused with a message.
                            logStart(DOWNLOAD, data);
                            try {
                                String name = data.optString("name");
                                String pic = data.optString("pic");
                                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pic)) {
                                    showMsg(R.string.download_failed);
                                } else {
                                    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                    File downloadFile = new File(picturesDir, name);
                                    // Rejects names that would land outside Pictures, such as
                                    // "../a.jpg", before anything is written.
                                    if (!isInsideDir(picturesDir, downloadFile)) {
                                        showMsg(R.string.download_failed);
                                    } else {
                                        DownloadListener downloadListener = new JsDownloadListener(webView, downloadFile);
                                        new DownloadUtils(downloadListener).download(pic, downloadFile);
                                    }
                                }
                                safeCallbackFunction(function, DOWNLOAD, String.valueOf(0));
                            } catch (Exception e) {
                                logger.log(Logger.Level.W, e, DOWNLOAD);
                                safeCallbackFunction(function, DOWNLOAD, e);
                            }
                        }, 500);
                    } else {
                        showMsg("未给予存储权限，请授予权限之后再进行保存");
                    }
                }, throwable -> logger.log(Logger.Level.E, throwable, "请求权限失败")));
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator stops a sibling with
     * a shared prefix: with base "/sdcard/Pictures", "/sdcard/Pictures2/a.jpg" is rejected and
     * "/sdcard/Pictures/a.jpg" accepted. An IOException while resolving reaches the caller's
     * catch.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    private void handleShareDialog(JSONObject data, WVJBResponseCallback<String> function) {
        logStart(SHARE_DIALOG, data);
        try {
            // Keeps author, position, QR note and share_content in fields for
            // MyShareArticleCallBack. type 3 opens the image dialog, 4 the bottom dialog with
            // chat, 5 the poster dialog with the position as share id, and any other value the
            // plain bottom dialog.
            int type = data.optInt("type");
            int articleType = data.optInt("article_type");
            String actId = data.optString("actId");
            String aid = data.optString("aid");
            entryPosition = data.optString("posId");
            authorId = data.optString("authorId");
            author = data.optString("author");
            qrCodeDesc = data.optString("qrCodeDesc");
            String follow_name = data.optString("follow_name");
            String avatar = data.optString("avatar");
            String webShareUrl = data.optString("web_share_url");
            JSONObject shareObj = data.optJSONObject("share_content");
            shareContent = Optional.ofNullable(shareObj)
                    .map(jsonObj -> new Gson().fromJson(jsonObj.toString(), ShareContent.class))
                    .orElse(null);
            // Whether the page's author id equals the current user id.
            boolean isOwne = TextUtils.equals(authorId, UserHelper.getInstance().getUserId());
            ShareDataInfo shareDataInfo = new ShareDataInfo()
                    .setShareFrom(5)
                    .setIntegral(0)
                    .setFromNick(author)
                    .setFromUid(authorId)
                    .setAvatar(avatar)
                    .setQrCodeTip(qrCodeDesc)
                    .setPosKey(entryPosition)
                    .setShareType(6)
                    .setArticleType(articleType)
                    .setWebShareUrl(webShareUrl)
                    .setFollowName(follow_name)
                    .setShareDuration(getDurationFromCreated());

            JsUMShareListener shareListener = new JsUMShareListener(webView, entryPosition, shareDataInfo, new SaPageInfo(this.getScreenName(),
                    this.getSaReferrer(), this.getReferrerArea(), this.getReferrerIndex()));
            FragmentManager fragmentManager = getFragmentManager();
            if (type == 3) {
                // Type 3 needs share_content. Without it, shareContent is null, this access
                // throws, and the page receives the error JSON.
                ShareDefaultInfo defaultInfo = shareContent.defaultInfo;
                ShareImageInfo imageInfo = new ShareImageInfo()
                        .setTitle(defaultInfo.title)
                        .setNotice(defaultInfo.content)
                        .setFromNick(author)
                        .setFromUid(authorId)
                        .setFromAvatar(avatar)
                        .setImageInfo(defaultInfo.pictImage)
                        .setShareId(aid)
                        .setShareUrl(defaultInfo.url)
                        .setMiniCode(ShareContent.wxMiniCode(shareContent))
                        .setQrCodeTip(qrCodeDesc)
                        .setShareType(6)
                        .setPosKey(entryPosition);
                DialogFragmentHelper.showShareImageDialog(fragmentManager, SaDataHelper.nextSaPageInfo(this), 5, imageInfo, shareContent,
                        shareDataInfo, true, shareListener);

            } else if (type == 4) {
                shareDataInfo.setShowChat(true);
                DialogFragmentHelper.showShareBottomDialog(fragmentManager, shareDataInfo, shareContent, this.getScreenName(), this.getSaReferrer(),
                        new MyShareArticleCallBack(shareListener), shareListener, null);
            } else if(type ==5){
                //海报分享
                shareDataInfo.setShareId(entryPosition);
                DialogFragmentHelper.showSharePosterDialogFragment(fragmentManager,SaDataHelper.nextSaPageInfo(this),shareDataInfo);
            }else {
                // type 2 shares a topic, using actId as the id. Other types use aid, and type 1
                // also switches the share source from 5 to 6.
                shareDataInfo.shareId = type == 2 ? actId : aid;
                shareDataInfo.isOwner = isOwne;
                shareDataInfo.isTopic = type == 2;
                if (type == 1) {
                    shareDataInfo.setShareFrom(6);
                }
                DialogFragmentHelper.showShareBottomDialog(fragmentManager, shareDataInfo, shareContent, this.getScreenName(), this.getSaReferrer(),
                        new MyShareArticleCallBack(shareListener), shareListener, null);
            }
            safeCallbackFunction(function, SHARE_DIALOG, String.valueOf(0));
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, SHARE_DIALOG);
            safeCallbackFunction(function, SHARE_DIALOG, e);
        }
    }

    /**
     * Handles the "share as image" choice from the bottom dialog. It reads shareContent, author,
     * authorId, qrCodeDesc and entryPosition from the fragment at tap time, so they reflect the
     * latest handleShareDialog call. Delete and edit do nothing here.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {

        private final JsUMShareListener shareListener;

        MyShareArticleCallBack(JsUMShareListener shareListener) {
            this.shareListener = shareListener;
        }

        @Override
        public void shareImage(ShareDataInfo shareDataInfo) {
            ShareDefaultInfo defaultInfo = shareContent.defaultInfo;
            ShareImageInfo imageInfo = new ShareImageInfo()
                    .setTitle(defaultInfo.title)
                    .setDesc(defaultInfo.content)
                    .setFromNick(author)
                    .setFromUid(authorId)
                    .setFromAvatar(shareDataInfo.avatar)
                    .setShareId(shareDataInfo.shareId)
                    .setShareUrl(defaultInfo.url)
                    .setMiniCode(ShareContent.wxMiniCode(shareContent))
                    .setImageInfo(defaultInfo.pictImage)
                    .setQrCodeTip(qrCodeDesc)
                    .setShareType(6)
                    .setPosKey(entryPosition);
            DialogFragmentHelper.showShareImageDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(JsWebViewFragment.this), 5, imageInfo, shareContent, shareDataInfo, true, shareListener);
        }

        @Override
        public void articleDelete(long id) {

        }

        @Override
        public void articleEdit(String id, String actId) {

        }
    }

    /**
     * Logs and answers a callback. A null callback is skipped, and an exception thrown by the
     * reply is logged instead of reaching the handler.
     */
    private static <T> void safeCallbackFunction(WVJBResponseCallback<T> function, String handlerName, T data) {
        logger.log(Logger.Level.D, "{0} msg: {1}", handlerName, data);
        if (function != null) {
            try {
                function.onResult(data);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "CallBackFunction: {0}", handlerName);
            }
        }
    }

    /**
     * Error reply for JSONObject callbacks: {"code":"20001","msg": message}. It has its own name
     * because a safeCallbackFunction overload taking a JSONObject callback and a Throwable would
     * erase to the same signature as the String version.
     */
    private void safeCallbackJsonFunction(WVJBResponseCallback<JSONObject> function, String handlerName, Throwable data) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", "20001");
            object.put("msg", data.getMessage());
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, handlerName);
        }
        safeCallbackFunction(function, handlerName, object);
    }

    /**
     * Error reply for String callbacks: the same {"code":"20001","msg"} object, sent as its JSON
     * text.
     */
    private void safeCallbackFunction(WVJBResponseCallback<String> function, String handlerName, Throwable data) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", "20001");
            object.put("msg", data.getMessage());
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, handlerName);
        }
        safeCallbackFunction(function, handlerName, String.valueOf(object));
    }


    private void logStart(String handler, Object data) {
        logger.log(Logger.Level.D, LOG_START, handler, data);
    }

    /**
     * Reports one download to the page on downloadCallback: 0 when it starts, 2 after it finishes
     * and is media-scanned, and 1 on failure. Progress is not reported.
     */
    private static class JsDownloadListener implements DownloadListener {
        static final String DOWNLOAD_CALLBACK = "downloadCallback";

        private final WVJBWebView webView;
        private final File file;

        JsDownloadListener(WVJBWebView webView, File file) {
            this.webView = webView;
            this.file = file;
        }

        @Override
        public void onStartDownload() {
            callJsBridgeHandler(webView, DOWNLOAD_CALLBACK, 0);
        }

        @Override
        public void onProgress(int currentProgress) {

        }

        @Override
        public void onFinishDownload() {
            // Scans the saved file so it appears in the media store, with the MIME type taken from
            // its path.
            MediaScanner mediaScanner = new MediaScanner(webView.getContext(), null);
            String path = file.getAbsolutePath();
            mediaScanner.scanFile(path, MimeType.getMimeTypeOfUrl(path));
            try {
                callJsBridgeHandler(webView, DOWNLOAD_CALLBACK, 2);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "下载成功");
            }

        }

        @Override
        public void onFail(String errorInfo) {
            callJsBridgeHandler(webView, DOWNLOAD_CALLBACK, 1);
        }
    }

    /**
     * Reports a share outcome in three places: to the page on shareCallback (1 success, 2 cancel,
     * 3 error), to ShareUtils with source 6 and the position, and to analytics with true only on
     * success. shareDataInfo may be null, as handleShare passes.
     */
    private static class JsUMShareListener implements UMShareListener {
        static final String SHARE_CALLBACK = "shareCallback";

        private WVJBWebView webView;
        private String posId;
        private final ShareDataInfo shareDataInfo;
        private final SaPageInfo saPageInfo;

        JsUMShareListener(WVJBWebView webView, String posId, ShareDataInfo shareDataInfo, SaPageInfo saPageInfo) {
            this.webView = webView;
            this.posId = posId;
            this.shareDataInfo = shareDataInfo;
            this.saPageInfo = saPageInfo;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            logger.log(Logger.Level.D, "Start media: {0}", share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            logger.log(Logger.Level.D, "Result media: {0}", share_media);
            callJsBridgeHandler(webView, SHARE_CALLBACK, 1);
            ShareUtils.shareCallback(6, null, 1, share_media, posId);
            SaDataHelper.onShareResult(shareDataInfo, share_media, saPageInfo, true);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            logger.log(Logger.Level.D, "Error media: {0}", share_media);
            callJsBridgeHandler(webView, SHARE_CALLBACK, 3);
            ShareUtils.shareCallback(6, null, 3, share_media, posId);
            SaDataHelper.onShareResult(shareDataInfo, share_media, saPageInfo, false);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            logger.log(Logger.Level.D, "Cancel media: {0}", share_media);
            callJsBridgeHandler(webView, SHARE_CALLBACK, 2);
            ShareUtils.shareCallback(6, null, 2, share_media, posId);
            SaDataHelper.onShareResult(shareDataInfo, share_media, saPageInfo, false);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        /**
         * fullScreen flips the orientation, then the player view is shown in the video container
         * and the web view hidden. onHideCustomView flips back and reverses the swap.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            fullScreen();
            webView.setVisibility(View.GONE);
            mFlVideoContainer.setVisibility(View.VISIBLE);
            mFlVideoContainer.addView(view);
            super.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            //退出全屏
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            mFlVideoContainer.setVisibility(View.GONE);
            mFlVideoContainer.removeAllViews();
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The progress bar is hidden at 100 and shown for any other value.
            progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            progressBar.setProgress(newProgress);

            try {
                NBSWebChromeClient.initJSMonitor(view, newProgress);  // 用于捕获前端页面加载情况
            } catch (Exception exc) {
                logger.log(Logger.Level.W, exc, "Bugly setJavascriptMonitor error");
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            logger.log(Logger.Level.D, title);
            // onReceivedHttpError does not exist before API 23, so there a page title containing
            // "error" in any case is treated as an HTTP error of type 2.
            if (Build.VERSION.SDK_INT < 23 && mContext != null && !TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                showErrorPage(view, mContext.getString(R.string.webview_http_error), title, 2);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage != null) {
                Logger.Level level;
                // Maps the console level to the logger's, with LOG going to verbose. Returning
                // true marks the message as handled.
                switch (consoleMessage.messageLevel()) {
                    case DEBUG:
                        level = Logger.Level.D;
                        break;
                    case ERROR:
                        level = Logger.Level.E;
                        break;
                    case LOG:
                        level = Logger.Level.V;
                        break;
                    case TIP:
                        level = Logger.Level.I;
                        break;
                    case WARNING:
                        level = Logger.Level.W;
                        break;
                    default:
                        level = Logger.Level.I;
                        break;
                }
                logger.log(
                        level,
                        "【WebView Console】\n{0}\n > SourceId:{1}\n > LineNum:{2}",
                        consoleMessage.message(),
                        consoleMessage.sourceId(),
                        consoleMessage.lineNumber());
            }
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Cancels any still-pending earlier pick with null before keeping the new callback.
            // Multiple mode adds EXTRA_ALLOW_MULTIPLE, so the picker can return ClipData.
            // Returning true takes ownership; without an activity, or on failure, it defers to the
            // base class.
            if (JsWebViewFragment.this.filePathCallback != null) {
                JsWebViewFragment.this.filePathCallback.onReceiveValue(null);
            }
            JsWebViewFragment.this.filePathCallback = filePathCallback;
            try {
                // 选择图片
                if (mActivity != null) {
                    Intent intent = fileChooserParams.createIntent();
                    if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    startActivityForResult(intent, REQ_CHOOSE_FILE);
                    return true;
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "选择图片失败");
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }


    /**
     * Routes link clicks, tracks the started page URL and the error type, and drives the error
     * view and the loading listener.
     */
    private class MyWebViewClient extends NBSWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An empty URL is left to load normally.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Links whose scheme is not http(s), such as "tel:123", open in an app that can handle
            // them. When no app can, the code falls through to the checks below.
            if (!TextUtils.equals(scheme, "http") && !TextUtils.equals(scheme, "https")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (mContext != null && isInstall(mContext, intent)) {
                    mContext.startActivity(intent);
                    return true;
                }
            } else if (mActivity instanceof HomeActivity && jumpActivity) {
                // In the home activity with jumpActivity set, a link to a different URL opens in a
                // new web view screen; a link equal to the current URL continues in place.
                if (!TextUtils.equals(view.getUrl(), url)) {
                    RouterHelper.openJsWebView(mActivity, new SaPageInfo(JsWebViewFragment.this.getScreenName(), JsWebViewFragment.this.getSaReferrer())
                            , url, title);
                    return true;
                }
            }

            // Cancels the first load that reaches here after a back press, then clears the flag.
            if (isClickBack) {
                isClickBack = false;
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);

        }

        private boolean isInstall(Context context, Intent intent) {
            // True when at least one activity resolves the intent in the default category.
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return activities.size() > 0;
        }


        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);

            // Remembers the URL for onReceivedHttpError and clears the error type, so a new load
            // starts without an error.
            startPageUrl = url;
            showError = 0;

            if (mOnWebViewLoadingListener != null) {
                mOnWebViewLoadingListener.onPageStarted(webView, url, favicon);
            }
            logger.log(Logger.Level.D, "Start Page Url: {0}", url);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isClickBack = false;
            progressBar.setVisibility(View.GONE);
            String webTitle = view.getTitle();
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getUrl()) && !TextUtils.isEmpty(webTitle)) {
                if (view.getUrl().contains(webTitle)) {
                    titleTv.setText("");
                } else {
                    titleTv.setText(webTitle);
                }
            }

            if (showError == 0) {
                hideErrorView();
            } else {
                // After an error the button label is recomputed, since the back history may have
                // changed during the load.
                updateButtonName(errorBtnCanBack(view, showError) ? R.string.button_back : R.string.refresh);
            }
            // 页面加载完成后再把webview加入滚动容器
            if (isAddScrollView) {
                nestedscrollview.setVisibility(View.VISIBLE);
                // The view is removed from its current parent first, because addView rejects a
                // child that already has one.
                if (webView != null && webView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) webView.getParent();
                    viewGroup.removeView(webView);
                }

                mLlWebWarrper.addView(webView);
            }

            if (mOnWebViewLoadingListener != null) {
                // The listener is told of the finish only when progress has reached 100.
                if (view.getProgress() == 100) {
                    mOnWebViewLoadingListener.onPageFinished(view, url);
                }
            }

            logger.log(Logger.Level.D, "Loading Finished Url: {0}", url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            logger.log(Logger.Level.E, "code: {0}; desc: {1}; url: {2}", errorCode, description, failingUrl);
            // Network-level failures are type 1, which gives the no-network icon and a refresh
            // button.
            if (mContext != null) {
                showErrorPage(webView, mContext.getString(R.string.msg_no_network), mContext.getString(R.string.webview_error_code, description,
                        errorCode), 1);
            }
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (mContext == null || request == null || errorResponse == null) {
                return;
            }
            String reason = errorResponse.getReasonPhrase();
            int statusCode = errorResponse.getStatusCode();
            Uri url = request.getUrl();
            logger.log(Logger.Level.E, "statusCode: {0}; reason: {1}; url: {2}", statusCode, reason, url);
            // Only an error for the started page URL shows the error view; other failing requests
            // are only logged.
            if (TextUtils.equals(String.valueOf(url), startPageUrl)) {
                showErrorPage(
                        webView,
                        mContext.getString(R.string.webview_http_error),
                        mContext.getString(R.string.webview_error_code, reason, statusCode),
                        2);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }
    }

    /**
     * Records the type and shows the error view, with the no-network icon for type 1 and not-found
     * otherwise. The button goes back for type 2 with history, asks HomeActivity for its gray
     * config when hosted there, and otherwise reloads.
     */
    private void showErrorPage(WebView view, CharSequence title, CharSequence message, int errorType) {
        this.showError = errorType;
        if (mContext != null) {
            updateErrorView(title, message,
                    mContext.getString(errorBtnCanBack(view, errorType) ? R.string.button_back : R.string.refresh),
                    errorType == 1 ? R.mipmap.error_no_network : R.mipmap.error_not_found, v -> {
                        if (errorBtnCanBack(view, errorType)) {
                            view.goBack();
                        } else if (getActivity() instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).getAppGrayConfig();
                        } else {
                            view.reload();
                        }
                    });
        }
    }

    /**
     * Back is offered only for type 2 with history, so a type 1 network error offers refresh.
     */
    private boolean errorBtnCanBack(WebView view, int responseCode) {
        return responseCode == 2 && view.canGoBack();
    }

    /**
     * Flips between landscape and portrait based on the current orientation, so showing and hiding
     * fullscreen video each flip it once. Exceptions, such as a missing activity, are ignored.
     */
    private void fullScreen() {
        try {
            if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                //当前为竖屏,切换成横屏
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                logger.log(Logger.Level.I, "横屏");
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                logger.log(Logger.Level.I, "竖屏");
            }
        } catch (Exception e) {

        }
    }

    /**
     * True when the page cannot scroll further up, meaning it is at the top.
     */
    public boolean isTop(){
        return !webView.canScrollVertically(-1);
    }

    /**
     * Shows the bottom account banner when asked, when WechatAccountUtils allows it, and when it
     * has not been shown since the last return to the top. Otherwise it hides the banner if it is
     * visible.
     */
    public void showBottomWechat(boolean show) {
        WechatAccountInfo wechatAccountInfo = HomeActivity.wechatAccountInfo;
        if (show && WechatAccountUtils.canShowWechat(getContext(), "integralmall") && !hasWechatShown) {
            if (bottomWechatView != null && bottomWechatView.getVisibility() != View.VISIBLE) {
                bottomWechatView.setOnClickListener(null);
                bottomWechatClose.setOnClickListener(v -> {
                    WechatAccountUtils.clearWechatNum(getContext(), "integralmall", WechatAccountUtils.STATE_CLOSED);
                    bottomWechatView.setVisibility(View.GONE);
                    SaDataHelper.clickInteraction(UserHelper.getInstance().getUserId(), null, null, "543", "561", "543",
                            null, SaDataHelper.nextSaPageInfo(this));
                });
                bottomAddWechatBtn.setOnClickListener(v -> {
                    if (wechatAccountInfo != null) {
                        clickAddWechat(wechatAccountInfo.account);
                    }
                });
                if (wechatAccountInfo != null && ListHelper.hasData(wechatAccountInfo.integralmall)) {
                    // 随机选取一条提示文案
                    int maxIndex = ListHelper.size(wechatAccountInfo.integralmall) - 1;
                    // nextInt(maxIndex + 1) picks from 0 to size - 1; with three notices, the
                    // index is 0, 1 or 2, which stays within the list.
                    int index = new Random().nextInt(maxIndex + 1);
                    if (index <= ListHelper.size(wechatAccountInfo.integralmall) - 1) {
                        String notice = wechatAccountInfo.integralmall.get(index);
                        if (!TextUtils.isEmpty(notice)) {
                            bottomWechatNoticeName.startWithText(notice);
                            SaDataHelper.showInteraction(UserHelper.getInstance().getUserId(), null, null, "543", "543",
                                    notice, SaDataHelper.nextSaPageInfo(this));
                        }
                    }
                }
                // Marks the banner as shown until showHeight sees the top again, and calls
                // delWechatNum for the integralmall slot.
                bottomWechatView.setVisibility(View.VISIBLE);
                hasWechatShown = true;
                WechatAccountUtils.delWechatNum(getContext(), "integralmall");
            }
        } else {
            if (bottomWechatView != null && bottomWechatView.getVisibility() == View.VISIBLE) {
                bottomWechatView.setVisibility(View.GONE);
            }
        }
    }

    private void clickAddWechat(String account) {
        if (getContext() != null && AppUtils.copyText(getContext(), null, account)) {
            showMsg("已复制，去微信添加哦~");
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("weixin://"));
                startActivity(intent);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "站外地址错误");
            }
            WechatAccountUtils.clearWechatNum(getContext(), "integralmall", WechatAccountUtils.STATE_ADDED);
            SaDataHelper.clickInteraction(UserHelper.getInstance().getUserId(), null, null, "543", "564", "543", null,
                    SaDataHelper.nextSaPageInfo(this));
        }
    }

    /**
     * Passes the bound click to JsWebViewActivity's back handling; under any other host it does
     * nothing.
     */
    @OnClick(2131296692)
    void clickBackBtn() {
        if (getActivity() != null && getActivity() instanceof JsWebViewActivity) {
            ((JsWebViewActivity) getActivity()).onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Takes the web view, possibly a cached instance, out of this fragment's wrapper before
        // destruction.
        mWvWarrper.removeView(webView);
        super.onDestroy();
    }

    /**
     * Implements ArticleCommentView for comment dialogs opened from the page. The show*Fragment
     * methods wrap the opening in RouterHelper.checkAndOpenLoginWithCallback and use this
     * fragment's managers. The detail dialog is kept in dialogFragment, so later add, delete, like
     * and hot changes update it.
     */
    class CommentDialogView extends SimpleContractView implements ArticleCommentView {

        private CommentDialogView(@NonNull Context context) {
            super(context);
        }

        /**
         * Set by showCommentDialog. Updates are forwarded only while it exists and is not
         * detached.
         */
        private ArticleCommentDetailFragment dialogFragment;

        @Override
        public void showCommentFragment(long articleId, ArticleDetailInfo info, String totalCount, long commentId, long toUid, String nick, boolean
                fromServer, List<ImageInfo> list, NotifyInfo go) {
            RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> showCommentDialog(articleId, info, totalCount, commentId, toUid, nick,
                    fromServer, list));
        }

        @Override
        public void showCommentPublishFragment(long articleId, long commentId, long toUid, String nick, String content, boolean fromServer, List<ImageInfo> list, int from) {
            RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> showCommentPubDialog(articleId, commentId, toUid, nick, fromServer, list, from));
        }

        @Override
        public void showCommentOperationFragment(long articleId, ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long commentId, long
                toUid, String objId, String content, boolean isOwne, boolean isHot, boolean isDel, List<ImageInfo> images, boolean isReport) {
            RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> showCommentOperationDialog(articleId, info, commentInfo, commentId, toUid,
                    objId, content, isOwne, isHot, isDel, images, isReport));
        }

        @Override
        public void showDelDialog(ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long articleId, long commentId, long toUid, String
                objId) {
            // A positive confirmation deletes through the API with type 1, and success removes the
            // comment from the open dialog. The extra note line is shown only when objId is
            // non-empty.
            DialogFragmentHelper.showCommentDialog(getFragmentManager(), info, commentInfo, commentId, getString(R.string
                    .article_comment_del_comment),
                    TextUtils.isEmpty(objId) ? null : getString(R.string.article_comment_del_comment_notice_text, objId),
                    true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ApiHelper.getApis().delComment(1, articleId, commentId)
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(response -> onDeleteCommentInfo(articleId, commentId, toUid)));
                        }
                    }, null);
        }

        @Override
        public void showHotDialog(long articleId, long commentId, boolean isHot, String type, boolean isOwne) {
            // The hot-comment cost text comes from the "setHotComment" config, or "20" when that
            // is empty.
            String integral = ConfigHelper.getInstance().getConfigString("setHotComment");
            if (TextUtils.isEmpty(integral)) {
                integral = "20";
            }
            DialogFragmentHelper.showConfirmDialog(
                    getChildFragmentManager(), getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
                    isHot ? getString(R.string.cancel_hot_comment_text) : isOwne ? getString(R.string.set_hot_comment_own_text, integral) : getString
                            (R.string.set_hot_comment_text), true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Apis apis = ApiHelper.getApis();
                            if (isHot) {
                                apis.cancelHot(articleId, commentId)
                                        .compose(bindToLifecycle())
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.toast(response -> {
                                            showMsg("取消成功");
                                            switchHotStatus(isHot, articleId, commentId);
                                        }));
                            } else {
                                // Setting a comment hot can fail for lack of integral; a second
                                // dialog then offers to open home tab "1".
                                apis.setHot(articleId, commentId)
                                        .compose(bindToLifecycle())
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.toast(response -> {
                                            if (response != null && response.data != null) {
                                                if (response.data.integralEnough) {
                                                    switchHotStatus(isHot, articleId, commentId);
                                                } else {
                                                    DialogFragmentHelper.showConfirmDialog(JsWebViewFragment.this.getChildFragmentManager(), JsWebViewFragment.this.getString(R
                                                                    .string.integral_not_enough), JsWebViewFragment.this.getString(R.string.integral_not_enough_content),
                                                            true, R.string.get_integral_btn, R.string.no_btn, (dialog1, which1) -> {
                                                                dialog1.dismiss();
                                                                if (which1 == DialogInterface.BUTTON_POSITIVE) {
                                                                    RouterHelper.openHome(getActivity(), null, "1", null);
                                                                }
                                                            }, null);
                                                }
                                            }
                                        }));
                            }
                        }
                    }
                    , null);
        }

        @Override
        public void showCommentReportDialog(ArticleDetailCommentInfo commentInfo) {
            if (commentInfo == null) {
                return;
            }
            DialogFragmentHelper.showReportCommentSheet(getChildFragmentManager(),
                    SaDataHelper.viewSaPageInfo(this),
                    commentInfo,
                    reportTag -> ApiHelper.getApis().setArticleReport(1, commentInfo.id, reportTag, null, null, null)
                            .compose(bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.toast(response -> showMsg(response.msg))));
        }

        @Override
        public void onAddCommentInfo(long articleId, long commentId, long rootId, ArticleDetailCommentInfo commentInfo) {
            if (dialogFragment != null && !dialogFragment.isDetached() && commentInfo != null) {
                dialogFragment.addCommentInfo(commentId, rootId, commentInfo);
            }
        }

        /**
         * showDelDialog passes its toUid here as objId, which the dialog uses to remove the
         * comment.
         */
        @Override
        public void onDeleteCommentInfo(long articleId, long commentId, long objId) {
            if (dialogFragment != null && !dialogFragment.isDetached()) {
                dialogFragment.delCommentInfo(commentId, objId);
                showMsg(getString(R.string.article_comment_del_comment_notice_success));
            }
        }

        @Override
        public void syncCommentLike(long articleId, long commentId, String type, boolean isLike) {
            if (dialogFragment != null && !dialogFragment.isDetached()) {
                dialogFragment.syncCommentLike(articleId, commentId, type, isLike);
            }
            // Updates the open dialog first, then sends addLike when isLike is false and delLike
            // when it is true, with type 2 and the article id.
            Apis apis = ApiHelper.getApis();
            (!isLike ? apis.addLike(String.valueOf(articleId), 2, getSaProps())
                    : apis.delLike(String.valueOf(articleId), 2, getSaProps()))
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log());

        }

        @Override
        public void switchHotStatus(boolean isHot, long articleId, long commentId) {
            if (dialogFragment != null && !dialogFragment.isDetached()) {
                dialogFragment.switchHotStatus(isHot, articleId, commentId);
            }
        }

        @Override
        public String getScreenName() {
            return JsWebViewFragment.this.getScreenName();
        }

        private void showCommentDialog(long articleId, ArticleDetailInfo info, String totalCount, long commentId, long toUid, String nick, boolean
                fromServer, List<ImageInfo> list) {
            // The returned dialog is cast and kept for later updates.
            dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(
                    getFragmentManager(), 1, articleId, info, commentId, toUid, nick, totalCount, fromServer, null, list,
                    false, this, getScreenName());
        }

        private void showCommentPubDialog(long articleId, long commentId, long toUid, String nick, boolean fromServer, List<ImageInfo> list, int
                from) {
            DialogFragmentHelper.showArticleCommentPublishDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(JsWebViewFragment.this),
                    1, articleId,
                    commentId, toUid, nick, null, fromServer, list, this,
                    "other", this.getScreenName(), from);
        }

        /**
         * Runs what showCommentOperationFragment's lambda runs once logged in;
         * {@link JsWebCommentOperationRunnable} calls it.
         */
        void openCommentOperationDialog(long articleId, ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long commentId, long toUid,
                String objId, String content, boolean isOwne, boolean isHot, boolean isDel, List<ImageInfo> images, boolean isReport) {
            showCommentOperationDialog(articleId, info, commentInfo, commentId, toUid, objId, content, isOwne, isHot, isDel, images, isReport);
        }

        /**
         * Arguments pass by position, so a caller's objId arrives as nick, isDel as isAdmin and
         * isReport as onlyReport.
         */
        private void showCommentOperationDialog(long articleId, ArticleDetailInfo info, ArticleDetailCommentInfo commentInfo, long commentId, long
                toUid, String nick, String content, boolean isOwner, boolean isHot, boolean isAdmin, List<ImageInfo> images, boolean onlyReport) {
            DialogFragmentHelper.showArticleCommentOperationDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(JsWebViewFragment.this),
                    articleId, info, commentInfo, commentId, toUid, nick, content, isOwner, isHot, isAdmin, images, onlyReport, 0, this);
        }

    }
}
