/*
 * Turns a list of weekly-top entries into Epoxy models and handles taps on them. Positions 0 to 2
 * get a large card, a video card when the entry's type is 2 and a picture card otherwise; later
 * positions get a small card. Tapping the praise view toggles the like through the API and
 * rebuilds. Any other tapped view opens the video player or the article detail page. Two ids carry
 * state between builds: likeId marks the entry that should show the like animation for one build,
 * and playingVideoId marks the video card drawn as playing.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.controller

import android.text.TextUtils
import android.view.View
import cn.jzvd.Jzvd
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.annimon.stream.Stream
import com.lanridex.android.R
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.base.IView
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.VideoInfo
import com.lanridex.android.data.response.XhsWeektopDetailInfo
import com.lanridex.android.module.home.xhs.goodassesstop.item.GoodsAssessTopPicItem_
import com.lanridex.android.module.home.xhs.goodassesstop.item.GoodsAssessTopSmallItem_
import com.lanridex.android.module.home.xhs.goodassesstop.item.GoodsAssessTopVideoItem_

class GoodsAssessTopController(
    private var iView: IView,
    view: View
) :
    EndlessLoadingController() {
    /**
     * Compared with each entry's id during builds; a video card is drawn as playing only when its
     * entry id equals this value.
     */
    private var playingVideoId: Long = -1
    /**
     * Id of the entry whose like was just tapped, or -1 when none; while set, that entry's model
     * is built with the like animation on.
     */
    private var likeId: Long = -1
    var alwaysAllowPlay = false


    init {
        // Runs after each build: it clears likeId and posts one more build, so the like animation
        // shows for a single build and is off in the next one. The delay is 500 ms if a build is
        // still running, otherwise 0.
        addModelBuildListener {
            if (likeId != (-1).toLong()) {
                likeId = -1
                view.postDelayed({ requestModelBuild() }, if (isBuildingModels) 500 else 0)
            }
        }
    }

    fun onPause() {
        Jzvd.releaseAllVideos()
    }

    /**
     * Passing 0 means no card is drawn as playing, unless some entry's id is 0.
     */
    fun onResume() {
        setPlayingVideoId(0)
    }

    /**
     * Stores the id and requests a rebuild; for a positive id it also sets isPlay on the first
     * entry in dataList with that id.
     */
    fun setPlayingVideoId(videoId: Long) {
        playingVideoId = videoId
        requestModelBuild()
        if (videoId > 0) {
            Stream.ofNullable(this.dataList)
                .map { it as XhsWeektopDetailInfo }
                .filter { it.id == playingVideoId }
                .findFirst()
                .ifPresent { it.isPlay = true }
        }
    }

    override fun generateModels(dataList: MutableList<Any?>?) {
        // A null or empty list adds no models.
        if (dataList.isNullOrEmpty()) {
            return
        }
        // Every element is treated as an XhsWeektopDetailInfo or null; null entries are skipped in
        // getGoodsAssessTopModel.
        Stream.ofNullable(dataList as MutableList<XhsWeektopDetailInfo?>)
            .forEachIndexed { index, value ->
                getGoodsAssessTopModel(index, value)
            }

    }

    private fun getGoodsAssessTopModel(index: Int, info: XhsWeektopDetailInfo?) {
        info ?: return
        // Example: a type 2 entry at index 1 becomes a video card, and the same entry at index 5
        // becomes a small card.
        if (info.type == 2) {
            if (index > 2) {
                getGoodsAssessTopSmallItem(index, info).addTo(this)
            } else {
                getGoodsAssessTopVideoItem(index, info).addTo(this)
            }
        } else {
            if (index > 2) {
                getGoodsAssessTopSmallItem(index, info).addTo(this)
            } else {
                getGoodsAssessTopPicItem(index, info).addTo(this)
            }
        }
    }

    private fun onClickItem(
        model: EpoxyModel<out BaseEpoxyHolder>,
        holder: BaseEpoxyHolder,
        clickedView: View,
        position: Int
    ) {
        // Only the three card model types carry an entry; a tap from any other model is ignored.
        val info = when (model) {
            is GoodsAssessTopPicItem_ -> model.info()

            is GoodsAssessTopSmallItem_ -> model.info()

            is GoodsAssessTopVideoItem_ -> model.info()

            else -> return
        }

        when (clickedView.id) {

            // likeId is set before the like request, so the rebuild after the request turns on the
            // animation for this entry.
            R.id.mLlPraise -> {
                if (info != null) {
                    likeId = info.id
                    this.switchLikeStatus(iView, info, this)
                }
            }

            else -> {
                if (info != null) {
                    // Type 2 entries open the video player and all other types open the article
                    // detail page, both with the entry id.
                    if (info.type == 2) {
                        RouterHelper.openVideoPlayer(
                            holder.context,
                            SaDataHelper.viewSaPageInfo(iView),
                            info.id,
                            null,
                            false,
                            "Others"
                        )
                    } else {
                        RouterHelper.openArticleDetail(
                            holder.context,
                            SaDataHelper.viewSaPageInfo(iView),
                            info.id,
                            null,
                            false,
                            null
                        )
                    }
                }
            }
        }
    }

    private fun getGoodsAssessTopPicItem(index: Int, info: XhsWeektopDetailInfo): EpoxyModel<*> {
        // The model id is the list position, so Epoxy matches models by position rather than by
        // entry.
        return GoodsAssessTopPicItem_().id(index)
            .index(index).userHonor(info.userHonor)
            .isLike(info.isLike).isLikeAnim(likeId == info.id)
            .nickName(info.nick).avatar(info.avatar)
            .desc(info.desc).title(info.title)
            .idtype(info.idType).info(info).imageInfo(info.pictUrl)
            .listener { model, holder, clickedView, position ->
                onClickItem(
                    model,
                    holder,
                    clickedView,
                    position
                )
            }
    }

    private fun getGoodsAssessTopVideoItem(index: Int, info: XhsWeektopDetailInfo): EpoxyModel<*> {
        val videoInfo = info.video
        // Uses the video's own cover with its width and height, tagged as JPEG, when the cover
        // text is non-empty; otherwise it falls back to the entry's picture.
        val coverInfo = if (videoInfo != null && !TextUtils.isEmpty(videoInfo.cover)) {
            ImageInfo(
                videoInfo.cover, videoInfo.w, videoInfo.h,
                MimeType.JPEG.toString()
            )
        } else {
            info.pictUrl
        }
        return GoodsAssessTopVideoItem_().id(index)
            .index(index).userHonor(info.userHonor)
            .isLike(info.isLike).isLikeAnim(likeId == info.id)
            .isPlaying(playingVideoId == info.id)
            .nickName(info.nick).avatar(info.avatar)
            .desc(info.desc).title(info.title).idtype(info.idType)
            .imageInfo(coverInfo).videoInfo(videoInfo).info(info)
            .listener { model, holder, clickedView, position ->
                onClickItem(
                    model,
                    holder,
                    clickedView,
                    position
                )
            }
    }

    private fun getGoodsAssessTopSmallItem(index: Int, info: XhsWeektopDetailInfo): EpoxyModel<*> {
        // Takes the video cover when it is not blank, otherwise the picture's src, or an empty
        // string when there is no picture.
        val coverUrl = if (info?.video != null && !info?.video!!.cover.isNullOrBlank())
            info?.video!!.cover else (info.pictUrl?.src ?: "")
        return GoodsAssessTopSmallItem_().id(index)
            .index(index).isLike(info.isLike).userHonor(info?.userHonor)
            .isLikeAnim(likeId == info.id).nickName(info.nick)
            .avatar(info.avatar).desc(info.desc).title(info.title)
            .idtype(info.idType).pictUrl(coverUrl).isVideo(info.type==2).info(info)
            .listener { model, holder, clickedView, position ->
                onClickItem(
                    model,
                    holder,
                    clickedView,
                    position
                )
            }
    }

    private fun switchLikeStatus(
        iView: IView, info: XhsWeektopDetailInfo,
        controller: EpoxyController
    ) {
        RouterHelper.checkLoginOrExecute(iView.context) {
            // The like state is captured before the request, so the callback flips it relative to
            // the state when the tap was made. Example: a liked entry sends delLike, then becomes
            // unliked and its count drops by 1.
            val original = info.isLike
            val observable = if (original)
                ApiHelper.getApis()
                    .delLike(info.id.toString(), 1, iView.saProps)
            else ApiHelper.getApis()
                .addLike(info.id.toString(), 1, iView.saProps)
            // The callback given to ErrorSubscriber.toast updates the entry in place and rebuilds.
            // The model build listener then clears likeId after that build.
            observable.compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast {
                    info.isLike = !original
                    // The count is adjusted through FormatUtils.formatCount by -1 or +1, matching
                    // the direction of the toggle.
                    info.likeNum = FormatUtils.formatCount(
                        info.likeNum,
                        if (original) -1 else 1
                    )
                    controller.requestModelBuild()
                })
        }
    }

}
