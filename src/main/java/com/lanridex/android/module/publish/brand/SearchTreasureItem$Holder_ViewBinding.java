/*
 * Fills the five view fields of a SearchTreasureItem.Holder from a row view, then releases them on
 * unbind. Each binding serves one holder, and it can be unbound only once.
 */
package com.lanridex.android.module.publish.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SearchTreasureItem$Holder_ViewBinding implements Unbinder {
  private SearchTreasureItem.Holder target;

  public SearchTreasureItem$Holder_ViewBinding(SearchTreasureItem.Holder target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type; the quoted field name goes into the error
    // message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'desc'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'tag'", TextView.class);
    target.added = Utils.findRequiredViewAsType(source, R.id.item_added, "field 'added'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTreasureItem.Holder target = this.target;
    // A second unbind throws, because target was cleared to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.desc = null;
    target.tag = null;
    target.added = null;
  }
}
