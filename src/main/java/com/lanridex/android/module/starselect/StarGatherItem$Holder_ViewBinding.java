/*
 * Connects a StarGatherItem.Holder to its item view. The constructor looks up the title, logo,
 * list and sticky layout by id and stores them in the holder, failing with an error that names the
 * field if a view is missing or has another type. unbind clears those fields.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.sticklayout.DZStickyNavLayouts;

public class StarGatherItem$Holder_ViewBinding implements Unbinder {
  private StarGatherItem.Holder target;

  public StarGatherItem$Holder_ViewBinding(StarGatherItem.Holder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.focus_user_title, "field 'titleTv'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.focus_user_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", DZStickyNavLayouts.class);
  }

  @Override
  public void unbind() {
    StarGatherItem.Holder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.logo = null;
    target.recyclerView = null;
    target.scrollLayout = null;
  }
}
