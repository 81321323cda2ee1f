/*
 * Builds each page of a looping ticker of welfare entries. convert rebuilds three row layouts from
 * scratch, inflating one pill view per entry and colouring it by the entry's highlight flag.
 * getItemCount, getItem and getItemViewType work together: the count is huge, and both lookups
 * fold the position back onto data with a modulo, so the groups repeat in order.
 */
package com.lanridex.android.module.settings.editdata.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.data.response.WelfareListBean
import android.view.LayoutInflater

/**
 * Endlessly scrolling adapter; each item holds up to three rows of welfare entries.
 */
class RollTextAdapter : BaseQuickAdapter<List<List<WelfareListBean>>, BaseViewHolder>(R.layout.item_roll_text_group) {
    override fun convert(holder: BaseViewHolder, item: List<List<WelfareListBean>>) {
        val mLl01: LinearLayout = holder.getView(R.id.mLl01)
        val mLl02: LinearLayout = holder.getView(R.id.mLl02)
        val mLl03: LinearLayout = holder.getView(R.id.mLl03)
        // Holders are recycled, so the rows are emptied first; otherwise pills from earlier binds
        // would pile up.
        mLl01.removeAllViews()
        mLl02.removeAllViews()
        mLl03.removeAllViews()
        if(item.isNotEmpty()){
            // One LayoutParams instance is shared by every pill: wrap-content size with an 8dp
            // left gap, converted to pixels for the screen density.
            val llParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            llParam.leftMargin = DisplayUtil.dip2px(context, 8f)
            // The outer index selects the row: 0, 1 and 2 go to mLl01, mLl02 and mLl03, and an
            // inner list at index 3 or beyond is inflated but added to no row.
            item.forEachIndexed { index: Int, datas: List<WelfareListBean> ->
                if(datas.isNotEmpty()){
                    datas.forEach {
                        val view = LayoutInflater.from(context).inflate(R.layout.item_roll_text, null)
                        val mTvText: TextView = view.findViewById(R.id.mTvText)
                        view.findViewById<AvatarVipView>(R.id.avatar).setAvatarUrl(it.avatar)
                        // highlight is compared as the string "1", with the literal on the left,
                        // so any other value, null included, gets the grey style.
                        if("1" == it.highlight) {
                            view.setBackgroundResource(R.drawable.bg_3587ef_radius_18)
                            mTvText.setTextColor(context.resources.getColor(R.color.white))
                        } else {
                            view.setBackgroundResource(R.drawable.bg_f5f5f5_radius_18)
                            mTvText.setTextColor(context.resources.getColor(R.color.color_262626))
                        }
                        mTvText.text = it.title
                        when(index) {
                            0 -> {
                                mLl01.addView(view, llParam)
                            }
                            1 -> {
                                mLl02.addView(view, llParam)
                            }
                            2 -> {
                                mLl03.addView(view, llParam)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * The count is effectively unbounded; getItem maps every position back onto data.
     */
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    /**
     * data must be non-empty, since a size of 0 makes the modulo throw ArithmeticException; with 4
     * groups, position 9 gives 9 % 4 = 1.
     */
    override fun getItem(position: Int): List<List<WelfareListBean>> {
        val index = position % data.size
        return data[index]
    }

    override fun getItemViewType(position: Int): Int {
        // The position is wrapped over header count plus data size, with a fallback of 1 so the
        // divisor is never zero; 1 header and 3 groups map position 7 to 7 % 4 = 3.
        return super.getItemViewType(position % (if(headerLayoutCount + data.size > 0) headerLayoutCount + data.size else 1))
    }

}
