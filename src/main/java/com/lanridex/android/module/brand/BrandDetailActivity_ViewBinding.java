/*
 * Binds the brand detail screen's views onto the activity's fields and releases them again. The
 * constructor looks up each view by its layout id under a root view and stores it on the activity;
 * unbind later clears every one of those fields. The two must be called in that order and unbind
 * only once. Any id missing from the inflated layout, or a view of the wrong type, stops binding
 * with an error that names the field.
 */
package com.lanridex.android.module.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; it is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private BrandDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target, View source) {
    // The base binding runs first, so fields declared on the base activity are filled before this
    // screen's own fields.
    super(target, source);

    this.target = target;

    // Each required lookup searches under source and casts to the given class; the quoted string
    // only labels the field in the error if the view is absent or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitle'", TextView.class);
    // Fields bound without a class argument stay plain View, so this layout id may point at any
    // view type.
    target.titleInclude = Utils.findRequiredView(source, R.id.layout_include, "field 'titleInclude'");
    target.brandDetailBg = Utils.findRequiredViewAsType(source, R.id.bg_brand_detail_top, "field 'brandDetailBg'", ImageView.class);
    target.brandDetailContent = Utils.findRequiredView(source, R.id.brand_detail_content, "field 'brandDetailContent'");
    target.brandDetailPic = Utils.findRequiredViewAsType(source, R.id.brand_detail_pic, "field 'brandDetailPic'", X5jImageView.class);
    target.brandDetailName = Utils.findRequiredViewAsType(source, R.id.brand_detail_name, "field 'brandDetailName'", TextView.class);
    target.brandDetailSmallName = Utils.findRequiredViewAsType(source, R.id.brand_detail_small_name, "field 'brandDetailSmallName'", TextView.class);
    target.brandDetailArticleNum = Utils.findRequiredViewAsType(source, R.id.brand_detail_article_num, "field 'brandDetailArticleNum'", TextView.class);
    target.mTvChinaUnion = Utils.findRequiredViewAsType(source, R.id.id_brand_detail_china_union_tv, "field 'mTvChinaUnion'", TextView.class);
    target.accountLayout = Utils.findRequiredView(source, R.id.account_layout, "field 'accountLayout'");
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.account_avatar, "field 'accountAvatar'", AvatarVipView.class);
    target.accountNick = Utils.findRequiredViewAsType(source, R.id.account_nick, "field 'accountNick'", TextView.class);
    target.accountFans = Utils.findRequiredViewAsType(source, R.id.account_fans, "field 'accountFans'", TextView.class);
    target.brandDetailDesc = Utils.findRequiredViewAsType(source, R.id.brand_detail_desc, "field 'brandDetailDesc'", ExpandableTextView.class);
    target.brandDetailTagsBox = Utils.findRequiredViewAsType(source, R.id.brand_detail_tags_box, "field 'brandDetailTagsBox'", TagLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.brandDetailTopicLayout = Utils.findRequiredView(source, R.id.brand_detail_topic_layout, "field 'brandDetailTopicLayout'");
    target.brandDetailTopicTag = Utils.findRequiredViewAsType(source, R.id.brand_detail_topic_tag, "field 'brandDetailTopicTag'", SimpleRecyclerView.class);
    target.brandDetailArticleTagLayout = Utils.findRequiredView(source, R.id.brand_detail_article_tag_layout, "field 'brandDetailArticleTagLayout'");
    target.brandDetailArticleTag = Utils.findRequiredViewAsType(source, R.id.brand_detail_article_tag, "field 'brandDetailArticleTag'", SimpleRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
    // The field named publishBtn is bound to the shadow container's id rather than a button id;
    // callers get that container view.
    target.publishBtn = Utils.findRequiredView(source, R.id.brand_detail_publish_btn_shadow, "field 'publishBtn'");
    // The last lookup; if any earlier required view is missing, binding stops there and the fields
    // after it stay unset.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'avatar'", AvatarVipView.class);
  }

  /**
   * Drops the activity's references to its views so they are not kept after the screen goes away.
   */
  @Override
  public void unbind() {
    BrandDetailActivity target = this.target;
    // Guards against a double unbind: the first call nulls the target, so a second one throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding holds no reference even while the
    // fields are being nulled.
    this.target = null;

    target.refreshLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.titleTv = null;
    target.backBtn = null;
    target.secondTitle = null;
    target.titleInclude = null;
    target.brandDetailBg = null;
    target.brandDetailContent = null;
    target.brandDetailPic = null;
    target.brandDetailName = null;
    target.brandDetailSmallName = null;
    target.brandDetailArticleNum = null;
    target.mTvChinaUnion = null;
    target.accountLayout = null;
    target.accountAvatar = null;
    target.accountNick = null;
    target.accountFans = null;
    target.brandDetailDesc = null;
    target.brandDetailTagsBox = null;
    target.divider = null;
    target.brandDetailTopicLayout = null;
    target.brandDetailTopicTag = null;
    target.brandDetailArticleTagLayout = null;
    target.brandDetailArticleTag = null;
    target.recyclerView = null;
    target.publishBtn = null;
    target.avatar = null;

    // The base fields are released last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
