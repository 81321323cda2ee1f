/*
 * Shows the goods of one live room, identified by roomId, and lets the host add, reorder and
 * delete goods. Two lists share the data: controller drives the read-only list inside goodsLayout,
 * and managerController drives a draggable edit list that is visible only in edit mode. The
 * presenter's load result fills both lists through showLiveGoodsList. Saving joins the edit list's
 * goods ids into a comma string for presenter.addGoods, and addGoodsResult then copies the edit
 * list back into the read-only list. The static refreshLiveGoodsOutput lets other screens trigger
 * a reload while this screen is subscribed.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.airbnb.epoxy.OnModelClickListener;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

/**
 * Reached through the router at ROUTE_PATH, with the room id passed in the "KEY_ID" extra.
 */
@Route(path = LiveGoodsActivity.ROUTE_PATH)
public class LiveGoodsActivity extends BaseMvpActivity<LiveGoodsContract.View, LiveGoodsPresenter> implements LiveGoodsContract.View {

    @BindView(R.id.notice_word)
    TextView                        noticeWord;
    @BindView(R.id.edit_btn)
    ImageView                       editBtn;
    @BindView(R.id.edit_done)
    TextView                        editDone;
    @BindView(R.id.goods_layout)
    View                            goodsLayout;
    @BindView(R.id.goods_list)
    SimpleRecyclerView              recyclerView;
    @BindView(R.id.goods_manager)
    SimpleRecyclerView              managerRecyclerView;
    @BindView(R.id.id_livegoods_empty_ll)
    LinearLayout                    mLlGoodsEmpty;//列表为空时显示
    @BindView(R.id.id_livegoods_addgoods_tv)
    TextView                        mTvAddgoods;// 列表为空时显示的添加按钮
    @BindView(R.id.id_livegoods_addgoods_iv)
    ImageView                       mIvAddgood; //列表不为空时显示的添加按钮

    /**
     * Backs the read-only list; getList and refreshEmptyState read its data.
     */
    protected SimplePagingController         controller;
    /**
     * Backs the drag-to-reorder edit list; its top list gives the order sent to the server when
     * saving or deleting.
     */
    protected LiveGoodsManagerController managerController;
    @Autowired(name = "KEY_ID")
    String                          roomId;
    public NBSTraceUnit             _nbs_trace;
    public static final String      ROUTE_PATH             = "/live/goodslist";
    /**
     * Static, so it is shared by every instance; each emission reloads the list in every activity
     * that subscribed in bindView.
     */
    public static final Output<Boolean> refreshLiveGoodsOutput = Output.create();

