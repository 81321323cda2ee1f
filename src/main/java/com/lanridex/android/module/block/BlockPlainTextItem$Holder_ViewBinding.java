/*
 * ButterKnife binding for the plain-text block holder: it binds the inherited views first, then
 * looks up the title TextView, and on unbind clears that field before the base views.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;

public class BlockPlainTextItem$Holder_ViewBinding extends BlockBaseHolder_ViewBinding {
  private BlockPlainTextItem.Holder target;

  public BlockPlainTextItem$Holder_ViewBinding(BlockPlainTextItem.Holder target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BlockPlainTextItem.Holder target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
