/*
 * Fills the four view fields of a PhotoTagHistoryItem.Holder from an inflated item view and clears
 * them again on unbind. The tag list and label are looked up with an expected type, while the
 * delete button and history container are plain id lookups.
 */
package com.lanridex.android.common.view.dialog.tag

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lanridex.android.R
import com.lanridex.android.common.view.flowlayout.TagFlowLayout

class `PhotoTagHistoryItem$Holder_ViewBinding`(target: PhotoTagHistoryItem.Holder, view: View) : Unbinder {

    private var target: PhotoTagHistoryItem.Holder? = target

    init {
        target.layout = Utils.findOptionalViewAsType(view, R.id.topic_search_history_list, "field 'layout'", TagFlowLayout::class.java)
        target.deleteBtn = view.findViewById(R.id.topic_search_history_delete)
        target.llSearchHistory = view.findViewById(R.id.llSearchHistory)
        target.topic_search_history_shop_lable = Utils.findOptionalViewAsType(view,
                R.id.topic_search_history_shop_lable, "field 'topic_search_history_shop_lable'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind call finds the stored target already null and throws, so each binding
        // can be cleared only once.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.run {
            layout = null
            deleteBtn = null
            llSearchHistory = null
            topic_search_history_shop_lable = null
        }
    }

}
