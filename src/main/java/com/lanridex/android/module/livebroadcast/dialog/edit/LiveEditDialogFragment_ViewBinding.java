/*
 * Binds the fragment's annotated view fields by looking up each id in the inflated view, and
 * clears them again on unbind. The constructor throws through Utils if a required view is missing
 * or has the wrong type, and unbind can succeed only once.
 */
package com.lanridex.android.module.livebroadcast.dialog.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveEditDialogFragment_ViewBinding implements Unbinder {
  private LiveEditDialogFragment target;

  public LiveEditDialogFragment_ViewBinding(LiveEditDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another class, so the layout and the field types must match.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentView'", LinearLayout.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
    // titleLayout and imageLayout are plain View fields, so no class check applies to them.
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.imageLayout = Utils.findRequiredView(source, R.id.image_layout, "field 'imageLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", X5jImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'editText'", EditText.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count, "field 'countTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveEditDialogFragment target = this.target;
    // A second unbind throws because the first one nulls target; clearing the fields drops the
    // view references once the fragment's view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.editTitle = null;
    target.cancelBtn = null;
    target.saveBtn = null;
    target.titleLayout = null;
    target.imageLayout = null;
    target.image = null;
    target.titleText = null;
    target.editText = null;
    target.countTv = null;
  }
}
