/*
 * Bottom-sheet dialog that holds a tab strip and a two-page ViewPager of notes for a live room.
 * newInstance stores the room id and the optional goods and article info as arguments, and
 * onCreate reads them. onViewCreated builds the pager adapter from those values, links tabs and
 * pages in both directions, and opens the second page when goods or article info exists. onStart
 * stretches the sheet to the screen height less 110 dp and makes its container transparent. The
 * close button dismisses the dialog without state checks.
 */
package com.lanridex.android.module.livebroadcast.dialog.notes;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ViewPagerBottomSheetBehavior;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ViewPagerBottomSheetDialogFragment;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class LiveNotesDialogFragment extends ViewPagerBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.close_btn)
    View closeBtn;

    private LiveNotesAdapter pagerAdapter;

    /**
     * Argument keys for the two optional parcelables, while the room id uses the literal "KEY_ID".
     */
    public static final String GOOD_INFO = "good_info";
    public static final String ARTICLE_INFO = "article_info";
    private String roomId;

    private LiveGoodsInfo goodsInfo;

    private LiveArticleInfo articleInfo;

    /**
     * goodsInfo and articleInfo may both be null. A null parcelable is read back as null, and two
     * nulls later select the first page.
     */
    public static LiveNotesDialogFragment newInstance(String roomId, LiveGoodsInfo goodsInfo, LiveArticleInfo articleInfo) {
        LiveNotesDialogFragment fragment = new LiveNotesDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", roomId);
        bundle.putParcelable(GOOD_INFO, goodsInfo);
        bundle.putParcelable(ARTICLE_INFO, articleInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getString("KEY_ID");
            goodsInfo = bundle.getParcelable(GOOD_INFO);
            articleInfo = bundle.getParcelable(ARTICLE_INFO);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab order must match the adapter's page order, because a tab index is used as a page
        // index and the other way round.
        List<CustomTabEntity> titles = new ArrayList<>();
        titles.add(new TabEntity("提词板"));
        titles.add(new TabEntity("备忘"));
        tabLayout.setTabData(Lists.newArrayList(titles));
        // The child fragment manager makes this dialog, not the host activity, the owner of the
        // two pages.
        pagerAdapter = new LiveNotesAdapter(getChildFragmentManager(), roomId, goodsInfo, articleInfo);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectListener(new TabSelected());
        viewpager.addOnPageChangeListener(new PagerChanged());
        // With only two pages, this keeps both created while switching, so neither page is
        // rebuilt.
        viewpager.setOffscreenPageLimit(2);
        // For example, goods info present and article info null gives page 1, while both null
        // gives page 0. The page-change listener is already registered, so moving to page 1 also
        // selects tab 1.
        viewpager.setCurrentItem(goodsInfo != null || articleInfo != null ? 1 : 0);
        closeBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws when the
            // host's state has already been saved.
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment", this);
        super.onStart();
        // getDialog can return null, and in that case the sheet lookup is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams mPrams = bottomSheet.getLayoutParams();
            mPrams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        if (view != null) {
            // Posted so that it runs after the view is attached, when getParent returns the sheet
            // container that carries the CoordinatorLayout params and behavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // For example, with a 1920 px display and dip2px(activity, 110) returning 330,
                    // both the container height and the peek height become 1590 px, so the
                    // collapsed sheet already shows its full height.
                    int peekHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
                    peekHeight = peekHeight - DisplayUtil.dip2px(activity, 110);
                    layoutParams.height = peekHeight;
                    parent.setLayoutParams(layoutParams);

                    // The cast expects the container's behavior to be a
                    // ViewPagerBottomSheetBehavior, and a null behavior only skips setting the
                    // peek height.
                    ViewPagerBottomSheetBehavior bottomSheetBehavior = (ViewPagerBottomSheetBehavior) behavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setPeekHeight(peekHeight);
                    }
                }
                // Runs even when the activity is gone and the sizing above has been skipped.
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_live_notes, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment");
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.notes.LiveNotesDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Forwards tab clicks to the pager with a smooth scroll, and reselecting the current tab does
     * nothing.
     */
    private class TabSelected implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            viewpager.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {
        }
    }

    /**
     * Keeps the tab strip in step with swipes, then hands the pager to the inherited onPageChange
     * after each page change.
     */
    private class PagerChanged implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            tabLayout.setCurrentTab(position);
            onPageChange(viewpager);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
