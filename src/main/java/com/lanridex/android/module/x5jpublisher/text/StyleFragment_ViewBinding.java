/*
 * Connects the three list fields of StyleFragment to views found in an inflated layout and clears
 * them again; unbind can succeed only once.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class StyleFragment_ViewBinding implements Unbinder {
  private StyleFragment target;

  public StyleFragment_ViewBinding(StyleFragment target, View source) {
    this.target = target;

    // Each required id is looked up under source and cast to the given type; a missing view fails
    // with the quoted field name in the message.
    target.rvStyleTypeface = Utils.findRequiredViewAsType(source, R.id.rv_style_typeface, "field 'rvStyleTypeface'", SimpleRecyclerView.class);
    target.rvStyleTypefaceClor = Utils.findRequiredViewAsType(source, R.id.rv_style_typefaceClor, "field 'rvStyleTypefaceClor'", SimpleRecyclerView.class);
    target.rvStyleBackground = Utils.findRequiredViewAsType(source, R.id.rv_style_background, "field 'rvStyleBackground'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StyleFragment target = this.target;
    // The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStyleTypeface = null;
    target.rvStyleTypefaceClor = null;
    target.rvStyleBackground = null;
  }
}
