/*
 * A tooltip popup built on BasePopup whose content layout is wrap-content wide and fixed at 52 dp
 * high. Builder-style setters store the arrow flags, margin and auto-dismiss time and return the
 * same popup. The show overrides record the anchor, and showAtAnchorView also records the gravity
 * and offset. initViews makes the popup non-focusable and ignores outside touches, reads the
 * anchor's screen position when the arrow is shown, and schedules dismissal when a time is set.
 */
package com.lanridex.android.common.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.lanridex.android.R
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.zyyoona7.popup.BasePopup

import kotlinx.android.extensions.LayoutContainer

class XhsTipsPop : BasePopup<XhsTipsPop>, LayoutContainer {

    constructor(context: Context): super() {
        setContext(context)
        this.mContext = context
    }

    companion object {
        @JvmStatic
        fun create(context: Context): XhsTipsPop {
            return XhsTipsPop(context)
        }
    }

    override val containerView: View?
        get() = contentView


    private var mAnchorView: View? = null
    private val mAnchorViewPosition = IntArray(2)

    private var showArrow: Boolean = true

    private var isTopArrow: Boolean = false

    private var margin: Float = 0f
    private var mXGravity: Int = 1 /*[0 center, 1 left, 2 right, 3 left_alignment, 4 right_alignment]*/
    private var mOffsetX: Int = 0
    /**
     * Only values above zero schedule an automatic dismiss; the default -1 keeps the popup open
     * until dismissed.
     */
    private var showTime: Long = -1

    private val mContext: Context

    override fun initViews(view: View?, popup: XhsTipsPop) {

        // With focus and outside touches both off, the popup does not take input from the screen
        // behind it and closes only through dismiss or the showTime timer.
        setFocusable(false)
        setOutsideTouchable(false)

        if (showArrow) {//如果显示箭头
            //获取锚点View的坐标
            mAnchorView?.getLocationOnScreen(mAnchorViewPosition)

        }

        // The delay is in milliseconds on the content view and is scheduled only when that view is
        // non-null.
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
        // The height is fixed by converting 52 dp to pixels for the current context, while the
        // width wraps the content.
        setContentView(mContext, R.layout.xhs_tips_layout, ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(mContext, 52f))
    }

    override fun setAnchorView(view: View?): XhsTipsPop {
        mAnchorView = view
        return super.setAnchorView(view) as XhsTipsPop
    }

    fun isShowArrow(showArrow: Boolean): XhsTipsPop {
        this.showArrow = showArrow
        return self()
    }

    fun isTopArrow(isTopArrow: Boolean): XhsTipsPop {
        this.isTopArrow = isTopArrow
        return self()
    }

    fun showTime(showTime: Long): XhsTipsPop {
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

    fun setMargin(margin: Float): XhsTipsPop {
        this.margin = margin
        return self()
    }


    /**
     * The horizontal gravity and x offset are stored before delegating to BasePopup, which does
     * the actual positioning.
     */
    override fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int, x: Int, y: Int) {
        mXGravity = horizGravity
        mOffsetX = x
        this.mAnchorView = anchor
        super.showAtAnchorView(anchor, vertGravity, horizGravity, x, y)
    }



}
