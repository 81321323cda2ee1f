/*
 * Turns a page of scheduled articles into Epoxy cards and sends card taps back to the contract
 * view. generateModels walks the list in order, and getModel picks one card per article: type 2
 * gets a video card, any other type gets a carousel card when it has more than one image and a
 * single-picture card otherwise. Each card's id joins its position and article id, and its delete
 * and edit taps carry that position. One mute field is shared by all video cards, so toggling it
 * on any card rebuilds the models.
 */
package com.lanridex.android.module.x5jpublisher.timingpublish.controller

import android.text.TextUtils
import android.view.View

import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.VideoInfo
import com.lanridex.android.module.x5jpublisher.timingpublish.contract.TimingPublishContract
import com.lanridex.android.module.x5jpublisher.timingpublish.item.PreArticleBannerItem_
import com.lanridex.android.module.x5jpublisher.timingpublish.item.PreArticlePicItem_
import com.lanridex.android.module.x5jpublisher.timingpublish.item.PreArticleVideoItem_

class TimingPublishController(private val iView: TimingPublishContract.View):EndlessLoadingController() {

    /**
     * The callbacks in getModel go through this field, which starts out as the same view passed to
     * the constructor.
     */
    var timingPublishContract: TimingPublishContract.View = iView
    /**
     * Starts muted; it changes only through a video card's mute listener and is handed to every
     * video card on each build.
     */
    var isMute: Boolean = true

    override fun generateModels(dataList: List<Any>) {

        if (ListHelper.hasData(dataList)) {
            // The index i is the list position used in model ids and callbacks; each element is
            // cast to ArticleDetailInfo, so any other element type throws ClassCastException.
            Stream.ofNullable(dataList).forEachIndexed { i, info ->
                getModel(i, info as ArticleDetailInfo)
            }
        }
    }

    private fun getModel(index:Int, info:ArticleDetailInfo) {
        val type = info.type
        // A null type counts as a picture article; only type 2 takes the video path below.
        if (type == null || type != 2) {

            // Images come from the banner list when it has data, otherwise from the single
            // pictUrl, otherwise the list stays empty.
            val bannerList = ArrayList<ImageInfo>()
            if (ListHelper.hasData(info.banner)) {
                bannerList.addAll(info.banner)
            }else if ( info.pictUrl != null ){
                bannerList.add(info.pictUrl!!)
            }
            // More than one image selects the carousel card, while one or zero select the picture
            // card; for example, a banner of 3 gives a carousel, and pictUrl alone gives a picture
            // card.
            if (ListHelper.size(bannerList)>1) {
                // The id joins position and article id, as in "0_abc"; desc shows the first
                // content block only when that block's type is "text", and an empty string
                // otherwise.
                PreArticleBannerItem_()
                    .id("${index}_${info?.id}")
                    .title(info?.title)
                    .desc(if (info.content != null && info.content.size > 0 && info.content[0].type.equals("text"))
                        info.content[0].content.toString() else "")
                    .listener { v ->
                        when (v?.id) {
                            // The listener checks the tapped view's id, and taps on any other view
                            // do nothing.
                            R.id.tvTimingPublishDelete -> {
                                timingPublishContract.deletePublishArticle(index, info)
                            }
                            R.id.tvTimingPublishEdit -> {
                                timingPublishContract.editPublishArticle(index, info)
                            }
                        }
                    }
                    .createTime(info?.addTime)
                    .bannerList(bannerList)
                    .addTo(this)
            }else {
                PreArticlePicItem_()
                    .id("${index}_${info?.id}")
                    .title(info?.title)
                    .desc(if (info.content != null && info.content.size > 0 && info.content[0].type.equals("text"))
                        info.content[0].content.toString() else "")
                    .listener { v ->
                        when (v?.id) {
                            R.id.tvTimingPublishDelete -> {
                                timingPublishContract.deletePublishArticle(index, info)
                            }
                            R.id.tvTimingPublishEdit -> {
                                timingPublishContract.editPublishArticle(index, info)
                            }
                        }
                    }
                    .createTime(info?.addTime)
                    .bannerList(bannerList)
                    .addTo(this)
            }

        } else {
            // Nullable because the last fallback can be null: pictUrl is null, the banner has no
            // data, and there is no video cover.
            var imageInfo: ImageInfo?
            val video = info.video
            // The cover comes from the video cover with the video's size, as JPEG. Otherwise it is
            // the first banner when pictUrl is null, otherwise pictUrl. If none of these exist,
            // the card shows a frame of the video (or no cover without a video).
            imageInfo = if (null != video && !TextUtils.isEmpty(video.cover)) {
                // The video's width and height are reused for the cover, which is tagged with the
                // JPEG MIME type string.
                ImageInfo(video.cover, video.w, video.h, MimeType.JPEG.toString())
            } else if (info.pictUrl == null && ListHelper.hasData(info.banner)) {
                info.banner[0]
            } else {
                info.pictUrl
            }
            // Every build creates the card with isPlaying false and the shared isMute value.
            PreArticleVideoItem_()
                .id("${index}_${info?.id}")
                .title(info?.title)
                .desc(if (info.content != null && info.content.size > 0 && info.content[0].type.equals("text"))
                    info.content[0].content.toString() else "")
                .isMute(isMute)
                .isPlaying(false)
                .videoInfo(video)
                .imageInfo(imageInfo)
                .onMuteChangedListener{
                    // Stores the new state for all video cards, then requests a rebuild so each
                    // card is recreated with it.
                    isMute = it
                    requestModelBuild()
                }
                .listener { v ->
                    when (v?.id) {
                        R.id.tvTimingPublishDelete -> {
                            timingPublishContract.deletePublishArticle(index, info)
                        }
                        R.id.tvTimingPublishEdit -> {
                            timingPublishContract.editPublishArticle(index, info)
                        }
                    }
                }
                .createTime(info?.addTime)
                .addTo(this)
        }
    }
}
