/*
 * Model for one ranking row. bind writes the index and title into the holder's two labels and
 * colours the index by rank. equals and hashCode compare the title and index on top of the base
 * model's equality, and leave the click listener out.
 */
package com.lanridex.android.module.search.rank.hot

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.common.base.Objects
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.layout_ceping_rank_item)
abstract class XWSearchRankHotItem : EpoxyModelWithHolder<XWSearchRankHotItem.Holder>() {


    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var index: Int? = null

    /**
     * Because of DoNotHash, a change to the listener alone is not seen as a model change when
     * lists are diffed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null


    override fun bind(holder: Holder) {
        holder.onClickListener = clickListener
        // A null index or title is shown as the text "null", because toString on a nullable value
        // gives that string.
        holder.indexContent?.setText(index.toString())
        holder.titleContent?.setText(title.toString())

        // the top three ranks get their own highlight colour
        index?.let { var color = when (it) {
            1 -> Color.parseColor("#FF4B12")
            2 -> Color.parseColor("#FD772A")
            3 -> Color.parseColor("#FCA526")
            else -> Color.parseColor("#BEBEBE")
        }

        // For example, index 2 gets the second colour, while 0 or 7 falls to grey. A null index
        // skips colouring and leaves the background unchanged.
        holder.indexContent?.setBackgroundColor(color)
        }



    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XWSearchRankHotItem) return false
        // The base model's own equality must hold before the row fields are compared.
        if (!super.equals(other)) return false

        if (title != other.title) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal models hash alike.
        return Objects.hashCode(super.hashCode(), index, title)
    }

    class Holder : BaseEpoxyHolder() {

        var indexContent: TextView? = null

        var titleContent: TextView? = null

        /**
         * findViewById yields null when an id is missing, and the safe calls in bind allow for
         * that.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            this.indexContent = itemView.findViewById(R.id.indexLabel)
            this.titleContent = itemView.findViewById(R.id.titleLabel)

            bindClicks(itemView)
        }
    }
}
