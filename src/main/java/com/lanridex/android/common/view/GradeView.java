/*
 * Builds a vertical evaluation block: a title row, then either a rating body or a custom body
 * handled by GradeCustomView. Which body is built depends on bigType, and each constructor sets
 * its own data source before init() runs. In rate mode the typed text is written back into
 * mDetail.content, and selectPics is the same list object as mDetail.pics when that is non-null,
 * so adding or removing images changes the detail itself. Adding images first asks the callback
 * for camera permission and then opens the gallery. The host must pass the picked images back
 * through onChoosePic.
 */
package com.lanridex.android.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.EvaluationPublishDetail;
import com.lanridex.android.data.response.EvaluationPublishQuestion;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.evaluation.publish.GradeRateAdapter;
import com.lanridex.android.module.home.report.ReportImageController;
import com.lanridex.android.module.home.report.ReportImageItem_;

import java.util.ArrayList;
import java.util.List;

public class GradeView extends LinearLayout{

    private RecyclerView rateRv;
    private EvaluationPublishQuestion questions;
    private EvaluationPublishDetail mDetail;
    private GradeViewCallback mCallback;

    private ReportImageController imageController;
    private List<ImageInfo> selectPics;
   public static final int TYPE_RATE = 1;
    public static final int TYPE_CUSTOM = 2;
    /**
     * Both constructors overwrite this default. A value other than the two constants builds only
     * the title.
     */
    int bigType = TYPE_RATE;
    /**
     * Length cap kept by the text watcher and shown in the counter as "n/250".
     */
    private int CONTENT_MAXLEN = 250;


    /**
     * Rate-mode constructor. bigType and mDetail must be set before init(), because init() reads
     * them.
     */
    public GradeView(Context context, EvaluationPublishDetail detail,int type) {
        super(context);
        this.bigType = type;
        this.mDetail = detail;
        init();
    }

    /**
     * Custom-mode constructor. It stores this view in questions.tempView, so questions must not be
     * null.
     */
    public GradeView(Context context, EvaluationPublishQuestion questions,int type) {
        super(context);
        this.bigType = type;
        this.questions = questions;
        this.questions.tempView = this;
        init();
    }
    /**
     * onClickAddBtn does nothing unless a callback is set and it returns true.
     */
    public interface GradeViewCallback{
        boolean hasCameraPermission();
    }
    public void setCallback(GradeViewCallback callback){
        mCallback = callback;
    }

    /**
     * Gives 16dp horizontal padding. The title is inflated first so it sits above the body.
     */
    private void init() {
        int padding =  ScreenUtils.dp2px(getContext(),16);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setPadding(padding, 0, padding, 0);
        setOrientation(LinearLayout.VERTICAL);
        inflateTitleView();
        if (bigType == TYPE_RATE){
            inflateRateView();
        }else if (bigType == TYPE_CUSTOM){
            inflateCustomView();
        }
    }

    private void inflateTitleView() {
        View view =  inflate(getContext(), R.layout.layout_grade_title, this);
        LinearLayout linearLayout = view.findViewById(R.id.id_grade_title_warrper_ll);
        TextView titleTV = view.findViewById(R.id.id_grade_title_tv);
        // The title comes from mDetail only in rate mode, with 5dp extra bottom padding. If the
        // type and the data do not match, the layout's own text stays.
        if (bigType == TYPE_RATE && mDetail != null) {
            titleTV.setText(mDetail.opTitle);
            linearLayout.setPadding(0,0,0,ScreenUtils.dp2px(getContext(),5));
        }else if (bigType == TYPE_CUSTOM && questions != null){
            titleTV.setText(questions.title);
        }
    }

    private void inflateCustomView() {
        if (questions != null) {
            addView(new GradeCustomView(getContext(), questions));
        }
    }

