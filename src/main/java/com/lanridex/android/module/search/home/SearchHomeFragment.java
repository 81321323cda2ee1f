/*
 * Drives the search landing screen, which shows a block of keyword-history tags, a two-column box
 * of found words, a row of guess tags, a horizontal board carousel, an activity banner and three
 * ranking tabs in a ViewPager. loadData asks the presenter for history, found words, boards and
 * the activity, and the presenter answers through the SearchHomeContract.View callbacks
 * (showHistory, showFindWords and so on), each of which rebuilds or hides its own section. Keyword
 * taps in every section go to the hosting activity through SearchHistoryInterceptor, which
 * onAttach requires and onDetach clears. The hasExpand flag is shared by the expand button and
 * showHistory to decide how tall the history box may grow.
 */
package com.lanridex.android.module.search.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabStateAdapter;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.TagItem;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.SearchActivityListInfo;
import com.lanridex.android.data.response.SubjectInfo;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.module.livebroadcast.effects.OnPageChangeListenerAdapter;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.search.mind.SearchMindController;
import com.lanridex.android.module.search.rank.ceping.XWJCePingRankFragment;
import com.lanridex.android.module.search.rank.ceping.XWJSearchRankHotFragment;
import com.lanridex.android.module.search.rank.jieyou.XWJSearchRankJieYouFragment;
import com.lanridex.android.module.search.result.SearchUserListFragment;
import com.lanridex.android.module.search.result.total.SearchTotalListFragment;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View side of the search home MVP pair; the presenter built in createPresenter pushes data into
 * the show* methods below, and this class never fetches data itself.
 */
