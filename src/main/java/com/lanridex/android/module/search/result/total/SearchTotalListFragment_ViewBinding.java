/*
 * Connects SearchTotalListFragment's view fields to the views of an inflated layout and later
 * releases them, under ButterKnife's Unbinder contract. The constructor looks up each id in the
 * given source view and assigns the result straight into the fragment's fields, so those fields
 * cannot be private and the layout must contain every listed id. unbind is called once, after the
 * views are no longer needed; it drops the stored target and nulls each field so the fragment
 * holds no stale views.
 */
package com.lanridex.android.module.search.result.total;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTotalListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private SearchTotalListFragment target;

  /**
   * source must be the root of the inflated layout; every lookup runs right away, so the first
   * missing id stops construction.
   */
  public SearchTotalListFragment_ViewBinding(SearchTotalListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted field name goes into that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // findRequiredView returns a plain View with no cast, so the fragment can rely only on View
    // methods for fields bound this way.
    target.allLayout = Utils.findRequiredView(source, R.id.all_layout, "field 'allLayout'");
    target.correctionTipLayout = Utils.findRequiredView(source, R.id.correction_tip_layout, "field 'correctionTipLayout'");
    target.correctionTip = Utils.findRequiredViewAsType(source, R.id.correction_tip, "field 'correctionTip'", TextView.class);
    target.activityLayout = Utils.findRequiredView(source, R.id.activity_layout, "field 'activityLayout'");
    target.activityMore = Utils.findRequiredView(source, R.id.activity_more, "field 'activityMore'");
    target.activityPic = Utils.findRequiredViewAsType(source, R.id.activity_pic, "field 'activityPic'", RatioImageView.class);
    target.topicLayout = Utils.findRequiredView(source, R.id.topic_layout, "field 'topicLayout'");
    target.topicMore = Utils.findRequiredView(source, R.id.topic_more, "field 'topicMore'");
    target.topicBox = Utils.findRequiredViewAsType(source, R.id.topic_box, "field 'topicBox'", TagLayout.class);
    target.blockLayout = Utils.findRequiredView(source, R.id.block_layout, "field 'blockLayout'");
    target.blockMore = Utils.findRequiredView(source, R.id.block_more, "field 'blockMore'");
    target.blockContent = Utils.findRequiredView(source, R.id.block_content, "field 'blockContent'");
    // The project's own view classes are cast the same way, so changing a view's class in the
    // layout without changing the field type fails here at bind time.
    target.blockPic = Utils.findRequiredViewAsType(source, R.id.block_pic, "field 'blockPic'", AvatarVipView.class);
    target.blockName = Utils.findRequiredViewAsType(source, R.id.block_name, "field 'blockName'", TextView.class);
    target.blockHeadIcons = Utils.findRequiredViewAsType(source, R.id.block_head_icons, "field 'blockHeadIcons'", PileLayout.class);
    target.blockTips = Utils.findRequiredViewAsType(source, R.id.block_tips, "field 'blockTips'", TextView.class);
    target.userLayout = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.userMore = Utils.findRequiredView(source, R.id.user_more, "field 'userMore'");
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", SimpleRecyclerView.class);
    target.activityDetailLayout = Utils.findRequiredView(source, R.id.activity_detail_layout, "field 'activityDetailLayout'");
    target.activityDetailTitle = Utils.findRequiredViewAsType(source, R.id.activity_detail_title, "field 'activityDetailTitle'", TextView.class);
    target.activityDetailPic = Utils.findRequiredViewAsType(source, R.id.activity_detail_pic, "field 'activityDetailPic'", RatioImageView.class);
    target.activityDetailBox = Utils.findRequiredViewAsType(source, R.id.activity_detail_box, "field 'activityDetailBox'", TagLayout.class);
    target.brandDetailLayout = Utils.findRequiredView(source, R.id.brand_detail_layout, "field 'brandDetailLayout'");
    target.brandDetailContent = Utils.findRequiredView(source, R.id.brand_detail_content, "field 'brandDetailContent'");
    target.brandDetailPic = Utils.findRequiredViewAsType(source, R.id.brand_detail_pic, "field 'brandDetailPic'", X5jImageView.class);
    target.brandDetailName = Utils.findRequiredViewAsType(source, R.id.brand_detail_name, "field 'brandDetailName'", TextView.class);
    target.brandDetailSmallName = Utils.findRequiredViewAsType(source, R.id.brand_detail_small_name, "field 'brandDetailSmallName'", TextView.class);
    target.mTvChinaUnion = Utils.findRequiredViewAsType(source, R.id.id_search_brand_detail_china_union_tv, "field 'mTvChinaUnion'", TextView.class);
    target.brandDetailArticleNum = Utils.findRequiredViewAsType(source, R.id.brand_detail_article_num, "field 'brandDetailArticleNum'", TextView.class);
    target.brandDetailDesc = Utils.findRequiredViewAsType(source, R.id.brand_detail_desc, "field 'brandDetailDesc'", TextView.class);
    target.brandDetailTagsBox = Utils.findRequiredViewAsType(source, R.id.brand_detail_tags_box, "field 'brandDetailTagsBox'", TagLayout.class);
    // This id comes from the R class of the com.warkiz.widget package rather than the app's, so
    // the inflated layout must hold a view with that id.
    target.divider = Utils.findRequiredView(source, com.warkiz.widget.R.id.divider, "field 'divider'");
    target.brandDetailTopicLayout = Utils.findRequiredView(source, R.id.brand_detail_topic_layout, "field 'brandDetailTopicLayout'");
    target.brandDetailTopicTag = Utils.findRequiredViewAsType(source, R.id.brand_detail_topic_tag, "field 'brandDetailTopicTag'", SimpleRecyclerView.class);
    target.articleTagLayout = Utils.findRequiredView(source, R.id.article_tag_layout, "field 'articleTagLayout'");
    target.detailArticleTag = Utils.findRequiredViewAsType(source, R.id.detail_article_tag, "field 'detailArticleTag'", SimpleRecyclerView.class);
    target.swordDetailLayout = Utils.findRequiredView(source, R.id.sword_detail_layout, "field 'swordDetailLayout'");
    target.swordDetailPic = Utils.findRequiredViewAsType(source, R.id.sword_detail_pic, "field 'swordDetailPic'", RatioImageView.class);
    // tabView is bound as a plain View while tabLayout must be a CommonTabLayout, found under the
    // id art_tab_layout.
    target.tabView = Utils.findRequiredView(source, R.id.tab_view, "field 'tabView'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.art_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.changeVideo = Utils.findRequiredViewAsType(source, R.id.change_video, "field 'changeVideo'", TextView.class);
    target.changePictext = Utils.findRequiredViewAsType(source, R.id.change_pictext, "field 'changePictext'", TextView.class);
    // The recyclerView field is bound to the article_list id, so look for that id when editing the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
    // articleEmptyView must be a ScrollView in the layout, not just any view, or the cast check
    // throws.
    target.articleEmptyView = Utils.findRequiredViewAsType(source, R.id.article_empty_view, "field 'articleEmptyView'", ScrollView.class);
    target.scrollTopBtn = Utils.findRequiredView(source, R.id.search_scroll_top, "field 'scrollTopBtn'");
    target.emptyView = Utils.findRequiredView(source, R.id.search_empty_view, "field 'emptyView'");
    target.errorPic = Utils.findRequiredViewAsType(source, R.id.error_pic, "field 'errorPic'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.reloadBtn = Utils.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn'");
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared before the fragment's fields are
    // touched.
    SearchTotalListFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree, so a fragment that
    // outlives its views does not keep them in memory; any use of these fields after this point
    // sees null.
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.allLayout = null;
    target.correctionTipLayout = null;
    target.correctionTip = null;
    target.activityLayout = null;
    target.activityMore = null;
    target.activityPic = null;
    target.topicLayout = null;
    target.topicMore = null;
    target.topicBox = null;
    target.blockLayout = null;
    target.blockMore = null;
    target.blockContent = null;
    target.blockPic = null;
    target.blockName = null;
    target.blockHeadIcons = null;
    target.blockTips = null;
    target.userLayout = null;
    target.userMore = null;
    target.userList = null;
    target.activityDetailLayout = null;
    target.activityDetailTitle = null;
    target.activityDetailPic = null;
    target.activityDetailBox = null;
    target.brandDetailLayout = null;
    target.brandDetailContent = null;
    target.brandDetailPic = null;
    target.brandDetailName = null;
    target.brandDetailSmallName = null;
    target.mTvChinaUnion = null;
    target.brandDetailArticleNum = null;
    target.brandDetailDesc = null;
    target.brandDetailTagsBox = null;
    target.divider = null;
    target.brandDetailTopicLayout = null;
    target.brandDetailTopicTag = null;
    target.articleTagLayout = null;
    target.detailArticleTag = null;
    target.swordDetailLayout = null;
    target.swordDetailPic = null;
    target.tabView = null;
    target.tabLayout = null;
    target.changeVideo = null;
    target.changePictext = null;
    target.recyclerView = null;
    target.articleEmptyView = null;
    target.scrollTopBtn = null;
    target.emptyView = null;
    target.errorPic = null;
    target.emptyText = null;
    // The list mirrors the constructor's assignments one for one; a field added there needs a
    // matching line here or it keeps its view after unbind.
    target.reloadBtn = null;
  }
}
