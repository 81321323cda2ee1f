/*
 * Loads block pages, top tabs and per-user lists from the network and prepares each item's preview
 * text before handing results to the screen's view; it also runs the follow, like, delete and
 * hot-marking actions. The four list loaders share one pipeline. Each one requests a page, binds
 * the request to the presenter's lifecycle, runs createTextInfo on every item of pageContent,
 * applies the netToMain scheduler, and then delivers the result through showBlockList or maps an
 * ApiException to a no-network view or a page error. createTextInfo writes contentStr on each
 * BlockListInfo in place, so the view receives items whose preview may already be cut to 160 or
 * 100 characters with a colored label appended. In the list loaders, failures other than
 * ApiException are only logged.
 */
package com.lanridex.android.module.block;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.TopicFormatTextView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.http.NavZonesHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.SetHotResultInfo;
import com.lanridex.android.data.response.TabDataList;

/**
 * Results reach the screen through BasePresenter's view(...) helper rather than through a field
 * held here.
 */
public class BlockListPresenter extends BasePresenter<BlockListContract.View> implements BlockListContract.Presenter {

    /**
     * Taken once from ApiHelper in the constructor and reused by every request.
     */
    private Apis apis;


    /**
     * The character limit for type 4 items, compared against the topic-formatted text.
     */
    private static final int MAX_PLAIN_TEXT_SHOW_LENGTH = 160;
    /**
     * The character limit for all other item types, compared against desc.
     */
    private static final int MAX_OTHER_SHOW_LENGTH = 100;

    public BlockListPresenter() {
        apis = ApiHelper.getApis();
    }


