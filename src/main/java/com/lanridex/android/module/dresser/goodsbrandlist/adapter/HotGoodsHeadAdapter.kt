/*
 * Builds the single header row of an indexable list: a title, a brand and goods count, an optional
 * link, and a horizontal strip of TreasureInfo cards. Callers set from, the flags, the counts,
 * catId, goodsId and hotGoodsList before the row is bound. Binding reads these fields to choose
 * the title and link, then pushes hotGoodsList into a nested HotGoodsListAdapter that is created
 * once per holder. Depending on from, tapping a card either hands the item to X5jPublishManager or
 * opens a product detail page.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanridex.android.R
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import com.lanridex.android.module.x5jpublisher.bean.TimelineData
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_hot_goods_list.*

import me.yokeyword.indexablerv.IndexableHeaderAdapter

/**
 * Header adapter whose content view type is fixed at TYPE; index, indexTitle and datas go
 * unchanged to IndexableHeaderAdapter.
 */
class HotGoodsHeadAdapter(index: String?, indexTitle: String?, datas: MutableList<String>?) : IndexableHeaderAdapter<String>(index, indexTitle, datas) {
    companion object {
        const val TYPE = 1
    }

    /**
     * 来源页面，为 1 或 2 时可往梳妆台加商品
     */
    var from = 0

    /**
     * 是否展示我的梳妆台
     */
    var isHaveMyDressList = false
    /**
     * 关联商品中是否是智能推荐选好
     */
    var isHaveUserLikeList = false
    /**
     * The counts are kept as strings and inserted as they are into the header texts, so no number
     * formatting happens here.
     */
    var brandNum = "0"
    var goodsNum = "0"
    var treasureNum = "0"
    var catId = "0"      //"添加到这个id "
    var goodsId = ""     //关联商品id

