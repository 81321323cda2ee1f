/*
 * Pairs a topic-detail view with its presenter: the presenter subscribes or unsubscribes a topic
 * by id and reports which one succeeded through subscribeOpreateSuccess.
 */
package com.lanridex.android.module.topic.topicdetail

import com.lanridex.android.common.base.IPresenter
import com.lanridex.android.common.base.IViewKt

interface OrdinaryTopDetailContract {
    interface View: IViewKt {
        fun subscribeOpreateSuccess(isSubscribe:Boolean)
    }
    interface Presenter: IPresenter {
        fun subscribeTopic(subjectId:Long)
        fun unSubscribeTopic(subjectId:Long)
    }
}
