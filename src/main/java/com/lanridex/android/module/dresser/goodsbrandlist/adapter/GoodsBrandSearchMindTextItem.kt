/*
 * An Epoxy row in item_goods_brand_search_mind_text that shows either one search suggestion or one
 * section header. The controller sets the attributes. bind then styles the TextView according to
 * isTitle and, for suggestion rows, highlights every case-insensitive occurrence of inputKeyword
 * in the title. The row's click listener is handed to the Holder on every bind.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

import java.util.Objects
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

@EpoxyModelClass(layout = R.layout.item_goods_brand_search_mind_text)
abstract class GoodsBrandSearchMindTextItem : EpoxyModelWithHolder<GoodsBrandSearchMindTextItem.Holder>() {
    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var inputKeyword: String? = null

    @EpoxyAttribute
    @JvmField
    var isTitle: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Assigned on every bind, including null for headers, so the value always matches the
        // current model.
        holder.onClickListener = clickListener

        // Headers and suggestions share one layout; only color, weight and highlighting differ.
        if (isTitle) {
            holder.title?.setTextColor(ContextCompat.getColor(holder.context, R.color.tv_26))
            holder.title?.typeface = Typeface.DEFAULT_BOLD
            holder.title?.text = title
        }else{
            holder.title?.setTextColor(ContextCompat.getColor(holder.context, R.color.textDark))
            holder.title?.typeface = Typeface.DEFAULT
            if (!TextUtils.isEmpty(title)) {
                holder.title?.text = matcherSearchText(holder.context.resources.getColor(R.color.tv_26), title, inputKeyword)
            }
        }
    }

    /**
     * Example: the text "Red bread" with keyword "re" colors offsets 0..2 and 5..7. If the pattern
     * fails to compile, the text comes back without spans.
     */
    private fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString? {
        if (TextUtils.isEmpty(keyword)) {
            return SpannableString(title)
        }
        val ss = SpannableString(text)
        try {
            // 关键字按字面匹配
            val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            // Matches run case-insensitively on the original text, so their offsets always fit it.
            val matcher = pattern.matcher(ss)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                ss.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (ignored: PatternSyntaxException) {
        }

        return ss
    }

    /**
     * Beyond the superclass check, only title is compared. hashCode mixes in the same field, so
     * equal models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false
        val item = other as GoodsBrandSearchMindTextItem
        return title == item.title
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), title)
    }

    /**
     * The binding looks title up as an optional view, so bind reaches it only through safe calls.
     */
    class Holder : BaseEpoxyHolder() {
        @BindView(butterknife.R.id.title)
        @JvmField
        var title: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
