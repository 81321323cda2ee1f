/*
 * Builds the article list shown in the live room with Epoxy: a title header, one picture-and-text
 * item per LiveArticleInfo, and a loading footer at the end. Each public mutator changes the
 * stored list, title or footer state and then calls requestModelBuild, so buildModels renders from
 * the latest fields. Tapping an item's avatar, nick or intro opens the author's page. Tapping
 * elsewhere first hands the article to the constructor's callback, then opens an article detail or
 * a video player depending on the article type.
 */
package com.lanridex.android.module.livebroadcast.audience;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.module.home.recommend.ArticleListItem_;
import com.lanridex.android.module.home.recommend.ArticlePlainTextItem_;
import com.lanridex.android.module.livebroadcast.anchor.LiveSendTitleItem_;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间文章列控制器
 */
public class LiveArticleShowController extends EpoxyController {

    /**
     * Called from a tap on an article item, before the route is opened. It may be null. Any
     * exception it throws is caught, so the route below it still opens.
     */
    private final Consumer<LiveArticleInfo> callback;
    /**
     * Stays null until the first refresh or append. buildModels reads it through
     * Stream.ofNullable, so a null list renders no article rows.
     */
    private List<LiveArticleInfo> infoList;
    /**
     * HIDE leaves the footer out of the list. Any other value, FAILED included, adds the footer
     * with that state.
     */
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    /**
     * Resource ids for the footer's three texts: loading, end of list, and reload.
     */
    private LoadingItem.LoadingMessage loadingMessage = new LoadingItem.LoadingMessage(
            R.string.loading,
            R.string.the_end,
            R.string.button_reload

    );
    private String title;
    private long selectedId;
    /**
     * Set only by loadingFailed and never cleared, so a later footer state still carries the last
     * retry listener.
     */
    private View.OnClickListener loadMoreClick;

