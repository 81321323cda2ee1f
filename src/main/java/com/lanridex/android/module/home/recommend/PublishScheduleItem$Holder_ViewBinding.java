/*
 * Connects a PublishScheduleItem.Holder to its views: the constructor looks up three ids in the
 * source view and assigns them to the holder's fields, and unbind clears them again.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PublishScheduleItem$Holder_ViewBinding implements Unbinder {
  private PublishScheduleItem.Holder target;

  @UiThread
  public PublishScheduleItem$Holder_ViewBinding(PublishScheduleItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source view or the view
    // has another type.
    target.mTvScheduleText = Utils.findRequiredViewAsType(source, R.id.id_item_schedule_num_tv, "field 'mTvScheduleText'", TextView.class);
    target.mLlScheduleWarrper = Utils.findRequiredViewAsType(source, R.id.id_scheduled_warrper, "field 'mLlScheduleWarrper'", LinearLayout.class);
    target.mWarrper = Utils.findRequiredViewAsType(source, R.id.warrper, "field 'mWarrper'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PublishScheduleItem.Holder target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScheduleText = null;
    target.mLlScheduleWarrper = null;
    target.mWarrper = null;
  }
}
