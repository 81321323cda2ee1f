/*
 * Finds BlockHomeListActivity's background image and title views by id and assigns them to its
 * fields. Utils.findRequiredViewAsType fails when an id is missing or of the wrong type. unbind
 * nulls both fields and then lets the base binding clear its own.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.RatioImageView;

public class BlockHomeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BlockHomeListActivity target;

  @UiThread
  public BlockHomeListActivity_ViewBinding(BlockHomeListActivity target) {
    // This form binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockHomeListActivity_ViewBinding(BlockHomeListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bgHomeBlock = Utils.findRequiredViewAsType(source, R.id.bg_home_block, "field 'bgHomeBlock'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockHomeListActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgHomeBlock = null;
    target.title = null;

    super.unbind();
  }
}
