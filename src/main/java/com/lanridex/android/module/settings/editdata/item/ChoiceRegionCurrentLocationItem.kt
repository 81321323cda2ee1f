/*
 * Epoxy model for the region picker's current-location row. On bind it shows locationString and
 * chooses the left icon by comparing that text exactly with one no-location message, so any other
 * text gets the current-location icon. Clicks come only from the mClLocation view, which the
 * holder registers, and they go to the listener passed in by the controller.
 */
package com.lanridex.android.module.settings.editdata.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_choice_region_current_location)
abstract class ChoiceRegionCurrentLocationItem : EpoxyModelWithHolder<ChoiceRegionCurrentLocationItem.Holder>() {

    /**
     * Bind hands this listener to the holder, so a model built without it leaves taps unhandled.
     */
    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var locationString = "打开自动定位"

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener
        // The non-null assertion throws if the holder has no container view or the layout lacks
        // mTvLocation.
        holder.containerView?.findViewById<TextView>(R.id.mTvLocation)!!.text = locationString
        if (locationString == "无法获取您的位置信息") {
            holder.containerView?.findViewById<TextView>(R.id.mTvLocation)!!.run {
                setDrawableLeft(this, R.mipmap.icon_no_have_loctation)
            }
        } else {
            holder.containerView?.findViewById<TextView>(R.id.mTvLocation)!!.run {
                setDrawableLeft(this, R.mipmap.icon_current_location)
            }
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so setting them to the
     * minimum width and height first is what makes the icon appear at its natural size.
     */
    private fun setDrawableLeft(textView: TextView, resId: Int) {
        val isLocation: Drawable = textView.context.getResources().getDrawable(resId)
        isLocation.setBounds(0, 0, isLocation.minimumWidth, isLocation.minimumHeight)
        textView.setCompoundDrawables(isLocation, null, null, null)
    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(containerView?.findViewById(R.id.mClLocation))
        }
    }
}
