/*
 * Builds flow-layout tag views for history image tags. Each view shows the tag content, cut to
 * seven characters, next to an icon chosen by the tag's type. A tap on a tag reports its position
 * through mItemClickListener.
 */
package com.lanridex.android.module.x5jpublisher.photoedit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanridex.android.R
import com.lanridex.android.common.view.flowlayout.FlowLayout
import com.lanridex.android.common.view.flowlayout.TagAdapter
import com.lanridex.android.data.response.ImageTagInfo

class HistoryTagAdapter(context: Context, dataBean: List<ImageTagInfo>) : TagAdapter<ImageTagInfo>(dataBean) {

    var mItemClickListener: ((Int) -> Unit)? = null

    /**
     * Created once in init from the given context and reused on every getView call.
     */
    private val inflater: LayoutInflater

    init {
        //在构造中获取布局填充器
        inflater = LayoutInflater.from(context)
    }

    override fun getView(parent: FlowLayout?, position: Int, imageTagInfo: ImageTagInfo?): View {
        //加载item的布局文件
        val view = inflater.inflate(R.layout.item_history_tag, parent, false)

        val tvTitle = view.findViewById<TextView>(R.id.tv_history_tag_title)
        val llTag = view.findViewById<RelativeLayout>(R.id.rlHistoryTag)

        tvTitle.text = imageTagInfo?.content

        val ivImg = view.findViewById<ImageView>(R.id.iv_history_tag_img)

        // Content longer than 7 chars keeps its first 7 plus "...", e.g. "Birthday" becomes
        // "Birthda...".
        if (tvTitle.text.length > 7) {
            val title = tvTitle.text
            tvTitle.text = "${title.subSequence(0, 7)}..."
        }

        // Types 0 to 3 map to the custom, user, brand and shop icons. Any other type, or a null
        // item, keeps the layout's default image.
        when (imageTagInfo?.type) {
            0 -> {
                ivImg.setImageResource(R.mipmap.icon_tag_custom)
            }
            1 -> {
                ivImg.setImageResource(R.mipmap.icon_tag_user)
            }
            2 -> {
                ivImg.setImageResource(R.mipmap.icon_tag_brand)
            }
            3 -> {
                ivImg.setImageResource(R.mipmap.icon_tag_shop)
            }
        }

        // The listener gets the position, not the item, so the caller looks it up in its own list.
        // A null listener ignores the tap.
        llTag?.setOnClickListener {
            mItemClickListener?.invoke(position)
        }

        return view
    }

}
