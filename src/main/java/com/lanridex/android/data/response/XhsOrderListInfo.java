/*
 * Holds one order row as plain fields with getters and setters, and turns the stored money amounts
 * into display text. Each money amount is kept as a double in hundredths of the currency unit.
 * Each money getter divides it by 100 and formats it through one shared two-decimal pattern, so
 * callers receive a String such as "19.99" while the setters still take the raw double. Ids, times
 * and descriptions are stored and returned unchanged, with no parsing or validation. Apart from
 * that shared formatter, no method depends on another, so the accessors may be called in any
 * order.
 */
package com.lanridex.android.data.response;

import java.text.DecimalFormat;

public class XhsOrderListInfo {
    /**
     * One formatter is shared by every instance and every money getter. The pattern "#0.00" always
     * prints at least one integer digit and exactly two decimals, so 5 becomes "5.00" and 0.05
     * becomes "0.05". Rounding is half-even, so 0.125 prints as "0.12". The decimal separator
     * follows the default locale, because no symbols are passed.
     */
    private static DecimalFormat df = new DecimalFormat("#0.00");

    private String order_id;
    private String order_type_xwj;
    private String activity_id;
    private String item_id;
    private String pic;
    private String title;
    private String create_date;
    private long distributor_id;
    private long exchange_id;
    private long total_integral;

    private String pay_time;
    private String item_spec_desc;
    private String auto_cancel_time;
    private String pay_type;
    /**
     * This seconds count is kept apart from auto_cancel_time, and nothing here derives one from
     * the other, so code that updates one must update the other itself.
     */
    private long auto_cancel_seconds;
    private String activity_name;

    private long article_id_won;//晒中奖
    private String address_id;
    private String arriveTime;//到货时间
    private String deadline;

    /**
     * This accessor sits above the declaration of new_tsy, which Java allows because a field is
     * visible throughout the class body.
     */
    public int getNew_tsy() {
        return new_tsy;
    }

    public void setNew_tsy(int new_tsy) {
        this.new_tsy = new_tsy;
    }

    private int new_tsy;


    private String status_desc;
    private String status_comment;
    /**
     * The numeric status is stored separately from status_desc and status_comment, and the class
     * never checks that they agree.
     */
    private int status;
    private double due_fee;// 待支付金额
    private double cashback_fee;

    private String delivery_code;//快递单号

    private String spjg;

    private double evaluation_insurance;
    private String delivery_time;

    private double total_fee;//cents
    private double item_fee;//cents



    private double market_price;//原价
    private int act_type;//活动类型


    private double seckill_price;//秒杀价
    private double freight_fee;//运费
    private String delivery_corp_name;//快递公司
    private double trial_price;//试用费

    private String end_time;


    private int num;
    private int activity_type;




    private String fetch_reward_time;
    private String activity_title;

    private String open_time;


    private int cooper_type;
    private int cooper_status;
    /**
     * Its accessors are isRemind and setRemind, in the boolean getter form, rather than names
     * built from the field.
     */
    private boolean isRemind;

    private String spwzdz;
    private int award_type;

    private int is_virtual;

    private String reason_audit_refused;
    private int is_review;

    private String xy_endtime;

    private String sy;

    public String getSpjg() {
        return spjg;
    }

    public void setSpjg(String spjg) {
        this.spjg = spjg;
    }

