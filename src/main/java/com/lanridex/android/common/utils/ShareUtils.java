/*
 * Sends share requests to social platforms through the Umeng ShareAction builder, and uses the
 * Tencent QQ SDK, the WeChat open SDK or a plain Android send intent for some cases.
 * shareWithContent checks the server-provided ShareContent and routes it to sharePic for a poster
 * image or to shareLink for a web link. Each of these fills the caller's ShareAction and reports
 * the outcome through the UMShareListener. The QQ mini-program path reads the Tencent object from
 * the singleton, so setTencent must run before it. Further helpers report a share result to the
 * server, detect installed clients and release the Umeng instance.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareUtils {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCEL = 2;
    public static final int RESULT_FAILED = 3;

    private static final String QQ_MINI_APP_ID = "YOUR_QQ_MINI_APP_ID";
    private static final String WX_MINI_USERNAME = "YOUR_WX_MINI_USERNAME";
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Tencent SDK handle kept on the singleton. shareQQMini dereferences it without a check, so
     * setTencent must have stored a non-null instance before any QQ mini-program share.
     */
    private Tencent tencent;

    public Tencent getTencent() {
        return tencent;
    }

    public void setTencent(Tencent tencent) {
        this.tencent = tencent;
    }

    private ShareUtils() {
    }

    public static ShareUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Lazy holder idiom: the JVM builds INSTANCE on the first getInstance call, and class
     * initialization makes that thread-safe without explicit locking.
     */
    private static class InstanceHolder {
        private static final ShareUtils INSTANCE = new ShareUtils();
    }

    public static void shareWithContent(Activity context, ShareContent shareContent, int fromPage,
                                        SHARE_MEDIA sharePlatform, int type, UMShareListener shareListener) {
        // Empty content is reported to the listener as an error and nothing is shared.
        // shareListener is called here without a null check, so callers of this entry point must
        // pass one.
        if (shareContent == null || ObjectUtils.isEmpty(shareContent)) {
            shareListener.onError(sharePlatform, new PaiException("分享内容为空"));
            return;
        }

        // One ShareAction bound to the target platform is built here. The chosen branch fills in
        // text or media and then triggers share() on it.
        ShareAction shareAction = new ShareAction(context).setPlatform(sharePlatform);
        // type 1: poster image, otherwise link
        if (type == 1) {
            sharePic(context, fromPage, shareContent, shareAction, sharePlatform, shareListener);
        } else {
            shareLink(context, fromPage, sharePlatform, shareListener, shareContent, shareAction);
        }
    }

    /**
     * True only for QQ or Qzone when the QQ section is present, has type 3 and has a non-empty
     * mini-program path.
     */
    private static boolean isQqMini(ShareContent shareContent, SHARE_MEDIA sharePlatform) {
        return (sharePlatform == SHARE_MEDIA.QQ
                || sharePlatform == SHARE_MEDIA.QZONE)
                && shareContent.qq != null
                && shareContent.qq.type == 3
                && !TextUtils.isEmpty(shareContent.qq.miniPath);
    }

    /**
     * Only WeChat qualifies. Either a WeChat section of type 3 with a mini path, or a default info
     * that carries a mini path, is enough.
     */
    private static boolean isWxMini(ShareContent shareContent, SHARE_MEDIA sharePlatform) {
        if (sharePlatform != SHARE_MEDIA.WEIXIN) {
            return false;
        }
        return (shareContent.wx != null
                && shareContent.wx.type == 3
                && !TextUtils.isEmpty(shareContent.wx.miniPath))
                || (shareContent.defaultInfo != null
                && !TextUtils.isEmpty(shareContent.defaultInfo.miniPath));
    }

    /**
     * Builds a link share from defaultInfo and dispatches it. A missing defaultInfo is reported as
     * an error, but only when a listener was given.
     */
    public static void shareLink(Activity context, int fromPage, SHARE_MEDIA sharePlatform,
                                 UMShareListener shareListener, ShareContent shareContent, ShareAction shareAction) {
        ShareDefaultInfo defaultShare = shareContent.defaultInfo;
        if (defaultShare == null) {
            if (shareListener != null) {
                shareListener.onError(sharePlatform, new PaiException("分享内容为空"));
            }
            return;
        }

        // type 1: share the password text instead of a link
        if (defaultShare.type == 1) {
            // For QQ, the password text goes through a system send intent aimed at the QQ app
            // instead of Umeng, so the listener gets no callback on this path.
            if (sharePlatform == SHARE_MEDIA.QQ) {
                shareQQIntent(context, defaultShare);
            } else {
                shareAction.withText(defaultShare.tbPassword)
                        .setCallback(shareListener)
                        .share();
            }
            return;
        }
        String targetUrl = defaultShare.url;

        // Tags the link with fromPage. For fromPage 2, 'a.com/p' becomes 'a.com/p?fromPage=2' and
        // 'a.com/p?x=1' becomes 'a.com/p?x=1&fromPage=2'. 'a.com/p?' has no '=' and gets no
        // separator, giving 'a.com/p?fromPage=2'. An empty or null URL is left unchanged.
        if (!TextUtils.isEmpty(targetUrl)) {
            if (targetUrl.contains("?")) {
                targetUrl = targetUrl + (targetUrl.contains("=") ? "&" : "") + "fromPage=" + fromPage;
            } else {
                targetUrl = targetUrl + "?" + "fromPage=" + fromPage;
            }
        }

        UMImage thumbImage;
        String coverUrl = defaultShare.getPictUrl();

        // A non-empty cover becomes a square crop of size 128 from transformSquareCropUrlWater.
        // Otherwise the bundled share logo is used.
        if (!TextUtils.isEmpty(coverUrl)) {
            String thumb = ImageUrlProcess.transformSquareCropUrlWater(coverUrl, 128);
            thumbImage = new UMImage(context, thumb);
        } else {
            thumbImage = new UMImage(context, R.mipmap.share_logo);
        }

        // Sina gets plain text plus a larger rendition of the cover, with the thumbnail attached,
        // in place of the web card the other platforms get.
        if (sharePlatform == SHARE_MEDIA.SINA) {
            String url = ImageUrlProcess.transformUrl(coverUrl, 800, 0, 80);

            UMImage umImage = new UMImage(context, url);
            umImage.setThumb(thumbImage);
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;
            umImage.compressFormat = Bitmap.CompressFormat.JPEG;

            String suffix;
            // fromPage 2 gets its own call-to-action suffix, and every other page gets the short
            // one.
            if (fromPage == 2) {
                suffix = "戳我看完整笔记";
            } else {
                suffix = "戳我>>";
            }
            String defaultTitle = defaultShare.title;
            // The title falls back to the content when it is empty. The text is then title, suffix
            // and tagged URL run together with no separators.
            if (TextUtils.isEmpty(defaultTitle)) {
                defaultTitle = defaultShare.content;
            }
            String text = defaultTitle + suffix + targetUrl;
            // For fromPage 15 the text uses both fields joined by a comma, e.g. title 'T' and
            // content 'C' give 'T,C' + suffix + URL. This replaces the fallback text built above.
            if (fromPage == 15) {
                text = defaultShare.title + "," + defaultShare.content + suffix + targetUrl;
            }
            shareAction.withText(text).withMedia(umImage);
        } else {
            // The web card's description falls back to a string resource when the content is
            // empty.
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(defaultShare.title);
            web.setDescription(TextUtils.isEmpty(defaultShare.content) ?
                    context.getString(R.string.share_link_more) : defaultShare.content);
            web.setThumb(thumbImage);
            shareAction.withMedia(web);
        }
        // Dispatch happens only after the media is attached. The listener then receives the Umeng
        // success, cancel or error callback.
        shareAction.setCallback(shareListener).share();
    }

    /**
     * Shares the server's poster image (sharePictUrl) together with text. A missing defaultInfo or
     * an empty picture URL is logged and reported to the listener as IllegalArgumentException.
     */
    public static void sharePic(Activity context, int fromPage, ShareContent shareContent,
                                ShareAction shareAction, SHARE_MEDIA sharePlatform, UMShareListener shareListener) {
        ShareDefaultInfo defaultInfo = shareContent.defaultInfo;

        if (defaultInfo == null || TextUtils.isEmpty(defaultInfo.sharePictUrl)) {
            logger.log(Logger.Level.W, context.getString(R.string.image_share_fail));
            if (shareListener != null) {
                shareListener.onError(sharePlatform, new IllegalArgumentException("没有找到分享图片"));
            }
            return;
        }

        // Any exception thrown while building or dispatching is caught, logged and passed to the
        // listener, so it never propagates to the caller.
        try {
            String shareImage = defaultInfo.sharePictUrl;
            String imageUrl = ImageUrlProcess.transformUrl(shareImage, 800, 0, 80);
            UMImage umImage = new UMImage(context, imageUrl);
            // The thumbnail is a square crop of size 128 compressed by scaling. The main image is
            // compressed by quality. Both are encoded as JPEG.
            String thumbUrl = ImageUrlProcess.transformSquareCropUrl(shareImage, 128);
            UMImage umImageThumb = new UMImage(context, thumbUrl);
            umImageThumb.compressStyle = UMImage.CompressStyle.SCALE;
            umImageThumb.compressFormat = Bitmap.CompressFormat.JPEG;
            umImage.setThumb(umImageThumb);
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;
            umImage.compressFormat = Bitmap.CompressFormat.JPEG;
            String text;
            // Only Sina gets the link in its text, tagged with fromPage the same way as in
            // shareLink. Other platforms get only the title and content lines from
            // getMultiLineText.
            if (sharePlatform == SHARE_MEDIA.SINA) {
                String targetUrl = defaultInfo.url;
                if (!TextUtils.isEmpty(targetUrl)) {
                    if (targetUrl.contains("?")) {
                        targetUrl = targetUrl + (targetUrl.contains("=") ? "&" : "") + "fromPage=" + fromPage;
                    } else {
                        targetUrl = targetUrl + "?" + "fromPage=" + fromPage;
                    }
                }
                text = StringUtils.getMultiLineText(defaultInfo.title, defaultInfo.content, targetUrl);
            } else {
                text = StringUtils.getMultiLineText(defaultInfo.title, defaultInfo.content);
            }
            shareAction.withText(text)
                    .withMedia(umImage)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, context.getString(R.string.image_share_fail));
            if (shareListener != null) {
                shareListener.onError(sharePlatform, e);
            }
        }
    }

    /**
     * Shares an image file from disk with caller-supplied text, using the same file for the main
     * image and its thumbnail. This builds its own ShareAction and takes the same error reporting
     * as sharePic.
     */
    public static void shareLocalPic(Activity context, SHARE_MEDIA sharePlatform, String imageFilePath,
                                     String text, UMShareListener shareListener) {
        if (TextUtils.isEmpty(imageFilePath)) {
            logger.log(Logger.Level.W, context.getString(R.string.image_share_fail));
            if (shareListener != null) {
                shareListener.onError(sharePlatform, new IllegalArgumentException("没有找到分享图片"));
            }
            return;
        }

        try {
            File imageFile = new File(imageFilePath);
            UMImage umImage = new UMImage(context, imageFile);
            UMImage umImageThumb = new UMImage(context, imageFile);
            umImageThumb.compressStyle = UMImage.CompressStyle.SCALE;
            umImageThumb.compressFormat = Bitmap.CompressFormat.JPEG;
            umImage.setThumb(umImageThumb);
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;
            umImage.compressFormat = Bitmap.CompressFormat.JPEG;
            new ShareAction(context).setPlatform(sharePlatform).withText(text)
                    .withMedia(umImage)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, context.getString(R.string.image_share_fail));
            if (shareListener != null) {
                shareListener.onError(sharePlatform, e);
            }
        }
    }

    /**
     * Reports a share outcome to the server, sending the platform's enum name as the media string,
     * so sharePlatform must be non-null. The request runs on the network scheduler.
     * ErrorSubscriber.log handles errors, and success is only logged.
     */
    public static void shareCallback(int pageCode, String id, int status, SHARE_MEDIA sharePlatform, String actionId) {
        ApiHelper.getApis().shareCallback(pageCode, id, status, sharePlatform.name(), actionId)
                .compose(PaiRxScheduler.network())
                .subscribe(ErrorSubscriber.log(response ->
                        logger.log(Logger.Level.I, "分享回调成功. type: {0}; id: {1}; status: {2}, media: {3}, posId: {4}", pageCode, id, status, sharePlatform, actionId)));
    }

    /**
     * Linear scan of every package returned by getInstalledPackages(0), matching the WeChat
     * package name exactly. A null list yields false.
     */
    public static boolean isWeixinAvailable(Context ctx) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Same scan as isWeixinAvailable, but matching the QQ package name.
     */
    public static boolean isQQClientAvailable(Context ctx) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Releases the resources the Umeng share API holds for this context.
     */
    public static void release(Context context) {
        UMShareAPI.get(context).release();
    }

    /**
     * Adapts Tencent IUiListener callbacks to the Umeng listener and tags each with the original
     * platform. Every outcome is logged, and a null Umeng listener is tolerated.
     */
    private static class QqMiniCallback implements IUiListener {
        private final UMShareListener callback;
        private final SHARE_MEDIA uMedia;

        QqMiniCallback(UMShareListener callback, SHARE_MEDIA uMedia) {
            this.callback = callback;
            this.uMedia = uMedia;
        }

        @Override
        public void onComplete(Object o) {
            logger.log(Logger.Level.W, "Share QQ Mini SUCCESS: {0}", o);
            if (callback != null) {
                callback.onResult(uMedia);
            }
        }

        @Override
        public void onError(UiError uiError) {
            logger.log(Logger.Level.W, "Share QQ Mini ERROR: {0}", uiError);
            if (callback != null) {
                // The Tencent UiError is wrapped in a PaiException carrying only its error
                // message.
                callback.onError(uMedia, new PaiException(uiError.errorMessage));
            }
        }

        @Override
        public void onCancel() {
            logger.log(Logger.Level.W, "Share QQ Mini CANCEL");
            if (callback != null) {
                callback.onCancel(uMedia);
            }
        }

        @Override
        public void onWarning(int code) {

        }
    }

    /**
     * Builds a Tencent SDK parameter bundle for a QQ or Qzone mini-program share and does nothing
     * without defaultInfo. shareContent.qq must be non-null because its miniPath is read.
     */
    private static void shareQQMini(Activity context, SHARE_MEDIA sharePlatform, ShareContent shareContent,
                                    UMShareListener shareListener) {
        if (shareContent.defaultInfo == null) {
            return;
        }
        ShareDefaultInfo defaultInfo = shareContent.defaultInfo;

        Bundle params = new Bundle();
        // The title is cut to at most 30 characters and the summary to 40, so a 50-character title
        // keeps its first 30. An empty title falls back to the app name, and empty content leaves
        // the summary out.
        String title = !TextUtils.isEmpty(defaultInfo.title) ?
                defaultInfo.title.substring(0, Math.min(defaultInfo.title.length(), 30)) : context.getString(R.string.app_name);
        params.putString("title", title);  //标题
        if (!TextUtils.isEmpty(defaultInfo.content)) {
            params.putString("summary", defaultInfo.content.substring(0, Math.min(defaultInfo.content.length(), 40)));  //摘要
        }
        params.putString("targetUrl", defaultInfo.url);  //内容地址

        String pictUrl;
        // The image comes from pictImage's src when pictImage is present, otherwise from
        // getPictUrl.
        if (ObjectUtils.isEmpty(defaultInfo.pictImage)) {
            pictUrl = defaultInfo.getPictUrl();
        } else {
            pictUrl = defaultInfo.pictImage.realmGet$src();
        }
        params.putString("mini_program_appid", QQ_MINI_APP_ID);  // 小程序的appid
        params.putString("mini_program_path", shareContent.qq.miniPath);
        params.putString("mini_program_type", String.valueOf(3));
        // Qzone expects a list under imageUrl while QQ takes a single string. Both send req_type 7
        // and report back through QqMiniCallback.
        if (sharePlatform == SHARE_MEDIA.QZONE) {
            ArrayList<String> images = Lists.newArrayList(pictUrl);
            params.putStringArrayList("imageUrl", images);  //图片地址
            params.putInt("req_type", 7);
            ShareUtils.getInstance().getTencent().shareToQzone(context, params, new QqMiniCallback(shareListener, sharePlatform));
        } else {
            params.putString("imageUrl", pictUrl);  //图片地址
            params.putInt("req_type", 7);
            ShareUtils.getInstance().getTencent().shareToQQ(context, params, new QqMiniCallback(shareListener, sharePlatform));
        }
    }

    /**
     * Shares a WeChat mini-program card through Umeng UMMin, with defaultInfo.url as the web page
     * and wx.miniPath as the page path, so shareContent.wx must be non-null. It does nothing
     * without defaultInfo.
     */
    private static void shareWxMini(Activity context, ShareContent shareContent, UMShareListener shareListener) {
        if (shareContent.defaultInfo == null) {
            return;
        }
        ShareDefaultInfo defaultShare = shareContent.defaultInfo;
        UMMin umMin = new UMMin(defaultShare.url);
        umMin.setUserName(WX_MINI_USERNAME);
        umMin.setPath(shareContent.wx.miniPath);

        umMin.setTitle(defaultShare.title);
        umMin.setDescription(defaultShare.content);
        String coverUrl = defaultShare.getPictUrl();
        UMImage thumbImage;
        // The thumbnail is a square crop of size 500 of the cover, or the bundled logo when there
        // is no cover.
        if (!TextUtils.isEmpty(coverUrl)) {
            String thumb = ImageUrlProcess.transformSquareCropUrl(coverUrl, 500);
            thumbImage = new UMImage(context, thumb);
        } else {
            thumbImage = new UMImage(context, R.mipmap.share_logo);
        }
        umMin.setThumb(thumbImage);

        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Sends a mini-program message straight through the WeChat open SDK to a chat session. It
     * shows the loading state on a BaseActivity, loads a square thumbnail of size 100 through
     * Fresco, and builds and sends the message only in onSuccess. Failure and cancel do nothing.
     */
    static void shareWxMiniDebug(Activity activity, ShareContent shareContent, ShareDefaultInfo shareDefaultInfo) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).loading(R.string.loading, true);
        }
        String thumb = ImageUrlProcess.transformSquareCropUrl(shareDefaultInfo.pictImage.realmGet$src(), 100);
        FrescoLoadUtil.getInstance().loadImageBitmap(thumb,
                new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Uri uri, Bitmap bitmap) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = shareDefaultInfo.url;
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = WX_MINI_USERNAME;     // 小程序原始id
                        miniProgramObj.path = shareContent.wx.miniPath;            //小程序页面路径
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = shareDefaultInfo.title;                    // 小程序消息title
                        msg.description = shareDefaultInfo.content;               // 小程序消息desc
                        // A null bitmap still sends the message, just without a thumbnail.
                        if (bitmap != null) {
                            msg.setThumbImage(bitmap);
                        }

                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                        api.registerApp("YOUR_WX_APP_ID");
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The timestamp makes the transaction string distinct per request, so
                        // WeChat responses can be matched to it.
                        req.transaction = "miniProgram" + System.currentTimeMillis();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }

                    @Override
                    public void onFailure(Uri uri, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(Uri uri) {
                    }
                });
    }

    /**
     * Sends tbPassword as plain text with ACTION_SEND through a chooser, first pinned to QQ's
     * JumpActivity.
     */
    private static void shareQQIntent(Context context, ShareDefaultInfo shareDefaultInfo) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra(Intent.EXTRA_TEXT, shareDefaultInfo.tbPassword);
        intent.setType("text/plain");
        try {
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            Intent chooser = Intent.createChooser(intent, "选择分享途径");
            if (chooser == null) {
                return;
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            intent.setComponent(null);
            context.startActivity(Intent.createChooser(intent, "选择分享途径"));
        }
    }

    /**
     * Callback for article share-menu actions that the host screen implements: image share, edit
     * and delete.
     */
    public interface ShareArticleCallBack {
        void shareImage(ShareDataInfo shareDataInfo);

        void articleEdit(String id, String action);

        void articleDelete(long articleId);
    }
}
