/*
 * Binds the treasure-board share screen's views and click handlers onto its activity. The
 * constructor looks up each required view by id in the given root, assigns it to a field on the
 * activity, and attaches debounced click listeners that forward to the activity's close, share and
 * save methods. Each click is wrapped in tracing enter/exit calls around the target method.
 * unbind() reverses this: it clears the activity's view fields, detaches every listener and can
 * run only once per binding.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TreasureBoardShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; set to null by unbind(), and that null is what makes a second unbind()
   * throw.
   */
  private TreasureBoardShareActivity target;

  /**
   * This and the other clickable views below are kept only so that unbind() can remove their
   * listeners later.
   */
  private View closeView;

  private View shareWechatView;

  private View shareWechatCircleView;

  private View shareWeiboView;

  private View shareQzoneView;

  private View shareQqView;

  private View shareSaveView;

  public TreasureBoardShareActivity_ViewBinding(TreasureBoardShareActivity target) {
    // With no root given, the activity window's decor view is the search root, so every id below
    // must be somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TreasureBoardShareActivity_ViewBinding(final TreasureBoardShareActivity target,
      View source) {
    // The superclass binds first, so any views it handles are set before this class assigns its
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source view, and the quoted
    // description names the field in the error. A layout without any of these ids therefore fails
    // here, not later with a null field.
    target.rootLayout = Utils.findRequiredView(source, R.id.x5j_root_layout, "field 'rootLayout'");
    target.treasureBoardView = Utils.findRequiredView(source, R.id.treasure_board_view, "field 'treasureBoardView'");
    // The typed variant also casts the found view to the given class, so a view of the wrong type
    // fails here as well.
    target.boardTitleImage = Utils.findRequiredViewAsType(source, R.id.board_title_image, "field 'boardTitleImage'", X5jImageView.class);
    target.boardTime = Utils.findRequiredViewAsType(source, R.id.board_time, "field 'boardTime'", TextView.class);
    target.boardImage = Utils.findRequiredViewAsType(source, R.id.board_image, "field 'boardImage'", X5jImageView.class);
    target.boardImageCover = Utils.findRequiredView(source, R.id.board_image_cover, "field 'boardImageCover'");
    target.boardTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'boardTitle'", TextView.class);
    target.boardDesc = Utils.findRequiredViewAsType(source, R.id.board_desc, "field 'boardDesc'", TextView.class);
    target.boardPeopleNum = Utils.findRequiredViewAsType(source, R.id.board_people_num, "field 'boardPeopleNum'", TextView.class);
    target.boardListContent = Utils.findRequiredView(source, R.id.board_list_content, "field 'boardListContent'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.shareLogo = Utils.findRequiredViewAsType(source, R.id.share_logo, "field 'shareLogo'", X5jImageView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    // Each clickable view is stored both in the local and in its field. The local is reused for
    // the next lookup, and the field is kept for unbind().
    view = Utils.findRequiredView(source, R.id.animation_close, "method 'close'");
    closeView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap runs target.close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit tracing calls wrap the target method so the click is recorded around
        // the activity's own handler. Every handler below follows this same pattern.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.close();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_wechat, "method 'share2Wechat'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
    shareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weibo, "method 'share2Weibo'");
    shareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qzone, "method 'share2Qzone'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qq, "method 'share2QQ'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_save, "method 'shareSave'");
    shareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.shareSave();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the fields can be cleared through the local after
    // this.target is nulled.
    TreasureBoardShareActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling before any other work means a call made while clearing, or any later call, hits the
    // IllegalStateException above.
    this.target = null;

    // Dropping the view references lets the views be released even if the activity object outlives
    // its layout.
    target.rootLayout = null;
    target.treasureBoardView = null;
    target.boardTitleImage = null;
    target.boardTime = null;
    target.boardImage = null;
    target.boardImageCover = null;
    target.boardTitle = null;
    target.boardDesc = null;
    target.boardPeopleNum = null;
    target.boardListContent = null;
    target.recyclerView = null;
    target.contentTitle = null;
    target.shareLogo = null;
    target.qrCode = null;

    // Removing each listener matters because every anonymous listener captures the activity; a
    // view that outlives the binding would otherwise keep the activity reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatCircleView.setOnClickListener(null);
    shareWechatCircleView = null;
    shareWeiboView.setOnClickListener(null);
    shareWeiboView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareSaveView.setOnClickListener(null);
    shareSaveView = null;

    // The superclass unbinds last, after this class has released everything it set up.
    super.unbind();
  }
}
