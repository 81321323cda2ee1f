/*
 * Popup that inflates the evaluation menu layout at wrap-content size (-2 by -2) and routes clicks
 * from its cancel and change buttons to one shared listener, which tells them apart by the clicked
 * view. initAttributes inflates with mContext, which init stores from the constructor argument.
 */
package com.lanridex.android.common.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lanridex.android.R
import com.zyyoona7.popup.BasePopup

import kotlinx.android.extensions.LayoutContainer

class CustomEvaluationPop(context: Context) : BasePopup<CustomEvaluationPop>(),
    LayoutContainer {
    override val containerView: View?
        get() = contentView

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
        setContentView(mContext, R.layout.popup_evaluation_menu, -2, -2)
    }

    /**
     * Both ids must exist in the inflated layout; a missing view makes the cast fail and throw.
     */
    override fun initViews(view: View?, popup: CustomEvaluationPop?) {
        (containerView?.findViewById<View>(R.id.btn_cancel) as TextView).setOnClickListener {
            onClickListener?.onClick(it)
        }
        (containerView?.findViewById<View>(R.id.btn_change) as TextView).setOnClickListener {
            onClickListener?.onClick(it)
        }
    }

    /**
     * Passing null leaves both buttons doing nothing when clicked.
     */
    fun setOnButtonClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    companion object {
        @JvmStatic
        fun create(context: Context): CustomEvaluationPop {
            return CustomEvaluationPop(context)
        }
    }
}
