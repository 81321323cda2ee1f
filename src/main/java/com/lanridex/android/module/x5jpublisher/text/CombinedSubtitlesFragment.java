/*
 * Shows a horizontal strip of combined-subtitle assets that the presenter fetches. In
 * showSourceList it filters the list and starts background downloads for up to three leading
 * remote items. It then hands the list to the controller and wires taps: a local item is installed
 * at most once and forwarded to mOnItemClickListener, and a remote item is downloaded actively.
 * Download callbacks flip the same SourceListBean flags that the controller renders, then request
 * a rebuild. Selection helpers such as setCurrentSelect, refreshData and getFirstData also mutate
 * those shared beans directly.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.download.DownloadPublishListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SourceListBean;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;
import com.lanridex.android.module.x5jpublisher.util.PathNameUtil;
import com.lanridex.android.module.x5jpublisher.util.PathUtils;
import com.lanridex.android.module.x5jpublisher.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CombinedSubtitlesFragment extends BaseMvpFragment<CombinedSubtitlesContract.View, CombinedSubtitlesPresenter> implements CombinedSubtitlesContract.View {

    @BindView(R.id.rv_subtitiles)
    SimpleRecyclerView rvSubtitiles;

    private CombinedSubtitlesController itemController;
    private int type;
    /**
     * Uuid of the item to mark selected; showSourceList reapplies it once the list arrives.
     */
    public String uuid;
    private View view;
    /**
     * Zero until the posted runnable in bindView reads the laid-out height.
     */
    private int height;
    private DownloadUtils downloadUtils;
    private String downloadPath;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the last .compoundcaption and .lic paths found by getLocalData. A later directory
     * without a match leaves the previous value in place.
     */
    private String compoundCaption;
    private String lic;

    public static CombinedSubtitlesFragment getInstance(String uuid, int type) {
        CombinedSubtitlesFragment fragment = new CombinedSubtitlesFragment();
        fragment.uuid = uuid;
        fragment.type = type;
        return fragment;
    }

    /**
     * The uid is stored even when no list is loaded yet, so showSourceList can apply it later. An
     * empty uid changes no flags. Otherwise exactly the beans whose uuid equals it become
     * selected.
     */
    public void setCurrentSelect(String uid) {
        this.uuid = uid;
        if (!TextUtils.isEmpty(uid) && itemController != null
                && itemController.getCategoryList() != null &&
                itemController.getCategoryList().size() != 0) {
            for (int i = 0; i < itemController.getCategoryList().size(); i++) {
                if (uid.equals(itemController.getCategoryList().get(i).getUuid()))
                    itemController.getCategoryList().get(i).setSelect(true);
                else
                    itemController.getCategoryList().get(i).setSelect(false);
            }
            itemController.requestModelBuild();
        }
    }

    @Override
    protected void bindView(View view) {
        this.view = view;
        // Posted so the height is read after layout. getHeight returns 0 until this runs.
        view.post(() -> {
            height = view.getHeight();
        });
        // Both the download and install code build their per-item directories as this path plus
        // the bean's uuid.
        downloadPath = PathUtils.getAssetDownloadPath(16) + File.separator;
        downloadUtils = new DownloadUtils();
        presenter.getSourceList(3);
        initRecyclerview();
    }

    @Override
    public void showErrorView(CharSequence message, int code) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.combinedsubtitles_fragment;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Uses the root view stored by bindView, so it needs bindView to have run first.
     */
    public void setViewHeight(int h) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = h;
        view.setLayoutParams(lp);
    }

    public void refreshData() {
        if (itemController != null && itemController.getCategoryList() != null &&
                itemController.getCategoryList().size() != 0) {
            for (SourceListBean category : itemController.getCategoryList()) {
                category.setSelect(false);
            }
            itemController.requestModelBuild();
        }
    }

    /**
     * Marks the first bean selected without clearing the others, then returns it. Returns null
     * when no list is loaded or the list is empty.
     */
    public SourceListBean getFirstData() {
        if (itemController == null || itemController.getCategoryList() == null ||
                itemController.getCategoryList().size() == 0) {
            return null;
        }
        itemController.getCategoryList().get(0).setSelect(true);
        itemController.requestModelBuild();
        return itemController.getCategoryList().get(0);
    }

    public boolean isItemSelect() {
        if (itemController == null || itemController.getCategoryList() == null ||
                itemController.getCategoryList().size() == 0) {
            return false;
        }
        for (SourceListBean category : itemController.getCategoryList()) {
            if (category.isSelect())
                return true;
        }
        return false;
    }

    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvSubtitiles.setLayoutManager(manager);
        itemController = new CombinedSubtitlesController();
        rvSubtitiles.setController(itemController);
    }

    @Override
    protected CombinedSubtitlesPresenter createPresenter(Context context) {
        return new CombinedSubtitlesPresenter();
    }

    @Override
    public void showSourceList(PageData<SourceListBean> soureList) {
        // The list is copied so that removals below leave soureList.pageContent untouched.
        List<SourceListBean> list = new ArrayList<>();
        list.addAll(soureList.pageContent);
        if (type == 2) {
            for (Iterator<SourceListBean> iterator = list.iterator(); iterator.hasNext(); ) {
                SourceListBean sourceList = iterator.next();
                // Entries with an empty isVideo are kept; only an exact "1" is removed, and only
                // when type is 2.
                if (TextUtils.isEmpty(sourceList.isVideo()))
                    continue;
                if ("1".equals(sourceList.isVideo())) {
                    iterator.remove();
                }
            }
        }

        // Only indices 0 to 2 can trigger a background fetch. For example, with five items where
        // items 0 and 2 are neither local nor downloading, two downloads start and items 3 and 4
        // wait for a tap.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0 && !list.get(i).isLocal() && !list.get(i).isDownload()) {
                downloadAsset(false, list.get(i));
            }
            if (i == 1 && !list.get(i).isLocal() && !list.get(i).isDownload()) {
                downloadAsset(false, list.get(i));
            }

            if (i == 2 && !list.get(i).isLocal() && !list.get(i).isDownload()) {
                downloadAsset(false, list.get(i));
            }

        }
        itemController.setCategoryList(list);
        // The position indexes this same filtered list, which the controller also holds.
        // setInstall(true) stops repeated taps on a local item from installing it again. A tap on
        // a remote item that is already downloading is ignored.
        itemController.setClickItemInterface(position -> {
            if (list.get(position).isLocal()) {
                if (!list.get(position).isInstall()) {
                    getLocalData(downloadPath + File.separator + list.get(position).getUuid(), true);
                    list.get(position).setInstall(true);
                }
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(list.get(position));
            } else {
                if (list.get(position).isDownload()) return;
                downloadAsset(true, list.get(position));
            }
        });

        setCurrentSelect(uuid);

    }

    /**
     * Saves the archive under downloadPath/uuid, using a file name taken from the URL. When
     * isActiveDownload is false the item is fetched without installing or selecting it. When true,
     * a successful unzip also installs the item, selects it and reports it to the listener.
     */
    private void downloadAsset(boolean isActiveDownload, SourceListBean sourceListBean) {
        File downloadDir = new File(downloadPath + File.separator + sourceListBean.getUuid());
        if (!downloadDir.exists())
            downloadDir.mkdirs();
        String url = sourceListBean.getUrl();
        String validFileName = PathNameUtil.getPathNameWithSuffix(url);
        File outputFile = new File(downloadDir, validFileName);
        downloadUtils.downloadUpdate(url, outputFile, new DownloadPublishListener() {
            @Override
            public void onStartDownload() {
                // Setting download to true makes the tile show its progress bar instead of the
                // arrow.
                sourceListBean.setDownload(true);
                itemController.requestModelBuild();
            }

            @Override
            public void onFinishDownload() {

            }

            @Override
            public void onFail(String errorInfo) {
                // Resetting the flag brings the download arrow back so the user can retry.
                sourceListBean.setDownload(false);
                itemController.requestModelBuild();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinishDownload(String url, String path) {
                // The archive is unzipped into the uuid directory and then deleted, whether or not
                // unzipping succeeded.
                boolean unZipState = PathUtils.unZipFile(path, downloadPath + File.separator + sourceListBean.getUuid());
                FileUtils.deleteFiles(path);
                // Background fetches stop here. Nothing is installed, and the bean is marked local
                // when unzipping succeeded.
                if(!isActiveDownload){
                    if (unZipState) {
                        // The source directory is the archive path with its extension removed by
                        // FileUtils.getFileNameNoEx.
                        sourceListBean.setSourceDir(new File(FileUtils.getFileNameNoEx(path)).getAbsolutePath());
                        sourceListBean.setLocal(true);
                    }
                    sourceListBean.setDownload(false);
                    // Passing false only records the caption and licence paths and deletes image
                    // files; nothing is installed here.
                    getLocalData(downloadPath + File.separator + sourceListBean.getUuid(), false);
                    itemController.requestModelBuild();
                    return;
                }
                if (unZipState) {
                    String fileNameNoEx = FileUtils.getFileNameNoEx(path);
                    File file = new File(fileNameNoEx);
                    if (sourceListBean != null) {
                        sourceListBean.setSourceDir(file.getAbsolutePath());
                        sourceListBean.setLocal(true);
                        sourceListBean.setDownload(false);
                        sourceListBean.setInstall(true);
                    }

                    // Installs from the unpacked directory.
                    getLocalData(downloadPath + File.separator + sourceListBean.getUuid(), true);
                } else {
                    ToastUtil.showToast(getActivity(), "解压失败");
                }
                // The listener call and the selection run only when unzipping succeeded.
                if (unZipState && mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(sourceListBean);
                if (unZipState && sourceListBean != null)
                    sourceListBean.setSelect(true);
                itemController.requestModelBuild();
            }
        });
    }

    /**
     * Scans only the top-level files of dir. Matching uses substrings of the full path, not the
     * extension alone: a file named a.compoundcaption sets compoundCaption, and any path
     * containing webp, png or jpg is deleted. The method returns silently when dir is missing or
     * cannot be listed. Only when isApply is true are the recorded paths passed to NvAssetManager
     * for installation.
     */
    public void getLocalData(String dir, boolean isApply) {
        File file = new File(dir);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();//获取文件夹下面的文件列表
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (!f.isDirectory()) {
                String pathitem = f.getPath();
                if (pathitem.contains(".compoundcaption")) {
                    compoundCaption = pathitem;
                }
                if (pathitem.contains(".lic")) {
                    lic = pathitem;
                }
                if (pathitem.contains("webp") || pathitem.contains("png") || pathitem.contains("jpg")) {
                    FileUtils.deleteFiles(pathitem);
                }
            }
        }
        if (isApply) {
            NvAssetManager.sharedInstance().installAssetPackage(compoundCaption, lic, 16, true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Returns the first bean whose URL equals path, or null if none does. It reads the
     * controller's list, so that list must already be set.
     */
    private SourceListBean getCurrentLocal(String path) {
        for (SourceListBean sourceList :  itemController.getCategoryList()) {
            if (path.equals(sourceList.getUrl())) {
                return sourceList;
            }
        }
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(SourceListBean sourceListBean);
    }


}
