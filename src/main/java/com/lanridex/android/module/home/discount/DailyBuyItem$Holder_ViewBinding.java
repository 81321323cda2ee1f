/*
 * Wires the views of a DailyBuyItem.Holder to its layout and to its click handlers. The
 * constructor finds each required view in the source view by id, casts it into the matching holder
 * field, and gives each clickable view a debouncing listener that calls a holder click method.
 * Both left pictures share clickTopicLeft with the left title, and both right pictures share
 * clickTopicRight with the right title. References to the clicked views are kept so that unbind
 * can detach their listeners. unbind may run only once; after it, the holder's bound fields are
 * null.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DailyBuyItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private DailyBuyItem.Holder target;

  /**
   * Kept only so that unbind can remove this view's listener. The six clicked-view fields below
   * follow the same pattern.
   */
  private View countClickedView;

  private View titleLeftClickedView;

  private View titleRightClickedView;

  private View smallLeftClickedView;

  private View smallRightClickedView;

  private View bigLeftClickedView;

  private View bigRightClickedView;

  public DailyBuyItem$Holder_ViewBinding(final DailyBuyItem.Holder target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, makes the lookup throw. The quoted description
    // names the field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.daily_title, "field 'title'", TextView.class);
    // The view is looked up as a plain View first because the same reference is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.daily_count, "field 'count' and method 'clickTitleCount'");
    target.count = Utils.castView(view, R.id.daily_count, "field 'count'", TextView.class);
    countClickedView = view;
    // The debouncing base class ignores further clicks until the main thread has moved past the
    // current one. The enter and exit calls bracket the holder's handler for instrumentation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTitleCount();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_goods_title_left, "field 'titleLeft' and method 'clickTopicLeft'");
    target.titleLeft = Utils.castView(view, R.id.daily_goods_title_left, "field 'titleLeft'", TextView.class);
    titleLeftClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopicLeft();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_goods_title_right, "field 'titleRight' and method 'clickTopicRight'");
    target.titleRight = Utils.castView(view, R.id.daily_goods_title_right, "field 'titleRight'", TextView.class);
    titleRightClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopicRight();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The small and big left pictures route to the same clickTopicLeft handler as the left title,
    // so a tap on any of the three opens the left topic.
    view = Utils.findRequiredView(source, R.id.daily_goods_pic_left_small, "field 'smallLeft' and method 'clickTopicLeft'");
    target.smallLeft = Utils.castView(view, R.id.daily_goods_pic_left_small, "field 'smallLeft'", ImageView.class);
    smallLeftClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopicLeft();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_goods_pic_right_small, "field 'smallRight' and method 'clickTopicRight'");
    target.smallRight = Utils.castView(view, R.id.daily_goods_pic_right_small, "field 'smallRight'", ImageView.class);
    smallRightClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopicRight();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_goods_pic_left_big, "field 'bigLeft' and method 'clickTopicLeft'");
    target.bigLeft = Utils.castView(view, R.id.daily_goods_pic_left_big, "field 'bigLeft'", ImageView.class);
    bigLeftClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopicLeft();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_goods_pic_right_big, "field 'bigRight' and method 'clickTopicRight'");
    target.bigRight = Utils.castView(view, R.id.daily_goods_pic_right_big, "field 'bigRight'", ImageView.class);
    bigRightClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickTopicRight();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The list has no click binding, so no view reference is kept for it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.daily_goods_list, "field 'listView'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyBuyItem.Holder target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.count = null;
    target.titleLeft = null;
    target.titleRight = null;
    target.smallLeft = null;
    target.smallRight = null;
    target.bigLeft = null;
    target.bigRight = null;
    target.listView = null;

    // Each listener is detached before its view reference is dropped, so the views stop holding
    // the anonymous listeners that capture the holder.
    countClickedView.setOnClickListener(null);
    countClickedView = null;
    titleLeftClickedView.setOnClickListener(null);
    titleLeftClickedView = null;
    titleRightClickedView.setOnClickListener(null);
    titleRightClickedView = null;
    smallLeftClickedView.setOnClickListener(null);
    smallLeftClickedView = null;
    smallRightClickedView.setOnClickListener(null);
    smallRightClickedView = null;
    bigLeftClickedView.setOnClickListener(null);
    bigLeftClickedView = null;
    bigRightClickedView.setOnClickListener(null);
    bigRightClickedView = null;
  }
}
