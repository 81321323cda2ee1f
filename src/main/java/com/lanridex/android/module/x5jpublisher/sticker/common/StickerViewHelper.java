/*
 * Shows a bottom-sheet dialog of sticker categories as tabs, one StickerFragment per shown
 * category, in a ViewPager tied to a SlidingTabLayout. The first view creation requests the
 * sticker list, stores its string form through SharedUtils and builds the tabs; later view
 * creations rebuild the pager from the stored list and the fragment and title lists already built.
 * A failed request hides the sticker area and shows a retry layout whose click repeats the
 * request. Sticker clicks from the child fragments, load completion and dismissal go to the
 * OnStickerCallBack, which must be set before the view is created because it is dereferenced there
 * without a null check.
 */
package com.lanridex.android.module.x5jpublisher.sticker.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabAdapter;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.x5jpublisher.sticker.StickerFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class StickerViewHelper extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;
    private LinearLayout ll_stickerHelper_againLoad;
    private SlidingTabLayout stl_sticker;
    private ViewPager vp_sticker;
    private int watermarkIndex;
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private BaseTabAdapter baseTabAdapter;
    private boolean isLoad = false;
    private LinearLayout ll_stickerHelper_sticker;
    private List<PublishFilterStickerInfo> stickerInfos;
    private OnStickerCallBack callBack;

    /**
     * type is set on the instance before it is shown; setViewPagerAdapter reads it to choose which
     * categories get a tab.
     */
    public static StickerViewHelper getInstance(int type) {
        StickerViewHelper stickerViewHelper = new StickerViewHelper();
        stickerViewHelper.type = type;
        return stickerViewHelper;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper", container);
        // Inflated with no parent, so the dialog supplies the container; a click anywhere on the
        // root view dismisses the sheet.
        View view = inflater.inflate(R.layout.stickerhelper_dialog,null);
        initView(view);
        view.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            dismiss();
        });
        // isLoad turns true only after a successful response, so every view creation before that
        // sends a new request, and later ones rebuild from the stored stickerInfos.
        if (!isLoad)
            initStickerData();
        else
        {
            if (stickerInfos!=null)
                setViewPagerAdapter(stickerInfos);
        }
        // Called as soon as the view is built, before the request started by initStickerData has
        // returned.
        callBack.loadFinish();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper");
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps the dialog frame and applies the BottomSheetEdit1 theme; it must be
        // set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL,R.style.BottomSheetEdit1);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    private void initView(View view) {
        ll_stickerHelper_againLoad = view.findViewById(R.id.ll_stickerHelper_againLoad);
        ll_stickerHelper_sticker = view.findViewById(R.id.ll_stickerHelper_sticker);
        stl_sticker = view.findViewById(R.id.stl_sticker);
        vp_sticker = view.findViewById(R.id.vp_sticker);
        // The retry layout's click sends the same request again, and the request's result or error
        // swaps the two layouts.
        ll_stickerHelper_againLoad.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            initStickerData();
        });
    }

    private void initStickerData() {
        // The request passes the fixed argument 2; the success and error lambdas below both change
        // view visibility.
        ApiHelper.getApis().getFilterStickerResourceList(2)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        (Consumer<BaseResponse<List<PublishFilterStickerInfo>>>) listBaseResponse -> {
                    // A null response or null data returns early with isLoad still false and no
                    // layout change, so the next view creation tries again.
                    if (listBaseResponse == null || listBaseResponse.data == null) {
                        return;
                    }
                    // Stores the list's toString() result, not a structured copy of the data.
                    SharedUtils.setStickerInfo(listBaseResponse.data.toString());
                            setViewPagerAdapter(listBaseResponse.data);
                            isLoad = true;
                            ll_stickerHelper_sticker.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(ll_stickerHelper_sticker, View.VISIBLE);
                            ll_stickerHelper_againLoad.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(ll_stickerHelper_againLoad, View.GONE);
                        }, throwable -> {
                            ll_stickerHelper_sticker.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(ll_stickerHelper_sticker, View.GONE);
                            ll_stickerHelper_againLoad.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(ll_stickerHelper_againLoad, View.VISIBLE);
                        }));
    }

    private int type;
    /**
     * Returns true for a null or empty list, or when no source has isVideo equal to "0"; for
     * isVideo values ["1","0"] it returns false at index 1.
     */
    private boolean isDynamicSticker(List<PublishFilterStickerInfo.SourceInfo> sourceInfoList){
        if (sourceInfoList == null || sourceInfoList.size() == 0)
            return true;
        for (int i = 0; i < sourceInfoList.size(); i++) {
            if ("0".equals(sourceInfoList.get(i).isVideo))
                return false;
        }
        return true;
    }
    /**
     * Keeps the list so that a later onCreateView can rebuild the pager without a new request.
     */
    private void setViewPagerAdapter(List<PublishFilterStickerInfo> stickerInfos){
        this.stickerInfos = stickerInfos;
        // This local boolean hides the int field of the same name; getWatermarkIndex also writes
        // that field, which the loop below reads as this.watermarkIndex.
        boolean watermarkIndex = getWatermarkIndex();
            // The title and fragment lists are filled only while empty, so a later call reuses the
            // tabs already built and ignores changes in the passed list.
            if (strings.size() == 0 || fragments.size() == 0) {
                //水印要显示
                for (int i = 0; i < stickerInfos.size(); i++) {
                    // Categories with no sources are skipped, except the one titled 水印, or index 0
                    // when no such title exists; for titles [A (empty), 水印 (empty), B (3 items)]
                    // the found index is 1, so A is skipped and 水印 is kept.
                    if (watermarkIndex){
                        if (stickerInfos.get(i).sourceInfo.size() == 0 && i != this.watermarkIndex)
                            continue;
                    }else {
                        if (stickerInfos.get(i).sourceInfo.size() == 0 && i != 0)
                            continue;
                    }
                    // A category gets a tab if it is titled 水印, if type is 2, or if type is 1 and
                    // at least one of its sources has isVideo "0".
                    if ("水印".equals(stickerInfos.get(i).title) || ((!isDynamicSticker(stickerInfos.get(i).sourceInfo) && type == 1) || type == 2)){
                        strings.add(stickerInfos.get(i).title);
                        // The fragment gets the category's index i in the full list, which can
                        // differ from its tab position once categories have been skipped.
                        fragments.add(StickerFragment.getInstance(i,watermarkIndex,type, stickerInfos.get(i).sourceInfo, new StickerFragment.OnStickerCallBack() {
                            @Override
                            public void onClickSticker(PublishFilterStickerInfo.SourceInfo sourceInfo) {
                                callBack.onClickSticker(sourceInfo);
                            }

                            @Override
                            public void onClickCustomSticker(int index) {
                                callBack.onClickCustomSticker(index);
                            }
                        }));
                    }
                }
            }

        // A new adapter is built on every call over the shared lists, using the child fragment
        // manager because the pages live inside this dialog fragment.
        baseTabAdapter = new BaseTabAdapter(getChildFragmentManager(),fragments,strings);
        vp_sticker.setAdapter(baseTabAdapter);
        stl_sticker.setViewPager(vp_sticker);
        vp_sticker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                tab = position;
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // tab starts at 0, so the first build opens the first tab.
        vp_sticker.setCurrentItem(tab);

    }

    private int tab;
    /**
     * Finds the first category titled 水印, stores its index in the watermarkIndex field and returns
     * true; a null or empty list, or no match, returns false and leaves the field unchanged.
     */
    public boolean getWatermarkIndex(){
        if (stickerInfos == null || stickerInfos.size() == 0)
            return false;
        for (int i = 0; i < stickerInfos.size(); i++) {
            if ("水印".equals(stickerInfos.get(i).title)){
                watermarkIndex = i;
                return true;
            }
        }
        return false;
    }

    /**
     * Must be called before the dialog's view is created, since onCreateView calls loadFinish on
     * this callback.
     */
    public void setOnStikcerCallBack(OnStickerCallBack stikcerCallBack){
        callBack = stikcerCallBack;
    }

    public interface OnStickerCallBack{
        void loadFinish();
        void onClickSticker(PublishFilterStickerInfo.SourceInfo sourceInfo);
        void onClickCustomSticker(int id);
        void onDismiss();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper", this);
        super.onStart();
        final View view = getView();
        // Posted so that it runs once the view is attached: its parent's layout params are
        // CoordinatorLayout params carrying the BottomSheetBehavior, and turning off hideable
        // stops a downward drag from hiding the sheet.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setHideable(false);
        });
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback runs 100 ms after dismissal, on the Looper of the thread that handles the
        // dismissal.
        new Handler().postDelayed(() -> callBack.onDismiss(),100);
    }

    @Override
    public void onPause() {
        // The instrumentation calls wrap the superclass lifecycle calls and do not change the
        // fragment's behaviour.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
