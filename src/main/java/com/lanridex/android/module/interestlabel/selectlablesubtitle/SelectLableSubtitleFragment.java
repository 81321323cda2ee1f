/*
 * Shows a three-column grid of interest subtitles that the user toggles, then submits once at
 * least two are picked. On setup the presenter fetches the list, and onInterestSubtitle stores it
 * in mData and appends it to the paging controller, whose models getModel builds. Each tap flips
 * the item's selection flag, keeps mSelectedSub in step and rebuilds the models, while the next
 * button's look follows the selection count. Pressing next splits the picks by type into two
 * comma-joined id strings and submits them. A successful reply hands the picked ids to the
 * callback, and skip goes straight to the callback.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.InterestSubtitle;
import com.lanridex.android.data.response.X5jSubtitle;
import com.lanridex.android.module.interestlabel.InterestlableCallback;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class SelectLableSubtitleFragment extends BaseMvpFragment<SelectLableSubtitleContract.View, SelectLableSubtitlePresenter> implements SelectLableSubtitleContract.View, View.OnClickListener {
    public static final String PAGE_TAG = SelectLableSubtitleFragment.class.getSimpleName();


    /**
     * The arguments bundle is empty; only the previous page info is passed on, through the base
     * class's setArguments overload.
     */
    public static SelectLableSubtitleFragment newInstance(SaPageInfo preSaPageInfo) {
        SelectLableSubtitleFragment fragment = new SelectLableSubtitleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args, preSaPageInfo);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_selectlablesubtitle;
    }

    @BindView(R.id.id_interestlable_sv)
    SimpleRefreshRecyclerView mRvLable;
    @BindView(R.id.id_interestlable_next_tv)
    TextView mTvNext;
    @BindView(R.id.id_interestlable_jump_over_tv)
    TextView mTvSkip;
    /**
     * Items as last delivered by the server; the click handler indexes it by adapter position, so
     * it has to line up with what the controller shows.
     */
    private List<X5jSubtitle> mData;
    /**
     * Subtitles currently picked, in tap order; the next button's state, the submit strings and
     * getSelectedIds all read from it.
     */
    private List<X5jSubtitle> mSelectedSub;
    /**
     * Set only through setListener; while it is null, a successful submit and skip go no further.
     */
    private InterestlableCallback mCallback;
    private SimplePagingController controller;

    @Override
    protected void bindView(View v) {
        mTvNext.setOnClickListener(this);
        mTvSkip.setOnClickListener(this);
        mSelectedSub = new ArrayList<>();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        mRvLable.setLayoutManager(linearLayoutManager);

        // Each item's model is built from its index and data through getModel.
        controller = mRvLable.buildModelsIndexed(X5jSubtitle.class, this::getModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);

        mData = new ArrayList<>();
        // The fetch starts last, after the controller and mData exist, because the response writes
        // to both.
        presenter.getInterestSubtitle(getSaProps());
    }

    @Override
    public void onInterestSubtitle(InterestSubtitle data) {
        // A null or empty page is ignored, leaving the current list and controller as they were.
        if (data != null && data.pageContent != null && data.pageContent.size() > 0) {
            // mData is replaced with this page while the controller appends the same items to what
            // it already holds.
            mData = data.pageContent;
            controller.appendList(data.pageContent);
        }
    }

    @Override
    public void onSubmitInterestSubtitleResponse(boolean suc) {
        // Closes the loading dialog opened by the next-button tap.
        dismissLoading();
        if (suc) {
            if (mCallback != null) {
                ArrayList<String> selectedIds = getSelectedIds();
                // getSelectedIds returns null for fewer than two picks, so the callback only fires
                // with two or more ids.
                if (selectedIds != null && selectedIds.size() > 0)
                    mCallback.addLoggerFragment(selectedIds);
            }
        } else {
            showMsg("提交失败，请重试");
        }


    }

    /**
     * The model id joins the index and the subtitle id, so index 4 and id 31 give "4_31".
     */
    private EpoxyModel getModel(int i, X5jSubtitle x5jSubtitle) {
        return new SelectSubtitleItem_()
                .id(i + "_" + x5jSubtitle.getId())
                .title(x5jSubtitle.title)
                .picUrl(x5jSubtitle.pic)
                .selection(x5jSubtitle.selection)
                .listener((model, parentView, clickedView, position) -> {
                    // The adapter position is used to find the item in mData rather than reading
                    // it from the model.
                    X5jSubtitle c = mData.get(position);
                    // Membership is decided from the flag before it flips: a selected item is
                    // removed from the picks, an unselected one added.
                    if (c.isSelection()) {
                        mSelectedSub.remove(c);
                    } else {
                        mSelectedSub.add(c);
                    }
                    valiedNextBtn();
                    // The flag flips after the pick list is updated, and requestModelBuild then
                    // redraws the cell with its new selected or unselected style.
                    c.setSelection(!c.isSelection());
                    controller.requestModelBuild();
                });
    }

    private void valiedNextBtn() {

        // At two or more picks the button turns green with the next-step label; below that it
        // shows the minimum-two hint.
        if (mSelectedSub.size() >= 2) {
            mTvNext.setBackground(getResources().getDrawable(R.drawable.shape_btn_green));
            mTvNext.setText(R.string.next_step);
        } else {
            mTvNext.setBackground(getResources().getDrawable(R.drawable.shape_bg_xhs_notice));
            mTvNext.setText(R.string.text_min_two);
        }
    }


    @Override
    public void showErrorView(CharSequence message, int action) {

    }

    @Override
    protected SelectLableSubtitlePresenter createPresenter(Context context) {
        return new SelectLableSubtitlePresenter();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);

        switch (v.getId()) {

            case R.id.id_interestlable_next_tv:
                SaDataHelper.trackViewAppClick(v, "9512", null, null, null, "9595");
                // With fewer than two picks the tap does nothing beyond the tracking call.
                if (mSelectedSub.size() >= 2) {
                    StringBuilder sb1 = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder();
                    // Picks whose type is neither 1 nor 2 land in neither list and are not sent.
                    List<X5jSubtitle> type1List = Stream.ofNullable(mSelectedSub).filter(subtitle -> subtitle != null && subtitle.type == 1).collect(Collectors.toList());
                    List<X5jSubtitle> type2List = Stream.ofNullable(mSelectedSub).filter(subtitle -> subtitle != null && subtitle.type == 2).collect(Collectors.toList());

                    // Ids are joined with commas and no leading comma, so picks of types 1, 2, 1
                    // with ids 5, 7, 9 give sb1 "5,9" and sb2 "7".
                    if (ListHelper.hasData(type1List)) {

                        Stream.ofNullable(type1List)
                                .filter(subtitle -> subtitle != null)
                                .forEachIndexed((index, subtitle) -> {
                                    if (index == 0) {
                                        sb1.append(subtitle.id);
                                    } else {
                                        sb1.append("," + subtitle.id);
                                    }
                                });
                    }

                    if (ListHelper.hasData(type2List)) {
                        Stream.ofNullable(type2List)
                                .filter(subtitle -> subtitle != null)
                                .forEachIndexed((index, subtitle) -> {
                                    if (index == 0) {
                                        sb2.append(subtitle.id);
                                    } else {
                                        sb2.append("," + subtitle.id);
                                    }
                                });
                    }

                    // The dialog stays up until onSubmitInterestSubtitleResponse dismisses it.
                    loading("", true);
                    presenter.submitInterestSubtitle(sb1.toString(), sb2.toString());
                }
                break;

            case R.id.id_interestlable_jump_over_tv:
                SaDataHelper.trackViewAppClick(v, "9511", null, null, null, "9595");
                if (mCallback != null) {
                    mCallback.skip();
                }
                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Returns the picked ids as strings in tap order, or null when fewer than two are picked,
     * matching the threshold onClick uses.
     */
    private ArrayList<String> getSelectedIds() {

        if (mSelectedSub.size() < 2) {
            return null;
        } else {
            ArrayList<String> ids = new ArrayList<>();
            for (X5jSubtitle s : mSelectedSub) {
                ids.add(s.id + "");
            }
            return ids;
        }
    }

    /**
     * Both a successful submit and skip reach the host only through this callback.
     */
    public void setListener(InterestlableCallback callback) {
        mCallback = callback;
    }

}