    @Override
    public void getBlockList(long blockId, int blockType, int sortType, int page) {
        // Optional maps a null body straight to null and prepares the items only when a body is
        // present.
        apis.getBlockHomeData(blockId, blockType, sortType, page)
                .compose(this.<BaseResponse<BlockHomeModel>>bindToLifecycle())
                .map(response -> Optional.ofNullable(response.data)
                        .map(data -> {
                            // Stream.ofNullable turns a null pageContent into a no-op; each item
                            // is changed in place, so the same objects reach the view.
                            Stream.ofNullable(data.pageContent).forEach(this::createTextInfo);
                            return data;
                        }).orElse(null))
                .compose(PaiRxScheduler.<BlockHomeModel>netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    view(view -> view.showBlockList(data));
                }, e -> {
                    logger.log(Logger.Level.W, e, "loadBlockHome");
                    // Only an ApiException leads to a view update; any other error stops after the
                    // log line.
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        // no network
                        if (apiException.getCode() == ApisConstant.DEFAULT_ERROR) {
                            // The DEFAULT_ERROR code takes the whole screen to the no-network
                            // error view, while any other code goes to loadPageError with the page
                            // that failed.
                            view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                        } else {
                            view(v -> v.loadPageError(e.getMessage(), page));
                        }
                    }
                }));
    }


    /**
     * Uses the same pipeline as getBlockList but for one user's blocks; the third request argument
     * is always 1 here.
     */
    public void getBlockUserList(String uid, int page) {
        apis.getUserBlockList(uid, page, 1)
                .compose(this.<BaseResponse<BlockHomeModel>>bindToLifecycle())
                .map(response -> Optional.ofNullable(response.data)
                        .map(data -> {
                            Stream.ofNullable(data.pageContent).forEach(this::createTextInfo);
                            return data;
                        }).orElse(null))
                .compose(PaiRxScheduler.<BlockHomeModel>netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    view(listInfo -> listInfo.showBlockList(data));
                }, e -> {
                    logger.log(Logger.Level.W, e, "loadBlockHome");
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        // no network
                        if (apiException.getCode() == ApisConstant.DEFAULT_ERROR) {
                            view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                        } else {
                            view(v -> v.loadPageError(e.getMessage(), page));
                        }
                    }
                }));
    }

    @Override
    public void getBlockHomeList(int page) {

        // Delivers through showBlockList, like the other list loaders.
        apis.getBlockHomeListData(page)
                .compose(this.<BaseResponse<BlockHomeModel>>bindToLifecycle())
                .map(response -> Optional.ofNullable(response.data)
                        .map(data -> {
                            Stream.ofNullable(data.pageContent).forEach(this::createTextInfo);
                            return data;
                        }).orElse(null))
                .compose(PaiRxScheduler.<BlockHomeModel>netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    view(view -> view.showBlockList(data));
                }, e -> {
                    logger.log(Logger.Level.W, e, "loadBlockHome");
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        // no network
                        if (apiException.getCode() == ApisConstant.DEFAULT_ERROR) {
                            view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                        } else {
                            view(v -> v.loadPageError(e.getMessage(), page));
                        }
                    }
                }));
    }

    public void getBlockHomeMineList(int page) {

        // Loads the current user's home list page, with handling identical to getBlockHomeList
        // apart from the request.
        apis.getBlockHomeMineList(page)
                .compose(this.<BaseResponse<BlockHomeModel>>bindToLifecycle())
                .map(response -> Optional.ofNullable(response.data)
                        .map(data -> {
                            Stream.ofNullable(data.pageContent).forEach(this::createTextInfo);
                            return data;
                        }).orElse(null))
                .compose(PaiRxScheduler.<BlockHomeModel>netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    view(view -> view.showBlockList(data));
                }, e -> {
                    logger.log(Logger.Level.W, e, "loadBlockHome");
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        // no network
                        if (apiException.getCode() == ApisConstant.DEFAULT_ERROR) {
                            view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                        } else {
                            view(v -> v.loadPageError(e.getMessage(), page));
                        }
                    }
                }));
    }

    @Override
    public void getBlockTopList() {
        // NavZonesHelper makes the request; the lifecycle transformer is passed in so the load
        // stays tied to this presenter.
        NavZonesHelper.getInstance().loadBlockTop(this.<BaseResponse<TabDataList>>bindToLifecycle(), nav -> {
            // Passes the group list and gatherLastTime of the loaded TabDataList to the view.
            view(view -> view.showBlockTopList(nav.group, nav.gatherLastTime));
        }, e -> {
            // Unlike the list loaders, an ApiException with any other code shows the not-found
            // image in the full error view, and non-ApiException errors cause no view update and
            // no log here.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // no network
                if (apiException.getCode() == ApisConstant.DEFAULT_ERROR) {
                    view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_no_network));
                } else {
                    view(v -> v.showErrorView(e.getMessage(), R.mipmap.error_not_found));
                }
            }
        });
    }

    public void deleteArticle(long articleId) {
        // Success only tells the view which articleId to remove, and the response body is ignored;
        // an error is shown as a message carrying its text.
        apis.deleteArticle(articleId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> view.deleteArticleModify(articleId));
                }, error -> {
                    view(view -> view.showMsg(error.getMessage()));
                }));
    }

    /**
     * isFollow selects the add or the remove request, and both send getSaProps() along.
     */
    public void switchFollowStatus(boolean isFollow, String uid) {
        (isFollow ? apis.addFollowUser(uid, getSaProps()) : apis.removeFollowUser(uid, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    //更新用户关注数量
                    if (isFollow) {
                        // The local follow count moves by +1 or -1 before the view callback runs.
                        UserHelper.getInstance().updateFollowNum(1);
                    } else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }
                    view(view -> view.changeFollowStatus(isFollow, uid));
                }));
    }

    /**
     * Type 2 selects comment likes; success triggers no view callback.
     */
    public void addCommentLike(boolean isLike, long commentId) {
        // like type 2: comment
        (isLike ? apis.addLike(String.valueOf(commentId), 2, getSaProps())
                : apis.delLike(String.valueOf(commentId), 2, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log());
    }

    @Override
    public void switchHotStatus(boolean isHot, long articleId, long blockId) {
        // isHot describes the current state: true sends cancelHot and false sends setHot.
        if (isHot) {
            apis.cancelHot(articleId, blockId)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> {
                        // On cancel success only a fixed message is shown; the view's
                        // switchHotStatus is not called in this branch.
                        view(view -> view.showMsg("取消成功"));
                    }));
        } else {
            apis.setHot(articleId, blockId)
                    .compose(this.<BaseResponse<SetHotResultInfo>>bindToLifecycle())
                    .compose(PaiRxScheduler.<BaseResponse<SetHotResultInfo>>netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> {
                        view(view -> {
                            // A missing response or data ends the callback without any view
                            // update.
                            if (response == null || response.data == null) {
                                return;
                            }
                            SetHotResultInfo resultInfo = response.data;
                            // integralEnough decides the outcome: if it is true, the view switches
                            // the item, receiving the original isHot value (false here); otherwise
                            // the view is asked to show the get-integral prompt.
                            if (resultInfo.integralEnough) {
                                view.switchHotStatus(isHot, articleId, blockId);
                            } else {
                                view.showGetIntegral();
                            }
                        });
                    }));
        }
    }

    /**
     * Fills contentStr for one item from its text entries and its desc.
     */
    private void createTextInfo(BlockListInfo info) {
        final StringBuilder sb = new StringBuilder();
        // Only entries whose type equals "text" are kept, and the index counts kept entries only,
        // so newlines go between them with none leading; for example, [text "a", other, text "b"]
        // joins to "a\nb".
        Stream.ofNullable(info.textContents)
                .filter(textContent -> TextUtils.equals(textContent.type, "text"))
                .map(textContent -> textContent.content)
                .forEachIndexed(((index, item) -> {
                    if (index > 0) {
                        sb.append('\n');
                    }
                    sb.append(item);
                }));

        String originText = sb.toString();

        // Length is measured on the topic-formatted form, which can differ from originText; a null
        // result counts as length 0.
        CharSequence replaceText = TopicFormatTextView.modifyTopicStyle(originText);
        int showTextLength = replaceText != null ? replaceText.length() : 0;
        //创建文本填充
        // type 4: plain text
        if (info.type == 4) {
            //文本超过默认长度时 取默认、最大长度的内容
            if (showTextLength > MAX_PLAIN_TEXT_SHOW_LENGTH) {
                // For type 4, a formatted length over 160 collapses the raw joined text to its
                // first 160 characters plus the suffix, so 200 characters become 160 plus "... "
                // and the label. Otherwise contentStr takes desc, not the joined text.
                info.contentStr = getCollapsedText(originText, MAX_PLAIN_TEXT_SHOW_LENGTH);
            } else {
                info.contentStr = info.desc;
            }
        } else {
            // Other types use desc only; an empty or null desc leaves contentStr as it was.
            if (!TextUtils.isEmpty(info.desc)) {
                if (info.desc.length() > MAX_OTHER_SHOW_LENGTH) {
                    // For example, a 130-character desc becomes its first 100 characters plus the
                    // suffix, while a desc of 100 or fewer characters is used as is.
                    info.contentStr = getCollapsedText(info.desc, MAX_OTHER_SHOW_LENGTH);
                } else {
                    info.contentStr = info.desc;
                }
            }
        }
    }

    private static CharSequence getCollapsedText(CharSequence text, int length) {
        // Keeps at most length characters; a shorter text is kept whole but still gets the "... "
        // suffix and the label.
        String result = String.valueOf(text).substring(0, Math.min(text.length(), length));
        SpannableStringBuilder content = new SpannableStringBuilder(result);
        content.append("... ");

        SpannableString more = new SpannableString("全文");
        int spanLength = more.length();
        try {
            // If the color cannot be parsed or applied, the failure is logged and the label is
            // still appended, just uncolored.
            more.setSpan(new ForegroundColorSpan(Color.parseColor("#A6A6A6")), 0, spanLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "block color parse exception");
        }
        content.append(more);

        // The result is a SpannableStringBuilder, so the label's color span is carried into
        // contentStr.
        return content;
    }

}
