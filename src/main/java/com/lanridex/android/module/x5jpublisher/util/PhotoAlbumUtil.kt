/*
 * Scans the immediate entries of a directory in two ways. installPackageSource registers asset
 * package files with NvAssetManager and picks a type code from each file's extension. getLocalData
 * turns each subdirectory into a SourceListBean keyed by its folder name. localIsDownLoad then
 * uses findItemByUUID to match a fetched list's uuids against those folder names and copies the
 * folder path onto each matching entry. No state is kept between calls, so every call reads the
 * file system afresh.
 */
package com.lanridex.android.module.x5jpublisher.util

import android.text.TextUtils
import com.lanridex.android.common.utils.FileUtils
import com.lanridex.android.data.response.SourceListBean
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager
import java.io.File

object PhotoAlbumUtil {

    @JvmStatic
    fun installPackageSource(rootPath: String?) {
        // A null, empty or non-existent root path ends the call quietly with nothing installed.
        if (TextUtils.isEmpty(rootPath)) {
            return
        }
        val inner = File(rootPath)
        if (!inner.exists()) {
            return
        }
        //实际获取的文件和文件夹列表
        val files = inner.listFiles() ?: return
        for (innerFile in files) {
            // The trim removes leading and trailing characters at or below ' ', which covers
            // spaces and control characters.
            val path = innerFile.absolutePath.trim { it <= ' ' }
            if (TextUtils.isEmpty(path)) {
                continue
            }
            // The licence path comes from getIndexFileNameNoEx with ".lic" appended, and it is
            // built for every entry, even those that match no extension below.
            val manifestFilePath =
                FileUtils.getIndexFileNameNoEx(path).toString() + ".lic"
            // 4: 动画贴纸, 2: 视频特效, 5: 转场, 16: 组合字幕
            if (path.endsWith(".animatedsticker")) {
                // Suffix matching is case-sensitive, so a name ending in ".VIDEOFX" installs
                // nothing.
                NvAssetManager.sharedInstance().installAssetPackage(
                    path,
                    manifestFilePath,
                    4,
                    false
                )
            } else if (path.endsWith(".videofx")) {
                NvAssetManager.sharedInstance()
                    .installAssetPackage(path, manifestFilePath, 2, false)
            } else if (path.endsWith(".videotransition")) {
                NvAssetManager.sharedInstance()
                    .installAssetPackage(path, manifestFilePath, 5, false)
            } else if (path.endsWith(".compoundcaption")) {
                NvAssetManager.sharedInstance().installAssetPackage(
                    path,
                    manifestFilePath,
                    16,
                    false
                )
            }
        }
    }

    /**
     * 判断是否下载好
     */
    @JvmStatic
    fun localIsDownLoad(
        mDownloadPath: String?,
        list: List<SourceListBean>?
    ): List<SourceListBean>? {
        // getLocalData returns a non-null list on every path, so the !! below cannot throw, and it
        // is read even when list is null or empty.
        val mDataListLocal: List<SourceListBean>? = getLocalData(mDownloadPath)
        // Items are changed in place and the same list object is returned, while a null or empty
        // list comes back unchanged.
        if (!list.isNullOrEmpty()) {
            for (item1 in list) {
                // Entries without a uuid never match, so their isLocal stays as it was.
                if (item1.uuid
                        .isNullOrEmpty()
                ) {
                    continue
                }
                // Each lookup scans the local list linearly, so n items against m folders cost n×m
                // comparisons.
                val item2 = findItemByUUID(
                    mDataListLocal!!,
                    item1.uuid
                )
                if (item2 != null) {
                    // An unmatched item is left untouched, because isLocal is never reset to false
                    // here.
                    item1.sourceDir = item2.sourceDir
                    item1.isLocal = true
                }
            }
        }
        return list
    }

    /**
     * 获取本地所有私有内容
     */
    @JvmStatic
    fun getLocalData(mDownloadPath: String?): List<SourceListBean>? {
        val mDataList: MutableList<SourceListBean> = ArrayList()
        // A missing path, an absent directory or a null listFiles result all yield an empty list
        // rather than null.
        if (mDownloadPath.isNullOrEmpty()) {
            return emptyList()
        }
        val dir = File(mDownloadPath)
        if (!dir.exists()) {
            return emptyList()
        }
        val files = dir.listFiles() ?: return emptyList()
        mDataList.clear()
        for (file in files) {
            // Only subdirectories count: plain files are ignored, and so are folders whose name
            // contains MACOSX.
            if (file.isDirectory) {
                if (file.name.contains("MACOSX")) {
                    continue
                }
                val sourceBean = SourceListBean()
                // The id is the number of beans added so far, so entries [a/, note.txt, b/] give
                // the folders ids "0" and "1", in listFiles order.
                sourceBean.id = mDataList.size.toString()
                sourceBean.sourceDir = file.absolutePath
                sourceBean.isLocal = true
                // The folder name is the uuid that localIsDownLoad matches against.
                sourceBean.uuid = file.name
                mDataList.add(sourceBean)
            }
        }

        return mDataList
    }

    /**
     * 根据uuid 判断属于哪个本地Item
     *
     * @param mDataListLocal
     * @param uuid
     */
    @JvmStatic
    fun findItemByUUID(
        mDataListLocal: List<SourceListBean?>,
        uuid: String?
    ): SourceListBean? {
        // Returns the first non-null entry whose uuid equals the argument. TextUtils.equals treats
        // two nulls as equal.
        for (item in mDataListLocal) {
            if (item != null) {
                if (TextUtils.equals(item.uuid, uuid)) {
                    return item
                }
            }
        }
        return null
    }


}
