/*
 * Connects a TopicResultItem.Holder to its row view: looks up the name and button text views and
 * routes a click anywhere on the row to the holder's clickItem. unbind() undoes all of it and may
 * run only once.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicResultItem$Holder_ViewBinding implements Unbinder {
  private TopicResultItem.Holder target;

  private View viewSource;

  public TopicResultItem$Holder_ViewBinding(final TopicResultItem.Holder target, View source) {
    this.target = target;

    // Throws if the id is missing or not a TextView; the quoted field name appears in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.topic_item_name, "field 'name'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.topic_item_btn, "field 'btn'", TextView.class);
    viewSource = source;
    // The listener sits on the root view, so a tap anywhere on the row counts; rapid repeat taps
    // are dropped by the debouncing base class.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The real click is bracketed by enter and exit calls to an instrumentation class.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.clickItem(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicResultItem.Holder target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.btn = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
