/*
 * Shows a dimmed, focusable popup for a hot post that lists dislike and report options in two flex
 * grids, with an up or down arrow pointing at an anchor view. Callers set the anchor and the
 * DisLikeType data, then call show. When the base popup builds its views, initViews fills the
 * titles, icons and option chips. It then measures the content against the space below the anchor
 * to choose above or below, stores that choice in isUp and the target y in mShowWindowPosition,
 * and places the arrow. show turns that y into a window offset, and each option click goes with
 * its Opt to the listener from setOnClickListener.
 */
package com.lanridex.android.common.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.response.DisLikeType
import com.lanridex.android.data.response.Opt
import com.zyyoona7.popup.BasePopup

import kotlinx.android.extensions.LayoutContainer

/**
 * 热门动态不喜欢
 */
@Suppress("DEPRECATION")
class HotUnlikePopup(context: Context) : BasePopup<HotUnlikePopup>(), LayoutContainer {

    private val mContext: Context

    override val containerView: View?
        get() = contentView

    private var mOnClickListener: OnClickListener? = null

    private var mAnchorView: View? = null
    /**
     * Screen coordinates of the anchor's top-left corner, filled in initViews; index 0 sets the
     * arrow's left margin and the scale animation's pivot x.
     */
    private val mAnchorViewPosition = IntArray(2)

    /**
     * Result of calculatePopWindowPos; show reads index 1 as the window's y, and while it is null
     * show uses 0.
     */
    private var mShowWindowPosition: IntArray? = null


    private var disLikeType: DisLikeType? = null

    /**
     * True when the popup goes above the anchor; set by the callback from calculatePopWindowPos
     * and read by show, animScale and the arrow choice.
     */
    private var isUp = false

    companion object {
        @JvmStatic
        fun create(context: Context): HotUnlikePopup {
            return HotUnlikePopup(context)
        }
    }

    init {
        setContext(context)
        this.mContext = context
    }

    override fun initAttributes() {
        // Leaves a 32dp gap on each side; for example, a 1080px screen at density 3 gives 1080 -
        // 96 * 2 = 888px.
        val width: Int = ScreenUtils.getScreenWidth(mContext) -
                DisplayUtil.dip2px(mContext, 32f) * 2
        setContentView(
            mContext,
            R.layout.popup_home_unlike,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDimEnable(true)
        setDimValue(0.5f)
        setFocusAndOutsideEnable(true)
    }

    private fun animScale() {
        // Grows from nothing with the pivot at the anchor's x. The pivot sits on the bottom edge
        // when the popup is above the anchor and on the top edge when it is below, so it opens out
        // from the side facing the anchor.
        val anim = if (isUp) {
            ScaleAnimation(
                0f, 1f, 0f, 1f,
                mAnchorViewPosition[0].toFloat(),
                contentView.measuredHeight.toFloat()
            )

        } else {
            ScaleAnimation(
                0f, 1f, 0f, 1f,
                mAnchorViewPosition[0].toFloat(),
                0f
            )
        }
        anim.duration = 250
        contentView.startAnimation(anim)


    }


    override fun setAnchorView(view: View): HotUnlikePopup {
        mAnchorView = view
        return super.setAnchorView(view) as HotUnlikePopup
    }

    fun setDisLikeInfo(disLikeType: DisLikeType?): HotUnlikePopup {
        this.disLikeType = disLikeType
        return self()
    }

    fun show() {
        val offset: Int = DisplayUtil.dip2px(mContext, 17f)
        // Moves the window 17dp toward the anchor: down when it sits above, up when it sits below.
        val yOffset = if (isUp) {
            (mShowWindowPosition?.get(1) ?: 0) + offset
        } else {
            (mShowWindowPosition?.get(1) ?: 0) - offset
        }

        // Centred horizontally by gravity with x 0, and placed yOffset pixels from the top.
        showAtLocation(
            mAnchorView,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0,
            yOffset
        )
    }

    override fun initViews(view: View, popup: HotUnlikePopup) {

        // If no DisLikeType was set before the views were built, no titles or options are filled,
        // but arrow placement and the animation still run.
        val disLikeTypeInfo = disLikeType
        if (disLikeTypeInfo != null) {
            //TITLE
            containerView!!.findViewById<TextView>(R.id.mTvDislikeTitle).text =
                disLikeTypeInfo.dislike?.title
            containerView!!.findViewById<TextView>(R.id.mTvReportTitle).text =
                disLikeTypeInfo.report?.title

            ImageLoader.loadImage(
                containerView?.findViewById<View>(R.id.mIvDisLikeImg),
                disLikeTypeInfo.dislike?.icon,
                ImageLoader.MEDIUM_QUALITY
            )
            ImageLoader.loadImage(
                containerView?.findViewById<View>(R.id.mIvReportImg),
                disLikeTypeInfo.report?.icon,
                ImageLoader.MEDIUM_QUALITY
            )
            //OPTS
            disLikeTypeInfo.dislike?.opts?.forEachIndexed { index, opt ->
                val optTextView = getOptTextView()
                optTextView.id = index
                optTextView.text = opt.name

                // Tags the Opt object itself, so the listener that receives it can tell a dislike
                // choice from a report choice.
                opt.op = "dislike"

                optTextView.setOnClickListener(onClickListener(opt))
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtil.dip2px(mContext, 34f)
                )
                // Just under half the row width, so the flex layout puts two options on each row.
                layoutParams.flexBasisPercent = 0.47f
                // Only index 2 and up, meaning the second row onward, gets an 8dp top gap.
                layoutParams.setMargins(
                    0,
                    if (index > 1) DisplayUtil.dip2px(mContext, 8f) else 0,
                    0,
                    0
                )
                containerView!!.findViewById<FlexboxLayout>(R.id.mLlDislike)
                    .addView(optTextView, layoutParams)
            }
            //REPORT
            disLikeTypeInfo.report?.opts?.forEachIndexed { index, opt ->
                val optTextView = getOptTextView()
                optTextView.id = index
                optTextView.text = opt.name

                opt.op = "report"

                optTextView.setOnClickListener(onClickListener(opt))
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtil.dip2px(mContext, 34f)
                )
                layoutParams.flexBasisPercent = 0.47f
                layoutParams.setMargins(
                    0,
                    if (index > 1) DisplayUtil.dip2px(mContext, 8f) else 0,
                    0,
                    0
                )
                containerView!!.findViewById<FlexboxLayout>(R.id.mLlReport)
                    .addView(optTextView, layoutParams)

            }
        }
        // Must run before the arrow and the animation, which both read mAnchorViewPosition.
        mAnchorView?.getLocationOnScreen(mAnchorViewPosition)

