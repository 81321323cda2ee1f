/*
 * Requests one page of a user's follow list through the Apis client, with the subscription bound
 * to the presenter lifecycle, and passes the response data and the same page number to the
 * attached view.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.UserFollowListInfo

class XWJTagsSearchUsersDefaultPresenter : BasePresenter<XWJTagsSearchUsersDefaultContract.View>(),
    XWJTagsSearchUsersDefaultContract.Presenter {


    private val apis: Apis by lazy { ApiHelper.getApis() }

    override fun loadFollowList(userId: Long, pageNo: Int) {
        apis.getFollowList(userId, pageNo)
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log({ response ->
                view {
                    // The cast throws if the response data is not a UserFollowListInfo; pageNo is
                    // handed back unchanged alongside the list.
                    it.showFollowUserList(response.data as UserFollowListInfo, pageNo)
                }
            }, { error ->
                // Errors are only logged; the view is left unchanged
                view {

                }
            }))
    }
}
