/*
 * Quick adapter for the pendant list. Each row draws the pendant image over a fixed local avatar,
 * shows its title and deadline, and frames the row whose position equals selectedPosition. Setting
 * selectedPosition redraws nothing, so callers must refresh the affected rows themselves.
 */
package com.lanridex.android.module.home.pendant.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.data.response.Pendant

class PendantListAdapter : BaseQuickAdapter<Pendant, BaseViewHolder>(R.layout.item_pendant_list) {

    //当前选中的位置
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Pendant) {
        holder.getView<AvatarVipView>(R.id.mIvAvatar)
            .setLocalAvatar(R.drawable.bg_avatar_pendant)
                .setPendantUrl(item.image)
        holder.setText(R.id.mTvPendantName, item.title)
        // A null or blank deadline is shown as empty text.
        holder.setText(R.id.mTvPendantDeadline,if(item.deadline.orEmpty().isBlank()) "" else item.deadline)
        // The default of -1 matches no row, so every frame gets the unselected background.
        if (holder.layoutPosition == selectedPosition) {
            holder.getView<FrameLayout>(R.id.mFlAvatar).setBackgroundResource(R.drawable.bg_select_pendant)
        } else {
            holder.getView<FrameLayout>(R.id.mFlAvatar).setBackgroundResource(R.drawable.bg_unselect_pendant)
        }
    }
}
