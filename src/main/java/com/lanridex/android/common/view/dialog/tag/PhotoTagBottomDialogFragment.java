/*
 * Shows a bottom-sheet dialog where the user types a query and browses tag results on three tabs
 * (users, goods, brands), each backed by a page of XWJTagListAdapter. onCreateView inflates the
 * layout and binds the views, onViewCreated wires the tabs, pager and text watcher, and onStart
 * resizes the sheet once the dialog exists. Typing flows through MyTextWatcher into the adapter's
 * custom tag text, while the search button or keyboard action calls clickSearch, which either
 * dismisses the dialog or runs the adapter's search. The tabs and the pager keep each other in
 * step through TabSelected and PagerChanged.
 */
package com.lanridex.android.common.view.dialog.tag;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.dialog.tag.newsearch.XWJTagListAdapter;
import com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault.XWJTagsSearchUsersDefaultFragment;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ViewPagerBottomSheetBehavior;
import com.lanridex.android.common.view.viewpagerofbottomsheet.ViewPagerBottomSheetDialogFragment;
import com.lanridex.android.data.response.ImageTagInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class PhotoTagBottomDialogFragment extends ViewPagerBottomSheetDialogFragment {

    /**
     * Bundle key under which newInstance stores the mode that onCreate reads back.
     */
    private final static String ARG_MODE = "mode";
    /**
     * Holds a tracing unit for the NBS instrumentation calls wrapped around the lifecycle methods
     * below.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.search_text)
    ClearButtonEditText searchEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.fl_search_history)
    FrameLayout flSearchHistory;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private int mode;
    /**
     * Handed to the pager adapter in onViewCreated, so setTagSelectedListener must be called
     * before the view is created; reassigning this field later does not change the reference the
     * adapter already holds.
     */
    private OnTagSelectedListener listener;
    private XWJTagListAdapter pagerAdapter;
    XWJTagsSearchUsersDefaultFragment photoTagHistoryFragment;
    /**
     * Child fragment manager, kept so the history fragment can be shown or hidden inside this
     * dialog.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Creates a new instance, passing the given mode as an argument.
     */
    public static PhotoTagBottomDialogFragment newInstance(int mode) {
        PhotoTagBottomDialogFragment f = new PhotoTagBottomDialogFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_MODE, mode);
        f.setArguments(args);

        return f;
    }

    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, or without this key, mode keeps its default of 0.
            mode = args.getInt(ARG_MODE, 0);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button starts unselected and labelled cancel because the field starts empty;
        // MyTextWatcher flips both once text is entered.
        searchBtn.setSelected(false);
        searchBtn.setText(R.string.btn_cancel);
        searchEt.addTextChangedListener(new MyTextWatcher());
        // Tab order defines page positions: 0 users, 1 goods, 2 brands, matching the hint choice
        // in PagerChanged.onPageSelected.
        tabLayout.setTabData(Lists.<CustomTabEntity>newArrayList(
                new TabEntity("用户"),
                new TabEntity("商品"),
                new TabEntity("品牌")));
        tabLayout.setCurrentTab(0);
        pagerAdapter = new XWJTagListAdapter((AppCompatActivity) getActivity(),
                getChildFragmentManager(),
                listener);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectListener(new TabSelected());
        viewpager.addOnPageChangeListener(new PagerChanged());
        // A limit of 4 keeps up to four pages on each side of the current one alive, so with three
        // tabs no page is torn down while switching.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setCurrentItem(0);
        fragmentManager = getChildFragmentManager();
        showPhotoTagHistoryFragment(searchEt.getText().toString());
        // Only gaining focus is reported; the false flag separates this from the actual search
        // click in clickSearch, which passes true.
        searchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SaDataHelper.clickSearchButton("196", "", false);
            }
        });
    }

    private void hideFragment() {
        if (photoTagHistoryFragment != null) fragmentTransaction.hide(photoTagHistoryFragment);
    }

    /**
     * Shows the results layout and hides the history frame; each visibility change is also
     * reported to VdsAgent so its tracking matches the screen. The text argument is not read.
     */
    private void showPhotoTagHistoryFragment(String curText) {
        hideFragment();
        llSearchResult.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llSearchResult, View.VISIBLE);
        flSearchHistory.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(flSearchHistory, View.GONE);
    }

    /**
     * 当 DialogFragment 展示后，重新设置其高度。
     * DialogFragment 通过 Dialog 构建显示对话框内容，因此可以在 onStart() 方法中
     * 从 Dialog 得到具体 BottomSheet BottomSheetDialog 和 BottomSheetBehavior，从而设置其高度。
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment", this);
        super.onStart();

        // getDialog is null when the fragment is not shown as a dialog, so the resize is skipped
        // then.
        Dialog dialog = getDialog();
        if (null != dialog) {
            FrameLayout view1 = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams params1 = view1.getLayoutParams();
            params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View view = getView();
        if (view != null) {
            // Posted so it runs after layout, when the content view has been attached to its
            // bottom-sheet parent inside a CoordinatorLayout; the cast to
            // CoordinatorLayout.LayoutParams relies on that.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
                    // Sheet height is the screen height less the pixels DisplayUtil.dip2px returns
                    // for 74; e.g. if that is 222 on a 1920-pixel screen, the sheet is 1698 pixels
                    // tall.
                    params.height = screenHeight - DisplayUtil.dip2px(activity, 74);
                    parent.setLayoutParams(params);
                    ViewPagerBottomSheetBehavior bottomSheetBehavior = (ViewPagerBottomSheetBehavior) behavior;
                    if (bottomSheetBehavior != null) {
                        // Peek height equals the full height, so the sheet opens fully expanded
                        // instead of stopping at a partial height.
                        bottomSheetBehavior.setPeekHeight(params.height);
                    }
                }
                // Clears the parent's background so only the dialog layout's own background shows.
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment", container);
        View contentView = inflater.inflate(R.layout.dialog_search_page_tag, container, false);
        // Fills the @BindView fields and listeners; every view field is null until this runs.
        ButterKnife.bind(this, contentView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment");
        return contentView;
    }

    public void setTagSelectedListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    @OnEditorAction(R.id.search_text)
    boolean onEditorAction(int actionId) {
        // IME_NULL covers the Enter key from a hardware keyboard as well as the soft keyboard's
        // search action; returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            clickSearch();
            return true;
        }
        return false;
    }

    @OnClick(R.id.search_btn)
    void clickSearch() {
        Context context = getContext();
        // Returns early when the fragment is detached, since the keyboard helper needs a context.
        if (context == null) return;
        Editable editable = searchEt.getText();
        boolean isEmpty = TextUtils.isEmpty(editable);
        // An empty field means the button reads cancel, so the click closes the dialog.
        if (isEmpty) {
            dismissAllowingStateLoss();
            return;
        }
        KeyboardUtils.hideSoftKeyboard(context, searchEt);
        showPhotoTagHistoryFragment(StringUtils.stringOrEmpty(editable));
        if (pagerAdapter != null) {
            SaDataHelper.clickSearchButton("196", "", true);
            // The search goes through the adapter, which holds the three tab pages.
            pagerAdapter.search(searchEt.getText().toString());
        }
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // Each lifecycle override wraps its super call in NBS session calls so the tracer can time
        // it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 自定义标签选择回调接口。
     */
    public interface OnTagSelectedListener {

        void onSelected(ImageTagInfo info);
    }

    /**
     * Keeps the button, the adapter and the layout in step with the text after every edit.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = TextUtils.isEmpty(s);
            // Selected state and label switch together: empty text gives an unselected cancel
            // button, any text a selected search button.
            searchBtn.setSelected(!isEmpty);
            searchBtn.setText(isEmpty ? R.string.btn_cancel : R.string.search);
            if (pagerAdapter != null) {
                // The adapter receives the current text on every change, not only when a search is
                // run.
                pagerAdapter.setCustomTagInfo(StringUtils.stringOrEmpty(s));
            }
            if (isEmpty) {
                showPhotoTagHistoryFragment("");
            }
        }
    }


    private class PagerChanged implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            // Moves the tab indicator to match a swipe, the counterpart of TabSelected moving the
            // pager on a tab tap.
            tabLayout.setCurrentTab(position);
            onPageChange(viewpager);
            if (position == 0) {
                searchEt.setHint(R.string.search_user_tag_hint);
            } else if (position == 1) {
                searchEt.setHint(R.string.search_goods_tag_hint);
            } else {
                searchEt.setHint(R.string.search_brand_tag_hint);
            }
            Log.d("PhotoTagBottom", String.format("tabLayout.setCurrentTab %d", position));
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    private class TabSelected implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // Scrolls the pager to the tapped tab with animation; PagerChanged then updates the
            // hint.
            viewpager.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    }
}
