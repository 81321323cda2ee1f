/*
 * Builds the notification list from the NotifyInfo entries held by EndlessLoadingController and
 * routes taps on each row. generateModels turns each entry into a NotifyLikeItem_ whose id is its
 * list index. Each model gets a click listener that dispatches on the tapped view's id to a user
 * page, an article, a video player, the comment fragment or a follow toggle. After most taps the
 * entry's isRead is set to 1 and a rebuild is requested, which changes that row's model so it is
 * rebound.
 */
package com.lanridex.android.module.home.notify;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.NotifyInfo;

import java.util.List;

class NotifyTabListController extends EndlessLoadingController {

    /**
     * Passed to SaDataHelper to build page info for every route opened from this list.
     */
    private IView iView;
    /**
     * Receives follow toggles and opens the comment fragment.
     */
    private NotifyTabListFragment listFragment;

    NotifyTabListController(IView iView, NotifyTabListFragment listFragment) {
        this.iView = iView;
        this.listFragment = listFragment;
    }

    public List<NotifyInfo> getList() {
        return dataList;
    }

    ArticleDetailInfo getDetailInfo(long articleId) {
        // Returns the first entry whose extras.articleId matches, converted into an
        // ArticleDetailInfo; returns null when the list is null or nothing matches. Null entries
        // are skipped, and extras is read for every other entry.
        return Stream.ofNullable(getList())
                .filter(info -> info != null
                        && info.extras.articleId == articleId)
                .findFirst()
                .map(info -> new ArticleDetailInfo(info.extras.articleId,
                        String.valueOf(info.uid),
                        info.nick,
                        info.avatar,
                        info.extras.articleType)).orElse(null);
    }

    @Override
    protected void generateModels(List dataList) {
        // No data yields no models.
        if (dataList == null) {
            return;
        }

        // The raw list is cast to NotifyInfo, producing one model per entry in list order.
        Stream.ofNullable((List<NotifyInfo>) dataList)
                .mapIndexed((index, info) -> getNotifyModel(index, info))
                .forEach(e -> add(e));
    }

    private EpoxyModel getNotifyModel(int index, NotifyInfo info) {
        NotifyInfo.ExtrasInfo extras = info.extras;
        // The list index becomes the model id, so ids follow positions: removing entry 0 shifts
        // every later id down by one. articleDetailInfo is set to null here, so clickItem passes
        // null to the comment fragment.
        return new NotifyLikeItem_()
                .id(index)
                .uid(info.uid)
                .avatar(info.avatar)
                .pendant(info.pendant)
                .idType(info.idtype)
                .nick(info.nick)
                .time(info.time)
                .articleId(extras.articleId)
                .articleDetailInfo(null)
                .articleImg(extras.pictUrl)
                .isRead(info.isRead)
                .isInvite(info.isInvite)
                .commentType(info.type)
                .content(extras.content)
                .isFollow(extras.isFollow)
                .followMe(extras.followMe)
                .notifyType(info.model)
                .city(extras.cityName)
                .honor(extras.honor)
                .honorName(extras.honorName)
                .gradeName(extras.gradeName)
                .notifyInfo(info)
                .clickListener((item, holder, view, position)
                        -> onClickNotifyItem(item, holder, view, position));
    }

    private void refreshIsRead(int position) {
        // Marks the data entry rather than the model, then rebuilds; the new model's isRead
        // differs, so equals fails and the row rebinds. The adapter position is used as the list
        // index, which matches because models are added one per entry, in order.
        getList().get(position).isRead = 1;
        requestModelBuild();
    }

    private void onClickNotifyItem(NotifyLikeItem_ item, NotifyLikeItem.Holder holder, View view, int position) {
        // Taps on views that no case matches, such as the row itself, fall through to clickItem.
        switch (view.getId()) {
            case R.id.notify_like_avatar:
                clickAvatar(item, holder, view, position);
                break;
            case R.id.notify_like_focus_btn:
                clickFollowBtn(item, holder, view, position);
                break;
            case R.id.notify_like_img:
                clickImage(item, holder, view, position);
                break;
            default:
                clickItem(item, holder, view, position);
                break;
        }
    }

