/*
 * Activity base that adds IViewKt and a main-thread coroutine scope from MainScope to
 * BaseActivity. The IViewKt getters forward explicitly to BaseActivity, and showLoading and
 * hideLoading map onto the inherited loading and dismissLoading. onDestroy cancels the scope after
 * the base teardown, so coroutines launched from the activity stop with it.
 */
package com.lanridex.android.common.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseKtActivity : BaseActivity(), IViewKt, CoroutineScope by MainScope() {

    /**
     * The activity is itself its Context, so this never returns null.
     */
    override fun getContext(): Context {
        return this
    }

    override fun getScreenName(): String? {
        return super<BaseActivity>.getScreenName()
    }

    override fun getSaReferrer(): String? {
        return super<BaseActivity>.getSaReferrer()
    }

    override fun getReferrerArea(): String? {
        return super<BaseActivity>.getReferrerArea()
    }

    override fun getReferrerIndex(): Int? {
        return super<BaseActivity>.getReferrerIndex()
    }

    override fun getSaProps(): String? {
        return super<BaseActivity>.getSaProps()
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
