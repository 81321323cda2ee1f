/*
 * Binds a draft grid cell's views into DraftGridItem.Holder and wires its touch handlers: taps on
 * the content text, taps and long presses on the whole cell, and taps on the delete view. Each
 * handler wraps its holder call in NBSActionInstrumentation enter and exit calls. The views that
 * received listeners are kept in fields so unbind can detach every listener it attached.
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

public class DraftGridItem$Holder_ViewBinding implements Unbinder {
  private DraftGridItem.Holder target;

  /**
   * Content text view, kept so its click listener can be removed on unbind.
   */
  private View view7f0904a8;

  /**
   * The cell's root view, which carries both the item click and the long-click listener.
   */
  private View viewSource;

  /**
   * The delete view, which has no holder field and is looked up only to attach its click.
   */
  private View view7f0904a9;

  public DraftGridItem$Holder_ViewBinding(final DraftGridItem.Holder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.draft_image, "field 'imageView'", ImageView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.draft_video, "field 'videoIv'", ImageView.class);
    // A single lookup serves both the contentTv field and the clickContent listener, and the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.draft_content, "field 'contentTv' and method 'clickContent'");
    target.contentTv = Utils.castView(view, R.id.draft_content, "field 'contentTv'", TopicFormatTextView.class);
    view7f0904a8 = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before clicks are
    // re-enabled on the main thread, so a quick double tap reaches clickContent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickContent(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.draft_time, "field 'timeTv'", TextView.class);
    // The root view itself takes the listeners, so a tap anywhere on the cell that no child
    // consumes reaches clickItem.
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
        // The holder's result is passed back, so false leaves the long press unhandled.
        boolean ret = target.longClickItem(p0);
        NBSActionInstrumentation.onLongClickEventExit();
        return ret;
      }
    });
    view = Utils.findRequiredView(source, R.id.draft_del, "method 'clickDel'");
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickDel(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    DraftGridItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.videoIv = null;
    target.contentTv = null;
    target.timeTv = null;

    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    // The root view carries two listeners, so both are cleared here.
    viewSource.setOnClickListener(null);
    viewSource.setOnLongClickListener(null);
    viewSource = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
  }
}
