/*
 * Loads pages of challenge and waiting battle items and sends each page to the attached view on
 * the main thread. It also deletes articles, toggles comment likes, and holds helpers that build
 * an item's display text. Both list loaders bind the request to the presenter's lifecycle before
 * switching to the main thread. On failure they log the error, then pick a full-screen no-network
 * view or a per-page error from the ApiException code. Failures that are not ApiException are only
 * logged.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.view.TopicFormatTextView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.BlockListInfo;

public class XWJNewBattlePresenter extends BasePresenter<XWJNewBattleContract.View>
        implements XWJNewBattleContract.Presenter {
    /**
     * Limit for type-4 items. The length is measured on the topic-styled text, but the cut is
     * taken from the raw joined text.
     */
    private static final int MAX_PLAIN_TEXT_SHOW_LENGTH = 160;
    /**
     * Limit applied to desc for every item type other than 4.
     */
    private static final int MAX_OTHER_SHOW_LENGTH = 100;

    private Apis apis;

    /**
     * Fetched once here and shared by every request method below.
     */
    public XWJNewBattlePresenter() {
        apis = ApiHelper.getApis();
    }

    @Override
    public void getHomeVSChallengeList(int page) {
        // The page number goes to both the success and the error callback, so the view knows which
        // page arrived or failed.
        apis.getChallengeList(page)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(resp -> {
                            view(view -> view.showHomeVSChallengeList(resp.data, page, false));
                        },
                        e -> {
                            logger.log(Logger.Level.W, e, "loadBlockHome");
                            // Errors that are not ApiException reach no view callback at all; they
                            // are only logged above.
                            if (e instanceof ApiException) {
                                // -60928: no network connection
                                if (((ApiException) e).getCode() == ApisConstant.DEFAULT_ERROR) {
                                    view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                                } else {
                                    view(view -> {
                                        view.loadPageError(e.getMessage(), page);
                                    });
                                }
                            }
                        }
                ));
    }

    @Override
    public void getHomeVSWaitingList(int page) {
        // Same flow as getHomeVSChallengeList, against the waiting-list endpoint. It reports
        // through showHomeVSWaitingList and reuses the same log tag.
        apis.getWaitingList(page)
                .compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log(resp -> {
                            view(view -> view.showHomeVSWaitingList(resp.data, page, false));
                        },
                        e -> {
                            logger.log(Logger.Level.W, e, "loadBlockHome");
                            if (e instanceof ApiException) {
                                // -60928: no network connection
                                if (((ApiException) e).getCode() == ApisConstant.DEFAULT_ERROR) {
                                    view(view -> view.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                                } else {
                                    view(view -> {
                                        view.loadPageError(e.getMessage(), page);
                                    });
                                }
                            }
                        }
                ));
    }

    /**
     * 删除文章
     */
    @Override
    public void deleteArticle(long articleId) {
        // This call is not composed with bindToLifecycle, unlike the list loaders. On success the
        // view drops the article by id; on failure the error's message goes to showMsg.
        apis.deleteArticle(articleId).compose(PaiRxScheduler.netToMain())
                .subscribe(
                        ErrorSubscriber.log(
                                resp -> {
                                    view(view -> view.deleteArticleModify(articleId));
                                },
                                e -> {
                                    view(view -> view.showMsg(e.getMessage()));
                                }
                        )
                );
    }

    /**
     * Picks addLike or delLike from isLike and sends the id as a string with type 2 plus
     * getSaProps(). The result is only logged by ErrorSubscriber.log(), with no view callback
     * either way.
     */
    @Override
    public void addCommentLike(boolean isLike, long aid) {
        (isLike
                ? apis.addLike(String.valueOf(aid), 2, getSaProps())
                : apis.delLike(String.valueOf(aid), 2, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log());
    }

    /**
     * Fills info.contentStr. All textContents entries of type "text" are joined with newlines,
     * then styled to measure length. Type 4 collapses text over 160 characters, otherwise it uses
     * desc. Other types collapse a desc over 100 characters. An empty desc leaves contentStr
     * untouched.
     */
    private void createTextInfo(BlockListInfo info) {
        CharSequence content = null;
        String source;
        StringBuilder builder = new StringBuilder();

        Stream.ofNullable(info.textContents)
                .filter(v -> TextUtils.equals(v.type, "text"))
                .map(v -> v.content)
                .forEachIndexed((index, v) -> {
                    // Adds a newline only between entries, so ["a","b"] becomes "a\nb" with no
                    // trailing newline.
                    if (index > 0) {
                        builder.append('\n');
                    }
                    builder.append(v);
                });
        source = builder.toString();
        content = TopicFormatTextView.modifyTopicStyle(source);
        // A null styled result counts as length 0, so it never triggers collapsing.
        int len = content == null ? 0 : content.length();
        if (info.type == 4) {
            if (len > MAX_PLAIN_TEXT_SHOW_LENGTH) {
                content = getCollapsedText(source, MAX_PLAIN_TEXT_SHOW_LENGTH);
                info.contentStr = content;
            } else {
                info.contentStr = info.desc;
            }
        } else {
            if (!TextUtils.isEmpty(info.desc)) {
                if (info.desc.length() > MAX_OTHER_SHOW_LENGTH) {
                    content = getCollapsedText(info.desc, MAX_OTHER_SHOW_LENGTH);
                    info.contentStr = content;
                } else {
                    info.contentStr = info.desc;
                }
            }
        }
    }

    /**
     * Keeps at most maxShowLength characters, then appends "... " and a colored label. For
     * example, 250 characters with a limit of 160 give the first 160 characters plus the suffix.
     * Text shorter than the limit is kept whole, but the suffix is still appended.
     */
    private static CharSequence getCollapsedText(CharSequence text, int maxShowLength) {
        String overLine = String.valueOf(text);
        int end = maxShowLength;
        // Math.min keeps substring in range when the text is shorter than the limit.
        overLine = overLine.substring(0, Math.min(text.length(), end));

        SpannableStringBuilder builder = new SpannableStringBuilder(overLine);
        builder.append("... ");
        SpannableString spannableString = new SpannableString("全文");
        int length = spannableString.length();
        // If the color parse fails, it is logged and the label is appended without a color span.
        try {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#A6A6A6")), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "block color parse exception");
        }
        builder.append(spannableString);
        return builder;
    }
}
