/*
 * Binds each album entry to a row that shows either a still image or a looping video player,
 * chosen by whether the entry has a video address. Both branches load the entry's picture with the
 * same loading strategy and error image, into the cover view or into the player's thumbnail.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.adapter

import android.view.View
import android.widget.ImageView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.SourceListBean

class PhotoAlbumAdapter :
    BaseQuickAdapter<SourceListBean, BaseViewHolder>(R.layout.item_photo_album) {

    override fun convert(holder: BaseViewHolder, item: SourceListBean) {
        val view = holder.getView<ImageView>(R.id.mCover)
        val videoPlayer = holder.getView<JzvdStd>(R.id.videoplayer)
        val imageInfo = ImageInfo(item.pic)
        // Rows are recycled, so each branch sets both views' visibility, and the image branch also
        // releases the player so that a reused row does not keep a previous video bound.
        if (item.video.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            videoPlayer.visibility = View.GONE
            VdsAgent.onSetViewVisibility(videoPlayer, View.GONE)
            videoPlayer.release()
            ImageLoader.loadImage(
                view, imageInfo,
                DeviceRelateStrategy(80, R.mipmap.photo_album_error_item_image, R.mipmap.photo_album_error_item_image)
            )
        } else {
            view.visibility = View.GONE
            videoPlayer.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(videoPlayer, View.VISIBLE)
            ImageLoader.loadImage(
                videoPlayer.thumbImageView, imageInfo,
                DeviceRelateStrategy(80, R.mipmap.photo_album_error_item_image, R.mipmap.photo_album_error_item_image)
            )
            Jzvd.setVideoImageDisplayType(0)
            // The video address goes through the app-wide proxy, and the source is set to loop
            // before setUp so the player receives it already configured.
            val proxyUrl = App.getProxy(context).getProxyUrl(item.video)
            val jzDataSource = JZDataSource(proxyUrl)
            jzDataSource.looping = true
            videoPlayer.setUp(jzDataSource, 1)
        }
    }
}
