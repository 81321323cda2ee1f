/*
 * Fills PublishEvaluationActivity's view fields by looking up each view by ID in a root view and
 * clears them again on unbind. The lookups are required, so a missing ID or a view of the wrong
 * type throws while binding instead of leaving a null field. Called without a root, it searches
 * the activity window's decor view.
 */
package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;

/**
 * Keeps the bound activity so unbind can find it; null once cleared.
 */
public class PublishEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PublishEvaluationActivity target;

  public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target) {
    // Uses the whole window's view tree as the source for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    target.publishBtn = Utils.findRequiredViewAsType(source, R.id.publish_btn, "field 'publishBtn'", TextView.class);
    // Only this field is looked up without a type check, since it is a plain View.
    target.back = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.eva_header_image, "field 'headerImage'", X5jImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.eva_header_title, "field 'headerTitle'", TextView.class);
    target.headerBrand = Utils.findRequiredViewAsType(source, R.id.eva_header_brand, "field 'headerBrand'", TextView.class);
    target.headerTag = Utils.findRequiredViewAsType(source, R.id.eva_header_hot_tag, "field 'headerTag'", TextView.class);
    target.scoresBox = Utils.findRequiredViewAsType(source, R.id.pub_eva_scores_box, "field 'scoresBox'", ViewGroup.class);
    target.tagsBox = Utils.findRequiredViewAsType(source, R.id.pub_eva_tags_box, "field 'tagsBox'", ViewGroup.class);
    target.contentBox = Utils.findRequiredViewAsType(source, R.id.pub_eva_content_box, "field 'contentBox'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PublishEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishBtn = null;
    target.back = null;
    target.title = null;
    target.headerImage = null;
    target.headerTitle = null;
    target.headerBrand = null;
    target.headerTag = null;
    target.scoresBox = null;
    target.tagsBox = null;
    target.contentBox = null;

    // Base class fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
