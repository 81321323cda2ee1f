/*
 * Fills three view fields of DresserActivity after the base binding has run and clears them again
 * in unbind, which can succeed only once.
 */
package com.lanridex.android.module.dresser.dresserbox;

import android.view.View;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class DresserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DresserActivity target;

  public DresserActivity_ViewBinding(DresserActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DresserActivity_ViewBinding(DresserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave the field null when the id is absent instead of throwing.
    target.cateRecyclerView = Utils.findOptionalViewAsType(source, R.id.cat_list, "field 'cateRecyclerView'", SimpleRecyclerView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.drersser_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.bottomBtn = source.findViewById(R.id.bottom_btn_layout);
  }

  @Override
  public void unbind() {
    DresserActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateRecyclerView = null;
    target.recyclerView = null;
    target.bottomBtn = null;

    // The activity's own fields are cleared before the base binding releases its share.
    super.unbind();
  }
}
