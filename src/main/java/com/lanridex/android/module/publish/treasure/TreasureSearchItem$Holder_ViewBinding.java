/*
 * Looks up the five views of a search result holder by id and assigns them to its fields, then
 * clears those fields again on unbind.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class TreasureSearchItem$Holder_ViewBinding implements Unbinder {
  private TreasureSearchItem.Holder target;

  public TreasureSearchItem$Holder_ViewBinding(TreasureSearchItem.Holder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids makes the constructor throw
    // with the field named in the message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'desc'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'tag'", TextView.class);
    target.added = Utils.findRequiredViewAsType(source, R.id.item_added, "field 'added'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureSearchItem.Holder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.desc = null;
    target.tag = null;
    target.added = null;
  }
}
