/*
 * Binds one treasure-list card for an Epoxy list. bind fills the title, goods count and favorite
 * count from treasureListBean, picks an image layout by how many goods there are, sets card
 * margins from index and tabIndex, and shows either the owner's nickname and avatar (tabs 0 and 1)
 * or the creation time (tab 2). equals and hashCode use the bean, index and tabIndex plus the base
 * model state, so Epoxy rebinds when any of them changes; listener is not part of that comparison.
 * Holder sets up click handling through its base class when its view is bound.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.TreasureListBean
import com.lanridex.android.data.response.TreasureListGoods
import com.lanridex.android.module.xwjgravitation.adapter.TreasureListImageAdapter
import com.lanridex.android.module.xwjgravitation.adapter.TreasureListThreeImageAdapter
import com.lanridex.android.module.xwjgravitation.view.UntouchableRecyclerView

abstract class TreasureListItem : EpoxyModelWithHolder<TreasureListItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var treasureListBean: TreasureListBean? = null

    @EpoxyAttribute
    @JvmField
    var index: Int? = 0

    @EpoxyAttribute
    @JvmField
    var tabIndex: Int? = 0


    override fun bind(holder: Holder) {
        super.bind(holder)
        // The model's listener is copied onto the holder on every bind, so a recycled holder
        // always carries the current model's listener.
        holder.onClickListener = listener
        holder.containerView?.findViewById<TextView>(R.id.tvTreasureListTitle)?.text = treasureListBean?.title
        holder.containerView?.findViewById<TextView>(R.id.tvTreasureListNumber)?.text = treasureListBean?.goodsNum+"款"
        holder.containerView?.findViewById<TextView>(R.id.tvTreasureListCollectionNumber)?.text = treasureListBean?.favoriteNum+"人收藏"
        //先隐藏所有图片区域
        holder.containerView?.findViewById<View>(R.id.clSingleImage)?.gone()
        // The three image areas are hidden first because holders are recycled: a card that had
        // three images must not keep that grid when it is rebound with two.
        holder.containerView?.findViewById<View>(R.id.rvTwoImage)?.gone()
        holder.containerView?.findViewById<View>(R.id.rvThreeImage)?.gone()
        // A null bean or null goodsList gives a null size, which matches no branch, so all three
        // areas stay hidden; five or more goods also fall to the empty else branch.
        when(treasureListBean?.goodsList?.size){
            1->{
                holder.containerView?.findViewById<View>(R.id.clSingleImage)?.visible()
                val ivPic = holder.containerView?.findViewById<View>(R.id.mIvPic)
                val pic = treasureListBean?.goodsList?.get(0)?.pic
                ivPic?.let { ImageLoader.loadImage(it, pic, ImageLoader.MEDIUM_QUALITY) }
            }
            // The first goods fills the large single image and goods at positions 1 to 3 go to the
            // three-column grid, so 4 goods give one large image plus 3 grid cells, while 3 goods
            // give one large image plus 2 cells.
            3,4->{
                holder.containerView?.findViewById<View>(R.id.rvThreeImage)?.visible()
                holder.containerView?.findViewById<View>(R.id.clSingleImage)?.visible()
                val ivPic = holder.containerView?.findViewById<View>(R.id.mIvPic)
                val pic = treasureListBean?.goodsList?.get(0)?.pic
                ivPic?.let { ImageLoader.loadImage(it, pic, ImageLoader.MEDIUM_QUALITY) }
                var listImage = arrayListOf<TreasureListGoods>()
                treasureListBean?.goodsList?.forEachIndexed { index, treasureListGoods ->
                    if(index in 1..3) listImage.add(treasureListGoods)
                }
                // A new layout manager and adapter are attached on every bind, so no grid state is
                // carried over from the holder's previous model.
                val gridLayoutManager = GridLayoutManager(holder.context, 3)
                holder.containerView?.findViewById<UntouchableRecyclerView>(R.id.rvThreeImage)?.layoutManager = gridLayoutManager
                val imageadapter = TreasureListThreeImageAdapter()
                holder.containerView?.findViewById<UntouchableRecyclerView>(R.id.rvThreeImage)?.adapter = imageadapter
                imageadapter.setList(listImage)
            }
            // Two goods fill a two-column grid directly; with zero goods a single placeholder
            // goods with an empty first argument is added so the grid still shows one cell.
            0,2->{
                holder.containerView?.findViewById<View>(R.id.rvTwoImage)?.visible()
                val gridLayoutManager = GridLayoutManager(holder.context, 2)
                holder.containerView?.findViewById<UntouchableRecyclerView>(R.id.rvTwoImage)?.layoutManager = gridLayoutManager
                val list = arrayListOf<TreasureListGoods>()
                val size = treasureListBean?.goodsList?.size?:0
                if(size>0){
                    list.addAll(treasureListBean?.goodsList?: arrayListOf<TreasureListGoods>())
                }else{
                    list.add(TreasureListGoods("",null))
                }
                val adapter = TreasureListImageAdapter()
                holder.containerView?.findViewById<UntouchableRecyclerView>(R.id.rvTwoImage)?.adapter = adapter
                adapter.setList(list)
            }
            else -> {
            }
        }

        //设置List中的上下左右margin
        val layoutParams = holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureList)?.layoutParams as LinearLayout.LayoutParams
        // Outer margins in dp are left 4, right 3, bottom 4; the top is 12 only for index 0 or 1
        // outside tab 2. For example, index 1 on tab 0 gets a 12dp top, index 1 on tab 2 gets 4dp,
        // and a null index takes the else branch.
        when(index){
            0,1->{
                if (tabIndex == 2) {
                    layoutParams.setMargins(getDp(4),getDp(4),getDp(3),getDp(4))
                    holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureList)?.layoutParams = layoutParams
                }else{
                    layoutParams.setMargins(getDp(4),getDp(12),getDp(3),getDp(4))
                    holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureList)?.layoutParams = layoutParams
                }
            }
            else->{
                layoutParams.setMargins(getDp(4),getDp(4),getDp(3),getDp(4))
                holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureList)?.layoutParams = layoutParams
            }
        }

        // Both footers are hidden first, so a tabIndex other than 0, 1 or 2, including null, shows
        // neither one.
        holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureListUserInfo)?.gone()
        holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureListEstablish)?.gone()
        when(tabIndex){
            0,1->{
                holder.containerView?.findViewById<TextView>(R.id.tvTreasureListNickName)?.text = treasureListBean?.nick
                // let, not ?.let, runs even when avatar is null; a null or blank value becomes "1"
                // before it reaches setAvatarUrl.
                val avatar = treasureListBean?.avatar.let {
                    if (it.isNullOrBlank()){
                        "1"
                    }else{
                        it
                    }
                }
                holder.containerView?.findViewById<AvatarVipView>(R.id.avTreasureListHeadImg)?.setAvatarUrl(avatar)
                holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureListUserInfo)?.visible()
            }
            2->{
                // createTime is parsed with the "yyyy-MM-dd HH:mm:ss" pattern, and the resulting
                // epoch milliseconds are formatted again by getDateString for display.
                holder.containerView?.findViewById<TextView>(R.id.tvTreasureListCreateTime)?.text = DateTimeUtils.getDateString(DateTimeUtils.stringToDate(treasureListBean?.createTime,"yyyy-MM-dd HH:mm:ss").time)
                holder.containerView?.findViewById<LinearLayout>(R.id.llTreasureListEstablish)?.visible()
            }
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        // The base comparison runs before the field checks, so two models with equal beans but
        // different base state still count as different.
        if (!super.equals(other)) return false

        other as TreasureListItem

        if (treasureListBean != other.treasureListBean) return false
        if (index != other.index) return false
        if (tabIndex != other.tabIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (treasureListBean?.hashCode() ?: 0)
        result = 31 * result + (index ?: 0)
        // Null index or tabIndex adds 0, like an actual 0, so the hash stays consistent with
        // equals even though equals tells null and 0 apart.
        result = 31 * result + (tabIndex ?: 0)
        return result
    }

    class Holder : BaseEpoxyHolder() {

        /**
         * Click wiring is done once here, when the item view is attached to the holder, not on
         * every bind.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }

    }
}
