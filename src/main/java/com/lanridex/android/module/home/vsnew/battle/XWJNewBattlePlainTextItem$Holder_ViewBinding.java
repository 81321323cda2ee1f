/*
 * Butter Knife binding for the plain-text battle card's holder. The base binding wires the shared
 * views first, and then this one looks up the title. On unbind it clears the title before the base
 * unbind runs, and a second unbind throws.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;

/**
 * Binds the title on top of the base holder's views.
 */
public class XWJNewBattlePlainTextItem$Holder_ViewBinding extends XWJNewBattleBaseHolder_ViewBinding {
  private XWJNewBattlePlainTextItem.Holder target;

  @UiThread
  public XWJNewBattlePlainTextItem$Holder_ViewBinding(XWJNewBattlePlainTextItem.Holder target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout has no item_focus_title view.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    XWJNewBattlePlainTextItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
