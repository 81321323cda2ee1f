/*
 * Builds the Epoxy rows for the recommended-user list and routes taps from them. Page data lives
 * in the base class's dataList. generateModels turns each entry into a FindFriendRecUserItem_,
 * while setDataList and setMayKnowUserList store new data and request a rebuild. Avatar or
 * nickname taps open the user's page. Follow taps pass a login check, show a confirmation dialog
 * when unfollowing, and then reach the view's followAction. The may-know list is also kept here so
 * the activity can read and patch it.
 */
package com.lanridex.android.module.home.focus.findfriend;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public class FindFriendController extends EndlessLoadingController {

    private FindFriendContract.View iView;

    FindFriendController(FindFriendContract.View iView) {
        this.iView = iView;
    }

    private List<UserPageInfo> mayKnowList;

    List<UserPageInfo> getMayKnowList() {
        return mayKnowList;
    }

    @Override
    protected void generateModels(List dataList) {
        ListHelper.hasData(mayKnowList);

        if (ListHelper.hasData(dataList)) {
            Stream.ofNullable(dataList)
                    .forEachIndexed((index, info) -> getRecUserItem(index, (UserPageInfo) info));
        }
    }

    private void getRecUserItem(int index, UserPageInfo info) {
        // The id joins the index and the uid as text, so index 3 with uid "a9" gives "3a9". The
        // same user at another position therefore gets a different id.
        new FindFriendRecUserItem_()
                .id(index + info.uid)
                .avatar(info.avatar)
                .pendant(info.pendant)
                .honorPic(info.honorPic)
                .name(info.nick)
                .isFollow(info.isFollow)
                .articles(info.articles)
                .utype(info.utype)
                .fansNum(info.fansNum)
                .tips(info.tips)
                .iView(iView)
                .clickListener((model, buildingHolder, itemView, position) -> {
                    Context context = itemView.getContext();
                    if (context == null) {
                        return;
                    }
                    // One listener serves the whole row and branches on the clicked view's id;
                    // taps on other views do nothing.
                    switch (itemView.getId()) {
                        case R.id.item_find_friend_rec_avatar:
                        case R.id.item_find_friend_rec_nick:
                            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), info.rec_uid);
                            break;
                        case R.id.item_find_friend_rec_follow:
                            // fromMayKnow is false here, so changeFollowStatus matches the result
                            // against rec_uid in the recommended list.
                            followClick(context, info, false);
                            break;
                    }

                })
                .addTo(this);
    }

    private void followClick(Context context,UserPageInfo info, boolean fromMayKnow) {
        RouterHelper.checkLoginOrExecute(context, () -> {
            boolean needCancelFollow;
            String uid;
            // If info is missing or has an empty rec_uid, the request falls back to a follow with
            // an empty uid.
            if (info != null && !TextUtils.isEmpty(info.rec_uid)) {
                needCancelFollow = info.isFollow;
                uid = info.rec_uid;
            } else {
                needCancelFollow = false;
                uid = "";
            }

            // An already-followed user is asked to confirm before unfollowing. The cast requires
            // the item's context to be a FragmentActivity.
            if (needCancelFollow) {
                DialogFragmentHelper.showFollowDialog(context,
                        ((FragmentActivity) context).getSupportFragmentManager(),
                        context.getString(R.string.cancel_follow),
                        context.getString(R.string.cancel_follow_notice),
                        true, R.string.confirm, R.string.cancel,
                        uid, view -> {
                            iView.followAction(false, uid,fromMayKnow);
                        }, null);
            } else {
                iView.followAction(true, uid,fromMayKnow);
            }
        });
    }

    /**
     * Returns the live list, not a copy, and the type parameter is unchecked. The activity relies
     * on in-place edits to this list.
     */
    public <T> List<T> getList() {
        return dataList;
    }

    public void setDataList(List<UserPageInfo> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    void setMayKnowUserList(List<UserPageInfo> list) {
        this.mayKnowList=list;
        requestModelBuild();
    }
}
