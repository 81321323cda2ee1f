/*
 * Fills an EvaluationTreasureBoardItem.Holder with the card's four views from an inflated item
 * view, and clears them again. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. unbind nulls the same fields and works only once per binding.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class EvaluationTreasureBoardItem$Holder_ViewBinding implements Unbinder {
  private EvaluationTreasureBoardItem.Holder target;

  @UiThread
  public EvaluationTreasureBoardItem$Holder_ViewBinding(EvaluationTreasureBoardItem.Holder target, View source) {
    this.target = target;

    target.boardImage = Utils.findRequiredViewAsType(source, R.id.board_image, "field 'boardImage'", X5jImageView.class);
    target.boardImageCover = Utils.findRequiredView(source, R.id.board_image_cover, "field 'boardImageCover'");
    target.boardTitle = Utils.findRequiredViewAsType(source, R.id.board_title, "field 'boardTitle'", TextView.class);
    target.boardDesc = Utils.findRequiredViewAsType(source, R.id.board_desc, "field 'boardDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationTreasureBoardItem.Holder target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardImage = null;
    target.boardImageCover = null;
    target.boardTitle = null;
    target.boardDesc = null;
  }
}
