package com.lanridex.android.module.board.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanridex.android.common.view.list.SimpleRecyclerView

/**
 * The product page's body: the article list fills the view (inside the linked scroll view's bottom
 * container), and the ratings panel ([bottomLayout]) floats over it in a [BottomSheetLayout] that
 * shows its top strip and opens to full height. The page moves [bottomLayout] between the sheet
 * and the list's footer and keeps [isBottomViewFloating] in step.
 */
class DoubanDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val linkedScrollView = LinkedScrollView(context)

    /** The article list. */
    val topRecyclerView = SimpleRecyclerView(context)

    /** The ratings panel; the page inflates its content into it. */
    val bottomLayout = FrameLayout(context)

    val bottomSheetLayout = BottomSheetLayout(context)

    /** True while [bottomLayout] floats in the sheet rather than sitting in the list's footer. */
    var isBottomViewFloating = true

    init {
        linkedScrollView.getBottomContainer().addView(topRecyclerView,
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(linkedScrollView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(bottomSheetLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        bottomSheetLayout.setContentView(bottomLayout, (56 * resources.displayMetrics.density).toInt())
    }

    fun getLinkedScrollView(): LinkedScrollView = linkedScrollView
}
