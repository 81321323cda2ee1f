/*
 * Shows a bottom sheet of collection folders for the user to pick one, plus an optional button
 * that opens a create-folder sheet instead. A caller builds it through newInstance, and onCreate
 * reads that Bundle back into fields. onViewCreated binds the list, and when no folders were
 * passed it fetches them from the API and replaces the list once they arrive. setHeight runs after
 * each list change and sizes the sheet by its row count. A picked folder is passed to the select
 * callback with false, a newly created folder with true, and the sheet dismisses itself in both
 * cases.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CollectionPageData;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

import java.util.List;

public class CollectionListSheetFragment extends RxBottomSheetDialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; renaming a key in one place without the
     * other silently leaves the field at its default.
     */
    private static final String ARGS_ARTICLE_IDS = "articleIds";

    private static final String ARGS_ARTICLE_INFO = "articleInfo";

    private static final String ARGS_CREATE_ENABLED = "createEnabled";

    private static final String ARGS_IS_MOVE = "isMove";

    private static final String ARGS_FOLDER_LIST = "folderList";

    private static final String ARGS_FULL_PAGE = "fullpage";

    private static final String ARGS_HIDEN_DEFAULT = "hidendefault";

    public NBSTraceUnit _nbs_trace;

    /**
     * Packs every option into a Bundle so the values survive fragment recreation. folderList is
     * stored only when it has data, so a null or empty list leaves the key absent, onCreate reads
     * null, and onViewCreated then loads folders from the network. The list is copied into an
     * ArrayList because putParcelableArrayList requires that type.
     */
    public static CollectionListSheetFragment newInstance(SaPageInfo sourcePageInfo, String articleIds, ArticleDetailInfo articleInfo, List<CollectionFolder> folderList, boolean enableCreate, boolean isMove, boolean fullPage, boolean hidenDefault) {
        CollectionListSheetFragment fragment = new CollectionListSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_ARTICLE_IDS, articleIds);
        args.putBoolean(ARGS_CREATE_ENABLED, enableCreate);
        args.putBoolean(ARGS_IS_MOVE, isMove);
        args.putParcelable(ARGS_ARTICLE_INFO, articleInfo);
        args.putParcelable(ARGS_ARTICLE_INFO, articleInfo);
        args.putBoolean(ARGS_FULL_PAGE, fullPage);
        args.putBoolean(ARGS_HIDEN_DEFAULT, hidenDefault);
        if (ListHelper.hasData(folderList)) {
            args.putParcelableArrayList(ARGS_FOLDER_LIST, Lists.newArrayList(folderList));
        }
        fragment.setArguments(args, sourcePageInfo);
        return fragment;
    }

    /**
     * Filled by CollectionListSheetFragment_ViewBinding during onCreateView; they are null before
     * that and after unbind.
     */
    @BindView(R.id.folder_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.title_text)
    TextView titleTv;
    @BindView(R.id.id_collection_move_create_warrper)
    View createBtn;
    @BindView(R.id.close_iv)
    ImageView ivClose;

    private String articleIds;
    private ArticleDetailInfo articleInfo;
    private boolean createEnabled;
    private boolean isMove;
    private boolean fullPage;
    private boolean hidenDefault;
    /**
     * Comes from the arguments and may be null. filterDefaultCollection removes entries from this
     * same list in place.
     */
    private List<CollectionFolder> folderList;
    /**
     * Created in initRecyclerView. setHeight and getFolderItem both read its list, so they depend
     * on initRecyclerView having run first.
     */
    private SimplePagingController controller;
    /**
     * Not stored in the Bundle, so a fragment recreated by the system has no callback until
     * setSelectCallback is called again.
     */
    private BiConsumer<CollectionFolder, Boolean> selectCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // If reading the arguments throws, the exception is logged at warning level. Fields not
        // yet read keep their defaults, and a null folderList then triggers a network load.
        try {
            Bundle args = getArguments();
            if (args != null) {
                articleIds = args.getString(ARGS_ARTICLE_IDS);
                articleInfo = args.getParcelable(ARGS_ARTICLE_INFO);
                createEnabled = args.getBoolean(ARGS_CREATE_ENABLED);
                fullPage = args.getBoolean(ARGS_FULL_PAGE);
                hidenDefault = args.getBoolean(ARGS_HIDEN_DEFAULT);
                isMove = args.getBoolean(ARGS_IS_MOVE);
                folderList = args.getParcelableArrayList(ARGS_FOLDER_LIST);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CollectionListSheetFragment", container);
        View view = inflater.inflate(R.layout.dialog_select_collection_sheet, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CollectionListSheetFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTv.setText(R.string.select_move_collection_folder);
        // The create button is shown only when createEnabled is true. The VdsAgent hook is told
        // about the new visibility after it is applied.
        int visibility = createEnabled ? View.VISIBLE : View.GONE;
        createBtn.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(createBtn, visibility);
        // Must run before loadData, because showFolderList calls controller.refreshList and would
        // fail if controller were still null.
        initRecyclerView();
        if (ListHelper.isEmpty(folderList)) {
            loadData();
        }
        // The click stream is bound to the fragment's lifecycle, so the subscription ends with it.
        // The handler is wrapped in ErrorSubscriber.log.
        RxView.clicks(createBtn)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((v) -> onClickCreateFolder()));
        ivClose.setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        // Sizes the sheet for the folders passed in. showFolderList calls this again after a
        // network load.
        setHeight();
    }
    /**
     * First stretches the dialog's bottom-sheet container to MATCH_PARENT. A posted runnable then
     * sets the real height after the view is attached to its parent.
     */
    private void setHeight() {
        // 设置高度为全屏
        Dialog bottomDialog = getDialog();
        if (bottomDialog != null) {
            View bottomSheet = bottomDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // Deferred with post so getParent returns the sheet container. The cast assumes that
            // container is laid out in a CoordinatorLayout and carries a BottomSheetBehavior.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
                final BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Base height plus one row per folder, capped at 65% of the screen height
                int sheetHeight = DisplayUtil.dip2px(parent.getContext(), 150);
                int itemHeight = DisplayUtil.dip2px(parent.getContext(), 77);
                int maxHeight = (int) (DisplayUtil.screenHeightPx(getContext()) * 0.65f);
                // Example at density 2 on a 1920 px screen: the base is 300 px, each row is 154
                // px, and the cap is 1248 px. Three folders give 300 + 462 = 762 px, which is
                // kept. Ten folders give 1840 px, which is capped to 1248. An empty list keeps the
                // 300 px base.
                if (!ListHelper.isEmpty(controller.getList())) {
                    sheetHeight += controller.getList().size() * itemHeight;
                    if (sheetHeight > maxHeight) {
                        sheetHeight = maxHeight;
                    }
                }
                params.height = sheetHeight;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);

                // The peek height equals the sheet height, so the collapsed state already shows
                // the whole computed height.
                if (behavior != null) {
                    behavior.setPeekHeight(sheetHeight);
                }
            });
        }
    }

    /**
     * Package-private. The callback must be set before the user taps a row or the create button,
     * or the choice is dropped.
     */
    void setSelectCallback(BiConsumer<CollectionFolder, Boolean> selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * Builds a vertical list in which buildModelsIndexed turns each CollectionFolder and its index
     * into a row through getFolderItem. The passed-in folders are filtered before being appended.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        controller = recyclerView.buildModelsIndexed(CollectionFolder.class, (position, folder) -> getFolderItem(position, folder));
        filterDefaultCollection(folderList);
        controller.appendList(folderList);
    }

    /**
     * Only when hidenDefault is set, this removes the first non-null folder whose folderId equals
     * DEFAULT_FOLDER_ID, mutating the given list. A null list is a no-op through
     * Stream.ofNullable, and only the first match is removed.
     */
    private void filterDefaultCollection(List<CollectionFolder> list) {
        if (hidenDefault) {
            // 隐藏默认收藏夹
            Stream.ofNullable(list)
                    .filter(collectionFolder -> collectionFolder != null && collectionFolder.folderId == CollectionPageData.DEFAULT_FOLDER_ID)
                    .findFirst()
                    .ifPresent(defaultFolder -> list.remove(defaultFolder));
        }
    }

    /**
     * Fetches the folder list through netToMain and the fragment's lifecycle binding, so the
     * response reaches showFolderList through ErrorSubscriber.toast.
     */
    private void loadData() {
        ApiHelper.getApis()
                .getCollectionFolderList()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast((response) -> {
                    showFolderList(response.data);
                }));
    }

    /**
     * A null payload leaves the list as it was. Otherwise the server's createEnabled overrides the
     * argument value, the list is replaced rather than appended, and the height is recomputed.
     */
    private void showFolderList(CollectionPageData data) {
        if (data == null) {
            return;
        }
        createEnabled = data.createEnabled;
        int visibility = createEnabled ? View.VISIBLE : View.GONE;
        createBtn.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(createBtn, visibility);
        filterDefaultCollection(data.pageContent);
        controller.refreshList(data.pageContent);
        setHeight();
    }

    /**
     * The model id is the folderId, so folder ids should be unique within the list. hidenLine is
     * true only for the last row; with four folders, position 3 hides its divider line.
     */
    private EpoxyModel getFolderItem(int position, CollectionFolder folder) {
        return new CollectionFolderItem_()
                .id(folder.folderId)
                .title(folder.title)
                .imageInfo(folder.pictUrl)
                .plaintext(folder.desc)
                .bgColor(folder.bgColor)
                .articleType(folder.articleType)
                .folderInfo(folder)
                .hidenLine(position == controller.getList().size() - 1)
                .clickListener((model, parentView, clickedView, positionInList) -> onClickFolder(model, parentView, clickedView, positionInList));
    }

    /**
     * Exceptions from the callback are logged rather than rethrown, and the sheet is dismissed
     * either way. dismissAllowingStateLoss avoids the exception dismiss() throws once the host
     * state has been saved.
     */
    private void onClickFolder(CollectionFolderItem_ model, CollectionFolderItem.Holder parentView, View clickedView, int positionInList) {
        if (selectCallback != null) {
            try {
                selectCallback.accept(model.folderInfo(), false);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "select collection folder error");
            }
        }
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses first, then opens either the full-page or the compact create sheet with the same
     * article ids and info. getFragmentManager still works at this point because the removal from
     * dismissAllowingStateLoss is committed asynchronously. The created folder reaches
     * selectCallback with true, and the field is read when the folder arrives, not when the click
     * happens.
     */
    private void onClickCreateFolder() {
        dismissAllowingStateLoss();

        if (fullPage) {
            DialogFragmentHelper.showFullCreateCollectionSheet(
                    getFragmentManager(),
                    SaDataHelper.nextSaPageInfo(this),
                    articleIds,
                    articleInfo,
                    (folder) -> {
                        if (selectCallback != null) {
                            selectCallback.accept(folder, true);
                        }
                    }
            );
        } else {
            DialogFragmentHelper.showCreateCollectionSheet(
                    getFragmentManager(),
                    SaDataHelper.nextSaPageInfo(this),
                    articleIds,
                    articleInfo,
                    (folder) -> {
                        if (selectCallback != null) {
                            selectCallback.accept(folder, true);
                        }
                    }
            );
        }

    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * Each lifecycle override reports to NBSFragmentSession. Pause is reported before super, while
     * start and resume are bracketed around the super call.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CollectionListSheetFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CollectionListSheetFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CollectionListSheetFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CollectionListSheetFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
