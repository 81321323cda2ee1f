/*
 * Contract between the home VS screen's view and presenter. The presenter loads the challenge list
 * and the waiting list by page number. The view receives each list with that page number and a
 * cache flag, and the challenge controller calls it to show the accept dialog and the publisher.
 */
package com.lanridex.android.module.home.vs

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IView
import com.lanridex.android.data.response.VsDetailInfo

interface XWJHomeVSContract {
    /**
     * 视图层约束
     */
    interface View: IView {

        /**
         * 输出分类数据源
         *
         * @param entity
         */
        fun showHomeVSChallengeList(entity: XWJHomeVSEntity?, pageNo: Int, isCache: Boolean)

        fun showHomeVSWaitingList(entity: XWJHomeVSEntity?, pageNo: Int, isCache: Boolean)

        fun showVsAcceptDialog(vsDetailInfo: VsDetailInfo)

        //打开发布页面
        fun showPublisher()

    }


    /**
     * 业务逻辑层约束
     */
    interface Presenter: IPresenter {
        /**
         * 获取分类网络数据
         */
        fun getHomeVSChallengeList(pageNo: Int)

        fun getHomeVSWaitingList(pageNo: Int)
    }
}
