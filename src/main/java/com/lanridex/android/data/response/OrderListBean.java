/*
 * Summary of one order, with the ids, price fields, title, status, cancel time, spec, quantity and
 * creation date, but no delivery, address or discount data. Fee getters divide the stored
 * hundredths value by 100, round to two decimals through the shared formatter and parse the text
 * back to a double, while setters store raw values. The spec description getter never returns
 * null.
 */
package com.lanridex.android.data.response;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class OrderListBean {
    /**
     * Built with new DecimalFormatSymbols(Locale.US) rather than getInstance, with the same
     * effect: the dot separator keeps the formatted text parseable by Double.parseDouble.
     */
    private static DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));

    /**
     * order_id : 编号
     * distributor_id : 分销商id
     * item_id : 商品id
     * item_fee : 商品价格 （分）
     * total_fee : 实付 （分）
     * pic :  商品图片
     * market_price :  市场价格
     * title :  商品标题
     * status : 状态
     * auto_cancel_time :  自动取消时间
     * item_spec_desc :  规格
     * num :  数量
     */

    private String order_id;
    private String distributor_id;
    private String item_id;
    private double item_fee;
    private double total_fee;
    private String pic;
    private double market_price;
    private String title;
    private int status;
    private String auto_cancel_time;
    /**
     * Stored as a long here, whereas OrderDetailBean keeps this key as text.
     */
    private long auto_cancel_seconds;
    private String item_spec_desc;
    private int num;
    private String create_date;

    public long getAuto_cancel_seconds() {
        return auto_cancel_seconds;
    }

    public void setAuto_cancel_seconds(long auto_cancel_seconds) {
        this.auto_cancel_seconds = auto_cancel_seconds;
    }

    public double getItem_fee() {
        // Worked example: a stored 250 becomes 2.5, then "2.50", then 2.5 again, so the trailing
        // zero is lost and display code must restore it.
        return Double.parseDouble(df.format(item_fee/100));
    }

    /**
     * Takes the raw hundredths value; storing a getter result would divide it by 100 a second
     * time.
     */
    public void setItem_fee(double item_fee) {
        this.item_fee = item_fee;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDistributor_id() {
        return distributor_id;
    }

    public void setDistributor_id(String distributor_id) {
        this.distributor_id = distributor_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public double getTotal_fee() {
        // Same scaling, so a stored 9999 reads as 99.99.
        return Double.parseDouble(df.format(total_fee/100));
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getMarket_price() {
        // Scaled and rounded the same way as the fee getters.
        return Double.parseDouble(df.format(market_price/100));
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuto_cancel_time() {
        return auto_cancel_time;
    }

    public void setAuto_cancel_time(String auto_cancel_time) {
        this.auto_cancel_time = auto_cancel_time;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getItem_spec_desc() {
        // TextUtils.isEmpty treats both null and "" as empty, so callers always get a string and
        // concatenation never shows "null".
        return TextUtils.isEmpty(item_spec_desc)?"":item_spec_desc;
    }

    public void setItem_spec_desc(String item_spec_desc) {
        this.item_spec_desc = item_spec_desc;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
