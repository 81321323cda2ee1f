/*
 * Wires the live-broadcast anchor screen's views into fields of TCCameraAnchorActivity, and later
 * releases them, through ButterKnife's Utils lookups. The constructors look up each layout id
 * under a root view and assign the result straight into the activity's fields, so those fields
 * must be reachable from this package and the layout must contain every id listed. unbind reverses
 * the work: it detaches the activity, nulls each field the constructor set, then hands off to the
 * base binding's unbind. The lifecycle is strictly one construction followed by at most one
 * unbind, since a second unbind throws.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.module.livebroadcast.common.widget.like.TCHeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.controller.IDanmakuView;

public class TCCameraAnchorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared, and
   * unbind checks for that to reject a repeated call.
   */
  private TCCameraAnchorActivity target;

  /**
   * Binds against the window's decor view, so the lookups search the whole window hierarchy. The
   * activity's content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public TCCameraAnchorActivity_ViewBinding(TCCameraAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This is the main binding path and works with any root view that contains the anchor layout's
   * ids. Java requires the super call first, and the base binding receives the same target and
   * source.
   */
  @UiThread
  public TCCameraAnchorActivity_ViewBinding(TCCameraAnchorActivity target, View source) {
    super(target, source);

    // Kept so that unbind can reach the same activity later without being passed it again.
    this.target = target;

    // Each lookup finds the id under source and checks it against the field's declared type. A
    // missing id, or a view of an incompatible class, makes ButterKnife throw an
    // IllegalStateException that quotes the field description string. The layout ids and the field
    // types therefore have to change together.
    target.mOnlineHeadIcons = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_plat_icons, "field 'mOnlineHeadIcons'", PileLayout.class);
    // Plain findRequiredView is used where the field is typed only as View, so no class is
    // checked. The same holds for mMoreMenu, view and mBiglotteryView.
    target.mClearView = Utils.findRequiredView(source, R.id.id_camera_anchor_clearscreen_view, "field 'mClearView'");
    target.mClWidget = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_widget_cl, "field 'mClWidget'", RelativeLayout.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.id_more_iv, "field 'mIvMore'", ImageView.class);
    target.mMoreMenu = Utils.findRequiredView(source, R.id.id_more_menu, "field 'mMoreMenu'");
    target.mTvOverturn = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_overturn_tv, "field 'mTvOverturn'", TextView.class);
    target.mTvMirror = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_mirror_tv, "field 'mTvMirror'", TextView.class);
    target.mTvBeauty = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_beauty_tv, "field 'mTvBeauty'", TextView.class);
    target.mTvBlock = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_block_tv, "field 'mTvBlock'", TextView.class);
    target.mTvForbidden = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_forbidden_tv, "field 'mTvForbidden'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_share_tv, "field 'mTvShare'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_close_tv, "field 'mTvClose'", TextView.class);
    target.mTvViewNum = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_view_num_tv, "field 'mTvViewNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_online_num_tv, "field 'mTvTotalNum'", TextView.class);
    target.mTvZanNum = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_zan_num_tv, "field 'mTvZanNum'", TextView.class);
    target.mTvNotify = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_comein_notify_tv, "field 'mTvNotify'", TextView.class);
    target.mTvMemo = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_memo_tv, "field 'mTvMemo'", TextView.class);
    target.mTvVipCome = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_vip_come_tv, "field 'mTvVipCome'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_attention_tv, "field 'mTvAttention'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_zan_tv, "field 'mTvZan'", TextView.class);
    target.mClClearscreenguideWarrper = Utils.findRequiredViewAsType(source, R.id.id_clearscreen_guide_cl, "field 'mClClearscreenguideWarrper'", ConstraintLayout.class);
    target.mLlVipComeWarrper = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_vip_come_warrper_ll, "field 'mLlVipComeWarrper'", LinearLayout.class);
    target.mLlAttentionComeWarrper = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_attention_warrper_ll, "field 'mLlAttentionComeWarrper'", LinearLayout.class);
    target.mLlZanWarrper = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_zan_warrper_ll, "field 'mLlZanWarrper'", LinearLayout.class);
    target.mTvShowProduct = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_showproduct_tv, "field 'mTvShowProduct'", TextView.class);
    target.mTvShowNote = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_shownote_tv, "field 'mTvShowNote'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.nofocus_view, "field 'view'");
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", SimpleRefreshRecyclerView.class);
    target.articleList = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'articleList'", SimpleRefreshRecyclerView.class);
    target.mClProductWarrper = Utils.findRequiredViewAsType(source, R.id.id_pusher_product_warrper_cl, "field 'mClProductWarrper'", ConstraintLayout.class);
    // The layout element for id_product_iv must be an X5jImageView or a subclass, or the type
    // check fails. The same holds for id_note_iv further down.
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.id_product_iv, "field 'mIvProduct'", X5jImageView.class);
    target.mClNoteWarrper = Utils.findRequiredViewAsType(source, R.id.id_pusher_note_warrper_cl, "field 'mClNoteWarrper'", ConstraintLayout.class);
    target.mIvNote = Utils.findRequiredViewAsType(source, R.id.id_note_iv, "field 'mIvNote'", X5jImageView.class);
    target.mIvCloseNote = Utils.findRequiredViewAsType(source, R.id.id_pusher_note_close_iv, "field 'mIvCloseNote'", ImageView.class);
    target.mIvCloseProduct = Utils.findRequiredViewAsType(source, R.id.id_pusher_product_close_iv, "field 'mIvCloseProduct'", ImageView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.id_pusher_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mTvNoteTitle = Utils.findRequiredViewAsType(source, R.id.id_pusher_note_title, "field 'mTvNoteTitle'", TextView.class);
    target.mTvShowProductDetail = Utils.findRequiredViewAsType(source, R.id.id_pusher_note_showproduct_tv, "field 'mTvShowProductDetail'", TextView.class);
    target.mTvShowNoteDetail = Utils.findRequiredViewAsType(source, R.id.id_pusher_product_shownote_tv, "field 'mTvShowNoteDetail'", TextView.class);
    target.mNoticeWarrper = Utils.findRequiredViewAsType(source, R.id.id_notice_warrper_ll, "field 'mNoticeWarrper'", LinearLayout.class);
    target.mRvPlat = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_plat_rv, "field 'mRvPlat'", RecyclerView.class);
    target.mTvNetbusyNotify = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_toptip_tv, "field 'mTvNetbusyNotify'", TextView.class);
    target.mTvLottery = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_lottery_tv, "field 'mTvLottery'", TextView.class);
    target.mIvShopcar = Utils.findRequiredViewAsType(source, R.id.id_shopcar_iv, "field 'mIvShopcar'", ImageView.class);
    target.mClLotteryWarrper = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_lottery_small_warrper_cl, "field 'mClLotteryWarrper'", ConstraintLayout.class);
    target.mTvLotteryNum = Utils.findRequiredViewAsType(source, R.id.id_lottery_small_num_tv, "field 'mTvLotteryNum'", TextView.class);
    target.mTvLotteryCountdown = Utils.findRequiredViewAsType(source, R.id.id_lottery_small_countdown_tv, "field 'mTvLotteryCountdown'", TextView.class);
    target.mTvLotteryBigCountdown = Utils.findRequiredViewAsType(source, R.id.id_lottery_big_time_tv, "field 'mTvLotteryBigCountdown'", TextView.class);
    target.mClBigWarrper = Utils.findRequiredViewAsType(source, R.id.id_lottery_big_warrper_cl, "field 'mClBigWarrper'", ConstraintLayout.class);
    target.mIvBigLotteryIcon = Utils.findRequiredViewAsType(source, R.id.id_view_lottery_icon_iv, "field 'mIvBigLotteryIcon'", ImageView.class);
    target.mLlBigRightnowWarrper = Utils.findRequiredViewAsType(source, R.id.id_lottery_rightnow_warrper_ll, "field 'mLlBigRightnowWarrper'", LinearLayout.class);
    target.mBiglotteryView = Utils.findRequiredView(source, R.id.id_camera_anchor_biglottery_view, "field 'mBiglotteryView'");
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.im_audience_message_srv, "field 'mRvMessage'", RecyclerView.class);
    target.mRlRootWarrper = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRootWarrper'", RelativeLayout.class);
    target.mTvNewmsg = Utils.findRequiredViewAsType(source, R.id.id_camera_anchor_newmsg_tv, "field 'mTvNewmsg'", TextView.class);
    target.controllLayer = Utils.findRequiredViewAsType(source, R.id.anchor_rl_controllLayer, "field 'controllLayer'", RelativeLayout.class);
    // IDanmakuView is an interface, so the check accepts any layout view class that implements it.
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'danmakuView'", IDanmakuView.class);
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", TCHeartLayout.class);
    // No lookup depends on another, so a new binding can go anywhere in this list. It still needs
    // a matching null assignment in unbind.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
  }

  /**
   * Releases every view reference taken in the constructor, so the activity no longer holds on to
   * its views once the bindings are cleared.
   */
  @Override
  public void unbind() {
    TCCameraAnchorActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this instance counts as unbound from here on. The
    // local copy is still used below to reach the activity.
    this.target = null;

    // This list mirrors the constructor's assignments one for one. A field bound there but missing
    // here would keep its view reachable from the activity after unbind.
    target.mOnlineHeadIcons = null;
    target.mClearView = null;
    target.mClWidget = null;
    target.mIvMore = null;
    target.mMoreMenu = null;
    target.mTvOverturn = null;
    target.mTvMirror = null;
    target.mTvBeauty = null;
    target.mTvBlock = null;
    target.mTvForbidden = null;
    target.mTvShare = null;
    target.mTvClose = null;
    target.mTvViewNum = null;
    target.mTvTotalNum = null;
    target.mTvZanNum = null;
    target.mTvNotify = null;
    target.mTvMemo = null;
    target.mTvVipCome = null;
    target.mTvAttention = null;
    target.mTvZan = null;
    target.mClClearscreenguideWarrper = null;
    target.mLlVipComeWarrper = null;
    target.mLlAttentionComeWarrper = null;
    target.mLlZanWarrper = null;
    target.mTvShowProduct = null;
    target.mTvShowNote = null;
    target.view = null;
    target.drawer = null;
    target.goodsList = null;
    target.articleList = null;
    target.mClProductWarrper = null;
    target.mIvProduct = null;
    target.mClNoteWarrper = null;
    target.mIvNote = null;
    target.mIvCloseNote = null;
    target.mIvCloseProduct = null;
    target.mTvProductTitle = null;
    target.mTvNoteTitle = null;
    target.mTvShowProductDetail = null;
    target.mTvShowNoteDetail = null;
    target.mNoticeWarrper = null;
    target.mRvPlat = null;
    target.mTvNetbusyNotify = null;
    target.mTvLottery = null;
    target.mIvShopcar = null;
    target.mClLotteryWarrper = null;
    target.mTvLotteryNum = null;
    target.mTvLotteryCountdown = null;
    target.mTvLotteryBigCountdown = null;
    target.mClBigWarrper = null;
    target.mIvBigLotteryIcon = null;
    target.mLlBigRightnowWarrper = null;
    target.mBiglotteryView = null;
    target.mRvMessage = null;
    target.mRlRootWarrper = null;
    target.mTvNewmsg = null;
    target.controllLayer = null;
    target.danmakuView = null;
    target.mHeartLayout = null;
    target.mTXCloudVideoView = null;

    // The base class teardown runs last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
