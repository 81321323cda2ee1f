/*
 * Binds a titled row that holds a horizontal RecyclerView of TreasureInfo entries, shown through
 * one NewTrendsGoodsListAdapter that is reused across binds. bind sets the title and shows a right
 * arrow on it only for a usable subjectId. It then refreshes the adapter's list and installs an
 * item click handler. A tapped entry opens the shop detail screen when it has a gid; otherwise its
 * extras go to PushIntentService.handleActionOpenPage. The holder receives the listener attribute
 * before the title view is handed to bindClicks.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.push.PushIntentService
import com.lanridex.android.module.xwjgravitation.adapter.NewTrendsGoodsListAdapter

@EpoxyModelClass
abstract class NewTrendsMoreListItem : EpoxyModelWithHolder<NewTrendsMoreListItem.Holder>(){
    @EpoxyAttribute
    @JvmField
    var list: List<TreasureInfo>? = null

    @EpoxyAttribute
    @JvmField
    var subjectId: String = ""

    @EpoxyAttribute
    @JvmField
    var title: String = ""

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener
        holder.containerView!!.let {
            it.findViewById<TextView>(R.id.mTvTitle).text = title
            // A blank or "0" subjectId counts as absent. For example, "" or "0" clears the
            // drawables, while "12" shows the arrow.
            if(subjectId.isNotBlank() && subjectId != "0"){
                setDrawableRight(it.findViewById<TextView>(R.id.mTvTitle),R.mipmap.icon_gravitation_right)
            }else{
                // Clearing is needed because a recycled title view may still carry the arrow from
                // an earlier bind.
                it.findViewById<TextView>(R.id.mTvTitle).setCompoundDrawables( null, null, null, null);
            }

            var adapter:NewTrendsGoodsListAdapter
            val mRcyTreasure = it.findViewById<RecyclerView>(R.id.mRecyclerView)
            // The adapter and the horizontal layout manager are created only the first time this
            // RecyclerView is bound. Later binds reuse them and just replace the list.
            if (mRcyTreasure.adapter == null) {
                NewTrendsGoodsListAdapter().also {
                    val linearLayoutManager = LinearLayoutManager(holder!!.context, LinearLayoutManager.HORIZONTAL, false)
                    mRcyTreasure.layoutManager = linearLayoutManager
                    mRcyTreasure.adapter = it
                    it.setList(list)
                    adapter = it
                }
            }else{
                adapter = mRcyTreasure.adapter as NewTrendsGoodsListAdapter
                adapter?.setList(list)
            }

            // The handler is set again on every bind so that it reads this binding's holder
            // context. A null item at the position does nothing, and an item with neither a usable
            // gid nor extras is ignored.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.let { item ->
                    if (!item.gid.isNullOrBlank() && item.gid != "0") {
                        RouterHelper.openLipstickShopDetailActivity(
                            holder.context,
                            item.gid,
                            UserHelper.getInstance().getUserId(),
                            null,
                            null,
                            null)
                    } else if (item.extras != null) {
                        PushIntentService.handleActionOpenPage(holder.context, null, item.extras)
                    }
                }
            }
        }
    }

    private fun setDrawableRight(textView: TextView, resId: Int){
        val drawableRight = textView.context.getResources().getDrawable(resId)
        // 这一步必须要做,否则不会显示.
        drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
        // setCompoundDrawables uses the bounds set just above, and it clears any left, top and
        // bottom drawables.
        textView.setCompoundDrawables(null, null, drawableRight, null)
    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(containerView?.findViewById(R.id.mTvTitle))
        }
    }
}
