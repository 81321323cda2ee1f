/*
 * Binds the TopicListActivity's views and its publish-button click to the activity. The parent
 * binding runs first and handles what BaseActivity_ViewBinding covers; this class then fills the
 * topic screen's own fields. unbind() clears those fields, detaches the click listener and finally
 * lets the parent release its part.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.PileLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TopicListActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it set, since target.publishBtn is
   * already null by then.
   */
  private View publishBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * this binding is made.
   */
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    // The parent constructor binds the base activity's views before this class looks up its own.
    super(target, source);

    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.topic_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.publishBtn = Utils.findRequiredViewAsType(source, R.id.topic_publish_btn, "field 'publishBtn'", CardView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", AvatarVipView.class);
    target.publishBtnText = Utils.findRequiredViewAsType(source, R.id.tv_topic_publish, "field 'publishBtnText'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareBtn'", ImageView.class);
    target.headerStub = Utils.findRequiredViewAsType(source, R.id.topic_header_stub, "field 'headerStub'", ViewStub.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.topic_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.recUserLayout = Utils.findRequiredView(source, R.id.rec_user_layout, "field 'recUserLayout'");
    target.headIcons = Utils.findRequiredViewAsType(source, R.id.head_icons, "field 'headIcons'", PileLayout.class);
    target.ivAddressguideClose = Utils.findRequiredViewAsType(source, R.id.id_topic_close_addressguide_iv, "field 'ivAddressguideClose'", ImageView.class);
    target.mFlAddressGuideWarrper = Utils.findRequiredViewAsType(source, R.id.id_address_guide_warrper_fl, "field 'mFlAddressGuideWarrper'", FrameLayout.class);
    target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.id_topiclist_address_guide_add_tv, "field 'mTvAddAddress'", TextView.class);
    target.mTvAddressNotice = Utils.findRequiredViewAsType(source, R.id.id_topiclist_address_guide_notice_tv, "field 'mTvAddressNotice'", TextView.class);
    // The same topic_publish_btn view is looked up again, here as the click target, with the text
    // naming the method for the error message if the ID is missing.
    view = Utils.findRequiredView(source, R.id.topic_publish_btn, "method 'clickPublishBtn'");
    publishBtnView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // runs clickPublishBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation records the click
        // around clickPublishBtn.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickPublishBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // A repeated unbind() fails here before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.titleTv = null;
    target.backBtn = null;
    target.publishBtn = null;
    target.head = null;
    target.publishBtnText = null;
    target.shareBtn = null;
    target.headerStub = null;
    target.container = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.recUserLayout = null;
    target.headIcons = null;
    target.ivAddressguideClose = null;
    target.mFlAddressGuideWarrper = null;
    target.mTvAddAddress = null;
    target.mTvAddressNotice = null;

    // Removing the listener releases the anonymous class, which holds the activity as target.
    publishBtnView.setOnClickListener(null);
    publishBtnView = null;

    // The parent is released last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
