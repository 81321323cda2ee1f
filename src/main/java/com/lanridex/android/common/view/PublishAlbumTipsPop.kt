/*
 * Shows a wrap-content tips bubble with text and an optional arrow that points at the anchor view,
 * and can dismiss itself after a set time. The builder-style setters store the text, the arrow
 * flag, an extra margin and the display time. The show overrides record the anchor, and
 * showAtAnchorView also records the horizontal gravity and x offset. When the base popup builds
 * its views, initViews uses these stored values to place or hide the arrow, set the text and
 * schedule dismissal, so the setters must be called before the views are built.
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

class PublishAlbumTipsPop(context: Context): BasePopup<PublishAlbumTipsPop>(),LayoutContainer {
    private val mContext: Context

    override val containerView: View?
        get() = contentView

    private var mAnchorView: View? = null
    private var mOffsetX: Int = 0 //偏移量X
    private var tipsText: String? = null
    private val mAnchorViewPosition = IntArray(2)

    private var showArrow = true
    /**
     * Extra space in dp, added only to the right margin of a right-aligned arrow.
     */
    private var margin: Float = 0f
    /**
     * Milliseconds before auto-dismiss; zero or less, as by default, keeps the popup open until it
     * is dismissed some other way.
     */
    private var showTime: Long = -1

    // 水平对齐方式：0 居中，1、3 靠左，2、4 靠右
    private var mXGravity: Int = 1
    companion object {
        @JvmStatic
        fun create(context: Context): PublishAlbumTipsPop {
            return PublishAlbumTipsPop(context)
        }
    }

    init {
        setContext(context)
        this.mContext = context

    }

    override fun initAttributes() {
        setContentView(mContext, R.layout.pop_publishalbum_tips, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setAnchorView(view: View?): PublishAlbumTipsPop {
        this.mAnchorView = view
        return super.setAnchorView(view) as PublishAlbumTipsPop
    }

    fun isShowArrow(show:Boolean):PublishAlbumTipsPop{
        this.showArrow = show
        return self()
    }

    fun setMargin(margin: Float):PublishAlbumTipsPop{
        this.margin =margin
        return self()
    }

    fun showTime(showTime : Long):PublishAlbumTipsPop{
        this.showTime =showTime
        return self()
    }


    /**
     * Records only the anchor, so the arrow keeps the earlier gravity and offset, which is left
     * alignment with offset 0 unless showAtAnchorView was called.
     */
    override fun showAsDropDown(anchor: View?, xOff: Int, yOff: Int, gravity: Int) {
        this.mAnchorView = anchor
        super.showAsDropDown(anchor, xOff, yOff, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        this.mAnchorView = parent
        super.showAtLocation(parent, gravity, x, y)
    }
    override fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int, x: Int, y: Int) {
        this.mXGravity = horizGravity
        this.mOffsetX= x
        this.mAnchorView = anchor
        super.showAtAnchorView(anchor, vertGravity, horizGravity, x, y)
    }

    override fun initViews(view: View?, popup: PublishAlbumTipsPop?) {
        // The root layout appears 500ms after the views are built, not at once.
        view?.postDelayed({
            containerView!!.findViewById<LinearLayout>(R.id.mRoot).visibility = View.VISIBLE
        },500)
        if (showArrow) {
            containerView!!.findViewById<ImageView>(R.id.mIvArrow).visibility = View.VISIBLE

            mAnchorView?.getLocationOnScreen(mAnchorViewPosition)
            containerView!!.findViewById<ImageView>(R.id.mIvArrow).measure(0,0)
            val arrowWidth = containerView!!.findViewById<ImageView>(R.id.mIvArrow).measuredWidth
            val lp=containerView!!.findViewById<ImageView>(R.id.mIvArrow).layoutParams as LinearLayout.LayoutParams

            when (mXGravity) {
                0 -> {
                    lp.gravity = Gravity.CENTER_HORIZONTAL
                }
                1,
                3 -> {
                    lp.gravity = Gravity.LEFT
                    // Puts the arrow's centre half the anchor width in from the popup's left edge,
                    // less the popup's x offset; for example, anchor 200px, arrow 20px and offset
                    // 10 give 100 - 10 - 10 = 80.
                    lp.leftMargin =  (mAnchorView?.measuredWidth ?: 0) / 2 - arrowWidth / 2 -   mOffsetX
                }
                2,
                4 -> {
                    lp.gravity = Gravity.RIGHT
                    // Works the same way from the right edge, plus the margin field converted from
                    // dp.
                    lp.rightMargin = (mAnchorView?.measuredWidth ?: 0) / 2 - arrowWidth / 2+
                            DisplayUtil.dip2px(view?.context, margin) - mOffsetX
                }
            }

            // Assigning the params back applies the new gravity and margins.
            containerView!!.findViewById<ImageView>(R.id.mIvArrow).layoutParams = lp
        }else{
            containerView!!.findViewById<ImageView>(R.id.mIvArrow).visibility = View.GONE
        }
        containerView!!.findViewById<TextView>(R.id.mTvTipsText).text = tipsText
        // Auto-dismiss is scheduled only for a positive showTime, timed from when the views are
        // built.
        if(showTime>0){
            view?.postDelayed({
                dismiss()
            },showTime)
        }
    }

    /**
     * 设置显示文字
     */
    fun setTipsText(text: String?): PublishAlbumTipsPop {
        // The text is copied into the TextView only in initViews.
        this.tipsText = text
        return self()
    }

}
