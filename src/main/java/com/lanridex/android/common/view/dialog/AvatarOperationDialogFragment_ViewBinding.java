/*
 * Wires AvatarOperationDialogFragment to its inflated view. The constructor binds the camera row
 * container as a field and attaches a debounced click listener to each of the four action views.
 * Each listener forwards to the matching fragment method inside NBS click tracing. The four views
 * are kept in fields so unbind can later detach their listeners and clear the fragment reference.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AvatarOperationDialogFragment_ViewBinding implements Unbinder {
  private AvatarOperationDialogFragment target;

  private View view7f09130c;

  private View view7f09130b;

  private View view7f0905ed;

  private View view7f09045d;

  public AvatarOperationDialogFragment_ViewBinding(final AvatarOperationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the camera row or if that view is not a LinearLayout.
    target.photoPickerCameraLayout = Utils.findRequiredViewAsType(source, R.id.photo_picker_camera_layout, "field 'photoPickerCameraLayout'", LinearLayout.class);
    // The local view variable is reused for all four clickable views, and each one is saved to its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.photo_picker_camera, "method 'clickCamera'");
    view7f09130c = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so a fast double tap calls clickCamera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the fragment method, so the traced click covers the
        // whole handler.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCamera();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_picker_album, "method 'clickAlbum'");
    view7f09130b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAlbum();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // As with the other actions, the godigital view must exist in the layout or the constructor
    // throws.
    view = Utils.findRequiredView(source, R.id.godigital, "method 'godigital'");
    view7f0905ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.godigital();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'cancel'");
    view7f09045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.cancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AvatarOperationDialogFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's field is cleared so the fragment stops holding the old view.
    target.photoPickerCameraLayout = null;

    // Each stored view loses its listener so none can reach the fragment after unbind; the view
    // fields are then nulled.
    view7f09130c.setOnClickListener(null);
    view7f09130c = null;
    view7f09130b.setOnClickListener(null);
    view7f09130b = null;
    view7f0905ed.setOnClickListener(null);
    view7f0905ed = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;
  }
}
