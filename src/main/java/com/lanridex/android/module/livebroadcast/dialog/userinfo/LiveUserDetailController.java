/*
 * Builds the Epoxy list for a live-broadcast user detail dialog. The list starts with one header
 * model holding the user's nickname, signature and counts, followed by one article model per entry
 * in the inherited dataList. setUserInfo and setUserAuthShowTagsInfo store the header data and
 * request a rebuild, and generateModels reads those fields on the next build. A click on an
 * article either opens its detail page or toggles its like through the API, depending on which
 * view was clicked. resetArticleInfoItem and deleteArticle edit or replace dataList and then
 * rebuild.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;

import java.util.List;

public class LiveUserDetailController extends EndlessLoadingController {
    public static LiveUserDetailArticlePlainTextItem_ getPlainTextItem(ArticleDetailInfo info, OnModelClickListener<LiveUserDetailArticlePlainTextItem_, LiveUserDetailArticlePlainTextItem.Holder> listener) {
        // info is set twice in this chain with the same value; getArticleDetailInfo later reads it
        // back from the model when a click arrives.
        return new LiveUserDetailArticlePlainTextItem_()
                .id(info.id)
                .info(info)
                .title(info.title)
                .content(info.desc)
                .likeNum(info.likeNum)
                .isLike(info.isLike)
                .info(info)
                .listener(listener);
    }

    public static LiveUserDetailArticleListItem_ getArticleItem(ArticleDetailInfo info, OnModelClickListener<LiveUserDetailArticleListItem_, LiveUserDetailArticleListItem.Holder> listener) {
        return new LiveUserDetailArticleListItem_()
                .id(info.id)
                .info(info)
                .title(info.title)
                .imageInfo(info.pictUrl)
                .articleType(info.type)
                .likeNum(info.likeNum)
                .isLike(info.isLike)
                .info(info)
                .listener(listener);
    }

    /**
     * Any model other than the two article item types, such as the header, gives null, and
     * clickArticleItem then does nothing.
     */
    public static ArticleDetailInfo getArticleDetailInfo(EpoxyModel model) {
        if (model instanceof LiveUserDetailArticleListItem_) {
            return ((LiveUserDetailArticleListItem_) model).info();
        } else if (model instanceof LiveUserDetailArticlePlainTextItem_) {
            return ((LiveUserDetailArticlePlainTextItem_) model).info();
        }
        return null;
    }

    public List getList() {
        return dataList;
    }

    public void resetArticleInfoItem(ArticleDetailInfo info) {
        if (info == null) {
            return;
        }
        try {
            // Every entry whose id matches gets the like, favourite and comment state of info, so
            // it shows the new values after the rebuild. If the cast or the loop throws, the catch
            // ends the call with no rebuild.
            Stream.ofNullable((List<ArticleDetailInfo>) dataList).forEach(it -> {
                if (it != null && it.id == info.id) {
                    it.isFavorite = info.isFavorite;
                    it.isLike = info.isLike;
                    it.commentNum = info.commentNum;
                    it.likeNum = info.likeNum;
                }
            });
            requestModelBuild();
        } catch (Exception e) {

        }
    }

    public void deleteArticle(Long id) {
        try {
            // A new list is built without null entries or the entry with this id, and it replaces
            // dataList, so later appends go to the new list.
            dataList = Stream.ofNullable((List<ArticleDetailInfo>) dataList)
                    .filter(info -> info != null && info.id != id)
                    .collect(Collectors.toList());
            requestModelBuild();
        } catch (Exception e) {

        }
    }

    @Override
    public void clearList() {
        // The held list is emptied in place only when it has data, so a null list is never touched
        // before the parent's clear runs.
        if (ListHelper.hasData(dataList)) {
            dataList.clear();
        }
        super.clearList();
    }

    private Context context;
    private UserPageOtherInfo userPageOtherInfo;
    private String userId;
    private UserAuthShowTagsInfo authShowTagsInfo;
    private boolean isAuthor;

    /**
     * context is only used to open the article detail page, and clicks are ignored while it is
     * null.
     */
    LiveUserDetailController(Context context, String userId, boolean isAuthor) {
        this.context = context;
        this.userId = userId;
        this.isAuthor = isAuthor;
    }

    public void setUserInfo(UserPageOtherInfo info) {
        userPageOtherInfo = info;
        requestModelBuild();
    }

    public void setUserAuthShowTagsInfo(UserAuthShowTagsInfo info) {
        authShowTagsInfo = info;
        requestModelBuild();
    }


    @Override
    protected void generateModels(List data) {
        // These defaults let the header be built before setUserInfo is called, showing blank text
        // and counts of "0".
        String nick = "";
        String sign = "";
        String fansNum = "0";
        int articleNum = 0;
        String likeNum = "0";
        if (userPageOtherInfo != null) {
            nick = userPageOtherInfo.nick;
            sign = userPageOtherInfo.signature;
            fansNum = userPageOtherInfo.fansNum;
            articleNum = userPageOtherInfo.articles;
            likeNum = userPageOtherInfo.likefavNum;
        }
        // The fixed id "user_title" keeps the header as one stable model across rebuilds.
        new LiveUserTitleItem_()
                .id("user_title")
                .nick(nick)
                .content(sign)
                .fansNum(fansNum)
                .articleNum(String.valueOf(articleNum))
                .favNum(likeNum)
                .authShowTagsInfo(authShowTagsInfo)
                .addTo(this);
        if (data != null) {
            // mapIndexed passes each index as position, which getListModel does not read.
            Stream.ofNullable((List<ArticleDetailInfo>) data).mapIndexed(this::getListModel).forEach(this::add);
        }
    }

    private EpoxyModel getListModel(int position, ArticleDetailInfo info) {
        int model = info.model;
        // Type 4 articles get the plain-text item built from title and desc; every other type gets
        // the list item with a picture and an article type.
        if (info.type == 4) {
            return getPlainTextItem(info, this::clickArticleItem);
        }
        return getArticleItem(info, this::clickArticleItem);
    }


    /**
     * The call goes to delLike when the item is liked and to addLike when it is not. The item is
     * only changed in the success callback, so a failed request leaves isLike and likeNum as they
     * were.
     */
    public static void switchLikeStatus(ArticleDetailInfo item, EpoxyController controller) {
        Apis apis = ApiHelper.getApis();
        boolean isLike = item.isLike;
        (isLike ? apis.delLike(String.valueOf(item.id), 1, null) : apis.addLike(String.valueOf(item.id), 1, null))
                .compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.toast(response -> {
            item.isLike = !isLike;
            // The count moves by +1 for a new like and by -1 for a removed one; for example,
            // liking an item with likeNum 5 passes 5 and 1 to formatCount.
            item.likeNum = FormatUtils.formatCount(item.likeNum, !isLike ? 1 : -1);
            controller.requestModelBuild();
        }));
    }

    private void clickArticleItem(EpoxyModel model, EpoxyHolder holder, View view, int position) {
        ArticleDetailInfo item = getArticleDetailInfo(model);
        if (context == null || item == null) {
            return;
        }
        // Only a click on the view with id item_article_num toggles the like; a click on any other
        // view opens the detail page.
        if (view.getId() != R.id.item_article_num) {
            RouterHelper.openArticleDetail(context, null, item.id, item, false, "Others");
        } else {
            switchLikeStatus(item, this);
        }
    }
}
