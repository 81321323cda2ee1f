/*
 * Runs a filter picker panel. It loads filter categories from the network, or from a JSON copy
 * cached in shared preferences when offline or when the request fails, and fills a category strip
 * and a filter strip. The user picks a filter by tapping, by swiping over a gesture area, or with
 * the original button. The constructor binds the views, sizes the gesture area, wires the
 * listeners and builds both lists before it starts the load, so the controllers exist when data
 * arrives. Seek bar strengths are kept per media index in a map of extra-info lists: show selects
 * the index, changeFilter applies a filter and reports it, and hide slides the panel away.
 */
package com.lanridex.android.module.x5jpublisher.filter.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.R;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.CenterLayoutManager;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Owns no layout of its own; it works on views found inside the root view given to the
 * constructor.
 */
public class FilterViewHolder {
    /**
     * Receives the panel's output: strength changes, shown or hidden state once the bottom slide
     * ends, the chosen filter, and touch points forwarded from the gesture area.
     */
    public interface FilterViewCallback {
        void changeFilterValue(int progress);
        void isShown(boolean isShow);
        void changeFilter(PublishFilterStickerInfo.SourceInfo sourceInfo);
        void onTouchEvent(PointF point);
    }

    /**
     * Preferences key for the last full category list stored as JSON, read back when the network
     * load cannot be used.
     */
    public static final String FILTER_DATA_JSON = "filterDataJson";
    /**
     * Set by filterListScroll for 500 ms so the idle-state scroll listener does not reselect a
     * category during a programmatic scroll of the filter list.
     */
    boolean cancelFilterScrollListener;

    @BindView(R.id.seekbar)
    FilterNumberSeekbar seekbar;
    @BindView(R.id.filter_title)
    TextView filterTitle;
    @BindView(R.id.filter_desc)
    TextView filterDesc;
    @BindView(R.id.filter_title_layout)
    LinearLayout filterTitleLayout;
    @BindView(R.id.filter_original_btn)
    ImageView filterOriginalBtn;
    @BindView(R.id.filterGesureLayout)
    FilterGesureLayout filterGesureLayout;
    @BindView(R.id.filter_category_list)
    SimpleRecyclerView filterCategoryList;
    @BindView(R.id.filter_list)
    SimpleRecyclerView filterList;
    @BindView(R.id.filter_bottom_layout)
    LinearLayout filterBottomLayout;

    private Activity activity;
    private FilterViewCallback filterViewCallback;
    private FilterCategoryItemController filterCategoryController;
    private FilterListItemController filterListController;
    private CenterLayoutManager filterCategoryLayoutManager;
    private CenterLayoutManager filterListLayoutManager;
    private PublishFilterStickerInfo.SourceInfo currentFilterSourceInfo;
    private DownloadUtils downloadUtils;
    /**
     * In photo mode only sources whose isVideo equals "0" are kept, the gesture area has no bottom
     * margin, and hide removes the gesture area.
     */
    private boolean isPhoto = true;
    /**
     * A pending strength, where -1 means none. show stores a value here, and the next changeFilter
     * applies it once and resets it to -1.
     */
    private int currentFilterValue = -1;
    private List<PublishFilterStickerInfo> filterInfoList;
    private AnimatorSet filterTitleSet;
    private RxSharedPreferences preferences;
    private List<PublishFilterStickerInfo.FilterExtraInfo> currentFilterExtraInfos;
    /**
     * Media index whose list currentFilterExtraInfos points to; stays -1 until
     * resetCurrentFilterExtra accepts an index.
     */
    private int index = -1;
    /**
     * Number of per-media extra-info lists that setFilterData builds, keyed 0 to totalMediaSize -
     * 1.
     */
    private int totalMediaSize = 0;
    /**
     * For each media index, a list with one FilterExtraInfo per source uuid, holding the strength
     * chosen for that item and that filter.
     */
    private HashMap<Integer, List<PublishFilterStickerInfo.FilterExtraInfo>> filterExtraInfoHashMap = new HashMap<>();
    /**
     * While true, changeFilter skips the title animation and show skips the bottom slide; show
     * clears it 1 s later.
     */
    private boolean isVideoDefaltShow;
    /**
     * The first changeFilter call does not reach filterViewCallback.changeFilter; later calls do.
     */
    private boolean isFirstLoad = true;

