// Stand-in for HollowKit (com.funnywolf.hollowkit), which no registry serves: a RecyclerView holder
// that keeps the item it was last bound to.
package com.funnywolf.hollowkit.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The item of the last onBind, null before the first. */
    var currentData: T? = null
        private set

    open fun onBind(data: T) {
        currentData = data
    }
}
