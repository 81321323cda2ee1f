/*
 * Binds the evaluation detail screen's views into EvaluationDetailActivity's fields and releases
 * them again on unbind. Each field is resolved by resource id inside the source view.
 * findRequiredViewAsType also casts to the declared type, so a missing id or a view of the wrong
 * class fails at bind time rather than later. No listeners are attached here, so unbind only nulls
 * the fields and then delegates to BaseActivity_ViewBinding.
 */
package com.lanridex.android.module.evaluation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class EvaluationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private EvaluationDetailActivity target;

  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target) {
    // Defaults the lookup root to the window's decor view, which covers every view in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationDetailActivity_ViewBinding(EvaluationDetailActivity target, View source) {
    // The base binding runs first, so its own fields are bound before this screen's.
    super(target, source);

    this.target = target;

    // The description argument names the target field, so the error raised for a missing id says
    // which field failed.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_image, "field 'imageView'", X5jImageView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_header_bg, "field 'bgIv'", X5jImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_title, "field 'titleTv'", TextView.class);
    target.appBarTitleTv = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'appBarTitleTv'", TextView.class);
    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_brand_name, "field 'brandNameTv'", TextView.class);
    target.hotTagTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_hot_tag, "field 'hotTagTv'", TextView.class);
    target.boardTagTv = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_board_tag, "field 'boardTagTv'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'scoreBar'", StarBar.class);
    target.scorePeopleNum = Utils.findRequiredViewAsType(source, R.id.score_people_num, "field 'scorePeopleNum'", TextView.class);
    target.tagBox = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_tag_box, "field 'tagBox'", ViewGroup.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // Fields bound with findRequiredView stay plain View, so topLayout, recArticleLayout,
    // publishLayout, removeBtn, the empty views and emptyPublishBtn need no particular widget
    // class in the layout.
    target.topLayout = Utils.findRequiredView(source, R.id.evaluation_detail_header_box, "field 'topLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_image_box, "field 'titleImage'", CardView.class);
    target.recArticleLayout = Utils.findRequiredView(source, R.id.rec_article_layout, "field 'recArticleLayout'");
    target.recArticleList = Utils.findRequiredViewAsType(source, R.id.rec_article_list, "field 'recArticleList'", SimpleRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.treasureCommentNum = Utils.findRequiredViewAsType(source, R.id.treasure_comment_num, "field 'treasureCommentNum'", TextView.class);
    target.treasureArticleNum = Utils.findRequiredViewAsType(source, R.id.treasure_article_num, "field 'treasureArticleNum'", TextView.class);
    target.publishLayout = Utils.findRequiredView(source, R.id.publish_layout, "field 'publishLayout'");
    target.publishBtn = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_publish, "field 'publishBtn'", TextView.class);
    target.removeBtn = Utils.findRequiredView(source, R.id.evaluation_detail_remove, "field 'removeBtn'");
    target.evaEmptyView = Utils.findRequiredView(source, R.id.evaluation_empty_view, "field 'evaEmptyView'");
    // evaBtn must be a Button, while the other controls here only need to be a TextView or a View.
    target.evaBtn = Utils.findRequiredViewAsType(source, R.id.eva_btn, "field 'evaBtn'", Button.class);
    target.articleEmptyView = Utils.findRequiredView(source, R.id.article_empty_view, "field 'articleEmptyView'");
    // emptyPublishBtn is found by the id error_btn, so the layout must provide a view with that
    // id.
    target.emptyPublishBtn = Utils.findRequiredView(source, R.id.error_btn, "field 'emptyPublishBtn'");
  }

  @Override
  public void unbind() {
    EvaluationDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references. This list mirrors the
    // constructor, so a field added there must be cleared here too.
    target.imageView = null;
    target.bgIv = null;
    target.titleTv = null;
    target.appBarTitleTv = null;
    target.brandNameTv = null;
    target.hotTagTv = null;
    target.boardTagTv = null;
    target.scoreNum = null;
    target.scoreBar = null;
    target.scorePeopleNum = null;
    target.tagBox = null;
    target.appBarLayout = null;
    target.topLayout = null;
    target.toolbar = null;
    target.titleImage = null;
    target.recArticleLayout = null;
    target.recArticleList = null;
    target.tabLayout = null;
    target.treasureCommentNum = null;
    target.treasureArticleNum = null;
    target.publishLayout = null;
    target.publishBtn = null;
    target.removeBtn = null;
    target.evaEmptyView = null;
    target.evaBtn = null;
    target.articleEmptyView = null;
    target.emptyPublishBtn = null;

    // The base class releases its bindings after this subclass has cleared its own.
    super.unbind();
  }
}
