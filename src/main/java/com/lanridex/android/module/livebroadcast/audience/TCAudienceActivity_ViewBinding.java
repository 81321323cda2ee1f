/*
 * Connects TCAudienceActivity's view fields to views in its layout, and disconnects them again.
 * The constructor lets the base binding do its own lookups first. It then finds each view by
 * resource id under a root view and writes it straight into the activity's field. unbind reverses
 * this by nulling each field and then letting the base class clear its part. A binding object
 * serves exactly one bind and one unbind, because unbind drops its reference to the activity and
 * refuses a second call.
 */
package com.lanridex.android.module.livebroadcast.audience;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class TCAudienceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held from construction until unbind. A null value afterwards marks the bindings as cleared.
   */
  private TCAudienceActivity target;

  /**
   * Binds against the window's decor view, so each id below is searched for across the activity's
   * whole window. The content must already be set, or the required lookups fail.
   */
  @UiThread
  public TCAudienceActivity_ViewBinding(TCAudienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view to search. Each required lookup throws if no view under
   * source has that id, and the typed lookups also fail if the view is not of the given class. The
   * quoted string names the field in that error.
   */
  @UiThread
  public TCAudienceActivity_ViewBinding(TCAudienceActivity target, View source) {
    // The base binding runs first, so its fields are set before this class's fields.
    super(target, source);

    this.target = target;

    // Fields are assigned in a fixed order. A missing view stops binding at that lookup and leaves
    // the later fields unset.
    target.mTvLiverId = Utils.findRequiredViewAsType(source, R.id.audience_liver_id_tv, "field 'mTvLiverId'", TextView.class);
    target.mTvInput = Utils.findRequiredViewAsType(source, R.id.id_audience_input_text_edt, "field 'mTvInput'", TextView.class);
    target.mFlEndNotice = Utils.findRequiredViewAsType(source, R.id.id_audience_endnotice_fl, "field 'mFlEndNotice'", FrameLayout.class);
    target.mIvShoppingTrolley = Utils.findRequiredViewAsType(source, R.id.id_audience_shopping_trolley_iv, "field 'mIvShoppingTrolley'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.id_audience_share_iv, "field 'mIvShare'", ImageView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'mIvLike'", ImageView.class);
    target.mClClearscreenguideWarrper = Utils.findRequiredViewAsType(source, R.id.id_clearscreen_guide_cl, "field 'mClClearscreenguideWarrper'", ConstraintLayout.class);
    target.mTvOnLineNum = Utils.findRequiredViewAsType(source, R.id.audience_online_num_tv, "field 'mTvOnLineNum'", TextView.class);
    target.mRvMesage = Utils.findRequiredViewAsType(source, R.id.im_audience_message_srv, "field 'mRvMesage'", RecyclerView.class);
    target.mTvComeinNotify = Utils.findRequiredViewAsType(source, R.id.id_audience_comein_notify_tv, "field 'mTvComeinNotify'", TextView.class);
    target.mTvZancount = Utils.findRequiredViewAsType(source, R.id.id_audience_zan_count_tv, "field 'mTvZancount'", TextView.class);
    target.mTvPusherAttention = Utils.findRequiredViewAsType(source, R.id.id_anchor_info_attention_tv, "field 'mTvPusherAttention'", TextView.class);
    target.mTvShowNote = Utils.findRequiredViewAsType(source, R.id.id_audience_shownote_tv, "field 'mTvShowNote'", TextView.class);
    target.mTvNewmsg = Utils.findRequiredViewAsType(source, R.id.id_audience_newmsg_tv, "field 'mTvNewmsg'", TextView.class);
    // No class is passed here, so the field receives the view as a plain View whatever its
    // concrete type.
    target.mPusherInfoView = Utils.findRequiredView(source, R.id.id_pusher_info_warrper_cl, "field 'mPusherInfoView'");
    target.mClProductWarrper = Utils.findRequiredViewAsType(source, R.id.id_client_product_warrper_cl, "field 'mClProductWarrper'", ConstraintLayout.class);
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.id_client_product_iv, "field 'mIvProduct'", X5jImageView.class);
    target.mTvProductBtn = Utils.findRequiredViewAsType(source, R.id.id_client_product_btn_tv, "field 'mTvProductBtn'", TextView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.id_client_product_title_tv, "field 'mTvProductTitle'", TextView.class);
    target.mTvProductPrice1 = Utils.findRequiredViewAsType(source, R.id.id_client_product_price1_tv, "field 'mTvProductPrice1'", TextView.class);
    target.mTvProductPrice2 = Utils.findRequiredViewAsType(source, R.id.id_client_product_price2_tv, "field 'mTvProductPrice2'", TextView.class);
    target.mRlNoteWarrper = Utils.findRequiredViewAsType(source, R.id.id_client_note_warrper_rl, "field 'mRlNoteWarrper'", RelativeLayout.class);
    target.mIvNote = Utils.findRequiredViewAsType(source, R.id.id_client_note_iv, "field 'mIvNote'", ImageView.class);
    target.mIvCloseNote = Utils.findRequiredViewAsType(source, R.id.id_client_note_close_iv, "field 'mIvCloseNote'", ImageView.class);
    target.mTvNoteTitle = Utils.findRequiredViewAsType(source, R.id.id_client_note_title_tv, "field 'mTvNoteTitle'", TextView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.articleList = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'articleList'", SimpleRefreshRecyclerView.class);
    target.mRvPlat = Utils.findRequiredViewAsType(source, R.id.id_audience_plat_icons_rv, "field 'mRvPlat'", RecyclerView.class);
    // This id comes from the platform's android.R, not the app's R, so the layout must give the
    // progress bar that framework id.
    target.mLoadingPb = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'mLoadingPb'", ProgressBar.class);
    target.mClLotteryWarrper = Utils.findRequiredViewAsType(source, R.id.id_audience_lottery_small_warrper_cl, "field 'mClLotteryWarrper'", ConstraintLayout.class);
    target.mTvLotteryNum = Utils.findRequiredViewAsType(source, R.id.id_lottery_small_num_tv, "field 'mTvLotteryNum'", TextView.class);
    target.mTvLotteryCountdown = Utils.findRequiredViewAsType(source, R.id.id_lottery_small_countdown_tv, "field 'mTvLotteryCountdown'", TextView.class);
    target.mTvLotteryBigCountdown = Utils.findRequiredViewAsType(source, R.id.id_lottery_big_time_tv, "field 'mTvLotteryBigCountdown'", TextView.class);
    target.mClBigWarrper = Utils.findRequiredViewAsType(source, R.id.id_lottery_big_warrper_cl, "field 'mClBigWarrper'", ConstraintLayout.class);
    target.mIvBigLotteryIcon = Utils.findRequiredViewAsType(source, R.id.id_view_lottery_icon_iv, "field 'mIvBigLotteryIcon'", ImageView.class);
    target.mLlBigRightnowWarrper = Utils.findRequiredViewAsType(source, R.id.id_lottery_rightnow_warrper_ll, "field 'mLlBigRightnowWarrper'", LinearLayout.class);
    // Same untyped lookup as for mPusherInfoView: the field gets a plain View.
    target.mBiglotteryView = Utils.findRequiredView(source, R.id.id_camera_anchor_biglottery_view, "field 'mBiglotteryView'");
    target.mTvNotice2 = Utils.findRequiredViewAsType(source, R.id.id_audience_notice2_tv, "field 'mTvNotice2'", TextView.class);
    target.mLlNotifyWarrper = Utils.findRequiredViewAsType(source, R.id.id_audience_comein_notify_warrper_ll, "field 'mLlNotifyWarrper'", LinearLayout.class);
    target.mIvNotifyVipIcon = Utils.findRequiredViewAsType(source, R.id.id_audience_comein_notify_vipicon_iv, "field 'mIvNotifyVipIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second unbind finds null
    // and throws instead of clearing again.
    TCAudienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. This list matches the
    // constructor's field for field, so a view bound there needs a matching line here.
    target.mTvLiverId = null;
    target.mTvInput = null;
    target.mFlEndNotice = null;
    target.mIvShoppingTrolley = null;
    target.mIvShare = null;
    target.mIvLike = null;
    target.mClClearscreenguideWarrper = null;
    target.mTvOnLineNum = null;
    target.mRvMesage = null;
    target.mTvComeinNotify = null;
    target.mTvZancount = null;
    target.mTvPusherAttention = null;
    target.mTvShowNote = null;
    target.mTvNewmsg = null;
    target.mPusherInfoView = null;
    target.mClProductWarrper = null;
    target.mIvProduct = null;
    target.mTvProductBtn = null;
    target.mTvProductTitle = null;
    target.mTvProductPrice1 = null;
    target.mTvProductPrice2 = null;
    target.mRlNoteWarrper = null;
    target.mIvNote = null;
    target.mIvCloseNote = null;
    target.mTvNoteTitle = null;
    target.drawer = null;
    target.articleList = null;
    target.mRvPlat = null;
    target.mLoadingPb = null;
    target.mClLotteryWarrper = null;
    target.mTvLotteryNum = null;
    target.mTvLotteryCountdown = null;
    target.mTvLotteryBigCountdown = null;
    target.mClBigWarrper = null;
    target.mIvBigLotteryIcon = null;
    target.mLlBigRightnowWarrper = null;
    target.mBiglotteryView = null;
    target.mTvNotice2 = null;
    target.mLlNotifyWarrper = null;
    target.mIvNotifyVipIcon = null;

    // The base class clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
