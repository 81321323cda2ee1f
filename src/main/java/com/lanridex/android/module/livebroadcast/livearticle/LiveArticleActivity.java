/*
 * Shows a live room's article list and lets the host reorder or remove articles in a second,
 * draggable list. bindView sets up both lists, the click handlers and a shared refresh signal,
 * then asks the presenter for the first load. The presenter answers through showLiveArticleList,
 * which gives the same items to the display controller and to the manager controller. Saving or
 * deleting sends the manager list's article ids as one comma-separated string through addArticle.
 * addArticleResult then copies the manager list back into the displayed list.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyTouchHelper;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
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
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 直播间-文章列表
 */
@Route(path = LiveArticleActivity.ROUTE_PATH)
public class LiveArticleActivity extends BaseMvpActivity<LiveArticleContract.View, LiveArticlePresenter> implements LiveArticleContract.View {

    /**
     * 路由path
     */
    public final static String ROUTE_PATH = "/live/articlelist";
    /**
     * This field is static, so a value emitted here from anywhere makes every open instance of
     * this activity reload its list.
     */
    public final static Output<Boolean> refreshLiveArticleOutput = Output.create();

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.notice_word)
    TextView noticeWord;

    @BindView(R.id.add_btn)
    ImageView addBtn;

    @BindView(R.id.edit_layout)
    View editLayout;

    @BindView(R.id.edit_btn)
    ImageView editBtn;

    @BindView(R.id.edit_done)
    TextView editDone;

    @BindView(R.id.article_layout)
    View articleLayout;

    @BindView(R.id.article_list)
    SimpleRecyclerView recyclerView;

    @BindView(R.id.empty_layout)
    View emptyLayout;

    /**
     * Drives the displayed list; it is created in initRecyclerView and stays null until bindView
     * runs.
     */
    protected SimplePagingController controller;

    @BindView(R.id.article_manager)
    SimpleRecyclerView managerRecyclerView;

    /**
     * Holds the editable copy of the list (its top list), which drag, delete and save all work on;
     * it is created in initDragRecyclerView.
     */
    protected LiveArticleManagerController managerController;

    /**
     * Set from the "KEY_ID" intent extra and left unchanged when that extra is absent; it is
     * passed to every presenter call and dialog here.
     */
    @Autowired(name = "KEY_ID")
    String roomId;

    @Override
    protected LiveArticlePresenter createPresenter() {
        return new LiveArticlePresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_livearticle_list;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // The handlers below and showLiveArticleList use both controllers, so the list setup that
        // creates them has to come first.
        initRecyclerView(recyclerView);
        initDragRecyclerView(managerRecyclerView);

        // Each button ignores repeat taps within one second, and bindToLifecycle ends the
        // subscription along with the activity's lifecycle.
        RxView.clicks(noticeWord)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> DialogFragmentHelper.showLiveEditDialog(getSupportFragmentManager(), this, roomId, 1, 0, 0, null, null)));

        RxView.clicks(addBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> RouterHelper.openLiveCollectionActivity(this, SaDataHelper.viewSaPageInfo(this), roomId)));

        // Edit mode opens only when the manager list has items; it hides the normal list and shows
        // the draggable one. Each setVisibility call is mirrored to VdsAgent, so keep those pairs
        // together when changing visibility.
        RxView.clicks(editBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    if (ListHelper.hasData(managerController.getTopList())) {
                        editBtn.setVisibility(View.GONE);
                        editDone.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(editDone, View.VISIBLE);
                        articleLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(articleLayout, View.GONE);
                        managerRecyclerView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(managerRecyclerView, View.VISIBLE);

                    }

                }));
        // Saving joins the manager list's ids in their current, possibly dragged, order; for
        // example ids 12, 7 and 30 become "12,7,30". It sends them through addArticle and switches
        // back to the normal view, and the displayed list is updated later in addArticleResult.
        RxView.clicks(editDone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {

                    if (managerController != null) {
                        StringBuilder builder = new StringBuilder();
                        // A null top list gives an empty stream, so an empty id string is sent.
                        Stream.ofNullable(managerController.getTopList())
                                .forEachIndexed((i, info) -> {
                                    if (i > 0) {
                                        builder.append(',');
                                    }
                                    builder.append(info.articleId);
                                });
                        presenter.addArticle(roomId, builder.toString());
                        editBtn.setVisibility(View.VISIBLE);
                        editDone.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(editDone, View.GONE);
                        articleLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(articleLayout, View.VISIBLE);
                        managerRecyclerView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(managerRecyclerView, View.GONE);
                    }
                }));

        //刷新数据
        refreshLiveArticleOutput.valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(b -> {
                    // Uses the same request as the first load below, so an outside refresh behaves
                    // like reopening the page.
                    presenter.loadLiveArticleList(roomId, 1, 1);
                }));

        presenter.loadLiveArticleList(roomId, 1, 1);
    }


    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // Pull-to-refresh empties the list first and then reloads; the result comes back through
        // showLiveArticleList.
        recyclerView.setOnRefreshListener(() -> {
            controller.clearList();
            presenter.loadLiveArticleList(roomId, 1, 1);
        });

        // getModel turns each LiveArticleInfo into a row, using its position in the list.
        controller = recyclerView.buildModelsIndexed(LiveArticleInfo.class, this::getModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    }

    protected void initDragRecyclerView(SimpleRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // Clicks on manager rows only act on the delete button, which asks for confirmation first.
        managerController = new LiveArticleManagerController(this, (item, holder, view, pos) -> {

            if (view.getContext() == null) {
                return;
            }

            int viewId = view.getId();
            if (viewId == R.id.del) {
                DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
                        null,
                        "确认删除笔记吗？",
                        true,
                        R.string.confirm,
                        R.string.cancel,
                        (di, i) -> {
                            VdsAgent.lambdaOnDialogClick(di, i);
                            di.dismiss();
                            // On confirm, the item is removed from the manager list by articleId
                            // and the remaining ids are saved at once, without waiting for the
                            // done button. If nothing remains, an empty string is sent.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                List<LiveArticleInfo> list = Stream.ofNullable(managerController.getTopList())
                                        .filter(info -> info.articleId != item.articleId)
                                        .toList();

                                managerController.setTopList(list);

                                if (managerController != null) {
                                    StringBuilder builder = new StringBuilder();
                                    Stream.ofNullable(managerController.getTopList())
                                            .forEachIndexed((i1, info) -> {
                                                if (i1 > 0) {
                                                    builder.append(',');
                                                }
                                                builder.append(info.articleId);
                                            });
                                    presenter.addArticle(roomId, builder.toString());
                                }
                            }
                        }, null);
            }
        });

        recyclerView.setController(managerController);
        // Dragging is set up only after the controller is attached to the recycler view.
        initDragging(managerController);
    }

    private void initDragging(LiveArticleManagerController controller) {
        // Only LiveArticleManagerItem_ rows can be dragged, and only vertically; the controller's
        // dragCallbacks handle the moves.
        EpoxyTouchHelper.initDragging(controller)
                .withRecyclerView(managerRecyclerView)
                .forVerticalList()
                .withTarget(LiveArticleManagerItem_.class)
                .andCallbacks(controller.dragCallbacks);

    }

    /**
     * Builds one row for an article. The shown number is position plus one, so the first row reads
     * "1", and a missing user leaves avatar, honor picture and nick null. Clicks are dispatched by
     * the id of the tapped view.
     */
    public EpoxyModel getModel(int position, LiveArticleInfo info) {
        String avatar = null;
        String honorpic = null;
        String nick = null;
        UserPageInfo user = info.user;
        if (user != null) {
            avatar = user.avatar;
            honorpic = user.honorPic;
            nick = user.nick;
        }
        // The article id becomes the model id, which Epoxy expects to be unique within the list.
        LiveArticleItem epoxyModel = new LiveArticleItem_()
                .id(info.articleId)
                .index(String.valueOf(position + 1))
                .pic(info.picture)
                .title(info.title)
                .avatar(avatar)
                .honorpic(honorpic)
                .nick(nick)
                .list(info.relatedGoods)
                .info(info)
                .clickListener((item, holder, view, pos) -> {

                    // Clicks that have no context, no item or no info are ignored.
                    if (view.getContext() == null) {
                        return;
                    }

                    if (item == null || item.info == null) {
                        return;
                    }

                    LiveArticleInfo liveArticleInfo = item.info;

                    int viewId = view.getId();
                    // Linking goods opens a dialog. Its callback stores the returned goods on the
                    // matching article in the displayed list and rebuilds the models.
                    if (viewId == R.id.article_link_goods) {
                        DialogFragmentHelper.showLinkGoodsDialog(getSupportFragmentManager(), this, roomId, liveArticleInfo.articleId, (articleId, goods) -> {
                            Stream.ofNullable(getList()).forEach(info1 -> {
                                if (info1 != null) {
                                    if (info1.articleId == articleId) {
                                        info1.relatedGoods = goods;
                                        controller.requestModelBuild();
                                    }
                                }
                            });
                        });
                    } else if (viewId == R.id.article_notes) {
                        // Notes open the same edit dialog as the notice word, but with 3 instead
                        // of 1 and with this article's id, picture and title.
                        DialogFragmentHelper.showLiveEditDialog(getSupportFragmentManager(), this, roomId, 3, liveArticleInfo.articleId, 0, liveArticleInfo.picture, liveArticleInfo.title);
                    } else if (viewId == R.id.goods_child_btn) {
                        Stream.ofNullable(getList()).forEach(info1 -> {
                            if (info1 != null) {
                                if (info1.articleId == liveArticleInfo.articleId) {
                                    info1.showChild = !info1.showChild;
                                } else {
                                    info1.showChild = false;
                                }
                            }
                        });
                        controller.setPageList(controller.getList(), LoadMoreState.HIDE);
                    } else {
                        // Other taps open the article according to its type: 1 opens the article
                        // detail and 2 opens the video player, while any other type does nothing.
                        if (liveArticleInfo.type == 1){
                            RouterHelper.openArticleDetail(this, SaDataHelper.viewSaPageInfo(this), liveArticleInfo.articleId, "Others");
                        } else if(liveArticleInfo.type == 2){
                            RouterHelper.openVideoPlayer(this, SaDataHelper.viewSaPageInfo(this), liveArticleInfo.articleId,null,false,"Others");
                        }
                    }

                });

        return epoxyModel;
    }

    public List<LiveArticleInfo> getList() {
        return controller.getList();
    }

    @Override
    public void showLiveArticleList(PageData<LiveArticleInfo> data, int pageNo) {
        dismissLoading();
        hideErrorView();
        recyclerView.setRefreshing(false);

        if (data == null || ListHelper.isEmpty(data.pageContent)) {
            emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
            editLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(editLayout, View.GONE);
            return;
        }

        emptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
        editLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(editLayout, View.VISIBLE);
        controller.setPageList(data.pageContent, LoadMoreState.HIDE);
        managerController.setTopList(data.pageContent);
    }

    @Override
    public void addArticleResult(String result) {
        dismissLoading();
        showMsg(result);
        controller.setPageList(managerController.getTopList(), LoadMoreState.HIDE);
        int visibility = ListHelper.hasData(controller.getList()) ? View.VISIBLE : View.GONE;
        editLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(editLayout, visibility);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the activity's own creation work falls
        // inside the trace.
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
        // Each lifecycle override places the superclass call between the instrumentation begin and
        // end calls, so keep super in the middle.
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

    @Override
    public void showErrorView(CharSequence message, int pageNo) {

    }

}
