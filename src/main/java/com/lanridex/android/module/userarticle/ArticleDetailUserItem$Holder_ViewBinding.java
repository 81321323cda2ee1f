/*
 * Fills an ArticleDetailUserItem.Holder's view fields from an inflated row by id, and clears them
 * again on unbind. Every lookup happens in the constructor, which fails if a required view is
 * missing or has the wrong type. unbind may run only once.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailUserItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailUserItem.Holder target;

  public ArticleDetailUserItem$Holder_ViewBinding(ArticleDetailUserItem.Holder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView. The quoted field name becomes part
    // of that error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.item_content_time, "field 'time'", TextView.class);
    target.location = Utils.findRequiredView(source, R.id.item_content_location, "field 'location'");
    target.locationName = Utils.findRequiredViewAsType(source, R.id.item_content_location_name, "field 'locationName'", TextView.class);
    target.locationCity = Utils.findRequiredViewAsType(source, R.id.item_content_location_city, "field 'locationCity'", TextView.class);
    target.ownVisible = Utils.findRequiredViewAsType(source, R.id.item_content_ownvisible, "field 'ownVisible'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    ArticleDetailUserItem.Holder target = this.target;
    // A second call throws, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.location = null;
    target.locationName = null;
    target.locationCity = null;
    target.ownVisible = null;
    target.bottomLine = null;
  }
}
