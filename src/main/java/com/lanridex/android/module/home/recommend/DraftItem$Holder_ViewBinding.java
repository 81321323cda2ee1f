/*
 * Finds the draft image view and the draft count text view in a source view and assigns them to a
 * DraftItem.Holder. unbind clears both fields, and it can run only once per binding, since a
 * second call throws.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class DraftItem$Holder_ViewBinding implements Unbinder {
  private DraftItem.Holder target;

  public DraftItem$Holder_ViewBinding(DraftItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has the wrong type, so
    // an incomplete layout breaks construction.
    target.ratioImageView = Utils.findRequiredViewAsType(source, R.id.iv_article_model_image, "field 'ratioImageView'", ImageView.class);
    target.mTvDraftNum = Utils.findRequiredViewAsType(source, R.id.tv_article_draft_num, "field 'mTvDraftNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftItem.Holder target = this.target;
    // target is set to null after the first unbind, so this detects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratioImageView = null;
    target.mTvDraftNum = null;
  }
}
