/*
 * Epoxy model for a tag section header that shows a title and, when total is above 3, a "more"
 * area. The holder finds both views by id and registers the whole row and the more area for
 * clicks. The model's clickListener is placed on the holder in bind.
 */
package com.lanridex.android.common.view.dialog.tag

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass
abstract class PhotoTagTitleItem : EpoxyModelWithHolder<PhotoTagTitleItem.Holder>() {

    @EpoxyAttribute
    var total = 0

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: PhotoTagTitleItem.Holder) {
        holder.onClickListener = clickListener
        holder.tvPhotoTagTitleName?.text = title

        // With a total of 3 the more area is hidden; with 4 it becomes visible.
        if (total <= 3) {
            holder.llPhotoTagTitleMore?.visibility = View.GONE
        } else {
            holder.llPhotoTagTitleMore?.visibility = View.VISIBLE
        }
    }


    class Holder : BaseEpoxyHolder() {
        var tvPhotoTagTitleName: TextView? = null
        var llPhotoTagTitleMore: LinearLayout? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            tvPhotoTagTitleName = itemView.findViewById(R.id.tvPhotoTagTitleName)
            llPhotoTagTitleMore = itemView.findViewById(R.id.llPhotoTagTitleMore)

            // Both the row itself and the more area go through bindClicks, so a tap on either
            // reaches the same holder listener.
            bindClicks(itemView, llPhotoTagTitleMore)
        }

    }

}
