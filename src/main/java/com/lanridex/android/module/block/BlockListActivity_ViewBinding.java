/*
 * Finds every view the block list screen needs under a root view and stores each one in a field of
 * the activity, then clears those fields again in unbind. The constructor lets the base binding
 * run first, then fills this screen's fields one lookup at a time. Each lookup throws if its id is
 * absent or the view has another type, so the layout must contain all of them. unbind reverses the
 * work exactly once: it drops the activity reference, nulls the fields and then lets the base
 * binding clear its part.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.marquee.MarqueeTopicView;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Extends the base binding so that super handles whatever the base class binds, while this class
 * handles only the fields assigned below.
 */
public class BlockListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Used to find the activity again in unbind; it is null after unbind, and that is how a second
   * unbind is detected.
   */
  private BlockListActivity target;

  public BlockListActivity_ViewBinding(BlockListActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BlockListActivity_ViewBinding(BlockListActivity target, View source) {
    // The base binding runs first on the same root, before any field below is assigned.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, quoting the field text, when
    // the id is absent or the view is of another type. Construction then stops at that field, and
    // the fields after it stay unassigned.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    // This id is read from another package's R class, but the view with that id must still be
    // inside source.
    target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.second_title, "field 'secondTitle'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.share, "field 'shareBtn'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.listContainer = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.topic_content, "field 'listContainer'", ViewPager.class);
    target.headIcons = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.head_icons, "field 'headIcons'", CoverView.class);
    target.blockName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_name, "field 'blockName'", TextView.class);
    target.blockOwner = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_owner, "field 'blockOwner'", TextView.class);
    // This is an untyped lookup: the field receives a plain View and no type check is made.
    target.content = Utils.findRequiredView(source, com.lanridex.android.R.id.ll_content, "field 'content'");
    target.blockDesc = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_desc, "field 'blockDesc'", TextView.class);
    target.blockTips = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_tips, "field 'blockTips'", TextView.class);
    target.commentListView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.commentListView, "field 'commentListView'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.marquee_layout, "field 'marqueeView'", MarqueeTopicView.class);
    target.topicTag = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.topic_tag, "field 'topicTag'", SimpleRecyclerView.class);
    target.blockBg = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bg_block_top, "field 'blockBg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.followBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_follow_btn, "field 'followBtn'", TextView.class);
    target.titleShadow = Utils.findRequiredView(source, com.lanridex.android.R.id.title_shadow, "field 'titleShadow'");
    target.publishBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_publish_btn_shadow, "field 'publishBtn'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_head, "field 'head'", AvatarVipView.class);
    target.blockHomeOrder = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.block_home_order, "field 'blockHomeOrder'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.topic_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleInclude = Utils.findRequiredView(source, com.lanridex.android.R.id.layout_include, "field 'titleInclude'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.swipe_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // All of the bottom_* views are required lookups too, so they must exist in the layout even
    // while they are not shown.
    target.bottomJiequView = Utils.findRequiredView(source, com.lanridex.android.R.id.bottom_jiequ_view, "field 'bottomJiequView'");
    target.bottomClose = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bottom_close, "field 'bottomClose'", ImageView.class);
    target.bottomJiequAvatar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bottom_jiequ_avatar, "field 'bottomJiequAvatar'", ImageView.class);
    target.bottomJiequTips = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bottom_jiequ_tips, "field 'bottomJiequTips'", TextView.class);
    target.bottomJiequName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bottom_jiequ_name, "field 'bottomJiequName'", TextView.class);
    target.bottomJiequDesc = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bottom_jiequ_desc, "field 'bottomJiequDesc'", TextView.class);
    target.bottomJiequBtn = Utils.findRequiredView(source, com.lanridex.android.R.id.bottom_jiequ_btn, "field 'bottomJiequBtn'");
    target.bottomJiequText = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bottom_jiequ_text, "field 'bottomJiequText'", TextView.class);
    target.bottomWechatView = Utils.findRequiredView(source, com.lanridex.android.R.id.bottom_wechat_view, "field 'bottomWechatView'");
    target.bottomWechatClose = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.image_close, "field 'bottomWechatClose'", ImageView.class);
    target.bottomWechatNoticeName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_wechat_notice_name, "field 'bottomWechatNoticeName'", MarqueeView.class);
    target.bottomAddWechatBtn = Utils.findRequiredView(source, com.lanridex.android.R.id.add_wechat_btn, "field 'bottomAddWechatBtn'");
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity while this binding already counts as cleared.
    BlockListActivity target = this.target;
    // A second call finds null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views; fields are cleared in the
    // same order they were bound.
    target.titleTv = null;
    target.backBtn = null;
    target.secondTitle = null;
    target.shareBtn = null;
    target.appBarLayout = null;
    target.listContainer = null;
    target.headIcons = null;
    target.blockName = null;
    target.blockOwner = null;
    target.content = null;
    target.blockDesc = null;
    target.blockTips = null;
    target.commentListView = null;
    target.marqueeView = null;
    target.topicTag = null;
    target.blockBg = null;
    target.tabLayout = null;
    target.followBtn = null;
    target.titleShadow = null;
    target.publishBtn = null;
    target.head = null;
    target.blockHomeOrder = null;
    target.toolbar = null;
    target.titleInclude = null;
    target.swipeRefreshLayout = null;
    target.bottomJiequView = null;
    target.bottomClose = null;
    target.bottomJiequAvatar = null;
    target.bottomJiequTips = null;
    target.bottomJiequName = null;
    target.bottomJiequDesc = null;
    target.bottomJiequBtn = null;
    target.bottomJiequText = null;
    target.bottomWechatView = null;
    target.bottomWechatClose = null;
    target.bottomWechatNoticeName = null;
    target.bottomAddWechatBtn = null;

    // Base fields are released last, mirroring the constructor, where they were bound first.
    super.unbind();
  }
}
