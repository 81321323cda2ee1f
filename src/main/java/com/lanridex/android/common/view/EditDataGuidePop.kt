/*
 * Guide popup that shows a tip text with an optional arrow above or below it, placed horizontally
 * relative to an anchor view. Chainable setters only store options; initViews reads them to pick
 * the arrow, set its gravity and margin, and fill in the text. Each show override records the
 * anchor so initViews can measure it. showAtAnchorView also records the horizontal gravity and x
 * offset that drive the arrow margins. When showTime is positive, initViews schedules a dismissal
 * after that many milliseconds.
 */
package com.lanridex.android.common.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanridex.android.R
import com.lanridex.android.common.utils.DisplayUtil
import com.zyyoona7.popup.BasePopup

import kotlinx.android.extensions.LayoutContainer

class EditDataGuidePop(context: Context) : BasePopup<EditDataGuidePop>(), LayoutContainer {
    override val containerView: View?
        get() = contentView
    private var isTopArrow = false
    private var mOffsetX = 0
    private val mAnchorViewPosition = IntArray(2)
    private var mAnchorView: View? = null
    private var margin = 0f
    private val mContext: Context
    private var tipsText: String? = null
    private var showArrow = true
    /**
     * Any value of zero or below, including the default -1, disables automatic dismissal.
     */
    private var showTime: Long = -1
    /**
     * Stays 1, a left-aligned arrow, unless showAtAnchorView supplies another horizontal gravity.
     */
    private var mXGravity = 1

    override fun initViews(view: View?, popup: EditDataGuidePop?) {
        if (showArrow) {
            var mIvArrow: ImageView
            mIvArrow = if (isTopArrow) containerView?.findViewById<View>(R.id.mIvArrowTop) as ImageView
            else containerView?.findViewById<View>(R.id.mIvArrowBottom) as ImageView
            mIvArrow.visibility = View.VISIBLE
            mAnchorView?.getLocationOnScreen(mAnchorViewPosition)
            // Zero specs mean UNSPECIFIED, so the arrow reports its natural width even before
            // layout.
            mIvArrow.measure(0, 0)
            val arrowWidth = mIvArrow.measuredWidth
            val layoutParams: LinearLayout.LayoutParams = mIvArrow.layoutParams as LinearLayout.LayoutParams
            // Horizontal gravity of the popup: 0 center, 1 and 3 left, 2 and 4 right
            when (mXGravity) {
                0 -> layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                4, 2 -> {
                    layoutParams.gravity = Gravity.RIGHT
                    // Mirrors the left case, except margin is added here through
                    // DisplayUtil.dip2px, so margin only moves arrows aligned right.
                    layoutParams.rightMargin =
                        (mAnchorView?.measuredWidth ?: 0) / 2 - arrowWidth / 2 + DisplayUtil.dip2px(
                            view?.context,
                            margin.toFloat()
                        ) - mOffsetX
                }
                3, 1 -> {
                    layoutParams.gravity = Gravity.LEFT
                    // Centers the arrow under the anchor's midpoint, shifted back by the x offset.
                    // For an anchor 100 wide, an arrow 20 wide and an offset of 10, the margin is
                    // 50 - 10 - 10 = 30. A null anchor counts as width 0.
                    layoutParams.leftMargin = (mAnchorView?.measuredWidth ?: 0) / 2 - arrowWidth / 2 - mOffsetX
                }
            }
            mIvArrow.layoutParams = layoutParams
        } else {
            (containerView?.findViewById<View>(R.id.mIvArrowBottom) as ImageView).visibility = View.GONE
            (containerView?.findViewById<View>(R.id.mIvArrowTop) as ImageView).visibility = View.GONE
        }
        (containerView?.findViewById<View>(R.id.mTvTipsText) as TextView).text = tipsText
        // Posting on the content view runs dismiss on the UI thread after showTime milliseconds.
        // Nothing is scheduled when view is null.
        if (showTime > 0 && view != null) {
            view.postDelayed({ dismiss() }, showTime)
        }
    }

    override fun initAttributes() {
        setContentView(mContext, R.layout.pop_edit_data_guide, -2, -2)
    }

    override fun setAnchorView(view: View?): EditDataGuidePop {
        mAnchorView = view
        return super.setAnchorView(view)
    }

    fun isShowArrow(showArrow: Boolean): EditDataGuidePop {
        this.showArrow = showArrow
        return self()
    }

    fun isTopArrow(isTopArrow: Boolean): EditDataGuidePop {
        this.isTopArrow = isTopArrow
        return self()
    }

    fun showTime(showTime: Long): EditDataGuidePop {
        this.showTime = showTime
        return self()
    }

    override fun showAsDropDown(anchor: View?, offsetX: Int, offsetY: Int, gravity: Int) {
        mAnchorView = anchor
        super.showAsDropDown(anchor, offsetX, offsetY, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, offsetX: Int, offsetY: Int) {
        // The parent view is kept as the anchor, so arrow margins are computed from its width.
        mAnchorView = parent
        super.showAtLocation(parent, gravity, offsetX, offsetY)
    }

    fun setMargin(margin: Float): EditDataGuidePop {
        this.margin = margin
        return this.self()
    }

    /**
     * Only this show path updates mXGravity and mOffsetX; the other show methods keep whatever
     * values were set earlier.
     */
    override fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int, x: Int, y: Int) {
        mXGravity = horizGravity
        mOffsetX = x
        mAnchorView = anchor
        super.showAtAnchorView(anchor, vertGravity, horizGravity, x, y)
    }

    fun setTipsText(text: String?): EditDataGuidePop {
        tipsText = text
        return self()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): EditDataGuidePop {
            return EditDataGuidePop(context)
        }
    }

    init {
        setContext(context)
        mContext = context
    }
}
