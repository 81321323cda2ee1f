/*
 * Hosts Epoxy models built from a plain data list and handles pull-to-refresh through the nearest
 * SwipeRefreshLayout ancestor. Each build method wraps the caller's mapping function in an
 * anonymous paging controller, attaches it with setController and returns it so the caller can
 * feed it data. Refresh actions are handed to refreshOutput. initRefreshLayout runs lazily from
 * every refresh setter, finds the ancestor once and subscribes to refreshOutput.valueChange(),
 * running each emitted Action with a throttle. Subclasses replace initRefreshLayout and the
 * setters to use another refresh layout.
 */
package com.lanridex.android.common.view.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedBiFunction;
import com.annimon.stream.function.IndexedFunction;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.module.board.detail.SimplePagingCustomController;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Action;

public class SimpleRecyclerView extends EpoxyRecyclerView {

    protected static final Logger logger = LoggerHelper.getLogger();

    /**
     * Carries refresh actions from refreshAction and the swipe listener to the subscription made
     * in initRefreshLayout; it is protected so the subclass feeds and subscribes to the same
     * stream.
     */
    protected Output<Action> refreshOutput = Output.create();

    /**
     * Found lazily by initRefreshLayout and null while no SwipeRefreshLayout ancestor exists, in
     * which case each refresh setter does nothing.
     */
    private SwipeRefreshLayout refreshLayout;

    public SimpleRecyclerView(Context context) {
        this(context, null);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each non-null item is cast to T and mapped, and items mapped to null are left out; a null
     * list builds no models because Stream.ofNullable yields an empty stream. The cast is
     * unchecked, so an item of another type fails only once modelFunction uses it.
     */
    public <T> SimplePagingController buildModels(Class<T> tClass, Function<T,?extends EpoxyModel> modelFunction){
        SimplePagingController controller = new SimplePagingController() {
            @Override
            protected void buildList(List datas) {
                Stream.ofNullable(datas).forEach(data ->{
                    if(data != null){
                        EpoxyModel model = (EpoxyModel) modelFunction.apply((T)data);
                        if(model != null){
                            model.addTo(this);
                        }
                    }
                });
            }
        };
        // setController replaces any controller set before, so only the most recent build call
        // drives this list.
        setController(controller);
        return controller;
    }

    /**
     * Works like buildModels but also passes each item's position; forEachIndexed numbers items
     * before the null check, so the index counts null items too, e.g. [a, null, b] maps b with
     * index 2.
     */
    public <T> SimplePagingController buildModelsIndexed(Class<T> tClass, IndexedFunction<T, ?extends EpoxyModel> modelFunction){
        SimplePagingController controller = new SimplePagingController() {
            @Override
            protected void buildList(List datas) {
                Stream.ofNullable(datas).forEachIndexed((index,data) ->{
                    if(data != null){
                        EpoxyModel model = (EpoxyModel) modelFunction.apply(index, (T)data);
                        if(model != null){
                            model.addTo(this);
                        }
                    }
                });
            }
        };
        setController(controller);
        return controller;
    }

    /**
     * Same indexed mapping, built on SimplePagingCustomController and returning that type.
     */
    public <T> SimplePagingCustomController buildModelsIndexeds(Class<T> tClass, IndexedFunction<T, ?extends EpoxyModel> modelFunction){
        SimplePagingCustomController controller = new SimplePagingCustomController() {
            @Override
            protected void buildList(List datas) {
                Stream.ofNullable(datas).forEachIndexed((index,data) ->{
                    if(data != null){
                        EpoxyModel model = (EpoxyModel) modelFunction.apply(index, (T)data);
                        if(model != null){
                            model.addTo(this);
                        }
                    }
                });
            }
        };
        setController(controller);
        return controller;
    }

    /**
     * Indexed mapping that passes the same saPageInfo to every model call; it is captured once,
     * when the controller is built.
     */
    public <T> SimplePagingController buildModelsIndexedReferrer(Class<T> tClass, SaPageInfo saPageInfo, IndexedBiFunction<T, SaPageInfo, ?extends EpoxyModel> modelFunction){
        SimplePagingController controller = new SimplePagingController() {
            @Override
            protected void buildList(List datas) {
                Stream.ofNullable(datas).forEachIndexed((index,data) ->{
                    if(data != null){
                        EpoxyModel model = (EpoxyModel) modelFunction.apply(index, (T)data,saPageInfo);
                        if(model != null){
                            model.addTo(this);
                        }
                    }
                });
            }
        };
        setController(controller);
        return controller;
    }

    /**
     * Hands the action to refreshOutput without any swipe gesture.
     */
    public void refreshAction(Action refreshAction){
        refreshOutput.modify(refreshAction);
    }

    /**
     * Each setter first calls initRefreshLayout so the ancestor and the subscription exist; with
     * no ancestor the call is ignored.
     */
    public void setRefreshEnabled(boolean isEnabled) {
        initRefreshLayout();
        if(refreshLayout != null) {
            refreshLayout.setEnabled(isEnabled);
        }
    }

    public void setOnRefreshListener(Action refreshListener){
        initRefreshLayout();
        if(refreshLayout != null) {
            // With a null listener a swipe does nothing here and the spinner is not stopped.
            refreshLayout.setOnRefreshListener(() -> {
                if(refreshListener != null) {
                    try {
                        refreshOutput.modify(refreshListener);
                        // Stops the spinner right after handing the action to refreshOutput,
                        // without waiting for the action to finish.
                        refreshLayout.setRefreshing(false);
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "刷新异常");
                    }
                }
            });
        }
    }

    public void setRefreshing(boolean refreshing) {
        initRefreshLayout();
        if(refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    protected void initRefreshLayout() {
        // The lookup and subscription happen only once per view; a failed lookup is tried again on
        // the next call, e.g. after the view has been attached under its parent.
        if(refreshLayout == null) {
            refreshLayout = ViewUtils.findParent(this, SwipeRefreshLayout.class);
            if(refreshLayout != null){
                refreshLayout.setColorSchemeResources(R.color.colorAccent,R.color.textBlue, R.color.colorPrimaryDark, R.color.textGolden,R.color.red_dot);
                // throttleFirst runs the first action and drops others for 5 seconds: swipes at 0
                // s and 3 s run once, and a swipe at 6 s runs again. bindView ends the
                // subscription when refreshLayout detaches, and errors go to ErrorSubscriber.log.
                refreshOutput.valueChange()
                        .throttleFirst(5, TimeUnit.SECONDS)
                        .compose(RxLifecycleAndroid.bindView(refreshLayout))
                        .compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(Action::run));
            }
        }
    }

}
