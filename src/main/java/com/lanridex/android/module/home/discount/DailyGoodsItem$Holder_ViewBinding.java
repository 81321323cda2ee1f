/*
 * Attaches a DailyGoodsItem.Holder to an inflated item view. The constructor looks up the title,
 * picture, price and coupon views by id into the holder's fields, and makes a tap anywhere on the
 * root view call the holder's clickItem. unbind undoes this once, clearing the fields and the
 * root's click listener. A second call throws because the target is already gone.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RmbView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DailyGoodsItem$Holder_ViewBinding implements Unbinder {
  private DailyGoodsItem.Holder target;

  private View viewSource;

  public DailyGoodsItem$Holder_ViewBinding(final DailyGoodsItem.Holder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.daily_goods_title, "field 'title'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.daily_goods_pic, "field 'pic'", ImageView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.daily_goods_price, "field 'rmb'", RmbView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.daily_coupon_desc, "field 'coupon'", TextView.class);
    viewSource = source;
    // The debouncing listener drops rapid repeat taps, and the enter and exit calls bracket the
    // click for instrumentation.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.clickItem(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    DailyGoodsItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.title = null;
    target.pic = null;
    target.rmb = null;
    target.coupon = null;

    // Removing the root listener stops taps from reaching a holder that has been released.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
