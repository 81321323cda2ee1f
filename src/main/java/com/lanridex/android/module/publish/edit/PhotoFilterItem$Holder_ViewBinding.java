/*
 * Binds the three views of a filter item holder. It also makes the item's root view clickable,
 * sending debounced taps to Holder.click with instrumentation enter and exit calls around them.
 * Unbind clears the fields and removes the click listener.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PhotoFilterItem$Holder_ViewBinding implements Unbinder {
  private PhotoFilterItem.Holder target;

  private View viewSource;

  public PhotoFilterItem$Holder_ViewBinding(final PhotoFilterItem.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_editor_name, "field 'name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_editor_photo, "field 'imageView'", ImageView.class);
    // select is looked up as a plain View, with no type check.
    target.select = Utils.findRequiredView(source, R.id.filter_select, "field 'select'");
    // The root view is kept so that unbind can remove the click listener from it.
    viewSource = source;
    // The debouncing listener suppresses rapid repeated taps before they reach the holder.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.click(view);
        // The exit call pairs with the enter call above, so the holder's handling of the tap falls
        // between them.
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoFilterItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.imageView = null;
    target.select = null;

    // Removing the listener stops the root view from referring to the released holder.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
