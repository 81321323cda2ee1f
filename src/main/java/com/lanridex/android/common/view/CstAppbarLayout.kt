/*
 * Provides an AppBarLayout whose behavior stops a running fling when it sees one specific cancel
 * event. The behavior runs the standard intercept logic first. It then uses reflection to read a
 * private scroller field from an ancestor class, and aborts that OverScroller if it is still
 * animating. Any exception from the lookup is caught and ignored, so the superclass result is
 * returned either way.
 */
package com.lanridex.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class CstAppbarLayout : AppBarLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return object : AppBarLayout.Behavior() {

            override fun onInterceptTouchEvent(
                parent: CoordinatorLayout,
                child: AppBarLayout,
                ev: MotionEvent
            ): Boolean {
                // Computed first so the standard drag handling always runs, whatever the cancel
                // check does afterwards.
                var superClass = super.onInterceptTouchEvent(parent, child, ev)
                try {
                    // On a cancel event at (0, 0) without meta state, stop the behavior's running fling
                    if (ev.action == MotionEvent.ACTION_CANCEL &&
                        ev.x == 0f &&
                        ev.y == 0f &&
                        ev.metaState == 0
                    ) {
                        // getDeclaredField only sees fields declared on that exact class, so the
                        // three superclass steps must land on the class that declares scroller.
                        val field = this::class.java.superclass?.superclass?.superclass?.getDeclaredField("scroller")
                        field?.isAccessible = true
                        val scroller = field?.get(this) as? OverScroller?
                        if (scroller != null && !scroller.isFinished) {
                            scroller.abortAnimation()
                        }
                    }
                } catch (e: Exception) {
                }
                return superClass
            }
        }
    }
}
