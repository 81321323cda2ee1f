/*
 * Binds the seven child views of one notice row into its holder and puts a debounced click
 * listener on the row's root view that forwards to the holder's onClick. Unlike the activity
 * binding, it has no base class and binds only against the given source view. unbind nulls every
 * field and the root's listener, and throws if called twice.
 */
package com.lanridex.android.module.home.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NoticeItem$Holder_ViewBinding implements Unbinder {
  private NoticeItem.Holder target;

  private android.view.View view;

  public NoticeItem$Holder_ViewBinding(final NoticeItem.Holder target, View source) {
    this.target = target;

    target.notifyNoticeTitle = Utils.findRequiredViewAsType(source, R.id.notify_notice_title, "field 'notifyNoticeTitle'", TextView.class);
    target.notifyNoticeTime = Utils.findRequiredViewAsType(source, R.id.notify_notice_time, "field 'notifyNoticeTime'", TextView.class);
    target.notifyNoticeImg = Utils.findRequiredViewAsType(source, R.id.notify_notice_img, "field 'notifyNoticeImg'", RatioImageView.class);
    target.notifyNoticeContent = Utils.findRequiredViewAsType(source, R.id.notify_notice_content, "field 'notifyNoticeContent'", TextView.class);
    // bottomLayout is looked up without a type check, so any View with that id satisfies it.
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.notifyNoticeMore = Utils.findRequiredViewAsType(source, R.id.notify_notice_more, "field 'notifyNoticeMore'", TextView.class);
    target.notifyNoticeRead = Utils.findRequiredViewAsType(source, R.id.notify_notice_read, "field 'notifyNoticeRead'", MsgView.class);
    // The whole row, not a child, takes the click, and it is kept so unbind can remove the
    // listener.
    view = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.notifyNoticeTitle = null;
    target.notifyNoticeTime = null;
    target.notifyNoticeImg = null;
    target.notifyNoticeContent = null;
    target.bottomLayout = null;
    target.notifyNoticeMore = null;
    target.notifyNoticeRead = null;

    view.setOnClickListener(null);
    view = null;
  }
}
