/*
 * Popup with share and customer-service text buttons, inflated from its own layout at wrap-content
 * size. Both buttons report to a single listener with the clicked view, so callers branch on its
 * id. It keeps the constructor context in mContext for initAttributes to inflate with, and create
 * gives Java callers a static factory.
 */
package com.lanridex.android.common.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lanridex.android.R
import com.zyyoona7.popup.BasePopup

import kotlinx.android.extensions.LayoutContainer

class CustomServiceSharePop(context: Context) : BasePopup<CustomServiceSharePop>(), LayoutContainer{

    interface OnClickListener {
        fun onClick(view: View)
    }

    var onClickListener: OnClickListener? = null
    private val mContext: Context

    init {
        setContext(context)
        mContext = context
    }

    override fun initAttributes() {
        setContentView(mContext, R.layout.pop_custom_service_share, -2, -2)
    }

    override val containerView: View?
        get() = contentView

    /**
     * The casts throw if mTvShare or mCustomService is absent from the inflated layout.
     */
    override fun initViews(view: View?, popup: CustomServiceSharePop?) {
        (containerView?.findViewById<View>(R.id.mTvShare) as TextView).setOnClickListener {
            onClickListener?.onClick(it)
        }
        (containerView?.findViewById<View>(R.id.mCustomService) as TextView).setOnClickListener {
            onClickListener?.onClick(it)
        }
    }

    fun setOnButtonClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    companion object {
        @JvmStatic
        fun create(context: Context): CustomServiceSharePop {
            return CustomServiceSharePop(context)
        }
    }

}
