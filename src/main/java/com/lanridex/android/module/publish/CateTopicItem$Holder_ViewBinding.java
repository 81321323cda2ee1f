/*
 * Binds CateTopicItem.Holder: it finds the name, description and picture views in the row and
 * makes the row's root view call clickItem through a debouncing listener with NBS click tracking.
 * unbind clears the fields and the click listener, and throws if called twice.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CateTopicItem$Holder_ViewBinding implements Unbinder {
  private CateTopicItem.Holder target;

  private View viewSource;

  public CateTopicItem$Holder_ViewBinding(final CateTopicItem.Holder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.topic_item_name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.topic_item_desc, "field 'desc'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.topic_feed_pic, "field 'pic'", ImageView.class);
    // The source view itself is the click target, matching the @OnClick on clickItem, which has no
    // id.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickItem(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CateTopicItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.desc = null;
    target.pic = null;

    // Detaching the listener stops the row view from calling a holder that has been unbound.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
