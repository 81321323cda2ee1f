/*
 * Connects a SelectStickerDialogFragment to its inflated layout. The constructor stores the
 * fragment, assigns its root LinearLayout, and gives four sticker views a click listener that
 * forwards to the fragment's onClickSticker with the clicked view, so the fragment tells the
 * stickers apart by that view. Each click is debounced and bracketed by instrumentation enter and
 * exit calls. unbind undoes this once: it clears the fragment's root field, detaches all four
 * listeners and drops the view references.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.umeng.R;

public class SelectStickerDialogFragment_ViewBinding implements Unbinder {
  private SelectStickerDialogFragment target;

  /**
   * The four sticker views are kept only so unbind can detach their listeners; the fragment gets
   * no field for them.
   */
  private View stickerTag1;

  private View stickerTag2;

  private View stickerTag3;

  private View stickerTag4;

  public SelectStickerDialogFragment_ViewBinding(final SelectStickerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // findRequiredView fails when the id is absent from the source view, and the quoted text names
    // the handler in the error.
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.sticker_tag1, "method 'onClickSticker'");
    stickerTag1 = view;
    // The debouncing base class ignores a click that follows another in quick succession, so a
    // double tap calls onClickSticker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickSticker(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.sticker_tag2, "method 'onClickSticker'");
    stickerTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickSticker(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.sticker_tag3, "method 'onClickSticker'");
    stickerTag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickSticker(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.sticker_tag4, "method 'onClickSticker'");
    stickerTag4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickSticker(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectStickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the guard above and throw.
    this.target = null;

    target.root = null;

    stickerTag1.setOnClickListener(null);
    stickerTag1 = null;
    stickerTag2.setOnClickListener(null);
    stickerTag2 = null;
    stickerTag3.setOnClickListener(null);
    stickerTag3 = null;
    stickerTag4.setOnClickListener(null);
    stickerTag4 = null;
  }
}
