/*
 * Looks up the emoticon_image and emoticon_text views in the row and stores them in the holder's
 * icon and text fields, throwing if either view is missing or of the wrong type. unbind nulls
 * those fields.
 */
package com.lanridex.android.module.publish.emoticon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;

public class EmoticonItem$Holder_ViewBinding implements Unbinder {
  private EmoticonItem.Holder target;

  public EmoticonItem$Holder_ViewBinding(EmoticonItem.Holder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.emoticon_image, "field 'icon'", X5jCircleImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.emoticon_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    EmoticonItem.Holder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
