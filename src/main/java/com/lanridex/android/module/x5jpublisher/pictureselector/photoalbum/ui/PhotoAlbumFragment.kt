/*
 * Shows album templates as a horizontal list of snapping cards, marks the ones already unpacked on
 * external storage, and hands the chosen one to the picture-selection flow. Lazy loading asks for
 * storage permission, scans the download folder into mDataListLocal and asks the presenter for the
 * remote list. showSourceList then merges the two lists by uuid. The card helper's page callback
 * keeps mPosition and mCurrentData in step with the selected card and starts its preview video.
 * Tapping use either reads a local template at once or downloads and unzips it first, then stores
 * its parsed info.json in shared timeline state and opens the selector.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.ui

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdMgr
import cn.jzvd.JzvdStd
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.download.DownloadPublishListener
import com.lanridex.android.common.download.DownloadUtils
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.FileUtils
import com.lanridex.android.common.utils.ScalableCardHelper
import com.lanridex.android.data.response.SourceListBean
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData
import com.lanridex.android.module.x5jpublisher.bean.ShotInfo
import com.lanridex.android.module.x5jpublisher.bean.TimelineData
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelectorActivity
import com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.adapter.PhotoAlbumAdapter
import com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.contract.PhotoAlbumContract
import com.lanridex.android.module.x5jpublisher.pictureselector.photoalbum.presenter.PhotoAlbumPresenter
import com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector.PhotoAlbumJsonUtils
import com.lanridex.android.module.x5jpublisher.util.MimoFileDataUtil
import com.lanridex.android.module.x5jpublisher.util.PathNameUtil
import com.lanridex.android.module.x5jpublisher.util.PathUtils
import com.lanridex.android.module.x5jpublisher.util.PhotoAlbumUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 相册数据选择 fragment
 */
