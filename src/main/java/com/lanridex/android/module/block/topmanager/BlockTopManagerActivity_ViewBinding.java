/*
 * Fills BlockTopManagerActivity's three view fields from its layout and clears them again on
 * unbind, on top of whatever BaseActivity_ViewBinding binds.
 */
package com.lanridex.android.module.block.topmanager;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class BlockTopManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BlockTopManagerActivity target;

  /**
   * Uses the window's decor view as the search root, so the views must be part of the activity's
   * content.
   */
  public BlockTopManagerActivity_ViewBinding(BlockTopManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlockTopManagerActivity_ViewBinding(BlockTopManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.manager_rec, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    BlockTopManagerActivity target = this.target;
    // Unbind can run only once; the target reference is dropped before the fields are nulled, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.recyclerView = null;

    super.unbind();
  }
}
