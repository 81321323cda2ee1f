package com.lanridex.android.common.base

/**
 * A presenter for Kotlin callers: `view { showX(data) }` runs the block with the attached view
 * as its receiver, and does nothing when no view is attached or it has been collected.
 */
abstract class BaseKtPresenter<V : IView> : BasePresenter<V>() {

    protected fun view(block: V.() -> Unit) {
        view().ifPresent { it.block() }
    }
}