    public String getSy() {
        return sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public int getCooper_type() {
        return cooper_type;
    }

    public void setCooper_type(int cooper_type) {
        this.cooper_type = cooper_type;
    }

    public int getCooper_status() {
        return cooper_status;
    }

    public void setCooper_status(int cooper_status) {
        this.cooper_status = cooper_status;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public String getSpwzdz() {
        return spwzdz;
    }

    public void setSpwzdz(String spwzdz) {
        this.spwzdz = spwzdz;
    }

    public int getAward_type() {
        return award_type;
    }

    /**
     * This getter exposes is_virtual under a camel-case name, unlike the underscore names of the
     * other getters.
     */
    public int getIsVirtual() {
        return is_virtual;
    }

    public void setAward_type(int award_type) {
        this.award_type = award_type;
    }

    public int getIs_review() {
        return is_review;
    }

    public void setIs_review(int is_review) {
        this.is_review = is_review;
    }

    public String getReason_audit_refused() {
        return reason_audit_refused;
    }

    public void setReason_audit_refused(String reason_audit_refused) {
        this.reason_audit_refused = reason_audit_refused;
    }

    public String getXy_endtime() {
        return xy_endtime;
    }

    public void setXy_endtime(String xy_endtime) {
        this.xy_endtime = xy_endtime;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getStatus_comment() {
        return status_comment;
    }

    public void setStatus_comment(String status_comment) {
        this.status_comment = status_comment;
    }

    public long getExchange_id() {
        return exchange_id;
    }

    public void setExchange_id(long exchange_id) {
        this.exchange_id = exchange_id;
    }

    /**
     * Returns text rather than the stored double. A value of 1999 is divided to 19.99 and
     * formatted as "19.99", and 0 gives "0.00".
     */
    public String getDue_fee() {
        return df.format(due_fee/100.0);
    }

    /**
     * Takes the raw value in hundredths, not display text. If the 19.99 shown by getDue_fee were
     * passed back here, it would later display as "0.20", because 0.1999 rounds to two decimals.
     */
    public void setDue_fee(double due_fee) {
        this.due_fee = due_fee;
    }

    /**
     * The name differs from setCashback_fee, but it reads the same cashback_fee field. For
     * example, 250 formats as "2.50".
     */
    public String getCashBackFee() {
        return df.format(cashback_fee/100.0);
    }

    public void setCashback_fee(double cashback_fee) {
        this.cashback_fee = cashback_fee;
    }

    public String getDelivery_code() {
        return delivery_code;
    }

    public void setDelivery_code(String delivery_code) {
        this.delivery_code = delivery_code;
    }

    /**
     * Scales by 100 like the other money getters, so 1000 shows as "10.00".
     */
    public String getEvaluation_insurance() {
        return df.format(evaluation_insurance/100.0);
    }

    public void setEvaluation_insurance(double evaluation_insurance) {
        this.evaluation_insurance = evaluation_insurance;
    }

    /**
     * A trial price of 1 shows as "0.01", the smallest non-zero amount this pattern can print.
     */
    public String getTrial_price() {
        return df.format(trial_price/100.0);
    }

    public void setTrial_price(double trial_price) {
        this.trial_price = trial_price;
    }

    /**
     * A freight of 0 shows as "0.00", the same text an unset field gives, so the two cases cannot
     * be told apart from the result.
     */
    public String getFreight_fee() {
        return df.format(freight_fee/100.0);
    }

    public void setFreight_fee(double freight_fee) {
        this.freight_fee = freight_fee;
    }

    public String getDelivery_corp_name() {
        return delivery_corp_name;
    }

    public void setDelivery_corp_name(String delivery_corp_name) {
        this.delivery_corp_name = delivery_corp_name;
    }

    /**
     * The market price 8800 shows as "88.00".
     */
    public String getMarket_price() {
        return df.format(market_price/100.0);
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    /**
     * A total_fee of 12345 yields "123.45". A fractional value such as 12345.6 gives 123.456,
     * which half-even rounding prints as "123.46".
     */
    public String getTotal_fee() {
        return df.format(total_fee/100.0);
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * Uses the same scaling as getTotal_fee, so 990 shows as "9.90".
     */
    public String getItem_fee() {
        return df.format(item_fee/100.0);
    }

    public void setItem_fee(double item_fee) {
        this.item_fee = item_fee;
    }

    /**
     * The seckill price 4950 shows as "49.50".
     */
    public String getSeckill_price() {
        return df.format(seckill_price/100.0);
    }

    public void setSeckill_price(double seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getFetch_reward_time() {
        return fetch_reward_time;
    }

    public void setFetch_reward_time(String fetch_reward_time) {
        this.fetch_reward_time = fetch_reward_time;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }



    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getItem_spec_desc() {
        return item_spec_desc;
    }

    public void setItem_spec_desc(String item_spec_desc) {
        this.item_spec_desc = item_spec_desc;
    }

    public String getAuto_cancel_time() {
        return auto_cancel_time;
    }

    public void setAuto_cancel_time(String auto_cancel_time) {
        this.auto_cancel_time = auto_cancel_time;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Unlike the money getters, this returns the raw long with no scaling or formatting.
     */
    public long getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(long total_integral) {
        this.total_integral = total_integral;
    }

    /**
     * Returns the stored count unchanged. It is not computed from auto_cancel_time or from the
     * current clock.
     */
    public long getAuto_cancel_seconds() {
        return auto_cancel_seconds;
    }

    public void setAuto_cancel_seconds(long auto_cancel_seconds) {
        this.auto_cancel_seconds = auto_cancel_seconds;
    }

    public long getArticle_id_won() {
        return article_id_won;
    }

    public void setArticle_id_won(long article_id_won) {
        this.article_id_won = article_id_won;
    }

    public long getDistributor_id() {
        return distributor_id;
    }

    public void setDistributor_id(long distributor_id) {
        this.distributor_id = distributor_id;
    }

    /**
     * Returns the raw code and does not interpret it.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_type_xwj() {
        return order_type_xwj;
    }

    public void setOrder_type_xwj(String order_type_xwj) {
        this.order_type_xwj = order_type_xwj;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
