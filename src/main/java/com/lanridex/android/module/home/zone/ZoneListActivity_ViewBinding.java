/*
 * Looks up the zone list activity's five header views by id and stores them in its fields, after
 * the base binding has handled its own views. unbind clears these fields first and then unbinds
 * the base, and it may run only once per binding.
 */
package com.lanridex.android.module.home.zone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class ZoneListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZoneListActivity target;

  @UiThread
  public ZoneListActivity_ViewBinding(ZoneListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoneListActivity_ViewBinding(ZoneListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.zone_list_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.zone_des, "field 'desTv'", TextView.class);
    target.topBgIv = Utils.findRequiredViewAsType(source, R.id.zone_top_bg, "field 'topBgIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZoneListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.titleTv = null;
    target.backBtn = null;
    target.desTv = null;
    target.topBgIv = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
