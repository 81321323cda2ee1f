/*
 * Screen for submitting a treasure: a brand field with live search suggestions in a popup, name
 * and colour fields, and one picked image, all handed to the presenter. Typing in the brand field
 * is throttled into presenter.searchBrand, and the results come back through showBrandList. That
 * method refills the shared suggestion list and opens the popup. Picking a suggestion sets brandId
 * and isSelectBrand; the flag stops the popup from reopening for the search that setText itself
 * triggers. The submit button runs startPublish, which validates every field and shows loading,
 * and the presenter ends the loading through submitSuccess or showErrorView.
 */
package com.lanridex.android.module.home.my.treasure.submit;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchBrandInfo;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SubmitTreasureActivity extends BaseMvpActivity<SubmitTreasureContract.View, SubmitTreasurePresenter> implements SubmitTreasureContract.View {

    public static final String ROUTER_PATH = "/my/treasure/submit";
    /**
     * The key here matches the extra name that the autowired injector reads into searchText.
     */
    public static final String SEARCH_TEXT = "searchText";
    public NBSTraceUnit _nbs_trace;
    /**
     * Left package-private so the injector can assign it before bindView runs. When it is not
     * empty, bindView copies it into the name field.
     */
    String searchText;

    private RxPermissions rxPermissions;

    @BindView(R.id.submit_btn)
    TextView submitBtn;
    //选择品牌输入框
    @BindView(R.id.sub_select_treasure_brand)
    EditText subSelectTreasureBrand;
    //宝物名称
    @BindView(R.id.sub_input_treasure_name)
    EditText subInputTreasureName;
    //宝物颜色
    @BindView(R.id.sub_input_treasure_color)
    EditText subInputTreasureColor;
    //宝物图片
    @BindView(R.id.sub_treasure_image)
    X5jImageView contentImageView;

    /**
     * A non-modal popup anchored under the brand field, so the field keeps taking input while
     * suggestions are shown.
     */
    private ListPopupWindow mListPop;
    //弹框的适配器
    private PopupWindowAdapter mPopupWindowAdapter;
    //数据源
    private List<SearchBrandInfo> searchBrandInfos;
    //选择品牌id
    private String brandId;
    //是否选择品牌
    private boolean isSelectBrand;

    /**
     * Null until the picker returns a non-empty result, then emptied in place by the delete
     * option. startPublish refuses to submit while it is null or empty.
     */
    private List<ImageInfo> selectedImageList;

    @Override
    protected SubmitTreasurePresenter createPresenter() {
        return new SubmitTreasurePresenter();
    }

    /**
     * The list, adapter and popup are built before subscribing to text changes. RxTextView emits
     * the field's current text immediately on subscribe, so a search, possibly with empty text,
     * starts at once and its result needs these objects.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        //进行权限的获取
        rxPermissions = new RxPermissions(this);
        if (!TextUtils.isEmpty(searchText)) {
            subInputTreasureName.setText(searchText);
        }
        //首先进行处理数据
        searchBrandInfos = new ArrayList<>();
        mPopupWindowAdapter = new PopupWindowAdapter(this, searchBrandInfos);
        mListPop = new ListPopupWindow(this);
        mListPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setModal(false);
        //View下的位置
        mListPop.setVerticalOffset(5);
        mListPop.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_search_brand_treasure));
        mListPop.setAnimationStyle(R.style.PopAnim);
        mListPop.setAdapter(mPopupWindowAdapter);
        //设置锚，相对于某个View的位置，因为PopupWindow不知道是显示在EditText的上下左右哪个方向
        mListPop.setAnchorView(subSelectTreasureBrand);
        //为ListPop添加监听
        mListPop.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            // position indexes the same list the adapter displays, so it maps directly to the
            // tapped brand.
            SearchBrandInfo mBrandInfo = searchBrandInfos.get(position);
            if (mBrandInfo != null) {
                brandId = mBrandInfo.id;
                // setText fires a new text change and therefore a new search. isSelectBrand, set
                // just below, keeps that search's result from reopening the popup.
                subSelectTreasureBrand.setText(mBrandInfo.brandName);
                // Moves the cursor to the end of the chosen name.
                subSelectTreasureBrand.setSelection(mBrandInfo.brandName.length());
                isSelectBrand = true;
                mListPop.dismiss();
            }

        });

        //TextWatcher, Watch the input
        RxTextView.textChanges(subSelectTreasureBrand)
                .throttleLatest(500, TimeUnit.MILLISECONDS, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(charSequence -> {
                    // throttleLatest with emitLast true sends the first value at once, then at
                    // most one latest value per 500 ms. For example, typing "a", "ab" and "abc"
                    // within 200 ms searches "a" right away and "abc" when the window ends.
                    presenter.searchBrand(charSequence.toString());
                }));

        //提交按钮
        RxView.clicks(submitBtn)
                .throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(o -> {
            startPublish();
        }));

        //发布图片
        RxView.clicks(contentImageView).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    onClickContentImage();
                }));
    }

    @Override
    public void showErrorView(CharSequence errorMessage, int errorType) {
        dismissLoading();
        showMsg(errorMessage);
    }

    @Override
    public void showBrandList(PageData<SearchBrandInfo> searchBrandInfoPageData) {
        if (searchBrandInfoPageData == null || !ListHelper.hasData(searchBrandInfoPageData.pageContent)) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", searchBrandInfoPageData);
            if (mListPop != null && mListPop.isShowing()) {
                mListPop.dismiss();
            }
            return;
        }
        searchBrandInfos.clear();
        searchBrandInfos.addAll(searchBrandInfoPageData.pageContent);
        //弹框的处理
        if (mListPop != null) {
            if (!mListPop.isShowing() && !isSelectBrand) {
                // The scroll listener is attached each time the popup opens; touch scrolling hides
                // the keyboard so it does not cover the suggestions.
                mListPop.show();
                //滑动的时候需要进行隐藏我们的键盘哦
                ListView listView = mListPop.getListView();
                if (listView != null) {
                    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                                KeyboardUtils.hideSoftKeyboard(SubmitTreasureActivity.this, subSelectTreasureBrand);
                            }
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                        }
                    });
                }
            }
            // Clearing the flag after one result lets later typing open the popup again.
            isSelectBrand = false;
            // Passes the same list object back, so in effect this only notifies the adapter that
            // the contents changed.
            mPopupWindowAdapter.setDatas(searchBrandInfos);
        }
    }

    @Override
    public void submitSuccess() {
        dismissLoading();
        showMsg(R.string.submit_treasure_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        //图片选择的请求码
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<ImageInfo> selectImageInfoList = X5jPictureSelector.obtainMultipleImageInfoResult(data);
            if (ListHelper.isEmpty(selectImageInfoList)) {
                return;
            }
            selectedImageList = selectImageInfoList;
            bindSelectedPhotos(selectImageInfoList);
        }
    }

    /**
     * 绑定选择的图片
     */
    private void bindSelectedPhotos(List<ImageInfo> selectedImageList) {
        if (null == contentImageView) {
            return;
        }

        ImageInfo localMedia = Stream.ofNullable(selectedImageList).findFirst().orElse(null);
        if (null != localMedia) {
            ImageLoader.loadImage(contentImageView, localMedia, localMedia.isRemoteUrl() ? ImageLoader.MEDIUM_QUALITY : ImageLoader.LOCAL_IMAGE);
        } else {
            contentImageView.setActualImageResource(R.mipmap.ic_pub_plus);
        }
    }

    /**
     * 处理发布逻辑
     */
    private void startPublish() {
        String brandName = subSelectTreasureBrand.getText().toString();
        String treasureName = subInputTreasureName.getText().toString();
        String treasureColor = subInputTreasureColor.getText().toString();

        if (TextUtils.isEmpty(brandName)) {
            showMsg(R.string.treasure_brand_select);
            return;
        }

        // brandId is resolved again from the typed text by exact, case-sensitive match against the
        // current suggestions, taking the first match. With suggestions "Foo" and "Foobar", the
        // text "Foo" gives Foo's id, while "foo" matches nothing. brandId then becomes empty and
        // the brand message shows, even if an item was picked earlier.
        Stream.ofNullable(searchBrandInfos)
                .findIndexed((index, searchBrandInfo) -> {
                    return searchBrandInfo.brandName.equals(brandName);
                }).ifPresentOrElse(indexedIntPair -> {
            brandId = searchBrandInfos.get(indexedIntPair.getFirst()).id;
        }, () -> {
            brandId = "";
        });

        if (TextUtils.isEmpty(brandId)) {
            showMsg(R.string.treasure_brand_select);
            return;
        }

        if (TextUtils.isEmpty(treasureName)) {
            showMsg(R.string.treasure_name_input);
            return;
        }

        if (TextUtils.isEmpty(treasureColor)) {
            showMsg(R.string.treasure_color_input);
            return;
        }

        if (ListHelper.isEmpty(selectedImageList)) {
            showMsg(R.string.treasure_image_select);
            return;
        }

        // The loading shown here stays until the presenter calls submitSuccess or showErrorView.
        loading(R.string.submiting, false);
        presenter.startUploadAndPublish(this, treasureName, brandId, treasureColor, selectedImageList);
    }

    /**
     * 缩略图被点击
     */
    private void onClickContentImage() {
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(ErrorSubscriber.log(granted -> {
                    if (granted) {
                        if (ListHelper.isEmpty(selectedImageList)) {
                            //选择图片
                            ImageUploadUtil.getInstance().openGalley(this, 1);
                        } else {
                            DialogFragmentHelper.showConfirmBottomSheetDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                                    null,
                                    getText(R.string.replace),
                                    getText(R.string.delete_red),
                                    null,
                                    getText(R.string.cancel),
                                    (dialog, which) -> {
                                        VdsAgent.lambdaOnDialogClick(dialog, which);
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            ImageUploadUtil.getInstance().openGalley(this, 1);
                                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                            selectedImageList.clear();
                                            bindSelectedPhotos(selectedImageList);
                                        }
                                    });
                        }
                    } else {
                        showMsg("请同意拍照和文件存储权限！");
                    }
                }, error -> {
                    logger.log(Logger.Level.E, error, "请求权限失败");
                }));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_submit_treasure;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the whole creation is covered. The other
        // lifecycle overrides below likewise wrap their super call in the same hooks.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Adapter for the suggestion popup. It keeps the list it is given, not a copy, so in-place
     * changes show up once it is notified.
     */
    public class PopupWindowAdapter extends BaseAdapter {

        private Context mContext;
        private List<SearchBrandInfo> datas;

        private PopupWindowAdapter(Context context, List<SearchBrandInfo> datas) {
            this.mContext = context;
            this.datas = datas;
        }

        private void setDatas(List<SearchBrandInfo> newDatas) {
            this.datas = newDatas;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, which is enough because rows are looked up by position in
            // searchBrandInfos.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Recycled rows reuse the holder stored in their tag, so the title view is looked up
            // only once per inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_search_brand_treasure, parent, false);
                holder = new ViewHolder();
                holder.title = convertView.findViewById(R.id.item_title);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.title.setText(datas.get(position).brandName);

            //设置自己的背景
            holder.title.setBackgroundResource(position == datas.size() - 1 ? 0 : R.drawable.item_border_bottom_bg);
            return convertView;
        }

        public class ViewHolder {
            public TextView title;
        }
    }

}
