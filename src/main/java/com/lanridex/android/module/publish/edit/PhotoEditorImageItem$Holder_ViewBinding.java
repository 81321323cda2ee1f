/*
 * Butter Knife binding that fills the three view fields of a PhotoEditorImageItem.Holder from the
 * item view and clears them again on unbind.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PhotoEditorImageItem$Holder_ViewBinding implements Unbinder {
  private PhotoEditorImageItem.Holder target;

  public PhotoEditorImageItem$Holder_ViewBinding(PhotoEditorImageItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id, and the message names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_editor_photo, "field 'image'", ImageView.class);
    target.select = Utils.findRequiredView(source, R.id.image_select, "field 'select'");
    target.selectText = Utils.findRequiredViewAsType(source, R.id.tv_image_select, "field 'selectText'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoEditorImageItem.Holder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.select = null;
    target.selectText = null;
  }
}
