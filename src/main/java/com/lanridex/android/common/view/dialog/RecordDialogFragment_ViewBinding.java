package com.lanridex.android.common.view.dialog;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class RecordDialogFragment_ViewBinding implements Unbinder {
  private RecordDialogFragment target;

  public RecordDialogFragment_ViewBinding(RecordDialogFragment target, View source) {
    this.target = target;

    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'recordBtn'", ImageView.class);
    target.recordDeleteBtn = Utils.findRequiredView(source, R.id.record_delete_btn, "field 'recordDeleteBtn'");
    target.recordDoneBtn = Utils.findRequiredView(source, R.id.record_done_btn, "field 'recordDoneBtn'");
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.waveSurfaceView = Utils.findRequiredViewAsType(source, R.id.waveSurfaceView, "field 'waveSurfaceView'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    RecordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusText = null;
    target.recordBtn = null;
    target.recordDeleteBtn = null;
    target.recordDoneBtn = null;
    target.timeText = null;
    target.waveSurfaceView = null;
  }
}
