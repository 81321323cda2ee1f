/*
 * Models a goods detail response and its nested combination, spec and parameter entries, and lets
 * the top-level object and two of its nested types travel through an Android Parcel. Prices are
 * held as the raw numbers received and are only scaled when read: each price getter divides by 100
 * and rounds to two decimals, so setters and getters work in different units. Each Parcelable
 * type's reading constructor must consume values in exactly the order its writeToParcel writes
 * them. Only some of the fields take part in that exchange.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Fields with no parcel step, namely item_total_store, spec_items and item_params, come back as 0
 * or null in an instance rebuilt by CREATOR.
 */
public class GoodsDetailBean  implements Parcelable {
    /**
     * item_id : 33
     * item_name : 3INCH 日韩文具创意圆珠笔原子笔按动水笔签字笔小学生玩具笔可爱卡通中性笔 6
     * goods_id : 1
     * goods_brand : 3INCH
     * price : 990
     * market_price : 1000
     * item_spec_desc : []
     */

    // Fixed symbols so the formatted value can always be parsed back by Double.parseDouble
    private static DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));

    private String item_id;
    private String item_name;
    private String goods_id;
    private String goods_brand;
    /**
     * Raw price as received; getPrice returns it divided by 100, so a stored 990 reads back as
     * 9.9.
     */
    private double price;
    private double market_price;
    private String intro;
    private long distributor_id;
    private String approve_status;
    private long item_total_store;
    private List<String> pics;
    private List<String> spec_pics;
    /**
     * Parcelled through SkuListBean.CREATOR with a typed list, so SkuListBean has to stay
     * Parcelable for this class to parcel.
     */
    private List<SkuListBean> item_spec_desc;
    private List<SpecItemsBean> spec_items;
    private List<ItemParamsBean> item_params;


    public long getDistributor_id() {
        return distributor_id;
    }

    public void setDistributor_id(long distributor_id) {
        this.distributor_id = distributor_id;
    }

    public long getItem_total_store() {
        return item_total_store;
    }

    public void setItem_total_store(long item_total_store) {
        this.item_total_store = item_total_store;
    }

    public String getApprove_status() {
        return approve_status;
    }

    public void setApprove_status(String approve_status) {
        this.approve_status = approve_status;
    }

    /**
     * Reads in the same order writeToParcel writes: the four strings, the two raw prices, both
     * picture lists, intro, approve_status, distributor_id, then the combination list; changing
     * one side without the other shifts every later value.
     */
    protected GoodsDetailBean(Parcel in) {
        item_id = in.readString();
        item_name = in.readString();
        goods_id = in.readString();
        goods_brand = in.readString();
        price = in.readDouble();
        market_price = in.readDouble();
        // createStringArrayList returns null when writeStringList was given null, so pics and
        // spec_pics can still be null after unparcelling.
        pics = in.createStringArrayList();
        spec_pics = in.createStringArrayList();
        intro = in.readString();
        approve_status = in.readString();
        distributor_id = in.readLong();
        item_spec_desc = in.createTypedArrayList(SkuListBean.CREATOR);
    }

    /**
     * Divides the stored value by 100, formats it with the US-symbol pattern #0.00 and parses it
     * back, so 990 gives "9.90" and then 9.9, and 12345 gives 123.45; the result never carries
     * more than two decimals, rounded by DecimalFormat's default half-even mode.
     */
    public double getPrice() {

        return Double.parseDouble(df.format(price/100));
    }

    /**
     * Takes the raw, unscaled value: setPrice(990) later makes getPrice return 9.9.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Same scaling and rounding as getPrice, applied to market_price; a stored 1000 reads as 10.0.
     */
    public double getMarket_price() {
        return Double.parseDouble(df.format(market_price/100));
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<SkuListBean> getItem_spec_desc() {
        return item_spec_desc;
    }

    public void setItem_spec_desc(List<SkuListBean> item_spec_desc) {
        this.item_spec_desc = item_spec_desc;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_brand() {
        return goods_brand;
    }

    public void setGoods_brand(String goods_brand) {
        this.goods_brand = goods_brand;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<String> getSpec_pics() {
        return spec_pics;
    }

    public void setSpec_pics(List<String> spec_pics) {
        this.spec_pics = spec_pics;
    }

    public List<SpecItemsBean> getSpec_items() {
        return spec_items;
    }

    public void setSpec_items(List<SpecItemsBean> spec_items) {
        this.spec_items = spec_items;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each element through its own writeToParcel without class names, which
     * is what createTypedArrayList in the reading constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(item_id);
        dest.writeString(item_name);
        dest.writeString(goods_id);
        dest.writeString(goods_brand);
        // Prices go out unscaled, so the reading side restores the raw values and the getters
        // divide by 100 just once.
        dest.writeDouble(price);
        dest.writeDouble(market_price);
        dest.writeStringList(pics);
        dest.writeStringList(spec_pics);
        dest.writeString(intro);
        dest.writeString(approve_status);
        dest.writeLong(distributor_id);
        dest.writeTypedList(item_spec_desc);
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel in) {
            return new GoodsDetailBean(in);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };

    /**
     * One purchasable combination with its own id, raw prices and stock count; item_spec is not
     * parcelled and is null in a copy read from a Parcel.
     */
    public static class SpecItemsBean implements Parcelable {
        /**
         * item_id : 63
         * price : 1
         * market_price : 1
         * store : 25
         * item_spec : [{"item_id":"63","spec_id":"2","spec_value_id":"23","spec_value_name":"珊瑚红"}]
         */

        // Fixed symbols so the formatted value can always be parsed back by Double.parseDouble
        private static DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));

        private int item_id;
        private double price;
        private double market_price;
        private int store;
        private List<ItemSpecBean> item_spec;

        /**
         * Reading order item_id, price, market_price, store must match writeToParcel below.
         */
        protected SpecItemsBean(Parcel in) {
            item_id = in.readInt();
            price = in.readDouble();
            market_price = in.readDouble();
            store = in.readInt();
        }

        public static final Creator<SpecItemsBean> CREATOR = new Creator<SpecItemsBean>() {
            @Override
            public SpecItemsBean createFromParcel(Parcel in) {
                return new SpecItemsBean(in);
            }

            @Override
            public SpecItemsBean[] newArray(int size) {
                return new SpecItemsBean[size];
            }
        };

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        /**
         * Same divide-by-100 and two-decimal rounding as the outer getPrice; a raw price of 1
         * reads as 0.01.
         */
        public double getPrice() {

            return Double.parseDouble(df.format(price/100));
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getMarket_price() {
            return Double.parseDouble(df.format(market_price/100));
        }

        public void setMarket_price(double market_price) {
            this.market_price = market_price;
        }

        public int getStore() {
            return store;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public List<ItemSpecBean> getItem_spec() {
            return item_spec;
        }

        public void setItem_spec(List<ItemSpecBean> item_spec) {
            this.item_spec = item_spec;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(item_id);
            dest.writeDouble(price);
            dest.writeDouble(market_price);
            dest.writeInt(store);
        }

        /**
         * Plain holder for one spec and value pair of a combination; it is not Parcelable,
         * matching item_spec being left out of the parent's parcel data.
         */
        public static class ItemSpecBean {
            /**
             * item_id : 63
             * spec_id : 2
             * spec_value_id : 23
             * spec_value_name : 珊瑚红
             */

            private String item_id;
            private String spec_id;
            private String spec_value_id;
            private String spec_value_name;

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_value_id() {
                return spec_value_id;
            }

            public void setSpec_value_id(String spec_value_id) {
                this.spec_value_id = spec_value_id;
            }

            public String getSpec_value_name() {
                return spec_value_name;
            }

            public void setSpec_value_name(String spec_value_name) {
                this.spec_value_name = spec_value_name;
            }
        }
    }

    /**
     * Returns the list as set; with no parcel step it is null on an instance from CREATOR unless
     * set afterwards.
     */
    public List<ItemParamsBean> getItem_params() {
        return item_params;
    }

    public void setItem_params(List<ItemParamsBean> item_params) {
        this.item_params = item_params;
    }

    /**
     * Named attribute of the goods; only attribute_id, attribute_name and attribute_value_name
     * pass through a Parcel, so attribute_value_id is null after unparcelling.
     */
    public static class ItemParamsBean implements Parcelable {
        /**
         * attribute_id : 2
         * attribute_name : 品牌
         * attribute_value_id : null
         * attribute_value_name : 蓝月亮
         */

        private String attribute_id;
        private String attribute_name;
        /**
         * Typed as Object, so callers must check its runtime type before using it.
         */
        private Object attribute_value_id;
        private String attribute_value_name;

        /**
         * Three strings in the same order writeToParcel writes them.
         */
        protected ItemParamsBean(Parcel in) {
            attribute_id = in.readString();
            attribute_name = in.readString();
            attribute_value_name = in.readString();
        }

        public static final Creator<ItemParamsBean> CREATOR = new Creator<ItemParamsBean>() {
            @Override
            public ItemParamsBean createFromParcel(Parcel in) {
                return new ItemParamsBean(in);
            }

            @Override
            public ItemParamsBean[] newArray(int size) {
                return new ItemParamsBean[size];
            }
        };

        public String getAttribute_id() {
            return attribute_id;
        }

        public void setAttribute_id(String attribute_id) {
            this.attribute_id = attribute_id;
        }

        public String getAttribute_name() {
            return attribute_name;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public Object getAttribute_value_id() {
            return attribute_value_id;
        }

        public void setAttribute_value_id(Object attribute_value_id) {
            this.attribute_value_id = attribute_value_id;
        }

        public String getAttribute_value_name() {
            return attribute_value_name;
        }

        public void setAttribute_value_name(String attribute_value_name) {
            this.attribute_value_name = attribute_value_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(attribute_id);
            dest.writeString(attribute_name);
            dest.writeString(attribute_value_name);
        }
    }
}
