/*
 * Extends IView with a show and hide pair for loading, whose cancelable flag defaults to false.
 */
package com.lanridex.android.common.base

interface IViewKt : IView {

    fun showLoading(content: CharSequence, cancelable: Boolean = false)

    fun hideLoading()
}
