/*
 * Runs the screen where a user submits a goods item: a picture, a two-level category, a brand
 * picked from search results, a name, a color code that may be required, optional or hidden, and
 * an optional pasted outside-platform link. bindView builds the brand popup and subscribes to
 * clicks and text changes, and it asks the presenter for the category list. Presenter callbacks
 * then fill the category picker, the brand popup, the image and the name field. The picture,
 * source type, link, category, brand id and color rule live in shared fields, and startPublish
 * checks them in order before handing them to the presenter.
 */
package com.lanridex.android.module.dresser.submit;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.OnFocusChange;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ShowTaoBaoUrlDialogFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.common.view.photo.OnResultListener;
import com.lanridex.android.common.view.photo.PhotoPicker;
import com.lanridex.android.data.response.GoodCateInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchBrandInfo;
import com.lanridex.android.data.response.TaocodeInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Requests to the presenter go out from bindView, onResume and startPublish, and their results
 * come back through the SubmitTreasureContract.View methods implemented here.
 */
public class SubmitTreasureActivity extends BaseMvpActivity<SubmitTreasureContract.View, SubmitTreasurePresenter> implements SubmitTreasureContract.View {

    public static final String ROUTE_PATH = "/dresser/submmit/SubmitTreasureActivity";
    @BindView(R.id.good_image)
    X5jImageView goodImage;
    @BindView(R.id.empty_image_layout)
    View emptyImageLayout;
    @BindView(R.id.image_layout_container)
    View imageLayoutContainer;
    @BindView(R.id.image_layout)
    View imageLayout;
    @BindView(R.id.input_goodname)
    EditText inputGoodname;
    @BindView(R.id.select_brand)
    EditText selectBrand;
    @BindView(R.id.input_goodcolor)
    EditText inputGoodcolor;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.select_cate_layout)
    View selectCateLayout;
    @BindView(2131297044)
    TextView cateName;
    @BindView(R.id.input_goodcolor_layout)
    View inputGoodcolorLayout;
    @BindView(R.id.input_goodcolor_need)
    TextView inputGoodcolorNeed;
    @BindView(R.id.input_taobao)
    EditText inputTaobao;
    @BindView(R.id.del_taobao)
    ImageView delTaobao;
    /**
     * Created on first use in photoPicker() and reused after that.
     */
    private PhotoPicker photoPicker;
    /**
     * Non-null while the clipboard-link dialog is up, so onResume does not open a second one; the
     * dialog's first callback sets it back to null.
     */
    private ShowTaoBaoUrlDialogFragment showTaoBaoUrlDialogFragment;

    private String pictUrl;//图片url
    /**
     * Set by showTaocodeInfo and cleared whenever a local picture is bound (type 1); it is passed
     * to the presenter as it is, possibly null.
     */
    private String taoUrl;
    /**
     * Second-level category id; 0 means none is chosen and makes startPublish stop.
     */
    private int cat;
    private String brandId;//品牌id
    private String color;

    private OptionsPickerView pvCustomOptions;
    /**
     * Top-level categories for the picker's first wheel, refilled in place by setGoodCateList.
     */
    private ArrayList<GoodCateInfo> options1Items = new ArrayList<>();
    /**
     * One child list for each non-null top-level entry, built in the same order, for the second
     * wheel.
     */
    private ArrayList<ArrayList<GoodCateInfo>> options2Items = new ArrayList<>();

    /**
     * A popup pick sets this before calling setText, so the next text-change emission is consumed
     * here instead of starting a new search, and the flag is reset.
     */
    private boolean isSelectBrand;//是否选中了品牌，防止监听textChanged
    /**
     * The same list object is given to the adapter and read by the popup click handler, so
     * showBrandList refills it in place; startPublish also matches the typed brand name against
     * it.
     */
    private List<SearchBrandInfo> searchBrandInfos;
    private ListPopupWindow mListPop;//定义ListPopWindow
    private PopupWindowAdapter mPopupWindowAdapter;//定义ListPopWindow的适配器

    /**
     * Starts at 0, so the color field counts as required until a category sets another value.
     */
    private int colorType;//0必填色号 1选填色号 2不需色号
    /**
     * Set only by bindSelectedPhotos; it is 2 only when the picture URL came from a link lookup.
     */
    private int type = 1;//粘贴图片 1本地 2粘贴版

    /**
     * Backs the brand popup and holds a reference to the list it is given rather than a copy, so
     * rows change when that list is changed and setDatas is called.
     */
    public class PopupWindowAdapter extends BaseAdapter {
        private Context mContext;
        private List<SearchBrandInfo> datas;

        private PopupWindowAdapter(Context context, List<SearchBrandInfo> datas) {
            this.mContext = context;
            this.datas = datas;
        }

        /**
         * showBrandList passes the list the adapter already holds, so the useful effect here is
         * notifyDataSetChanged redrawing the rows.
         */
        private void setDatas(List<SearchBrandInfo> datas) {
            this.datas = datas;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Only a new row is inflated and has its child views cached; a recycled row reuses the
            // ViewHolder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_search_brand_treasure, parent, false);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.item_title);
                holder.line = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(datas.get(position).brandName);
            // The divider is hidden under the last row only; with 3 brands, position 2 gets GONE
            // while positions 0 and 1 stay VISIBLE.
            int lineVisibility = position == datas.size() - 1 ? View.GONE : View.VISIBLE;
            holder.line.setVisibility(lineVisibility);
            VdsAgent.onSetViewVisibility(holder.line, lineVisibility);
            return convertView;
        }

        public  class ViewHolder {
            public TextView title;
            public View line;
        }
    }

    @Override
    protected SubmitTreasurePresenter createPresenter() {
        return new SubmitTreasurePresenter();
    }

    /**
     * Runs once to set up the screen; every click and text stream below is composed with
     * bindToLifecycle, so its subscription is tied to this activity's lifecycle.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        //************选择分类控件部分********************
        presenter.getGoodCateList();//初始化数据

        //************选择品牌部分********************
        searchBrandInfos = new ArrayList<>();
        mPopupWindowAdapter = new PopupWindowAdapter(this,searchBrandInfos);
        mListPop = new ListPopupWindow(this);
        mListPop.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        // The height is fixed at 180dp converted to pixels, while the width wraps the rows.
        mListPop.setHeight(DisplayUtil.dip2px(this, 180.0F));
        // Non-modal, and with INPUT_METHOD_NEEDED below, so the brand field can keep the keyboard
        // up and go on taking input while the results show.
        mListPop.setModal(false);
        mListPop.setVerticalOffset(5);
        mListPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_ffffff_radius_12));
        mListPop.setAnimationStyle(R.style.PopAnim);
        mListPop.setAdapter(mPopupWindowAdapter);
        mListPop.setAnchorView(selectBrand);
        mListPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mListPop.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        // Reads from the same list the adapter shows, so a position maps straight to a brand; a
        // null row is ignored and the popup stays open.
        mListPop.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            SearchBrandInfo info = searchBrandInfos.get(position);
            if (info != null) {
                brandId = info.id;
                isSelectBrand = true;
                selectBrand.setText(info.brandName);
                // Puts the cursor at the end of the chosen brand name.
                selectBrand.setSelection(info.brandName.length());
                mListPop.dismiss();
            }
        });

        //******************提交按钮部分*****************
        RxView.clicks(submitBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // throttleFirst lets only the first tap in each 1-second window through, so a
                    // double tap cannot start two submissions.
                    startPublish();
                }));


        //******************选择图片部分*****************
        RxView.clicks(imageLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> photoPicker()));

        RxView.clicks(selectCateLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // The picker exists only after setGoodCateList has received a non-empty list;
                    // before that, a tap on the category row does nothing.
                    if (pvCustomOptions != null) {
                        pvCustomOptions.show();
                    }
                }));


        //品牌搜索部分
        RxTextView.textChanges(selectBrand)
                .throttleLatest(300, TimeUnit.MILLISECONDS, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(s -> {
                    // Text changes reach here at most once per 300 ms, with the last change of a
                    // burst still delivered, and they are moved back to the main thread because
                    // throttleLatest emits on a background scheduler by default.
                    if (isSelectBrand) {//如果是选择品牌返回的，则不搜索
                        isSelectBrand = false;
                    }else{
                        // Any other edit, including clearing the field, searches with the current
                        // text.
                        presenter.searchBrand(s.toString());
                    }
                }));
        inputTaobao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the link field does not
                // shift as text comes and goes.
                delTaobao.setVisibility(TextUtils.isEmpty(inputTaobao.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        RxView.clicks(delTaobao)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Goes through bindSelectedPhotos as a local source with no picture, which
                    // empties the link field, forgets taoUrl and shows the empty-image
                    // placeholder.
                    bindSelectedPhotos(false,null);
                }));
    }



    /**
     * A null or empty list leaves the picker unbuilt; otherwise both wheels are refilled and a new
     * picker replaces any earlier one.
     */
    @Override
    public void setGoodCateList(List<GoodCateInfo> goodCateList) {
        if (ListHelper.hasData(goodCateList)){
            if (options1Items != null) {
                options1Items.clear();
                options1Items.addAll(goodCateList);
            }
            if (options2Items != null) {
                options2Items.clear();
                Stream.ofNullable(goodCateList)
                        .forEach(info -> {
                            if (info != null) {
                                final ArrayList<GoodCateInfo> cateList = new ArrayList<>();
                                if ((ListHelper.hasData(info.getChildren())))
                                    cateList.addAll(info.getChildren());
                                // A top-level category with no children gets one placeholder child
                                // with id "0", so the second wheel is never empty; picking it sets
                                // cat to 0, and startPublish rejects that as "no category".
                                if (ListHelper.isEmpty(cateList)) {
                                    cateList.add(new GoodCateInfo(
                                            "0", "null",
                                            0, null));//添加为空
                                }
                                options2Items.add(cateList);
                            }
                        });
            }

            //条件选择器初始化
            pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                GoodCateInfo tx1 = options1Items.get(options1);
                // options1 indexes both lists, which relies on options2Items holding the children
                // of options1Items at the same position.
                GoodCateInfo tx2 = options2Items.get(options1).get(option2);
                if(tx1 == null || tx2 == null)return;
                // Only the second-level id becomes cat; if it does not parse as an integer, the
                // exception is swallowed and cat keeps its earlier value.
                if (!TextUtils.isEmpty(tx2.getId())) {
                    try {
                        cat = Integer.valueOf(tx2.getId());
                    }catch (Exception e){
                    }
                }
                String first =  tx1.getName();
                String second = tx2.getName();
                // A first name "A" and a second name "B" give the label "A/B".
                cateName.setText(first + "/" + second);
                cateName.setFocusable(true);
                cateName.setTextColor(getResources().getColor(R.color.color_666666));
                //颜色部分
                colorType = tx2.getType();
                switch (colorType){
                    case 0:
                        inputGoodcolorLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(inputGoodcolorLayout, View.VISIBLE);
                        inputGoodcolorNeed.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(inputGoodcolorNeed, View.VISIBLE);
                        break;
                    case 1:
                        inputGoodcolorLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(inputGoodcolorLayout, View.VISIBLE);
                        inputGoodcolorNeed.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(inputGoodcolorNeed, View.GONE);
                        break;
                    case 2:
                        inputGoodcolorLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(inputGoodcolorLayout, View.GONE);
                        break;
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_cate_options, v -> {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_ok);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        //确定按钮
                        tvSubmit.setOnClickListener(v1 -> {
                            VdsAgent.lambdaOnClick(v1);
                            pvCustomOptions.returnData();
                            pvCustomOptions.dismiss();
                        });
                        //取消按钮
                        tvCancel.setOnClickListener(v12 -> {
                            VdsAgent.lambdaOnClick(v12);
                            pvCustomOptions.dismiss();
                        });
                    })
                    .isDialog(false)
                    .setOutSideCancelable(true)
                    .setTextColorOut(getResources().getColor(R.color.color_999999))
                    .setTextColorCenter(getResources().getColor(R.color.tv_26))
                    .setLineSpacingMultiplier(2)
                    .setContentTextSize(17)
                    .build();
            // Only two levels are supplied, so the callback's options3 is never read.
            pvCustomOptions.setPicker(options1Items, options2Items);
        }
    }

    /**
     * An empty or null result closes an open popup but keeps the old rows in searchBrandInfos;
     * otherwise the rows are replaced in place, and the popup is opened if it is closed.
     */
    @Override
    public void showBrandList(PageData<SearchBrandInfo> pageData) {
        if (pageData == null || !ListHelper.hasData(pageData.pageContent)){
            logger.log(Logger.Level.I,"数据为空: pageData={0}",pageData);
            if (mListPop != null && mListPop.isShowing()){
                mListPop.dismiss();
            }
            return;
        }
        searchBrandInfos.clear();
        searchBrandInfos.addAll(pageData.pageContent);
        if (mListPop != null) {
            if (!mListPop.isShowing()) {
                mListPop.show();
                // The list view is taken right after show; the scroll listener is set again each
                // time the popup reopens.
                ListView listView = mListPop.getListView();
                if (listView != null) {
                    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                            //滚动时一直隐藏键盘
                            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                                // Hides the keyboard as soon as the user drags the list, so the
                                // results are not covered.
                                KeyboardUtils.hideSoftKeyboard(SubmitTreasureActivity.this, selectBrand);
                            }
                        }

                        @Override
                        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                        }
                    });
                }
            }
            mPopupWindowAdapter.setDatas(searchBrandInfos);
        }
    }

    @Override
    public void showTaocodeInfo(TaocodeInfo taocodeInfo) {
        // Ends the loading started when a link was accepted in onResume's dialog; a null result
        // does nothing more.
        dismissLoading();
        if (taocodeInfo != null){
            taoUrl = taocodeInfo.nativeUrl;
            // Binds the returned url as a link-sourced picture (type 2), so taoUrl and the link
            // field are kept.
            bindSelectedPhotos(true,taocodeInfo.url);
            inputGoodname.setText(taocodeInfo.content);
        }
    }

    @Override
    public void submitResult(boolean result) {
        // On failure only the loading ends, and the form stays filled for another try.
        dismissLoading();
        if (result) {
            showMsg(R.string.submit_treasure_success);
            finish();
        }
    }

    @Override
    public void showErrorView(CharSequence error, int eventType) {

    }

    /**
     * Each call registers the result listener again before it shows the picker; an existing picked
     * file goes on to a 1024 by 1024 crop, and the cropped file is bound as a local picture (type
     * 1).
     */
    void photoPicker() {
        if (photoPicker == null) {
            photoPicker = new PhotoPicker(this, null, false);
        }

        photoPicker.setOnResultListener(new OnResultListener() {

            @Override
            public void onSelectSuccess(File imagePath) {
                logger.log(Logger.Level.I, "imagePath is {0}", imagePath);
                if (imagePath != null && imagePath.exists()) {
                    photoPicker.crop(imagePath, 1024, 1024);
                } else {
                    showMsg("图片选择失败，请重新选择");
                }
            }

            @Override
            public void onCropSuccess(File cropImagePath) {
                if (cropImagePath != null && cropImagePath.exists()) {
                    bindSelectedPhotos(false,cropImagePath.getAbsolutePath());
                }else{
                    showMsg(R.string.upload_avatar_failed);
                }

            }

            @Override
            public void onCancel() {
                logger.log(Logger.Level.W, "PhotoPicker canceled");
            }

            @Override
            public void onRequestPermission(boolean isSuccess, boolean neverAsk) {

            }
        });
        // The picker's extra option passes 106 to OutsidePlatUtil.jumpOutsidePlat.
        photoPicker.showSubmmitTreaurePicker(dialog -> {
            OutsidePlatUtil.jumpOutsidePlat(this,106);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK never reach the picker.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 100、101、102 为 PhotoPicker 的请求码
        if (photoPicker != null && (requestCode == 100 || requestCode == 101 || requestCode == 102)) {
            photoPicker.setResult(requestCode, data);
        }
    }

    //绑定成功选中的图片
    private void bindSelectedPhotos(boolean fromOutsidePlat,String pictUrl){
        // This is the one place that sets the picture: it updates type, pictUrl and the image area
        // together. A call of (false, path) from the crop drops the link data and shows the local
        // file, while (true, url) keeps them.
        type = fromOutsidePlat ? 2 : 1;
        this.pictUrl = pictUrl;
        if (type == 1){//不是从外部链接获取原图，清除淘码链接
            taoUrl = null;
            inputTaobao.setText("");
        }
        // A null or empty URL removes the container background, shows the placeholder and hides
        // the image.
        if (TextUtils.isEmpty(pictUrl)) {
            imageLayoutContainer.setBackgroundResource(0);
            emptyImageLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyImageLayout, View.VISIBLE);
            goodImage.setVisibility(View.GONE);
        } else {
            // Remote URLs load at medium quality, and any other value loads as a local image.
            ImageLoader.loadImage(goodImage,pictUrl, ImageInfo.isRemoteUrl(pictUrl)? ImageLoader.MEDIUM_QUALITY : ImageLoader.LOCAL_IMAGE);
            imageLayoutContainer.setBackgroundResource(R.drawable.shape_eeeeee_radiu_12);
            emptyImageLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptyImageLayout, View.GONE);
            goodImage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Bound to the brand field's focus: gaining focus opens the keyboard and swaps in one border
     * drawable, and losing it closes the keyboard and restores the other.
     */
    @OnFocusChange(R.id.select_brand)
    void editTextFocusChange(boolean bFocus) {
        if (bFocus) {
            KeyBoardUtils.openKeybord(selectBrand, this);
            selectBrand.setBackgroundResource(R.drawable.bg_radius_00cac0_border_8);
        } else {
            KeyBoardUtils.closeKeybord(selectBrand, this);
            selectBrand.setBackgroundResource(R.drawable.bg_radius_gray_border_8);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Reads the clipboard 100 ms after each resume. If OutsidePlatUtil.getPlatInfo returns 0
        // and no dialog is up, it offers to import the content, so the same clipboard text can
        // prompt again on a later resume once the dialog is closed.
        imageLayout.postDelayed(() -> {
            CharSequence text = AppUtils.getClipboardString(this);
            if (text != null) {
                //如果从剪切板中复制外部平台连接，则提示
                String content = text.toString();
                if (OutsidePlatUtil.getPlatInfo(content)== 0 && showTaoBaoUrlDialogFragment == null) {
                    showTaoBaoUrlDialogFragment = DialogFragmentHelper.showTaoBaoUrlDialog(getSupportFragmentManager(),
                            content,isButton -> showTaoBaoUrlDialogFragment = null
                            ,taocode -> {
                                // On accept, the copied text goes into the link field and loading
                                // starts; the presenter's lookup result arrives in
                                // showTaocodeInfo.
                                inputTaobao.setText(content);
                               loading("",true);
                                presenter.getTaocodeInfo(taocode);
                            });
                }
            }
        },100);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Checks picture, category, brand text, brand id, name and color in that order, and the first
     * failure shows its message and stops; only when all pass does it start loading and hand every
     * field to the presenter.
     */
    private void startPublish(){
        String brandName = selectBrand.getText().toString();
        String goodName = inputGoodname.getText().toString();
        color = inputGoodcolor.getText().toString();
        if (TextUtils.isEmpty(pictUrl)) {
            showMsg("请添加图片");
            return;
        }

        if (cat == 0) {
            showMsg("请选择品类");
            return;
        }

        if (TextUtils.isEmpty(brandName)) {
            showMsg("请选择商品品牌");
            return;
        }

        //匹配品牌id，如果修改了输入框中的文字，则不能直接使用brandId
        Stream.ofNullable(searchBrandInfos).findIndexed((index,info) -> info.brandName.equals(brandName)).ifPresentOrElse(pair -> {
            // findIndexed takes the first row whose brandName equals the field text exactly, so
            // after a popup pick, any edit that no current row matches sets brandId to "" and
            // submission stops below.
            brandId = searchBrandInfos.get(pair.getFirst()).id;
        },() -> {
            brandId = "";
        });
        if (TextUtils.isEmpty(brandId)) {
            showMsg("请选择商品品牌");
            return;
        }
        if (TextUtils.isEmpty(goodName)) {
            showMsg("请输入商品名称");
            return;
        }
        // Color is required only when colorType is 0; with 1 or 2, an empty color passes and is
        // sent as "".
        if (TextUtils.isEmpty(color) && colorType == 0) {
            showMsg("请输入商品色号");
            return;
        }
        loading(R.string.submiting,false);
        // type tells the presenter whether pictUrl is a local path (1) or a URL from a link lookup
        // (2), and taoUrl may be null.
        presenter.startUploadAndPublish(this,type,cat,goodName,brandId, color,pictUrl,taoUrl);

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_submit_good;
    }
    public NBSTraceUnit _nbs_trace;
    /**
     * Wraps super.onCreate between NBSTraceEngine and NBSAppInstrumentation calls, as onResume,
     * onRestart, onStart and onStop do around their own superclass calls.
     */
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
