/*
 * Draws group headers for a RecyclerView list and pins the current group's header to the top while
 * scrolling. setTitles stores a title for each group's starting adapter position and keeps those
 * positions sorted. getItemOffsets reserves a full header height above each group start and a thin
 * gap above every other item. onDraw paints the headers in those reserved spaces, and onDrawOver
 * paints the pinned header for the first visible child, pushing it upward when the next group's
 * header reaches it. The setters change sizes and paints and take effect on the next layout or
 * draw.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanridex.android.R

class CustomTitleDecoration(var context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Used to raise the divider line so its 0.5dp stroke ends at the header's bottom edge.
     */
    var dp05 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 0.5f,
        context.resources.displayMetrics
    )
    var mTitleHeight: Int? = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30F, context.resources
            .displayMetrics
    ).toInt()

    /**
     * Height of the gap reserved above items that do not start a group; it has no setter.
     */
    var mTitleHeight2: Int? = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 3F, context.resources
            .displayMetrics
    ).toInt()
    var textLeftMargin = 0f

    var mTitleTextSize: Float? = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 16f,
        context.resources.displayMetrics
    )

    var mTextPaint: Paint? = Paint()
    var mTitleLinePaint: Paint = Paint()
    var mBgPaint: Paint? = Paint()
    var mPaint2: Paint? = Paint()
    /**
     * Maps a group's start position to its title; titleIndex holds the same keys, sorted
     * ascending.
     */
    private val titles = SparseArray<String>()
    private var titleIndex: MutableList<Int> = mutableListOf()

    init { // 标题的文字画笔
        mTextPaint?.run {
            this.textSize = mTitleTextSize!!
            isAntiAlias = true
            color = Color.WHITE
        }
        mTitleLinePaint.color = context.resources.getColor(R.color.color_eeeeee)
        mTitleLinePaint.isAntiAlias = true
        // 标题背景画笔
        mBgPaint?.isAntiAlias = true
        mBgPaint?.color = Color.WHITE
        mPaint2?.isAntiAlias = true
        mPaint2?.color = Color.BLUE
    }

    //标题高度 单位： dp
    fun setTitleHeight(titleHeightDp: Float) {
        // A non-positive value is ignored and the previous height is kept.
        if (titleHeightDp > 0) {
            mTitleHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, titleHeightDp,
                context.resources.displayMetrics
            ).toInt()
        }
    }

    //标题文字大小 单位： sp
    fun setTitleTextSize(textSizeSp: Float) {
        if (textSizeSp > 0) {
            mTitleTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSizeSp, context
                    .resources.displayMetrics
            )
            mTextPaint?.textSize = mTitleTextSize!!
        }
    }

    //标题文字颜色
    fun setTitleTextColor(textColorRes: Int) {
        // Takes a color resource id; zero or a negative id is ignored.
        if (textColorRes > 0) { // 标题的文字画笔
            mTextPaint?.color = context.resources.getColor(textColorRes)
        }
    }

    //标题文字加粗,默认不加粗
    fun setTitleTextBold(bold: Boolean) {
        mTextPaint?.isFakeBoldText = bold
    }


    //标题文字距离左侧位置

    fun setTitleTextLeftMargin(leftMarDp: Float) {
        textLeftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, leftMarDp, context
                .resources.displayMetrics
        )
    }

    //标题背景颜色
    fun setTitleBgColor(titleBgColorRes: Int) {
        if (titleBgColorRes > 0) {
            mBgPaint?.color = context.resources.getColor(
                titleBgColorRes
            )
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        if (childCount > 0) {
            // Only children that start a group get a header drawn here; the gap above other
            // children is reserved but left unpainted.
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                view?.let {
                    val rect = Rect()
                    val position = parent.getChildAdapterPosition(it)
                    if (isTitleItem(position)) {
                        // The header sits in the space getItemOffsets reserved above the child, so
                        // it ends at the child's top.
                        rect.top = it.top - mTitleHeight!!
                        rect.bottom = it.top
                    } else {
                        rect.top = it.top - mTitleHeight2!!
                        rect.bottom = it.top
                    }
                    rect.left = parent.paddingLeft
                    rect.right = parent.width - parent.paddingRight
                    if (isTitleItem(position)) {
                        mBgPaint?.let {
                            c.drawRect(rect, it)
                        }
                        val paint = mTextPaint
                        paint?.run {
                            val titleStr = getTitleStr(position)
                            if (!TextUtils.isEmpty(titleStr)) {
                                val mTextRect = Rect()
                                paint.getTextBounds(
                                    titleStr, 0, titleStr.length, mTextRect
                                )
                                //基线(Baseline:指画布的drawText方法中y轴参数所对应的那条线)
                                //rect.top+(rect.bottom - rect.top)/2: 相对Recyclerview的相对中间位置
                                val baseLine =
                                    rect.top.toFloat() + (rect.bottom - rect.top) / 2f - mTextRect.bottom + mTextRect.height() / 2
                                c.drawText(
                                    getTitleStr(position), textLeftMargin, baseLine,
                                    paint
                                )
                                c.drawLine(
                                    textLeftMargin,
                                    rect.bottom - dp05, rect.right.toFloat(), rect.bottom.toFloat(),
                                    mTitleLinePaint
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after the children are drawn, so the pinned header covers whatever has scrolled under
     * it.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val firstView: View? = parent.getChildAt(0)
        val childCount: Int = parent.childCount
        val nextView: View? = if (1 < childCount) {
            parent.getChildAt(1)
        } else null
        firstView?.let {
            val rect = Rect()
            val position = parent.getChildAdapterPosition(it)
            mTitleHeight?.let { canvasTop ->
                if (nextView != null && it.bottom - canvasTop < parent.paddingTop && isTitleItem(
                        parent.getChildAdapterPosition(nextView)
                    )
                ) { // 头布局高度未全部展示出来
                    // 只展示view的顶部部分
                    rect.top = it.bottom - canvasTop
                    rect.bottom = it.bottom
                } else { // 头布局高度全部展示
                    rect.top = parent.paddingTop
                    rect.bottom = rect.top + canvasTop
                }
            }
            rect.left = parent.paddingLeft
            rect.right = parent.width - parent.paddingRight
            val titleStr = getTitleStr(position)
            // Nothing is pinned when no title covers the first visible position, such as when no
            // group starts at 0 and the child comes before the first group.
            if (titleStr.length > 0) {
                mBgPaint?.let {
                    c.drawRect(rect, it)
                }
                val paint = mTextPaint
                paint?.run {
                    val mTextRect = Rect()
                    getTextBounds(titleStr, 0, titleStr.length, mTextRect)
                    //基线(Baseline:指画布的drawText方法中y轴参数所对应的那条线)
                    //rect.top+(rect.bottom - rect.top)/2: 相对Recyclerview的相对中间位置
                    val baseLine =
                        rect.top.toFloat() + (rect.bottom - rect.top) / 2f - mTextRect.bottom + mTextRect.height() / 2
                    c.drawText(titleStr, textLeftMargin, baseLine, this)
                    c.drawLine(
                        textLeftMargin,
                        rect.bottom - dp05, rect.right.toFloat(), rect.bottom.toFloat(),
                        mTitleLinePaint
                    )
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Must agree with isTitleItem, which onDraw uses to place headers in exactly these
        // offsets.
        if (titleIndex.contains(position)) {
            outRect.top = mTitleHeight!!
        } else {
            outRect.top = mTitleHeight2!!
        }
    }

    /**
     * 判断是否是头布局(这里是每组的第一个)
     */
    fun isTitleItem(position: Int): Boolean {
        if (!titleIndex.isNullOrEmpty()) {
            return titleIndex.contains(position)
        }
        return false
    }

    /**
     * 获取该位置所属分组的标题
     */
    fun getTitleStr(position: Int): String {
        var index = 0
        // Finds the largest group start not after position; this relies on titleIndex being
        // sorted. With starts [0, 5, 9], position 7 gives 5. If no start matches, index stays 0.
        for (element in titleIndex) {
            if (position >= element) {
                index = element
            }
        }
        // Returns an empty string when no title is stored under the chosen index.
        return titles?.get(index) ?: ""
    }

    /**
     * 是否是同一组
     */
    fun isSameTitle(position1: Int, position2: Int): Boolean {
        return (position1 / 4) == (position2 / 4)
    }

    /**
     * 添加标题
     */
    fun setTitles(titles: List<CustomTitleData>) {
        // An empty list is ignored and the previous titles stay in place.
        if (!titles.isNullOrEmpty()) {
            this.titles.clear()
            titleIndex.clear()
            for (data in titles) {
                // A repeated pos overwrites its title but is added to titleIndex again.
                this.titles.put(data.pos, data.title)
                titleIndex.add(data.pos)
            }
            // Sorting is needed for getTitleStr's search.
            titleIndex.sort()
        }
    }
}
