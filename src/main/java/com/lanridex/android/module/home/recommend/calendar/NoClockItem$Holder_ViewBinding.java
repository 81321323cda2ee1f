/*
 * Looks up the seven views of a NoClockItem holder by id and stores them on its fields, and unbind
 * sets all of them back to null.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class NoClockItem$Holder_ViewBinding implements Unbinder {
  private NoClockItem.Holder target;

  public NoClockItem$Holder_ViewBinding(NoClockItem.Holder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is not of the given type. The quoted
    // field name appears in that failure.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.id_item_noclock_content_ll, "field 'llContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_item_noclock_title_tv, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.id_item_noclock_desc_tv, "field 'tvDesc'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.id_item_noclock_pic_iv, "field 'ivPic'", ImageView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.id_item_noclock_clock_tv, "field 'tvClock'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.id_item_noclock_year_tv, "field 'tvYear'", TextView.class);
    target.llWarrper = Utils.findRequiredViewAsType(source, R.id.id_item_noclock_warrper_ll, "field 'llWarrper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoClockItem.Holder target = this.target;
    // A second unbind call throws, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivPic = null;
    target.tvClock = null;
    target.tvYear = null;
    target.llWarrper = null;
  }
}
