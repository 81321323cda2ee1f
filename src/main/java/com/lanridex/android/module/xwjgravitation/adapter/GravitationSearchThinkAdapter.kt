/*
 * Shows search suggestions and colours each occurrence of the current keyword within a
 * suggestion's title. setNewInstance waits for a timer before replacing the list. Each new call
 * cancels the pending timer, so only the last of a quick run of calls takes effect. When it fires,
 * it stores the keyword, puts an entry built from the keyword at the top of the list, and submits
 * the list. convert then reads the stored keyword for every row it binds.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.utils.RxTimerPool
import com.lanridex.android.data.response.SearchThink
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class GravitationSearchThinkAdapter:BaseQuickAdapter<SearchThink, BaseViewHolder>(R.layout.item_gravitation_searchthink) {

    val KEY_TIME = "timer"
    /**
     * Holds the single pending timer under KEY_TIME.
     */
    var timePool = RxTimerPool()
    /**
     * Keyword that convert highlights; it is only replaced when a delayed update fires.
     */
    var key:String?="";
    override fun convert(holder: BaseViewHolder, item: SearchThink) {
        when(item.type){
            "1"->{
                holder.setGone(R.id.id_search_think_icon_iv,false)
                holder.setGone(R.id.id_search_think_tag_tv,false)
                holder.setImageResource(R.id.id_search_think_icon_iv,R.mipmap.icon_searchthink_board)
            }
            "3"->{
                holder.setGone(R.id.id_search_think_icon_iv,false)
                holder.setGone(R.id.id_search_think_tag_tv,true)
                holder.setImageResource(R.id.id_search_think_icon_iv,R.mipmap.icon_searchthink_list)
            }
            "6"->{
                holder.setGone(R.id.id_search_think_icon_iv,false)
                holder.setGone(R.id.id_search_think_tag_tv,false)
                holder.setImageResource(R.id.id_search_think_icon_iv,R.mipmap.icon_searchthink_board)
            }
            else->{
                holder.setGone(R.id.id_search_think_icon_iv,true)
                holder.setGone(R.id.id_search_think_tag_tv,true)
            }
        }

        holder.setText(R.id.id_search_think_title_tv,matcherSearchText(context.resources.getColor(R.color.color_00CAC0),item.title,key))
    }

    fun setNewInstance(data: MutableList<SearchThink>, key:String) {
        // Cancels the pending update before scheduling a new one with a delay of 80.
        timePool.getTimer(KEY_TIME)?.cancel()
        timePool.getTimerIfNotPresent(KEY_TIME)?.timer(80) {
            if (key.isNotEmpty()) {
                this.key = key
                // Adds to the caller's list, so that list changes once the timer fires.
                data.add(0, SearchThink("", "", key))
            }else{
                this.key=""
            }
            setNewInstance(data)
        }
    }

    /**
     * 关键字匹配+色值替换
     */
    private fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
        // A null or empty keyword returns the text with no colouring.
        if (TextUtils.isEmpty(keyword)) {
            return SpannableString(text)
        }
        val spannableString = SpannableString(text)
        try {
            // Pattern.quote makes the keyword match literally, so characters such as "." or "+"
            // are not read as regex syntax.
            val p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            val m = p.matcher(SpannableString(text?.toLowerCase(Locale.getDefault())))
            // Colours each match. For "Red Bag" and keyword "bag", the match spans 4 to 7 and
            // "Bag" is coloured.
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: PatternSyntaxException) {
        }
        return spannableString
    }
}
