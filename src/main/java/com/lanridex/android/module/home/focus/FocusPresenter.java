/*
 * Runs the requests behind the followed-feed screen through the shared Apis and hands results to
 * the attached view. These cover the followed-article feed, recommended and discovered users, and
 * follow, comment-like, delete and hot-toggle actions. Feed items pass through createTextInfo,
 * which fills collapsedText, before the page reaches showMyFollowList. maxid is the only state
 * kept between calls: it is the cursor for recommended-user paging, reset to "0" on page 1 and
 * replaced by each successful response.
 */
package com.lanridex.android.module.home.focus;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.TopicFormatTextView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.module.push.PushIntentService;

import java.util.List;

public class FocusPresenter extends BasePresenter<FocusContract.View>
        implements FocusContract.Presenter{

    /**
     * Character limits for the collapsed preview: the first applies to the topic-styled joined
     * text of type 4 items, the second to desc of every other type.
     */
    private static final int MAX_PLAIN_TEXT_SHOW_LENGTH = 160;
    private static final int MAX_OTHER_SHOW_LENGTH = 100;

    /**
     * Paging cursor returned by the server; only getRecommendFocusList reads or writes it.
     */
    private String maxid = "";
    private Apis apis;

    FocusPresenter(){
        apis = ApiHelper.getApis();
    }

    @Override
    public void loadMyFollow(int pageNum) {
        // When the user is not logged in, nothing is requested and the view gets no callback at
        // all.
        if (UserHelper.getInstance().checkLogin()) {
            apis.getMyFollow(pageNum)
                    .compose(bindToLifecycle())
                    .map(response -> Optional.ofNullable(response.data)
                            .map(it -> {
                                // Prepares collapsed text in place for every item before the page
                                // is emitted; Stream.ofNullable skips a null pageContent.
                                Stream.ofNullable(it.pageContent).forEach(this::createTextInfo);
                                return it;
                            })
                            .orElse(null))
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(articleListPageInfo -> {
                        view(v -> {
                            v.showMyFollowList(articleListPageInfo);
                            // 保存最新关注文章添加时间
                            List<ArticleFocusListInfo> pageContent = articleListPageInfo.pageContent;
                            // The addTime of the item at index 0 is stored as last_article in the
                            // newMail preferences; an empty page leaves the stored value as it
                            // was.
                            if (ListHelper.hasData(pageContent)) {
                                RxSharedPreferences.create(App.getApp().getSharedPreferences("newMail", Context.MODE_PRIVATE))
                                        .getString("last_article")
                                        .set(pageContent.get(0).addTime);
                            }
                        });
                    }, throwable -> {
                        logger.log(Logger.Level.W, throwable, "loadMyFollow");
                        if (throwable instanceof  ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            // This code alone gets the no-network error view. Other ApiExceptions
                            // go to loadPageError with the page number, and so do other
                            // throwables.
                            if (apiException.getCode() == ApisConstant.DEFAULT_ERROR) {
                                view(v -> v.showErrorView(throwable.getMessage(), R.mipmap.error_no_network));
                            } else {
                                view(v -> v.loadPageError(throwable.getMessage(), pageNum));
                            }
                        } else {
                            view(v -> v.loadPageError(throwable.getMessage(), pageNum));
                        }

                    }, () -> {
                        // The completion handler runs after onNext, so on page 1 the new-mail
                        // handling starts only after last_article has had its chance to be
                        // written. Later pages skip it.
                        if (pageNum == 1) {
                            PushIntentService.handleActionNewMail(App.getApp());
                        }
                    }));
        }
    }


    @Override
    public void deleteArticle(long spaceId) {
        // On success the view is told to drop the item with the same id that was sent for
        // deletion; a failure only shows its message.
        apis.deleteArticle(spaceId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(baseResponse -> {
                    view( v -> v.deleteArticleModify(spaceId));
                }, throwable -> view(v -> v.showMsg(throwable.getMessage()))));

    }

    @Override
    public void loadMyFollowUserList(int pageNumber) {
        // Always requests from cursor "0" with the given page number, so it leaves the maxid field
        // alone.
        apis.discoverFriends( "0",pageNumber)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> view(v -> {
                    ResRecommendFollowUser user = new ResRecommendFollowUser();
                    user.title = App.getApp().getString(R.string.text_activity_logger);
                    user.userlist = response.data.pageContent;
                    v.showUserList(user,response.data.maxid);
                }), throwable -> view(v -> v.showMsg(throwable.getMessage()))));
    }

    @Override
    public void getRecommendFocusList(int pageNum, int pageSize) {
        // Example: page 1 sends "0"; if the reply carries maxid "k", the next call for page 2
        // sends "k". A later page requested before any success sends the initial empty string.
        if(pageNum == 1)
            maxid = "0";
        if (UserHelper.getInstance().checkLogin()) {
            apis.discoverFriends(maxid).compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(response -> {
                        // A response without data leaves maxid unchanged and shows nothing. Errors
                        // are also dropped, so the next call reuses the same cursor.
                        if(response.data != null) {
                            maxid = response.data.maxid;
                            view(v -> v.showRecFocusList(response.data.pageContent, response.data.page));
                        }
                    }, throwable -> {

                    }));
        }
    }

    @Override
    public void switchFollowStatus(boolean isFollow, String userId) {
        (isFollow ?
                ApiHelper.getApis().addFollowUser(userId,getSaProps()) :
                ApiHelper.getApis().removeFollowUser(userId, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(baseResponse -> {
                    // The locally cached follow count moves by one only after the server call
                    // succeeds, and before the view is told.
                    if (isFollow) {
                        UserHelper.getInstance().updateFollowNum(1);
                    } else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }

                    view(v->v.changeFollowStatus(isFollow, userId));
                }));
    }

    /**
     * Only the request is sent; the view hears nothing back on success or failure.
     */
    @Override
    public void addCommentLike(boolean like, long commentId) {
        (like ?
                apis.addLike(String.valueOf(commentId),2,getSaProps()) :
                apis.delLike(String.valueOf(commentId),2,getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log());
    }

    @Override
    public void switchHotStatus(boolean hot, long articleId, long userId) {
        // hot is the current state: true cancels and false sets. In both branches the unchanged
        // flag is passed back to the view.
        if (hot) {
            apis.cancelHot(articleId, userId).compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(baseResponse -> view(v -> {
                        v.showMsg("取消成功");
                        v.switchHotStatus(hot, articleId, userId);
                    })));
        } else {
            apis.setHot(articleId, userId).compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(baseResponse -> view(v -> {
                        // Setting succeeds only when the reply says integralEnough; otherwise the
                        // view is asked to show how to get integral. A reply without data does
                        // nothing.
                        if (baseResponse != null && baseResponse.data != null) {
                            if (baseResponse.data.integralEnough) {
                                v.switchHotStatus(hot, articleId, userId);
                            } else {
                                v.showGetIntegral();
                            }
                        }
                    })));
        }
    }

    private void createTextInfo(ArticleFocusListInfo info) {
        StringBuilder flat = new StringBuilder();
        // Only entries of type "text" are joined, one per line: text "a", then an image, then text
        // "b" gives "a\nb".
        Stream.ofNullable(info.textContents)
                .filter(s -> TextUtils.equals(s.type, "text"))
                .map(s -> s.content)
                .forEachIndexed((index, item) -> {
                    if(index > 0) {
                        flat.append('\n');
                    }
                    flat.append(item);
                });
        CharSequence modified = TopicFormatTextView.modifyTopicStyle(flat.toString());
        // A null result from modifyTopicStyle counts as length 0, so a type 4 item then falls back
        // to desc.
        int length = modified != null ? modified.length() : 0;
        info.collapsedStatus = 0;
        // Type 4 is measured on the joined text but still shows desc when it is short. Example:
        // 200 styled characters give the first 160 plus the grey suffix.
        if (info.type == 4) {
            if (length > MAX_PLAIN_TEXT_SHOW_LENGTH) {
                // String.valueOf flattens the styled text, so the collapsed preview keeps only the
                // span added in getCollapsedText.
                info.collapsedText = getCollapsedText(String.valueOf(modified), MAX_PLAIN_TEXT_SHOW_LENGTH);
            } else {
                info.collapsedText = info.desc;
            }
        } else {
            // Other types measure desc itself: a 120-character desc becomes its first 100
            // characters plus the suffix, while a 100-character one is kept whole.
            if (info.desc.length() > MAX_OTHER_SHOW_LENGTH) {
                info.collapsedText = getCollapsedText(info.desc, MAX_OTHER_SHOW_LENGTH);
            } else {
                info.collapsedText = info.desc;
            }
        }
    }

    private static CharSequence getCollapsedText(String text, int length) {
        // Math.min keeps substring in range when the text is shorter than the limit.
        String collapse = text.substring(0, Math.min(text.length(), length));
        SpannableStringBuilder ssb = new SpannableStringBuilder(collapse);
        ssb.append("... ");
        SpannableString expand = new SpannableString("全文");
        int color = Color.parseColor("#A6A6A6");
        // The grey colour covers only the label, and the exclusive bounds keep it from spreading
        // to text inserted at either edge.
        expand.setSpan(new ForegroundColorSpan(color), 0, expand.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(expand);
        return ssb;
    }
}
