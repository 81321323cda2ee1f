package com.lanridex.android.data.response;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Goods of the mall: one item of a distributor's goods list (mall/distributorItems), and also the
 * answer of getFreightFee (freight_fee) and orderCreate (order_id). As in GoodsDetailBean, the
 * prices are held in fen and the getters give yuan.
 */
public class GoodsListBean {

    private static DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));

    private long item_id;
    private String item_name;
    private long distributor_id;
    private String pic;
    private double price;
    private double market_price;
    private double freight_fee;
    private String order_id;

    public long getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public long getDistributor_id() {
        return distributor_id;
    }

    public String getPic() {
        return pic;
    }

    /**
     * Fen to yuan, e.g. 990 gives 9.9.
     */
    public double getPrice() {
        return Double.parseDouble(df.format(price / 100));
    }

    public double getMarket_price() {
        return Double.parseDouble(df.format(market_price / 100));
    }

    public double getFreight_fee() {
        return Double.parseDouble(df.format(freight_fee / 100));
    }

    public String getOrder_id() {
        return order_id;
    }
}
