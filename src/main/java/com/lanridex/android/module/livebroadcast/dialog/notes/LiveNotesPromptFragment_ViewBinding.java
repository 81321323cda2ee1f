/*
 * Connects LiveNotesPromptFragment's ten view fields to the views in an inflated layout, and
 * clears them again. The constructor finds each view by id, and the target's fields are then
 * filled until unbind sets them back to null.
 */
package com.lanridex.android.module.livebroadcast.dialog.notes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveNotesPromptFragment_ViewBinding implements Unbinder {
  private LiveNotesPromptFragment target;

  /**
   * Each lookup is a required one. The id, the field name and, where a class is given, the view's
   * type identify which field's lookup failed if the layout lacks a view or has one of another
   * type.
   */
  public LiveNotesPromptFragment_ViewBinding(LiveNotesPromptFragment target, View source) {
    this.target = target;

    target.goodsLayout = Utils.findRequiredView(source, R.id.goods_layout, "field 'goodsLayout'");
    target.goodsDetail = Utils.findRequiredView(source, R.id.goods_detail, "field 'goodsDetail'");
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", X5jImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsContent = Utils.findRequiredViewAsType(source, R.id.goods_content, "field 'goodsContent'", TextView.class);
    target.articleLayout = Utils.findRequiredView(source, R.id.article_layout, "field 'articleLayout'");
    target.articleDetail = Utils.findRequiredView(source, R.id.article_detail, "field 'articleDetail'");
    target.articleImage = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'articleImage'", X5jImageView.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.articleContent = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'articleContent'", TextView.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because the first call set target
   * to null. Nulling the fields stops the fragment from holding views after they are released.
   */
  @Override
  public void unbind() {
    LiveNotesPromptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsLayout = null;
    target.goodsDetail = null;
    target.goodsImage = null;
    target.goodsTitle = null;
    target.goodsContent = null;
    target.articleLayout = null;
    target.articleDetail = null;
    target.articleImage = null;
    target.articleTitle = null;
    target.articleContent = null;
  }
}