    public FilterViewHolder(@NonNull Activity activity, @NonNull View rootView, int filterTopMargin, boolean isPhoto, int totalMediaSize, FilterViewCallback filterViewCallback){
        this.activity = activity;
        this.isPhoto = isPhoto;
        this.totalMediaSize = totalMediaSize;
        this.filterViewCallback = filterViewCallback;
        // Binding must come before anything below touches a view field.
        ButterKnife.bind(this,rootView);
        initLocalFilter();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) filterGesureLayout.getLayoutParams();
        // With no positive top margin, the height is the screen height minus the status bar minus
        // the bottom layout's measured height. For example, 2340 - 80 - 400 gives 1860 px. Before
        // a layout pass, the measured height can still be 0.
        params.height = filterTopMargin <= 0 ? ScreenUtils.getScreenHeight(activity) - ScreenUtils.getStatusHeight(activity) - filterBottomLayout.getMeasuredHeight() : filterTopMargin;
        if(!isPhoto){
            // Video mode leaves 67 dp free below the gesture area.
            params.bottomMargin = ScreenUtils.dp2px(activity, 67);
        }
        filterGesureLayout.setLayoutParams(params);
        filterGesureLayout.setCallBack(new FilterGesureLayout.MyLayoutCallBack() {
            @Override
            public void scrollDirection(int direction) {
                // Swipes are ignored until the list controller exists and has filters.
                if (filterListController == null)
                    return;
                List<PublishFilterStickerInfo.SourceInfo> sourceInfos = filterListController.getFilterList();
                int size = ListHelper.size(sourceInfos);
                if (size == 0)
                    return;
                // Direction 0 moves to the next filter; any other value moves to the previous one.
                boolean isRight = direction == 0 ? true : false;
                // With no filter chosen yet (null), swipes do nothing.
                if (currentFilterSourceInfo != null) {
                    if (!TextUtils.isEmpty(currentFilterSourceInfo.uuid)) {
                        // Finds the current filter by uuid and steps one place. Stepping before
                        // the first or past the last gives an empty SourceInfo, which changeFilter
                        // treats as the original image. For example, with 5 filters and the
                        // current one at 4, a right swipe gives 5, which is not below 5, so the
                        // original is chosen; a left swipe at 0 gives -1, also the original. If
                        // the uuid is not in the list, nothing happens.
                        Stream.ofNullable(sourceInfos)
                                .findIndexed((index, info) -> info != null && TextUtils.equals(currentFilterSourceInfo.uuid, info.uuid))
                                .ifPresent(pair -> {
                                    PublishFilterStickerInfo.SourceInfo defaultSourceInfo = new PublishFilterStickerInfo.SourceInfo();
                                    int newIndex = pair.getFirst();
                                    newIndex = isRight ? (++newIndex) : (--newIndex);

                                    if (newIndex == -1)
                                        changeFilter(defaultSourceInfo);
                                    else if (newIndex < size)
                                        changeFilter(sourceInfos.get(newIndex));
                                    else
                                        changeFilter(defaultSourceInfo);

                                });
                    } else {
                        // The original is current (empty uuid), so a right swipe goes to the first
                        // filter and a left swipe to the last. Swiping therefore cycles through
                        // the original.
                        int newIndex = isRight ? 0 : size - 1;
                        if (newIndex < size)
                            changeFilter(sourceInfos.get(newIndex));
                    }
                }
            }

            @Override
            public void onSingleTapUp() {
               // A single tap on the gesture area closes the panel.
               FilterViewHolder.this.hide();
            }

            @Override
            public void onTouchEvent(PointF pointInVideo) {
                if(filterViewCallback != null){
                    filterViewCallback.onTouchEvent(pointInVideo);
                }
            }
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(filterViewCallback != null){
                    // Every progress change is reported, including ones made by setProgress in
                    // changeFilter, because fromUser is not checked.
                    filterViewCallback.changeFilterValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The strength stored for the current media item is written only when a drag ends,
                // not on each step.
                updateFilterExtraInfo(seekBar.getProgress());
            }
        });
        // Download events are not acted on here; after assets finish, the list is rebuilt through
        // the asset listener set in setFilterData.
        downloadUtils = new DownloadUtils(new DownloadListener() {
            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinishDownload() {

            }

            @Override
            public void onFail(String reason) {

            }
        });
        // Must run before initFilterData, since cached data can reach setFilterData at once and it
        // needs both controllers.
        initRecyclerView();
        initFilterData();
    }

    /**
     * Lets the host show or remove the gesture area without opening or closing the panel.
     */
    public void setFilterGesureVisible(boolean visible){
        filterGesureLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 记录当前index下当前滤镜的filterExtra值
     */
    private void updateFilterExtraInfo(int currentValue) {
        // Acts only once a media list is loaded and a filter is current. The index < size check
        // keeps writes inside the keys built in setFilterData. Only the entry whose uuid matches
        // the current filter gets the new strength; the list is then stored back under the same
        // index.
        if (filterExtraInfoHashMap != null &&  filterListController != null && currentFilterSourceInfo != null && filterExtraInfoHashMap.size() > 0 && index < filterExtraInfoHashMap.size() && ListHelper.hasData(currentFilterExtraInfos)) {
            for (int i = 0; i < currentFilterExtraInfos.size(); i++) {
                PublishFilterStickerInfo.FilterExtraInfo filterExtraInfo = currentFilterExtraInfos.get(i);
                if (filterExtraInfo != null && TextUtils.equals(filterExtraInfo.uuid, currentFilterSourceInfo.uuid)) {
                    filterExtraInfo.currentFilterValue = currentValue;
                    currentFilterExtraInfos.set(i, filterExtraInfo);
                    filterExtraInfoHashMap.put(index, currentFilterExtraInfos);
                    // Re-reads the list for the index so currentFilterExtraInfos follows what the
                    // map holds.
                    resetCurrentFilterExtra(index);
                }
            }
        }
    }

    /**
     * Both strips are horizontal with a CenterLayoutManager, and each controller is given this
     * holder so it can call back into it.
     */
    private void initRecyclerView() {
        filterCategoryLayoutManager = new CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        filterCategoryController = new FilterCategoryItemController(this);
        filterCategoryList.setLayoutManager(filterCategoryLayoutManager);
        filterCategoryList.setController(filterCategoryController);

        filterListLayoutManager = new CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        filterListController = new FilterListItemController(this);
        filterList.setLayoutManager(filterListLayoutManager);
        filterList.setController(filterListController);
        filterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a scroll settles, the category of the first visible filter is selected and
                // centred, so the category strip follows the user's scrolling. This is skipped
                // while cancelFilterScrollListener is set by a programmatic jump.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && filterCategoryController != null && !cancelFilterScrollListener) {
                    int firstVisibleItemPosition = filterListLayoutManager.findFirstVisibleItemPosition();
                    if (filterListController != null && firstVisibleItemPosition < ListHelper.size(filterListController.getFilterList())) {
                        PublishFilterStickerInfo.SourceInfo info = filterListController.getFilterList().get(firstVisibleItemPosition);
                        if (info != null) {
                            // The source's id is used as its category id when matching against the
                            // category list.
                            String id = info.id;
                            filterCategorySelect(id);
                            filterCategoryScroll(-1, id);
                        }
                    }
                }
            }
        });
    }

    /**
     * A position of -1 means look the category up by id; any other position is used directly if it
     * is inside the list. The work runs 300 ms later, so the list size is read then rather than at
     * the call.
     */
    public void filterCategoryScroll(int position, String id) {
        if (filterCategoryController != null) {
            filterCategoryList.postDelayed(() -> {
                int size = ListHelper.size(filterCategoryController.getCategoryList());
                // An out-of-range position or an unknown id scrolls nothing.
                if (position != -1) {
                    if (position < size) {
                        filterCategoryList.smoothScrollToPosition(position);
                    }
                } else {
                    if (!TextUtils.isEmpty(id)) {
                        Stream.ofNullable(filterCategoryController.getCategoryList())
                            .findIndexed((index, info) -> info != null && TextUtils.equals(id, info.id))
                            .ifPresentOrElse(pair -> {
                                int newPosition = pair.getFirst();
                                if (newPosition < size) {
                                    filterCategoryList.smoothScrollToPosition(newPosition);
                                }
                            },()->{});
                    }
                }
            }, 300);
        }
    }

    public void filterCategorySelect(String id) {
        if (filterCategoryController != null) {
            filterCategoryController.selectCategory(id);
        }
    }

    /**
     * Moves to the filter with the given uuid, either smoothly after 50 ms or at once with the
     * item at the start edge (offset 0). An empty or unknown id scrolls nothing but still blocks
     * the scroll listener for 500 ms.
     */
    public void filterListScroll(boolean isSmooth, String id) {
        if (filterListController != null && filterListLayoutManager != null) {
            cancelFilterScrollListener = true;
            int size = ListHelper.size(filterListController.getFilterList());
            if (!TextUtils.isEmpty(id)) {
                Stream.ofNullable(filterListController.getFilterList())
                    .findIndexed((index, info) -> info != null && TextUtils.equals(id, info.uuid))
                    .ifPresent(pair -> {
                        int newPosition = pair.getFirst();
                        if (newPosition < size) {
                            if (isSmooth) {
                                filterList.postDelayed(() -> {
                                    filterList.smoothScrollToPosition(newPosition);
                                }, 50);
                            } else {

                                filterListLayoutManager.scrollToPositionWithOffset(newPosition, 0);
                            }
                        }
                    });
            }
            // The 500 ms delay covers the automatic movement so the listener does not react to it.
            filterList.postDelayed(() -> {
                cancelFilterScrollListener = false;
            }, 500);//保证recyclerView完成了自动移动

        }
    }

    /**
     * Uses the server list when connected. A failed request falls back to the cached JSON, while a
     * response without data changes nothing.
     */
    private void initFilterData() {
        if(activity == null)
            return;
        if (preferences == null && activity != null)
            preferences = RxSharedPreferences.create(activity.getSharedPreferences("filter_data", Context.MODE_PRIVATE));
        if (NetworkUtils.isConnected(activity)) {
            ApiHelper.getApis()
                    .getFilterStickerResourceList(1)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(response -> {
                        if (response != null && response.data != null)
                            setFilterData(response.data);
                    }, error -> getLocalFilterJsonData()));
        } else {
            getLocalFilterJsonData();
        }
    }

    private void setFilterData(List<PublishFilterStickerInfo> infos) {
        // The full list is cached before filtering, so the cache keeps video sources even in photo
        // mode.
        setLocalFilterJsonData(infos);
        if (isPhoto) {
            filterInfoList = new ArrayList<>();
            // Each category's sourceInfo is replaced in place by its photo-only sources, and
            // categories left empty are dropped. This changes the objects passed in.
            Stream.ofNullable(infos).filter(info -> info != null && ListHelper.hasData(info.sourceInfo)).forEach(info -> {
                info.sourceInfo = Stream.ofNullable(info.sourceInfo).filter(sourceInfo -> sourceInfo != null && TextUtils.equals(sourceInfo.isVideo, "0")).collect(Collectors.toList());
                if (ListHelper.hasData(info.sourceInfo))
                    filterInfoList.add(info);
            });
        } else {
            filterInfoList = infos;
        }
        if(ListHelper.hasData(filterInfoList)){
            // Builds one list of blank entries per media item, with one entry per non-null source
            // across all categories. For example, 3 media items and categories with 4 and 2
            // sources give keys 0 to 2, each holding 6 entries. put overwrites existing keys, so a
            // later load resets stored strengths.
            for(int i = 0; i < totalMediaSize; i++){
                List<PublishFilterStickerInfo.FilterExtraInfo> filterExtraInfos = new ArrayList<>();
                Stream.ofNullable(filterInfoList).filter(info -> info != null && ListHelper.hasData(info.sourceInfo)).forEach(info -> {
                    Stream.ofNullable(info.sourceInfo).filter(sourceInfo -> sourceInfo != null).forEach(sourceInfo -> {
                        PublishFilterStickerInfo.FilterExtraInfo filterExtraInfo = new PublishFilterStickerInfo.FilterExtraInfo();
                        filterExtraInfo.uuid = sourceInfo.uuid;
                        filterExtraInfos.add(filterExtraInfo);
                    });
                });
                filterExtraInfoHashMap.put(i, filterExtraInfos);
            }

            if (filterCategoryController != null && filterListController != null) {
                filterCategoryController.setCategoryList(filterInfoList);
                filterListController.setCategoryList(filterInfoList);
                // After 500 ms, the assets of the first three list entries, with nulls dropped,
                // are downloaded to the filter path. When they finish, the asset manager reloads
                // its stored asset info and the filter list is rebuilt so the items reflect the
                // new assets.
                filterList.postDelayed(() -> {
                    List<PublishFilterStickerInfo.SourceInfo> sourceInfos = Stream.ofNullable(filterListController.getFilterList()).limit(3).filter(info -> info != null).collect(Collectors.toList());
                    if (ListHelper.hasData(sourceInfos)) {
                        downloadUtils.setAssetDownloadListener(newAssetInfoList -> {
                            NvAssetManager.sharedInstance().initAssetInfoFromSharedPreferences(2);
                            filterListController.requestModelBuild();
                        });
                        downloadUtils.downloadAssetList(2, sourceInfos, FileUtils.getFilterPath());
                    }
                },500);
            }
        }
    }

    /**
     * A null or empty list stores an empty string, which getLocalFilterJsonData treats as no
     * cache.
     */
    private void setLocalFilterJsonData(List<PublishFilterStickerInfo> categoryInfos) {
        if (preferences != null) {
            String json = "";
            if (ListHelper.hasData(categoryInfos))
                json = new Gson().toJson(categoryInfos);
            preferences.getString(FILTER_DATA_JSON).set(json);
        }
    }

    private void getLocalFilterJsonData() {
        if (preferences == null)
            return;
        String json = preferences.getString(FILTER_DATA_JSON).get();
        // Without a cached list the panel stays empty; nothing else is tried.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PublishFilterStickerInfo>>() {
            }.getType();
            List<PublishFilterStickerInfo> infos = gson.fromJson(json, type);
            setFilterData(infos);
        }
    }

    private void initLocalFilter() {
        // Same asset-manager reload, with the same argument, as after a download, so assets saved
        // earlier are known before the lists are built.
        NvAssetManager.sharedInstance().initAssetInfoFromSharedPreferences(2);
    }

    @OnClick({R.id.filter_original_btn})
    void clickOriginalBtn() {
        // Does nothing until some filter has been set; after that, an empty SourceInfo switches to
        // the original image.
        if(currentFilterSourceInfo == null)
            return;
        changeFilter(new PublishFilterStickerInfo.SourceInfo());
    }

    public void changeFilter(PublishFilterStickerInfo.SourceInfo info) {
        // Built once: the title slides up 200 px over 300 ms, then after 1 s fades out over 300
        // ms, and the end listener hides it.
        if (filterTitleSet == null) {
            ObjectAnimator showAnim = ObjectAnimator.ofFloat(filterTitleLayout, "translationY", 200, 0).setDuration(300);
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(filterTitleLayout, "alpha", 1, 0).setDuration(300);
            hideAnim.setStartDelay(1000);
            filterTitleSet = new AnimatorSet();
            filterTitleSet.playSequentially(showAnim, hideAnim);
            filterTitleSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    filterTitleLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        // Ending a running set fires its end listener and hides the title; the later setVisibility
        // and start show it again for the new filter.
        if (filterTitleSet.isRunning()) {
            filterTitleSet.end();
        }
        currentFilterSourceInfo = info;
        if(currentFilterSourceInfo != null){
            String uuid = currentFilterSourceInfo.uuid;
            if (!TextUtils.isEmpty(uuid)) {
                int defaultFilterValue = currentFilterSourceInfo.defaultFilterValue;
                int temp = currentFilterValue;
                // With no pending value, the strength is the one stored for this uuid in the
                // current media list unless that is -1, otherwise the filter's default. For
                // example, stored 40 and default 80 give 40; stored -1 gives 80. If no entry
                // matches, the default is used.
                if ( currentFilterValue == -1) {
                    Stream.ofNullable(currentFilterExtraInfos)
                        .findIndexed((i, sourceInfo) -> sourceInfo != null && TextUtils.equals(uuid, sourceInfo.uuid))
                        .ifPresentOrElse(pair -> {
                            seekbar.setProgress(pair.getSecond().currentFilterValue != -1 ? pair.getSecond().currentFilterValue : defaultFilterValue);
                        }, () -> seekbar.setProgress(temp == -1 ? defaultFilterValue : temp));
                } else {
                    // A pending value from show is applied once, saved to the current media item's
                    // entry, and then cleared.
                    seekbar.setProgress(currentFilterValue);
                    updateFilterExtraInfo(currentFilterValue);
                    currentFilterValue = -1;
                }
                seekbar.setDefaultProgressValue(defaultFilterValue);
                seekbar.setVisibility(View.VISIBLE);
                filterTitle.setText(currentFilterSourceInfo.title);
                filterDesc.setText(currentFilterSourceInfo.desc);
                filterOriginalBtn.setImageResource(R.mipmap.publish_btn_filter_original_unchecked);
                if (filterListController != null)
                    filterListController.setCurrentFilter(currentFilterSourceInfo);
                if (filterViewCallback != null) {
                    // Reported again because setProgress gives no progress callback when the bar
                    // already holds that value.
                    filterViewCallback.changeFilterValue(seekbar.getProgress());
                }
            } else {
                // An empty uuid means the original image: the bar is hidden, the title is set to
                // its fixed text, and both strips clear their selection.
                seekbar.setVisibility(View.GONE);
                filterTitle.setText("原图");
                filterDesc.setText("");
                filterOriginalBtn.setImageResource(R.mipmap.publish_btn_filter_original_checked);
                if (filterCategoryController != null)
                    filterCategoryController.selectCategory(null);
                if (filterListController != null)
                    filterListController.selectFilter(null, 0);
            }
        }


        // Suppressed while the default show flag is set.
        if(!isVideoDefaltShow){
            filterTitleLayout.setVisibility(View.VISIBLE);

            filterTitleSet.start();
        }
        if (filterViewCallback != null) {
            // The first call returns here, so the host hears of a filter only from the second call
            // onward. A null info still reaches this point and is reported as null.
            if(isFirstLoad) {
                isFirstLoad = false;
                return;
            }
            filterViewCallback.changeFilter(currentFilterSourceInfo);
        }
    }

    /**
     * Re-sends the current filter, possibly null, after 200 ms, whether or not isFirstLoad is
     * still set.
     */
    public void reChangeFilter(){
        if (filterViewCallback != null) {
            filterTitleLayout.postDelayed(() -> {
                filterViewCallback.changeFilter(currentFilterSourceInfo);
            }, 200);
        }
    }

    /**
     * Slides the bottom panel in from one screen height below, or out to that distance, over 350
     * ms, and calls isShown when the slide ends. A call is ignored when the panel is already in
     * the requested visibility.
     */
    private void setBottomAnim(boolean isShow) {
        if (isShow) {
            if (filterBottomLayout.getVisibility() == View.GONE) {
                filterBottomLayout.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(filterBottomLayout, "translationY", ScreenUtils.getScreenHeight(activity), 0));
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        if (filterViewCallback != null) {
                            filterViewCallback.isShown(true);
                        }
                        super.onAnimationEnd(animation);
                    }
                });
                animatorSet.setDuration(350);
                animatorSet.start();
            }
        } else {
            if (filterBottomLayout.getVisibility() == View.VISIBLE) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(filterBottomLayout, "translationY", 0, ScreenUtils.getScreenHeight(activity)));
                animatorSet.addListener(new AnimatorListenerAdapter() {

                    public void onAnimationEnd(Animator animation) {
                        if (filterViewCallback != null) {
                            filterViewCallback.isShown(false);
                        }
                        // Setting GONE after the slide lets the next show pass its GONE check.
                        filterBottomLayout.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                });
                animatorSet.setDuration(350);
                animatorSet.start();
            }
        }
    }

    //把当前位置的已选滤镜列表更新了
    private void resetCurrentFilterExtra(int index){
        // Keys run from 0 to size - 1 as built in setFilterData. An index at or past the size, or
        // an empty map, leaves both fields unchanged. A negative index passes the check, and get
        // returns null for it.
        if(filterExtraInfoHashMap != null){
            int size = filterExtraInfoHashMap.size();
            if(size > 0 && index < size){
                currentFilterExtraInfos = filterExtraInfoHashMap.get(index);
                this.index = index;
            }
        }
    }

    /**
     * Selects the media index first, so changeFilter reads and writes that item's strengths, and
     * stores textCurrentValue as the pending strength (-1 for none). A null info changes no
     * filter.
     */
    public void show(int selectedIndex, PublishFilterStickerInfo.SourceInfo info, int textCurrentValue, boolean isVideoDefaltShow) {
        this.isVideoDefaltShow = isVideoDefaltShow;
        resetCurrentFilterExtra(selectedIndex);
        currentFilterValue = textCurrentValue;
        if(info != null){
            String uuid = info.uuid;
            if (!TextUtils.isEmpty(uuid)) {
                // A filter with a uuid but no title or desc is replaced by the matching entry of
                // the loaded list. If there is no match, no change happens, and the pending value
                // waits for the next changeFilter.
                if(TextUtils.isEmpty(info.title) || TextUtils.isEmpty(info.desc)) {
                    if (filterListController != null) {
                        Stream.ofNullable(filterListController.getFilterList())
                                .findIndexed((index, sourceInfo) -> sourceInfo != null && TextUtils.equals(uuid, sourceInfo.uuid))
                                .ifPresent(pair -> {
                                    currentFilterSourceInfo = pair.getSecond();
                                    changeFilter(currentFilterSourceInfo);
                                });
                    }
                } else {
                    currentFilterSourceInfo = info;
                    changeFilter(currentFilterSourceInfo);
                }
            } else{
                currentFilterSourceInfo = info;
                changeFilter(currentFilterSourceInfo);
            }
        }
        // Shown even in photo mode, where hide had removed it.
        filterGesureLayout.setVisibility(View.VISIBLE);
        if (!isVideoDefaltShow) {
            setBottomAnim(true);
        }
        // The flag lasts 1 s, so changeFilter calls in that window, such as from a swipe, also
        // skip the title.
        filterGesureLayout.postDelayed(()-> this.isVideoDefaltShow = false, 1000);
    }

    public void hide() {
        // Video mode keeps the gesture area visible, so touches still reach onTouchEvent after the
        // panel closes.
        filterGesureLayout.setVisibility(isPhoto ? View.GONE : View.VISIBLE);
        setBottomAnim(false);
    }
}
