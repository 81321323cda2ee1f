/*
 * Builds a text-style panel with three horizontal lists: fonts, font colors and background colors.
 * Each list is read from a JSON asset with Gson, and icons are attached by list position. When a
 * font is tapped and is already local, it is registered with the streaming context and reported to
 * the listener. When it is not local, it is first downloaded into downloadPath and then registered
 * and reported. Color and background taps pass the chosen bean to the listener. bindView must run
 * before setSelectFont or setViewHeight, because it creates itemController, view and the lists.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.download.DownloadPublishListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.module.x5jpublisher.bean.TypefaceBean;
import com.lanridex.android.module.x5jpublisher.bean.editdata.MultiColorInfo;
import com.lanridex.android.module.x5jpublisher.bean.editdata.ParseJsonFile;
import com.lanridex.android.module.x5jpublisher.util.ColorUtil;
import com.lanridex.android.module.x5jpublisher.util.PathNameUtil;
import com.lanridex.android.module.x5jpublisher.util.PathUtils;
import com.meicam.sdk.NvsColor;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StyleFragment extends BaseFragment {
    /**
     * Asset-relative paths read by ParseJsonFile.readAssetJsonFile; each file holds a JSON array
     * that Gson parses into a list of beans.
     */
    private static final String COLOR_ASSETS_PATH = "background/color/colorAxis.json";
    private static final String TYPEFACE_ASSETS_PATH = "font/typeface/typeface.json";
    private static final String TYPEFACECOLOR_ASSETS_PATH = "font/typeface/typefacecolor.json";
    /**
     * Background colors whose hex value is filled in by initCaptionColorList; MultiColorAdapter
     * reads it and reports zero items while it is null.
     */
    private ArrayList<MultiColorInfo> mColorList;
    private MultiColorAdapter mMultiColorAdapter;
    /**
     * Every call site checks this for null, so taps made before setOnMultiColorItemClickListener
     * do nothing, except that a font download still runs.
     */
    OnMultiColorItemClickListener mOnMultiColorItemClickListener;
    @BindView(R.id.rv_style_typeface)
    SimpleRecyclerView rvStyleTypeface;
    @BindView(R.id.rv_style_typefaceClor)
    SimpleRecyclerView rvStyleTypefaceClor;
    /**
     * Font entries in asset order; the position in this list is the adapter position used by the
     * click handler and the download callbacks.
     */
    List<TypefaceBean> typefaceBeans = new ArrayList<>();
    private List<TypefaceBean> typefaceColorBeans = new ArrayList<>();
    /**
     * Set in bindView and ends with a separator, so file names are appended directly both for
     * existence checks and for registration.
     */
    String downloadPath;
    private DownloadUtils downloadUtils;
    /**
     * Becomes true in bindView, after view is assigned; setViewHeight checks it so it never
     * touches a null view.
     */
    private boolean isLoad = false;
    @BindView(R.id.rv_style_background)
    RecyclerView rvStyleBackground;

    /**
     * height stays 0 until the read posted in bindView runs; typefaceIndex is the position counter
     * for initTypefaceData.
     */
    private int height,typefaceIndex = 0;
    private int typefaceColorIndex = 0;
    TypefaceController itemController;
    private TypefaceColorController colorController;
    private View view;

    /**
     * Font path given to getInstance; if it is non-empty, initRecyclerview preselects the matching
     * font.
     */
    private String path;

    /**
     * The path is stored on the new instance and read only while initRecyclerview runs.
     */
    public static StyleFragment getInstance(String path){
        StyleFragment fragment = new StyleFragment();
        fragment.path = path;
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.style_fragment;
    }

    @Override
    protected void bindView(View view) {
        this.view = view;
        isLoad = true;
        downloadPath = PathUtils.getAssetDownloadPath(31)+File.separator;
        downloadUtils = new DownloadUtils();
        // The three data lists must be filled before initRecyclerview, which hands them to the
        // controllers and adapter and may call setSelectFont on typefaceBeans.
        initColorData();//初始化颜色
        initTypefaceData();//初始化字体
        initTypefaceColorData();//初始化字体颜色
        initRecyclerview();

        // Height is read in a runnable posted to the view, so it is taken after the pending
        // layout; until then getHeight returns 0.
        view.post(() -> {
            height = view.getHeight();
        });
    }

    public int getHeight(){
        return height;
    }
    /**
     * Sets the root view's layout height to h pixels and re-applies the params; calls made before
     * bindView are ignored.
     */
    public void setViewHeight(int h){
        if(isLoad) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = h;
            view.setLayoutParams(layoutParams);
        }
    }


    /**
     * Rebuilds typefaceBeans from the asset and marks each entry local when its file exists under
     * downloadPath.
     */
    private void initTypefaceData() {
        typefaceBeans.clear();
        typefaceIndex = 0;
        List<TypefaceBean> list = getTypefaceList();
        for (TypefaceBean typefaceBean : list) {
            // This runs before the switch so that case 0 can override it: the first entry is
            // always local and needs no file.
            typefaceBean.setLocal(FileUtils.isExists(downloadPath+typefaceBean.getFileName()));
            // Positions 0 to 5 get fixed icons, so for example the entry at index 3 always shows
            // icon_typeface_zhuzichaoran whatever its file name; later entries keep the resource
            // from the JSON.
            switch (typefaceIndex){
                case 0:
                    typefaceBean.setLocal(true);
                    typefaceBean.setResouce(R.mipmap.icon_typeface_default);
                    break;
                case 1:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_lizhi);
                    break;
                case 2:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_lilianghei);
                    break;
                case 3:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_zhuzichaoran);
                    break;
                case 4:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_shuhunti);
                    break;
                case 5:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_tangmeiren);
                    break;
                default:
            }
            typefaceBeans.add(typefaceBean);
            typefaceIndex++;
        }
    }

    /**
     * Selects every entry whose non-empty file name is a substring of currentFont and clears all
     * the others; for example "/dl/abc.ttf" selects the entry named "abc.ttf". An empty
     * currentFont clears every entry. itemController must already exist.
     */
    public void setSelectFont(String currentFont) {
        for (int i = 0; i < typefaceBeans.size(); i++) {
            if(!TextUtils.isEmpty(currentFont) &&
                    currentFont.contains(typefaceBeans.get(i).getFileName()) &&
                    !TextUtils.isEmpty(typefaceBeans.get(i).getFileName())){
                typefaceBeans.get(i).setSelect(true);
            }else{
                typefaceBeans.get(i).setSelect(false);
            }
        }
        itemController.requestModelBuild();
    }

    //设置字体颜色图标
    private void initTypefaceColorData() {
        typefaceColorBeans.clear();
        typefaceColorIndex = 0;
        List<TypefaceBean> list = getTypefaceColorList();
        for (TypefaceBean typefaceBean : list) {
            switch (typefaceColorIndex){
                case 0:
                    typefaceBean.setResouce(R.mipmap.publish_btn_filter_original_checked);
                    break;
                case 1:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color1);
                    break;
                case 2:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color2);
                    break;
                case 3:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color3);
                    break;
                case 4:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color4);
                    break;
                case 5:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color5);
                    break;
                case 6:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color6);
                    break;
                case 7:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color7);
                    break;
                case 8:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color8);
                    break;
                case 9:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color9);
                    break;
                case 10:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color10);
                    break;
                case 11:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color11);
                    break;
                case 12:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color12);
                    break;
                case 13:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color13);
                    break;
                case 14:
                    typefaceBean.setResouce(R.mipmap.icon_typeface_color14);
                    break;
                default:
            }
            typefaceColorIndex++;
            typefaceColorBeans.add(typefaceBean);
        }
    }

    private void initRecyclerview() {
        //设置字体黑体细体等列表初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvStyleTypeface.setLayoutManager(linearLayoutManager);
        itemController = new TypefaceController();
        // The controller receives the typefaceBeans list itself, so the flag changes below appear
        // on the next requestModelBuild.
        itemController.setCategoryList(typefaceBeans);
        // A local font is registered and reported at once; any other font is downloaded first.
        // Position 0 passes an empty path both to registerFontByFilePath and to the listener.
        itemController.setClickItemInterface(position -> {
            if(typefaceBeans.get(position).isLocal()){
                // With no listener set, a local font is not registered at all.
                if (mOnMultiColorItemClickListener != null) {
                    String fontName = getStreamingContext().registerFontByFilePath(position==0?"":downloadPath+typefaceBeans.get(position).getFileName());
                    typefaceBeans.get(position).setFontName(fontName);
                    mOnMultiColorItemClickListener.onItemTypefaceClick(position==0?"":downloadPath+typefaceBeans.get(position).getFileName(),fontName);
                }
            } else {
                //防止重复点击
                if(typefaceBeans.get(position).isDownload())return;

                File dir = new File(downloadPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The saved name comes from the URL via PathNameUtil, but onFinishDownload
                // registers downloadPath plus getFileName(), so the two names have to be equal.
                String filename = PathNameUtil.getPathNameWithSuffix(typefaceBeans.get(position).getUrl());
                File file = new File(dir, filename);
                downloadUtils.downloadUpdate(typefaceBeans.get(position).getUrl(),file, new DownloadPublishListener() {
                    @Override
                    public void onStartDownload() {
                        // Each callback changes the entry's flags and then rebuilds the models so
                        // the list shows the new state.
                        typefaceBeans.get(position).setDownload(true);
                        itemController.requestModelBuild();
                    }

                    @Override
                    public void onProgress(int p) {
                    }

                    @Override
                    public void onFinishDownload(String message, String extra) {
                        // On success the font is marked local, registered and reported right away,
                        // so it is applied without another tap.
                        typefaceBeans.get(position).setLocal(true);
                        typefaceBeans.get(position).setDownload(false);
                        String fontName = getStreamingContext().registerFontByFilePath(downloadPath+typefaceBeans.get(position).getFileName());
                        typefaceBeans.get(position).setFontName(fontName);
                        if (mOnMultiColorItemClickListener != null) {
                            mOnMultiColorItemClickListener.onItemTypefaceClick(downloadPath+typefaceBeans.get(position).getFileName(),fontName);
                        }
                        itemController.requestModelBuild();
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        // Clearing the flag lets a later tap start the download again.
                        typefaceBeans.get(position).setDownload(false);
                        itemController.requestModelBuild();
                    }

                    @Override
                    public void onFinishDownload() {

                    }
                });
            }

        });
        rvStyleTypeface.setController(itemController);


        //设置字体颜色列表初始化
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvStyleTypefaceClor.setLayoutManager(linearLayoutManagers);
        colorController = new TypefaceColorController();
        // Passes the whole TypefaceBean at the tapped position to the listener.
        colorController.setClickItemInterface(position -> {
            if (mOnMultiColorItemClickListener != null) {
                mOnMultiColorItemClickListener.onItemTypefaceColorClick(typefaceColorBeans.get(position));
            }
        });
        colorController.setCategoryList(typefaceColorBeans);
        rvStyleTypefaceClor.setController(colorController);


        //设置背景颜色列表初始化
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvStyleBackground.setLayoutManager(linearLayoutManager2);
        mMultiColorAdapter = new MultiColorAdapter();
        rvStyleBackground.setAdapter(mMultiColorAdapter);
        // The font-color list is built and wired up but stays hidden.
        rvStyleTypefaceClor.setVisibility(View.GONE);
        // Preselection runs last because setSelectFont needs itemController and a filled
        // typefaceBeans.
        if(!TextUtils.isEmpty(path)) setSelectFont(path);
    }

    private void initColorData() {
        mColorList = new ArrayList<>();
        // 初始化背景颜色
        initCaptionColorList();
    }

    /**
     * Converts each entry's r, g and b, with alpha 1, into a hex string and stores it on the entry
     * for onBindViewHolder to parse.
     */
    private void initCaptionColorList() {
        List<MultiColorInfo> multiColorInfoList = getBackgroundColorList();
        for (MultiColorInfo multiColorInfo : multiColorInfoList) {
            String hexColor = ColorUtil.nvsColorToHexString(new NvsColor(multiColorInfo.r, multiColorInfo.g, multiColorInfo.b, 1));
            multiColorInfo.setColorValue(hexColor);
            mColorList.add(multiColorInfo);
        }
    }

    /**
     * Returns null when the asset text is empty; otherwise returns Gson's parse of the JSON array
     * as a list of MultiColorInfo.
     */
    private List<MultiColorInfo> getBackgroundColorList() {
        String jsonStr = ParseJsonFile.readAssetJsonFile(mContext, COLOR_ASSETS_PATH);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        Gson gson = new GsonBuilder().create();
        Type listType = new TypeToken<ArrayList<MultiColorInfo>>() {
        }.getType();
        return gson.fromJson(jsonStr, listType);
    }

    /**
     * Same read-and-parse steps as getBackgroundColorList, for the font list; returns null on
     * empty text.
     */
    private List<TypefaceBean> getTypefaceList() {
        String jsonStr = ParseJsonFile.readAssetJsonFile(mContext, TYPEFACE_ASSETS_PATH);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        Gson gson = new GsonBuilder().create();
        Type listType = new TypeToken<ArrayList<TypefaceBean>>() {
        }.getType();
        return gson.fromJson(jsonStr, listType);
    }

    /**
     * Same read-and-parse steps for the font-color list; returns null on empty text.
     */
    private List<TypefaceBean> getTypefaceColorList() {
        String jsonStr = ParseJsonFile.readAssetJsonFile(mContext, TYPEFACECOLOR_ASSETS_PATH);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }

        Gson gson = new GsonBuilder().create();
        Type listType = new TypeToken<ArrayList<TypefaceBean>>() {
        }.getType();
        return gson.fromJson(jsonStr, listType);
    }

    public void setOnMultiColorItemClickListener(OnMultiColorItemClickListener onMultiColorItemClickListener) {
        mOnMultiColorItemClickListener = onMultiColorItemClickListener;
    }

    public interface OnMultiColorItemClickListener {
        void onItemClick(MultiColorInfo multiColorInfo);//背景颜色点击事件
        /**
         * filePath is the font file, or empty for the first entry; fontPath receives the name
         * returned by registerFontByFilePath.
         */
        void onItemTypefaceClick(String filePath,String fontPath);//字体点击事件
        void onItemTypefaceColorClick(TypefaceBean typefaceBean);//字体颜色点击事件
    }

    private class MultiColorAdapter extends RecyclerView.Adapter<MultiHolder> {

        @Override
        public MultiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_multi_color_item, null);
            MultiHolder holder = new MultiHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MultiHolder holder, int position) {
            MultiColorInfo multiColorInfo = mColorList.get(position);
            // Color.parseColor throws IllegalArgumentException unless the stored value is a format
            // it accepts, such as "#RRGGBB".
            int color = Color.parseColor(multiColorInfo.getColorValue());

            holder.mIvColor.setBackgroundColor(color);
            // The lambda reads the listener field at tap time, so a listener set after binding
            // still gets the tap.
            holder.itemView.setOnClickListener(view -> {
                if (mOnMultiColorItemClickListener != null) {
                    mOnMultiColorItemClickListener.onItemClick(multiColorInfo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mColorList == null ? 0 : mColorList.size();
        }
    }

    private class MultiHolder extends RecyclerView.ViewHolder {
        private ImageView mIvColor;

        public MultiHolder(View itemView) {
            super(itemView);
            // Caches the swatch view once per holder so binding does not repeat the lookup.
            mIvColor = (ImageView) itemView.findViewById(R.id.iv_color);
        }
    }
}
