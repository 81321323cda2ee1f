/*
 * Shows a web page in an X5 web view inside a fragment and lets that page call native code through
 * a named JavaScript bridge. bindView swaps in a preloaded view when WebViewCacheHelper has one
 * and applies settings. It then registers the bridge handlers and page clients and loads the URL
 * unless the fragment is home-hosted. Each page call runs native work such as sharing, uploads,
 * payment, location, calendar or comments, then answers through its own callback. Longer work
 * reports later through named page handlers such as uploadCallback, publishCallback, shareCallback
 * and downloadCallback. Activity results, login changes, publish progress and the static
 * pay-result stream reach the page the same way, so several handlers share instance fields.
 */
package com.lanridex.android.module.web;

import static com.lanridex.android.common.logger.Logger.Level.D;
import static com.lanridex.android.common.logger.Logger.Level.E;
import static com.lanridex.android.common.logger.Logger.Level.I;
import static com.lanridex.android.common.logger.Logger.Level.V;
import static com.lanridex.android.common.logger.Logger.Level.W;

import android.Manifest;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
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
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeX5Client;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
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

/**
 * The instance fields link handlers across calls: handleShareDialog writes the share fields that
 * MyShareArticleCallBack reads later, filePathCallback links the chooser to onActivityResult, and
 * isPublishing links publish requests to progress updates.
 */
public class X5JsWebViewFragment extends BaseFragment {
    public static final String PAGE_TAG = X5JsWebViewFragment.class.getSimpleName();
    /**
     * Static, so one stream serves every instance of this fragment; each instance subscribes in
     * onCreate, and an instance answers the page only while it holds a wxPayCallback saved by
     * handleCallWxPay.
     */
    public static final Output<String> payResultOutput = Output.create();
    /**
     * Message pattern for logStart: {0} takes the handler name and {1} the raw data the page sent.
     */
    private static final String LOG_START = "Call【{0}】{1}";
    /************************************************************************************/
    /*                                   JS --> Native                                  */
    /************************************************************************************/
    /**
     * h5 调用native api 接口
     * {@link X5JsWebViewFragment#handleRequestApi(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     *
     * {@link X5JsWebViewFragment#setJSBridge()}
     */
    private static final String REQUEST_API = "requestApi";
    /**
     * 提示
     * {@link X5JsWebViewFragment#handleShowMsg(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String SHOW_TOAST = "showToast";
    /**
     * 打开应用内的页面
     * {@link X5JsWebViewFragment#handleOpenPage(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String OPEN_PAGE = "openPage";
    /**
     * Handled by handleExitPage, which answers 0 and then finishes the hosting activity.
     */
    private static final String EXIT_PAGE = "exitPage";
    /**
     * Handled by handleGetAppInfo, which answers with the common request header map as JSON, and
     * only for the app's own pages.
     */
    private static final String GET_APP_INFO = "getAppInfo";
    /**
     * 分享
     * {@link X5JsWebViewFragment#handleShare(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String SHARE = "share";
    /**
     * 下载
     * {@link X5JsWebViewFragment#handleDownload(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String DOWNLOAD = "download";
    /**
     * Handled by handleShareDialog; the page's type field selects image, bottom sheet with chat,
     * poster, or article/topic bottom sheet.
     */
    private static final String SHARE_DIALOG = "shareDialog";
    /**
     * 发布
     * {@link X5JsWebViewFragment#handlePublishArticle(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String PUBLISH_ARTICLE = "publishArticle";
    /**
     * Handled by handleOpenLogin, which answers 0 right after asking RouterHelper to check login.
     */
    private static final String OPEN_LOGIN = "openLogin";
    /**
     * Handled by handleBindPhone, which opens the guide step of the login flow.
     */
    private static final String BIND_PHONE = "bindPhone";
    /**
     * publishComment and showCommentList are both served by CommentDialogView, which checks login
     * before opening a dialog.
     */
    private static final String PUBLISH_COMMENT = "publishComment";
    private static final String SHOW_COMMENT_LIST = "showCommentList";
    /**
     * Handled by handleOpenAddressList; the chosen address comes back later through
     * selectAddressCallback, not through the direct reply.
     */
    private static final String OPEN_ADDRESS_LIST = "openAddressList";
    /**
     * 获取用户信息
     * {@link X5JsWebViewFragment#handleGetUserInfo(Object, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String GET_USER_INFO = "getUserInfo";
    /**
     * 登录操作
     * {@link X5JsWebViewFragment#handlePhoneLogin(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String PHONE_LOGIN = "phoneLogin";
    /**
     * 标题设置
     * {@link X5JsWebViewFragment#setTitleConfig(JSONObject, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String SET_TITLE_CONFIG = "setTitleConfig";

    /**
     * 通知权限状态
     * {@link X5JsWebViewFragment#getOpenNoticeStatus(Object, X5WVJBWebView.WVJBResponseCallback)}
     */
    private static final String GET_OPEN_NOTICE_STATUS = "getOpenNoticeStatus";
    /**
     * Names in this block are bound in setJSBridge; the page must call them by exactly these
     * strings, since registerHandler matches on the name.
     */
    private static final String OPEN_NOTICE_SETTING = "openNoticeSetting";
    private static final String CHAT_WITH = "chatWith";
    private static final String STATISTIC = "statistic";
    /**
     * Handled by handleUploadFile, whose real outcome arrives on uploadCallback.
     */
    private static final String UPLOAD_FILE = "uploadFile";
    private static final String OPEN_WEB_PAGE = "openWebPage";
    /**
     * Handled by handleCallWxPay, which sends no direct reply; the pay result returns through
     * payResultOutput.
     */
    private static final String CALL_WX_PAY = "callWxPay";
    private static final String GET_LOCATIONINFO = "getLocationInfo";
    private static final String JOINED_ACTIVITY = "joinedActivity";
    /**
     * getCalendarStatus only checks permissions, while the insert and delete names ask for them
     * through CalendarUtils.
     */
    private static final String GET_CALENDARSTATUS = "getCalendarStatus";
    private static final String INSERT_CALENDERREMIND = "insertCalendarRemind";
    private static final String DELETE_CALENDERREMIND = "deleteCalendarRemind";
    /**
     * The four xwjDigital names open native screens or the poster dialog and answer 0.
     */
    private static final String XWJ_DIGITAL_AUTHENTICATION = "xwjDigitalAuthentication";
    private static final String XWJ_DIGITAL_BLOCK_HOME = "xwjDigitalJieQuHome";
    private static final String XWJ_DIGITAL_BOARD_HOME = "xwjDigitalHomeRank";
    private static final String XWJ_DIGITAL_POSTER = "xwjDigitalposter";
    private static final String GET_DEVICE_NOTCH_IN_SCREEN = "getDeviceNotchInScreen";
    /**
     *
     * 车模板函数 分享
     *
     */
    private static final String GET_MYCART_POSTER = "getMyCartPoster";
    /**
     * Handled by notifyEvent; only the type publish_complete has an effect.
     */
    private static final String NOTIFY_EVENT = "notifyEvent";
    private static final String OPEN_TEENAGER_MODE = "openTeenagerMode";
    private static final String CLOSE_TEENAGER_MODE = "closeTeenagerMode";
    /**
     * Handled by restartApp, which kills the process without answering.
     */
    private static final String RESTART_APP = "restartApp";

    /************************************************************************************/
    /*                                   Native --> JS                                  */
    /************************************************************************************/
    /**
     * 页面生命周期回调
     * {@link X5JsWebViewFragment#onLifecycleChanged(int)}
     */
    private static final String PAGE_LIFECYCLE_CALLBACK = "pageLifecycleCallback";
    /**
     * Sent from onActivityResult and onSelectAddress: 0 when the picker is cancelled or returns no
     * address, otherwise the chosen AddressInfo turned into a JSON object by Gson.
     */
    private static final String SELECT_ADDRESS_CALLBACK = "selectAddressCallback";
    /**
     * Values sent to the page: 0 once the publish screen returns OK, 1 when PublishService reports
     * a success carrying data, 2 for progress code -3, and 3 for codes -10, -11 and -12.
     */
    private static final String PUBLISH_CALLBACK = "publishCallback";
    /**
     * Also registered as an incoming name in setJSBridge, where it goes to handleShowToast exactly
     * like showToast.
     */
    private static final String SHOW_MSG = "showMsg";
    /**
     * 登录回调
     * {@link X5JsWebViewFragment#bindView(View)}
     */
    private static final String LOGIN_OUT_CALLBACK = "loginLogoutCallback";
    /**
     * Upload progress sent by handleUploadFile, getMyCartPoster and getUploadResult: code 0 when
     * sending starts, 1 with the stored key on success, 2 when the data is empty or the upload
     * fails.
     */
    private static final String UPLOAD_CALLBACK = "uploadCallback";
    /**
     * Emits reload requests; onCreate keeps only the first value in any five-second window before
     * calling webView.reload.
     */
    private final Output<Boolean> reloadOutput = Output.create();
    /**
     * Three title-bar button slots; setTitleConfig fills at most this many, so extra entries in
     * the page's rightBtns array are dropped.
     */
    @BindViews({R.id.title_right_btn_0, R.id.title_right_btn_1, R.id.title_right_btn_2})
    List<View> rightBtns;
    @BindView(R.id.web_view)
    X5MyWebview webView;
    @BindView(R.id.x5_webview_warrper_cl)
    ConstraintLayout clWebviewWarrper;
    private String url;
    private UserAgent userAgent;
    private String screenSize;
    private String title;
    @BindView(R.id.web_progress)
    ProgressBar progressBar;
    @BindView(butterknife.R.id.title)
    ViewGroup titleView;
    /**
     * onPageFinished may overwrite this text with the page's document title when no title argument
     * was given.
     */
    @BindView(2131302649)
    TextView titleTv;
    @BindView(R.id.flVideoContainer)
    FrameLayout mFlVideoContainer;
    private boolean fromHome;
    private boolean hasShown;
    private boolean isClickBack;
    //判断webview显示层级错误，展示错误页面： 0,没有显示,1 无网络，2错误页面
    private int showError;
    /**
     * URL passed to the latest onPageStarted; onReceivedHttpError shows the error page only when
     * the failing request has this URL, so a failed image or script leaves the page alone.
     */
    private String startPageUrl;
    /**
     * Pending file-chooser answer from onShowFileChooser; it is answered by onChooseFile, or with
     * null when the chooser is cancelled or replaced by a newer one.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code used by onShowFileChooser and matched in onActivityResult.
     */
    private static final int RC_CHOOSE_LOCAL_IMAGE = 16;
    /**
     * 是否正在发布
     */
    private boolean isPublishing;
    private boolean showTitle;
    /**
     * Callback saved by the latest callWxPay call; the pay result comes back later through
     * payResultOutput rather than from handleCallWxPay itself.
     */
    private X5WVJBWebView.WVJBResponseCallback<Object> wxPayCallback;
    /**
     * When true and the host is HomeActivity, shouldOverrideUrlLoading opens clicked http(s) links
     * in a new web activity instead of navigating in place.
     */
    private boolean jumpActivity = true;
    /**
     * author, authorId, shareContent, entryPosition and qrCodeDesc are written by
     * handleShareDialog (entryPosition also by handlePublishArticle) and read again by
     * MyShareArticleCallBack.shareImage, so an image share built later uses the values from the
     * most recent dialog call.
     */
    private String author;
    private String authorId;
    private ShareContent shareContent;
    private String entryPosition;
    private String qrCodeDesc;
    //底部微信悬浮框（在底部区域）
    @BindView(R.id.bottom_wechat_view)
    View bottomWechatView;
    //获取内嵌的TextView实例
    @BindView(R.id.tv_wechat_notice_name)
    MarqueeView bottomWechatNoticeName;
    //关闭按钮
    @BindView(R.id.image_close)
    ImageView bottomWechatClose;
    //快速添加按钮
    @BindView(R.id.add_wechat_btn)
    View bottomAddWechatBtn;
    //底部微信悬浮框是否已经展示过了
    private boolean hasWechatShown;

    /**
     * Created in bindView with mContext; it takes the comment requests from showCommentList and
     * publishComment and also receives results from the comment dialogs it opens.
     */
    private CommentDialogView commentDialogView;

    /**
     * Shortcut that passes a null title and keeps the title bar hidden.
     */
    public static X5JsWebViewFragment newInstance(SaPageInfo saPageInfo, String url, boolean fromHome) {
        return newInstance(saPageInfo, url, null, false, fromHome);
    }

