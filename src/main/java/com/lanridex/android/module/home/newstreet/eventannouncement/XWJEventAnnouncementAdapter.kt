/*
 * Binds each HotActivity to one item_event_announcement card. The fragment in this package fills
 * the adapter through setNewInstance and reads items back by position when a card is clicked.
 */
package com.lanridex.android.module.home.newstreet.eventannouncement

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lanridex.android.R
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.data.response.HotActivity

class XWJEventAnnouncementAdapter: BaseQuickAdapter<HotActivity, XWJEventAnnouncementViewHolder>(R.layout.item_event_announcement), LoadMoreModule{
    override fun convert(holder: XWJEventAnnouncementViewHolder, item: HotActivity) {

        val showImageView  = holder.getView<ImageView>(R.id.showImageView)
        // Image loading goes through GlideUtils with the activity's image URL, and
        // error_item_image is passed as the placeholder resource.
        GlideUtils.getInstance().loadRoundTransImage(context,
            ImageConfigImpl
                .builder()
                .imageView(showImageView)
                .url(item.activity_img)
                .placeholder(R.mipmap.error_item_image)
                .build())

        holder.setText(R.id.titleLabel, item.activity_name)
        holder.setText(R.id.descLabel, item.activity_description)

    }
}
