/*
 * Binds X5jPoiItem rows for the location picker. Row 0 is always drawn as a placeholder meaning
 * "no location", and every later row shows a place's name and its joined address. The check mark
 * goes on the row whose uid equals selectItem, or on row 0 when selectItem is null.
 */
package com.lanridex.android.module.x5jpublisher.selectlocation

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.data.response.X5jPoiItem

class LocationAdapter(
        var selectItem: X5jPoiItem?
) : BaseQuickAdapter<X5jPoiItem, BaseViewHolder>(R.layout.item_location, null) {
    override fun convert(holder: BaseViewHolder, poiItem: X5jPoiItem) {
        // The first row is the "no location" entry
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.id_location_private_tv, false)
            holder.setVisible(R.id.id_item_location_title_tv, false)
            holder.setVisible(R.id.id_location_detail_tv, false)
            // Row 0 is checked only when nothing is selected. Its title and detail are made
            // INVISIBLE rather than GONE, so they still take up layout space.
            holder.setVisible(R.id.id_location_check_iv, selectItem == null)
        } else {
            holder.setGone(R.id.id_location_private_tv, true)
            holder.setVisible(R.id.id_item_location_title_tv, true)
            holder.setVisible(R.id.id_location_detail_tv, true)
            holder.setVisible(R.id.id_location_check_iv, false)
            holder.setText(R.id.id_item_location_title_tv, poiItem.name)
            holder.setText(R.id.id_location_detail_tv,
                    poiItem.city + poiItem.district + poiItem.businessArea + poiItem.address)
            // TextUtils.equals compares the uids null-safely. When there is no selection, every
            // non-placeholder row stays unchecked.
            if (selectItem != null) {
                holder.setVisible(R.id.id_location_check_iv, TextUtils.equals(selectItem?.uid, poiItem.uid))
            } else {
                holder.setVisible(R.id.id_location_check_iv, false)
            }
        }
    }
}
