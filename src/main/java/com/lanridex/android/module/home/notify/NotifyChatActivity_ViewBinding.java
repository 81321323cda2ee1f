package com.lanridex.android.module.home.notify;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class NotifyChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotifyChatActivity target;

  public NotifyChatActivity_ViewBinding(NotifyChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyChatActivity_ViewBinding(NotifyChatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleTv'", TextView.class);
    target.titleBtn = Utils.findRequiredView(source, R.id.title_btn, "field 'titleBtn'");
  }

  @Override
  public void unbind() {
    NotifyChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleBtn = null;

    super.unbind();
  }
}
