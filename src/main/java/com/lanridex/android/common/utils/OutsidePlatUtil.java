/*
 * Works out which outside platform a shared link belongs to, and acts on it. getUrl and pullLinks
 * take the first link out of shared text. getPlatInfo handles profile links and getCepingPlatInfo
 * handles article links; each turns a URL into an integer code. Each first tries a rule list read
 * from config, and uses its built-in substring checks only when that list is empty or missing.
 * jumpOutsidePlat takes one of the 100 to 106 ids, shows a confirmation dialog and then opens that
 * app. getOutsidePlatInfo and getTaocodeInfo fetch data from the API and pass it back through
 * callbacks.
 */
package com.lanridex.android.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Stream;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanridex.android.common.base.IMonitorListener;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PlatUrlInfo;
import com.lanridex.android.data.response.TaocodeInfo;
import com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment;
import com.lanridex.android.module.x5jpublisher.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OutsidePlatUtil {
    /**
     * These are the ids that jumpOutsidePlat switches on. Only 100 to 106 have a case there, so
     * WECHAT, EMAIL, LINK and INS end in the "no platform" toast.
     */
    public static int WEIBO = 100;//微博
    public static int XHS = 101;//小红书
    public static int GREEN = 102;//绿洲
    public static int TIKTOK = 103;//抖音
    public static int BILIBILI = 104;//哔哩哔哩
    public static int KS = 105;//快手
    public static int TAOBAO = 106;//淘宝
    public static int WECHAT = 107;//微信
    public static int EMAIL = 108;//邮箱
    public static int LINK = 109;//链接
    public static int INS = 110;//instagram

    /**
     * 从分享的内容里面，获取链接地址
     */
    public static String getUrl(String shareInfo) {
        // Null or empty text yields null before any pattern runs, so callers must handle a null
        // result.
        if (TextUtils.isEmpty(shareInfo))
            return null;
        // The stricter http/https/www pattern is tried first. Android's Patterns.WEB_URL is only a
        // fallback, and it can also match bare host names that have no scheme.
        String url = pullLinks(shareInfo);
        if (TextUtils.isEmpty(url)) {
            Matcher matcher = Patterns.WEB_URL.matcher(shareInfo);
            // The loop breaks after one pass, so only the first WEB_URL match is kept, just as
            // pullLinks keeps only its first link.
            while (matcher.find()) {
                url = matcher.group();
                break;
            }
        }
        return url;
    }

    /**
     * 获取链接
     */
    public static String pullLinks(String text) {
        ArrayList<String> links = new ArrayList<>();
        String regex =
                "\\(?\\b(http://|https://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            String urlStr = m.group();
            if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            }
            links.add(urlStr);
        }
        if (links.size() == 0) {
            return null;
        } else {
            return links.get(0);
        }
    }

    /**
     * 获取外链的平台信息
     */
    public static int getPlatInfo(String url) {
        // Returns -1 for an empty URL and -2 when nothing matches; every other result is one of
        // the codes 0 to 7.
        if (TextUtils.isEmpty(url)) return -1;
        int plat = -1;
        //先从后台返回的内容里面去判断
        String userLink = ConfigHelper.getInstance().getConfigString("userLink");
        // The "userLink" config value is parsed as a JSON array of PlatUrlInfo rules, and
        // malformed JSON makes Gson throw. When the parsed list has data, only those rules decide
        // and the hard-coded checks below are skipped entirely.
        ArrayList<PlatUrlInfo> list = null;
        if (!TextUtils.isEmpty(userLink)) {
            Gson gson = new Gson();
            list = gson.fromJson(userLink, new TypeToken<ArrayList<PlatUrlInfo>>() {
            }.getType());
        }

        if (ListHelper.hasData(list)) {
            // The first rule with a non-empty platform and link whose link is a substring of the
            // URL wins, so rule order in config matters when links overlap.
            PlatUrlInfo platUrlInfo = Stream.ofNullable(list).filter(item -> {
                return item != null && !TextUtils.isEmpty(item.platform) && !TextUtils.isEmpty(item.link) && url.contains(item.link);
            }).findFirst().orElse(null);
            if (platUrlInfo != null) {
                // Two steps map the rule's name to the same codes the fallback branch returns. For
                // example, "weibo" becomes 1 and then 2, matching the weibo.com/u check. "taobao"
                // becomes 7 and then 0, matching m.tb.cn.
                switch (platUrlInfo.platform) {
                    case "xwj":
                        plat = 0;
                        break;
                    case "weibo":
                        plat = 1;
                        break;
                    case "xhs":
                        plat = 2;
                        break;
                    case "lvzhou":
                        plat = 3;
                        break;
                    case "douyin":
                        plat = 4;
                        break;
                    case "bibi":
                        plat = 5;
                        break;
                    case "taobao":
                        plat = 7;
                        break;
                    case "kuaishou":
                        plat = 6;
                        break;
                }
                // A platform name with no case above leaves plat at -1, which no case here
                // matches, so the result is -2.
                switch (plat) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    case 2:
                        return 4;
                    case 3:
                        return 6;
                    case 4:
                        return 5;
                    case 5:
                        return 3;
                    case 6:
                        return 7;
                    case 7:
                        return 0;
                }
                return -2;
            } else {
                return -2;
            }
        } else {

            // These are plain substring tests, run in this order, and the first hit returns. A URL
            // containing fragments from several checks gets the code of the earliest one.
            if (url.contains("m.ix5j.cn/article")) {
                return 1;
            }

            //微博的判断
            if (url.contains("weibo.com/u")) {
                return 2;
            }

            if (url.contains("www.xiaohongshu.com/user/profile") || url.contains("xhslink.com")) {
                return 4;
            }
            if (
                    url.contains("v.douyin.com") ||
                            url.contains("www.iesdouyin.com/share/user")
            ) {
                return 5;
            }

            if (
                    url.contains("b23.tv") ||
                            url.contains("space.bilibili.com")
            ) {
                return 3;
            }

            //绿洲的判断
            if (url.contains("m.oasis.weibo.cn")) {
                return 6;
            }

            if (
                    url.contains("v.kuaishou.com") ||
                            url.contains("v.kuaishouapp.com") ||
                            url.contains("live.kuaishou.com/profile") ||
                            url.contains("m.yxixy.com/fw/user")
            ) {
                return 7;
            }

            if (url.contains("m.tb.cn")) {
                return 0;
            }
        }
        return -2;
    }

    /**
     * 获取文章的外链平台信息
     */
    public static int getCepingPlatInfo(String url) {
        // Uses the same two-stage lookup as getPlatInfo, but reads the "articleLink" config entry
        // and checks article-page fragments. Neither branch has a taobao case, so a "taobao" rule
        // or an m.tb.cn link gives -2.
        if (TextUtils.isEmpty(url)) return -1;
        int plat = -1;
        //先从后台返回的内容里面去判断
        String articleLink = ConfigHelper.getInstance().getConfigString("articleLink");
        ArrayList<PlatUrlInfo> list = null;
        if (!TextUtils.isEmpty(articleLink)) {
            Gson gson = new Gson();
            list = gson.fromJson(articleLink, new TypeToken<ArrayList<PlatUrlInfo>>() {
            }.getType());
        }

        if (ListHelper.hasData(list)) {
            PlatUrlInfo platUrlInfo = Stream.ofNullable(list).filter(item -> {
                return item != null && !TextUtils.isEmpty(item.platform) && !TextUtils.isEmpty(item.link) && url.contains(item.link);
            }).findFirst().orElse(null);
            if (platUrlInfo != null) {
                // Mirrors getPlatInfo's mapping without "taobao"; for example, "bibi" becomes 5
                // and then 3, the same code a b23.tv link gets below.
                switch (platUrlInfo.platform) {
                    case "xwj":
                        plat = 0;
                        break;
                    case "weibo":
                        plat = 1;
                        break;
                    case "xhs":
                        plat = 2;
                        break;
                    case "lvzhou":
                        plat = 3;
                        break;
                    case "douyin":
                        plat = 4;
                        break;
                    case "bibi":
                        plat = 5;
                        break;
                    case "kuaishou":
                        plat = 6;
                        break;
                }
                switch (plat) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    case 2:
                        return 4;
                    case 3:
                        return 6;
                    case 4:
                        return 5;
                    case 5:
                        return 3;
                    case 6:
                        return 7;
                }
                return -2;
            } else {
                return -2;
            }
        } else {

            if (url.contains("m.ix5j.cn/article")) {
                return 1;
            }

            //微博的判断
            if (url.contains("m.weibo.cn") || url.contains("weibo.com")) {
                return 2;
            }

            if (url.contains("xhslink.com") || url.contains("xiaohongshu.com/discovery/item")) {
                return 4;
            }
            if (
                    url.contains("v.douyin.com") ||
                            url.contains("iesdouyin.com")
            ) {
                return 5;
            }

            if (
                    url.contains("b23.tv") ||
                            url.contains("bilibili.com/video")
            ) {
                return 3;
            }

            //绿洲的判断
            if (url.contains("m.oasis.weibo.cn")) {
                return 6;
            }

            // The plain "kuaishou.com" fragment also covers v.kuaishou.com and live.kuaishou.com,
            // which getPlatInfo lists separately.
            if (
                    url.contains("kuaishou.com") ||
                            url.contains("chenzhongtech.com") ||
                            url.contains("kuaishouapp.com")
            ) {
                return 7;
            }
        }
        return -2;
    }

    /**
     * A null activity or an id of -1 shows the "no platform" toast and returns before the switch.
     */
    public static void jumpOutsidePlat(FragmentActivity activity, int platId) {
        if (activity == null || platId == -1) {
            ToastUtil.showToast(activity, "无跳转平台");
            return;
        }
        String appInfo;
        int platType;
        String plat;
        // Each case pairs a launch target with a display name and a platType for the dialog. Each
        // platType equals what getPlatInfo returns for that platform; for example, 100 gives 2
        // like weibo.com/u, and 106 gives 0 like m.tb.cn.
        switch (platId) {
            case 100:
                appInfo = "com.sina.weibo";
                plat = "微博";
                platType = 2;
                break;
            case 101:
                appInfo = "com.xingin.xhs";
                plat = "小红书";
                platType = 4;
                break;
            case 102:
                // This is the only target that is a URI scheme rather than a package name, and the
                // callback tells the two apart by the "://" it contains.
                appInfo = "oasis://";
                plat = "绿洲";
                platType = 6;
                break;
            case 103:
                appInfo = "com.ss.android.ugc.aweme";
                plat = "抖音";
                platType = 5;
                break;
            case 104:
                appInfo = "tv.danmaku.bili";
                plat = "bilibili";
                platType = 3;
                break;
            case 105:
                appInfo = "com.smile.gifmaker";
                plat = "快手";
                platType = 7;
                break;
            case 106:
                appInfo = "com.taobao.taobao";
                plat = "淘宝";
                platType = 0;
                break;
            default:
                appInfo = null;
                plat = null;
                platType = -1;
                break;
        }
        if (TextUtils.isEmpty(appInfo) || platType == -1) {
            ToastUtil.showToast(activity, "无跳转平台");
            return;
        }

        String finalAppInfo = appInfo;
        String finalPlat = plat;
        // Launching happens only inside the callback given to showThirdJumpDialog, so nothing
        // starts until the dialog code runs it.
        DialogFragmentHelper.showThirdJumpDialog(activity, activity.getSupportFragmentManager(), platType, new TopRewardZhuLiFragment.CallbackListener() {
            @Override
            public void callback() {
                //此时可以进行唤端了
                Intent intent;
                try {

                    // A scheme is opened with an ACTION_VIEW intent. A package name goes through
                    // getLaunchIntentForPackage, which returns null when the package is not
                    // installed or has no launcher activity, and that null leads to the "not
                    // installed" toast.
                    if (finalAppInfo.contains("://")) {
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse(finalAppInfo));
                    } else
                        intent = activity.getPackageManager().getLaunchIntentForPackage(finalAppInfo);

                    if (intent != null) {
                        activity.startActivity(intent);
                    } else {
                        ToastUtil.showToast(activity, "你还没有安装" + finalPlat + "哦～");
                    }
                } catch (Exception e) {
                    // Failures while starting, such as no activity handling the oasis scheme, end
                    // in the same "not installed" toast instead of propagating.
                    ToastUtil.showToast(activity, "你还没有安装" + finalPlat + "哦～");
                }
            }
        }, null);

    }

    /**
     * 获取外链平台用户的昵称信息
     */
    public static void getOutsidePlatInfo(int platform, String src, IMonitorListener iMonitorListener) {
        // Nothing happens and no callback fires for platform 0 (the code getPlatInfo gives taobao
        // links) or -1, an empty src, or a null listener.
        if (platform == 0) return;
        if (platform == -1) return;
        if (TextUtils.isEmpty(src)) return;
        if (iMonitorListener == null) return;
        // The response goes through PaiRxScheduler.netToMain() and is unwrapped to its data field.
        // Under RxJava 2, a null data field makes map fail, so the listener gets onFail.
        ApiHelper.getApis()
                .getPlatUserNick(platform, src)
                .compose(PaiRxScheduler.netToMain())
                .map(baseResponse -> baseResponse.data)
                .subscribe(ErrorSubscriber.log(resUserInfo -> {
                    // If onSuccess throws, it is called a second time with an empty string, so a
                    // listener can see two onSuccess calls for one request.
                    if (resUserInfo != null) {
                        try {
                            iMonitorListener.onSuccess(resUserInfo.nick);
                        } catch (Exception exception) {
                            iMonitorListener.onSuccess("");
                        }

                    }
                }, throwable -> iMonitorListener.onFail(throwable.getMessage())));
    }

    /**
     * 获取淘口令的信息
     */
    public static void getTaocodeInfo(String cpmCode, Consumer<TaocodeInfo> consumer) {
        // Returns silently for an empty code or a null consumer. Otherwise the consumer gets the
        // data, or null when the request fails or the data is null, so null means failure.
        if (TextUtils.isEmpty(cpmCode)) return;
        if (consumer == null) return;
        ApiHelper.getApis().getTaocodeInfo(cpmCode)
                .compose(PaiRxScheduler.netToMain())
                .map(baseResponse -> baseResponse.data)
                .subscribe(ErrorSubscriber.log(taocodeInfo -> consumer.accept(taocodeInfo), throwable -> consumer.accept(null)));
    }
}
