/*
 * Connects a FilterItem.Holder to its item view: the constructor finds the three required child
 * views, stores them in the holder and puts a debounced click listener on the root that calls
 * clickItem. unbind reverses all of this, once only.
 */
package com.lanridex.android.module.publish.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FilterItem$Holder_ViewBinding implements Unbinder {
  private FilterItem.Holder target;

  private View viewSource;

  @UiThread
  public FilterItem$Holder_ViewBinding(final FilterItem.Holder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes the lookup throw; the quoted field name is used only
    // in that message.
    target.image = Utils.findRequiredViewAsType(source, R.id.filter_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'name'", TextView.class);
    target.select = Utils.findRequiredView(source, R.id.filter_select, "field 'select'");
    // The root is kept so unbind can remove the listener set next.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.clickItem(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    FilterItem.Holder target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.select = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
