/*
 * Fragment that lists one comment and its replies for an article. Page 1 from getCommentNextList
 * puts the response's baseInfo entry at position 0, ahead of the replies, and later pages are
 * appended when the endless-loading helper asks for them on scroll. The owner calls setView to
 * supply the ArticleCommentView that handles like and reply clicks, and the CommentFirstInterface
 * that gets total-count changes and the request to switch to the first fragment. Local edits
 * (delete, add, like sync) change the controller's list in place and post it again, with the
 * footer state picked from isLastPage. A decoration draws an 8dp band above adapter position 1,
 * between the baseInfo entry and the rows after it.
 */
package com.lanridex.android.module.userarticle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleCommentPageData;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

@SensorsDataIgnoreTrackAppViewScreen
public class ArticleCommentSecondFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView {
    public final static String PAGE_TAG = ArticleCommentSecondFragment.class.getSimpleName();

    @BindView(R.id.article_detail_comment_list)
    SimpleRecyclerView recyclerView;

    /**
     * Handles like and reply taps from rows. It is set only through setView and stays null until
     * then, so every use is null-checked.
     */
    private ArticleCommentView iView;
    /**
     * Gets total-count updates and the request to switch to the first fragment. Like iView, it
     * comes from setView and is null-checked at each use.
     */
    private ArticleCommentDetailFragment.CommentFirstInterface firstInterface;
    /**
     * Owns the displayed list. It is created in initRecyclerView, so any method that reads it
     * needs bindView to have run first.
     */
    private SimplePagingController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    private long articleId;
    private long commentId;
    /**
     * Count kept as a string. Add and delete move it by +1 or -1 through FormatUtils.formatCount,
     * and each new value is pushed to firstInterface.
     */
    private String totalCount;

    /**
     * Taken from the last loaded page, or true when no page info came back. Local edits use it to
     * pick the END or HIDE footer when they post the list again.
     */
    private boolean isLastPage;

    /**
     * Stores the ids and the count under the keys that onCreate reads back. pageInfo goes to the
     * base class's two-argument setArguments.
     */
    public static ArticleCommentSecondFragment newInstance(SaPageInfo pageInfo, long articleId, long commentId, String totalCount) {
        Bundle bundle = new Bundle();
        bundle.putLong("articleId", articleId);
        bundle.putLong("commentId", commentId);
        bundle.putString("totalCount", totalCount);
        ArticleCommentSecondFragment pagerFragment = new ArticleCommentSecondFragment();
        pagerFragment.setArguments(bundle, pageInfo);
        return pagerFragment;
    }

