/*
 * Binds the color image view of a TypefaceColorItem holder by its id, and clears it again on
 * unbind.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class TypefaceColorItem$Holder_ViewBinding implements Unbinder {
  private TypefaceColorItem.Holder target;

  @UiThread
  public TypefaceColorItem$Holder_ViewBinding(TypefaceColorItem.Holder target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id, or if that view is not an ImageView.
    target.ivTypefaceColor = Utils.findRequiredViewAsType(source, R.id.iv_typefaceColor, "field 'ivTypefaceColor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypefaceColorItem.Holder target = this.target;
    // A second unbind throws, since the target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTypefaceColor = null;
  }
}
