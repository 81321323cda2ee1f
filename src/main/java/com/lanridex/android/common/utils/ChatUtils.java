package com.lanridex.android.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.span.NoLineClickSpan;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatUtils {
    static final String SHARE_HOST_RELEASE_OLD_LLP = "https://m.old-site.example/";
    static final String SHARE_HOST_RELEASE_OLD_X5J = "https://m.legacy-site.example/";
    static final String SHARE_HOST_RELEASE_OLD_APPVIEW_X5J = "https://appview.legacy-site.example/";
    private static final String MALL = "https://m.old-site.example/fulishe/outsideDetail";
    private static final String MALL_NEW = "https://m.new-site.example/fulishe/outsideDetail";
    private static final String ARITICLE = "https://m.old-site.example/article/show";
    private static final String ARITICLE_NEW = "https://m.new-site.example/article/show";
    private static final String WALL = "https://m.old-site.example/evaluation/wallStart?channelCode=createLips";
    private static final String WALL_NEW = "https://m.new-site.example/evaluation/wallStart?channelCode=createLips";
    private static final String YYT = "https://m.old-site.example/activity/yyt";
    private static final String YYT_NEW = "https://m.new-site.example/activity/yyt";
    private static final String EVALUATE = "https://m.old-site.example/activity/evaluating";
    private static final String EVALUATE_NEW = "https://m.new-site.example/activity/evaluating";
    private static final String ASSESS = "https://m.old-site.example/assess/assessPage";
    private static final String ASSESS_NEW = "https://m.new-site.example/assess/assessPage";
    private static final String TOPIC = "https://m.old-site.example/share/topic/show";
    private static final String TOPIC_NEW = "https://m.new-site.example/share/topic/show";

    private static final String BLOCK = "https://m.old-site.example/share/jiequ/show";
    private static final String BLOCK_NEW = "https://m.new-site.example/share/jiequ/show";
    private static final String GARTHER = "https://m.old-site.example/activity/gather";
    private static final String GARTHER_NEW = "https://m.new-site.example/activity/gather";
    private static final String C5TV = "https://m.old-site.example/article/c5tv";
    private static final String C5TV_NEW = "https://m.new-site.example/article/c5tv";
    private static final String USER_PAGE = "https://m.old-site.example/share/user";
    private static final String USER_PAGE_NEW = "https://m.new-site.example/share/user";
    private static final String ARITICLE_SHARE = "https://m.old-site.example/share/article/show";
    private static final String ARITICLE_SHARE_NEW = "https://m.new-site.example/share/article/show";
    private static final String ARITICLE_SHARE_XWJ = "https://m.legacy-site.example/share/article/show";
    private static final String ARITICLE_SHARE_XWJ_NEW = "https://m.new-site.example/share/article/show";

    /**
     * Matches a router, http or https scheme plus every character up to the next whitespace, so
     * punctuation right after a link becomes part of the match.
     */
    private static final String REGEX = "(router|http|https)://[^\\s]*";
    private static final String TITLE = "title";
    private static final Logger logger = LoggerHelper.getLogger();

    private static final String LIVE_USER_LUCKY = "livestream/userLucky";
    private static final String LIVE_USER_LUCKY_LIST = "livestream/userLuckyList";
    private ChatUtils() {
    }

    /**
     * 将文字中的 router:// 或 http(s):// 链接转换成链接格式
     *
     * @param view    View
     * @param content String
     * @return CharSequence
     */
    public static CharSequence getSpannableContent(IView view, String content) {
        // A null view or context returns the text unchanged with no spans, since the icon drawable
        // and the click handlers both need a context.
        if (view == null) {
            return content;
        }
        Context context = view.getContext();

        if (context == null) {
            return content;
        }
        // Page info is read once here and captured by every click handler built below.
        SaPageInfo saPageInfo = SaDataHelper.viewSaPageInfo(view);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        Pattern pattern = Pattern.compile(REGEX);
        // The matcher runs over the builder that buildLink edits in place. This only works because
        // each replacement has exactly the match's length: later offsets do not shift, and
        // replaced text (spaces plus a label) cannot match again.
        Matcher matcher = pattern.matcher(spannableStringBuilder);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            logger.log(Logger.Level.D, "Router matches start={0}; end={1}; length={2}", start, end, spannableStringBuilder.length());
            // Skips empty or out-of-range matches before their offsets are used on both the
            // builder and the original string.
            if (start < 0 || start >= end || end > spannableStringBuilder.length()) {
                continue;
            }
            buildLink(view, content, context, saPageInfo, spannableStringBuilder, start, end);
        }
        return spannableStringBuilder;
    }

    /**
     * Reads the link from the original content string, which is valid because earlier replacements
     * kept every offset unchanged. A link whose URI fails to parse is left as plain text.
     */
    private static void buildLink(IView view, String content, Context context, SaPageInfo saPageInfo, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        CharSequence sequence = content.subSequence(start, end);
        int length = sequence.length();
        String url = String.valueOf(sequence);
        logger.log(Logger.Level.D, "Router matches url={0}", url);
        String key = "";
        Uri uri = parseUri(url);

        if (uri != null) {
            boolean isRouterLink = parseRouterUri(uri);
            boolean isArticleDetailLink = parseLinkForArticleDetail(uri);

            // Router links use their decoded title query value, falling back to the open-page
            // label when it is missing or fails to decode. Article share links get the open-note
            // label, and all other links get the open-link label.
            if (isRouterLink) {
                String title = null;
                try {
                    title = urlDecode(uri.getQueryParameter(TITLE));
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "URLDecoder");
                }
                key = StringUtils.stringOrEmpty(title, "打开页面");
            } else {
                if (isArticleDetailLink) {
                    key = "打开笔记";
                } else {
                    key = "打开链接";
                }
            }

            int keyLen = key.length();
            StringBuilder sb = new StringBuilder();
            // A link is replaced only when it is at least one character longer than its label.
            // Example: a 20-character http link with the 4-character open-link label becomes 16
            // spaces plus the label. A router link whose title is as long as the URL stays plain
            // text.
            if (length >= keyLen + 1) {
                // pad with spaces so the replacement keeps the original text length
                for (int i = 0; i < length - keyLen; i++) {
                    sb.append(' ');
                }
                key = sb.append(key).toString();
                SpannableString spannableString = new SpannableString(key);

                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_text_link);
                // Bounds must be set before the drawable goes into an image span, which uses them
                // to size what it draws.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // The icon span covers only the padding spaces, so it draws in their place and the
                // label follows it.
                spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, length - keyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The click span runs over the whole replacement, so taps on both the icon and the
                // label trigger it. The flags and uri are captured now and used at tap time.
                spannableString.setSpan(new NoLineClickSpan(context, R.color.colorAccent, v -> {
                    onClickLink(view, context, saPageInfo, isRouterLink, isArticleDetailLink, uri);
                }), 0, key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.replace(start, end, spannableString);
            }
        }
    }

    /**
     * Picks the action from the flags computed in buildLink. Router links become a PushExtrasInfo
     * opened by the push service, article share links load the article first, and other links go
     * to the browser. Any exception is logged so that a failed tap goes no further.
     */
    private static void onClickLink(IView view, Context context, SaPageInfo saPageInfo, boolean isRouterLink, boolean isArticleDetailLink, Uri uri) {
        try {
            logger.log(Logger.Level.D, "Router clicked: {0}", uri);
            if (isRouterLink) {
                PushExtrasInfo data = openRouterPage(uri);
                PushIntentService.handleActionOpenPage(view.getContext(), saPageInfo, data);
            } else if (isArticleDetailLink) {
                openArticleDetail(view, saPageInfo, uri);
            } else {
                openBrowser(context, uri);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Router 打开失败");
        }
    }

    /**
     * Returns null instead of throwing; callers treat null as no link.
     */
    private static Uri parseUri(String url) {
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "parse URI");
        }
        return uri;
    }

    /**
     * Loads the article by its aid on the network scheduler and opens a screen on the main thread.
     * Type 2 opens the video player with the loaded info, and any other type opens the article
     * detail screen. A non-numeric aid reaches those screens as id 0 through parseLong.
     */
    private static void openArticleDetail(IView view, SaPageInfo saPageInfo, Uri uri) {
        ApiHelper.getApis().getArticleDetail(getLinkAid(uri), 0).compose(PaiRxScheduler.netToMain())
                .map(listBaseResponse -> listBaseResponse.data)
                .subscribe(ErrorSubscriber.log(articleInfo -> {
                    if (articleInfo.type == 2) {
                        RouterHelper.openVideoPlayer(view.getContext(), saPageInfo, parseLong(getLinkAid(uri)), articleInfo, false,"Others");
                    } else {
                        RouterHelper.openArticleDetail(view.getContext(), saPageInfo, parseLong(getLinkAid(uri)),"Others");
                    }
                }));
    }

    /**
     * Hosts that pass isSiteHost open straight in the system browser. Other hosts first need
     * confirmation in a dialog, which requires an AppCompatActivity context; from any other
     * context nothing opens.
     */
    private static void openBrowser(Context context, Uri uri) {
        try {
            String host = uri.getHost();
            String url = uri.toString();

            if (host != null && isSiteHost(host)) {
                AppUtils.openSystemBrowser(context, url);
            } else if (context instanceof AppCompatActivity) {
                DialogFragmentHelper.showConfirmDialog(((AppCompatActivity) context).getSupportFragmentManager(), "⚠️即将跳转到外部网站", "安全性未知，是否继续？\n\n" + url,
                        true, R.string.go_on, R.string.cancel, (dialog, which) -> {
                            // Only the confirm button opens the URL; cancelling does nothing.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                AppUtils.openSystemBrowser(context, url);
                            }
                        }, null);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "openBrowser");
        }
    }

    /**
     * Accepts one fixed IP literal, or a host equal to a listed domain or ending in a dot plus one
     * of them, compared in lower case with Locale.ROOT. A subdomain of a listed domain passes,
     * while a host that merely ends with the same letters without the dot fails. A null host
     * throws, so callers check it first.
     */
    public static boolean isSiteHost(String host) {
        String h = host.toLowerCase(Locale.ROOT);
        if (h.equals("203.0.113.10")) {
            return true;
        }
        String[] domains = {"legacy-site.example", "old-site.example", "new-app.example", "new-site.example"};
        for (String domain : domains) {
            if (h.equals(domain) || h.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    private static boolean parseRouterUri(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String page = uri.getQueryParameter("page");
        boolean isRouterUrl1 = TextUtils.equals(scheme, "router");
        boolean isRouterUrl2 = TextUtils.equals(host, "page");
        boolean isRouterUrl3 = !TextUtils.isEmpty(page);
        return isRouterUrl1 && isRouterUrl2 && isRouterUrl3;
    }

    /**
     * Matches any scheme and host whose path is exactly /share/article/show with a non-empty aid,
     * so such a link on any domain is treated as an article.
     */
    private static boolean parseLinkForArticleDetail(Uri uri) {
        String path = uri.getPath();
        String aid = uri.getQueryParameter("aid");
        return TextUtils.equals(path, "/share/article/show") && !TextUtils.isEmpty(aid);
    }

    /**
     * Returns an empty string, never null, when aid is missing.
     */
    private static String getLinkAid(Uri uri) {
        String aid = uri.getQueryParameter("aid");
        if (!TextUtils.isEmpty(aid)) {
            return aid;
        }
        return "";
    }

    /**
     * Copies router query values into a PushExtrasInfo for the push service. page, title and url
     * are URL-decoded, missing values stay null, and a missing or non-numeric numId becomes 0.
     */
    static PushExtrasInfo openRouterPage(Uri uri) {
        PushExtrasInfo data = new PushExtrasInfo();
        data.actionName = uri.getQueryParameter("action_name");
        data.page = urlDecode(uri.getQueryParameter("page"));
        data.tab = uri.getQueryParameter("tab");
        data.numId = parseLong(uri.getQueryParameter("numId"));
        data.strId = uri.getQueryParameter("strId");
        data.uid = uri.getQueryParameter("uid");
        data.title = urlDecode(uri.getQueryParameter("title"));
        data.url = urlDecode(uri.getQueryParameter("url"));
        return data;
    }

    /**
     * Decodes as UTF-8, turning plus signs into spaces and percent escapes into characters. Null
     * or malformed input, such as a stray percent sign, is logged and yields null.
     */
    private static String urlDecode(String data) {
        try {
            data = URLDecoder.decode(data, StandardCharsets.UTF_8.toString());
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "URLDecoder Error");
            data = null;
        }
        return data;
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-range text.
     */
    private static long parseLong(String text) {
        long result = 0L;
        try {
            result = Long.parseLong(text);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "parseLong Error");
        }
        return result;
    }

    /**
     * 拦截站内url并跳转对应页面
     *
     * @param context
     * @param view
     * @param url     跳转的url地址
     */
    public static void openPage(Context context, IView view, String url) {
        // Nothing happens for a null context or view, or an empty URL.
        if (context == null || view == null || TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = parseUri(url);
        // The first matching test wins. URLs for the app web activity are handled before any path
        // check, and the contains tests run before the prefix tests further down. Plain literals
        // pass through urlDecode unchanged.
        if (uri != null && XWJUrlUtils.matchAppWebActivityUrl(uri.toString())) {
            PushExtrasInfo data = new PushExtrasInfo();
            data.actionName = urlDecode("router");
            data.page = urlDecode("appweb");
            data.url = url;
            PushIntentService.handleActionOpenPage(context, SaDataHelper.viewSaPageInfo(view), data);
        }else if (url.contains(GARTHER)||url.contains(GARTHER_NEW)) {
            String gaid = uri.getQueryParameter("gid");
            if (!TextUtils.isEmpty(gaid)) {
                try {
                    RouterHelper.openGatherListActivity(context, SaDataHelper.viewSaPageInfo(view), Long.parseLong(gaid),null, null, null,null);
                } catch (Exception e) {
                    // malformed id: nothing to open
                }
            }else {
                if (context instanceof BaseActivity) {
                    DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), view, url);
                }
            }
        }  else if (url.contains(TOPIC) || url.contains(TOPIC_NEW)) {
            // The topic id is passed on as text without parsing.
            String tid = uri.getQueryParameter("tid");
            if (!TextUtils.isEmpty(tid)) {
                RouterHelper.openTopicDetail(context, SaDataHelper.viewSaPageInfo(view), tid, null, 0, 0, 0, null,-1);
            }else {
                if (context instanceof BaseActivity) {
                    DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), view, url);
                }
            }
        }  else if (url.contains(BLOCK)||url.contains(BLOCK_NEW) ) {
            String jqid = uri.getQueryParameter("jqid");
            if (!TextUtils.isEmpty(jqid)) {
                try {
                    RouterHelper.openBlockHomeActivity(context, SaDataHelper.viewSaPageInfo(view), Long.valueOf(jqid), null);
                } catch (Exception e) {
                    // malformed id: nothing to open
                }
            }else {
                if (context instanceof BaseActivity) {
                    DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), view, url);
                }
            }
        } else if (url.contains(C5TV)|| url.contains(C5TV_NEW)) {
            // Opens the C5TV screen without reading any query value.
            RouterHelper.openC5TvActivity(context, null, SaDataHelper.viewSaPageInfo(view));
        } else if (url.contains(USER_PAGE) || url.contains(USER_PAGE_NEW)) {
            String uid = uri.getQueryParameter("uid");
            if (!TextUtils.isEmpty(uid)) {
                RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(view), uid);
            }else {
                if (context instanceof BaseActivity) {
                    DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), view, url);
                }
            }
        } else if (url.contains(ARITICLE) || url.contains(ARITICLE_SHARE) || url.contains(ARITICLE_SHARE_XWJ)||url.contains(ARITICLE_NEW)|| url.contains(ARITICLE_SHARE_NEW)|| url.contains(ARITICLE_SHARE_XWJ_NEW)) {
            String aid = uri.getQueryParameter("aid");
            String pageRouter=uri.getQueryParameter("page");
            // page=videoPlayer opens the video player with an aid from parseLong, which gives 0
            // for bad input. Otherwise Long.valueOf throws on bad input and the catch below opens
            // nothing.
            if (!TextUtils.isEmpty(aid)) {
                try {
                    if("videoPlayer".equals(pageRouter)){
                        RouterHelper.openVideoPlayer(view.getContext(), SaDataHelper.viewSaPageInfo(view), parseLong(getLinkAid(uri)), null, false,"Others");
                    }else {
                        RouterHelper.openArticleDetail(context, SaDataHelper.viewSaPageInfo(view), Long.valueOf(aid), "Push");
                    }
                } catch (Exception e) {
                    // malformed id: nothing to open
                }
            }else {
                if (context instanceof BaseActivity) {
                    DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), view, url);
                }
            }
        } else if (url.startsWith(ASSESS)|| url.startsWith(YYT) || url.startsWith(EVALUATE) || url.startsWith(WALL)||url.startsWith(MALL)) {
            // Old-domain pages move to the legacy appview host and open in the JS web view. The
            // mall outside-detail page is rebuilt as a detail URL: id=5 and type=1 give the
            // appview host plus fulishe/detail?id=5&&type=1, and a missing value is written as the
            // text null. Other matches only have the old host prefix swapped.
            String replaceUrl = url.contains("https://m.old-site.example/fulishe/outsideDetail") ?
                    SHARE_HOST_RELEASE_OLD_APPVIEW_X5J +
                            "fulishe/detail?id=" + uri.getQueryParameter("id") + "&&type=" + uri.getQueryParameter("type")
                    :
                    url.replace(SHARE_HOST_RELEASE_OLD_LLP, SHARE_HOST_RELEASE_OLD_APPVIEW_X5J);
            RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(view), replaceUrl, null);
        }else if (url.startsWith(ASSESS_NEW)|| url.startsWith(YYT_NEW) || url.startsWith(EVALUATE_NEW) || url.startsWith(WALL_NEW)||url.startsWith(MALL_NEW)) {
            // Applies the same rewrite to new-domain pages, mapped to the new appview host.
            String replaceUrl = url.contains("https://m.new-site.example/fulishe/outsideDetail") ?
                    "https://appview.new-app.example/" +
                            "fulishe/detail?id=" + uri.getQueryParameter("id") + "&&type=" + uri.getQueryParameter("type")
                    :
                    url.replace("https://m.new-site.example/", "https://appview.new-app.example/");
            RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(view), replaceUrl, null);
        } else if (uri != null && parseRouterUri(uri)) {
            PushIntentService.handleActionOpenPage(view.getContext(), null, openRouterPage(uri));
        } else if (context instanceof BaseActivity) {
            // 其他链接打开Webview
            //直播
            if(uri != null && uri.getHost() != null && isSiteHost(uri.getHost()) && (url.contains(LIVE_USER_LUCKY)||url.contains(LIVE_USER_LUCKY_LIST))){
                RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(view), url, null);
                return;
            }
            DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), view, url);
        }
    }
}