    /**
     * The owner must call this. Without it, like and reply taps and count changes are dropped,
     * because each use is null-checked.
     */
    void setView(ArticleCommentView view, ArticleCommentDetailFragment.CommentFirstInterface firstInterface) {
        this.iView = view;
        this.firstInterface = firstInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument reads are wrapped so a failure is only logged. Any field not yet read keeps its
        // default of 0 or null.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                articleId = bundle.getLong("articleId");
                commentId = bundle.getLong("commentId");
                totalCount = bundle.getString("totalCount");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    protected int getLayoutRes() {
        // The layout must contain article_detail_comment_list, which is bound to recyclerView.
        return R.layout.fragment_article_comment_first;
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // No presenter is used, because this fragment calls the API itself in loadComment.
        return null;
    }

    @Override
    protected void bindView(View rootView) {
        // initRecyclerView must run first: initLoading attaches the helper to recyclerView, and
        // its loadPage(1) needs controller to exist.
        initRecyclerView(recyclerView);
        initLoading();
        loading(null, true);
    }

    @Override
    public void showErrorView(CharSequence charSequence, int no) {
        updateErrorView(charSequence, null, null, no, null);
    }

    /**
     * Switches to another comment. pause stops scrolling from asking for pages of the old comment,
     * the list is cleared, and page 1 is fetched. That result then resets the helper with the next
     * page number.
     */
    void setArticleId(long articleId, long commentId, String totalCount) {
        this.articleId = articleId;
        this.commentId = commentId;
        this.totalCount = totalCount;
        //重新加载
        loadingHelpers.pause();
        controller.clearList();
        loadPage(1);
    }

    public boolean hasData() {
        return ListHelper.hasData(controller.getList());
    }

    public long getCommentId() {
        return commentId;
    }

    /**
     * Position 0 holds the baseInfo entry inserted on page 1, so this returns that entry's nick.
     */
    public String getNick() {
        return ((ArticleDetailCommentInfo) controller.getList().get(0)).nick;
    }

    /**
     * The count goes down even when commentId is 0 or no row matches. Removing through
     * Iterator.remove drops every row with that id, duplicates included, without breaking the
     * iteration.
     */
    public void delCommentInfo(long commentId) {
        if (getContext() == null || controller == null) {
            return;
        }
        totalCount = FormatUtils.formatCount(totalCount, -1);
        if (firstInterface != null) {
            firstInterface.changeTotalCount(totalCount);
        }
        List<ArticleDetailCommentInfo> commentList = controller.getList();
        if (ListHelper.hasData(commentList) && commentId != 0) {
            Iterator<ArticleDetailCommentInfo> iterator = commentList.iterator();
            while (iterator.hasNext()) {
                ArticleDetailCommentInfo itemInfo = iterator.next();
                if (itemInfo != null && itemInfo.id == commentId) {
                    iterator.remove();
                }
            }
        }
        controller.setPageList(commentList, isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
        // If the list is now empty, the page-1 path of loadFailed shows the empty-comment error
        // view.
        if (!ListHelper.hasData(commentList)) {
            loadFailed(1);
        }
    }

    /**
     * The new comment goes to the end of the list. hideErrorView clears any empty-state view left
     * by an earlier empty load or delete.
     */
    public void addCommentInfo(ArticleDetailCommentInfo comment) {
        if (getContext() == null || controller == null) {
            return;
        }
        if (comment == null) {
            return;
        }
        //评论总数 +1
        totalCount = FormatUtils.formatCount(totalCount, 1);
        if (firstInterface != null) {
            firstInterface.changeTotalCount(totalCount);
        }
        List<ArticleDetailCommentInfo> commentList = controller.getList();
        commentList.add(comment);
        hideErrorView();
        controller.setPageList(commentList, isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
    }

    /**
     * isLike is the state before the tap, so it is flipped and the count moves the other way. For
     * example, likeNum "5" with isLike false sets isLike true and calls formatCount("5", 1). The
     * same input with isLike true gives false and -1.
     */
    public void syncCommentLike(long commentId, String likeNum, boolean isLike) {
        List<ArticleDetailCommentInfo> commentList = controller.getList();
        if (commentList == null || commentId == 0) return;
        Stream.ofNullable(commentList).forEach(value -> {
            if (value != null && value.id == commentId) {
                value.isLike = !isLike;
                value.likeNum = FormatUtils.formatCount(likeNum, !isLike ? 1 : -1);
            }
        });
        controller.setPageList(commentList, isLastPage ? LoadMoreState.END : LoadMoreState.HIDE);
    }

    /**
     * Builds one row model per comment. The row's click listener picks its action from the id of
     * the tapped child view.
     */
    private EpoxyModel getCommentItem(ArticleDetailCommentInfo item) {
        return new ArticleDetailCommentItem_()
                .id(item.id)
                .avatar(item.avatar)
                .idType(item.idType)
                .nick(item.nick)
                .publishTime(item.publishTime)
                .isAuthor(item.isAuthor)
                .medal(item.medal)
                .commentNum(item.commentNum)
                .content(item.content)
                .replyNick(item.replyNick)
                .replyUid(item.replyUid)
                .isLike(item.isLike)
                .likeNum(item.likeNum)
                .replyTo(item.replyTo)
                .isShen(item.isHotShen)
                .commentImage(item.commentImage)
                .listener((model, holder, v, pos) -> {
                    switch (v.getId()) {
                        case R.id.item_article_comment_like:
                            if (iView != null) {
                                // Sends the row's state before the tap, which matches the pre-tap
                                // isLike that syncCommentLike expects.
                                iView.syncCommentLike(item.id, item.pid, item.likeNum, item.isLike);
                            }
                            break;
                        case R.id.item_article_comment_content_frame:
                        case R.id.item_article_comment_image_container:
                        case R.id.item_article_comment_time:
                            if (iView != null) {
                                // Replies pass item.id as both the comment id and the pid.
                                iView.showCommentPublishFragment(articleId, item.id, item.id, item.nick, null, false, null, 0);
                            }
                            break;
                        case R.id.item_article_comment_avatar:
                        case R.id.item_article_comment_nick:
                            RouterHelper.openUserPage(getContext(), SaDataHelper.nextSaPageInfo(this), item.uid);
                            break;
                        case R.id.item_article_comment_medal:
                            RouterHelper.openJsWebView(getContext(), SaDataHelper.viewSaPageInfo(this), PaiEnvConfig.env().webHost("/app/dist/medalActivity.html"), null);
                            break;
                        case R.id.item_article_comment_image:
                            Context context = getContext();
                            // Returning leaves only the lambda. The image viewer is skipped when
                            // the fragment has no context.
                            if (context == null) {
                                return;
                            }
                            goImageDetail(model.commentImage, context);
                            break;
                    }
                });
    }

    /**
     * The helper is paused first, so scrolling cannot request pages before page 1 arrives.
     * showArticleComment later resets it with nextPageNo. requestPage events lead to loadPage, and
     * isEnd events switch the footer between the end state and hidden.
     */
    protected void initLoading() {
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        loadPage(1);
    }

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Each ArticleDetailCommentInfo in the controller's list becomes a row through
        // getCommentItem.
        controller = recyclerView.buildModels(ArticleDetailCommentInfo.class, this::getCommentItem);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
    }

    /**
     * Only pages after the first show the footer spinner. Page 1 relies on the fragment's own
     * loading view.
     */
    protected void loadPage(final int pageNo) {
        if (pageNo > 1) {
            controller.showLoading();
        }
        loadComment(null, pageNo).subscribe(ErrorSubscriber.log(comments -> {
            // A null body, or page 1 without baseInfo, shows a not-found message and hands control
            // back to the first fragment. Later pages may omit baseInfo.
            if (comments == null || (comments.baseInfo == null && pageNo == 1)) {
                showMsg(R.string.comment_not_fount);
                if (firstInterface != null) {
                    firstInterface.switchFirstFragment();
                }
            } else {
                if (pageNo == 1) {
                    // baseInfo goes to index 0 only on page 1. getNick and the divider at position
                    // 1 depend on this placement.
                    comments.pageContent.add(0, comments.baseInfo);
                }
                showArticleComment(comments.pageContent, comments.page);
            }
        }, e -> {
            // Any request error goes to loadFailed with the same page number, so a retry fetches
            // that page again.
            loadFailed(pageNo);
        }));
    }

    private void goImageDetail(ImageInfo imageInfo, Context context) {
        if (imageInfo == null) {
            showMsg(R.string.image_list_empty);
        } else {
            RouterHelper.openSingleImageViewer(context, SaDataHelper.nextSaPageInfo(this), imageInfo, true);
        }
    }

    /**
     * With a null page, nextPageNo stays 0 and isLastPage stays true. The rows are still appended.
     */
    private void showArticleComment(List<ArticleDetailCommentInfo> comments, PageData.Page page) {
        hideErrorView();
        int nextPageNo = 0;
        isLastPage = true;
        if (page != null) {
            int currentPageNo = page.currentPageNo;
            nextPageNo = page.nextPageNo;
            isLastPage = page.lastPage();
        }
        controller.appendList(comments, page);
        // Gives the helper the next page number to request when the user scrolls near the end.
        loadingHelpers.reset(nextPageNo);
        dismissLoading();
    }


    /**
     * The response is received on the main thread and bound to the fragment's lifecycle, so a
     * reply that arrives after teardown is not delivered. Only the data field is passed on.
     */
    private Observable<ArticleCommentPageData> loadComment(String viewMode, int pageNo) {
        return ApiHelper.getApis().getCommentNextList(articleId, commentId, viewMode, pageNo)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(res -> res.data);
    }

    /**
     * For pages after the first, the helper is paused and its loading marked failed, and the
     * footer gets a retry that calls loadPage with the same pageNo. For page 1, the empty-comment
     * error view is shown, with no text when the fragment is detached.
     */
    private void loadFailed(int pageNo) {
        dismissLoading();
        recyclerView.setRefreshing(false);
        if (pageNo > 1) {
            //加载失败 停止loading 接口事件 端口滑动事件
            loadingHelpers.pause();
            //悬浮点击加载事件
            loadingHelpers.loadingFinish(false);
            //加载更多失败
            controller.loadingFailed((v) -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(pageNo);
            });
        } else {
            Context context = getContext();
            showErrorView(context == null ? null : context.getString(R.string.article_comment_empty), R.mipmap.error_no_comment);
        }
    }

    /**
     * getItemOffsets gives adapter position 1 an 8dp top gap and records its height in pixels.
     * onDraw then fills exactly that gap across the padded width. mDividerHeight is 0 until
     * getItemOffsets has run for that row.
     */
    public class DividerItemDecoration extends RecyclerView.ItemDecoration {
        private float mDividerHeight;
        private Paint mPaint;

        private DividerItemDecoration(Context context) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(ContextCompat.getColor(context, R.color.xwjDivider));
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int index = parent.getChildAdapterPosition(view);
                if (index == 1) {
                    float dividerTop = view.getTop() - mDividerHeight;
                    float dividerLeft = parent.getPaddingLeft();
                    float dividerBottom = view.getTop();
                    float dividerRight = parent.getWidth() - parent.getPaddingRight();
                    c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
                }
            }
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int index = parent.getChildAdapterPosition(view);
            if (index == 1) {
                outRect.top = DisplayUtil.dip2px(view.getContext(), 8f);
                mDividerHeight = outRect.top;
            }
        }
    }

    /**
     * A rightward fling asks firstInterface to switch to the first fragment. It needs more than
     * 120px of horizontal travel and a horizontal speed above 200 px/s in either direction. For
     * example, a 150px move at 300 px/s switches, but a 100px move does not.
     */
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1：第1个ACTION_DOWN MotionEvent
            // e2：最后一个ACTION_MOVE MotionEvent
            // velocityX：X轴上的移动速度，像素/秒
            // velocityY：Y轴上的移动速度，像素/秒
            if (e1 == null || e2 == null) {
                return false;
            }
            if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                // 向右滑动
                if (firstInterface != null) {
                    firstInterface.switchFirstFragment();
                    return true;
                }

            }
            return false;

        }

        /**
         * Returning true claims the down event, so the detector keeps tracking the gesture and can
         * report the fling.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

}
