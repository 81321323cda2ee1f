/*
 * Epoxy model for one category row: bind puts the name into the row and switches it between a
 * selected and an unselected look. equals and hashCode cover cid, name and isSelect, so a change
 * in any of them, such as a new selection, makes the model differ and be rebound. The click
 * listener is handed to the holder on each bind and is left out of both the comparison and the
 * hash.
 */
package com.lanridex.android.module.board.homeboard

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.board_home_cate_item_layout)
abstract class BoardHomeCateItem : EpoxyModelWithHolder<BoardHomeCateItem.Holder>() {

    @JvmField
    @EpoxyAttribute
    var cid: String? = null

    @JvmField
    @EpoxyAttribute
    var name: String? = null

    @JvmField
    @EpoxyAttribute
    var isSelect: Boolean = false

    /**
     * hash = false keeps a fresh listener instance alone from marking the model as changed, and
     * equals below also ignores this field.
     */
    @EpoxyAttribute(hash = false)
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.onClickListener = clickListener

        // Each !! needs the holder's containerView to be set and the layout to contain the
        // looked-up id, or bind throws.
        holder.containerView?.findViewById<TextView>(R.id.cate_name)!!.text = name

        // Both branches set the same five properties because rows are recycled. A property set
        // only in the selected branch would stay on a row that later shows an unselected category.
        if (isSelect) {
            holder.containerView?.findViewById<ConstraintLayout>(R.id.root)!!
                .setBackgroundColor(holder.context.resources.getColor(R.color.white))
            holder.containerView?.findViewById<View>(R.id.select_view)!!.visibility = View.VISIBLE
            holder.containerView?.findViewById<TextView>(R.id.cate_name)!!
                .setTextColor(holder.context.resources.getColor(R.color.tv_26))
            holder.containerView?.findViewById<TextView>(R.id.cate_name)!!
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            holder.containerView?.findViewById<TextView>(R.id.cate_name)!!
                .setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            holder.containerView?.findViewById<ConstraintLayout>(R.id.root)!!
                .setBackgroundColor(holder.context.resources.getColor(R.color.color_F7F8FA))
            holder.containerView?.findViewById<View>(R.id.select_view)!!.visibility = View.GONE
            holder.containerView?.findViewById<TextView>(R.id.cate_name)!!
                .setTextColor(holder.context.resources.getColor(R.color.color_666666))
            holder.containerView?.findViewById<TextView>(R.id.cate_name)!!
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.containerView?.findViewById<TextView>(R.id.cate_name)!!
                .setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }

    /**
     * Adds cid, name and isSelect to the base comparison. The javaClass check means only an
     * instance of exactly the same class can match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BoardHomeCateItem

        if (cid != other.cid) return false
        if (name != other.name) return false
        if (isSelect != other.isSelect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (cid?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isSelect.hashCode()
        return result
    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }

}
