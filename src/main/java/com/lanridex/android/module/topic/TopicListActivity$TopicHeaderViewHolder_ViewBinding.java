/*
 * Binds the views of a TopicHeaderViewHolder's header layout to its fields by ID, with the same
 * life cycle as the clock header binding: fill all fields in the constructor, clear them once in
 * unbind(). Several IDs are also bound by the clock header binding (the title, banner, action
 * button, join count and view count), so both header layouts define views under those IDs.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TagLayout;

/**
 * Holds the target holder between construction and unbind(); null means the fields were already
 * cleared.
 */
public class TopicListActivity$TopicHeaderViewHolder_ViewBinding implements Unbinder {
  private TopicListActivity.TopicHeaderViewHolder target;

  /**
   * Each lookup searches under source, and a missing ID makes construction throw an
   * IllegalStateException before the holder can be used.
   */
  public TopicListActivity$TopicHeaderViewHolder_ViewBinding(
      TopicListActivity.TopicHeaderViewHolder target, View source) {
    this.target = target;

    target.headerTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_header_title, "field 'headerTitleTv'", TextView.class);
    target.headerFollowTv = Utils.findRequiredViewAsType(source, R.id.topic_header_follow_btn, "field 'headerFollowTv'", TextView.class);
    target.cpgTopicActBtn = Utils.findRequiredViewAsType(source, R.id.cpg_topic_act_btn, "field 'cpgTopicActBtn'", TextView.class);
    // topicInfoLayout, aboutTopicLayout, adminUserLayout and cpgInfoLayout are bound as plain
    // View, so callers can only use View methods on them without a cast.
    target.topicInfoLayout = Utils.findRequiredView(source, R.id.topic_info_layout, "field 'topicInfoLayout'");
    target.headerDescTv = Utils.findRequiredViewAsType(source, R.id.topic_header_desc, "field 'headerDescTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.item_topic_banner, "field 'banner'", RatioImageView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagLayout.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.item_content_count, "field 'countTv'", TextView.class);
    target.commentCountTv = Utils.findRequiredViewAsType(source, R.id.item_content_comment_count, "field 'commentCountTv'", TextView.class);
    target.aboutTopicLayout = Utils.findRequiredView(source, R.id.about_topic_layout, "field 'aboutTopicLayout'");
    target.adminUserLayout = Utils.findRequiredView(source, R.id.admin_user_layout, "field 'adminUserLayout'");
    target.adminUserName = Utils.findRequiredViewAsType(source, R.id.admin_user_name, "field 'adminUserName'", TextView.class);
    // topList is typed as LinearLayout, so the layout's view under that ID must be a LinearLayout
    // or a subclass, or the cast check fails.
    target.topList = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'topList'", LinearLayout.class);
    target.cpgInfoLayout = Utils.findRequiredView(source, R.id.cpg_info_layout, "field 'cpgInfoLayout'");
    target.cpgHeadIcons = Utils.findRequiredViewAsType(source, R.id.cpg_head_icons, "field 'cpgHeadIcons'", PileLayout.class);
    target.cpgJoinCount = Utils.findRequiredViewAsType(source, R.id.cpg_join_count, "field 'cpgJoinCount'", TextView.class);
    target.cpgBrowerCount = Utils.findRequiredViewAsType(source, R.id.cpg_brower_count, "field 'cpgBrowerCount'", TextView.class);
    target.activityPic = Utils.findRequiredViewAsType(source, R.id.activity_pic, "field 'activityPic'", RatioImageView.class);
    target.activityStatus = Utils.findRequiredViewAsType(source, R.id.activity_status, "field 'activityStatus'", TextView.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'userStatus'", TextView.class);
    // The rule container is typed as a ViewGroup rather than a concrete layout, so any ViewGroup
    // under that ID passes the cast.
    target.cpgActivityRuleLayout = Utils.findRequiredViewAsType(source, R.id.cpg_activity_rule_layout, "field 'cpgActivityRuleLayout'", ViewGroup.class);
    target.cpgActivityRule = Utils.findRequiredViewAsType(source, R.id.cpg_activity_rule, "field 'cpgActivityRule'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicListActivity.TopicHeaderViewHolder target = this.target;
    // Prevents a double release; the message here is the one a caller sees when unbind() runs
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a failure while clearing leaves the
    // binding marked as released.
    this.target = null;

    // Every field set by the constructor is set back to null here, matching it field for field.
    target.headerTitleTv = null;
    target.headerFollowTv = null;
    target.cpgTopicActBtn = null;
    target.topicInfoLayout = null;
    target.headerDescTv = null;
    target.banner = null;
    target.tagLayout = null;
    target.topImage = null;
    target.countTv = null;
    target.commentCountTv = null;
    target.aboutTopicLayout = null;
    target.adminUserLayout = null;
    target.adminUserName = null;
    target.topList = null;
    target.cpgInfoLayout = null;
    target.cpgHeadIcons = null;
    target.cpgJoinCount = null;
    target.cpgBrowerCount = null;
    target.activityPic = null;
    target.activityStatus = null;
    target.userStatus = null;
    target.cpgActivityRuleLayout = null;
    target.cpgActivityRule = null;
  }
}
