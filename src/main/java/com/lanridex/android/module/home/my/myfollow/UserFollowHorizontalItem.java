/*
 * Builds a horizontal Epoxy group of user cards from a list of UserPageInfo, with one
 * UserFollowSubItem_ per user. All cards are created when the group is constructed. A tap on a
 * card's follow button is passed to the caller's callback, and a tap anywhere else opens that
 * user's page.
 */
package com.lanridex.android.module.home.my.myfollow;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelGroup;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public class UserFollowHorizontalItem extends EpoxyModelGroup {

    public UserFollowHorizontalItem(IView iView , List<UserPageInfo> list , OnClickItemCallback callback) {
        // The child models are built before super runs, so the group's contents are fixed for this
        // instance; new data needs a new group.
        super(R.layout.item_user_follow_horizontal, getModels(iView ,list ,callback));
    }

    private static List<UserFollowSubItem_> getModels(IView iView , List<UserPageInfo> list ,OnClickItemCallback callback){
        // A null list gives an empty group rather than an exception; the index from mapIndexed is
        // unused, and each card's model id is the user's uid.
        return Stream.ofNullable(list)
                .mapIndexed((index, value) -> new UserFollowSubItem_()
                        .id(value.uid)
                        .uid(value.uid)
                        .avatar(value.avatar)
                        .honorPic(value.honorPic)
                        .name(value.nick)
                        .desc(value.signature)
                        .isFollow(value.isFollow)
                        .followMe(value.followMe)
                        .info(value)
                        .clickListener((epoxyModel, parentView, clickedView, position) -> onSubItemClick(epoxyModel ,parentView ,clickedView ,position, iView ,callback))
                )
                .toList();
    }

    private static void onSubItemClick(UserFollowSubItem model, UserFollowSubItem.Holder parentView, View clickedView, int position ,IView iView, OnClickItemCallback callback) {
        // With no context the click is ignored, so neither the callback nor navigation runs.
        Context context = clickedView.getContext();
        if (context == null) {
            return;
        }
        int id = clickedView.getId();
        // The click is routed by the id of the view that was tapped: only the follow button goes
        // to the callback, and any other view in the card counts as a profile tap.
        if (id == R.id.user_card_follow_btn) {
            callback.followClick(model.info);
        } else {
            RouterHelper.openUserPage(context ,SaDataHelper.viewSaPageInfo(iView) ,model.uid);
        }
    }

    /**
     * Gets the tapped card's UserPageInfo when its follow button is pressed; the follow request
     * itself is left to the implementer.
     */
    public interface OnClickItemCallback {
        void followClick(UserPageInfo info);
    }

}
