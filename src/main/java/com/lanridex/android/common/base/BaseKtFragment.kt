/*
 * Fragment version of the same wiring: BaseFragment plus IViewKt and a MainScope-backed coroutine
 * scope. The qualified super calls select the BaseFragment versions of members that IViewKt also
 * declares, and the loading pair forwards to inherited helpers. onDestroy cancels the scope after
 * the base teardown, and a cancelled scope cannot start new coroutines.
 */
package com.lanridex.android.common.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseKtFragment: BaseFragment(), IViewKt, CoroutineScope by MainScope() {

    override fun getContext(): Context? {
        return super<BaseFragment>.getContext()
    }

    override fun getScreenName(): String? {
        return super<BaseFragment>.getScreenName()
    }

    override fun getSaReferrer(): String? {
        return super<BaseFragment>.getSaReferrer()
    }

    override fun getReferrerArea(): String? {
        return super<BaseFragment>.getReferrerArea()
    }

    override fun getReferrerIndex(): Int? {
        return super<BaseFragment>.getReferrerIndex()
    }

    override fun getSaProps(): String? {
        return super<BaseFragment>.getSaProps()
    }

    override fun showLoading(content: CharSequence, cancelable: Boolean) {
        loading(content, cancelable)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * Tied to onDestroy, not onDestroyView, so coroutines keep running while the fragment's view
     * is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
