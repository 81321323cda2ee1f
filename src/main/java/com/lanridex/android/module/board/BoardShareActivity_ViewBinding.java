/*
 * Binds the board share screen's views to fields of a BoardShareActivity and wires seven clickable
 * views to its close and share methods. unbind undoes all of it. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one takes any root view. Each
 * ButterKnife Utils.findRequired* lookup throws when its id is missing, or when the view has the
 * wrong type, so the layout must contain every id used here. unbind may run only once per binding;
 * a second call throws.
 */
package com.lanridex.android.module.board;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BoardShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can clear the activity's fields. It is set to null by unbind, which is how
   * a repeated unbind is detected.
   */
  private BoardShareActivity target;

  /**
   * Each click view is kept in a field because unbind must remove its listener. Its lookup message
   * names the activity method it triggers.
   */
  private View viewClose;

  private View viewShareWechat;

  private View viewShareWechatCircle;

  private View viewShareWeibo;

  private View viewShareQzone;

  private View viewShareQQ;

  private View viewShareSave;

  public BoardShareActivity_ViewBinding(BoardShareActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BoardShareActivity_ViewBinding(final BoardShareActivity target, View source) {
    // The base binding runs first, so its own fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // Plain View fields use findRequiredView; typed fields use findRequiredViewAsType, which also
    // casts to the given class. The string only names the field in the error message.
    target.boardView = Utils.findRequiredView(source, R.id.board_view, "field 'boardView'");
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.headerBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'headerBg'", X5jImageView.class);
    target.numLayout = Utils.findRequiredView(source, R.id.num_layout, "field 'numLayout'");
    target.brandNum = Utils.findRequiredViewAsType(source, R.id.brand_num, "field 'brandNum'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    target.peopleLayout = Utils.findRequiredView(source, R.id.people_layout, "field 'peopleLayout'");
    target.headIcons = Utils.findRequiredViewAsType(source, R.id.head_icons, "field 'headIcons'", CoverView.class);
    target.boardPeopleNum = Utils.findRequiredViewAsType(source, R.id.board_people_num, "field 'boardPeopleNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.shareLogo = Utils.findRequiredViewAsType(source, R.id.share_logo, "field 'shareLogo'", X5jImageView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    viewClose = Utils.findRequiredView(source, R.id.close, "method 'close'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap calls the activity method
    // at most once.
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The instrumentation enter and exit calls bracket the activity call. If that call throws,
        // exit is not reached.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.close();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Each share target repeats the same pattern: one view, one debounced listener, one activity
    // method.
    viewShareWechat = Utils.findRequiredView(source, R.id.item_article_share_wechat, "method 'share2Wechat'");
    viewShareWechat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    viewShareWechatCircle = Utils.findRequiredView(source, R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
    viewShareWechatCircle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    viewShareWeibo = Utils.findRequiredView(source, R.id.item_article_share_weibo, "method 'share2Weibo'");
    viewShareWeibo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    viewShareQzone = Utils.findRequiredView(source, R.id.item_article_share_qzone, "method 'share2Qzone'");
    viewShareQzone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    viewShareQQ = Utils.findRequiredView(source, R.id.item_article_share_qq, "method 'share2QQ'");
    viewShareQQ.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    viewShareSave = Utils.findRequiredView(source, R.id.item_article_share_save, "method 'shareSave'");
    viewShareSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.shareSave();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    BoardShareActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here instead
    // of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    target.boardView = null;
    target.bg = null;
    target.headerBg = null;
    target.numLayout = null;
    target.brandNum = null;
    target.goodsNum = null;
    target.scoreNum = null;
    target.peopleLayout = null;
    target.headIcons = null;
    target.boardPeopleNum = null;
    target.recyclerView = null;
    target.contentTitle = null;
    target.shareLogo = null;
    target.qrCode = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareWechatCircle.setOnClickListener(null);
    viewShareWechatCircle = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
    viewShareQzone.setOnClickListener(null);
    viewShareQzone = null;
    viewShareQQ.setOnClickListener(null);
    viewShareQQ = null;
    viewShareSave.setOnClickListener(null);
    viewShareSave = null;

    // Base-class bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
