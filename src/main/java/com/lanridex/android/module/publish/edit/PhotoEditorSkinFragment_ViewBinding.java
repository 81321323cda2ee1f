/*
 * Looks up the seven views of PhotoEditorSkinFragment by id and assigns them to its fields; unbind
 * sets those fields back to null. A binding can be cleared only once.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PhotoEditorSkinFragment_ViewBinding implements Unbinder {
  private PhotoEditorSkinFragment target;

  /**
   * findRequiredViewAsType fails with an exception that names the field if an id is missing from
   * the layout or has the wrong view type.
   */
  public PhotoEditorSkinFragment_ViewBinding(PhotoEditorSkinFragment target, View source) {
    this.target = target;

    target.seekbarEditorSkin = Utils.findRequiredViewAsType(source, R.id.seekbar_editor_skin, "field 'seekbarEditorSkin'", SeekBar.class);
    target.tvEditorSkinText = Utils.findRequiredViewAsType(source, R.id.tv_editor_skin_text, "field 'tvEditorSkinText'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_editor, "field 'radioGroup'", RadioGroup.class);
    target.white = Utils.findRequiredViewAsType(source, R.id.rb_editor_white, "field 'white'", RadioButton.class);
    target.smooth = Utils.findRequiredViewAsType(source, R.id.rb_editor_smooth, "field 'smooth'", RadioButton.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.rb_editor_eye, "field 'eye'", RadioButton.class);
    target.chin = Utils.findRequiredViewAsType(source, R.id.rb_editor_chin, "field 'chin'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PhotoEditorSkinFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.seekbarEditorSkin = null;
    target.tvEditorSkinText = null;
    target.radioGroup = null;
    target.white = null;
    target.smooth = null;
    target.eye = null;
    target.chin = null;
  }
}