class PhotoAlbumFragment : BaseKtMvpFragment<PhotoAlbumContract.View, PhotoAlbumPresenter>(),
    PhotoAlbumContract.View {

    private lateinit var mRxPermissions: RxPermissions
    /**
     * Set only after storage permission is granted and always ends with a separator; getLoadData
     * and downloadPackage read it.
     */
    private var mDownloadPath: String? = null
    /**
     * Stays false until the first onResume, so only later resumes replay the current card's
     * preview.
     */
    private var onResume = false
    /**
     * Template folders found on disk by getLoadData, matched by folder name against remote uuids.
     */
    private val mDataListLocal = ArrayList<SourceListBean>()
    private var downloadUtils: DownloadUtils? = null
    private lateinit var mPhotoAlbumAdapter: PhotoAlbumAdapter
    private var mCurrentData: SourceListBean? = null // 当前选中的 album 信息

    /**
     * -1 until the card helper reports a page; setPhotoAlbumData ignores any out-of-range value.
     */
    private var mPosition = -1

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * requestPermissions and showSourceList read mPhotoAlbumAdapter, which only initGallery
     * creates, so this setup has to run before them.
     */
    override fun bindView(root: View) {
        // When the host is X5jPictureSelectorActivity, its backPressed is called first; the
        // activity is finished in every case.
        requireView().findViewById<ImageView>(R.id.mIvBack).setOnClickListener {
            if (activity is X5jPictureSelectorActivity) {
                (activity as X5jPictureSelectorActivity).backPressed()
            }
            activity?.finish()
        }
        mRxPermissions = RxPermissions(requireActivity())
        initDownload()
        initGallery()
        initListener()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_photo_album
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The permission request and the source list request start together. A list that
        // arrives before the grant's folder scan is marked again once the scan is done.
        requestPermissions();
        // The presenter answers through showSourceList.
        presenter?.getSourceList(5)
    }

    private fun initDownload() {
        downloadUtils =
            DownloadUtils()
    }

    /**
     * On a grant the folder is rescanned. If the adapter already holds a list, it is passed again
     * as a copy, because setList replaces the adapter's data with the list it is given.
     */
    private fun requestPermissions() {
        mRxPermissions
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe { granted ->
                if (granted) {
                    mDownloadPath = PathUtils.getAssetDownloadPath(23) + File.separator
                    getLoadData()
                    if (mPhotoAlbumAdapter.data.isNotEmpty()) showSourceList(ArrayList(mPhotoAlbumAdapter.data))
                } else {
                    showMsg("请同意内存卡读写权限！")
                }
            }
    }

    /**
     * Returns early without clearing mDataListLocal when the path is unset, missing or unlistable,
     * so an earlier scan result stays in place.
     */
    private fun getLoadData() {
        if (mDownloadPath.isNullOrEmpty()){
            return
        }
        val directory = File(mDownloadPath)
        if (!directory.exists()) { // 文件夹不存在
            return
        }
        val files = directory.listFiles();
        if (null == files) {
            return
        }
        mDataListLocal.clear()
        // Only subfolders whose names do not contain MACOSX become entries; plain files such as
        // leftover archives are skipped.
        for (file in files) {
            if (file.isDirectory) {// 判断是文件夹的话就进行过滤
                val name = file.getName()
                if (!name.contains("MACOSX")) {
                    val model = SourceListBean()
                    // The id is the count before adding, so folders a1, __MACOSX and b2 become ids
                    // 0 and 1, in the order listFiles returns them.
                    model.id = mDataListLocal.size.toString()
                    model.sourceDir = file.absolutePath
                    model.isLocal = true
                    // The folder name serves as the uuid that showSourceList compares with remote
                    // items.
                    model.uuid = file.name
                    mDataListLocal.add(model)
                }
            }
        }
    }

    private fun initListener() {
        // Only the first click in each second is handled, and the subscription is tied to the
        // button view's lifecycle.
        RxView.clicks(requireView().findViewById<View>(R.id.mTvUse))
            .compose(RxLifecycleAndroid.bindView(requireView().findViewById<View>(R.id.mTvUse)))
            .throttleFirst(1, TimeUnit.SECONDS).subscribe(
                ErrorSubscriber.log({
                    mRxPermissions
                        .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe { granted ->
                            if (granted) {
                                // Permission is asked for again on every click, and the path is
                                // reset before it is used.
                                mDownloadPath =
                                    PathUtils.getAssetDownloadPath(23) + File.separator
                                // Nothing happens until a card has been selected.
                                mCurrentData?.let {
                                    if (it.isLocal) { // 本地数据
                                        // A local template is installed from its folder before
                                        // selection starts.
                                        installPackageSource(mCurrentData)
                                        gotoSelectPictures()
                                    } else {
                                        val iUuid = it.uuid
                                        val iUrl = it.url
                                        // A remote template continues in onFinishDownload once it
                                        // has been unzipped.
                                        downloadPackage(iUuid, iUrl)
                                    }
                                }
                            } else {
                                showMsg("请同意内存卡读写权限！")
                            }
                        }
                })
            )
    }

    /**
     * 下载数据包
     */
    private fun downloadPackage(uuid: String?, packageUrl: String?) {
        // The target folder is created before the URL is checked, so a missing URL still leaves
        // the folder created. The archive name is derived from the URL.
        val file = File(mDownloadPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        if (packageUrl.isNullOrEmpty()){
            return
        }
        val fileName: String = PathNameUtil.getPathNameWithSuffix(packageUrl)
        downloadUtils?.downloadUpdate(
            packageUrl,
            File(file, fileName),
            object : DownloadPublishListener {
                // Start and progress updates are posted to the UI thread before the loading text
                // changes.
                override fun onStartDownload() {
                    activity?.runOnUiThread { showLoading("正在下载模板...", false) }
                }

                override fun onProgress(progress: Int) {
                    activity?.runOnUiThread { showLoading("正在下载模板..." + progress + "%", false) }
                }

                override fun onFinishDownload(url: String, path: String) {
                    hideLoading()
                    // mCurrentData is read when the download finishes. The archive is unzipped
                    // into mDownloadPath, and its path with the extension stripped is taken as the
                    // unpacked folder. For example, …/t1.zip gives …/t1. The folder is recorded on
                    // the bean and the bean is flagged local, so a later click skips the download.
                    // The archive is deleted only after a successful unzip.
                    mCurrentData?.let {
                        // 解压文件
                        if (PathUtils.unZipFile(path, mDownloadPath)) {
                            val dirPath = FileUtils.getFileNameNoEx(path)
                            val dirFile = File(dirPath)
                            it.sourceDir = dirFile.absolutePath
                            it.isLocal = true
                            installPackageSource(mCurrentData)
                            FileUtils.deleteFiles(path)
                            gotoSelectPictures()
                        } else {
                            showMsg("解压失败")
                        }
                    }
                }

                // The overload without arguments only clears the loading state.
                override fun onFinishDownload() {
                    hideLoading()
                }

                override fun onFail(errorInfo: String?) {
                    hideLoading()
                    // On failure only the partial archive is passed to deleteFiles.
                    FileUtils.deleteFiles(File(file, fileName).absolutePath)
                    // A generic retry message is shown when errorInfo is null or empty.
                    showMsg(if (errorInfo.isNullOrEmpty()) "下载错误，请重试！" else errorInfo)
                }
            })
    }


    /**
     * 根据本地文件更新数据包
     */
    private fun installPackageSource(
        iSourceListBean: SourceListBean?
    ) {
        // A null bean does nothing; otherwise the bean's folder is passed to PhotoAlbumUtil.
        if (iSourceListBean == null) {
            return
        }
        val dirFileName = iSourceListBean.sourceDir
        PhotoAlbumUtil.installPackageSource(dirFileName)
    }

    /**
     * 前往照片选择
     */
    private fun gotoSelectPictures() {
        // If info.json is missing or fails to parse, the selector is not opened and no message is
        // shown.
        mCurrentData?.let { iSourceListBean ->
            val dirFileName = iSourceListBean.sourceDir
            // The id below becomes the last path segment of this value.
            val dstPath = FileUtils.getFileNameNoEx(dirFileName)
            val dirFile = File(dstPath)
            val mediaSource: MiMoLocalData? = getMimoLocalDataFromInfo(iSourceListBean.sourceDir)
            mediaSource?.let {
                val mediaList = it.shotInfos
                if (!mediaList.isNullOrEmpty()) {
                    // 移除空的镜头信息
                    val shotClipItemInfoIterator: MutableIterator<*> =
                        it.shotInfos.iterator()
                    // Removing through the iterator drops null shot entries while looping over the
                    // same list.
                    while (shotClipItemInfoIterator.hasNext()) {
                        val shotClipItemInfo: ShotInfo? =
                            shotClipItemInfoIterator.next() as ShotInfo?
                        if (shotClipItemInfo == null) {
                            shotClipItemInfoIterator.remove()
                        }
                    }
                }
                // Fields from the list item overwrite the parsed ones. The data is then placed in
                // the TimelineData singleton before the selector opens, so the selector can read
                // it from there.
                it.id = dirFile.name
                it.sourceDir = dstPath
                it.isLocal = true
                it.name = iSourceListBean.title
                it.materialType = iSourceListBean.materialType
                MimoFileDataUtil.updateShotClipInfos(mediaSource)
                mediaSource.updateTotalShotVideoInfos()
                TimelineData.instance()
                    .setSelectedMimoData(mediaSource)
                X5jPublishManager.getInstance()
                    .openPhotoAlbumSelector(activity)
            }
        }
    }

    /**
     * 获取info.json 文件
     */
    private fun getMimoLocalDataFromInfo(dir: String?): MiMoLocalData? {
        // cover, preview and music in info.json are names relative to the folder and are turned
        // into full paths. For example, dir /x/t1 with cover c.jpg gives /x/t1/c.jpg.
        val parseFile = File(dir, "info.json")
        if (!parseFile.exists()) {
            return null
        }
        var mediaSource: MiMoLocalData? = null
        try {
            mediaSource = PhotoAlbumJsonUtils.getPhotoAlbumJsonInfo(parseFile.absolutePath)
            if (mediaSource != null) {
                mediaSource.coverUrl =
                    dir + File.separator + mediaSource.cover
                mediaSource.videoPath =
                    dir + File.separator + mediaSource.preview
                mediaSource.musicFilePath =
                    dir + File.separator + mediaSource.music
            }
        } catch (e: Exception) {
            // A parse exception is logged, and mediaSource stays null, so the caller gets null.
            Log.e(TAG, "phase info.json exception!")
        }
        return mediaSource
    }

    private fun initGallery() {
        mPhotoAlbumAdapter = PhotoAlbumAdapter()
        layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mPhotoAlbumAdapter
        // A click only scrolls that card into place; the selection changes through onPageSelected
        // once the card helper settles on it.
        mPhotoAlbumAdapter.setOnItemClickListener { adapter, view, position ->
            requireView().findViewById<RecyclerView>(R.id.mRecyclerView).smoothScrollToPosition(position)
        }
        val mScalableCardHelper = ScalableCardHelper()
        mScalableCardHelper.setOnPageChangeListener(object :
            ScalableCardHelper.OnPageChangeListener {
            override fun onPageSelected(adapterPosition: Int) {
                mPosition = adapterPosition
                // getItem can return null, which leaves mCurrentData null and makes the use button
                // do nothing.
                mCurrentData = mPhotoAlbumAdapter.getItem(mPosition)
                setPhotoAlbumData(mPosition)
            }

            override fun onCenterPageSelected(position: Int) {}
        })
        mScalableCardHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.mRecyclerView))

        // Stops playback when a card carrying the playing video scrolls out of the list.
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).addOnChildAttachStateChangeListener(
            MyOnChildAttachStateChangeListener()
        )
    }

    private class MyOnChildAttachStateChangeListener :
        RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {}
        /**
         * Playback is released only when the detached card's player holds the URL now playing, so
         * detaching other cards leaves the active video alone.
         */
        override fun onChildViewDetachedFromWindow(view: View) {
            val itemJzvd: Jzvd? = view.findViewById(R.id.jz_video)
            if (itemJzvd?.jzDataSource != null && itemJzvd.jzDataSource
                    .containsTheUrl(JZMediaManager.getCurrentUrl())
            ) {
                val currentJzvd = JzvdMgr.getCurrentJzvd()
                // 全屏播放时不释放
                if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                    Jzvd.releaseAllVideos()
                }
            }
        }
    }

    /**
     * The range check lets the initial -1 pass through harmlessly.
     */
    private fun setPhotoAlbumData(position: Int) {
        if (position < 0 || position >= mPhotoAlbumAdapter.data.size) {
            return;
        }
        val itemData = mPhotoAlbumAdapter.getItem(position) ?: return
        requireView().findViewById<TextView>(R.id.mAlbumNameText).setText(itemData.title)
        requireView().findViewById<TextView>(R.id.mAlbumTipsText).text = itemData.descrition

        // findViewByPosition returns null for a card that is not laid out, and then only the texts
        // are updated.
        layoutManager.findViewByPosition(position)?.let {
            val jzVideo: JzvdStd? = it.findViewById(R.id.jz_video)
            // 未在播放时开始播放
            if (null != jzVideo && jzVideo.currentState != 3) {
                jzVideo.startVideo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause releases every video, so returning restarts the current card's preview.
        if (onResume) {
            setPhotoAlbumData(mPosition)
        }
        onResume = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding releases playback; showing again replays the current card's preview.
        if (hidden) {
            Jzvd.releaseAllVideos()
        } else {
            setPhotoAlbumData(mPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {}

    override fun createPresenter(context: Context?): PhotoAlbumPresenter {
        return PhotoAlbumPresenter()
    }



    /**
     * Linear scan that returns the first match and skips null entries.
     */
    internal fun findItemByUUID(uuid: String?, localList: List<SourceListBean?>): SourceListBean? {
        for (localItem in localList) {
            if (localItem != null && TextUtils.equals(localItem.uuid, uuid)) {
                return localItem
            }
        }
        return null
    }

    /**
     * Items in datas are changed in place, and that same list is given to the adapter. For
     * example, a remote item with uuid t2 and a local folder named t2 gets that folder's path and
     * the local flag, so the use button skips the download. A null or empty list is passed on
     * unchanged.
     */
    override fun showSourceList(datas: List<SourceListBean>?) {
        launch {
            // Runs on the IO dispatcher and marks the incoming items in place, reading a copy of
            // mDataListLocal taken on the main thread.
            val localList = ArrayList(mDataListLocal)
            val list = async(Dispatchers.IO) {
                if (!datas.isNullOrEmpty()) {
                    for (item in datas) {
                        val iUuid: String? = item.uuid
                        if (!iUuid.isNullOrEmpty()) { // 判断该数据包是否已下载,修改为已下载
                            val itemLocal: SourceListBean? = findItemByUUID(item.uuid, localList)
                            if (itemLocal == null) {
                                continue
                            }
                            item.sourceDir = itemLocal.sourceDir
                            item.isLocal = true
                        }
                    }
                }
                return@async datas


            }
            mPhotoAlbumAdapter.setList(list.await())
            // After the list is set, the first card whose uuid matches the timeline's uuid is
            // scrolled into place.
            val uuid = TimelineData.instance().uuid
            if (!uuid.isNullOrEmpty()) {
                for ((index, item) in mPhotoAlbumAdapter.data.withIndex()) {
                    if (item.uuid == TimelineData.instance().uuid) {
                        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).smoothScrollToPosition(index)
                        break
                    }
                }
            }

        }

    }
}