    @Override
    protected LiveGoodsPresenter createPresenter() {
        return new LiveGoodsPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_livegoods_list;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initRecyclerView(recyclerView);
        initDragRecyclerView(managerRecyclerView);
        bindClicks(1000L, mIvAddgood, mTvAddgoods, editBtn, noticeWord, editDone);
        // The first load starts only after both lists are set up, because its result is written
        // into both controller and managerController.
        presenter.loadLiveGoodsList(roomId, 1, 1);
        // The subscription ends with the activity lifecycle and runs on the main thread; the
        // emitted Boolean is ignored, so any emission simply reloads the list.
        refreshLiveGoodsOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(b -> {
            presenter.loadLiveGoodsList(roomId, 1, 1);
        }));
    }

    @Override
    protected void onRxViewClick(View v) {
        switch (v.getId()) {
            case R.id.notice_word:
                // 类型 1：直播公告
                DialogFragmentHelper.showLiveEditDialog(getSupportFragmentManager(), this, roomId,
                    1, 0L, 0L, null, null);
                break;
            // Enters edit mode: the edit button and the read-only list are hidden, and the done
            // button and the draggable list are shown. Each visibility change is also reported to
            // VdsAgent.
            case R.id.edit_btn:
                editBtn.setVisibility(View.GONE);
                editDone.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(editDone, View.VISIBLE);
                goodsLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(goodsLayout, View.GONE);
                managerRecyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(managerRecyclerView, View.VISIBLE);
                break;
            // Leaves edit mode by saving the edit list's order. Ids are joined in their current
            // order, so goods 12, 7 and 30 become "12,7,30". A null or empty top list sends an
            // empty string.
            case R.id.edit_done:
                if (managerController != null) {
                    StringBuilder param = new StringBuilder();
                    Stream.ofNullable(managerController.getTopList()).forEachIndexed((index, info) -> {
                        if (index > 0) {
                            param.append(',');
                        }
                        param.append(info.goodsId);
                    });

                    // The read-only list is not updated here; addGoodsResult replaces it once the
                    // presenter answers.
                    presenter.addGoods(roomId, param.toString());
                    editBtn.setVisibility(View.VISIBLE);
                    editDone.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(editDone, View.GONE);
                    goodsLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(goodsLayout, View.VISIBLE);
                    managerRecyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(managerRecyclerView, View.GONE);
                }
                // This runs even when managerController is null. It reflects the read-only list as
                // it stands before addGoodsResult replaces it.
                refreshEmptyState();
                break;
            case R.id.id_livegoods_addgoods_iv://列表不为空时显示的添加按钮:
            case R.id.id_livegoods_addgoods_tv:// 列表为空时显示的添加按钮
                // Both add buttons, the one shown with an empty list and the one shown with items,
                // open the same goods collection screen for this room.
                RouterHelper.openLiveCollectionGoodsActivity(this, SaDataHelper.viewSaPageInfo(this), roomId);
                break;

        }
    }

    /**
     * The empty panel and the two buttons always show opposite states. With at least one item, the
     * panel is hidden and the add icon and edit button are shown. With a null or empty list, it is
     * the other way round.
     */
    private void refreshEmptyState() {
        if (getList() != null && getList().size() > 0) {
            mLlGoodsEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mLlGoodsEmpty, View.GONE);
            mIvAddgood.setVisibility(View.VISIBLE);
            editBtn.setVisibility(View.VISIBLE);
        } else {
            mLlGoodsEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mLlGoodsEmpty, View.VISIBLE);
            mIvAddgood.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
        }
    }



    /**
     * 初始化
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Pull-to-refresh clears the shown rows first and then reloads; showLiveGoodsList stops
        // the spinner.
        recyclerView.setOnRefreshListener(()->{
            controller.clearList();
            presenter.loadLiveGoodsList(roomId, 1, 1);
        });
        // Each LiveGoodsInfo becomes a row through getModel. The three string resources give the
        // loading, end-of-list and empty-list texts.
        controller = recyclerView.buildModelsIndexed(LiveGoodsInfo.class, this::getModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    }

    /**
     * Builds the edit list. Its only handled click is the delete button, which asks for
     * confirmation, drops the item and saves the remaining order at once, so no click on done is
     * needed.
     */
    protected void initDragRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        managerController =
            new LiveGoodsManagerController(this, new OnModelClickListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder>() {
                @Override
                public void onClick(LiveGoodsManagerItem_ model, LiveGoodsManagerItem.Holder parentView, View clickedView,
                                    int position) {
                    Context clickContext = clickedView.getContext();
                    // A click from a view with no context is ignored.
                    if (clickContext == null) {
                        return;
                    }
                    switch (clickedView.getId()) {
                        case R.id.del:

                            DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), null,
                                "确认删除商品吗？", true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                                    VdsAgent.lambdaOnDialogClick(dialog, which);
                                    dialog.dismiss();
                                    // Only the positive button deletes; the cancel button just
                                    // closes the dialog.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        List<LiveGoodsInfo> newList =
                                            Stream.ofNullable(managerController.getTopList()).filter(i -> i.goodsId != model.goodsId).toList();
                                        managerController.setTopList(newList);
                                        if (managerController != null) {
                                            // Uses the same comma join as the done button, now
                                            // sending the list without the deleted goods.
                                            StringBuilder param = new StringBuilder();
                                            Stream.ofNullable(managerController.getTopList()).forEachIndexed((index, info) -> {
                                                if (index > 0) {
                                                    param.append(',');
                                                }
                                                param.append(info.goodsId);
                                            });
                                            presenter.addGoods(roomId, param.toString());
                                        }
                                    }
                                }, null);
                            break;
                        default:
                            break;
                    }
                }
            });
        recyclerView.setController(managerController);
        initDragging(managerController);
    }

    private void initDragging(LiveGoodsManagerController controller) {
        // Only LiveGoodsManagerItem_ rows can be dragged, in a vertical list, and the controller's
        // own dragCallbacks handle the moves.
        EpoxyTouchHelper.initDragging(controller).withRecyclerView(managerRecyclerView).forVerticalList()
            .withTarget(LiveGoodsManagerItem_.class).andCallbacks(controller.dragCallbacks);
    }

    /**
     * 获取列表项模型
     * @param index 位置
     * @param info info
     * @return  LiveGoodsItem model
     */
    public EpoxyModel getModel(int index, LiveGoodsInfo info) {
        // Maps one LiveGoodsInfo to a row model keyed by goodsId. The number shown on the row
        // comes from info.pos. The whole info object is kept on the model so the click handler can
        // read it.
        return new LiveGoodsItem_()
            .id(info.goodsId)
            .index(String.valueOf(info.pos))
            .pic(info.picture)
            .title(info.title)
            .actType(info.actType)
            .syj(info.salePrice)
            .spj(info.marketPrice)
            .list(info.relatedArticles)
            .source(info.source)
            .showChild(info.showChild)
            .info(info)
            .clickListener((model, parentView, clickedView, position) -> {
                Context clickContext = clickedView.getContext();
                // Clicks on rows whose model or info is missing are ignored.
                if (clickContext == null || model == null || model.info == null) {
                    return;
                }
                final LiveGoodsInfo info1 = model.info;
                switch (clickedView.getId()) {
                    case R.id.goods_notes://商品说明
                        // Type 2 opens the goods note dialog with this goods' id, picture and
                        // title; type 1 is used for the room notice.
                        DialogFragmentHelper.showLiveEditDialog(getSupportFragmentManager(), this, roomId,
                            2, info1.goodsId, 0L, info1.picture, info1.title);
                        break;
                    case R.id.goods_link_article://关联文章
                        DialogFragmentHelper.showLinkArticleDialog(getSupportFragmentManager(), this, roomId, info1.goodsId,
                            (goodsId, newlist) -> {
                                Stream.ofNullable(getList()).forEach(i -> {
                                    if (i != null && i.goodsId == goodsId) {
                                        i.relatedArticles = newlist;
                                        if (ListHelper.hasData(newlist)) {
                                            i.showChild = true;
                                        } else {
                                            i.showChild = false;
                                        }
                                        controller.requestModelBuild();
                                    }
                                });
                            });
                        break;
                    case R.id.goods_child_btn://根据是夸展开
                        // Acts as an accordion: the clicked goods toggles open or closed, and
                        // every other row closes. Setting the page list again with the same list
                        // makes the controller redraw.
                        Stream.ofNullable(getList()).forEach(i -> {
                            if (i != null && i.goodsId == info1.goodsId) {
                                i.showChild = !i.showChild;
                            } else {
                                i.showChild = false;
                            }
                        });
                        controller.setPageList(controller.getList(), LoadMoreState.HIDE);
                        break;
                    default: {
                        // Only an empty source, "xhs" and "mall" pass this check. "xhs" opens the
                        // detail page by goodsId, and "mall" opens it by mallParams itemId and
                        // distributor id. An empty source passes but opens nothing. Any other
                        // source shows the upgrade message.
                        if (TextUtils.isEmpty(info1.source) || TextUtils.equals("xhs", info1.source)
                            || TextUtils.equals("mall", info1.source)) {
                            if (TextUtils.equals("xhs", info1.source)) {
                                RouterHelper.openXhsGoodsDetail(clickContext, SaDataHelper.viewSaPageInfo(this), String.valueOf(info1.goodsId),"14");
                            } else if (TextUtils.equals("mall", info1.source)) {
                                RouterHelper.openShopGoodsDetailActivity(clickContext, SaDataHelper.viewSaPageInfo(this), String.valueOf(info1.mallParams.itemId),
                                    info1.mallParams.distributorId,1);
                            }

                        } else {
                            showMsg("当前版本不支持，请升级最新版本");
                        }

                        break;
                    }
                }

            });

    }

    /**
     * Returns the read-only list's data, which the row click handlers and refreshEmptyState read.
     */
    public List<LiveGoodsInfo> getList() {
        return controller.getList();
    }

    @Override
    public void showErrorView(CharSequence errorText, int errorLevel) {

    }

    @Override
    public void showLiveGoodsList(PageData<LiveGoodsInfo> pageData, int roomType) {
        // A successful load fills both lists with the same pageContent, stops the refresh spinner
        // and updates the empty state.
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);//停止正在刷新动画
        controller.setPageList(pageData.pageContent, LoadMoreState.HIDE);
        managerController.setTopList(pageData.pageContent);
        refreshEmptyState();
    }

    @Override
    public void addGoodsResult(String s) {
        // After a save, the server's message is shown, and the read-only list takes the edit
        // list's order.
        dismissLoading();
        showMsg(s);
        controller.setPageList(managerController.getTopList(), LoadMoreState.HIDE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation step is measured.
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
        // Each lifecycle override below wraps its super call with NBS begin and end hooks.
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
        // onStop reports the stop before calling super and has no end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