    /**
     * Without mDetail only the layout is inflated, and selectPics and imageController stay null.
     */
    private void inflateRateView(){

        View view = inflate(getContext(), R.layout.layout_grade_rate, this);
        if (mDetail != null) {
            EditText evaluateET = view.findViewById(R.id.pub_eva_content_text);//评价内容
            TextView tvFontSize = view.findViewById(R.id.id_pub_ev_content_fontsize_tv);//字数统计
            evaluateET.setHeight(ScreenUtils.dp2px(getContext(), 125));
            evaluateET.setHintTextColor(getResources().getColor(R.color.color_80999999));
            evaluateET.setText(mDetail.content);
            evaluateET.setHint(mDetail.contentDesc);
            evaluateET.setMaxEms(CONTENT_MAXLEN);
            tvFontSize.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvFontSize, View.VISIBLE);
            // The counter starts from the existing content. Twelve characters show "12/250", and
            // null or empty content shows "0/250".
            tvFontSize.setText((TextUtils.isEmpty(mDetail.content) ? 0 : mDetail.content.length()) + "/" +CONTENT_MAXLEN);
            //添加TextChangeListener并且实时更新页面字数
            evaluateET.addTextChangedListener(getWatcher(evaluateET, tvFontSize));
            // While the text box can scroll, the parent is told not to intercept touches so the
            // box scrolls itself, and the parent is released on ACTION_UP. Returning false lets
            // the EditText still handle the event.
            evaluateET.setOnTouchListener((v, event) -> {
                if (v.getId() == R.id.pub_eva_content_text) {
                    if (canVerticalScroll(evaluateET)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (MotionEvent.ACTION_UP == event.getAction()) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            });

            // The score list is built only when there are scores; otherwise rateRv stays null.
            if (!ListHelper.isEmpty(mDetail.opScores)){
                rateRv = view.findViewById(R.id.id_grade_rate_rv);
                rateRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                GradeRateAdapter adapter = new GradeRateAdapter(mDetail.opScores);
                rateRv.setAdapter(adapter);
            }


            EpoxyRecyclerView rv = view.findViewById(R.id.pic_list);
            rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // This keeps the reference to mDetail.pics rather than copying it, so removals and
            // additions land in the detail.
            selectPics = mDetail.pics == null? new ArrayList<>() : mDetail.pics;
            // The controller is capped at 9 images. The delete click removes the item at its
            // position and refreshes, and the add cell calls onClickAddBtn.
            imageController = new ReportImageController(9, selectPics, (model, holder, view1, position) -> {
                if (view1.getId() == R.id.report_del_image) {
                    selectPics.remove(position);
                    imageController.setImageList(selectPics);
                }
            }, (model, holder, view1, position) -> onClickAddBtn(), R.mipmap.icon_add_img);
            rv.setController(imageController);
            rv.setAnimation(null);
            imageController.setImageList(selectPics);
            // Lets image items be dragged to reorder along the horizontal list, using the
            // controller's drag callbacks.
            EpoxyTouchHelper.initDragging(imageController)
                    .withRecyclerView(rv)
                    .forHorizontalList()
                    .withTarget(ReportImageItem_.class)
                    .andCallbacks(imageController.dragCallbacks);
        }
    }

    /**
     * Returns null in custom mode, or when no scores were given.
     */
    public RecyclerView getRateRV() {
        return rateRv;
    }

    private TextWatcher getWatcher(EditText inputEdit, final TextView tvFontNum) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over the cap is cut to its first 250 characters. Pasting 10 characters into
                // 245 gives 255, which is cut to 250. setText runs this method again, now under
                // the cap, and the cursor is put back at the end.
                if (s.length() > CONTENT_MAXLEN) {
                    inputEdit.setText(s.subSequence(0, CONTENT_MAXLEN));
                    inputEdit.requestFocus();
                    Editable editableText = inputEdit.getText();
                    inputEdit.setSelection(editableText.length());
                    tvFontNum.setText(CONTENT_MAXLEN + "/" + CONTENT_MAXLEN);
                } else {
                    tvFontNum.setText(s.length() + "/" + CONTENT_MAXLEN);
                }
                // The detail gets the trimmed text, while the box keeps any leading or trailing
                // spaces.
                if (mDetail != null) {
                    mDetail.content = inputEdit.getText().toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public void onClickAddBtn() {
        if (mCallback == null || !mCallback.hasCameraPermission()){
            return ;
        }
        // The remaining slots are 9 minus the images shown, so 4 images give 5. The gallery opens
        // only when the context is an Activity.
        int maxCount = 9;
        if (imageController != null) {
            maxCount = 9 - ListHelper.size(imageController.getImageList());
        }
        if (getContext() instanceof Activity) {
            ImageUploadUtil.getInstance().openGalley((Activity) getContext(), maxCount);
        }
    }


    public void onChoosePic(List<ImageInfo> imageInfoList) {
        // Input is ignored in custom mode or when it is empty or null. Otherwise it is appended
        // and the controller is refreshed.
        if (bigType == TYPE_RATE && !ListHelper.isEmpty(imageInfoList)) {

            if (selectPics == null) {
                selectPics = new ArrayList<>(imageInfoList);
            } else {
                selectPics.addAll(imageInfoList);
            }
            if (imageController != null) {
                imageController.setImageList(selectPics);
            }
        }
    }

    public List<ImageInfo> getSelectPics() {
        // Custom mode always returns a fresh empty list. Rate mode returns the shared list, or
        // null when there was no detail.
        return bigType == TYPE_RATE? selectPics : new ArrayList<>();
    }

    /**
     * Reports whether the text box can still scroll vertically, by comparing the content height
     * with the visible height and the current offset.
     */
    private boolean canVerticalScroll(EditText editText) {
        // 滚动的距离
        int scrollY = editText.getScrollY();
        // 控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        // 控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        // 控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // With content 300 tall and 200 visible the difference is 100, so scrollY 0 gives 0 < 99
        // and true. If the content is shorter, the difference is negative and scrollY 0 gives
        // false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