        //箭头显示
        mShowWindowPosition = calculatePopWindowPos(mAnchorView, contentView) {
            this.isUp = it
        }
        // showArrow shows its first argument and hides its second, so a popup above the anchor
        // shows the down arrow and one below shows the up arrow.
        if (isUp) {
            val mLlArrowDown = containerView!!.findViewById<View>(R.id.mLlArrowDown)
            val mLlArrowUp = containerView!!.findViewById<View>(R.id.mLlArrowUp)

            showArrow(mLlArrowDown, mLlArrowUp, mAnchorViewPosition[0])
        } else {

            val mLlArrowUp = containerView!!.findViewById<View>(R.id.mLlArrowUp)
            val mLlArrowDown = containerView!!.findViewById<View>(R.id.mLlArrowDown)

            showArrow(mLlArrowUp, mLlArrowDown, mAnchorViewPosition[0])
        }
        //动画
        animScale()
    }


    private fun getOptTextView(): TextView {
        return TextView(mContext).apply {
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.textDark))
            background = ContextCompat.getDrawable(context, R.drawable.bg_f8f8fb_radius_17)
            textSize = 13f
        }
    }

    /**
     * upArrow is whichever arrow should be visible; measuring it with unspecified specs gives its
     * natural width before the margin is set.
     */
    private fun showArrow(upArrow: View, downArrow: View, showArrowX: Int) {
        upArrow.visibility = View.VISIBLE
        upArrow.measure(0, 0)
        val measuredWidth = upArrow.measuredWidth


        val marginLayoutParams =
            upArrow.layoutParams as ViewGroup.MarginLayoutParams
        // Left margin equals anchor x minus one and a half arrow widths minus 3dp; for example, x
        // 500, width 40 and 3dp = 9px give 500 - 40 - 20 - 9 = 431.
        marginLayoutParams.leftMargin =
            (showArrowX - measuredWidth - measuredWidth / 2 - DisplayUtil.dip2px(
                upArrow.context,
                3f
            ))
        downArrow.visibility = View.GONE
    }

    private fun onClickListener(opt: Opt): View.OnClickListener? {
        // Clicks do nothing until setOnClickListener supplies a listener; that one listener
        // receives every option together with its Opt.
        return View.OnClickListener {
            mOnClickListener?.onClick(it, opt)
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.mOnClickListener = onClickListener
    }

    /**
     * 计算出来的位置，y方向就在anchorView的上面和下面对齐显示
     *
     * @param anchorView  the anchor view
     * @param contentView the content view
     *
     * @return the pop window pos
     */
    private fun calculatePopWindowPos(
        anchorView: View?,
        contentView: View,
        onIsUp: ((isUp: Boolean) -> Unit)?
    ): IntArray? {
        val windowPos = IntArray(2)
        val anchorLoc =
            IntArray(2)
        //获取锚点View在屏幕上的左上角坐标位置

        anchorView?.getLocationOnScreen(anchorLoc)

        // With no anchor, its location and height count as 0.
        val anchorHeight = anchorView?.height ?: 0

        //获取屏幕的高
        val screenHeight = ScreenUtils.getScreenHeight(anchorView?.context)
        // Unspecified measure specs give the content's natural size as built so far.
        contentView.measure(0, 0)

        val contentHeight = contentView.measuredHeight
        val contentWidth = contentView.measuredWidth
        // Goes above when the space from the anchor's bottom to the screen bottom is smaller than
        // the content. For example, screen 2000, anchor top 1600, height 100 and content 400 give
        // 300 < 400, so y = 1600 - 400 = 1200; had it fit, y would be 1700.
        val isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight)
        onIsUp?.invoke(isNeedShowUp)
        windowPos[0] = -contentWidth / 2

        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - contentHeight
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight
        }

        return windowPos
    }

    interface OnClickListener {
        fun onClick(v: View, opt: Opt)
    }


}
