package com.lanridex.android.module.board.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds the scrolling content of [DoubanDetailView] in its bottom container, a frame whose layout
 * parameters the page changes (a bottom margin for the ratings strip once the list has no more
 * pages).
 */
class LinkedScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bottomContainer = FrameLayout(context)

    init {
        addView(bottomContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getBottomContainer(): FrameLayout = bottomContainer
}
