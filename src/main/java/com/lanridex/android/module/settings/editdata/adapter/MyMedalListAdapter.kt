/*
 * Binds medal entries to the item_my_medal_list layout, showing each entry's title and loading its
 * medal image.
 */
package com.lanridex.android.module.settings.editdata.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.data.response.MyMedalListBean

class MyMedalListAdapter : BaseQuickAdapter<MyMedalListBean, BaseViewHolder>(R.layout.item_my_medal_list) {

    /**
     * Both views are set on every bind, so a recycled holder never shows the previous medal.
     */
    override fun convert(holder: BaseViewHolder, item: MyMedalListBean) {
        holder.setText(R.id.mTvMedalTitle, item.title)
        ImageLoader.loadImage(holder.getView(R.id.mMedalImage), item.medal, ImageLoader.MEDIUM_QUALITY)
    }

}
