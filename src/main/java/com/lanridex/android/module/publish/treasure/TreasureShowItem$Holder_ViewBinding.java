/*
 * Looks up the five views of a TreasureShowItem.Holder by id in a source view, assigns them to the
 * holder's fields when constructed, and sets them back to null on unbind. The constructor binds at
 * once, and unbind may be called only once per binding.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class TreasureShowItem$Holder_ViewBinding implements Unbinder {
  private TreasureShowItem.Holder target;

  public TreasureShowItem$Holder_ViewBinding(TreasureShowItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or has the wrong
    // view type. treasureColor uses findRequiredView because it is a plain View.
    target.treasureImage = Utils.findRequiredViewAsType(source, R.id.item_treasure_image, "field 'treasureImage'", RatioImageView.class);
    target.treasureTitle = Utils.findRequiredViewAsType(source, R.id.item_treasure_title, "field 'treasureTitle'", TextView.class);
    target.treasureColor = Utils.findRequiredView(source, R.id.item_treasure_color, "field 'treasureColor'");
    target.treasureColorText = Utils.findRequiredViewAsType(source, R.id.item_treasure_color_text, "field 'treasureColorText'", TextView.class);
    target.treasureTag = Utils.findRequiredViewAsType(source, R.id.item_treasure_tag, "field 'treasureTag'", TextView.class);
  }

  @Override
  public void unbind() {
    TreasureShowItem.Holder target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treasureImage = null;
    target.treasureTitle = null;
    target.treasureColor = null;
    target.treasureColorText = null;
    target.treasureTag = null;
  }
}
