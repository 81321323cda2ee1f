/*
 * Wires the image battle item's view holder to its layout. The constructor lets the base binding
 * attach the shared views, then looks up the title and nine picture views by id and stores them on
 * the holder. unbind clears them again before the base unbinding runs.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class XWJNewBattleImageItem$Holder_ViewBinding extends XWJNewBattleBaseHolder_ViewBinding {
  private XWJNewBattleImageItem.Holder target;

  @UiThread
  public XWJNewBattleImageItem$Holder_ViewBinding(XWJNewBattleImageItem.Holder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout missing any of these ten views fails when the holder is created, not later in bind.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    // The list keeps id order: index 0 is item_focus_image_i1 and index 8 is item_focus_image_i9.
    // The row logic in bind and setBottomViewVis indexes by this order.
    target.picViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i1, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i2, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i3, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i4, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i5, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i6, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i7, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i8, "field 'picViewList'", RatioImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_focus_image_i9, "field 'picViewList'", RatioImageView.class));
  }

  @Override
  public void unbind() {
    XWJNewBattleImageItem.Holder target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.picViewList = null;

    super.unbind();
  }
}
