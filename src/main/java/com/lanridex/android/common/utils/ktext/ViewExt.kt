/*
 * Chainable View helpers for size, margins, backgrounds and visibility, plus capture of a view
 * into a Bitmap and a throttled click listener. The size and margin setters edit the view's
 * existing layoutParams and assign them back through setLayoutParams, which triggers a new layout.
 * toBitmap picks its path by type: a RecyclerView is re-measured without a height limit, a
 * ScrollView is sized from its children, and other views use their last measurement.
 */
package com.lanridex.android.common.utils.ktext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 设置View的高
 */
fun View.height(height: Int): View {
    layoutParams = layoutParams.apply {
        this.height = height
    }
    return this
}

/**
 * 限制View的高的范围
 */
fun View.limitHeight(min: Int, max: Int): View {
    layoutParams = layoutParams.apply {
        // Clamps the current height into [min, max]. For example, 500 with min 100 and max 300
        // becomes 300. MATCH_PARENT (-1) and WRAP_CONTENT (-2) fall below any non-negative min and
        // are replaced by it.
        if (height < min) {
            this.height = min
        } else if (height > max) {
            this.height = max
        } else {
            this.height = height
        }
    }
    return this
}

/**
 * 设置View的宽
 */
fun View.width(width: Int): View {
    layoutParams = layoutParams.apply {
        this.width = width
    }
    return this
}

/**
 * 限制View的宽的范围
 */
fun View.limitWidth(min: Int, max: Int): View {
    layoutParams = layoutParams.apply {
        // Same clamping as limitHeight, applied to the current width.
        if (width < min) {
            this.width = min
        } else if (width > max) {
            this.width = max
        } else {
            this.width = width
        }
    }
    return this
}

/**
 * 同时设置View的宽高
 */
fun View.widthAndHeight(width: Int, height: Int): View {
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
    return this
}

/**
 * 设置View的外间距
 */
fun View.margin(
    leftMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    rightMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE
): View {
    // Int.MAX_VALUE marks a margin to leave unchanged, so callers pass only the sides they set.
    // The cast throws if the params are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    if (leftMargin != Int.MAX_VALUE) {
        params.leftMargin = leftMargin
    }
    if (topMargin != Int.MAX_VALUE) {
        params.topMargin = topMargin
    }
    if (rightMargin != Int.MAX_VALUE) {
        params.rightMargin = rightMargin
    }
    if (bottomMargin != Int.MAX_VALUE) {
        params.bottomMargin = bottomMargin
    }
    layoutParams = params
    return this
}

/**
 * 设置View的背景颜色
 */
fun View.backgroundColor(color: Int) = apply { setBackgroundColor(ContextCompat.getColor(context, color)) }

/**
 * 设置View的背景
 */
fun View.background(id: Int) = apply { background = ContextCompat.getDrawable(context, id) }

/**
 * 设置View的背景
 */
fun View.backgroundDrawable(id: Int) = apply { setBackgroundDrawable(ContextCompat.getDrawable(context, id)) }

/**
 * 设置View可见
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 设置View隐藏，不占位置
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 设置View隐藏，占位置
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 根据条件设置View可见或隐藏
 */
fun View.setVisible(visibleOrGone: Boolean) {
    // false hides the view with GONE, never INVISIBLE.
    visibility = if (visibleOrGone) View.VISIBLE else View.GONE
}

/**
 * View是否隐藏
 */
fun View.isGone() = visibility == View.GONE

/**
 * View是否可见
 */
fun View.isVisible() = visibility == View.VISIBLE

/**
 * View是否隐藏占位置
 */
fun View.isInvisible() = visibility == View.INVISIBLE

/**
 * View转Bitmap
 */
fun View.toBitmap(): Bitmap {
    var bitmap: Bitmap
    when {
        this is RecyclerView -> { // RecyclerView是特殊的View
            // Scrolling to the top and measuring with an unspecified height lets measuredHeight
            // exceed the visible height, and that value sizes the bitmap.
            scrollToPosition(0)
            measure(
                View.MeasureSpec.makeMeasureSpec(
                    width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            bitmap = Bitmap.createBitmap(width, measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (background != null) {
                background.setBounds(0, 0, width, measuredHeight)
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.TRANSPARENT)
            }
            draw(canvas)
            // Re-measures within the current height so the stored measurement no longer comes from
            // the unbounded pass.
            measure(
                View.MeasureSpec.makeMeasureSpec(
                    width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            )
        }
        this is ScrollView -> { // ScrollView是特殊的View
            var h = 0
            // Bitmap height is the sum of the children's laid-out heights. Each child is also
            // painted white, and that background stays after capture.
            for (i: Int in 0.until(childCount)) {
                h += getChildAt(i).height
                getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
            }
            // With no laid-out children h is 0, and Bitmap.createBitmap rejects a zero height.
            bitmap = Bitmap.createBitmap(this.width, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            draw(canvas)
        }
        else -> {
            // Relies on a prior measure pass, because a zero measured size makes createBitmap
            // throw.
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (background != null) {
                background.setBounds(0, 0, this.width, measuredHeight)
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.TRANSPARENT)
            }
            draw(canvas)
        }
    }
    return bitmap
}

/**
 * 点击(可避免短时间内重复点击)
 */
fun View.click(listener: (View) -> Unit) {
    // Each click() call keeps its own lastClickTime. A tap is passed on only if more than 1000 ms
    // have gone by since the last passed tap. For example, taps at 5000, 5600 and 6100 ms fire,
    // skip, fire.
    var lastClickTime: Long = 0
    setOnClickListener {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime > 1000) {
            lastClickTime = nowTime
            listener(this)
        }
    }
}
