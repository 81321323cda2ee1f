/*
 * Binds BlockDescActivity's settingShadow and desc views by id. It looks them up in a given root
 * view, or, with the one-argument constructor, in the activity window's decor view. A missing view
 * fails with the field name in the message. unbind clears both fields before the parent's unbind
 * and throws if it runs a second time.
 */
package com.lanridex.android.module.block;

import android.view.View;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.TopicTextView;

public class BlockDescActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BlockDescActivity target;

  public BlockDescActivity_ViewBinding(BlockDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlockDescActivity_ViewBinding(BlockDescActivity target, View source) {
    super(target, source);

    this.target = target;

    target.settingShadow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'settingShadow'");
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TopicTextView.class);
  }

  @Override
  public void unbind() {
    BlockDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingShadow = null;
    target.desc = null;

    super.unbind();
  }
}
