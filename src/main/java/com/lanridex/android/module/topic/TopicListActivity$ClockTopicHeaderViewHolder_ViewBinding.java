/*
 * Binds the child views of a ClockTopicHeaderViewHolder's header layout to the holder's fields,
 * looking each one up by ID under the given root view. The constructor fills every field at once,
 * and unbind() clears them again, after which the binding cannot be reused.
 */
package com.lanridex.android.module.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;

/**
 * Keeps the holder it filled so that unbind() can clear the same fields; a null target marks a
 * binding that has already been released.
 */
public class TopicListActivity$ClockTopicHeaderViewHolder_ViewBinding implements Unbinder {
  private TopicListActivity.ClockTopicHeaderViewHolder target;

  /**
   * The source view is the root searched for each ID, so the holder's layout must contain every ID
   * listed here or construction fails.
   */
  public TopicListActivity$ClockTopicHeaderViewHolder_ViewBinding(
      TopicListActivity.ClockTopicHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the ID is not found, and the
    // quoted text names the field in that message.
    target.pileLayout = Utils.findRequiredViewAsType(source, R.id.id_clock_head_icons, "field 'pileLayout'", PileLayout.class);
    target.tvClockNum = Utils.findRequiredViewAsType(source, R.id.id_clock_activity_clocknum_tv, "field 'tvClockNum'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.item_topic_banner, "field 'banner'", RatioImageView.class);
    target.headerTitleTv = Utils.findRequiredViewAsType(source, R.id.topic_header_title, "field 'headerTitleTv'", TextView.class);
    target.joinCount = Utils.findRequiredViewAsType(source, R.id.cpg_join_count, "field 'joinCount'", TextView.class);
    target.actBtn = Utils.findRequiredViewAsType(source, R.id.cpg_topic_act_btn, "field 'actBtn'", TextView.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.cpg_brower_count, "field 'viewCount'", TextView.class);
    target.clockDesc = Utils.findRequiredViewAsType(source, R.id.id_clocktopic_desc_tv, "field 'clockDesc'", TextView.class);
    target.clockDescTitle = Utils.findRequiredViewAsType(source, R.id.id_clock_title_tv, "field 'clockDescTitle'", TextView.class);
    target.clockEndtime = Utils.findRequiredViewAsType(source, R.id.id_clock_time_tv, "field 'clockEndtime'", TextView.class);
    target.clockUserHistory = Utils.findRequiredViewAsType(source, R.id.id_clock_user_history_tv, "field 'clockUserHistory'", TextView.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.id_clock_clock_tv, "field 'tvClock'", TextView.class);
    target.tvClockCalendar = Utils.findRequiredViewAsType(source, R.id.id_clock_calendar_tv, "field 'tvClockCalendar'", TextView.class);
    // These three are bound as plain View through findRequiredView, with no cast, so their fields
    // need only View's methods.
    target.pro1Line = Utils.findRequiredView(source, R.id.id_clock_pro1_line, "field 'pro1Line'");
    target.pro1Warrper = Utils.findRequiredView(source, R.id.id_clock_pro1_warrper_rl, "field 'pro1Warrper'");
    target.pro2Warrper = Utils.findRequiredView(source, R.id.id_clock_pro2_warrper_rl, "field 'pro2Warrper'");
    target.ivPro1Pic = Utils.findRequiredViewAsType(source, R.id.id_clock_pro_pic1_iv, "field 'ivPro1Pic'", ImageView.class);
    target.ivPro2Pic = Utils.findRequiredViewAsType(source, R.id.id_clock_pro_pic2_iv, "field 'ivPro2Pic'", ImageView.class);
    target.tvClockPro1Title = Utils.findRequiredViewAsType(source, R.id.id_clock_pro_title1_tv, "field 'tvClockPro1Title'", TextView.class);
    target.tvClockPro2Title = Utils.findRequiredViewAsType(source, R.id.id_clock_pro_title2_tv, "field 'tvClockPro2Title'", TextView.class);
    target.rvWarrper = Utils.findRequiredView(source, R.id.id_clock_product_rv_warrper, "field 'rvWarrper'");
    // The product RecyclerView is bound separately from its wrapper view rvWarrper, so the two can
    // be reached on their own.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.id_clock_product_rv, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicListActivity.ClockTopicHeaderViewHolder target = this.target;
    // A second call to unbind() fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so any later call hits the check above.
    this.target = null;

    // Clearing each field stops the holder from keeping the old view tree alive after release.
    target.pileLayout = null;
    target.tvClockNum = null;
    target.banner = null;
    target.headerTitleTv = null;
    target.joinCount = null;
    target.actBtn = null;
    target.viewCount = null;
    target.clockDesc = null;
    target.clockDescTitle = null;
    target.clockEndtime = null;
    target.clockUserHistory = null;
    target.tvClock = null;
    target.tvClockCalendar = null;
    target.pro1Line = null;
    target.pro1Warrper = null;
    target.pro2Warrper = null;
    target.ivPro1Pic = null;
    target.ivPro2Pic = null;
    target.tvClockPro1Title = null;
    target.tvClockPro2Title = null;
    target.rvWarrper = null;
    target.rvProduct = null;
  }
}
