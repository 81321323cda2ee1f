/*
 * Connects a draft list row's views to DraftItem.Holder. The constructor looks up four child views
 * by id and stores them in the holder's fields. It also routes clicks on the text view to
 * clickContent, and clicks and long clicks on the row root to clickItem and longClickItem. Each
 * handler is wrapped in NBSActionInstrumentation enter and exit calls. unbind reverses all of this
 * and may run only once.
 */
package com.lanridex.android.module.publish.drafts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.TopicFormatTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DraftItem$Holder_ViewBinding implements Unbinder {
  private DraftItem.Holder target;

  private View contentView;

  private View viewSource;

  public DraftItem$Holder_ViewBinding(final DraftItem.Holder target, View source) {
    this.target = target;

    // This lookup throws if the id is missing from the row or the view has a different type, so
    // the layout must contain all four ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.draft_image, "field 'imageView'", ImageView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.draft_video, "field 'videoIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.draft_content, "field 'contentTv' and method 'clickContent'");
    target.contentTv = Utils.castView(view, R.id.draft_content, "field 'contentTv'", TopicFormatTextView.class);
    // The view is kept so unbind can detach its listener later.
    contentView = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickContent(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.draft_time, "field 'timeTv'", TextView.class);
    // The root view passed in gets the item click and long-click handlers.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickItem(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        NBSActionInstrumentation.onLongClickEventEnter(p0, this);
        // The holder's answer is passed back, so the long press counts as consumed only when the
        // holder handled it.
        boolean res = target.longClickItem(p0); NBSActionInstrumentation.onLongClickEventExit(); return res;
      }
    });
  }

  @Override
  public void unbind() {
    DraftItem.Holder target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.videoIv = null;
    target.contentTv = null;
    target.timeTv = null;

    contentView.setOnClickListener(null);
    contentView = null;
    viewSource.setOnClickListener(null);
    viewSource.setOnLongClickListener(null);
    viewSource = null;
  }
}
