/*
 * Binds the XWJHistoryTagsItem.Holder fields to views found under the given root when constructed,
 * and clears them again on unbind.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lanridex.android.R
import com.lanridex.android.common.view.flowlayout.TagFlowLayout

/**
 * ButterKnife Unbinder for the holder; the init block runs after the target property is set.
 */
class `XWJHistoryTagsItem$Holder_ViewBinding`(
        target: XWJHistoryTagsItem.Holder,
        view: View?
) : Unbinder {
    /**
     * Nullable so that unbind can mark the binding as cleared; a second unbind throws
     * IllegalStateException.
     */
    private var target: XWJHistoryTagsItem.Holder? = target

    override fun unbind() {
        val target = target?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.layout = null
        target.deleteBtn = null
        target.deleteContainer = null
        target.allBtn = null
        target.doneBtn = null
        target.llSearchHistory = null
        target.topic_search_history_shop_lable = null
    }

    init {
        // The list and the label use ButterKnife's optional typed lookup, which yields null for a
        // missing id; the other fields use findViewById, and a null view leaves them null.
        target.layout = Utils.findOptionalViewAsType(
                view,
                R.id.topic_search_history_list,
                "field 'layout'",
                TagFlowLayout::class.java
        )
        target.deleteBtn = view?.findViewById(R.id.topic_search_history_delete)
        target.deleteContainer = view?.findViewById(R.id.topic_search_history_delete_container)
        target.allBtn = view?.findViewById(R.id.topic_search_history_delete_all)
        target.doneBtn = view?.findViewById(R.id.topic_search_history_delete_done)
        target.llSearchHistory = view?.findViewById(R.id.llSearchHistory)
        target.topic_search_history_shop_lable = Utils.findOptionalViewAsType(
                view,
                R.id.topic_search_history_shop_lable,
                "field 'topic_search_history_shop_lable'",
                TextView::class.java
        )
    }
}
