/*
 * Epoxy controller that shows one row per recommended user and keeps the set of selected uids.
 * setFollowList replaces both the list and the set and requests a rebuild. A tap flips the user's
 * uid in the set and rebuilds, so each row's check state is always read from the set.
 */
package com.lanridex.android.module.login.recfollow;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecFollowController extends EpoxyController {
    private List<UserPageInfo> followList;
    /**
     * After setFollowList this is the same set object the caller passed, and the activity reads it
     * through getSelectedSet, so taps change what Next sends.
     */
    private Set<String> selectedSet = new HashSet<>();

    @Override
    protected void buildModels() {
        if (ListHelper.hasData(followList)) {
            Stream.ofNullable(followList)
                    .forEach(userPageInfo -> {
                        getListModel(userPageInfo);
                    });
        }
    }

    private void getListModel(UserPageInfo userPageInfo) {
        // The uid doubles as the Epoxy model id, which Epoxy uses to match rows between rebuilds.
        new RecFollowUserItem_()
                .id(userPageInfo.uid)
                .uid(userPageInfo.uid)
                .avatar(userPageInfo.avatar)
                .idType(userPageInfo.idType)
                .name(userPageInfo.nick)
                .articles(userPageInfo.articles)
                .checkValue(selectedSet != null && selectedSet.contains(userPageInfo.uid))
                .clickListener((model, parentView, clickedView, position) -> {
                    // toggle selection of the clicked user
                    if (selectedSet.contains(model.uid)) {
                        selectedSet.remove(model.uid);
                    } else {
                        selectedSet.add(model.uid);
                    }
                    requestModelBuild();
                }).addTo(this);
    }

    Set<String> getSelectedSet() {
        return selectedSet;
    }

    void setFollowList(List<UserPageInfo> followList, Set<String> selectedSet) {
        this.followList = followList;
        this.selectedSet = selectedSet;
        requestModelBuild();
    }
}
