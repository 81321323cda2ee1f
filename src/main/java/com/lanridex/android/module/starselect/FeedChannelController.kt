/*
 * Builds the row of channel tabs from a channel list and the current selection. setList and
 * selectChannel store state and then call requestModelBuild. buildModels then creates one
 * FeedChannelItem_ per channel, giving each the shared tab colors and a flag for whether its id
 * matches the selected channel. Colors come from the selected channel's jiequBackground settings
 * when those qualify, otherwise from fixed defaults.
 */
package com.lanridex.android.module.starselect

import android.text.TextUtils

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelClickListener
import com.annimon.stream.Stream
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.FeedChannelInfo

class FeedChannelController(private val modelClickListener:
                            OnModelClickListener<FeedChannelItem_, FeedChannelItem.Holder>
) : EpoxyController() {
    private var feedChannelList: List<FeedChannelInfo>? = null
    private var selectFeedChannel: FeedChannelInfo? = null
    /**
     * These defaults match the colors FeedChannelItem falls back to when parsing a custom color
     * fails.
     */
    private var currentTabColor: String? = "#262626"
    private var otherTabColor: String? = "#999999"

    fun getList(): List<FeedChannelInfo>? {
        return feedChannelList
    }

    fun setList(list: List<FeedChannelInfo>?) {
        // The list reference is stored as given, and getList returns that same reference.
        feedChannelList = list
        requestModelBuild()
    }

    fun selectChannel(selectFeedChannel: FeedChannelInfo?) {
        this.selectFeedChannel = selectFeedChannel
        val nav = this.selectFeedChannel?.extendInfo?.jiequBackground
        // Colors reset to the defaults first, so a channel without its own settings does not keep
        // the previous channel's colors.
        currentTabColor = "#262626"
        otherTabColor = "#999999"
        // Custom colors apply only when the settings are open and both colors are non-blank. For
        // example, a set current color with a blank other color keeps both defaults.
        if (nav != null && nav.isOpen && !nav.currentTabColor.isNullOrBlank() &&
                !nav.otherTabColor.isNullOrBlank()) {
            currentTabColor = nav.currentTabColor
            otherTabColor = nav.otherTabColor
        }
        requestModelBuild()
    }

    override fun buildModels() {
        if (ListHelper.hasData(feedChannelList)) {
            Stream.ofNullable(feedChannelList).forEachIndexed { i, info ->
                getItem(i, info)
            }
        }

    }

    private fun getItem(index: Int, feedChannel: FeedChannelInfo?) {
        // Selection is decided per item by comparing ids with TextUtils.equals, so a different
        // object carrying the same id still shows as selected. Every model shares the one click
        // listener given to the constructor.
        FeedChannelItem_()
                .id(feedChannel?.id)
                .name(feedChannel?.name)
                .jiequIcon(feedChannel?.extendInfo?.icon)
                .currentTabColor(currentTabColor)
                .otherTabColor(otherTabColor)
                .isSelect(TextUtils.equals(selectFeedChannel?.id, feedChannel?.id))
                .info(feedChannel)
                .clickListener(modelClickListener)
                .addTo(this)
    }

}
