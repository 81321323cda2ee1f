/*
 * Shows the articles of one collection folder in a two-column staggered grid with pull-to-refresh
 * and endless paging. It asks the presenter for pages and receives them through the view callbacks
 * below. mOpType chooses between a browse screen, where an owner can enter edit mode to move or
 * remove selected articles, and a picker mode that adds the selection to mToFloderId. bindView
 * sets things up in order: canEdit from the route fields, then the grid and controller, then the
 * loading helper, then the first load. The controller holds the list and the selected ids and
 * reports the selection count back, loadingHelpers tracks paging, and exposureNum records which
 * items have already been reported as seen.
 */
package com.lanridex.android.module.collection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SnackBarUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionDetail;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResGoodsInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.module.home.my.collection.MyCollectionFragment;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Set;

/**
 * <p>
 * 收藏列表
 */
@Route(path = CollectionArticleActivity.ROUTE_PATH)
public class CollectionArticleActivity
    extends BaseMvpActivity<CollectionListContract.View, CollectionListPresenter>
    implements CollectionListContract.View {

  /**
   * Value of mOpType for the picker layout: edit mode is forced on, refresh is off, and the add
   * button sends the selection to mToFloderId instead of opening the move sheet.
   */
  public static final int TYPE_SELECT_DEFAULT = 1;
  public static final String KEY_FOLDER_ID = "folderId";
  public static final String KEY_FOLDER_INFO = "folderInfo";
  public static final String KEY_USER_ID = "userId";
  public static final String ROUTE_PATH = "/my/collection/article";
  public static final String KEY_TO_FLODERID = "toFloderID";
  public static final String KEY_TYPE = "type";
  public NBSTraceUnit _nbs_trace;
  /**
   * canEdit requires this to be positive, so a folderId of 0 never allows editing whoever the user
   * is.
   */
  @Autowired(name = KEY_FOLDER_ID)
  long folderId;
  @Autowired(name = KEY_FOLDER_INFO)
  CollectionFolder folderInfo;

  /**
   * Empty, or equal to the signed-in user, counts as the viewer's own folder in canEdit. It is
   * also sent with every list request and used as the share's source uid.
   */
  @Autowired(name = KEY_USER_ID)
  String userId;
  @Autowired(name = KEY_TYPE)
  int mOpType;

  /**
   * Read only in picker mode, where moveSelected passes it as the third argument to
   * presenter.addToFolder.
   */
  @Autowired(name = KEY_TO_FLODERID)
  long mToFloderId;

  @BindView(R.id.id_collection_title_default)
  TextView mTvTitleDefault;

  @BindView(R.id.id_collection_select_default_desc_tv)
  TextView mTvSelectDefaultDesc;

  @BindView(com.luck.picture.lib.R.id.back)
  View backBtn;

  @BindView(R.id.id_collection_edit_warrper_ll)
  View mEditWarrper;

  @BindView(R.id.edit_btn)
  View editBtn;

  @BindView(R.id.search_result_list)
  SimpleRecyclerView recyclerView;

  @BindView(R.id.warrper)
  ViewGroup warrperView;

  @BindView(R.id.edit_btns_group)
  Group editGroup;

  @BindView(R.id.id_collection_add_tv)
  TextView tvAdd;

  @BindView(R.id.id_collection_edit_iv)
  ImageView mIvShare;

  @BindView(R.id.id_collection_other_edit_iv)
  ImageView mIvOtherShare;

  @BindView(R.id.collection_list_bottom_box)
  View bottomBox;

  @BindView(R.id.collection_list_move)
  TextView moveBtn;

  @BindView(R.id.collection_list_remove)
  TextView removeBtn;

  @BindView(R.id.collection_list_select_all)
  View selectAllBtn;

  @BindView(R.id.delete_btn)
  View deleteBtn;

  @BindView(R.id.modify_btn)
  View modifyBtn;

  @BindView(R.id.collection_list_select_count)
  TextView selectCountTv;

  @BindView(R.id.complete_btn)
  View completeBtn;

  @BindView(R.id.id_collection_empty_tv)
  TextView empty;

  @BindView(R.id.id_add_article_tv)
  TextView mTvAddArticle;

  private StaggeredGridLayoutManager layoutManager;

  private RxEndlessLoadingHelpers loadingHelpers;
  protected CollectionArticleController controller;
  private ShareContent shareContent;

  /**
   * Highest adapter position already reported for exposure; -1 means nothing has been reported
   * yet. Pull-to-refresh resets it so the reloaded first page is reported again.
   */
  private int exposureNum = -1;

  /**
   * Rebuilt only when page 1 carries share content with a defaultInfo, and otherwise kept from
   * earlier loads; the share dialog uses it as the chat info.
   */
  private CollectionFolderSimpleInfo simpleInfo;

  /**
   * Request code for the folder editor opened from the share dialog. onActivityResult closes this
   * screen when that editor reports isDelete.
   */
  private int REQUEST_CODE_EDIT = 100;
  /**
   * Set once in bindView. switchEditMode checks it first and, when it is false, hides the edit bar
   * and returns before changing any edit state.
   */
  private boolean canEdit;

  @Override
  protected CollectionListPresenter createPresenter() {
    return new CollectionListPresenter();
  }

  @Override
  public void showErrorView(CharSequence message, int imageRes) {
    dismissLoading();
    updateSelectedCount(0, false);
    empty.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(empty, View.VISIBLE);
    mTvSelectDefaultDesc.setVisibility(View.INVISIBLE);
    VdsAgent.onSetViewVisibility(mTvSelectDefaultDesc, View.INVISIBLE);
  }

  @Override
  public void hideErrorView() {
    empty.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(empty, View.GONE);
  }

  @Override
  public void onBackPressed() {
    if (mOpType == TYPE_SELECT_DEFAULT) {
      super.onBackPressed();
    } else {
      if (controller != null && controller.isEditMode()) {
        switchEditMode(false);
      } else {
        super.onBackPressed();
      }
    }
  }

  @Override
  public void showCollectionArticle(CollectionDetail folderDetail, int pageNo) {
    ErrorNoticeUIHelper.removeErrorUI(warrperView);
    dismissLoading();
    hideErrorView();
    // bindView never calls switchEditMode, so the first response is where the toolbar is first set
    // up for canEdit. Later responses keep the controller's current mode.
    switchEditMode(controller.isEditMode());
    if (pageNo == 1 && folderDetail != null) { // 刷新首页
      shareContent = folderDetail.shareContent;
      if (shareContent != null && shareContent.defaultInfo != null) {
        simpleInfo =
            new CollectionFolderSimpleInfo(
                folderDetail.nick,
                folderDetail.title,
                folderDetail.total,
                folderId + "",
                folderDetail.uid);
      }
      controller.setCollectionFolderSimpleInfo(folderDetail);
      // Keeps the folder passed in by the route in step, so the editor opened from the share
      // dialog starts with the latest title and privacy flag.
      if (folderInfo != null) {
        folderInfo.title = folderDetail.title;
        folderInfo.isPrivate = folderDetail.isPrivate;
      }
    }
    logger.log(
        Logger.Level.I,
        "showCollectionList: folderId={0}; pageNo={1}",
        folderId,
        pageNo);
    // A null response or an empty pageContent goes to loadFailed. That shows the empty view for
    // page 1 and a retry footer for later pages.
    if (folderDetail == null || !ListHelper.hasData(folderDetail.pageContent)) {
      logger.log(Logger.Level.I, "数据为空: pageData={0}", folderDetail);
      loadFailed(pageNo);
      return;
    }
    recyclerView.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
    // A response without page info counts as the last page, with 0 as the next page number.
    int nextPageNo = 0;
    boolean isLastPage = true;
    if (folderDetail.page != null) {
      nextPageNo = folderDetail.page.nextPageNo;
      isLastPage = folderDetail.page.lastPage();
    }
    controller.appendList(folderDetail.pageContent, pageNo, isLastPage);
    loadingHelpers.reset(nextPageNo);
    if (pageNo == 1) {
      // On first-page loads, exposure is reported after 500 ms, which gives the grid time to lay
      // out before the last visible position is read.
      recyclerView.postDelayed(() -> setExposureList(), 500);
    }
  }

  /**
   * Reports the items from exposureNum up to one before the last visible position. Example: on the
   * first call with last visible 5, positions 0..4 are reported and 5 is stored. A later idle at 9
   * reports 5..8 and stores 9. Scrolling back to 7 then reports nothing.
   */
  private void setExposureList() {
    if (layoutManager == null || controller == null) {
      return;
    }
    int lastPosition = ArticleListFragment.findLastVisibleItemPosition(layoutManager);
    if (lastPosition > exposureNum) {
      SaDataHelper.onStarAdExposure(
          controller,
          exposureNum == -1 ? (exposureNum + 1) : exposureNum,
          lastPosition - 1);
      exposureNum = lastPosition;
    }
  }

  @Override
  public void removeDeletedItems(Set<Long> deleteList) {
    controller.removeItems(deleteList);
    controller.clearSelectedSet();
    onListEmpty();
    // In browse mode this activity also subscribes to this output in bindView.
    MyCollectionFragment.folderChangedOutput.modify(folderId);
  }

  /**
   * Called after local removals. When the controller's list is now empty it shows the empty view
   * and zeroes the counter.
   */
  private void onListEmpty() {
    if (!ListHelper.hasData(controller.getList())) {
      showErrorView("", 0);
      updateSelectedCount(0, false);
    }
  }

  @Override
  public void onDeleteFolderSuccess(String msg) {
    showMsg(msg);
    MyCollectionFragment.folderChangedOutput.modify(folderId);
    finish();
  }

  @Override
  public void onMoveToFolderSuccess(Set<Long> moveList, CollectionFolder newFolder) {
    if (newFolder == null) {
      showMsg(R.string.move_to_failed);
    } else {
      // The snackbar action opens the target folder's list for the signed-in user.
      SnackBarUtils.showCollectionSuccessNotice(
          this,
          newFolder.title,
          v -> {
            VdsAgent.lambdaOnClick(v);
            RouterHelper.openCollectionList(
                this,
                SaDataHelper.nextSaPageInfo(this),
                newFolder.folderId,
                newFolder,
                UserHelper.getInstance().getUserId());
          });
    }
    if (ListHelper.hasData(moveList)) {
      controller.removeItems(moveList);
      controller.clearSelectedSet();
      onListEmpty();
      MyCollectionFragment.folderChangedOutput.modify(folderId);
    }
  }

  @Override
  public void onAddFolderSuccess(String msg, long folderId, Set<Long> deleteList) {
    dismissLoading();
    MyCollectionFragment.folderChangedOutput.modify(this.folderId);
    if (folderId == 0) {
      updateArticleList(deleteList);
      onListEmpty();
    } else {
      showMsg("已将选中内容加入专辑");
      finish();
    }
  }

  private void updateArticleList(Set<Long> idsList) {
    // Does nothing for a null or empty set, or before the controller exists.
    if (ListHelper.hasData(idsList) && controller != null) {
      controller.removeItems(idsList);
    }
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    String loginUserId = UserHelper.getInstance().getUserId();
    // Example: another user's folder 42 gives false; no userId with folder 42 gives true; folder 0
    // always gives false.
    canEdit =
        (TextUtils.isEmpty(userId) || TextUtils.equals(userId, loginUserId)) && folderId > 0;

    editGroup.setVisibility(View.GONE);
    bottomBox.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(bottomBox, View.GONE);
    selectAllBtn.setSelected(false);
    selectCountTv.setText(getString(R.string.selected_count_article, 0));
    removeBtn.setEnabled(false);
    initRecyclerView();
    initLoading();
    // The full-screen loader is used only for page 1; loadPage shows a footer spinner for later
    // pages.
    loading("", true);
    loadPage(1);

    // 监听文章列表操作
    ArticleDetailInfo.articleOutput
        .valueChange()
        .compose(bindToLifecycle())
        .subscribe(
            ErrorSubscriber.log(copy -> copy.ifPresent(it -> controller.resetArticleInfoItem(it))));
    bindClicks(1000,
        editBtn,
        modifyBtn,
        deleteBtn,
        completeBtn,
        selectAllBtn,
        removeBtn,
        moveBtn,
        mTvAddArticle,
        tvAdd,
        mIvShare,
        mIvOtherShare);
    if (mOpType == TYPE_SELECT_DEFAULT) {
      showSelectDefaultCollection();
    } else {
      // The header row is turned on only outside picker mode.
      controller.setIsAddHeader(true);
      // Any folder change, including the ones this screen publishes, hides the picker hint and
      // reloads page 1 on the main thread.
      MyCollectionFragment.folderChangedOutput.valueChange()
          .compose(bindToLifecycle())
          .compose(PaiRxScheduler.toMain())
          .subscribe(
              ErrorSubscriber.log(
                  it -> {
                    mTvSelectDefaultDesc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mTvSelectDefaultDesc, View.GONE);
                    loadPage(1);
                  }));
    }
  }

  /**
   * Forces the picker layout: edit mode on, refresh off, only the add action in the bottom box,
   * and the picker title and hint shown. It also sets the text shown when no candidates are left.
   */
  private void showSelectDefaultCollection() {
    controller.setEditMode(true);
    recyclerView.setRefreshEnabled(false);
    moveBtn.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(moveBtn, View.GONE);
    removeBtn.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(removeBtn, View.GONE);
    tvAdd.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(tvAdd, View.VISIBLE);
    mTvTitleDefault.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(mTvTitleDefault, View.VISIBLE);
    mTvSelectDefaultDesc.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(mTvSelectDefaultDesc, View.VISIBLE);
    editBtn.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(editBtn, View.GONE);
    bottomBox.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(bottomBox, View.VISIBLE);
    empty.setText("你收藏的笔记都已添加在专辑中啦");
  }

  @Override
  protected void onRxViewClick(View v) {
    switch (v.getId()) {
      case R.id.edit_btn:
        switchEditMode(true);
        break;
      case R.id.id_collection_add_tv:
        if (mOpType == TYPE_SELECT_DEFAULT) {
          moveSelected();
        }
        break;
      case R.id.complete_btn:
        switchEditMode(false);
        break;
      case R.id.collection_list_move:
        moveSelected();
        break;
      case R.id.id_add_article_tv:
        if (folderId >= 0) {
          // Opens the collection list with 0, no folder info, TYPE_SELECT_DEFAULT and this
          // folderId as the last argument.
          RouterHelper.openCollectionList(
              this,
              SaDataHelper.nextSaPageInfo(this),
              0,
              null,
              UserHelper.getInstance().getUserId(),
              TYPE_SELECT_DEFAULT,
              folderId);
        } else {
          showMsg("不支持添加笔记");
        }
        break;
      case R.id.collection_list_remove:
        // Removal goes through presenter.addToFolder with this folderId and 0 as its second and
        // third arguments. The same selected set is passed along so those ids can be dropped
        // afterwards.
        Set<Long> removeSet = controller.getSelectedSet();
        if (ListHelper.isEmpty(removeSet)) {
          return;
        }
        CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder();
        builder
            .title("提示")
            .content("确定移除这" + removeSet.size() + "篇笔记吗?")
            .okText("确定")
            .cancelText("取消");
        DialogFragmentHelper.showNoticeDialogFragment(
            getSupportFragmentManager(),
            builder,
            v1 -> {
              loading("", false);
              // The ids are joined when OK is tapped, so a selection changed while the dialog was
              // open would be sent as it is then. removeSet, however, is the set captured when the
              // dialog opened.
              presenter.addToFolder(getSelectArticleIds(), folderId, 0, removeSet);
            },
            null);
        break;
      case R.id.id_collection_other_edit_iv:
      case R.id.id_collection_edit_iv:
        // shareContent comes only from page 1, so taps before that page arrives do nothing.
        if (shareContent != null) {
          ShareDataInfo defaultInfo = new ShareDataInfo();
          defaultInfo
              .setFromUid(userId)
              .setShowChat(true)
              .setChatInfo(simpleInfo)
              .setShareFrom(15);
          DialogFragmentHelper.showCollectionShareBottomDialog(
              getSupportFragmentManager(),
              defaultInfo,
              shareContent,
              getScreenName(),
              getReferrerArea(),
              v2 -> {
                RouterHelper.openCollectionEditorActivity(
                    this,
                    folderInfo,
                    false,
                    REQUEST_CODE_EDIT,
                    SaDataHelper.nextSaPageInfo(this));
              });
        }
        break;
      default:
        break;
    }
  }

  /**
   * Builds the two-column grid and the controller. The controller reports selection changes
   * through updateSelectedCount, and exposure is reported each time scrolling settles.
   */
  private void initRecyclerView() {
    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    controller = new CollectionArticleController(this, this::updateSelectedCount);
    recyclerView.setController(controller);
    recyclerView.addItemDecoration(
        new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_8), 2));
    recyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              setExposureList();
            }
          }
        });
  }

  /**
   * Page 1 relies on pull-to-refresh or the full-screen loader, so only later pages show the
   * controller's footer spinner.
   */
  private void loadPage(int pageNo) {
    if (pageNo > 1) {
      controller.showLoading();
    }
    presenter.loadCollectionArticleList(folderId, userId, pageNo);
  }

  @Override
  public void onMainApiError(String msg, Throwable e) {
    dismissLoading();
    if (ListHelper.isEmpty(controller.getList()) && e != null) {
      ErrorNoticeUIHelper.showErrorUI(
          getContext(),
          warrperView,
          e,
          () -> {
            loading("", true);
            loadPage(1);
          });
    }
  }

  private void initLoading() {
    // A refresh pauses endless loading and resets exposure, so the reloaded page 1 is treated as a
    // fresh start.
    recyclerView.setOnRefreshListener(
        () -> {
          loadingHelpers.pause();
          exposureNum = -1;
          loadPage(1);
        });
    loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
    // Paused straight away; showCollectionArticle later calls reset with the server's next page
    // number.
    loadingHelpers.pause();
    loadingHelpers
        .requestPage()
        .subscribe(ErrorSubscriber.log((Integer page) -> loadPage(page)));
    // The end signal switches the footer to its last-page state, or hides it.
    loadingHelpers
        .isEnd()
        .subscribe(
            ErrorSubscriber.log((Boolean last) -> {
              if (last) {
                controller.lastPage();
              } else {
                controller.loadingState(LoadMoreState.HIDE);
              }
            }));
  }

  /**
   * In picker mode the selection is added straight into mToFloderId. Otherwise a sheet chooses the
   * target folder. If the sheet reports isAdd, onMoveToFolderSuccess runs with the current
   * selection. If it does not, choosing the current folder is refused and any other folder goes to
   * presenter.moveToFolder.
   */
  private void moveSelected() {
    String articleIds = getSelectArticleIds();
    // Null means nothing is selected.
    if (articleIds == null) {
      return;
    }
    if (mOpType == TYPE_SELECT_DEFAULT) {
      loading("", false);
      presenter.addToFolder(articleIds, 0, mToFloderId, controller.getSelectedSet());
    } else {
      DialogFragmentHelper.showMoveToCollectionFolderListSheet(
          getSupportFragmentManager(),
          SaDataHelper.nextSaPageInfo(this),
          articleIds,
          (newFolder, isAdd) -> {
            if (newFolder == null) {
              showMsg(R.string.move_to_failed);
              return;
            }
            if (isAdd) {
              onMoveToFolderSuccess(controller.getSelectedSet(), newFolder);
            } else {
              if (newFolder.folderId == folderId) {
                showMsg(R.string.move_to_same);
              } else {
                presenter.moveToFolder(articleIds, controller.getSelectedSet(), newFolder);
              }
            }
          });
    }
  }

  /**
   * Joins the selected ids with commas and no spaces, in the set's iteration order. Example: ids
   * 12 then 7 give 12,7. Returns null when nothing is selected, which callers use to stop.
   */
  private String getSelectArticleIds() {
    Set<Long> changedList = controller.getSelectedSet();
    if (ListHelper.isEmpty(changedList)) {
      return null;
    }
    StringBuilder articleIds = new StringBuilder();
    Stream.ofNullable(changedList)
        .forEachIndexed(
            (i, id) -> {
              if (i > 0) {
                articleIds.append(',');
              }
              articleIds.append(id);
            });
    return articleIds.toString();
  }

  /**
   * Without canEdit, the edit bar is hidden and the other-share icon may appear. In picker mode
   * the picker layout is reapplied. Otherwise the toolbar, refresh and bottom box switch between
   * edit and browse, and the controller's mode is set last.
   */
  private void switchEditMode(boolean editing) {
    if (!canEdit) {
      // Example: viewing another user's folder 42 shows the share icon, while folder 0 shows
      // nothing.
      if (!TextUtils.equals(userId, UserHelper.getInstance().getUserId())
          && folderId > 0) {
        mIvOtherShare.setVisibility(View.VISIBLE);
      }
      mEditWarrper.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mEditWarrper, View.GONE);
      return;
    } else {
      mIvOtherShare.setVisibility(View.GONE);
      mEditWarrper.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mEditWarrper, View.VISIBLE);
    }
    if (mOpType == TYPE_SELECT_DEFAULT) {
      showSelectDefaultCollection();
      return;
    }

    if (editing) {
      recyclerView.setRefreshEnabled(false);
      mTvAddArticle.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mTvAddArticle, View.VISIBLE);
      editGroup.setVisibility(View.VISIBLE);
      backBtn.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(backBtn, View.GONE);
      editBtn.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(editBtn, View.GONE);
      mIvShare.setVisibility(View.GONE);
      bottomBox.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(bottomBox, View.VISIBLE);
    } else {
      recyclerView.setRefreshEnabled(true);
      mTvAddArticle.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mTvAddArticle, View.GONE);
      backBtn.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(backBtn, View.VISIBLE);
      editGroup.setVisibility(View.GONE);
      editBtn.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(editBtn, View.VISIBLE);
      bottomBox.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(bottomBox, View.GONE);
      mIvShare.setVisibility(View.VISIBLE);
      // Leaving edit mode zeroes the counter, which also disables move and remove.
      updateSelectedCount(0, false);
    }
    controller.setEditMode(editing);
  }

  /**
   * Also the controller's selection callback. Any count above zero enables move and remove and
   * shows move, remove and add as active; zero greys all three. tvAdd is only recoloured here and
   * is never disabled.
   */
  private void updateSelectedCount(int count, boolean selectedAll) {
    selectCountTv.setText(getString(R.string.selected_count_article, count));
    boolean enabled = count > 0;
    if (enabled) {
      moveBtn.setBackgroundResource(R.drawable.bg_profile_tag_selected);
      moveBtn.setTextColor(getResources().getColor(R.color.tv_profile_tag));
      removeBtn.setBackgroundResource(R.drawable.bg_log_btn);
      removeBtn.setTextColor(getResources().getColor(R.color.white));
      tvAdd.setBackgroundResource(R.drawable.bg_log_btn);
      tvAdd.setTextColor(getResources().getColor(R.color.white));
    } else {
      moveBtn.setBackgroundResource(R.drawable.bg_dark_gray);
      moveBtn.setTextColor(getResources().getColor(R.color.color_4d262626));
      removeBtn.setBackgroundResource(R.drawable.bg_dark_gray);
      removeBtn.setTextColor(getResources().getColor(R.color.color_4d262626));
      tvAdd.setBackgroundResource(R.drawable.bg_dark_gray);
      tvAdd.setTextColor(getResources().getColor(R.color.color_4d262626));
    }
    removeBtn.setEnabled(enabled);
    moveBtn.setEnabled(enabled);
    selectAllBtn.setSelected(selectedAll);
  }

  @Override
  public void showCollectionList(PageData<ResGoodsInfo> data, int pageNo) {

  }

  /**
   * For later pages the items stay, paging pauses and the footer offers a retry of the same page
   * number. For page 1 the grid is hidden and the empty view shown.
   */
  private void loadFailed(int pageNo) {
    dismissLoading();
    recyclerView.setRefreshing(false);
    if (pageNo > 1) {
      hideErrorView();
      loadingHelpers.pause();
      loadingHelpers.loadingFinish(false);
      controller.loadingFailed(v -> {
        VdsAgent.lambdaOnClick(v);
        loadPage(pageNo);
      });
    } else {
      recyclerView.setVisibility(View.INVISIBLE);
      VdsAgent.onSetViewVisibility(recyclerView, View.INVISIBLE);
      showErrorView(getString(R.string.collections_empty), R.mipmap.error_not_found);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result from the editor request with isDelete true closes this screen.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT) {
      if (data.getBooleanExtra("isDelete", false)) {
        finish();
      }
    }
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_collection_list;
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected boolean isVisibilityStatusBar() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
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
}
