/*
 * ButterKnife binding for the activity row holder. The constructor fills the picture and title
 * fields from the row view and throws when either id is missing or has another view type; unbind
 * clears both fields.
 */
package com.lanridex.android.module.search.result.activitylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class ActivityItem$Holder_ViewBinding implements Unbinder {
  private ActivityItem.Holder target;

  @UiThread
  public ActivityItem$Holder_ViewBinding(ActivityItem.Holder target, View source) {
    this.target = target;

    target.activityPic = Utils.findRequiredViewAsType(source, R.id.activity_pic, "field 'activityPic'", X5jImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityItem.Holder target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPic = null;
    target.activityTitle = null;
  }
}
