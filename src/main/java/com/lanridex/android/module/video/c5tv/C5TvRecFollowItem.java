/*
 * Builds a recommended-follow card as an Epoxy model group. The constructor turns each user entry
 * into a C5TvRecFollowSubItem_ child model, and bind fills the group's title and optional
 * description from the card's info. Clicks on any child go through one static handler. By the
 * clicked view's id, it opens one of up to four articles, opens the user's page, or hands the
 * follow action to the caller's callback. Equality and hash add info to the group's own, so a
 * changed title or description counts as a changed model.
 */
package com.lanridex.android.module.video.c5tv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelGroup;
import com.airbnb.epoxy.ModelGroupHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.C5TvItemInfo;
import com.lanridex.android.data.response.C5TvUserInfo;

import java.util.List;

class C5TvRecFollowItem extends EpoxyModelGroup {

  private C5TvItemInfo info;

  C5TvRecFollowItem(C5TvContract.View mView, C5TvItemInfo infoEntity, List<C5TvUserInfo> infoUserBeans, OnClickItemCallback listener) {
    // getModels is static because it runs inside the super call, before this instance exists; the
    // child models are fixed from here on.
    super(R.layout.item_c5tv_rec_follow, getModels(mView, infoUserBeans, listener));
    this.info = infoEntity;
  }

  @Override
  public void bind(ModelGroupHolder holder) {
    // super.bind binds the child models first; only the group's own title and description views
    // are filled below.
    super.bind(holder);
    TextView tvTitle = holder.getRootView().findViewById(R.id.rec_follow_title);
    TextView tvDesc = holder.getRootView().findViewById(R.id.rec_follow_desc);
    tvTitle.setText(info.title);
    // A null or empty description hides the row with GONE so it takes no space. Each visibility
    // change is also reported to VdsAgent with the same value.
    if (TextUtils.isEmpty(info.description)) {
      tvDesc.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(tvDesc, View.GONE);
    } else {
      tvDesc.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(tvDesc, View.VISIBLE);
      tvDesc.setText(info.description);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof C5TvRecFollowItem))
      return false;
    if (!super.equals(o))
      return false;
    C5TvRecFollowItem item = (C5TvRecFollowItem) o;
    return Objects.equal(info, item.info);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), info);
  }

  private static List<C5TvRecFollowSubItem_> getModels(C5TvContract.View mView, List<C5TvUserInfo> infoUserBean, OnClickItemCallback listener) {
    // Stream.ofNullable turns a null user list into an empty stream, so the group then has no
    // children. Each child's Epoxy id is the user's uid, and every row field is copied from the
    // user entry.
    return Stream.ofNullable(infoUserBean).mapIndexed((index, item) -> new C5TvRecFollowSubItem_().id(item.uid)
        .avatar(item.avatar).nick(item.nick).articles(item.article).isFollow(item.isFollow).uid(item.uid)
        .idType(item.idType).clickListener((model, parentView, clickedView, position) -> onClickC5TvRecFollowItem(model,
            parentView, clickedView, position, mView, listener)))
        .toList();
  }

  private static void onClickC5TvRecFollowItem(C5TvRecFollowSubItem_ model, BaseEpoxyHolder parentView,
                                               View clickedView, int i, C5TvContract.View mView, OnClickItemCallback listener) {
    // Without a context nothing can be opened, so the click is dropped.
    Context mContext = clickedView.getContext();
    if (mContext == null)
      return;
    List<ArticleDetailInfo> infos = model.articles;
    // The four video tiles map to article indexes 0 to 3; for example, clicking item_rec_video3
    // asks for infos[2]. Ids not listed here, such as the child's root view, do nothing.
    switch (clickedView.getId()) {
      case R.id.item_rec_video1:
        openArticleDetail(mView, mContext, infos, 0);
        break;
      case R.id.item_rec_video2:
        openArticleDetail(mView, mContext, infos, 1);
        break;
      case R.id.item_rec_video3:
        openArticleDetail(mView, mContext, infos, 2);
        break;
      case R.id.item_rec_video4:
        openArticleDetail(mView, mContext, infos, 3);
        break;
      case R.id.item_user_avatar: // 头像
      case R.id.item_user_username: // 昵称
        RouterHelper.openUserPage(mContext, SaDataHelper.viewSaPageInfo(mView), model.uid);
        break;
      case R.id.item_follow: // 关注
        // Passes the follow state as it was bound, so the callback sees what the button showed
        // when it was tapped.
        listener.followClick(mContext, model.uid, model.isFollow);
        break;
    }
  }

  private static void openArticleDetail(C5TvContract.View mView, Context mContext, List<ArticleDetailInfo> infos, int position) {
    // ifPresent skips the open when ListHelper.get yields no element for that position, for
    // example index 3 when the user has only two articles.
    ListHelper.get(infos, position).ifPresent(item -> RouterHelper.openArticleDetail(mContext, SaDataHelper.viewSaPageInfo(mView), item.id,
        item, false, "c5tv"));
  }

  /**
   * Implemented by the card's owner, which receives every follow-button tap from any child.
   */
  interface OnClickItemCallback {
    void followClick(Context mContext, String uid, boolean isFollow);
  }

}
