/*
 * Binds the publisher screen's views into fields of an X5jPublisherActivity and attaches click
 * handling, then removes both again. The constructor looks up each required view by resource id in
 * a source view tree and stores it on the activity. For each clickable view it attaches a
 * debouncing listener that forwards to the activity's single onClick(View). Each clickable view is
 * also kept in a private field of this binding so unbind() can later detach its listener. unbind()
 * may run only once: it clears every activity field set here, removes every listener and then
 * hands off to the base binding.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.TopicEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Extending BaseActivity_ViewBinding means the base bindings are made first through super(target,
 * source) and released last through super.unbind().
 */
public class X5jPublisherActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a second call and
   * throws.
   */
  private X5jPublisherActivity target;

  /**
   * Each *Click field keeps the view a listener was attached to. Five of these views (publisher,
   * back, notice close, treasure link, topic tip) are never stored on the activity, so these
   * fields are the only way unbind() can reach them to remove listeners.
   */
  private View videoContentClick;
  private View changeCoverClick;
  private View removeBlockClick;
  private View cepingRuleClick;
  private View insertBrandClick;
  private View topicClick;
  private View closeKeyboardClick;
  private View savedraftClick;
  private View vsWarrperClick;
  private View pkWarrperClick;
  private View selectTopicClick;
  private View blockNoticeClick;
  private View privateClick;
  private View locationClick;
  private View privateNoticeClick;
  private View clearLocationClick;
  private View publisherClick;
  private View backClick;
  private View blockNoticeCloseClick;
  private View linkTreasureClick;
  private View topicDescTipClick;

  /**
   * Binds against the activity's decor view, so every id is searched in the whole window. The
   * activity's content layout must already be set, or the first required lookup finds nothing and
   * throws.
   */
  public X5jPublisherActivity_ViewBinding(X5jPublisherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order below, and the first missing id or wrongly typed view throws
   * IllegalStateException. The quoted description in each call, such as "field 'mRvPics'", names
   * the field or method that needed the view and is used in that exception message.
   */
  public X5jPublisherActivity_ViewBinding(final X5jPublisherActivity target, View source) {
    // The base binding resolves its own views against the same source before any lookup here.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each clickable view, so one instance can be stored on the
    // activity, kept in a *Click field and given a listener.
    View view;
    // Fields declared as plain View use findRequiredView with no type check, while typed fields
    // use findRequiredViewAsType, which also verifies the class.
    target.mPublisherWarrper = Utils.findRequiredView(source, R.id.id_publisher_warrper, "field 'mPublisherWarrper'");
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.id_publisher_pics_rv, "field 'mRvPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_publisher_video_content_warrper_rl, "field 'mVideoContent' and method 'onClick'");
    target.mVideoContent = view;
    videoContentClick = view;
    // DebouncingOnClickListener ignores a click that comes too quickly after another debounced
    // click, so a fast double tap calls onClick once. The same listener body is repeated for every
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the forwarded click for the instrumentation agent, with
        // the activity's handler running between them.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All 21 clickable views reach this one method, each passing the View that was clicked.
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Title and content both use TopicEditText, so a layout that declares either as a plain
    // EditText fails the type check.
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.id_publisher_title_edt, "field 'mEdtTitle'", TopicEditText.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.pub_note_text, "field 'mEdtContent'", TopicEditText.class);
    target.mLlContentMenuWarrper = Utils.findRequiredViewAsType(source, R.id.id_publisher_content_menu_warrper_ll, "field 'mLlContentMenuWarrper'", LinearLayout.class);
    target.mRvModel = Utils.findRequiredViewAsType(source, R.id.id_publisher_coneten_menu_modle_rv, "field 'mRvModel'", RecyclerView.class);
    target.mRvSelectedTopic = Utils.findRequiredViewAsType(source, R.id.id_publisher_topics_rv, "field 'mRvSelectedTopic'", RecyclerView.class);
    target.mRvSelectedTreasure = Utils.findRequiredViewAsType(source, R.id.id_publisher_treasures_rv, "field 'mRvSelectedTreasure'", RecyclerView.class);
    target.mTvSelectblockEmpty = Utils.findRequiredViewAsType(source, R.id.id_publisher_selectblock_empty_tv, "field 'mTvSelectblockEmpty'", TextView.class);
    target.mTvSelectblock = Utils.findRequiredViewAsType(source, R.id.id_publisher_selectblock_tv, "field 'mTvSelectblock'", TextView.class);
    target.mLlContentWarrper = Utils.findRequiredViewAsType(source, R.id.id_publisher_contentwarrper_ll, "field 'mLlContentWarrper'", LinearLayout.class);
    target.mViewHeadWarrper = Utils.findRequiredView(source, R.id.head_warrper, "field 'mViewHeadWarrper'");
    target.mHeadContentWarrper = Utils.findRequiredView(source, R.id.id_publisher_headcontent_warrper_cl, "field 'mHeadContentWarrper'");
    target.mSelectblockWarrper = Utils.findRequiredView(source, R.id.id_publisher_selectblock_warrper_ll, "field 'mSelectblockWarrper'");
    target.mRvContentMenu = Utils.findRequiredViewAsType(source, R.id.id_publisher_content_menu_rv, "field 'mRvContentMenu'", RecyclerView.class);
    target.mRvSecondMenu = Utils.findRequiredViewAsType(source, R.id.id_publisher_content_menu_second_rv, "field 'mRvSecondMenu'", RecyclerView.class);
    target.mIvVideoConver = Utils.findRequiredViewAsType(source, R.id.id_publisher_video_cover_iv, "field 'mIvVideoConver'", ImageView.class);
    // The view is fetched untyped first because the same instance must also serve as the click
    // source.
    view = Utils.findRequiredView(source, R.id.id_publisher_video_change_cover_tv, "field 'mTvChangeCover' and method 'onClick'");
    // castView then checks the type for the TextView field separately, and a mismatch throws using
    // the field description.
    target.mTvChangeCover = Utils.castView(view, R.id.id_publisher_video_change_cover_tv, "field 'mTvChangeCover'", TextView.class);
    changeCoverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The field is an untyped View, so the fetched view is stored directly with no cast.
    view = Utils.findRequiredView(source, R.id.id_publisher_selected_block_del_iv, "field 'mIvRemoveBlock' and method 'onClick'");
    target.mIvRemoveBlock = view;
    removeBlockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publisher_rule_tv, "field 'mTvCepingRule' and method 'onClick'");
    target.mTvCepingRule = Utils.castView(view, R.id.id_publisher_rule_tv, "field 'mTvCepingRule'", TextView.class);
    cepingRuleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This view is bound for display only and gets no listener, so unbind() just clears the field.
    target.mTvCepingMissingkey = Utils.findRequiredViewAsType(source, R.id.id_publisher_ceping_missingkey_tv, "field 'mTvCepingMissingkey'", TextView.class);
    target.mViewCepingRuleWarrper = Utils.findRequiredView(source, R.id.id_publisher_rule_warrper_ll, "field 'mViewCepingRuleWarrper'");
    // The scroll container must be an androidx NestedScrollView, and any other scroll class in the
    // layout fails this check.
    target.mSc = Utils.findRequiredViewAsType(source, R.id.id_scrollview_sc, "field 'mSc'", NestedScrollView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.insert_brand_content_text, "field 'mTvBrandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insert_brand_content_btn, "field 'mInsertBrandWarrper' and method 'onClick'");
    target.mInsertBrandWarrper = view;
    insertBrandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_topic_desc, "field 'mTvTopic' and method 'onClick'");
    target.mTvTopic = Utils.castView(view, R.id.id_topic_desc, "field 'mTvTopic'", TextView.class);
    topicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publisher_content_menu_closekeyboard_iv, "field 'mIvCloseKeyboard' and method 'onClick'");
    target.mIvCloseKeyboard = Utils.castView(view, R.id.id_publisher_content_menu_closekeyboard_iv, "field 'mIvCloseKeyboard'", ImageView.class);
    closeKeyboardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTvContentDesc = Utils.findRequiredViewAsType(source, R.id.id_publisher_desc_tv, "field 'mTvContentDesc'", TextView.class);
    // The save-draft and publish buttons both route through the same onClick as every other view
    // here.
    view = Utils.findRequiredView(source, R.id.id_x5jpublisher_savedraft_tv, "field 'mTvSavedraft' and method 'onClick'");
    target.mTvSavedraft = Utils.castView(view, R.id.id_x5jpublisher_savedraft_tv, "field 'mTvSavedraft'", TextView.class);
    savedraftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTvTopicEmptyNotice = Utils.findRequiredViewAsType(source, R.id.id_publisher_selecttopic_empty_tv, "field 'mTvTopicEmptyNotice'", TextView.class);
    target.publishPicTipTv = Utils.findRequiredViewAsType(source, R.id.publish_pic_tip, "field 'publishPicTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vs_warrper, "field 'mVsWarrper' and method 'onClick'");
    target.mVsWarrper = view;
    vsWarrperClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // ivVsTitle and ivPkTitle are stored as untyped View, so any view class with these ids is
    // accepted.
    target.ivVsTitle = Utils.findRequiredView(source, R.id.iv_vs_title, "field 'ivVsTitle'");
    view = Utils.findRequiredView(source, R.id.pk_warrper, "field 'mPkWarrper' and method 'onClick'");
    target.mPkWarrper = view;
    pkWarrperClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivPkTitle = Utils.findRequiredView(source, R.id.iv_pk_title, "field 'ivPkTitle'");
    // The activity field is blockWarrper, while this binding keeps the same view as
    // selectTopicClick.
    view = Utils.findRequiredView(source, R.id.id_publisher_selecttopic_warrper_ll, "field 'blockWarrper' and method 'onClick'");
    target.blockWarrper = view;
    selectTopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publisher_block_notice_tv, "field 'tvBlockNotice' and method 'onClick'");
    target.tvBlockNotice = Utils.castView(view, R.id.id_publisher_block_notice_tv, "field 'tvBlockNotice'", TextView.class);
    blockNoticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.blockNoticeWarrper = Utils.findRequiredView(source, R.id.id_publisher_block_notice_warrper_ll, "field 'blockNoticeWarrper'");
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.id_publisher_product_rv, "field 'rvProduct'", RecyclerView.class);
    target.mTvLinkTitle = Utils.findRequiredViewAsType(source, R.id.id_link_treasure_title_tv, "field 'mTvLinkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_private_tv, "field 'mTvPrivate' and method 'onClick'");
    target.mTvPrivate = Utils.castView(view, R.id.id_private_tv, "field 'mTvPrivate'", TextView.class);
    privateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publish_location_name_tv, "field 'mTvLocation' and method 'onClick'");
    target.mTvLocation = Utils.castView(view, R.id.id_publish_location_name_tv, "field 'mTvLocation'", TextView.class);
    locationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mIvPrivateArrow = Utils.findRequiredViewAsType(source, R.id.id_private_iv, "field 'mIvPrivateArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_private_tip_iv, "field 'mIvPrivateNotice' and method 'onClick'");
    target.mIvPrivateNotice = Utils.castView(view, R.id.id_private_tip_iv, "field 'mIvPrivateNotice'", ImageView.class);
    privateNoticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publish_location_clear_iv, "field 'mIvClearLocation' and method 'onClick'");
    target.mIvClearLocation = Utils.castView(view, R.id.id_publish_location_clear_iv, "field 'mIvClearLocation'", ImageView.class);
    clearLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.permissionTipLayout = Utils.findRequiredView(source, 2131301117, "field 'permissionTipLayout'");
    // From here on, views are bound only for clicks. The description mentions just 'onClick',
    // nothing is stored on the activity, and the *Click field is the only reference.
    view = Utils.findRequiredView(source, R.id.id_x5jpublisher_publisher_tv, "method 'onClick'");
    publisherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back button's id comes from a different R class than the others, so the layout must
    // contain a view carrying that library id.
    view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publisher_block_notice_close_iv, "method 'onClick'");
    blockNoticeCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_publisher_link_treasure_warrper_ll, "method 'onClick'");
    linkTreasureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_topic_desc_click_tv, "method 'onClick'");
    topicDescTipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the assignments below still reach the
    // activity while any later call sees null.
    X5jPublisherActivity target = this.target;
    // A second unbind() fails loudly here instead of dereferencing null click fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references into the view tree. Activity code
    // that uses these fields after unbind() gets a NullPointerException.
    target.mPublisherWarrper = null;
    target.mRvPics = null;
    target.mVideoContent = null;
    target.mEdtTitle = null;
    target.mEdtContent = null;
    target.mLlContentMenuWarrper = null;
    target.mRvModel = null;
    target.mRvSelectedTopic = null;
    target.mRvSelectedTreasure = null;
    target.mTvSelectblockEmpty = null;
    target.mTvSelectblock = null;
    target.mLlContentWarrper = null;
    target.mViewHeadWarrper = null;
    target.mHeadContentWarrper = null;
    target.mSelectblockWarrper = null;
    target.mRvContentMenu = null;
    target.mRvSecondMenu = null;
    target.mIvVideoConver = null;
    target.mTvChangeCover = null;
    target.mIvRemoveBlock = null;
    target.mTvCepingRule = null;
    target.mTvCepingMissingkey = null;
    target.mViewCepingRuleWarrper = null;
    target.mSc = null;
    target.mTvBrandName = null;
    target.mInsertBrandWarrper = null;
    target.mTvTopic = null;
    target.mIvCloseKeyboard = null;
    target.mTvContentDesc = null;
    target.mTvSavedraft = null;
    target.mTvTopicEmptyNotice = null;
    target.publishPicTipTv = null;
    target.mVsWarrper = null;
    target.ivVsTitle = null;
    target.mPkWarrper = null;
    target.ivPkTitle = null;
    target.blockWarrper = null;
    target.tvBlockNotice = null;
    target.blockNoticeWarrper = null;
    target.rvProduct = null;
    target.mTvLinkTitle = null;
    target.mTvPrivate = null;
    target.mTvLocation = null;
    target.mIvPrivateArrow = null;
    target.mIvPrivateNotice = null;
    target.mIvClearLocation = null;
    target.permissionTipLayout = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // screen from keeping the activity reachable. The *Click reference is nulled afterward.
    videoContentClick.setOnClickListener(null);
    videoContentClick = null;
    changeCoverClick.setOnClickListener(null);
    changeCoverClick = null;
    removeBlockClick.setOnClickListener(null);
    removeBlockClick = null;
    cepingRuleClick.setOnClickListener(null);
    cepingRuleClick = null;
    insertBrandClick.setOnClickListener(null);
    insertBrandClick = null;
    topicClick.setOnClickListener(null);
    topicClick = null;
    closeKeyboardClick.setOnClickListener(null);
    closeKeyboardClick = null;
    savedraftClick.setOnClickListener(null);
    savedraftClick = null;
    vsWarrperClick.setOnClickListener(null);
    vsWarrperClick = null;
    pkWarrperClick.setOnClickListener(null);
    pkWarrperClick = null;
    selectTopicClick.setOnClickListener(null);
    selectTopicClick = null;
    blockNoticeClick.setOnClickListener(null);
    blockNoticeClick = null;
    privateClick.setOnClickListener(null);
    privateClick = null;
    locationClick.setOnClickListener(null);
    locationClick = null;
    privateNoticeClick.setOnClickListener(null);
    privateNoticeClick = null;
    clearLocationClick.setOnClickListener(null);
    clearLocationClick = null;
    publisherClick.setOnClickListener(null);
    publisherClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    blockNoticeCloseClick.setOnClickListener(null);
    blockNoticeCloseClick = null;
    linkTreasureClick.setOnClickListener(null);
    linkTreasureClick = null;
    topicDescTipClick.setOnClickListener(null);
    topicDescTipClick = null;

    // Base bindings are released last, the reverse of the constructor, where they were made first.
    super.unbind();
  }
}