    private void clickFollowBtn(NotifyLikeItem_ item, NotifyLikeItem.Holder holder, View view, int position) {
        NotifyInfo notifyInfo = item.notifyInfo();
        // The fragment performs the follow change; the row is marked read right away.
        listFragment.switchFollowStatus(notifyInfo);
        refreshIsRead(position);
    }

    private void clickImage(NotifyLikeItem_ item, NotifyLikeItem.Holder holder, View view, int position) {
        NotifyInfo notifyInfo = item.notifyInfo();
        // Without notifyInfo nothing opens and the entry stays unread.
        if (notifyInfo == null) {
            return;
        }

        if (notifyInfo.extras != null) {
            // articleType 2 opens the video player and any other value opens the article detail;
            // both receive the comment id and parent id. When extras is null nothing opens, but
            // the entry is still marked read.
            if (notifyInfo.extras.articleType == 2) {
                RouterHelper.openVideoPlayer(holder.getContext(),
                        SaDataHelper.viewSaPageInfo(iView),
                        item.articleId(),
                        notifyInfo.extras.commentId,
                        notifyInfo.extras.commentPid,
                        null,
                        false,
                        "FriendPg");
            } else  {
                RouterHelper.openArticleDetail(holder.getContext(),
                        SaDataHelper.viewSaPageInfo(iView),
                        item.articleId(), notifyInfo.extras.commentId,
                        notifyInfo.extras.commentPid, "FriendPg");
            }
        }

        refreshIsRead(position);
    }

    private void clickAvatar(NotifyLikeItem_ item, NotifyLikeItem.Holder holder, View view, int position) {
        // The uid comes from the model, as set in getNotifyModel.
        RouterHelper.openUserPage(holder.getContext(),
                SaDataHelper.viewSaPageInfo(iView),
                String.valueOf(item.uid()));
        refreshIsRead(position);
    }

    private void clickItem(NotifyLikeItem_ item, NotifyLikeItem.Holder holder, View view, int position) {
        NotifyInfo notifyInfo = item.notifyInfo();
        if (notifyInfo == null) {
            return;
        }

        // Models 1 and 8 that have an article and extras open the comment fragment at that
        // comment; only model 8 also passes the entry itself.
        if ((notifyInfo.model == 1 || notifyInfo.model == 8) && item.articleId() != 0L && notifyInfo.extras != null) {
            listFragment.showCommentFragment(item.articleId(), item.articleDetailInfo, "",
                    notifyInfo.extras.commentId, notifyInfo.extras.commentPid,
                    null, false, null,
                    notifyInfo.model != 8 ? null : notifyInfo);
        } else if (item.articleId() != 0L) {
            // Other entries with an article open it without comment ids; if extras is missing
            // nothing opens, but the entry is still marked read.
            if (notifyInfo.extras != null) {
                if (notifyInfo.extras.articleType == 2) {
                    RouterHelper.openVideoPlayer(holder.getContext(),
                            SaDataHelper.viewSaPageInfo(iView),
                            item.articleId(),
                            null,
                            false,
                            "FriendPg");
                } else {
                    RouterHelper.openArticleDetail(holder.getContext(),
                            SaDataHelper.viewSaPageInfo(iView),
                            item.articleId(),
                            "FriendPg");
                }
            }
        } else if (notifyInfo.model == 5 || notifyInfo.model == 6) {
            // Entries with no article and model 5 or 6 open the sender's user page; any other
            // model is only marked read.
            RouterHelper.openUserPage(holder.getContext(),
                    SaDataHelper.viewSaPageInfo(iView),
                    String.valueOf(notifyInfo.uid));
        }
        refreshIsRead(position);
    }

}
