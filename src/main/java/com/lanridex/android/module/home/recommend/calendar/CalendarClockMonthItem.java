/*
 * Renders one month of a check-in calendar as an Epoxy list item. bind hides the three status
 * views and fills in the year and month labels. The first item (index 0) then shows a check-in
 * button; later items show a reward-state button, but only for months before
 * ArticleCalendarFragment.FORBIDDEN_CLOCK_DATE. bind then hands the day list to the holder's
 * CalenderDayController, cut to ten days when folded. Clicks reach CalendarClockMonthCallback with
 * this item's index. The Holder builds its five-column grid and controller in bindView, and bind
 * relies on that controller.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.CalendarMonthInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.home.recommend.ArticleListContract;

import java.util.List;

@EpoxyModelClass(layout = R.layout.item_clockcalendar_month)
public abstract class CalendarClockMonthItem extends EpoxyModelWithHolder<CalendarClockMonthItem.Holder>   {

    @EpoxyAttribute
    String year;


    @EpoxyAttribute
    String month;

    @EpoxyAttribute
    TopicInfo topicInfo;

    @EpoxyAttribute
    int showSubject;

    @EpoxyAttribute
    int isClock;

    @EpoxyAttribute
    int isMissClock;

    @EpoxyAttribute
    int orderStatus;

    @EpoxyAttribute
    long orderId;


    @EpoxyAttribute
    int index;


    @EpoxyAttribute
    boolean showYear;

    @EpoxyAttribute
    List<CalendarMonthInfo.CalendarDayInfo> data;

    @EpoxyAttribute
    ArticleListContract.View iView;

    @EpoxyAttribute
    int isFold;

    /**
     * Visibility of the status views is set afresh on each call, because the holder may be
     * recycled from another month.
     */
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.iView=iView;
        holder.controller.setIView(iView);

        // All three status views start hidden, so only the one that a branch below turns on is
        // shown. A branch that sets nothing, such as an orderStatus outside 0 to 2, leaves the
        // view hidden.
        goneAllNotice(holder);



        if (!TextUtils.isEmpty(month)) {
            holder.month.setText(month);
        }
        // The year header shows for the first item or whenever showYear is set; for example, index
        // 0 with showYear false still shows it.
        holder.tvYear.setVisibility((showYear || index == 0) ? View.VISIBLE : View.GONE);
        Log.i("CalendarClockMonthItem",showYear+" "+year);
        if (!TextUtils.isEmpty(year)) {
            // A null or empty year leaves the view's previous text in place; otherwise the
            // character 年 is appended.
            holder.tvYear.setText(year + "年");
        }
        // Only the first item gets the check-in view. isClock 0 makes it a clickable "打卡" (check
        // in) button; any other value makes it a non-clickable "已打卡" (checked in) label.
        if (index == 0) {
            holder.tvClock.setVisibility(View.VISIBLE);
            if (isClock == 0) {
                holder.tvClock.setClickable(true);
                holder.tvClock.setText("打卡");
                holder.tvClock.setBackgroundResource(R.drawable.bg_log_btn);
                holder.tvClock.setTextColor(App.getApp().getResources().getColor(R.color.white));

            } else {
                holder.tvClock.setText("已打卡");
                holder.tvClock.setClickable(false);
                holder.tvClock.setBackgroundResource(R.drawable.shape_bg_account_order_state2);
                holder.tvClock.setTextColor(App.getApp().getResources().getColor( R.color.textDark));

            }
            // The miss notice can appear only for months whose first day, computed by
            // DateTimeUtils.getTimeMillis with day "01", falls before FORBIDDEN_CLOCK_DATE. Even
            // then, it shows only when isMissClock is 1.
            if(DateTimeUtils.getTimeMillis(this.year,this.month,"01")<ArticleCalendarFragment.FORBIDDEN_CLOCK_DATE) {
                holder.tvMissNotice.setVisibility(isMissClock == 1 ? View.VISIBLE : View.GONE);
            }else{
                holder.tvMissNotice.setVisibility(View.GONE);
            }
        } else {
            // Later items show the reward state under the same cutoff. For months from the cutoff
            // on, tvOrderStateDesc stays hidden by goneAllNotice.
            if(DateTimeUtils.getTimeMillis(this.year,this.month,"01")<ArticleCalendarFragment.FORBIDDEN_CLOCK_DATE) {
                holder.tvOrderStateDesc.setClickable(true);
                // Status 1 offers to claim the reward and status 2 shows reward details; both stay
                // clickable from the line above. Status 0 shows a grey, non-clickable "reward
                // being issued" label.
                switch (orderStatus) {

                    case 1:
                        holder.tvOrderStateDesc.setText("领取奖励");
                        holder.tvOrderStateDesc.setBackgroundResource(R.drawable.shape_bg_account_order_state);
                        holder.tvOrderStateDesc.setTextColor(App.getApp().getResources().getColor(R.color.white));
                        holder.tvOrderStateDesc.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.tvOrderStateDesc.setText("奖励详情");
                        holder.tvOrderStateDesc.setVisibility(View.VISIBLE);
                        holder.tvOrderStateDesc.setTextColor(App.getApp().getResources().getColor(R.color.textDark));
                        holder.tvOrderStateDesc.setBackgroundResource(R.drawable.shape_bg_account_order_state2);
                        break;
                    case 0:
                        holder.tvOrderStateDesc.setClickable(false);
                        holder.tvOrderStateDesc.setText("奖励发放中");
                        holder.tvOrderStateDesc.setVisibility(View.VISIBLE);
                        holder.tvOrderStateDesc.setTextColor(App.getApp().getResources().getColor(R.color.color_999999));
                        holder.tvOrderStateDesc.setBackgroundColor(App.getApp().getResources().getColor(R.color.white));
                        break;

                }
            }
        }
        // With isFold 1, only the first ten days go to the controller and the expand row is shown.
        // In that case data must hold at least ten entries, since subList(0, 10) throws otherwise.
        // subList also returns a view backed by data, not a copy.
        List<CalendarMonthInfo.CalendarDayInfo> instData=data;
        if(isFold==1){
            instData=data.subList(0,10);
            holder.rlExpandWarrper.setVisibility(View.VISIBLE);
        }else{
            holder.rlExpandWarrper.setVisibility(View.GONE);
        }

        holder.controller.setDataList(month,year,topicInfo,instData);

        // The listener is replaced on every bind so the lambda captures this model's index,
        // orderId and orderStatus. It tells the clicked views apart by their id.
        holder.onClickListener=(view)->{
            if(view.getId()==R.id.id_item_clockcalendar_month_expand_tv){
                if (callback!= null) {
                    callback.onExpandClick(index, view);

                }
            }else if(view.getId()== R.id.id_item_clockcalendar_clock_tv){
                callback.onClockClick(index, view);
            }else if(view.getId()== R.id.id_item_clockcalendar_orderstate_desc_tv){
                // Besides the callback, a reward-state click opens order details for orderId. It
                // also logs "10820" for status 1, or "10821" for statuses 0 and 2, both with
                // "10810".
                callback.onStateClick(index, view);
                if(iView!=null){

                    iView.openNewBaseOrderDetailActivity(orderId);
                }

                if(orderStatus==1){
                    SaDataHelper.trackViewAppClick(view, "10820",null,null,null,"10810");
                }else if(orderStatus==2||orderStatus==0){
                    SaDataHelper.trackViewAppClick(view, "10821",null,null,null,"10810");

                }
            }

        };


    }

    private void goneAllNotice( Holder holder) {
        holder.tvClock.setVisibility(View.GONE);
        holder.tvOrderStateDesc.setVisibility(View.GONE);
        holder.tvMissNotice.setVisibility(View.GONE);
    }


    /**
     * Receives clicks from the expand, check-in and reward-state views, each with this item's
     * index and the clicked view.
     */
    public  interface CalendarClockMonthCallback{
        public void onStateClick(int index, View view);
        public void onClockClick(int index, View view);
        public void onExpandClick(int index, View view);
    }

    @EpoxyAttribute
    CalendarClockMonthCallback callback;


    /**
     * On top of Epoxy's own equality, this compares year, month, topicInfo, data, iView and the
     * int, long and boolean attributes except isFold; callback is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return  true;
        if (!(o instanceof CalendarClockMonthItem)) return false;
        if (!super.equals(o)) return  false;
        CalendarClockMonthItem that = (CalendarClockMonthItem) o;
        return showSubject == that.showSubject&&isClock == that.isClock&&isMissClock == that.isMissClock&&orderStatus == that.orderStatus&&orderId == that.orderId&&index == that.index&&showYear == that.showYear&&
                Objects.equal(year,that.year)&&Objects.equal(month,that.month)&&Objects.equal(topicInfo,that.topicInfo)&&Objects.equal(data,that.data)&&Objects.equal(iView,that.iView);
    }

    @Override
    public int hashCode() {
        // Hashes the same values that equals compares, so equal models get equal hashes.
        return Objects.hashCode(super.hashCode(),year, month, topicInfo, showSubject, isClock, isMissClock, orderStatus, orderId, index, showYear, data,iView);
    }

    /**
     * Holds the bound views plus the day-grid controller. The controller is created once per
     * holder and reused across binds, with bind updating only its view and data.
     */
    static class Holder extends BaseEpoxyHolder {
        ArticleListContract.View iView;
        CalenderDayController controller;
        @BindView(R.id.id_item_clockcalendar_year_tv)
        TextView tvYear;

        @BindView(R.id.id_item_clockcalendar_miss_notice_tv)
        TextView tvMissNotice;

        @BindView(R.id.month)
        TextView month;

        @BindView(R.id.id_item_clockcalendar_clock_tv)
        TextView tvClock;

        @BindView(R.id.id_item_clockcalendar_orderstate_desc_tv)
        TextView tvOrderStateDesc;


        @BindView(R.id.recyclerview_list)
        SimpleRecyclerView recyclerView;

        @BindView(R.id.id_item_clockcalendar_month_expandall_rl)
        RelativeLayout rlExpandWarrper;


        @BindView(R.id.id_item_clockcalendar_month_expand_tv)
        TextView tvExpand;




        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers the expand, check-in and reward-state views for clicks; these are the ids
            // that the listener set in bind tells apart.
            bindClicks(new View[]{tvExpand,tvClock,tvOrderStateDesc});
           // Days are laid out five per row, so ten folded days fill exactly two rows.
           GridLayoutManager manager=new GridLayoutManager(itemView.getContext(), 5);
            recyclerView.setLayoutManager(manager);
            // Turns off nested scrolling so the day grid does not scroll on its own inside the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);

            // The holder has no iView yet at this point; bind hands the model's one to the controller.
            controller=new CalenderDayController(iView);
            recyclerView.setController(controller);
        }
    }
}
