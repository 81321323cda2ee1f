package com.lanridex.android.module.home.notify;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class NotifyChatFragment_ViewBinding implements Unbinder {
  private NotifyChatFragment target;

  public NotifyChatFragment_ViewBinding(NotifyChatFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.warrperView = Utils.findRequiredViewAsType(source, R.id.root, "field 'warrperView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NotifyChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.warrperView = null;
  }
}
