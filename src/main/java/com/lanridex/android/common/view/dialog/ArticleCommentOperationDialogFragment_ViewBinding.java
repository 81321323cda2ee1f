/*
 * Connects the views of the comment operation dialog's layout to the fragment's fields, and routes
 * clicks to its handler methods. The constructor looks up each required view in the inflated
 * source and assigns it to the target. For seven clickable views it installs a debouncing listener
 * that calls the matching fragment method between click-instrumentation enter and exit calls. Each
 * clicked view is also kept in its own field, so that unbind can null the fragment's fields and
 * remove every listener.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds the target only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class ArticleCommentOperationDialogFragment_ViewBinding implements Unbinder {
  private ArticleCommentOperationDialogFragment target;

  /**
   * Clickable views kept only so unbind can detach their listeners; the field names are used as
   * they stand.
   */
  private View view7f090465;

  private View view7f09046a;

  private View view7f090463;

  private View view7f090467;

  private View view7f090461;

  private View view7f090468;

  private View view7f09045f;

  /**
   * Must run on the UI thread. A required view missing from the source makes the lookup fail here,
   * so the layout and the bound ids must match.
   */
  @UiThread
  public ArticleCommentOperationDialogFragment_ViewBinding(
      final ArticleCommentOperationDialogFragment target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.dialog_comment_content, "field 'textView'", TextView.class);
    target.hotLayout = Utils.findRequiredView(source, R.id.dialog_comment_hot_layout, "field 'hotLayout'");
    // One lookup serves both the hotCommentBtn field and the hot click handler; the cast checks
    // that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.dialog_comment_hot, "field 'hotCommentBtn' and method 'hotComment'");
    target.hotCommentBtn = Utils.castView(view, R.id.dialog_comment_hot, "field 'hotCommentBtn'", TextView.class);
    view7f090465 = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not open two
    // follow-up dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is bracketed by instrumentation enter and exit calls, so the handler's work is
        // measured as one action.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.hotComment();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.savePicLayout = Utils.findRequiredView(source, R.id.dialog_comment_save_pic_layout, "field 'savePicLayout'");
    view = Utils.findRequiredView(source, R.id.dialog_comment_save_pic, "field 'savePicBtn' and method 'savePic'");
    target.savePicBtn = Utils.castView(view, R.id.dialog_comment_save_pic, "field 'savePicBtn'", TextView.class);
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.savePic();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.reportLayout = Utils.findRequiredView(source, R.id.dialog_comment_report_layout, "field 'reportLayout'");
    target.delLayout = Utils.findRequiredView(source, R.id.dialog_comment_del_layout, "field 'delLayout'");
    view = Utils.findRequiredView(source, R.id.dialog_comment_del, "field 'delCommentBtn' and method 'del'");
    target.delCommentBtn = Utils.castView(view, R.id.dialog_comment_del, "field 'delCommentBtn'", TextView.class);
    view7f090463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.del();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Reply, copy, report and cancel have no field on the fragment; their views are looked up only
    // to attach a listener and are kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.dialog_comment_reply, "method 'reply'");
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.reply();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_comment_copy, "method 'copy'");
    view7f090461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.copy();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_comment_report, "method 'reportComment'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.reportComment();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_comment_cancel, "method 'cancel'");
    view7f09045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.cancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Undoes the constructor: it clears the target link first, then the fragment's eight view
   * fields, then the seven listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentOperationDialogFragment target = this.target;
    // A second call to unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.textView = null;
    target.hotLayout = null;
    target.hotCommentBtn = null;
    target.savePicLayout = null;
    target.savePicBtn = null;
    target.reportLayout = null;
    target.delLayout = null;
    target.delCommentBtn = null;

    // Each listener is removed before the stored view is dropped, so the views no longer call back
    // into the fragment.
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f09045f.setOnClickListener(null);
    view7f09045f = null;
  }
}
