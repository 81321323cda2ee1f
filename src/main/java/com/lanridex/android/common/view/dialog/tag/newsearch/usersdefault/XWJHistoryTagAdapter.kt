/*
 * Builds one view per ImageTagInfo for a FlowLayout of history tags, showing either a delete icon
 * or a spacer depending on the edit flag. Taps on the tag or on its delete icon are reported back
 * by position through two optional callbacks.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import com.lanridex.android.R
import com.lanridex.android.common.view.flowlayout.FlowLayout
import com.lanridex.android.common.view.flowlayout.TagAdapter
import com.lanridex.android.data.response.ImageTagInfo

/**
 * isEditing is fixed at construction, so every view this adapter builds uses the same edit state.
 */
class XWJHistoryTagAdapter(
        context: Context?,
        dataBean: List<ImageTagInfo>?,
        private val isEditing:Boolean
) : TagAdapter<ImageTagInfo>(dataBean) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var mItemClickListener: ((Int) -> Unit)? = null //添加按钮点击事件
    var mItemDeleteListener: ((Int) -> Unit)? = null //添加按钮点击事件

    override fun getView(parent: FlowLayout?, position: Int, imageTagInfo: ImageTagInfo?): View {
        val itemView = inflater.inflate(R.layout.item_history_tag, parent, false)
        val titleView = itemView.findViewById<TextView>(R.id.tv_history_tag_title)
        val rlHistoryTag = itemView.findViewById<RelativeLayout>(R.id.rlHistoryTag)
        titleView.text = imageTagInfo?.`realmGet$content`()

        val tagIcon = itemView.findViewById<ImageView>(R.id.iv_history_tag_img)
        val spacer = itemView.findViewById<Space>(R.id.spacer)

        val deleteIcon = itemView.findViewById<ImageView>(R.id.iv_history_tag_delete)
        if(isEditing){
            deleteIcon.visibility = View.VISIBLE
            spacer.visibility = View.GONE
        }else{
            deleteIcon.visibility = View.GONE
            spacer.visibility = View.VISIBLE
        }

        // Titles longer than seven characters keep their first seven plus "...", so a
        // ten-character title becomes seven characters followed by the ellipsis.
        if(titleView.text.length>7){
            titleView.text = titleView.text.subSequence(0,7).toString()+ "..."
        }

        tagIcon.setImageResource(R.mipmap.icon_tag_user)

        // The callbacks are read at tap time, so listeners assigned after the view is built still
        // apply; position is the one this view was built for.
        rlHistoryTag?.setOnClickListener {
            mItemClickListener?.invoke(position)
        }
        deleteIcon?.setOnClickListener {
            mItemDeleteListener?.invoke(position)
        }
        return itemView
    }
}
