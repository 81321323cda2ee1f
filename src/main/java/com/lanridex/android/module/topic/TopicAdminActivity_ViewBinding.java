/*
 * Wires TopicAdminActivity's view fields and click handlers to views inside the given source view,
 * and undoes that wiring in unbind. The constructor looks up each required view by id and casts it
 * where the field has a specific type. For each clickable view it keeps the view in a private
 * field and installs a debouncing listener that calls a method on the activity between enter and
 * exit instrumentation hooks. unbind uses those kept views to detach the listeners, since three of
 * them have no field on the activity. unbind may run only once; a second call throws.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicAdminActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. It is set to null in unbind, which marks the bindings as
   * cleared.
   */
  private TopicAdminActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener.
   */
  private View bgPicView;

  private View bgPicDelView;

  private View bannerPicView;

  private View bannerPicDelView;

  private View sharePicView;

  private View sharePicDelView;

  private View submitView;

  private View topicTitleLayoutView;

  private View userTitleLayoutView;

  private View helpView;

  public TopicAdminActivity_ViewBinding(TopicAdminActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TopicAdminActivity_ViewBinding(final TopicAdminActivity target, View source) {
    // The base binding runs first and fills the fields declared for BaseActivity.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing. The quoted text names the field in that error
    // message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_submit_btn, "field 'titleBtn'", TextView.class);
    target.settingShadow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'settingShadow'");
    // The back button's id comes from a library's R class rather than the app's own.
    target.back = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'back'", ImageView.class);
    target.topicAdminTitleText = Utils.findRequiredViewAsType(source, R.id.topic_admin_title, "field 'topicAdminTitleText'", TextView.class);
    target.topicAdminDescEdit = Utils.findRequiredViewAsType(source, R.id.et_topic_admin_desc, "field 'topicAdminDescEdit'", EditText.class);
    target.topicAdminDescLimit = Utils.findRequiredViewAsType(source, R.id.topic_admin_desc_limit, "field 'topicAdminDescLimit'", TextView.class);
    // The view is found first and cast afterwards, so the same View both fills the field and
    // receives the listener. The message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bg_pic_preview, "field 'bgPic' and method 'clickImage'");
    target.bgPic = Utils.castView(view, R.id.bg_pic_preview, "field 'bgPic'", X5jImageView.class);
    bgPicView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap does not trigger clickImage
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // clickImage is shared by the background, banner and share previews. It can tell them
        // apart only by the clicked view passed in.
        target.clickImage(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_pic_del, "field 'bgPicDel' and method 'clickDelImage'");
    target.bgPicDel = Utils.castView(view, R.id.bg_pic_del, "field 'bgPicDel'", ImageView.class);
    bgPicDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // clickDelImage is likewise shared by the three delete icons and receives the clicked
        // view.
        target.clickDelImage(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_pic_preview, "field 'bannerPic' and method 'clickImage'");
    target.bannerPic = Utils.castView(view, R.id.banner_pic_preview, "field 'bannerPic'", X5jImageView.class);
    bannerPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickImage(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_pic_del, "field 'bannerPicDel' and method 'clickDelImage'");
    target.bannerPicDel = Utils.castView(view, R.id.banner_pic_del, "field 'bannerPicDel'", ImageView.class);
    bannerPicDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickDelImage(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pic_preview, "field 'sharePic' and method 'clickImage'");
    target.sharePic = Utils.castView(view, R.id.share_pic_preview, "field 'sharePic'", X5jImageView.class);
    sharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickImage(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pic_del, "field 'sharePicDel' and method 'clickDelImage'");
    target.sharePicDel = Utils.castView(view, R.id.share_pic_del, "field 'sharePicDel'", ImageView.class);
    sharePicDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickDelImage(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These three lists are bound as fields only, with no click handler.
    target.recTopicSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_topic_select_list, "field 'recTopicSelectRecyclerView'", SimpleRecyclerView.class);
    target.recTopicRecentRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_topic_recent_list, "field 'recTopicRecentRecyclerView'", SimpleRecyclerView.class);
    target.recUserSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_user_select_list, "field 'recUserSelectRecyclerView'", SimpleRecyclerView.class);
    // The field name submmitBtn is used as it stands. Its handler, submit, takes no view argument.
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'submmitBtn' and method 'submit'");
    target.submmitBtn = Utils.castView(view, R.id.button_ok, "field 'submmitBtn'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.submit();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound only for its click, with no activity field. topicTitleLayoutView is the sole reference
    // that unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.rec_topic_title_layout, "method 'clickTopicTitle'");
    topicTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickTopicTitle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_user_title_layout, "method 'clickUserTitle'");
    userTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickUserTitle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_admin_help, "method 'clickHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickHelp();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TopicAdminActivity target = this.target;
    // target is null after the first unbind, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBtn = null;
    target.settingShadow = null;
    target.back = null;
    target.topicAdminTitleText = null;
    target.topicAdminDescEdit = null;
    target.topicAdminDescLimit = null;
    target.bgPic = null;
    target.bgPicDel = null;
    target.bannerPic = null;
    target.bannerPicDel = null;
    target.sharePic = null;
    target.sharePicDel = null;
    target.recTopicSelectRecyclerView = null;
    target.recTopicRecentRecyclerView = null;
    target.recUserSelectRecyclerView = null;
    target.submmitBtn = null;

    // Removes the listeners because each anonymous listener captures target. Leaving them attached
    // would keep the activity reachable from its views.
    bgPicView.setOnClickListener(null);
    bgPicView = null;
    bgPicDelView.setOnClickListener(null);
    bgPicDelView = null;
    bannerPicView.setOnClickListener(null);
    bannerPicView = null;
    bannerPicDelView.setOnClickListener(null);
    bannerPicDelView = null;
    sharePicView.setOnClickListener(null);
    sharePicView = null;
    sharePicDelView.setOnClickListener(null);
    sharePicDelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    topicTitleLayoutView.setOnClickListener(null);
    topicTitleLayoutView = null;
    userTitleLayoutView.setOnClickListener(null);
    userTitleLayoutView = null;
    helpView.setOnClickListener(null);
    helpView = null;

    // The base unbind runs last and clears the fields bound by BaseActivity_ViewBinding.
    super.unbind();
  }
}
