/*
 * Fills an indexed brand list in which IndexableAdapter asks for two kinds of rows: section
 * headers carrying an index title, and content rows carrying a BrandListInfoBean. Each kind gets
 * its own layout and holder. Both holders expose their itemView as containerView, and every bind
 * looks its views up by id through it.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.data.response.BrandListInfoBean

import kotlinx.android.extensions.LayoutContainer

import me.yokeyword.indexablerv.IndexableAdapter

class GoodsBrandListAdapter(context: Context) : IndexableAdapter<BrandListInfoBean>() {
    /**
     * Created on first use from the constructor's context, so no inflater exists until the first
     * holder is made.
     */
    private val mInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_goods_brand_list_title, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_goods_brand_list, parent, false)
        return ContentVH(view)
    }

    /**
     * The title layout must hold mTvTitle, or the !! throws.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        (holder as IndexVH).containerView?.findViewById<TextView>(R.id.mTvTitle)!!.text = indexTitle
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, originalPosition: Int, entity: BrandListInfoBean?) {
        val vh = holder as ContentVH
        vh.containerView?.findViewById<TextView>(R.id.mTvTitle)!!.text = entity?.cnName

        ImageLoader.loadImage(vh.containerView?.findViewById<View>(R.id.mIvPic),
                entity?.pic, ImageLoader.MEDIUM_QUALITY)
        // 下一项类型相同时显示 mView，否则隐藏
        if (originalPosition + 1 < (this.items?.size) ?: 0) {
            val bean = this.items?.get(originalPosition + 1)
            if (TextUtils.equals(entity?.type, bean?.type)) {
                vh.containerView?.findViewById<View>(R.id.mView)!!.visibility = View.VISIBLE
            } else {
                vh.containerView?.findViewById<View>(R.id.mView)!!.visibility = View.GONE
            }
        } else {
            vh.containerView?.findViewById<View>(R.id.mView)!!.visibility = View.GONE
        }
    }

    private class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View?
            get() = itemView
    }

    private class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View?
            get() = itemView
    }

}