    /**
     * Read on every bind, where it decides the link's visibility, the strip's visibility and the
     * strip's content.
     */
    var hotGoodsList: MutableList<TreasureInfo> = mutableListOf()

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_hot_goods_list, parent, false)
        return VH(view)
    }

    /**
     * Each branch below reassigns the title, the link's visibility and its click listener, so a
     * recycled holder keeps none of these from an earlier state.
     */
    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder?, entity: String?) {
        val holder: VH = viewHolder as VH
        holder.mTvBrandNum.text = "共${brandNum}个品牌 ${goodsNum}个宝贝"
        // Every branch overwrites this, and it ends up true only for from 1 with a non-blank
        // goodsId and isHaveUserLikeList; it is passed to the strip as isUserLike, which drops
        // brand names from the card labels.
        var supportsChangeAnimations = true

        when (from) {
            1 -> {
                // The suggestion view needs both a related goodsId and isHaveUserLikeList;
                // otherwise from 1 falls back to the dresser link.
                if (goodsId.isNotBlank() && isHaveUserLikeList) {
                    holder.mTvTitle.text = "猜你想关联"
                    supportsChangeAnimations = true
                    holder.mTvAllTreasure.text = "查看更多"
                    // The link is hidden when there are fewer than three suggestions, so two items
                    // give GONE and three give VISIBLE.
                    if (hotGoodsList.isEmpty() || hotGoodsList.size < 3) {
                        holder.mTvAllTreasure.visibility = View.GONE
                    } else {
                        holder.mTvAllTreasure.visibility = View.VISIBLE
                    }
                    holder.mTvAllTreasure.setOnClickListener {
                        // 查看更多
                        if (hotGoodsList.isNotEmpty()) {
                            // The brand detail page is opened from the first suggestion's cat,
                            // brandId and seriesId, so list order decides the target.
                            val info = hotGoodsList[0]
                            RouterHelper.openBrandDetailActivity(holder.itemView.context, info.cat, info.brandId, info.brandName, isCanAddGoods(), info.seriesId,true, null)
                            SaDataHelper.trackViewAppClick(holder.mTvAllTreasure, "查看更多按钮", "关联商品页")
                        }
                    }

                } else {
                    holder.mTvTitle.text = "我的梳妆台"
                    supportsChangeAnimations = false
                    holder.mTvAllTreasure.text = "共${treasureNum}个宝贝"
                    holder.mTvAllTreasure.visibility = View.VISIBLE
                    holder.mTvAllTreasure.setOnClickListener {
                        // 查看更多
                        RouterHelper.openDresserActivity(holder.itemView.context, catId, null, isCanAddGoods(), null)
                    }
                }
            }
            2 -> {
                //梳妆台--热门商品
                if (isHaveMyDressList) {
                    holder.mTvTitle.text = "我的梳妆台"
                    supportsChangeAnimations = false
                    holder.mTvAllTreasure.text = "共${treasureNum}个宝贝"
                    holder.mTvAllTreasure.visibility = View.VISIBLE
                    holder.mTvAllTreasure.setOnClickListener {
                        // 查看更多
                        RouterHelper.openDresserActivity(holder.itemView.context, catId, null, isCanAddGoods(), null)
                    }
                } else {
                    // Without a dresser list, from 2 looks the same as any other from value: a
                    // plain title with no link.
                    holder.mTvTitle.text = "热门商品"
                    supportsChangeAnimations = false
                    holder.mTvAllTreasure.visibility = View.GONE
                    holder.mTvAllTreasure.setOnClickListener(null)
                }
            }
            else -> {
                holder.mTvTitle.text = "热门商品"
                supportsChangeAnimations = false
                holder.mTvAllTreasure.visibility = View.GONE
                holder.mTvAllTreasure.setOnClickListener(null)
            }
        }

        // Only the strip container hides on an empty list; the title and count row stay visible.
        if (hotGoodsList.isEmpty()) {
            holder.mLlHotGoods.visibility = View.GONE
        } else {
            holder.mLlHotGoods.visibility = View.VISIBLE
        }

        // The layout manager, nested adapter and item listener are built only on a holder's first
        // bind and are reused after that. The listener reads from, catId and goodsId when it is
        // clicked, so it sees their current values.
        if (holder.mHotRecyclerView.adapter == null) {
            holder.mHotRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            val adapter = HotGoodsListAdapter()
            holder.mHotRecyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, view, position ->
                val info = adapter.getItem(position)
                if (info != null) {
                    SaDataHelper.trackViewAppClick(view, "点击关联商品", goodsId.isNotBlank())
                    if (isCanAddGoods()) {
                        // In add mode the item is tagged with catId before the duplicate check and
                        // before it is handed on.
                        info.cateId = catId
                        if ("6" == info.cat) {
                            info.title = info.xilie
                        }
                        // A gid already in the publisher model's treasureInfos is not passed on
                        // again; mX5jPublishActivityOnDestroy gets false in that case and true
                        // when the item is new.
                        if (!isAddTreasure(info, holder)) {
                            X5jPublishManager.mX5jpublishTreasureDataOutput.modify(info)
                            X5jPublishManager.mX5jPublishActivityOnDestroy.modify(true)
                        } else {
                            X5jPublishManager.mX5jPublishActivityOnDestroy.modify(false)
                        }
                    } else {
                        SaDataHelper.onLipstickDetailsShow(info.gid, info.title, "2719", null)
                        RouterHelper.openLipstickShopDetailActivity(holder.itemView.context, info.gid, UserHelper.getInstance().userId, null, null, null)
                    }
                }
            }
        }

        val adapter = holder.mHotRecyclerView.adapter as HotGoodsListAdapter
        // isUserLike is set before setList, so the refreshed cards are drawn with the matching
        // label format.
        adapter.isUserLike = supportsChangeAnimations
        adapter.setList(hotGoodsList)
        // Deferred with post so it runs after the new list has been laid out, which resets any
        // scroll offset kept from an earlier bind of this holder.
        holder.mHotRecyclerView.post {
            holder.mHotRecyclerView.scrollToPosition(0)
        }

    }

    /**
     * 是否往梳妆台加商品
     */
    private fun isCanAddGoods(): Boolean {
        // Add mode is from 1 or 2; with any other value, a tap opens product details instead.
        return from == 1 || from == 2
    }

    /**
     * 添加了相同的宝贝到发布页
     */
    private fun isAddTreasure(treasureInfo: TreasureInfo, holder: RecyclerView.ViewHolder): Boolean {
        // Linear scan by gid that stops at the first match; an empty treasureInfos gives the empty
        // range 0..-1 and returns false.
        var isHave = false
        val publisherModel: X5jPublisherModel = TimelineData.instance().publisherModel
        loop@ for (i in 0..(publisherModel.treasureInfos.size - 1)) {
            if (publisherModel.treasureInfos != null && treasureInfo.gid == publisherModel.treasureInfos[i].gid) {
                isHave = true
                break@loop
            }
        }
        return isHave
    }

    override fun getItemViewType(): Int {
        return TYPE
    }

    /**
     * Exposes itemView as containerView, so synthetic ids such as mTvTitle resolve against the
     * inflated item_hot_goods_list row.
     */
    private class VH(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View?
            get() = itemView
    }
}
