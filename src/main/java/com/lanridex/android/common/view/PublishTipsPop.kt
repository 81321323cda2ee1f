/*
 * A tooltip popup built on BasePopup that shows a text with an optional arrow pointing at an
 * anchor view. The builder-style setters store the text, the arrow flag, the margin and the
 * auto-dismiss time, and each return the same popup. The show overrides record the anchor, and
 * showAtAnchorView also records the horizontal gravity and x offset. initViews reads all of this
 * state to place the arrow, fill the text and schedule dismissal, so setters only take effect if
 * they are called before initViews runs.
 */
package com.lanridex.android.common.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanridex.android.R
import com.lanridex.android.common.utils.DisplayUtil
import com.zyyoona7.popup.BasePopup

import kotlinx.android.extensions.LayoutContainer

class PublishTipsPop : BasePopup<PublishTipsPop>, LayoutContainer {

    /**
     * The x offset passed to showAtAnchorView, subtracted from the arrow's side margin so the
     * arrow stays over the anchor when the popup itself is shifted.
     */
    private var mOffsetX: Int = 0

    constructor(context: Context) : super() {
        setContext(context)
        this.mContext = context
    }

    override val containerView: View?
        get() = contentView
    private var mAnchorView: View? = null
    private val mAnchorViewPosition = IntArray(2)
    private var showArrow: Boolean = true

    private var margin: Float = 0F

    private var tipsText: String? = null
    /**
     * Defaults to 1 (left), so the arrow is left-positioned unless showAtAnchorView supplies
     * another horizontal gravity.
     */
    private var mXGravity: Int = 1 /*[0 center, 1 left, 2 right, 3 left_alignment, 4 right_alignment]*/


    /**
     * Only values above zero schedule an automatic dismiss; the default -1 keeps the popup open
     * until dismissed.
     */
    private var showTime: Long = -1
    private val mContext: Context

    companion object {
        @JvmStatic
        fun create(context: Context): PublishTipsPop {
            return PublishTipsPop(context)
        }
    }

    /**
     * The arrow is centred on the anchor by offsetting it half the anchor width minus half the
     * arrow width from one side. For example, with gravity 1, a 100 px anchor, a 20 px arrow and
     * mOffsetX 10, leftMargin = 50 - 10 - 10 = 30.
     */
    override fun initViews(view: View?, popup: PublishTipsPop) {

        if (showArrow) {

            containerView!!.findViewById<ImageView>(R.id.mIvArrow).visibility = View.VISIBLE
            mAnchorView?.getLocationOnScreen(mAnchorViewPosition)

            // Measuring with 0, 0 (an unspecified spec) gives the arrow's natural width even if it
            // has not been laid out yet.
            containerView!!.findViewById<ImageView>(R.id.mIvArrow).measure(0, 0)
            val measureWidth =
                    containerView!!.findViewById<ImageView>(R.id.mIvArrow).measuredWidth

            // 设置左右偏移
            val layoutParams = containerView!!.findViewById<ImageView>(R.id.mIvArrow).layoutParams
            val params = layoutParams as LinearLayout.LayoutParams
            // Gravity values outside 0 to 4 match no branch and leave the arrow's layout params
            // unchanged.
            when (mXGravity) {
                0 -> {
                    params.gravity = Gravity.CENTER_HORIZONTAL
                }
                1 -> {
                    params.gravity = Gravity.LEFT
                    // With no anchor the width counts as 0, so the margin turns negative.
                    params.leftMargin = (mAnchorView?.measuredWidth ?: 0) / 2 - (measureWidth / 2) - mOffsetX
                }
                3 -> {
                    params.gravity = Gravity.LEFT
                    params.leftMargin = (mAnchorView?.measuredWidth ?: 0) / 2 - (measureWidth / 2) - mOffsetX

                }
                2, 4 -> {
                    params.gravity = Gravity.RIGHT
                    // For right-side gravities the dp margin set by setMargin is converted to
                    // pixels and added to the right margin; the left branches ignore it.
                    params.rightMargin =
                            ((mAnchorView?.measuredWidth ?: 0) / 2 - (measureWidth / 2)
                                    + DisplayUtil.dip2px(view?.context, margin)) - mOffsetX

                }
            }

            // Assigning the params back makes the view request a new layout with the changed
            // gravity and margins.
            containerView!!.findViewById<ImageView>(R.id.mIvArrow).layoutParams = params


        } else {
            containerView!!.findViewById<ImageView>(R.id.mIvArrow).visibility = View.GONE
        }

        containerView!!.findViewById<TextView>(R.id.mTvTipsText).text = tipsText

        // The delayed dismiss is posted on the content view, so it needs a non-null view to be
        // scheduled.
        if (showTime > 0 && view != null) {
            view.postDelayed(
                    {
                        dismiss()
                    },
                    showTime
            )
        }
    }

    override fun initAttributes() {
        setContentView(mContext, R.layout.pop_publish_tips, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun setAnchorView(view: View?): PublishTipsPop {
        mAnchorView = view
        return super.setAnchorView(view) as PublishTipsPop
    }

    fun isShowArrow(showArrow: Boolean): PublishTipsPop {
        this.showArrow = showArrow
        return self()
    }

    fun showTime(showTime: Long): PublishTipsPop {
        this.showTime = showTime
        return self()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        this.mAnchorView = anchor
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        this.mAnchorView = parent
        super.showAtLocation(parent, gravity, x, y)
    }


    fun setMargin(margin: Float): PublishTipsPop {
        this.margin = margin
        return self()
    }


    /**
     * The gravity and offset are stored before delegating so initViews can position the arrow from
     * them.
     */
    override fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int, x: Int, y: Int) {
        mXGravity = horizGravity
        mOffsetX = x
        this.mAnchorView = anchor
        super.showAtAnchorView(anchor, vertGravity, horizGravity, x, y)
    }

    fun setTipsText(text: String?): PublishTipsPop {
        tipsText = text
        return self()
    }
}
