/*
 * Binds and releases the view references of BackgroundFragment for ButterKnife: the constructor
 * looks up the RecyclerView by id and stores it in the fragment, and unbind clears it again,
 * refusing a second call.
 */
package com.lanridex.android.module.x5jpublisher.canvas;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BackgroundFragment_ViewBinding implements Unbinder {
  private BackgroundFragment target;

  public BackgroundFragment_ViewBinding(BackgroundFragment target, View source) {
    this.target = target;

    target.rvBackground = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rvBackground'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BackgroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBackground = null;
  }
}
