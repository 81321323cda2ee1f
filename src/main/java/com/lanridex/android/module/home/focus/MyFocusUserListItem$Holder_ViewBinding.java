/*
 * Looks up the three views of a MyFocusUserListItem.Holder in an inflated item view and later
 * clears them. The constructor is marked for the UI thread, and unbind may run only once because a
 * second call throws IllegalStateException.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class MyFocusUserListItem$Holder_ViewBinding implements Unbinder {
  private MyFocusUserListItem.Holder target;

  @UiThread
  public MyFocusUserListItem$Holder_ViewBinding(MyFocusUserListItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the ID is missing from source or
    // the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.focus_user_title, "field 'titleTv'", TextView.class);
    target.tvFocusRecommendMore = Utils.findRequiredViewAsType(source, R.id.tv_focus_recommend_more, "field 'tvFocusRecommendMore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.focus_user_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusUserListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvFocusRecommendMore = null;
    target.recyclerView = null;
  }
}
