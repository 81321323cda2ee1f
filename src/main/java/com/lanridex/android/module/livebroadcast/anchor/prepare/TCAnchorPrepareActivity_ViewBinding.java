/*
 * Binds the prepare activity's view fields to views found in a layout, and releases them again.
 * The constructor lets the base binding run first, then looks up each required view by id and
 * casts it to the field's type. unbind clears the same fields and then hands off to the base. A
 * binding can be unbound only once: a second call fails because the stored target is already null.
 */
package com.lanridex.android.module.livebroadcast.anchor.prepare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCAnchorPrepareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null here marks the binding as cleared.
   */
  private TCAnchorPrepareActivity target;

  public TCAnchorPrepareActivity_ViewBinding(TCAnchorPrepareActivity target) {
    // Uses the window's decor view as the search root, so every id below must be reachable from
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public TCAnchorPrepareActivity_ViewBinding(TCAnchorPrepareActivity target, View source) {
    // Base bindings run first, so fields declared in the base activity are set before the ones
    // below.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // views therefore fails here at bind time, not later when the field is used.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_close_iv, "field 'mIvback'", ImageView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.anchor_btn_cover, "field 'mIvCover'", X5jImageView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.anchor_btn_publish, "field 'mTvPublish'", TextView.class);
    target.mTvOverturn = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_overturn_tv, "field 'mTvOverturn'", TextView.class);
    target.mTvMirror = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_mirror_tv, "field 'mTvMirror'", TextView.class);
    target.mTvBeauty = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_beauty_tv, "field 'mTvBeauty'", TextView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_product_tv, "field 'mTvProduct'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_note_tv, "field 'mTvNote'", TextView.class);
    target.mTvLottery = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_lottery_tv, "field 'mTvLottery'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.anchor_tv_title_edt, "field 'mEdtTitle'", EditText.class);
    target.mTvLiveSpecification = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_notice_tv, "field 'mTvLiveSpecification'", TextView.class);
    target.mTvCountdownTime = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_countdown_time_tv, "field 'mTvCountdownTime'", TextView.class);
    target.mIvEdittitle = Utils.findRequiredViewAsType(source, R.id.id_anchor_prepare_edittitle_iv, "field 'mIvEdittitle'", ImageView.class);
    target.mLlTitleWarrper = Utils.findRequiredViewAsType(source, R.id.pic_warrper, "field 'mLlTitleWarrper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TCAnchorPrepareActivity target = this.target;
    // Guards against a second unbind: the target reference is cleared right after, so only the
    // first call passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree can be
    // collected once the activity is gone.
    target.mIvback = null;
    target.mIvCover = null;
    target.mTvPublish = null;
    target.mTvOverturn = null;
    target.mTvMirror = null;
    target.mTvBeauty = null;
    target.mTvProduct = null;
    target.mTvNote = null;
    target.mTvLottery = null;
    target.mVideoView = null;
    target.mEdtTitle = null;
    target.mTvLiveSpecification = null;
    target.mTvCountdownTime = null;
    target.mIvEdittitle = null;
    target.mLlTitleWarrper = null;

    // Base fields are cleared last, the reverse of the constructor, where they were bound first.
    super.unbind();
  }
}
