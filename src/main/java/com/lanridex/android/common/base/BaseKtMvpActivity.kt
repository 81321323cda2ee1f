/*
 * Combines BaseMvpActivity, with its view type V and presenter type P, with IViewKt and a
 * MainScope coroutine scope. Each IViewKt getter forwards to the BaseMvpActivity implementation,
 * and showLoading and hideLoading call the inherited loading helpers. onDestroy cancels the scope
 * after super.onDestroy, ending any coroutine launched through this activity.
 */
package com.lanridex.android.common.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseKtMvpActivity<V: IView, P: BasePresenter<V>>: BaseMvpActivity<V, P>(), IViewKt, CoroutineScope by MainScope() {

    override fun getContext(): Context? {
        return super<BaseMvpActivity>.getContext()
    }

    override fun getScreenName(): String? {
        return super<BaseMvpActivity>.getScreenName()
    }

    override fun getSaReferrer(): String? {
        return super<BaseMvpActivity>.getSaReferrer()
    }

    override fun getReferrerArea(): String? {
        return super<BaseMvpActivity>.getReferrerArea()
    }

    override fun getReferrerIndex(): Int? {
        return super<BaseMvpActivity>.getReferrerIndex()
    }

    override fun getSaProps(): String? {
        return super<BaseMvpActivity>.getSaProps()
    }

    /**
     * When a caller omits cancelable, the IViewKt default of false is used.
     */
    override fun showLoading(content: CharSequence, cancelable: Boolean) {
        loading(content, cancelable)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