    /**
     * Shows the failed footer and attaches the given listener to it for retrying.
     */
    public void loadingFailed(View.OnClickListener clickListener) {
        this.loadMoreClick = clickListener;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    /**
     * Accepts any state. A null state also hides the footer, because buildModels adds the footer
     * only when the state is neither null nor HIDE.
     */
    public void loadingState(LoadMoreState loadingState) {
        loadMoreState = loadingState;
        requestModelBuild();
    }

    /**
     * Replaces the contents by copying the items into the controller's own list. A null or empty
     * argument is ignored completely: the old items and footer remain and no rebuild is requested.
     */
    public void refreshList(List<LiveArticleInfo> infoList) {
        if (infoList != null && !infoList.isEmpty()) {
            if (this.infoList == null) {
                this.infoList = new ArrayList<>();
            } else {
                this.infoList.clear();
            }
            this.infoList.addAll(infoList);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * Creates the backing list even when nothing is appended. An empty or null argument leaves the
     * footer state alone and requests no rebuild.
     */
    public void appendList(List<LiveArticleInfo> infoList) {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        if (infoList != null && !infoList.isEmpty()) {
            this.infoList.addAll(infoList);
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    /**
     * Paged append. Page 1 clears first, so with 3 items held, page=1 and 5 new items leaves 5.
     * last=true shows the END footer and false hides it. A rebuild is always requested, even for
     * an empty page.
     */
    public void appendList(List<LiveArticleInfo> infoList, int page, boolean last) {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        if (page == 1 && !this.infoList.isEmpty()) {
            this.infoList.clear();
        }
        if (infoList != null && !infoList.isEmpty()) {
            this.infoList.addAll(infoList);
        }
        loadMoreState = last ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    /**
     * Returns the internal list itself, not a copy, and it may be null before the first load.
     */
    public List<LiveArticleInfo> getList() {
        return infoList;
    }

    /**
     * Does nothing when the list is null or already empty. Otherwise it empties the list, hides
     * the footer and requests a rebuild.
     */
    public void clearList() {
        if (infoList != null && !infoList.isEmpty()) {
            infoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    public void setSelected(long id) {
        selectedId = id;
        requestModelBuild();
    }

    public void setTitle(String title) {
        this.title = title;
        requestModelBuild();
    }

    public long getSelectedId() {
        return selectedId;
    }

    public LiveArticleShowController(Consumer<LiveArticleInfo> callback){
        this.callback = callback;
    }

    /**
     * The order of the three steps fixes the on-screen order: header, articles, footer. Items use
     * articleId as their model id, so two entries with the same articleId would produce duplicate
     * model ids.
     */
    @Override
    protected void buildModels() {
        new LiveSendTitleItem_()
                .id("title")
                .title(title)
                .showSendTitle(false)
                .addTo(this);
        Stream.ofNullable(infoList)
                .mapIndexed((index, info) -> getListModel(index, info))
                .forEach(item -> add(item));
        // loading is the AutoModel field that Epoxy fills in and gives an id. The span override
        // returns the full span count, so the footer fills a whole row in a grid.
        loading
                .state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, LiveArticleShowController.this);
    }

    /**
     * Every article maps to the picture-and-text item. The index is only passed through.
     */
    private EpoxyModel getListModel(int index, LiveArticleInfo info) {
        return getArticleItem(index, info);
    }

    /** 获取文章item(文本类型) */
    public static ArticlePlainTextItem_ getPlainTextItem(LiveArticleInfo info) {
        // A null user leaves avatar, honor picture and nick null. No callback is called here,
        // because a static method cannot reach the instance callback.
        String avatar = null;
        String honPic = null;
        String nick = null;
        if (info.user != null) {
            avatar = info.user.avatar;
            honPic = info.user.honorPic;
            nick = info.user.nick;
        }
        return new ArticlePlainTextItem_()
                .id(info.articleId)
                .title(info.title)
                .content(info.title)
                .avatar(avatar)
                .honorpic(honPic)
                .nick(nick)
                .hideLike(true)
                .listener((model, parentView, view, position) -> {
                    Context context = view.getContext();
                    // Returns without routing when the tapped view has no context.
                    if (context == null) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.item_article_user_avatar:
                        case R.id.item_article_user_nick:
                        case R.id.item_article_user_intro:
                            if (info.user != null) {
                                RouterHelper.openUserPage(context, null, info.user.uid);
                            }
                            break;
                        default:
                            // Type 1 opens the article detail and type 2 opens the video player.
                            // Any other type does nothing on tap.
                            if (info.type == 1) {
                                RouterHelper.openArticleDetail(context, null, info.articleId,"Others");
                            } else if (info.type == 2) {
                                RouterHelper.openVideoPlayer(context, null, info.articleId,null,false,"Others");
                            }
                            break;
                    }
                });
    }

    /** 获取文章item(图文类型) */
    public ArticleListItem_ getArticleItem(int index, LiveArticleInfo info) {
        String avatar = null;
        String honPic = null;
        String nick = null;
        if (info.user != null) {
            avatar = info.user.avatar;
            honPic = info.user.honorPic;
            nick = info.user.nick;
        }
        // The item's image comes from the article's picture field wrapped in an ImageInfo.
        ImageInfo imageInfo = new ImageInfo(info.picture);
        return new ArticleListItem_()
                .id(info.articleId)
                .title(info.title)
                .imageInfo(imageInfo)
                .articleType(info.type)
                .avatar(avatar)
                .honorpic(honPic)
                .nick(nick)
                .hideLike(true)
                .listener((model, parentView, view, position) -> {
                    Context context = view.getContext();
                    if (context == null) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.item_article_user_avatar:
                        case R.id.item_article_user_nick:
                        case R.id.item_article_user_intro:
                            if (info.user != null) {
                                RouterHelper.openUserPage(context, null, info.user.uid);
                            }
                            break;
                        default:
                            if (callback != null) {
                                try {
                                    callback.accept(info);
                                } catch (Exception e) {
                                }
                            }
                            // Routing follows the same type rule as the plain-text item: 1 opens
                            // an article, 2 opens a video, anything else does nothing.
                            if (info.type == 1) {
                                RouterHelper.openArticleDetail(context, null, info.articleId,"Others");
                            } else if (info.type == 2) {
                                RouterHelper.openVideoPlayer(context, null, info.articleId,null,false,"Others");
                            }
                            break;
                    }
                });
    }


    @AutoModel
    LoadingItem_ loading;
}