    /**
     * Packs the arguments under the Bundle keys that onCreate reads back; the SaPageInfo goes
     * through the base class's two-argument setArguments.
     */
    public static X5JsWebViewFragment newInstance(SaPageInfo saPageInfo, String url, String title, boolean showTitle, boolean fromHome) {
        X5JsWebViewFragment fragment = new X5JsWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putBoolean("showTitle", showTitle);
        args.putBoolean("fromHome", fromHome);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance; pass false to keep http(s) navigation
     * inside this web view even when HomeActivity hosts it.
     */
    public X5JsWebViewFragment setJumpActivity(boolean jumpActivity) {
        this.jumpActivity = jumpActivity;
        return this;
    }

    /**
     * Prefers the live page URL; before a web view is bound it falls back to getDurationName, and
     * to the base URL when that is empty, so mall pages report HomeMall even before binding.
     */
    @Override
    public String getScreenUrl() {
        if (webView != null) {
            return webView.getUrl();
        }
        String duration = getDurationName();
        return TextUtils.isEmpty(duration) ? super.getScreenUrl() : duration;
    }

    /**
     * Checks the live URL first and the argument URL when the view has none; a URL containing
     * /integralmall/index or /static/xhs gives HomeMall, anything else gives WebView, so a path
     * ending in /static/xhs/index reports HomeMall.
     */
    @Override
    public String getScreenName() {
        String screenUrl = webView != null ? webView.getUrl() : null;
        if (screenUrl == null) {
            screenUrl = url;
        }
        return screenUrl != null && (screenUrl.contains("/integralmall/index") || screenUrl.contains("/static/xhs")) ? "HomeMall" : "WebView";
    }

    /**
     * Uses only the argument URL, so the value stays the same while the page navigates; null for
     * non-mall pages.
     */
    @Override
    public String getDurationName() {
        return url != null && (url.contains("/integralmall/index") || url.contains("/static/xhs")) ? "HomeMall" : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave url and title null and both flags false.
        Bundle arg = getArguments();
        if (arg != null) {
            url = arg.getString("url");
            title = arg.getString("title");
            showTitle = arg.getBoolean("showTitle", false);
            fromHome = arg.getBoolean("fromHome", false);
        }
        // Example of the throttle: scrollToTop at 0 s reloads, a second call at 3 s is dropped,
        // and one at 6 s reloads again; the reload runs on the main thread because it touches the
        // view.
        reloadOutput.valueChange()
                .compose(bindToLifecycle())
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(value -> webView.reload()));
        // Pay results come through the shared static stream; this fragment forwards them only
        // while bound to its lifecycle and holding a wxPayCallback.
        payResultOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    // Empty results are ignored, so the page is never answered with a blank
                    // status.
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }
                    // The page receives {"wxPayResult": result}, and the same JSON text is shown
                    // as a message; a JSONException sends nothing.
                    if (wxPayCallback != null) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("wxPayResult", result);
                            safeCallbackFunction(wxPayCallback, CALL_WX_PAY, object);
                            showMsg(object.toString());
                        } catch (JSONException e) {
                        }
                    }
                }));
    }

    /**
     * Records and loads a new URL; it uses webView directly, so bindView must have run. This is
     * the shown way a page gets loaded when fromHome kept bindView from loading it.
     */
    public void setUrl(String url) {
        this.url = url;
        webView.loadUrl(url);
    }

    /**
     * Visibility changes reach the page as pageLifecycleCallback: 0 when hidden and 1 when shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // hasShown is set only here, the first time a home-hosted fragment becomes visible.
            if (!hasShown && fromHome) {
                hasShown = true;
            }
        }
        onLifecycleChanged(hidden ? 0 : 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results still answer the page: a cancelled address pick sends 0, and a cancelled
        // chooser passes null so the page's file input is not left waiting; publish cancellations
        // send nothing.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS) {
                // 取消选择地址
                callJsBridgeHandler(webView, SELECT_ADDRESS_CALLBACK, 0);
            } else if (requestCode == RC_CHOOSE_LOCAL_IMAGE) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            }
            return;
        }
        // Both publish request codes mark publishing as started and tell the page 0; later
        // progress and success arrive through the PublishService streams subscribed in bindView.
        // Address results need the KEY_ADDRESS_RESULT extra, and chooser results go to
        // onChooseFile.
        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_TOPIC || requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE) {
            isPublishing = true;
            callJsBridgeHandler(webView, PUBLISH_CALLBACK, 0);
        } else if (requestCode == RequestCodes.REQUEST_CODE_ADDRESS && data != null && data.hasExtra("KEY_ADDRESS_RESULT")) {
            onSelectAddress(data);
        } else if (requestCode == RC_CHOOSE_LOCAL_IMAGE) {
            onChooseFile(resultCode, data);
        }
    }

    /**
     * Order matters: the web view is swapped first, so the settings, bridge handlers, clients and
     * listeners set below all land on the view that is actually shown.
     */
    @Override
    protected void bindView(View view) {
        //webView预加载
        Object wv = WebViewCacheHelper.getInstance().getPrewWV(url);
        // A preloaded view for this URL replaces the inflated one: it is detached from any earlier
        // parent, takes the inflated view's layout params so its constraints carry over, and is
        // inserted at index 0 so the title bar and other children are drawn above it.
        if (wv != null && wv instanceof X5MyWebview) {
            X5MyWebview w = (X5MyWebview) wv;
            if (w.getParent() != null) {
                ((ViewGroup) w.getParent()).removeView(w);
            }
            ViewGroup.LayoutParams lp = webView.getLayoutParams();
            clWebviewWarrper.removeView(webView);
            webView = w;
            webView.setLayoutParams(lp);
            clWebviewWarrper.addView(webView, 0);
        }
        // 初始化本地微信账号数据
        WechatAccountUtils.initWeChatUserNum(getContext(), "integralmall");

        // Title bar visibility comes from the showTitle argument until the page calls
        // setTitleConfig.
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleTv.setText(title);

        commentDialogView = new CommentDialogView(mContext);

        // Runs before the web view is configured so a secondary process gets its own data
        // directory; see webviewSetPath.
        webviewSetPath(getContext());
        WebView.setWebContentsDebuggingEnabled(false);
        initWebSettings(webView.getSettings());
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView,false);
        // Handlers are registered before the first load so the page can call them as soon as it
        // starts.
        setJSBridge();
        if (webView != null) {
            NBSWebChromeX5Client.addWebViewBridge(webView);
        }
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // Downloads started by the page are not handled in-app; the URL is handed to the system
        // browser, and nothing happens without an activity.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (mActivity != null) {
                AppUtils.openSystemBrowser(mActivity, url);
            }
        });
        // Only showHeight does work; the other scroll callbacks are empty.
        webView.setOnScrollChangeListener(new X5MyWebview.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void showHeight(float height) {
                WechatAccountUtils.initWeChatUserNum(getContext(), "integralmall");
                long screenHeight = DisplayUtil.screenHeightPx(getActivity());
                // Resets hasWechatShown, letting showBottomWechat show the banner again, when the
                // reported height lies between 0 and one screen height; with a 2000 px screen, a
                // height of 1500 resets it while 2500 does not.
                if ((height < 3 * screenHeight) || (height > 4 * screenHeight)) {
                    if (height >= 0 && height <= screenHeight) {
                        hasWechatShown = false;
                    }
                }
            }
        });
        // Home-hosted fragments skip the first load here; setUrl is the shown path that loads them
        // later.
        if(!fromHome){webView.loadUrl(url);}

        logger.log(D, "Loading Url: {0}", url);
        // Pushes login and logout to the page: the user object serialized with Gson on login, null
        // on logout; a JSON conversion failure sends nothing.
        UserHelper.getInstance().loginLogoutOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(userInfo -> userInfo.ifPresentOrElse(data -> {
                    try {
                        callJsBridgeHandler(webView, LOGIN_OUT_CALLBACK, new JSONObject(new Gson().toJson(data)));
                    } catch (JSONException e) {
                    }
                }, () -> callJsBridgeHandler(webView, LOGIN_OUT_CALLBACK, null))));
        // distinctUntilChanged drops repeated equal progress values, so updatePublishProgress does
        // not rerun for the same state.
        PublishService.progressOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));
        // request.first is the publish response; afterPublishSuccess checks it for data before
        // telling the page 1.
        PublishService.publishSuccess
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(request -> afterPublishSuccess(request.first)));
    }
    /**
     * 解决webview多进程问题
     */
    public void webviewSetPath(Context context) {
        // From Android P, one web view data directory cannot be used by several processes, so any
        // process other than the main package process gets its own suffix; the main process keeps
        // the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            String processName = AppUtils.getProcessName(context);
            if (!"com.lanridex.android".equals(processName)) {//判断不等于默认进程名称
                android.webkit.WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Requests a reload through reloadOutput, subject to its five-second throttle; no scrolling
     * happens here.
     */
    public void scrollToTop() {
        reloadOutput.modify(true);
    }

    /**
     * Returns true when web history consumed the back press; isClickBack makes
     * shouldOverrideUrlLoading cancel the next load that reaches its final check, until
     * onPageFinished clears the flag.
     */
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            isClickBack = true;
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Skipped before a web view exists; otherwise forwards 0 or 1 to the page.
     */
    void onLifecycleChanged(int status) {
        if (webView != null) {
            callJsBridgeHandler(webView, PAGE_LIFECYCLE_CALLBACK, status);
        }
    }

    /**
     * A missing parcelable still answers the page with 0; a Gson-to-JSONObject failure is only
     * logged and the page gets no answer.
     */
    private void onSelectAddress(Intent data) {
        AddressInfo selectAddress = data.getParcelableExtra("KEY_ADDRESS_RESULT");
        if (selectAddress == null) {
            callJsBridgeHandler(webView, SELECT_ADDRESS_CALLBACK, 0);
        } else {
            try {
                JSONObject objects = new JSONObject(new Gson().toJson(selectAddress));
                callJsBridgeHandler(webView, SELECT_ADDRESS_CALLBACK, objects);
            } catch (JSONException e) {
                logger.log(W, e, "选择地址回调失败");
            }
        }
    }

    /**
     * Turns the chooser result into the Uri array the page's file input expects; nothing happens
     * when no chooser is pending.
     */
    private void onChooseFile(int resultCode, Intent data) {
        if (filePathCallback == null) {
            return;
        }
        try {
            Uri[] uris = null;
            if (data != null) {
                Uri oneUri = data.getData();
                ClipData clipData = data.getClipData();
                // A single pick arrives as data.getData(); multiple picks arrive in ClipData with
                // getData() null. Three selected images give a ClipData of 3 items and an array of
                // 3 URIs, with null in any slot whose item is null.
                if (oneUri != null) {
                    //单文件
                    uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                } else if (clipData != null) {
                    // 多文件
                    int count = clipData.getItemCount();
                    uris = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item != null ? item.getUri() : null;
                    }
                }
            }
            // A null data intent passes null, meaning no selection; the callback is then cleared
            // so a later chooser does not reuse it.
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        } catch (Exception e) {
            logger.log(W, e, "选择图片回调失败");
        }
    }

    /**
     * Static so the static listener classes below can use it; pushes a named event to the page
     * with no reply expected.
     */
    private static void callJsBridgeHandler(X5WVJBWebView webView, String handlerName, Object data) {
        logger.log(D, "callHandler handlerName: {0}; data: {1}", handlerName, data);
        webView.callHandler(handlerName, data);
    }

    /**
     * Success is reported only when the response carries data; otherwise just a warning is logged.
     */
    private void afterPublishSuccess(BaseResponse<ResPublish> publishResult) {
        if (publishResult != null && publishResult.data != null) {
            callJsBridgeHandler(webView, PUBLISH_CALLBACK, 1);
        } else {
            logger.log(W, "发布结果为空");
        }
    }

    /**
     * True while this fragment has started a publish or the service reports one running;
     * handlePublishArticle uses it to refuse a second publish.
     */
    private boolean isPublishing() {
        return isPublishing || PublishService.isPublishing();
    }

    /**
     * PublishProgress works out the next isPublishing value from the current one and whether the
     * activity is stopped, and hands failure codes to the lambda, which maps them to page values.
     */
    private void updatePublishProgress(PublishProgress progress) {
        logger.log(D, "updatePublishProgress: {0}", progress);
        if (progress != null && mActivity instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mActivity;
            isPublishing = progress.updatePublishProgress(
                    activity,
                    isPublishing,
                    activity.isStop(),
                    code -> {
                        // Codes not listed send nothing to the page.
                        switch (code) {
                            case -3:
                                callJsBridgeHandler(webView, PUBLISH_CALLBACK, 2);
                                break;
                            case -12:
                            case -11:
                            case -10:
                                callJsBridgeHandler(webView, PUBLISH_CALLBACK, 3);
                                break;
                            default:
                                break;
                        }
                    });
        }
    }


    /**
     * Local storage, wide viewport, geolocation and media playback without a user gesture are
     * turned on for the pages.
     */
    private void initWebSettings(WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setGeolocationEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Appends " xwj" to the default agent string so pages can detect the app; an empty default
        // is left untouched.
        String userAgent = settings.getUserAgentString();
        if (!TextUtils.isEmpty(userAgent)) {
            userAgent += " xwj";
            settings.setUserAgentString(userAgent);
        }
        // Mixed-content mode exists from Lollipop; compatibility mode lets some http resources
        // load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }
    }

    /**
     * The page reaches native code only through these names; showMsg and showToast share one
     * handler.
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
        webView.registerHandler(GET_LOCATIONINFO, this::getLocationInfo);
        webView.registerHandler(JOINED_ACTIVITY, this::joinedActivity);
        webView.registerHandler(GET_CALENDARSTATUS, this::getCalendarStatus);
        webView.registerHandler(INSERT_CALENDERREMIND, this::insertCalendarRemind);
        webView.registerHandler(DELETE_CALENDERREMIND, this::deleteCalendarRemind);
        webView.registerHandler(XWJ_DIGITAL_AUTHENTICATION, this::goToRealNameAuth);
        webView.registerHandler(XWJ_DIGITAL_BLOCK_HOME, this::goToBlockHomePage);
        webView.registerHandler(XWJ_DIGITAL_BOARD_HOME, this::goToBoardHomePage);
        webView.registerHandler(XWJ_DIGITAL_POSTER, this::getDigitalPoster);
        webView.registerHandler(GET_DEVICE_NOTCH_IN_SCREEN, this::getDeviceNotchInScreen);
        webView.registerHandler(GET_MYCART_POSTER, this::getMyCartPoster);
        webView.registerHandler(NOTIFY_EVENT, this::notifyEvent);
        webView.registerHandler(OPEN_TEENAGER_MODE, this::openTeenagerMode);
        webView.registerHandler(CLOSE_TEENAGER_MODE, this::closeTeenagerMode);
        webView.registerHandler(RESTART_APP, this::restartApp);
    }

    /**
     * Sets the teenager flag, opens the teenager content screen, answers 0 and then finishes the
     * current activity, so the reply is sent before finish; without an activity nothing happens
     * and no reply is sent.
     */
    private void openTeenagerMode(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(OPEN_TEENAGER_MODE, data);
        if (mActivity == null) {
            return;
        }
        UserHelper.getInstance().setNeedShowTeenagerMode(true);
        RouterHelper.openTeenagerContentActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
        safeCallbackFunction(callback, OPEN_TEENAGER_MODE, 0);
        mActivity.finish();
    }

    /**
     * Mirror of openTeenagerMode: clears the flag and opens the home screen before answering and
     * finishing.
     */
    private void closeTeenagerMode(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(CLOSE_TEENAGER_MODE, data);
        if (mActivity == null) {
            return;
        }
        UserHelper.getInstance().setNeedShowTeenagerMode(false);
        RouterHelper.openHome(mActivity, SaDataHelper.nextSaPageInfo(this));
        safeCallbackFunction(callback, CLOSE_TEENAGER_MODE, 0);
        mActivity.finish();
    }
    /**
     * Kills the app process at once, so the page gets no reply.
     */
    private void restartApp(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(RESTART_APP, data);
        App.getApp().killAppProcess();
    }

    /**
     * Only the type publish_complete has an effect, refreshing the article list; other or empty
     * types are accepted and still answered with 0.
     */
    private void notifyEvent(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(NOTIFY_EVENT, data);
        try {
            String eventCode = data.optString("type");
            if (!TextUtils.isEmpty(eventCode)) {
                switch (eventCode) {
                    case "publish_complete":
                        ArticleListFragment.refreshArticleOutput.modify(true);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            logger.log(W, e, NOTIFY_EVENT);
        }
        safeCallbackFunction(callback, NOTIFY_EVENT, 0);
    }

    /**
     * Builds a poster for the page: fetches cart info, turns qrcodeUrl into a QR image, renders
     * both into a bitmap, then uploads it as a JPEG and reports on uploadCallback. An empty
     * qrcodeUrl stops at once, and this handler never answers its direct callback.
     */
    private void getMyCartPoster(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        try {
            String url = data.optString("qrcodeUrl");
            if (TextUtils.isEmpty(url)) return;
            // Cart info is fetched on the network scheduler and delivered on the main thread; null
            // data, a null QR image or a null bitmap stops the chain without telling the page.
            ApiHelper.getApis().getMyCartInfo().map(t -> t.data)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(cartInfo -> {
                        if (cartInfo != null) {
                            ViewUtils.createQrCodeImage(getActivity(), url, s -> {
                                if (s != null) {
                                    ViewUtils.screenCartImgShot(getActivity(), cartInfo, s, bitmap -> {
                                        if (bitmap != null) {
                                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                            // Quality 100 keeps full JPEG quality; the bytes feed
                                            // both the upload and the key derived from them.
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                                            byte[] cover = stream.toByteArray();
                                            final String mimeType = MimeType.JPEG.toString();
                                            String key = UploadUtils.getUploadKey(cover, ".jpg", "appview");
                                            final JSONObject startObj = new JSONObject();
                                            startObj.put("code", 0);
                                            startObj.put("msg", "开始上传");
                                            callJsBridgeHandler(webView, UPLOAD_CALLBACK, startObj);
                                            UploadOptions options = new UploadOptions(null, mimeType, false, null, null);
                                            // Same token-then-upload chain as handleUploadFile:
                                            // code 1 carries the stored key, and failures are
                                            // reported as code 2 inside getUploadResult.
                                            UploadUtils
                                                    .getCommentImageToken()
                                                    .flatMap(response -> getUploadResult(cover, response, key, options))
                                                    .compose(bindToLifecycle())
                                                    .compose(PaiRxScheduler.netToMain())
                                                    .subscribe(ErrorSubscriber.log(croppedPath -> {
                                                        final JSONObject object = new JSONObject();
                                                        object.put("code", 1);
                                                        object.put("msg", "SUCCESS");
                                                        object.put("key", croppedPath);
                                                        Log.i("====",croppedPath);
                                                        callJsBridgeHandler(webView, UPLOAD_CALLBACK, object);

                                                    }));
                                        }
                                    });
                                }
                            });
                        }
                    }));
        } catch (Exception e) {
            logger.log(W, e, GET_MYCART_POSTER);
        }
    }

    /**
     * 异型屏幕分析
     */
    private void getDeviceNotchInScreen(Object data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        // Answers with has_notch, the status bar height converted from px to dp as notch_height,
        // and a fixed safeArea_inset of 0.
        logStart(GET_DEVICE_NOTCH_IN_SCREEN, data);
        try {
            JSONObject data1 = new JSONObject();
            data1.put("has_notch", NotchInScreen.hasNotchInScreen(getActivity()));
            data1.put("notch_height", DisplayUtil.px2dip(getActivity(), ScreenUtils.getStatusHeight(getActivity())));
            data1.put("safeArea_inset", 0);
            if (callback != null) {
                callback.onResult(data1);
            }
        } catch (Exception e) {
            logger.log(W, e, GET_DEVICE_NOTCH_IN_SCREEN);
        }
        safeCallbackFunction(callback, GET_DEVICE_NOTCH_IN_SCREEN, 0);
    }

    /**
     * Parses the optional shareContent object into DigitalInfoContent and shows the poster dialog,
     * whose result lambda does nothing; the page gets 0 after the dialog is requested or after a
     * failure is logged.
     */
    private void getDigitalPoster(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(XWJ_DIGITAL_POSTER, data);
        try {
            final String entryPos = data.optString("from");
            SaPageInfo saPageInfo = SaDataHelper.nextSaPageInfo(this);
            // optJSONObject yields a JSONObject and gson is a fresh Gson, so both instanceof tests
            // are true and the NBS helpers do the conversion and parsing; an absent object gives
            // null content.
            DigitalInfoContent content = Optional.ofNullable(data.optJSONObject("shareContent")).map(shareContent -> {
                Gson gson = new Gson();
                String json = !(shareContent instanceof JSONObject) ? shareContent.toString()
                        : NBSJSONObjectInstrumentation.toString(shareContent);
                return !(gson instanceof Gson) ? gson.fromJson(json, DigitalInfoContent.class)
                        : NBSGsonInstrumentation.fromJson(gson, json, DigitalInfoContent.class);
            }).orElse(null);
            DialogFragmentHelper.showShareDigitalPosterDialog(
                    getChildFragmentManager(),
                    saPageInfo,
                    content,
                    data1 -> {
                    });
        } catch (Exception e) {
            logger.log(W, e, XWJ_DIGITAL_POSTER);

        }
        safeCallbackFunction(callback, XWJ_DIGITAL_POSTER, 0);

    }

    private void goToBoardHomePage(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(XWJ_DIGITAL_BOARD_HOME, data);

        try {
            final String entryPos = data.optString("from");
            final String boardId = data.optString("act_id");
            // time defaults to 15 when the page omits it and is passed on as the board tab.
            final int tab = data.optInt("time", 15);
            SaPageInfo saPageInfo = SaDataHelper.nextSaPageInfo(this);
            RouterHelper.openBoardHomePageActivity(getActivity(), entryPos, boardId, tab, saPageInfo);
        } catch (Exception e) {
            logger.log(W, e, XWJ_DIGITAL_BOARD_HOME);
        }
        safeCallbackFunction(callback, XWJ_DIGITAL_BOARD_HOME, 0);
    }

    /**
     * Opens the block home page for act_id with from as the entry position, then answers 0.
     */
    private void goToBlockHomePage(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(XWJ_DIGITAL_BLOCK_HOME, data);
        try {
            final String entryPos = data.optString("from");
            final String blockId = data.optString("act_id");
            SaPageInfo saPageInfo = SaDataHelper.nextSaPageInfo(this);
            RouterHelper.openBlockHomePageActivity(getActivity(), entryPos, blockId, saPageInfo);
        } catch (Exception e) {
            logger.log(W, e, XWJ_DIGITAL_BLOCK_HOME);
        }
        safeCallbackFunction(callback, XWJ_DIGITAL_BLOCK_HOME, 0);
    }

    /**
     * Opens real-name authentication, forwarding from and act_id to RouterHelper, then answers 0.
     */
    private void goToRealNameAuth(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(XWJ_DIGITAL_AUTHENTICATION, data);
        try {
            final String entryPos = data.optString("from");
            final String blockId = data.optString("act_id");
            SaPageInfo saPageInfo = SaDataHelper.nextSaPageInfo(this);
            RouterHelper.openAccountRealNameAuth(getActivity(), entryPos, blockId, saPageInfo);
        } catch (Exception e) {
            logger.log(W, e, XWJ_DIGITAL_AUTHENTICATION);
        }
        safeCallbackFunction(callback, XWJ_DIGITAL_AUTHENTICATION, 0);
    }

    /**
     * Reports status true only when both read and write calendar permissions are held; it checks
     * without asking for them.
     */
    private void getCalendarStatus(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        JSONObject object = new JSONObject();
        if (AppUtils.checkPermission(getActivity(), Manifest.permission.READ_CALENDAR)
                && AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_CALENDAR)) {
            try {
                object.put("status", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                object.put("status", false);

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        if (callback != null) {
            callback.onResult(object);
        }

    }

    private void insertCalendarRemind(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        // true selects insertion; CalendarUtils asks for permission and reports through
        // instertResult, so only that method answers the page, with status and granted.
        CalendarUtils.requestEachRxPermission(getActivity(), data,true, new CalendarUtils.InsertCallBack() {

            @Override
            public void deleteResult(boolean status, boolean granted) {

            }

            @Override
            public void instertResult(boolean status, boolean granted) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("status", status);
                    object.put("granted", granted);
                    if (callback != null) {
                        callback.onResult(object);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * false selects deletion, answered through deleteResult with the same status and granted
     * fields.
     */
    private void deleteCalendarRemind(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        CalendarUtils.requestEachRxPermission(getActivity(), data,false, new CalendarUtils.InsertCallBack() {

            @Override
            public void deleteResult(boolean status, boolean granted) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("status", status);
                    object.put("granted", granted);
                    if (callback != null) {
                        callback.onResult(object);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void instertResult(boolean status, boolean granted) {

            }
        });
    }

    /**
     * Only the activity name starwish refreshes the Xhs menu; every call is answered with 0.
     */
    private void joinedActivity(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(JOINED_ACTIVITY, data);
        try {
            String name = data.optString("name");
            if (!TextUtils.isEmpty(name)) {
                switch (name) {
                    case "starwish":
                        XhsBusinessFragment.notifyXhsMenu.modify(true);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            logger.log(W, e, JOINED_ACTIVITY);
        }
        safeCallbackFunction(callback, JOINED_ACTIVITY, 0);
    }

    /**
     * Asks for fine location when it is missing; a denial answers locationOpenStatus false, while
     * a grant or an existing permission starts a single location fix.
     */
    private void getLocationInfo(Object object, X5WVJBWebView.WVJBResponseCallback<JSONObject> callback) {
        if (!AppUtils.checkPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            new RxPermissions(getActivity())
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(ErrorSubscriber.log(granted -> {
                        logger.log(I, "granted: {0}", granted);
                        if (granted) {
                            startLocation(callback);
                        } else {
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("locationOpenStatus", false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (callback != null) {
                                callback.onResult(obj);
                            }
                        }
                    }));
        } else {
            startLocation(callback);
        }
    }

    /**
     * The answer looks like {"locationOpenStatus": true, "address", "longitude", "latitude"} and
     * is sent from the listener, not from this method.
     */
    private void startLocation(X5WVJBWebView.WVJBResponseCallback<JSONObject> callback) {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // One-shot mode: the client reports one fix and the listener then destroys it.
        locationOption.setOnceLocation(true);
        AMapLocationClient locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationClient.setLocationOption(locationOption);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The client is destroyed before the result is handled, so it cannot fire again; a null
        // location sends no reply at all.
        locationClient.setLocationListener(map -> {
            locationClient.onDestroy();
            if (map != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("locationOpenStatus", true);
                    obj.put("address", map.getAddress());
                    obj.put("longitude", map.getLongitude());
                    obj.put("latitude", map.getLatitude());
                    if (callback != null) {
                        callback.onResult(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        locationClient.startLocation();
    }

    /**
     * Uploads base64 image data from the page. The direct callback gets 0 at the end of this
     * method; the real outcome arrives later on uploadCallback.
     */
    private void handleUploadFile(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(UPLOAD_FILE, data);
        try {
            String imgData = data.optString("data");
            // Empty data is reported as code 2 on uploadCallback, and the handler returns without
            // answering the direct callback.
            if (TextUtils.isEmpty(imgData)) {
                final JSONObject object = new JSONObject();
                object.put("code", 2);
                object.put("msg", "数据为空");
                callJsBridgeHandler(webView, UPLOAD_CALLBACK, object);
                return;
            }
            // Strips a data-URL header: "data:image/png;base64,AAAA" becomes "AAAA"; a string
            // without a comma is decoded as it stands.
            int beginIndex = imgData.indexOf(',');
            if (beginIndex >= 0) {
                imgData = imgData.substring(beginIndex + 1);
            }
            // Base64.decode throws IllegalArgumentException on bad input, which lands in the catch
            // below and still ends with the 0 reply.
            byte[] cover = Base64.decode(imgData, Base64.DEFAULT);
            // mimeType, extension and prefix default to image/jpeg, .jpg and appview when the page
            // leaves them out.
            final String mimeType = data.optString("mimeType", "image/jpeg");
            String key = UploadUtils.getUploadKey(
                    cover, data.optString("extension", ".jpg"),
                    data.optString("prefix", "appview"));
            final JSONObject startObj = new JSONObject();
            startObj.put("code", 0);
            startObj.put("msg", "开始上传");
            callJsBridgeHandler(webView, UPLOAD_CALLBACK, startObj);
            UploadOptions options = new UploadOptions(null, mimeType, false, null, null);
            // Fetches an upload token first; flatMap receives that token string and starts the
            // upload with it.
            UploadUtils
                    .getCommentImageToken()
                    .flatMap(response -> getUploadResult(cover, response, key, options))
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(croppedPath -> {
                        final JSONObject object = new JSONObject();
                        object.put("code", 1);
                        object.put("msg", "SUCCESS");
                        object.put("key", croppedPath);
                        callJsBridgeHandler(webView, UPLOAD_CALLBACK, object);

                    }));
            // The statistic is saved as soon as the upload is started, not when it finishes.
            SaLogHelper.getInstance().saveH5Statistic(UPLOAD_FILE, data);
        } catch (Exception e) {
            logger.log(W, e, UPLOAD_FILE);
        }
        safeCallbackFunction(callback, UPLOAD_FILE, 0);
    }

    /**
     * Wraps the callback-style upload in an Observable that emits the stored key once. On failure
     * it reports code 2 to the page itself and emits neither a value, an error nor completion, so
     * subscribers see nothing.
     */
    private Observable<String> getUploadResult(byte[] cover, String token, String key, UploadOptions options) {
        // A new UploadManager with default configuration is built for every upload.
        UploadManager uploadManager = new UploadManager(new Configuration.Builder().build());
        return Observable.create(e ->
                UploadUtils.uploadFile(uploadManager, cover, token, key,
                        (key1, info, response) -> {
                            if (info != null && info.isOK() && response != null) {
                                e.onNext(response.optString("key"));
                            } else {
                                try {
                                    final JSONObject object = new JSONObject();
                                    object.put("code", 2);
                                    object.put("msg", "上传失败");
                                    callJsBridgeHandler(webView, UPLOAD_CALLBACK, object);
                                } catch (JSONException ex) {
                                    logger.log(W, ex, "upload callback error");
                                }
                            }
                        }, options));
    }

    /**
     * Passes the page's data unchanged to SaLogHelper and always answers 0.
     */
    private void handleStatistic(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(STATISTIC, data);
        try {
            SaLogHelper.getInstance().saveH5Statistic(STATISTIC, data);
        } catch (Exception e) {
            logger.log(W, e, STATISTIC);
        }
        safeCallbackFunction(callback, STATISTIC, 0);
    }

    /**
     * Opens a chat only when toUid, nick and avatar are all non-empty; a missing field or a null
     * activity returns without answering.
     */
    private void handleChatWith(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(CHAT_WITH, data);
        if (mActivity == null) {
            return;
        }
        try {
            String uid = data.optString("toUid");
            String nick = data.optString("nick");
            String avatar = data.optString("avatar");
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(nick) || TextUtils.isEmpty(avatar)) {
                logger.log(D, "参数都是必填");
                return;
            }
            RouterHelper.openChatMsg(mActivity,
                    new SaPageInfo(getScreenName(), getSaReferrer()),
                    uid, nick, avatar, null, null, false);
        } catch (Exception e) {
            logger.log(W, e, CHAT_WITH);
        }
        safeCallbackFunction(callback, CHAT_WITH, 0);
    }

    /**
     * Shows the URL in a web dialog over the current activity; an empty url or a null activity
     * returns without answering.
     */
    private void handleOpenWebPage(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(OPEN_WEB_PAGE, data);
        if (mActivity == null) {
            return;
        }
        try {
            final String url = data.optString("url");
            if (TextUtils.isEmpty(url)) {
                logger.log(D, "参数都是必填");
                return;
            }
            DialogFragmentHelper.showWebviewDialog(mActivity.getSupportFragmentManager(), null, url);
        } catch (Exception e) {
            logger.log(W, e, OPEN_WEB_PAGE);
        }
        safeCallbackFunction(callback, OPEN_WEB_PAGE, 0);
    }

    /**
     * The callback is stored before any check, so a later pay result still reaches it even when
     * this call ends with an error message; no direct reply is sent here.
     */
    private void handleCallWxPay(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(CALL_WX_PAY, data);
        wxPayCallback = callback;
        if (mActivity == null) {
            return;
        }
        try {
            String wxPayOrderData = data.optString("wxPayOrderData");
            // The order JSON is parsed into WxPayBean, whose fields are copied one to one into the
            // WeChat PayReq; an empty order or a null parse shows a message.
            if (TextUtils.isEmpty(wxPayOrderData)) {
                showMsg("未获取微信订单信息");
                return;
            } else {
                Gson gson = new Gson();
                WxPayBean wxPayBean = !(gson instanceof Gson) ? gson.fromJson(wxPayOrderData, WxPayBean.class) : NBSGsonInstrumentation.fromJson(gson, wxPayOrderData, WxPayBean.class);
                if (wxPayBean != null) {
                    // The WeChat API object is created and registered with the app id before
                    // sendReq.
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = wxPayBean.appId;
                    request.partnerId = wxPayBean.partnerId;
                    request.prepayId = wxPayBean.prepayId;
                    request.packageValue = wxPayBean.packageValue;
                    request.nonceStr = wxPayBean.nonceStr;
                    request.timeStamp = wxPayBean.timeStamp;
                    request.sign = wxPayBean.sign;
                    iwxapi.sendReq(request);
                } else {
                    showMsg("未获取微信订单信息");
                }
            }
        } catch (Exception e) {
            logger.log(W, e, CALL_WX_PAY);
        }
    }

    /**
     * Opens the app's system detail settings, where notifications can be switched on, then answers
     * 0.
     */
    private void openNoticeSetting(Object data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(OPEN_NOTICE_SETTING, data);
        if (mContext != null) {
            AppUtils.openAppDetailSetting(mContext);
        }
        safeCallbackFunction(callback, OPEN_NOTICE_SETTING, 0);
    }

    /**
     * Answers 1 when notifications are enabled for the app and 0 when not; nothing is computed
     * without a context.
     */
    private void getOpenNoticeStatus(Object data, X5WVJBWebView.WVJBResponseCallback<Integer> callback) {
        logStart(GET_OPEN_NOTICE_STATUS, data);
        if (callback != null && mContext != null) {
            callback.onResult(NotificationManagerCompat.from(mContext).areNotificationsEnabled() ? 1 : 0);
        }
        safeCallbackFunction(callback, GET_OPEN_NOTICE_STATUS, 0);
    }

    /**
     * Reconfigures the native title bar from page JSON, for example
     * {"show":true,"title":"Mall","bgColor":"#ffffff","alpha":false,"rightBtns":[...]}.
     */
    private void setTitleConfig(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logger.log(D, String.valueOf(data));
        logStart(SET_TITLE_CONFIG, data);
        try {
            boolean show = data.optBoolean("show");
            // show false or missing hides the bar and returns before the reply is sent.
            if (!show) {
                titleView.setVisibility(View.GONE);
                return;
            }
            titleView.setVisibility(View.VISIBLE);
            boolean alpha = data.optBoolean("alpha");
            // optString gives an empty string for missing keys, so a missing title hides the title
            // text and missing colors fall back to defaults.
            String title = data.optString("title");
            String titleColor = data.optString("titleColor");
            String bgColor = data.optString("bgColor");
            setTitleText(title, titleColor);
            setTitleBg(bgColor, alpha);
            JSONArray btns = data.optJSONArray("rightBtns");
            if (btns != null && btns.length() > 0) {
                // Five button entries with three slots configure slots 0 to 2; with one entry only
                // slot 0 changes and the other slots keep their previous state.
                int size = Math.min(btns.length(), rightBtns.size());
                for (int i = 0; i < size; i++) {
                    setRightBtn(btns, i);
                }
            }
        } catch (Exception e) {
            logger.log(W, e, SET_TITLE_CONFIG);
        }
        safeCallbackFunction(callback, SET_TITLE_CONFIG, 0);
    }

    /**
     * An empty color sets backgroundWhite; an unparsable color is logged and leaves the previous
     * background.
     */
    private void setTitleBg(String bgColor, boolean alpha) {
        if (TextUtils.isEmpty(bgColor)) {
            titleView.setBackgroundColor(getResources().getColor(R.color.backgroundWhite));
        } else {
            try {
                titleView.setBackgroundColor(Color.parseColor(bgColor));
            } catch (Exception e) {
                logger.log(W, e, SET_TITLE_CONFIG);
            }
        }
        // alpha true pins the web view's top to the parent so the page runs under the title bar;
        // false pins it below the title bar. The unused constraint is set to -1, meaning unset, so
        // the two never compete.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        if (alpha) {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToBottom = -1;
        } else {
            params.topToTop = -1;
            params.topToBottom = butterknife.R.id.title;
        }
        webView.setLayoutParams(params);
    }

    /**
     * A null title shows the web page's own title, an empty one hides the text, and any other
     * value is shown; the color falls back to xwjTitle when empty and stays unchanged when parsing
     * fails.
     */
    private void setTitleText(String title, String titleColor) {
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
                logger.log(W, e, SET_TITLE_CONFIG);
            }
        }
    }

    private void setRightBtn(JSONArray btns, int index) {
        // {"color":"#3366ff","text":"","leftIcon":"","rightIcon":""}
        JSONObject json = btns.optJSONObject(index);
        // index stays below rightBtns.size() because setTitleConfig caps the loop; a null entry at
        // that index hides the slot.
        View view = rightBtns.get(index);
        if (json != null) {
            view.setVisibility(View.VISIBLE);
            String text = json.optString("text");
            String textColor = json.optString("color");
            String leftIcon = json.optString("leftIcon");
            String rightIcon = json.optString("rightIcon");
            ImageView leftIconView = view.findViewById(R.id.btn_left_icon);
            ImageView rightIconView = view.findViewById(R.id.btn_right_icon);
            TextView textView = view.findViewById(R.id.btn_text);
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
                // An empty or unparsable color throws in Color.parseColor and falls back to
                // xwjTitle.
                try {
                    textView.setTextColor(Color.parseColor(textColor));
                } catch (Exception e) {
                    textView.setTextColor(getResources().getColor(R.color.xwjTitle));
                    logger.log(W, e, SET_TITLE_CONFIG);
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
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when there is no context or when checkDianyan stops the flow.
     */
    private void handlePhoneLogin(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(PHONE_LOGIN, data);
        if (mContext == null) {
            return;
        }
        // checkDianyan answers the page itself when the user is already logged in.
        if (checkDianyan(callback)) {
            return;
        }

        final String sign = data.optString("id");
        final String sessionId = data.optString("code");
        final String phone = data.optString("phoneNum");
        final String code = data.optString("smsCode");
    }

    /**
     * Returns true to stop phone login. A logged-in user is first answered with code 20000 and an
     * already-logged-in message; otherwise the flow stops when the clickCheck config value is
     * empty and continues when it is set.
     */
    private boolean checkDianyan(X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        if (UserHelper.getInstance().checkLogin()) {
            JSONObject object = new JSONObject();
            try {
                object.put("code", 20000);
                object.put("msg", "已经登录");
            } catch (JSONException e) {
            }
            safeCallbackFunction(callback, PHONE_LOGIN, object);
            return true;
        }
        String disAd = ConfigHelper.getInstance().getConfigString("clickCheck");
        return TextUtils.isEmpty(disAd);
    }

    /**
     * Opens the address list for a result, passing mode and currentAddress through; the chosen
     * address returns through onActivityResult as selectAddressCallback, and the 0 reply is sent
     * right after the request.
     */
    private void handleOpenAddressList(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(OPEN_ADDRESS_LIST, data);
        if (mContext == null) {
            return;
        }
        try {
            int mode = data.optInt("mode");
            String currentAddressId = data.optString("currentAddress");
            RouterHelper.openAddress(
                    this,
                    new SaPageInfo(getScreenName(), getSaReferrer()),
                    mode, currentAddressId,
                    RequestCodes.REQUEST_CODE_ADDRESS);
        } catch (Exception e) {
            logger.log(W, e, OPEN_ADDRESS_LIST);
        }
        safeCallbackFunction(callback, OPEN_ADDRESS_LIST, 0);
    }

    /**
     * Hands user info only to the app's own pages; other pages and a null callback get no answer.
     * A logged-out user or a conversion failure answers null.
     */
    private void handleGetUserInfo(Object data, X5WVJBWebView.WVJBResponseCallback<JSONObject> callback) {
        logStart(GET_USER_INFO, data);
        if (callback == null || !isOwnPage()) {
            return;
        }
        try {
            ResUserInfo info = UserHelper.getInstance().getUserInfo();
            if (info != null) {
                Gson gson = new Gson();
                String json = !(gson instanceof Gson) ? gson.toJson(info) : NBSGsonInstrumentation.toJson(gson, info);
                safeCallbackFunction(callback, GET_USER_INFO, new JSONObject(json));
            } else {
                safeCallbackFunction(callback, GET_USER_INFO, (JSONObject) null);
            }
        } catch (Exception e) {
            logger.log(W, e, GET_USER_INFO);
            safeCallbackFunction(callback, GET_USER_INFO, (JSONObject) null);
        }
    }

    /**
     * Opens the comment list for articleId through CommentDialogView, which checks login first;
     * missing numeric fields read as 0, and null data returns without answering.
     */
    private void handleShowCommentList(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(SHOW_COMMENT_LIST, data);
        if (data == null) {
            return;
        }
        try {
            final long articleId = data.optLong("articleId");
            final long commentId = data.optLong("commentId");
            final String totalCount = data.optString("totalCount");
            commentDialogView.showCommentFragment(articleId, null, totalCount, commentId, 0, null, false, null, null);
        } catch (Exception e) {
            logger.log(W, e, SHOW_COMMENT_LIST);
        }
        safeCallbackFunction(callback, SHOW_COMMENT_LIST, 0);
    }

    /**
     * Opens the comment editor replying to commentId, 0 when absent, with commentNick shown; login
     * is checked first.
     */
    private void handlePublishComment(JSONObject data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(PUBLISH_COMMENT, data);
        if (data == null) {
            return;
        }
        try {
            final long articleId = data.optLong("articleId");
            final long commentId = data.optLong("commentId");
            final String commentNick = data.optString("commentNick");
            commentDialogView.showCommentPublishFragment(articleId, commentId, -1, commentNick, null, false, null, 0);
        } catch (Exception e) {
            logger.log(W, e, PUBLISH_COMMENT);
        }
        safeCallbackFunction(callback, PUBLISH_COMMENT, 0);
    }

    /**
     * Opens the guide step of the login flow and answers 0 even when there is no activity.
     */
    private void handleBindPhone(Object data, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(BIND_PHONE, data);
        if (mActivity != null) {
            RouterHelper.openLoginStep(mActivity, new SaPageInfo(getScreenName(), getSaReferrer()), LoginStepActivity.TYPE_GUIDE);
        }
        safeCallbackFunction(callback, BIND_PHONE, 0);
    }

    /**
     * Own pages only: answers with the common request header map as JSON, or null on failure.
     */
    private void handleGetAppInfo(Object object, X5WVJBWebView.WVJBResponseCallback<JSONObject> callback) {
        logStart(GET_APP_INFO, object);
        if (mContext == null || !isOwnPage()) {
            return;
        }
        try {
            // userAgent and screenSize are built on first use and kept in fields for later calls.
            if (userAgent == null) {
                userAgent = new UserAgent(mContext);
            }
            if (screenSize == null) {
                screenSize = CommonHeaderInterceptor.getScreenSize(mContext);
            }
            Map<String, String> headerMap = CommonHeaderInterceptor.getHeaderMap(userAgent, screenSize);
            logger.log(D, "handleGetAppInfo: {0}", headerMap);
            safeCallbackFunction(callback, GET_APP_INFO, new JSONObject(headerMap));
        } catch (Exception e) {
            logger.log(W, e, GET_APP_INFO);
            safeCallbackFunction(callback, GET_APP_INFO, (JSONObject) null);
        }
    }

    /**
     * Asks RouterHelper to check login with no follow-up action and answers 0 at once.
     */
    private void handleOpenLogin(Object object, X5WVJBWebView.WVJBResponseCallback<Object> callback) {
        logStart(OPEN_LOGIN, object);
        if (mActivity != null) {
            RouterHelper.checkAndOpenLoginWithCallback(mActivity, null);
        }
        safeCallbackFunction(callback, OPEN_LOGIN, 0);
    }

    /**
     * Runs through checkLoginOrExecute; when a publish is already running it shows a note and the
     * page gets no reply.
     */
    private void handlePublishArticle(JSONObject object, X5WVJBWebView.WVJBResponseCallback<Boolean> callback) {
        logStart(PUBLISH_ARTICLE, object);
        if (mActivity == null) {
            return;
        }
        RouterHelper.checkLoginOrExecute(
                mActivity,
                () -> {
                    if (isPublishing()) {
                        showMsg(R.string.now_uploading_note);
                        return;
                    }
                    PublishJsBridgeInfo info = null;
                    try {
                        Gson gson = new Gson();
                        // A JsonSyntaxException leaves info null, and the publish screen still
                        // opens with null info.
                        String json = !(object instanceof JSONObject) ? object.toString() : NBSJSONObjectInstrumentation.toString(object);
                        info = !(gson instanceof Gson) ? gson.fromJson(json, PublishJsBridgeInfo.class) : NBSGsonInstrumentation.fromJson(gson, json, PublishJsBridgeInfo.class);
                    } catch (JsonSyntaxException e) {
                        logger.log(W, e, "parse PublishJsBridgeInfo Error");
                    }
                    // The page's posId is kept as entryPosition for later share callbacks.
                    entryPosition = info != null ? info.posId : null;
                    // The result returns to onActivityResult under REQUEST_CODE_PUBLISH_TOPIC; the
                    // true reply here only means the screen was requested.
                    PublishHelper.openPublishByJsBridge(
                            this,
                            SaDataHelper.nextSaPageInfo(this),
                            info, 4,
                            RequestCodes.REQUEST_CODE_PUBLISH_TOPIC);
                    safeCallbackFunction(callback, PUBLISH_ARTICLE, true);
                });
    }

    /**
     * Answers 0 before calling finish, so the reply is sent while the page still exists.
     */
    private void handleExitPage(Object data, X5WVJBWebView.WVJBResponseCallback<Integer> callback) {
        logStart(EXIT_PAGE, data);
        if (mActivity == null) {
            return;
        }
        safeCallbackFunction(callback, EXIT_PAGE, 0);
        mActivity.finish();
    }

    /**
     * Treats the JSON as a push payload and opens its target through
     * PushIntentService.handleActionOpenPage. When the payload sets exit and the host is not
     * HomeActivity, the activity finishes after the reply.
     */
    private void handleOpenPage(JSONObject object, X5WVJBWebView.WVJBResponseCallback<String> callback) {
        logStart(OPEN_PAGE, object);
        if (mActivity == null) {
            return;
        }
        try {
            PushExtrasInfo extrasInfo = new PushExtrasInfo(object);
            PushIntentService.handleActionOpenPage(
                    mActivity,
                    new SaPageInfo(getScreenName(), getSaReferrer()),
                    extrasInfo);
            safeCallbackFunction(callback, OPEN_PAGE, String.valueOf(0));
            if (extrasInfo.exit && !(mActivity instanceof HomeActivity)) {
                mActivity.finish();
            }
        } catch (Exception e) {
            logger.log(W, e, OPEN_PAGE);
            // Failures answer a JSON string with code "20001" and the exception message, through
            // the Throwable overload.
            safeCallbackFunction(callback, OPEN_PAGE, e);
        }
    }

    /**
     * True when the page on screen is one of the app's own (XWJUrlUtils.isAppOwnPage).
     */
    private boolean isOwnPage() {
        return XWJUrlUtils.isAppOwnPage(webView != null ? webView.getUrl() : null);
    }

    /**
     * Lets an own page call a backend API through the app's HTTP stack; other pages get no answer
     * at all.
     */
    private void handleRequestApi(JSONObject object, X5WVJBWebView.WVJBResponseCallback<JSONObject> callback) {
        if (!isOwnPage()) {
            return;
        }
        logStart(REQUEST_API, object);
        try {
            String api = object.optString("api");
            String method = object.optString("method");
            JSONObject params = object.optJSONObject("params");
            Map<String, String> paramMap;
            if (params != null) {
                // Every param value is flattened to a string with optString: {"page":1,"size":20}
                // becomes page="1" and size="20"; missing params send an empty map.
                paramMap = Stream.ofNullable(params.keys())
                        .collect(Collectors.toMap(key -> key, params::optString));
            } else {
                paramMap = new HashMap<>();
            }
            Apis apis = ApiHelper.getApis();
            Observable<ResponseBody> observable;
            // method is matched ignoring case, so "post" also posts; anything else, including
            // empty, is sent as GET. Only the GET call is bound to the fragment lifecycle.
            if (StringUtils.equalsIgnoreCase(method, "POST")) {
                observable = apis.postApi(api, paramMap)
                        .compose(PaiRxScheduler.netToMain());
            } else {
                observable = apis.getApi(api, paramMap)
                        .compose(bindToLifecycle())
                        .compose(PaiRxScheduler.netToMain());
            }
            // Success answers with the body parsed as a JSON object. An ApiException answers with
            // its own code and message; other errors answer code "20001" with the message.
            observable.subscribe(
                    ErrorSubscriber.log(
                            responseBody -> safeCallbackFunction(callback, REQUEST_API, new JSONObject(responseBody.string())),
                            throwable -> {
                                if (throwable instanceof ApiException) {
                                    JSONObject obj = new JSONObject();
                                    obj.put("code", ((ApiException) throwable).getCode());
                                    obj.put("msg", throwable.getMessage());
                                    safeCallbackFunction(callback, REQUEST_API, obj);
                                } else {
                                    safeCallbackJsonFunction(callback, REQUEST_API, throwable);
                                }
                            }));
        } catch (Exception e) {
            logger.log(W, e, REQUEST_API);
            safeCallbackJsonFunction(callback, REQUEST_API, e);
        }
    }

    /**
     * Plain-text variant: shows the whole string as a long message and answers "0".
     */
    private void handleShowMsg(String msg, X5WVJBWebView.WVJBResponseCallback<String> callback) {
        logStart(SHOW_MSG, msg);
        try {
            showMsg(msg, Toast.LENGTH_LONG);
            safeCallbackFunction(callback, SHOW_MSG, String.valueOf(0));
        } catch (Exception e) {
            logger.log(W, e, SHOW_MSG);
            safeCallbackFunction(callback, SHOW_MSG, e);
        }
    }

    /**
     * duration "0" selects a short message; any other value, or none, selects a long one.
     */
    private void handleShowMsg(JSONObject data, X5WVJBWebView.WVJBResponseCallback<String> callback) {
        logStart(SHOW_TOAST, data);
        try {
            String msg = data.optString("msg");
            String duration = data.optString("duration");
            showMsg(msg, TextUtils.equals(duration, String.valueOf(0)) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            safeCallbackFunction(callback, SHOW_TOAST, String.valueOf(0));
        } catch (Exception e) {
            logger.log(W, e, SHOW_TOAST);
            safeCallbackFunction(callback, SHOW_TOAST, e);
        }
    }

    /**
     * Accepts a JSON object or a string. A string that parses as JSON is read for msg and
     * duration, otherwise it is shown as it stands: '{"msg":"Hi","duration":"0"}' shows Hi
     * briefly, while plain Hi shows Hi long.
     */
    private void handleShowToast(Object param, X5WVJBWebView.WVJBResponseCallback<String> callback) {
        if (param instanceof JSONObject) {
            handleShowMsg((JSONObject) param, callback);
        } else {
            String msg = (String) param;
            try {
                handleShowMsg(new JSONObject(msg), callback);
            } catch (Exception e) {
                handleShowMsg(msg, callback);
            }
        }
    }

    /**
     * Shares straight to one platform named by media, which must match a SHARE_MEDIA constant name
     * exactly; an unknown name throws and the page is answered with code "20001".
     */
    private void handleShare(JSONObject object, X5WVJBWebView.WVJBResponseCallback<String> callback) {
        logStart(SHARE, object);
        if (mActivity == null) {
            return;
        }
        try {
            SHARE_MEDIA media = SHARE_MEDIA.valueOf(object.optString("media"));
            String pic = object.optString("pic");
            String posId = object.optString("posId");
            String title = object.optString("title");
            String content = object.optString("content");
            ShareAction shareAction = new ShareAction(mActivity).setPlatform(media);
            ShareDefaultInfo shareInfo = new ShareDefaultInfo();
            // A non-empty pic shares that picture with title and content; otherwise a link card is
            // shared.
            if (!TextUtils.isEmpty(pic)) {
                //分享图片
                shareInfo.sharePictUrl = pic;
                shareInfo.title = title;
                shareInfo.content = content;
                ShareUtils.sharePic(mActivity, 5, new ShareContent(shareInfo), shareAction,
                        media, new JsUMShareListener(webView, posId, null,
                                new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex())));
            } else {
                //分享连接
                String url = object.optString("link");
                String webPageImageUrl = object.optString("thumb");
                String tbPassword = object.optString("plainText");
                shareInfo.title = title;
                shareInfo.content = content;
                shareInfo.url = url;
                shareInfo.pictImage = new ImageInfo(webPageImageUrl);
                shareInfo.tbPassword = tbPassword;
                // type is 1 when no link is given and 2 when one is; plainText travels as
                // tbPassword.
                shareInfo.type = TextUtils.isEmpty(url) ? 1 : 2;
                ShareUtils.shareLink(mActivity,
                        5, media, new JsUMShareListener(webView, posId, null,
                                new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex())),
                        new ShareContent(shareInfo), shareAction);
            }
            // "0" means the share was started; the outcome reaches the page later on shareCallback
            // from JsUMShareListener.
            safeCallbackFunction(callback, SHARE, String.valueOf(0));
        } catch (Exception e) {
            logger.log(W, e, SHARE);
            safeCallbackFunction(callback, SHARE, e);
        }
    }

    /**
     * Saves an image into the public Pictures directory once storage permission is granted; a
     * denial shows a message and the page gets no reply.
     */
    private void handleDownload(JSONObject object, X5WVJBWebView.WVJBResponseCallback<String> callback) {
        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(ErrorSubscriber.log(granted -> {
                    if (granted) {
                        // The work is posted to run 500 ms later through the web view's
                        // postDelayed.
                        webView.postDelayed(() -> {
                            logStart(DOWNLOAD, object);
                            try {
                                String fileName = object.optString("name");
                                String url = object.optString("pic");
                                // name and pic are both required; a missing one shows
                                // download_failed, yet the reply is still "0".
                                if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(url)) {
                                    showMsg(R.string.download_failed);
                                } else {
                                    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                    File file = new File(picturesDir, fileName);
                                    // Rejects names that resolve outside Pictures: "../x.jpg" has
                                    // a canonical path in the parent directory, so download_failed
                                    // is shown and nothing is downloaded.
                                    if (!isInsideDirectory(picturesDir, file)) {
                                        showMsg(R.string.download_failed);
                                    } else {
                                        // Progress reaches the page on downloadCallback: 0 at
                                        // start, 2 when finished and 1 on failure.
                                        DownloadUtils utils = new DownloadUtils(new JsDownloadListener(webView, file));
                                        utils.download(url, file);
                                    }
                                }
                                safeCallbackFunction(callback, DOWNLOAD, String.valueOf(0));
                            } catch (Exception e) {
                                logger.log(W, e, DOWNLOAD);
                                safeCallbackFunction(callback, DOWNLOAD, e);
                            }
                        }, 500);
                    } else {
                        showMsg("未给予存储权限，请授予权限之后再进行保存");
                    }
                }, throwable -> logger.log(E, throwable, "请求权限失败")));
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links; getCanonicalPath
     * throws IOException when resolution fails.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String basePath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Adding the separator keeps a sibling with a longer name from matching: with base
        // /sdcard/Pictures, /sdcard/Pictures2/a.jpg fails while /sdcard/Pictures/a.jpg passes.
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    /**
     * Opens a native share dialog chosen by type: 3 image, 4 bottom sheet with chat, 5 poster, and
     * any other value the bottom sheet for an article or topic.
     */
    private void handleShareDialog(JSONObject object, X5WVJBWebView.WVJBResponseCallback<String> callback) {
        logStart(SHARE_DIALOG, object);
        try {
            final int shareType = object.optInt("type");
            final int articleType = object.optInt("article_type");
            final String topicId = object.optString("actId");
            final String shareId = object.optString("aid");
            // These values are kept in fields because MyShareArticleCallBack.shareImage reads them
            // when the user later picks image sharing.
            entryPosition = object.optString("posId");
            authorId = object.optString("authorId");
            author = object.optString("author");
            qrCodeDesc = object.optString("qrCodeDesc");
            String shareAuthor = object.optString("follow_name");
            String shareAvatar = object.optString("avatar");
            String webShareUrl = object.optString("web_share_url");
            // share_content is needed by type 3, where its defaultInfo is read directly; without
            // it that branch ends in the catch and the error reply.
            shareContent = Optional.ofNullable(object.optJSONObject("share_content")).map(
                    shareContent -> {
                        Gson gson = new Gson();
                        String json = !(shareContent instanceof JSONObject) ? shareContent.toString() : NBSJSONObjectInstrumentation.toString(shareContent);
                        return !(gson instanceof Gson) ? gson.fromJson(json, ShareContent.class) : NBSGsonInstrumentation.fromJson(gson, json, ShareContent.class);
                    }).orElse(null);
            // isOwner compares authorId with the logged-in user id using TextUtils.equals, so two
            // empty strings also count as equal.
            final boolean isOwner = TextUtils.equals(authorId, UserHelper.getInstance().getUserId());
            final ShareDataInfo shareDataInfo = new ShareDataInfo()
                    .setShareFrom(5)
                    .setIntegral(0)
                    .setFromNick(author)
                    .setFromUid(authorId)
                    .setAvatar(shareAvatar)
                    .setQrCodeTip(qrCodeDesc)
                    .setPosKey(entryPosition)
                    .setShareType(6)
                    .setArticleType(articleType)
                    .setWebShareUrl(webShareUrl)
                    .setFollowName(shareAuthor)
                    .setShareDuration(getDurationFromCreated());

            final JsUMShareListener shareListener = new JsUMShareListener(
                    webView, entryPosition, shareDataInfo,
                    new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
            // Dialogs go to the fragment manager this fragment belongs to, not its child manager.
            final FragmentManager fm = getFragmentManager();
            if (shareType == 3) {
                ShareDefaultInfo shareInfo = shareContent.defaultInfo;
                ShareImageInfo imageInfo = new ShareImageInfo()
                        .setTitle(shareInfo.title)
                        .setNotice(shareInfo.content)
                        .setFromNick(author)
                        .setFromUid(authorId)
                        .setFromAvatar(shareAvatar)
                        .setImageInfo(shareInfo.pictImage)
                        .setShareId(shareId)
                        .setShareUrl(shareInfo.url)
                        .setMiniCode(ShareContent.wxMiniCode(this.shareContent))
                        .setQrCodeTip(qrCodeDesc)
                        .setShareType(6)
                        .setPosKey(entryPosition);
                DialogFragmentHelper.showShareImageDialog(
                        fm, SaDataHelper.nextSaPageInfo(this),
                        5,
                        imageInfo, shareContent, shareDataInfo, true,
                        shareListener);
            } else if (shareType == 4) {
                // Type 4 is the only branch that turns on the chat entry in the bottom sheet.
                shareDataInfo.setShowChat(true);
                DialogFragmentHelper.showShareBottomDialog(
                        fm,
                        shareDataInfo,
                        shareContent,
                        getScreenName(),
                        getSaReferrer(),
                        new MyShareArticleCallBack(shareListener),
                        shareListener, null);
            } else if (shareType == 5) {
                // The poster uses posId as its share id.
                shareDataInfo.setShareId(entryPosition);
                DialogFragmentHelper.showSharePosterDialogFragment(fm, SaDataHelper.nextSaPageInfo(this), shareDataInfo);
            } else {
                // Type 2 shares the topic actId and marks it a topic; type 1 shares aid with
                // shareFrom switched from 5 to 6; type 0 shares aid with shareFrom 5.
                shareDataInfo.shareId = shareType == 2 ? topicId : shareId;
                shareDataInfo.isOwner = isOwner;
                shareDataInfo.isTopic = shareType == 2;
                if (shareType == 1) {
                    shareDataInfo.setShareFrom(6);
                }
                DialogFragmentHelper.showShareBottomDialog(fm,
                        shareDataInfo,
                        shareContent,
                        getScreenName(),
                        getSaReferrer(),
                        new MyShareArticleCallBack(shareListener), shareListener,
                        null);
            }
            // "0" means a dialog was requested; the outcome reaches the page through
            // shareCallback.
            safeCallbackFunction(callback, SHARE_DIALOG, String.valueOf(0));
        } catch (Exception e) {
            logger.log(W, e, SHARE_DIALOG);
            safeCallbackFunction(callback, SHARE_DIALOG, e);
        }
    }

    /**
     * Replies sent through here are logged, a null callback is skipped, and an exception thrown by
     * the callback is caught and logged so it cannot break the handler.
     */
    private static <T> void safeCallbackFunction(X5WVJBWebView.WVJBResponseCallback<T> function, String handlerName, T object) {
        logger.log(D, "{0} msg: {1}", handlerName, object);
        if (function != null) {
            try {
                function.onResult(object);
            } catch (Exception e) {
                logger.log(W, e, "CallBackFunction: {0}", handlerName);
            }
        }
    }

    /**
     * Error reply for callbacks that expect a JSON object: {"code":"20001","msg":message}; the
     * code is a string here, while ApiException replies carry their own code.
     */
    private void safeCallbackJsonFunction(X5WVJBWebView.WVJBResponseCallback<JSONObject> callback, String handlerName, Throwable throwable) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", "20001");
            object.put("msg", throwable.getMessage());
        } catch (Exception e) {
            logger.log(W, e, handlerName);
        }
        safeCallbackFunction(callback, handlerName, object);
    }

    /**
     * Same error body as safeCallbackJsonFunction, but sent as its JSON text for callbacks typed
     * to String.
     */
    private void safeCallbackFunction(X5WVJBWebView.WVJBResponseCallback<String> callback, String handlerName, Throwable throwable) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", "20001");
            object.put("msg", throwable.getMessage());
        } catch (Exception e) {
            logger.log(W, e, handlerName);
        }
        safeCallbackFunction(callback, handlerName, String.valueOf(object));
    }

    private void logStart(String handlerName, Object data) {
        logger.log(D, LOG_START, handlerName, data);
    }

    /**
     * Records type in showError (1 no network, 2 HTTP error) and updates the error view. The
     * button goes back when type is 2 and history exists, otherwise it refreshes: inside
     * HomeActivity through getAppGrayConfig, elsewhere by reloading the page.
     */
    private void showErrorPage(WebView v, CharSequence msg, CharSequence detail, int type) {
        showError = type;
        if (mContext != null) {
            updateErrorView(msg, detail, mContext.getString(errorBtnCanBack(v, type) ? R.string.button_back : R.string.refresh), type == 1 ? R.mipmap.error_no_network : R.mipmap.error_not_found, view -> {
                if (errorBtnCanBack(v, type)) {
                    v.goBack();
                } else {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).getAppGrayConfig();
                    } else {
                        v.reload();
                    }
                }
            });
        }
    }

    /**
     * True only for type 2 when the web view has history.
     */
    private boolean errorBtnCanBack(WebView v, int type) {
        return type == 2 && v.canGoBack();
    }

    /**
     * 横竖屏切换
     */
    private void fullScreen() {
        // Flips between portrait and landscape on each call, so onShowCustomView and
        // onHideCustomView each call it once; exceptions, such as a missing activity, are
        // swallowed.
        try {
            if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                logger.log(I, "横屏");
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                logger.log(I, "竖屏");
            }
        } catch (Exception e) {
        }
    }

    /**
     * True when the page cannot scroll any further up.
     */
    public boolean isTop() {
        return !webView.canScrollVertically(-1);
    }

    /**
     * Shows the bottom WeChat banner at most once until showHeight resets hasWechatShown, and
     * hides it when show is false, the utility refuses, or it was already shown.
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
                    // 随机展示一个微信账号
                    int lastIndex = ListHelper.size(wechatAccountInfo.integralmall) - 1;
                    // nextInt(lastIndex + 1) picks from 0 to size - 1; three accounts give
                    // nextInt(3), an index from 0 to 2.
                    int index = new Random().nextInt(lastIndex + 1);
                    if (index <= ListHelper.size(wechatAccountInfo.integralmall) - 1) {
                        String noticeName = wechatAccountInfo.integralmall.get(index);
                        if (!TextUtils.isEmpty(noticeName)) {
                            bottomWechatNoticeName.startWithText(noticeName);
                            SaDataHelper.showInteraction(UserHelper.getInstance().getUserId(), null, null, "543", "543",
                                    noticeName, SaDataHelper.nextSaPageInfo(this));
                        }
                    }
                }
                bottomWechatView.setVisibility(View.VISIBLE);
                // Marks the banner as shown, then calls delWechatNum for the integralmall slot.
                hasWechatShown = true;
                WechatAccountUtils.delWechatNum(getContext(), "integralmall");
            }
        } else {
            // Hide requests only touch a banner that is visible.
            if (bottomWechatView != null && bottomWechatView.getVisibility() == View.VISIBLE) {
                bottomWechatView.setVisibility(View.GONE);
            }
        }
    }

    private void clickAddWechat(String account) {
        boolean copied = getContext() != null && AppUtils.copyText(getContext(), null, account);
        if (copied) {
            showMsg("已复制，去微信添加哦~");
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("weixin://"));
                startActivity(intent);
            } catch (Exception e) {
                logger.log(W, e, "站外地址错误");
            }
            WechatAccountUtils.clearWechatNum(getContext(), "integralmall", WechatAccountUtils.STATE_ADDED);
            SaDataHelper.clickInteraction(UserHelper.getInstance().getUserId(), null, null, "543", "564", "543", null,
                    SaDataHelper.nextSaPageInfo(this));
        }
    }

    /**
     * Forwards the title bar back button to the hosting JsWebViewActivity; other hosts ignore it.
     */
    @OnClick(2131296692)
    void clickBackBtn() {
        if (getActivity() != null && getActivity() instanceof JsWebViewActivity) {
            ((JsWebViewActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Detaches the web view, possibly the one WebViewCacheHelper supplied in bindView, from the
     * wrapper before the base teardown.
     */
    @Override
    public void onDestroy() {
        clWebviewWarrper.removeView(webView);
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_progress_title_x5_webview;
    }

    /**
     * Routes navigation, tracks page start and finish for the title and error view, and turns load
     * errors into the error page.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * Decides in order: a non-http(s) scheme opens an external app when one can handle it; an
         * http(s) link in HomeActivity with jumpActivity opens a new web activity unless it is the
         * current URL; a pending back press cancels one load; anything else loads normally.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!TextUtils.equals(scheme, "http") && !TextUtils.equals(scheme, "https")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // A scheme with no handling app falls through and is left to the web view.
                if (mContext != null && isInstall(mContext, intent)) {
                    mContext.startActivity(intent);
                    return true;
                }
            } else {
                if (mActivity instanceof HomeActivity && jumpActivity && !TextUtils.equals(view.getUrl(), url)) {
                    RouterHelper.openJsWebView(mActivity, new SaPageInfo(getScreenName(), getSaReferrer()), url, title);
                    return true;
                }
            }
            if (isClickBack) {
                isClickBack = false;
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Resets showError so a page that loads cleanly after an error hides the error view in
            // onPageFinished.
            startPageUrl = url;
            showError = 0;
            logger.log(D, "Start Page Url: {0}", url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isClickBack = false;
            progressBar.setVisibility(View.GONE);
            String pageTitle = view.getTitle();
            // The document title is used only when no title argument was given; a title contained
            // in the URL leaves the text empty, so a page at .../help.html titled help.html shows
            // nothing.
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getUrl()) && !TextUtils.isEmpty(pageTitle)) {
                if (view.getUrl().contains(pageTitle)) {
                    titleTv.setText("");
                } else {
                    titleTv.setText(pageTitle);
                }
            }
            // With an error recorded, the error view stays and only its button text is refreshed,
            // since canGoBack may have changed.
            if (showError == 0) {
                hideErrorView();
            } else {
                updateButtonName(errorBtnCanBack(view, showError) ? R.string.button_back : R.string.refresh);
            }
            logger.log(D, "Loading Finished Url: {0}", url);

        }

        /**
         * Any load error is shown as a no-network page, type 1, with the description and code as
         * detail.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            logger.log(E, "code: {0}; desc: {1}; url: {2}", errorCode, description, failingUrl);
            if (mContext != null) {
                showErrorPage(
                        view,
                        mContext.getString(R.string.msg_no_network),
                        mContext.getString(R.string.webview_error_code, description, errorCode),
                        1);
            }
        }

        /**
         * HTTP errors show the error page only for the URL that started the current page.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (mContext != null && request != null && errorResponse != null) {
                String reasonPhrase = errorResponse.getReasonPhrase();
                int statusCode = errorResponse.getStatusCode();
                Uri uri = request.getUrl();
                logger.log(E, "statusCode: {0}; reason: {1}; url: {2}", statusCode, reasonPhrase, uri);
                if (TextUtils.equals(String.valueOf(uri), startPageUrl)) {
                    showErrorPage(view, mContext.getString(R.string.webview_http_error),
                            mContext.getString(R.string.webview_error_code, reasonPhrase, statusCode),
                            2);
                }
            }
        }

        /**
         * Certificate errors are cancelled, so the page or resource with the bad certificate does
         * not load.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        /**
         * True when at least one activity can handle the intent, which keeps startActivity from
         * throwing ActivityNotFoundException.
         */
        private boolean isInstall(Context context, Intent intent) {
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return list.size() > 0;
        }
    }

    /**
     * Handles full-screen video, progress, titles, console output and file choosing.
     */
    private class MyWebChromeClient extends WebChromeClient {

        /**
         * Full-screen video: orientation switches, the web view is hidden and the player view goes
         * into the video container.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            fullScreen();
            webView.setVisibility(View.GONE);
            mFlVideoContainer.setVisibility(View.VISIBLE);
            mFlVideoContainer.addView(view);
            super.onShowCustomView(view, callback);
        }

        /**
         * Reverses onShowCustomView: orientation switches back and the container is cleared and
         * hidden.
         */
        @Override
        public void onHideCustomView() {

            fullScreen();
            webView.setVisibility(View.VISIBLE);
            mFlVideoContainer.setVisibility(View.GONE);
            mFlVideoContainer.removeAllViews();
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // Progress 100 hides the bar; other values show it with that value.
            progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            progressBar.setProgress(newProgress);
            try {
                NBSWebChromeX5Client.initJSMonitorX5(webView, newProgress);
            } catch (Exception e) {
                logger.log(W, e, "Bugly setJavascriptMonitor error");
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            logger.log(D, title);
            // Below Android M, a document title containing "error" in any case is treated as an
            // HTTP error page, type 2.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (mContext != null && !TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    showErrorPage(view, mContext.getString(R.string.webview_http_error), title, 2);
                }
            }
        }

        /**
         * Each console message is logged with its source and line at the mapped level, and
         * returning true marks it as handled.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage != null) {
                Logger.Level level;
                switch (consoleMessage.messageLevel()) {
                    case LOG:
                        level = V;
                        break;
                    case DEBUG:
                        level = D;
                        break;
                    case WARNING:
                        level = W;
                        break;
                    case ERROR:
                        level = E;
                        break;
                    case TIP:
                    default:
                        level = I;
                        break;
                }
                logger.log(level,
                        "【WebView Console】\n{0}\n > SourceId:{1}\n > LineNum:{2}",
                        consoleMessage.message(),
                        consoleMessage.sourceId(),
                        consoleMessage.lineNumber());
            }
            return true;
        }

        /**
         * One chooser may be pending at a time: an older callback is answered with null first,
         * then the new one is kept until onActivityResult answers it.
         */
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (X5JsWebViewFragment.this.filePathCallback != null) {
                X5JsWebViewFragment.this.filePathCallback.onReceiveValue(null);
            }
            X5JsWebViewFragment.this.filePathCallback = filePathCallback;
            try {
                if (mActivity != null) {
                    Intent intent = fileChooserParams.createIntent();
                    // Multiple mode adds EXTRA_ALLOW_MULTIPLE, so the picker may return several
                    // items in ClipData, read by onChooseFile.
                    if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    startActivityForResult(intent, RC_CHOOSE_LOCAL_IMAGE);
                    return true;
                }
            } catch (Exception e) {
                logger.log(W, e, "选择图片失败");
            }
            // Without an activity or when launching fails, the base client decides, and the stored
            // callback stays set.
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Reports share outcomes to the page on shareCallback (1 success, 2 cancel, 3 error) and
     * forwards the same code to ShareUtils and the result to analytics; being static, it holds the
     * web view rather than the fragment.
     */
    private static class JsUMShareListener implements UMShareListener {
        static final String SHARE_CALLBACK = "shareCallback";
        private X5WVJBWebView webView;
        private String posId;
        private final ShareDataInfo shareDataInfo;
        private final SaPageInfo saPageInfo;

        JsUMShareListener(X5WVJBWebView webView, String posId, ShareDataInfo shareDataInfo, SaPageInfo saPageInfo) {
            this.webView = webView;
            this.posId = posId;
            this.shareDataInfo = shareDataInfo;
            this.saPageInfo = saPageInfo;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            logger.log(D, "Start media: {0}", share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            logger.log(D, "Result media: {0}", share_media);
            callJsBridgeHandler(webView, SHARE_CALLBACK, 1);
            ShareUtils.shareCallback(6, null, 1, share_media, posId);
            SaDataHelper.onShareResult(shareDataInfo, share_media, saPageInfo, true);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            logger.log(D, "Error media: {0}", share_media);
            callJsBridgeHandler(webView, SHARE_CALLBACK, 3);
            ShareUtils.shareCallback(6, null, 3, share_media, posId);
            SaDataHelper.onShareResult(shareDataInfo, share_media, saPageInfo, false);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            logger.log(D, "Cancel media: {0}", share_media);
            callJsBridgeHandler(webView, SHARE_CALLBACK, 2);
            ShareUtils.shareCallback(6, null, 2, share_media, posId);
            SaDataHelper.onShareResult(shareDataInfo, share_media, saPageInfo, false);
        }
    }

    /**
     * Static listener for handleDownload that keeps the web view and the target file.
     */
    private static class JsDownloadListener implements DownloadListener {
        static final String DOWNLOAD_CALLBACK = "downloadCallback";
        private final X5WVJBWebView webView;
        private final File file;

        JsDownloadListener(X5WVJBWebView webView, File file) {
            this.webView = webView;
            this.file = file;
        }

        @Override
        public void onStartDownload() {
            callJsBridgeHandler(webView, DOWNLOAD_CALLBACK, 0);
        }

        /**
         * Scans the saved file with its MIME type so the media store picks it up, then tells the
         * page 2; a failure of that call is only logged.
         */
        @Override
        public void onFinishDownload() {
            MediaScanner scanner = new MediaScanner(webView.getContext(), null);
            String path = file.getAbsolutePath();
            scanner.scanFile(path, MimeType.getMimeTypeOfUrl(path));
            try {
                callJsBridgeHandler(webView, DOWNLOAD_CALLBACK, 2);
            } catch (Exception e) {
                logger.log(W, e, "下载成功");
            }
        }

        @Override
        public void onFail(String error) {
            callJsBridgeHandler(webView, DOWNLOAD_CALLBACK, 1);
        }

        @Override
        public void onProgress(int progress) {
        }
    }

    /**
     * Only shareImage does work; it rebuilds the image share from the fields saved by
     * handleShareDialog, so shareContent must already be set.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {
        private final JsUMShareListener shareListener;

        MyShareArticleCallBack(JsUMShareListener shareListener) {
            this.shareListener = shareListener;
        }

        @Override
        public void articleDelete(long articleId) {

        }

        @Override
        public void articleEdit(String description, String content) {

        }

        @Override
        public void shareImage(ShareDataInfo shareDataInfo) {
            ShareDefaultInfo shareInfo = shareContent.defaultInfo;
            ShareImageInfo imageInfo = new ShareImageInfo()
                    .setTitle(shareInfo.title)
                    .setDesc(shareInfo.content)
                    .setFromNick(author)
                    .setFromUid(authorId)
                    .setFromAvatar(shareDataInfo.avatar)
                    .setShareId(shareDataInfo.shareId)
                    .setShareUrl(shareInfo.url)
                    .setMiniCode(ShareContent.wxMiniCode(shareContent))
                    .setImageInfo(shareInfo.pictImage)
                    .setQrCodeTip(qrCodeDesc)
                    .setShareType(6)
                    .setPosKey(entryPosition);
            DialogFragmentHelper.showShareImageDialog(
                    X5JsWebViewFragment.this.getFragmentManager(), SaDataHelper.nextSaPageInfo(X5JsWebViewFragment.this),
                    5,
                    imageInfo,
                    shareContent,
                    shareDataInfo,
                    true,
                    shareListener);
        }
    }

    /**
     * Comment view behind showCommentList and publishComment: opens comment dialogs after a login
     * check and keeps the detail dialog so later add, delete, like and hot changes can update it.
     */
    class CommentDialogView extends SimpleContractView implements ArticleCommentView {
        /**
         * Set by showCommentDialog; the updates below are skipped while it is null or detached.
         */
        private ArticleCommentDetailFragment dialogFragment;

        private CommentDialogView(Context context) {
            super(context);
        }

        /**
         * The dialog opens from the callback handed to checkAndOpenLoginWithCallback, so login is
         * checked first.
         */
        @Override
        public void showCommentFragment(long articleId, ArticleDetailInfo articleInfo, String countMsg,
                                        long replyId, long commentId, String commentNick, boolean isOwn, List<ImageInfo> replayImageList, NotifyInfo notifyInfo) {
            RouterHelper.checkAndOpenLoginWithCallback(
                    mActivity,
                    () -> showCommentDialog(articleId, articleInfo, countMsg, replyId, commentId, commentNick, isOwn, replayImageList));

        }

        @Override
        public void showCommentPublishFragment(long articleId, long replyId, long parentId, String nick, String countMsg, boolean isOwn, List<ImageInfo> replayImageList, int type) {
            RouterHelper.checkAndOpenLoginWithCallback(
                    mActivity,
                    () -> showCommentPubDialog(articleId, replyId, parentId, nick, isOwn, replayImageList, type));
        }

        @Override
        public void showCommentOperationFragment(long parentId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo commentInfo, long articleId,
                                                 long commentId, String nick, String content, boolean isOwn, boolean isSummary, boolean isHot, List<ImageInfo> replayImageList, boolean isDoubleCircle) {
            RouterHelper.checkAndOpenLoginWithCallback(mActivity, () -> showCommentOperationDialog(parentId, articleInfo, commentInfo, articleId, commentId, nick, content, isOwn, isSummary, isHot, replayImageList, isDoubleCircle));
        }

        /**
         * Confirms deletion, then deletes through the API and updates the open detail dialog on
         * success.
         */
        @Override
        public void showDelDialog(ArticleDetailInfo articleInfo, ArticleDetailCommentInfo commentInfo, long commentId, long replyId, long parentId, String nick) {
            DialogFragmentHelper.showCommentDialog(
                    X5JsWebViewFragment.this.getFragmentManager(),
                    articleInfo,
                    commentInfo,
                    replyId,
                    X5JsWebViewFragment.this.getString(R.string.article_comment_del_comment),
                    TextUtils.isEmpty(nick) ? null : X5JsWebViewFragment.this.getString(R.string.article_comment_del_comment_notice_text, nick),
                    true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ApiHelper.getApis().delComment(1, commentId, replyId)
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(success -> onDeleteCommentInfo(commentId, replyId, parentId)));
                        }
                    }, null);
        }

        @Override
        public void showHotDialog(long articleId, long commentId, boolean isHot, String nick, boolean isOwn) {
            String setHotComment = ConfigHelper.getInstance().getConfigString("setHotComment");
            // The cost shown for the user's own comment comes from the setHotComment config and is
            // "20" when that value is empty.
            String integral = TextUtils.isEmpty(setHotComment) ? "20" : setHotComment;
            DialogFragmentHelper.showConfirmDialog(
                    X5JsWebViewFragment.this.getChildFragmentManager(),
                    X5JsWebViewFragment.this.getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
                    isHot ? X5JsWebViewFragment.this.getString(R.string.cancel_hot_comment_text) : isOwn ?
                            X5JsWebViewFragment.this.getString(R.string.set_hot_comment_own_text, integral)
                            : X5JsWebViewFragment.this.getString(R.string.set_hot_comment_text),
                    true, R.string.confirm, R.string.cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Apis apis = ApiHelper.getApis();
                            if (isHot) {
                                apis.cancelHot(articleId, commentId)
                                        .compose(X5JsWebViewFragment.this.bindToLifecycle())
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.toast(result -> {
                                            showMsg("取消成功");
                                            switchHotStatus(isHot, articleId, commentId);
                                        }));
                            } else {
                                apis.setHot(articleId, commentId)
                                        .compose(X5JsWebViewFragment.this.bindToLifecycle())
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.toast(result -> {
                                            // When integralEnough is false the hot status stays as
                                            // it was and a second dialog offers to open the home
                                            // screen.
                                            if (result != null && result.data != null) {
                                                if (result.data.integralEnough) {
                                                    switchHotStatus(isHot, articleId, commentId);
                                                } else {
                                                    DialogFragmentHelper.showConfirmDialog(
                                                            X5JsWebViewFragment.this.getChildFragmentManager(),
                                                            X5JsWebViewFragment.this.getString(R.string.integral_not_enough),
                                                            X5JsWebViewFragment.this.getString(R.string.integral_not_enough_content),
                                                            true, R.string.get_integral_btn, R.string.no_btn,
                                                            (dialog1, which1) -> {
                                                                dialog1.dismiss();
                                                                if (which1 == DialogInterface.BUTTON_POSITIVE) {
                                                                    RouterHelper.openHome(X5JsWebViewFragment.this.getActivity(), null, "1", null);
                                                                }
                                                            }, null);
                                                }
                                            }
                                        }));
                            }
                        }
                    },
                    null);
        }

        /**
         * Null comments are ignored; the chosen report type is sent with target type 1 and the
         * server message is shown.
         */
        @Override
        public void showCommentReportDialog(ArticleDetailCommentInfo commentInfo) {
            if (commentInfo == null) {
                return;
            }
            DialogFragmentHelper.showReportCommentSheet(
                    X5JsWebViewFragment.this.getChildFragmentManager(),
                    SaDataHelper.viewSaPageInfo(this), commentInfo,
                    reportType -> ApiHelper.getApis().setArticleReport(1, commentInfo.id,
                                    reportType, null, null, null)
                            .compose(X5JsWebViewFragment.this.bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.toast(
                                    success -> showMsg(success.msg))));
        }

        @Override
        public void onAddCommentInfo(long parentId, long articleId, long commentId, ArticleDetailCommentInfo commentInfo) {
            if (dialogFragment != null && !dialogFragment.isDetached() && commentInfo != null) {
                dialogFragment.addCommentInfo(articleId, commentId, commentInfo);
            }
        }

        @Override
        public void onDeleteCommentInfo(long parentId, long articleId, long commentId) {
            if (dialogFragment != null && !dialogFragment.isDetached()) {
                dialogFragment.delCommentInfo(articleId, commentId);
                showMsg(X5JsWebViewFragment.this.getString(R.string.article_comment_del_comment_notice_success));
            }
        }

        /**
         * Updates the open dialog first, then calls the API: like true sends delLike and false
         * sends addLike, with type 2 and the analytics properties.
         */
        @Override
        public void syncCommentLike(long articleId, long commentId, String nick, boolean like) {
            if (dialogFragment != null && !dialogFragment.isDetached()) {
                dialogFragment.syncCommentLike(articleId, commentId, nick, like);
            }
            Apis apis = ApiHelper.getApis();
            (like ? apis.delLike(String.valueOf(articleId), 2, getSaProps())
                    : apis.addLike(String.valueOf(articleId), 2, getSaProps()))
                    .compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log());
        }

        @Override
        public void switchHotStatus(boolean isHot, long articleId, long commentId) {
            if (dialogFragment != null && !dialogFragment.isDetached()) {
                dialogFragment.switchHotStatus(isHot, articleId, commentId);
            }
        }

        @Override
        public String getScreenName() {
            return X5JsWebViewFragment.this.getScreenName();
        }


        /**
         * Keeps the returned fragment so onAddCommentInfo and the other updates can reach it.
         */
        private void showCommentDialog(long articleId, ArticleDetailInfo articleInfo, String countMsg,
                                       long replyId, long commentId, String commentNick, boolean isOwn, List<ImageInfo> replayImageList) {
            dialogFragment = (ArticleCommentDetailFragment) DialogFragmentHelper.showArticleCommentDetailDialog(
                    X5JsWebViewFragment.this.getFragmentManager(),
                    1, articleId, articleInfo,
                    replyId, commentId, commentNick, countMsg, isOwn, null, replayImageList,
                    false, this, getScreenName());
        }

        private void showCommentPubDialog(long articleId, long replyId, long commentId, String commentNick, boolean isOwn, List<ImageInfo> replayImageList, int from) {
            DialogFragmentHelper.showArticleCommentPublishDialog(
                    X5JsWebViewFragment.this.getFragmentManager(),
                    SaDataHelper.nextSaPageInfo(X5JsWebViewFragment.this),
                    1,
                    articleId, replyId, commentId, commentNick, null, isOwn,
                    replayImageList, this, "other", getScreenName(), from);
        }

        /**
         * Runs what showCommentOperationFragment's lambda runs once logged in;
         * {@link X5JsWebCommentOperationRunnable} calls it.
         */
        void openCommentOperationDialog(long parentId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo commentInfo, long articleId,
                long commentId, String nick, String content, boolean isOwn, boolean isSummary, boolean isHot, List<ImageInfo> replayImageList, boolean isDoubleCircle) {
            showCommentOperationDialog(parentId, articleInfo, commentInfo, articleId, commentId, nick, content, isOwn, isSummary, isHot, replayImageList, isDoubleCircle);
        }

        private void showCommentOperationDialog(long parentId, ArticleDetailInfo articleInfo, ArticleDetailCommentInfo commentInfo,
                                                long articleId,
                                                long commentId, String commentNick, String countMsg, boolean isOwn, boolean isSummary, boolean isHot, List<ImageInfo> replayImageList, boolean isDoubleCircle

        ) {
            DialogFragmentHelper.showArticleCommentOperationDialog(X5JsWebViewFragment.this.getFragmentManager(), SaDataHelper.nextSaPageInfo(X5JsWebViewFragment.this),
                    parentId, articleInfo, commentInfo, articleId, commentId, commentNick, countMsg, isOwn, isSummary, isHot, replayImageList, isDoubleCircle, 0, this
            );


        }

    }
}
