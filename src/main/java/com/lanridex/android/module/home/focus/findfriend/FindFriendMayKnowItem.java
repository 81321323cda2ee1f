package com.lanridex.android.module.home.focus.findfriend;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelGroup;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

class FindFriendMayKnowItem extends EpoxyModelGroup {

    FindFriendMayKnowItem(FindFriendContract.View iview,List<UserPageInfo> list, OnClickItemCallback clickCallback) {
        // getModels is static because it runs as an argument to super, before the instance exists.
        super(R.layout.item_find_friend_may_know, getModels(iview,list, clickCallback));
    }

    /**
     * Maps every user to one sub-item; a null list yields no sub-models.
     */
    private static List<FindFriendMayKnowSubItem_> getModels(FindFriendContract.View iview,List<UserPageInfo> list, OnClickItemCallback clickCallback) {
        return Stream.ofNullable(list)
                .mapIndexed((index,item)->
                        new FindFriendMayKnowSubItem_()
                        .id("k_"+item.uid)
                        .uid(item.uid)
                        .avatar(item.avatar)
                        .idType(item.idType)
                        .name(item.nick)
                        .isFollow(item.isFollow)
                        .info(item)
                        .clickListener(v -> {
                            // The click is passed to VdsAgent before it is handled.
                            VdsAgent.lambdaOnClick(v);
                            Context context = v.getContext();
                            if (context == null) {
                                return;
                            }
                            switch (v.getId()) {
                                case R.id.item_find_friend_avatar:
                                case R.id.item_find_friend_nick:
                                    RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iview), item.uid);
                                    break;
                                case R.id.item_find_friend_follow:
                                    // fromMayKnow true routes the result to the may-know list.
                                    // clickCallback must be non-null by the time a follow tap
                                    // happens.
                                    clickCallback.followClick(context, item,true);
                                    break;
                            }
                        })
                ).toList();
    }

    interface OnClickItemCallback {
        void followClick(Context context, UserPageInfo info, boolean fromMayKnow);
    }

}
