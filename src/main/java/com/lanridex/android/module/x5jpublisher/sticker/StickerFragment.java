/*
 * Shows one page of stickers: a four-column grid of sticker sources below a header with four
 * custom-sticker slots and a caption view. Use getInstance, since it sets the page position, type,
 * source list and callback that bindView reads. bindView filters and fills the list, builds the
 * adapter and header, starts asset downloads when real sources exist, and loads saved asset info.
 * Taps leave through OnStickerCallBack, and the custom slots are reported as index 0 to 3.
 */
package com.lanridex.android.module.x5jpublisher.sticker;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StickerFragment extends BaseFragment implements View.OnClickListener {
    private StickerAdapter adapter;
    private int position,type;
    private boolean isWatermark;
    private OnStickerCallBack callBack;
    @BindView(R.id.rv_sticker)
    XRecyclerView rvSticker;
    private List<PublishFilterStickerInfo.SourceInfo> sourceInfo;
    private NvAssetManager mAssetManager;
    private ArrayList<NvAssetManager.NvUserAssetInfo> mStickerAssetList = new ArrayList<>();
    LinearLayout llStickerCaption,llVideoEditSticker1, llVideoEditSticker2, llVideoEditSticker3, llVideoEditSticker4;
    private boolean isDownload = true;
    private DownloadUtils downloadUtils;

    public static StickerFragment getInstance(int position, boolean isWatermark,int type, List<PublishFilterStickerInfo.SourceInfo> sourceInfo, OnStickerCallBack callBack) {
        StickerFragment fragment = new StickerFragment();
        fragment.callBack = callBack;
        fragment.position = position;
        fragment.type = type;
        fragment.sourceInfo = sourceInfo;
        fragment.isWatermark = isWatermark;
        return fragment;
    }

    @Override
    protected void bindView(View view) {
        // Vertical scrolling is switched off and nested scrolling is disabled below, so the grid
        // itself never scrolls.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(),4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAssetManager = NvAssetManager.sharedInstance();
        rvSticker.setLayoutManager(linearLayoutManager);
        rvSticker.setHasFixedSize(true);
        rvSticker.setNestedScrollingEnabled(false);
        // With type 1, sources whose isVideo is "1" are removed through the iterator, so removal
        // does not break the loop. The list passed to getInstance is the same object, so it
        // changes too.
        if (type == 1) {
            Iterator<PublishFilterStickerInfo.SourceInfo> iterator = sourceInfo.iterator();
            while (iterator.hasNext()) {
                PublishFilterStickerInfo.SourceInfo next = iterator.next();
                if (!TextUtils.isEmpty(next.isVideo) && "1".equals(next.isVideo)) {
                    iterator.remove();
                }
            }
        }
        // An empty list gets one blank SourceInfo so the grid still has an item. isDownload is
        // cleared so that no download starts.
        if (sourceInfo == null || sourceInfo.size() == 0) {
            isDownload = false;
            sourceInfo.add(new PublishFilterStickerInfo.SourceInfo());
        }
        // The click callback maps the position back into sourceInfo, the same list the adapter
        // displays.
        adapter = new StickerAdapter(getActivity(), sourceInfo, position -> callBack.onClickSticker(sourceInfo.get(position)), R.layout.stiker_adapter);
        rvSticker.setAdapter(adapter);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.sticker_header_fragment, null);
        rvSticker.addHeaderView(headerView);
        rvSticker.setPullRefreshEnabled(false);
        rvSticker.setLoadingMoreEnabled(false);

        initView(headerView);
        initListener();
        // && binds tighter than ||. The caption shows for a watermark page with no download
        // sources, or for page 0 when it is not a watermark page. For example, isWatermark true
        // with an empty list shows it, and position 0 with isWatermark false shows it too.
        if (!isDownload && isWatermark || position == 0 && !isWatermark){
            llStickerCaption.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llStickerCaption, View.VISIBLE);
        }
        downloadUtils = new DownloadUtils();
        if (isDownload){
            // Once downloads report back, asset info is reloaded with the argument 4. The call
            // after this block loads it immediately, before any download finishes.
            downloadUtils.setAssetDownloadListener(infoList -> {
                mAssetManager.initAssetInfoFromSharedPreferences(4);
            });
            downloadUtils.downloadAssetList(4, sourceInfo, FileUtils.getAnimatedStickerPath());
        }

        mAssetManager.initAssetInfoFromSharedPreferences(4);


    }

    /**
     * Returns null until bindView has run initView.
     */
    public LinearLayout getWaterMark() {
        return llStickerCaption;
    }

    public void getLocalData(String path) {
        File root = new File(path);
        if (!root.exists()) {
            return;
        }
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (!files[i].isDirectory()) {
                files[i].getPath();
            }
        }

    }

    /**
     * The header is inflated by hand and not bound by ButterKnife, so its views are looked up
     * here; initListener depends on this running first.
     */
    private void initView(View headerView) {
        llVideoEditSticker1 =  headerView.findViewById(R.id.ll_videoEdit_sticker1);
        llVideoEditSticker2 =  headerView.findViewById(R.id.ll_videoEdit_sticker2);
        llVideoEditSticker3 = headerView.findViewById(R.id.ll_videoEdit_sticker3);
        llVideoEditSticker4 = headerView.findViewById(R.id.ll_videoEdit_sticker4);
        llStickerCaption = headerView.findViewById(R.id.ll_sticker_caption);
    }

    private void initListener() {
        llVideoEditSticker1.setOnClickListener(this);
        llVideoEditSticker2.setOnClickListener(this);
        llVideoEditSticker3.setOnClickListener(this);
        llVideoEditSticker4.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the usable sticker list from NvAssetManager each time the fragment resumes.
        initAssetsDataList();
    }

    private void initAssetsDataList() {
        mStickerAssetList.clear();
        mStickerAssetList = mAssetManager.getUsableStickerAssets();
    }

    @Override
    public void onClick(View v) {
        // The two instrumentation calls wrap the switch. Each header slot maps to a custom sticker
        // index from 0 to 3.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.ll_videoEdit_sticker1:
                callBack.onClickCustomSticker(0);
                break;
            case R.id.ll_videoEdit_sticker2:
                callBack.onClickCustomSticker(1);
                break;
            case R.id.ll_videoEdit_sticker3:
                callBack.onClickCustomSticker(2);
                break;
            case R.id.ll_videoEdit_sticker4:
                callBack.onClickCustomSticker(3);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface OnStickerCallBack {
        /**
         * 点击贴纸使用
         */
        void onClickSticker(PublishFilterStickerInfo.SourceInfo sourceInfo);

        /**
         * 点击自定义贴纸使用
         */
        void onClickCustomSticker(int pos);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.sticker_fragment;
    }
}
