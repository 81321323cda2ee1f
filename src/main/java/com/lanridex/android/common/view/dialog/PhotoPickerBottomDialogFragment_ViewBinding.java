/*
 * Binds the photo picker's views and click handlers for a PhotoPickerBottomDialogFragment. The
 * constructor looks up the title and the two option views in the inflated source view and fails if
 * any of them is missing. It routes taps on the options to clickCamera and clickAlbum through
 * debouncing listeners, each wrapped in NBS click instrumentation. unbind releases all of this and
 * can run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PhotoPickerBottomDialogFragment_ViewBinding implements Unbinder {
  private PhotoPickerBottomDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener it attached to the camera option.
   */
  private View photoPickerCameraView;

  private View photoPickerAlbumView;

  public PhotoPickerBottomDialogFragment_ViewBinding(final PhotoPickerBottomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is what appears in the exception message when the view is absent from
    // the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.photo_picker_camera, "method 'clickCamera'");
    photoPickerCameraView = view;
    // A debouncing listener ignores rapid repeat taps, so one quick double tap does not send two
    // results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit bracket the handler, so the instrumentation records the whole time spent
        // in clickCamera.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.clickCamera();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.lanridex.android.R.id.photo_picker_album, "method 'clickAlbum'");
    photoPickerAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.clickAlbum();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoPickerBottomDialogFragment target = this.target;
    // The cleared target field marks a binding that was already released, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listeners lets the views stop holding the anonymous classes that reference the
    // fragment.
    photoPickerCameraView.setOnClickListener(null);
    photoPickerCameraView = null;
    photoPickerAlbumView.setOnClickListener(null);
    photoPickerAlbumView = null;
  }
}