public class SearchHomeFragment extends BaseMvpFragment<SearchHomeContract.View, SearchHomePresenter>
        implements SearchHomeContract.View {

    @BindView(R.id.search_history_title)
    TextView historyTv;
    @BindView(R.id.search_history_box_expand_btn)
    View historyExpandBtn;
    @BindView(R.id.search_history_delete)
    View deleteHistoryBtn;
    @BindView(R.id.search_history_box)
    TagLayout historyBox;
    @BindView(R.id.search_find_title)
    TextView findTv;
    @BindView(R.id.search_find_refresh)
    View findRefreshBtn;
    @BindView(R.id.search_find_box)
    View findBox;
    @BindView(R.id.search_find_box_left)
    LinearLayout findBoxLeft;
    @BindView(R.id.search_find_box_right)
    LinearLayout findBoxRight;

    @BindView(R.id.search_guess_layout)
    View searchGuessLayout;
    @BindView(R.id.search_guess_group)
    LinearLayout searchGuessGroup;

    @BindView(R.id.search_board_list)
    SimpleRecyclerView searchBoardList;
    @BindView(R.id.activity_layout)
    View activityLayout;
    @BindView(R.id.activity_more)
    View activityMore;
    @BindView(R.id.activity_pic)
    RatioImageView activityPic;

    @BindView(R.id.account_tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.userpage_viewpager)
    ViewPager viewpager;

    @BindView(R.id.root_view)
    View rootView;

    /**
     * Host activity cast in onAttach and set back to null in onDetach; the found-word and guess
     * click handlers check it for null before use.
     */
    private SearchHistoryInterceptor interceptor;
    private BaseTabStateAdapter tabAdapter;
    /**
     * Tab titles and tab pages, kept as parallel lists in the same order and handed together to
     * BaseTabStateAdapter by setTagFragment.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * False until the expand button is clicked; the code here only ever sets it to true, so once
     * expanded the history box stays allowed to grow to four rows.
     */
    private boolean hasExpand;

    private LinearLayoutManager linearLayoutManager;
    private SearchTotalListFragment totalListFragment;
    private SearchUserListFragment userListFragment;
    /**
     * Last non-null activity passed to showSearchActivityInfo; the banner click handler reads it,
     * and a later null call hides the banner but leaves this value as it was.
     */
    private SearchActivityListInfo mActivityInfo;

    /**
     * Passes an empty Bundle and the caller's page info to the base-class setArguments overload;
     * no other arguments are stored.
     */
    public static SearchHomeFragment newInstance(SaPageInfo saPageInfo) {

        Bundle args = new Bundle();

        SearchHomeFragment fragment = new SearchHomeFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void showHotSubjects(List<SubjectInfo> subjects) {

    }

    /**
     * Rebuilds the tag box from scratch on every call, sets a provisional height, then fixes the
     * height 50 ms later, once the tags have been laid out and their positions are known.
     */
    @Override
    public void showHistory(Collection<String> history) {
        // The expand button is hidden first and is shown again only by the delayed pass, when the
        // tags wrap past the first row and the box is not yet expanded.
        historyExpandBtn.setVisibility(View.INVISIBLE);
        historyBox.removeAllViews();
        ViewGroup.LayoutParams params = historyBox.getLayoutParams();
        // Provisional height before layout: 155 dp when expanded, 76 dp (two rows) otherwise.
        params.height = DisplayUtil.dip2px(getContext(), hasExpand ? 155 : 76);
        historyBox.setLayoutParams(params);
        // A null collection adds no tags; each tag gets its index so the item click listener set
        // in bindView receives its position.
        Stream.ofNullable(history)
                .forEachIndexed((index, word) -> historyBox.addTagItem(word, R.layout.item_search_tag, index));
        // Posting with a delay lets TagLayout place its children first, so getTop returns real
        // offsets instead of zero.
        historyBox.postDelayed(() -> {
            for (int i = 0; i < historyBox.getChildCount(); i++) {
                // Only the last tag matters: its top offset shows which row the tags end on.
                if (i + 1 == historyBox.getChildCount()) {
                    TagItem item = (TagItem) historyBox.getChildAt(i);
                    if (item != null) {
                        int top = item.getTop();
                        DisplayUtil.dip2px(getContext(), 0);
                        // Default is one row, 38 dp, used when the last tag starts near the top.
                        int height = 38;
                        // Worked example: with the box collapsed and the last tag at 45 dp from
                        // the top, the 20 dp check gives 76 dp and shows the expand button, while
                        // the 41 dp check is skipped because hasExpand is false; once expanded,
                        // the same tag gives 114 dp, and a tag at 60 dp or more gives 155 dp.
                        if (item.getTop() >= DisplayUtil.dip2px(getContext(), 20f)) {
                            height = 76;
                            historyExpandBtn.setVisibility(hasExpand ? View.INVISIBLE : View.VISIBLE);
                        }
                        if (item.getTop() >= DisplayUtil.dip2px(getContext(), 41f) && hasExpand) {
                            height = 114;
                        }
                        if (item.getTop() >= DisplayUtil.dip2px(getContext(), 60f) && hasExpand) {
                            height = 155;
                        }
                        // Thresholds above compare pixels with pixels because each is run through
                        // dip2px; the chosen row height is converted the same way before it is
                        // applied.
                        ViewGroup.LayoutParams param = historyBox.getLayoutParams();
                        param.height = DisplayUtil.dip2px(getContext(), height);
                        historyBox.setLayoutParams(param);
                    }
                }
            }


        }, 50);
        // These three visibility updates run at once, before the delayed pass, so an empty or null
        // history hides the title, the delete button and the box together.
        historyTv.setVisibility(ListHelper.hasData(history) ? View.VISIBLE : View.GONE);
        deleteHistoryBtn.setVisibility(ListHelper.hasData(history) ? View.VISIBLE : View.GONE);
        historyBox.setVisibility(ListHelper.hasData(history) ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears both columns on every call, then hides the whole section when words is null or both
     * lists are empty; otherwise it fills the left and right columns separately.
     */
    @Override
    public void showFindWords(ResSearchWords words) {
        findBoxLeft.removeAllViews();
        findBoxRight.removeAllViews();
        if (words == null || (words != null && ListHelper.isEmpty(words.left) && ListHelper.isEmpty(words.right))) {
            findTv.setVisibility(View.GONE);
            findRefreshBtn.setVisibility(View.GONE);
            findBox.setVisibility(View.GONE);
        } else {
            findTv.setVisibility(View.VISIBLE);
            findRefreshBtn.setVisibility(View.VISIBLE);
            findBox.setVisibility(View.VISIBLE);
            // The columns are filled independently, so one may stay empty while the other has
            // items, and each column's index restarts at 0.
            List<ResSearchWords.HotWordsInfo> words1 = words.left;
            List<ResSearchWords.HotWordsInfo> words2 = words.right;
            if (ListHelper.hasData(words1)) {
                Stream.ofNullable(words1)
                        .forEachIndexed((index, info) -> {
                            if (info != null) {
                                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_find, findBoxLeft, false);
                                TextView title = itemView.findViewById(R.id.search_find_title);
                                ImageView ivRec = itemView.findViewById(R.id.search_find_right_rec);
                                ImageView ivHot = itemView.findViewById(R.id.search_find_right_hot);
                                title.setText(info.words);
                                ivRec.setVisibility(View.GONE);
                                ivHot.setVisibility(View.GONE);
                                // The rec and hot flags each show their badge only when equal to
                                // 1, and both badges may show at once.
                                if (info.rec == 1) {
                                    ivRec.setVisibility(View.VISIBLE);
                                }
                                if (info.hot == 1) {
                                    ivHot.setVisibility(View.VISIBLE);
                                }

                                // Tracks the click first, then hands the word to the host as a
                                // manual, non-history search with page code 1906, passing the
                                // HotWordsInfo and its index in this column.
                                itemView.setOnClickListener(view -> {
                                    SaDataHelper.trackViewAppClick(itemView, "7891", "7895", null, null);
                                    GioDataHelper.searchSuccess("搜索发现", info.words);
                                    if (interceptor != null) {
                                        interceptor.onSelectKeyword(info.words, true, false, "1906", info, index);
                                    }
                                });
                                findBoxLeft.addView(itemView);
                            }
                        });
            }
            if (ListHelper.hasData(words2)) {
                Stream.ofNullable(words2).forEachIndexed((index, info) -> {
                    if (info != null) {
                        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_find, findBoxRight, false);
                        ImageView ivSubject = itemView.findViewById(R.id.search_find_left_iv);
                        TextView title = itemView.findViewById(R.id.search_find_title);
                        ImageView ivRec = itemView.findViewById(R.id.search_find_right_rec);
                        ImageView ivHot = itemView.findViewById(R.id.search_find_right_hot);
                        title.setText(info.words);
                        ivRec.setVisibility(View.GONE);
                        ivHot.setVisibility(View.GONE);
                        if (info.rec == 1) {
                            ivRec.setVisibility(View.VISIBLE);
                        }
                        if (info.hot == 1) {
                            ivHot.setVisibility(View.VISIBLE);
                        }
                        // Only right-column items show the subject icon, and only when subject is
                        // 1.
                        ivSubject.setVisibility(info.subject == 1 ? View.VISIBLE : View.GONE);
                        itemView.setOnClickListener(view -> {
                            SaDataHelper.trackViewAppClick(itemView, "7892", "7895", null, null);
                            GioDataHelper.searchSuccess("搜索发现", info.words);
                            if (interceptor != null) {
                                interceptor.onSelectKeyword(info.words, true, false, "1906", info, index);
                            }
                        });
                        findBoxRight.addView(itemView);
                    }
                });
            }
        }

    }

    /**
     * Null entries are skipped but still use up their index, so each tag's position matches its
     * place in the original list.
     */
    @Override
    public void showGuessList(List<ResSearchWords.HotWordsInfo> guessList) {
        searchGuessGroup.removeAllViews();
        if (ListHelper.hasData(guessList)) {
            Stream.ofNullable(guessList)
                    .forEachIndexed((index, hotWordsInfo)-> {
                        if (hotWordsInfo != null) {
                            addGuessTagItem(searchGuessGroup, index, hotWordsInfo);
                        }
                    });
            searchGuessLayout.setVisibility(View.VISIBLE);
        } else {
            searchGuessLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索看板
     */
    @Override
    public void showBoardSearchList(PageData<TreasureBoardAllListInfo> pageListPageData) {
        // A null page leaves the carousel's current models and visibility as they were.
        if (pageListPageData == null) return;
        if (ListHelper.hasData(pageListPageData.pageContent)) {
            // The whole page is set at once with the load-more footer hidden, so the carousel does
            // not page further.
            searchBoardController.setPageList(pageListPageData.pageContent, LoadMoreState.HIDE);
            searchBoardList.setVisibility(View.VISIBLE);
        } else {
            searchBoardList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchActivityInfo(SearchActivityListInfo searchActivityListInfo) {
        // The banner image is loaded even when the id is empty; only the layout visibility depends
        // on the id.
        if (searchActivityListInfo != null) {
            mActivityInfo = searchActivityListInfo;
            activityLayout.setVisibility(TextUtils.isEmpty(mActivityInfo.id) ? View.GONE : View.VISIBLE);
            ImageLoader.loadImage(activityPic, mActivityInfo.pic, ImageLoader.MEDIUM_QUALITY);
        } else {
            activityLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorView(CharSequence message, int code) {
        showMsg(message);
    }

    /**
     * Clearing the reference keeps later clicks from calling back into an activity this fragment
     * has left.
     */
    @Override
    public void onDetach() {
        interceptor = null;
        super.onDetach();
    }

    /**
     * The fragment can only live inside an activity that implements SearchHistoryInterceptor; any
     * other host fails at attach with PaiException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchHistoryInterceptor) {
            interceptor = ((SearchHistoryInterceptor) context);
        } else {
            throw new PaiException("Activity must implements SearchHistoryInterceptor");
        }
    }

    private SearchMindController searchMindController;
    private SimplePagingController searchBoardController;

    @Override
    protected SearchHomePresenter createPresenter(Context context) {
        return new SearchHomePresenter(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_home;
    }

    /**
     * Each time the fragment is shown again after being hidden, all four sections are requested
     * afresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    /**
     * The board controller must be built before loadData, because showBoardSearchList writes into
     * searchBoardController when the presenter replies.
     */
    @Override
    protected void bindView(View view) {
        historyBox.setOnItemClickIndexListener((parent, view1, content, pos) -> {
            GioDataHelper.searchSuccess("历史搜索", content);
            // History taps are reported as non-manual history searches with page code 1902 and no
            // HotWordsInfo.
            interceptor.onSelectKeyword(content, false, true, "1902", null, pos);
        });

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        searchBoardList.setLayoutManager(linearLayoutManager);
        // Each TreasureBoardAllListInfo in the page is turned into an Epoxy model by
        // getSearchBoardModel.
        searchBoardController = searchBoardList.buildModels(TreasureBoardAllListInfo.class, this::getSearchBoardModel);
        searchBoardController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);

        loadData();
        // Expand clicks are throttled to one per second and tied to the fragment lifecycle;
        // setting hasExpand and then reloading history makes showHistory redraw with the taller
        // limits.
        RxView.clicks(historyExpandBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    hasExpand = true;
                    historyExpandBtn.setVisibility(View.GONE);
                    presenter.loadKeywordHistory();
                }));
        RxView.clicks(findRefreshBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Asks for the page after the one stored in UserHelper; the same page rule is
                    // used in loadData.
                    presenter.loadFindWords(UserHelper.getInstance().getSearchFindPage() + 1);
                    SaDataHelper.trackViewAppClick(findRefreshBtn, "7883", "7895", null, null);
                }));

        RxView.clicks(activityMore)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Opens the activity list screen, passing page info for the next screen.
                    RouterHelper.openActivityListActivity(mActivity, SaDataHelper.nextSaPageInfo(this), 3091);
                    SaDataHelper.trackViewAppClick(activityMore, "7812", "7892", null, null);
                }));

        RxView.clicks(activityPic)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Routing by jumpType: "1" with a non-empty url opens a simple web view; "3"
                    // opens a simple web view for a full URL, or otherwise treats url as a path on
                    // the environment web host and opens a JS web view; "4" opens a page from
                    // extras when extras.page is set; any other value opens nothing, but the click
                    // is still tracked.
                    if (mActivityInfo != null) {
                        if (TextUtils.equals("1", mActivityInfo.jumpType) && !TextUtils.isEmpty(mActivityInfo.url)) {
                            RouterHelper.openSimpleWebView(getActivity(), SaDataHelper.viewSaPageInfo(SearchHomeFragment.this), mActivityInfo
                                    .url, mActivityInfo.title);
                        } else if (TextUtils.equals("3", mActivityInfo.jumpType)) {
                            if (StringUtils.isUrl(mActivityInfo.url)) {
                                RouterHelper.openSimpleWebView(getActivity(), SaDataHelper.viewSaPageInfo(SearchHomeFragment.this), mActivityInfo
                                        .url, mActivityInfo.title);
                            } else {
                                RouterHelper.openJsWebView(getActivity(), SaDataHelper.viewSaPageInfo(SearchHomeFragment.this),
                                        PaiEnvConfig.env()
                                                .webHost(mActivityInfo.url), mActivityInfo.title);
                            }
                        } else if (TextUtils.equals("4", mActivityInfo.jumpType)) {
                            if (mActivityInfo.extras != null && !TextUtils.isEmpty(mActivityInfo.extras.page)) {
                                PushIntentService.handleActionOpenPage(getActivity(), SaDataHelper.viewSaPageInfo(this), mActivityInfo.extras);
                            }
                        }
                        SaDataHelper.trackViewAppClick(activityPic, "7811", "7892", mActivityInfo.id, mActivityInfo.title);
                    }
                }));

        setTagFragment();
    }

    /**
     * Clearing both lists first means a repeat call rebuilds the three tabs instead of adding
     * duplicates.
     */
    private void setTagFragment() {
        strings.clear();
        fragments.clear();
        strings.add("热搜榜");
        strings.add("街友榜");
        strings.add("测评榜");
        // Each ranking page gets different page info: the hot list gets one built from this
        // screen's name and referrer, the second list gets the next-page info, and the third gets
        // null.
        SaPageInfo pageInfo = new SaPageInfo(getScreenName(), getSaReferrer());
        XWJSearchRankHotFragment hotFragment = XWJSearchRankHotFragment.newInstance(pageInfo);
        XWJSearchRankJieYouFragment jieYouFragment = XWJSearchRankJieYouFragment.newInstance(SaDataHelper.nextSaPageInfo(this), "search");
        XWJCePingRankFragment cePingRankFragment = XWJCePingRankFragment.newInstance(null);
        fragments.add(hotFragment);
        fragments.add(jieYouFragment);
        fragments.add(cePingRankFragment);
        tabAdapter = new BaseTabStateAdapter(getChildFragmentManager(), fragments, strings);
        viewpager.setAdapter(tabAdapter);
        // Tab labels come from string resources, separately from the titles in strings, so the two
        // must be kept in the same order.
        tabLayout.setTabData(Lists.newArrayList(new TabEntity(getString(R.string.search_rank_hot)), new TabEntity(getString(R.string
                .search_rank_jieyou)), new TabEntity(getString(R.string.search_rank_ceping))));
        // Selecting a tab scrolls the pager with animation; reselecting does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping the pager updates the tab, so tabs and pages stay in step in both directions.
        viewpager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
        // Both widgets start on the first tab.
        tabLayout.setCurrentTab(0);
        viewpager.setCurrentItem(0);
    }


    /**
     * The board id serves both as the Epoxy model id and as boardId, and this fragment is passed
     * as iView so the item can call back into it.
     */
    public EpoxyModel getSearchBoardModel(TreasureBoardAllListInfo listInfo) {
        return new SearchBoardItem_()
                .id(listInfo.id)
                .boardId(listInfo.id)
                .title(listInfo.title)
                .list(listInfo.list)
                .iView(this)
                .info(listInfo);
    }

    /**
     * Tracking runs before subjectId is parsed; if parseLong or the router throws, the catch ends
     * the click silently, so nothing opens.
     */
    private void onClickSubject(SearchHotSubjectItem_ model, SearchHotSubjectItem.Holder holder, View view, int type) {
        if (model instanceof SearchHotSubjectItem_) {
            SubjectInfo subjectInfo = model.info();
            if (subjectInfo == null) return;
            try {
                SaDataHelper.trackViewAppClick(view, "7890", "7895", subjectInfo.subjectId, subjectInfo.title);
                GioDataHelper.searchSuccess("测评合集", subjectInfo.title);
                RouterHelper.openGatherListActivity(view.getContext(), SaDataHelper.viewSaPageInfo(SearchHomeFragment.this),
                        Long.parseLong(subjectInfo.subjectId), subjectInfo.title, subjectInfo.desc, null, null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns without adding anything when layout or item is null.
     */
    public void addGuessTagItem(ViewGroup layout, int position, ResSearchWords.HotWordsInfo item) {
        if (layout == null || item == null) {
            return;
        }

        String tagName = item.words;

        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_guess_tag, layout, false);
        ((TextView) tagView.findViewById(R.id.search_tag)).setText(tagName);

        // Guess taps are reported as manual, non-history searches with page code 1901 and no
        // HotWordsInfo, only the tag text and position.
        tagView.setOnClickListener(v -> {
            GioDataHelper.searchSuccess("自然搜索", tagName);
            if (interceptor != null) {
                interceptor.onSelectKeyword(tagName, true, false, "1901", null, position);
            }
        });
        layout.addView(tagView);
    }

    @Override
    public String getDurationName() {
        return "SearchHistory";
    }

    /**
     * Issues four independent requests; the guess list is not part of this set and is loaded only
     * through changeHistoryData.
     */
    private void loadData() {
        presenter.loadKeywordHistory();
        presenter.loadFindWords(UserHelper.getInstance().getSearchFindPage() + 1);
        presenter.getBoardSearchList();//获取搜索看板列表
        presenter.getSearchActivityListInfo();
    }

    /**
     * Public entry for the host; the presenter check covers calls made before the presenter
     * exists, and it refreshes both the guess tags and the history.
     */
    public void changeHistoryData() {
        if (presenter != null) {
            presenter.getGuessList();
            presenter.loadKeywordHistory();
        }
    }

    /**
     * Restarts found words at page 1, unlike the refresh button, which asks for the stored page
     * plus one.
     */
    public void loadFindWords() {
        if (presenter != null) {
            presenter.loadFindWords(1);
        }

    }

    /**
     * The click is tracked every time, but the confirm dialog appears only when the tag box has
     * children, and history is cleared only on the positive button.
     */
    @OnClick(R.id.search_history_delete)
    void clickHistoryDelete() {
        SaDataHelper.trackViewAppClick(deleteHistoryBtn, "7882", "7895", null, null);
        if (historyBox != null && historyBox.getChildCount() > 0) {
            DialogFragmentHelper.showConfirmDialog(getFragmentManager(), "提示", "是否清空历史记录？", true,
                    (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            presenter.clearKeywordHistory();
                        }
                    }, null);
        }
    }

    /**
     * Callback the host implements: content is the chosen word, isManual and isHistory mark its
     * source, pageCode names the section, hotWordsInfo is null for history and guess taps, and
     * position is the index within its section.
     */
    public interface SearchHistoryInterceptor {
        void onSelectKeyword(CharSequence content, boolean isManual, boolean isHistory, String pageCode,
                             ResSearchWords.HotWordsInfo hotWordsInfo, int position);
    }
}
