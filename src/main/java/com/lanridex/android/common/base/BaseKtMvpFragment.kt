/*
 * MVP fragment base: BaseMvpFragment with view type V and presenter type P, plus IViewKt and a
 * MainScope coroutine scope. Qualified super calls route the shared getters to BaseMvpFragment,
 * and the loading pair forwards to inherited helpers. onDestroy cancels the scope after the base
 * teardown. Because cancellation waits for onDestroy, coroutines keep running after onDestroyView.
 */
package com.lanridex.android.common.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseKtMvpFragment<V: IView, P: BasePresenter<V>>: BaseMvpFragment<V, P>(), IViewKt, CoroutineScope by MainScope() {

    override fun getContext(): Context? {
        return super<BaseMvpFragment>.getContext()
    }

    override fun getScreenName(): String? {
        return super<BaseMvpFragment>.getScreenName()
    }

    override fun getSaReferrer(): String? {
        return super<BaseMvpFragment>.getSaReferrer()
    }

    override fun getReferrerArea(): String? {
        return super<BaseMvpFragment>.getReferrerArea()
    }

    override fun getReferrerIndex(): Int? {
        return super<BaseMvpFragment>.getReferrerIndex()
    }

    override fun getSaProps(): String? {
        return super<BaseMvpFragment>.getSaProps()
    }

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
