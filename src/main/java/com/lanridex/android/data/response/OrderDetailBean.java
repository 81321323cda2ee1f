/*
 * Holds one order's details as parsed from a response and passes them between Android components
 * as a Parcelable. Money fields (item, discount, total, market price and freight) keep the raw
 * hundredths value as received and are converted only on read. Each money getter divides by 100,
 * formats the result to two decimals with the shared formatter and parses that text back to a
 * double. writeToParcel and the Parcel constructor must stay in step field for field, and the
 * nested AddressInfoBean and aftersales object travel inside the same parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class OrderDetailBean implements Parcelable {
    /**
     * Every money getter of this class uses this one formatter. "#0.00" keeps a leading zero and
     * exactly two decimals. US symbols force a dot separator, which Double.parseDouble needs;
     * under a locale with a comma separator the formatted text would fail to parse. Rounding
     * follows DecimalFormat's default half-even mode.
     */
    private static DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * order_id : 编号
     * distributor_id : 分销商id
     * item_id : 商品id
     * item_fee : 商品价格 (分)
     * discount_fee :  优惠 (分)
     * total_fee :  实付 (分)
     * pic :  商品图片
     * market_price :  单价
     * title :  商品标题
     * status :  状态
     * auto_cancel_time :  自动取消时间
     * item_spec_desc :  规格
     * num :  数量
     * delivery_corp : 物流公司
     * delivery_code : 物流单号
     * freight_fee : 物流费用 （分）
     * create_date :  创建时间
     * payed_date :  支付时间
     * delivery_date :  发货时间
     * aftersales_overtime :  售后是否过期
     * auto_cancel_seconds：自动取消秒数
     */

    private String order_id;
    private String distributor_id;
    private String item_id;
    /**
     * Raw amount in hundredths as received. Only getItem_fee scales it, so code that reads the
     * field directly sees a value 100 times larger.
     */
    private double item_fee;
    private double discount_fee;
    private double total_fee;
    private String pic;
    private double market_price;
    private String title;
    /**
     * Kept as the raw integer code; this class gives its values no meaning.
     */
    private int status;
    private String auto_cancel_time;
    /**
     * Held as text here, while OrderListBean keeps the same key as a long.
     */
    private String auto_cancel_seconds;
    private String item_spec_desc;
    private int num;
    private String delivery_corp;
    private String delivery_code;

    public boolean isAftersales_overtime() {
        return aftersales_overtime;
    }

    public void setAftersales_overtime(boolean aftersales_overtime) {
        this.aftersales_overtime = aftersales_overtime;
    }

    public String getAuto_cancel_seconds() {
        return auto_cancel_seconds;
    }

    public void setAuto_cancel_seconds(String auto_cancel_seconds) {
        this.auto_cancel_seconds = auto_cancel_seconds;
    }

    /**
     * Also stored in hundredths and scaled only by getFreight_fee.
     */
    private double freight_fee;
    private String create_date;
    private String payed_date;
    private String delivery_date;
    /**
     * Stays false unless set, and is carried through a parcel as a single byte.
     */
    private boolean aftersales_overtime;
    /**
     * Written with writeParcelable, so it may be null; a null written this way reads back as null.
     */
    private AddressInfoBean address_info;
    /**
     * This type is nested inside AfterSaleDetailBean and must be Parcelable, since writeToParcel
     * passes it to writeParcelable.
     */
    private AfterSaleDetailBean.OrderInfoBean.AftersalesBean aftersales;
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them. A
     * Parcel carries no field names, so adding, removing or reordering a field on one side only
     * shifts every later read and yields wrong values or an exception.
     */
    protected OrderDetailBean(Parcel in) {
        order_id = in.readString();
        distributor_id = in.readString();
        item_id = in.readString();
        item_fee = in.readDouble();
        discount_fee = in.readDouble();
        total_fee = in.readDouble();
        pic = in.readString();
        market_price = in.readDouble();
        title = in.readString();
        status = in.readInt();
        auto_cancel_time = in.readString();
        auto_cancel_seconds = in.readString();
        item_spec_desc = in.readString();
        num = in.readInt();
        delivery_corp = in.readString();
        delivery_code = in.readString();
        freight_fee = in.readDouble();
        create_date = in.readString();
        payed_date = in.readString();
        delivery_date = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        aftersales_overtime = in.readByte() != 0;
        // Each nested Parcelable is read with its own class's loader so that its CREATOR can be
        // found.
        address_info = in.readParcelable(AddressInfoBean.class.getClassLoader());
        aftersales = in.readParcelable(AfterSaleDetailBean.OrderInfoBean.AftersalesBean.class.getClassLoader());
    }

    /**
     * Android looks this static field up by the name CREATOR to rebuild instances from a parcel;
     * newArray supports typed array creation.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel in) {
            return new OrderDetailBean(in);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };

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

    public double getItem_fee() {
        // Worked example: a stored 1999 reads as 19.99, and 5 becomes "0.05" and then 0.05. A
        // stored 250 becomes "2.50" but parses back to 2.5, so any display of the value must pad
        // the second decimal itself.
        return Double.parseDouble(df.format(item_fee/100));
    }

    /**
     * Expects the raw hundredths value. Passing back what getItem_fee returned shrinks the amount
     * a hundredfold: 1999 is stored and read as 19.99; storing 19.99 then reads as 0.2.
     */
    public void setItem_fee(double item_fee) {
        this.item_fee = item_fee;
    }

    public double getDiscount_fee() {
        // Same scaling as getItem_fee, so a stored discount of 300 reads as 3.0.
        return Double.parseDouble(df.format(discount_fee/100));
    }

    public void setDiscount_fee(double discount_fee) {
        this.discount_fee = discount_fee;
    }

    public double getTotal_fee() {
        // Same scaling, so a stored 12345 reads as 123.45.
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
        // Also divided by 100 and rounded to two decimals.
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

    public String getItem_spec_desc() {
        return item_spec_desc;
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

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfoBean address_info) {
        this.address_info = address_info;
    }

    public String getDelivery_corp() {
        return delivery_corp;
    }

    public void setDelivery_corp(String delivery_corp) {
        this.delivery_corp = delivery_corp;
    }

    public String getDelivery_code() {
        return delivery_code;
    }

    public void setDelivery_code(String delivery_code) {
        this.delivery_code = delivery_code;
    }

    public double getFreight_fee() {
        // Freight uses the same scaling, so a stored 0 reads as 0.0.
        return Double.parseDouble(df.format(freight_fee/100));
    }

    public void setFreight_fee(double freight_fee) {
        this.freight_fee = freight_fee;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getPayed_date() {
        return payed_date;
    }

    public void setPayed_date(String payed_date) {
        this.payed_date = payed_date;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back; the
        // two must change together.
        dest.writeString(order_id);
        dest.writeString(distributor_id);
        dest.writeString(item_id);
        // Raw hundredths are written rather than the scaled getter values, so a parcel round trip
        // keeps the stored amounts unchanged.
        dest.writeDouble(item_fee);
        dest.writeDouble(discount_fee);
        dest.writeDouble(total_fee);
        dest.writeString(pic);
        dest.writeDouble(market_price);
        dest.writeString(title);
        dest.writeInt(status);
        dest.writeString(auto_cancel_time);
        dest.writeString(auto_cancel_seconds);
        dest.writeString(item_spec_desc);
        dest.writeInt(num);
        dest.writeString(delivery_corp);
        dest.writeString(delivery_code);
        dest.writeDouble(freight_fee);
        dest.writeString(create_date);
        dest.writeString(payed_date);
        dest.writeString(delivery_date);
        dest.writeByte((byte) (aftersales_overtime ? 1 : 0));
        // flags are passed on so the nested objects are written under the same write context.
        dest.writeParcelable(address_info, flags);
        dest.writeParcelable(aftersales, flags);
    }

    public AfterSaleDetailBean.OrderInfoBean.AftersalesBean getAftersales() {
        return aftersales;
    }

    public void setAftersales(AfterSaleDetailBean.OrderInfoBean.AftersalesBean aftersales) {
        this.aftersales = aftersales;
    }

    /**
     * Receiver address nested in an order detail. It is parcelled separately with the same rule
     * that reads must mirror writes, and it is created only through its Parcel constructor.
     */
    public static class AddressInfoBean implements Parcelable{

        private int company_id;
        private String receiver_name;
        private String receiver_mobile;
        private String receiver_state;
        private String receiver_city;
        private String receiver_district;
        private String receiver_address;

        /**
         * Reads one int and then six strings, matching writeToParcel below.
         */
        protected AddressInfoBean(Parcel in) {
            company_id = in.readInt();
            receiver_name = in.readString();
            receiver_mobile = in.readString();
            receiver_state = in.readString();
            receiver_city = in.readString();
            receiver_district = in.readString();
            receiver_address = in.readString();
        }

        public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
            @Override
            public AddressInfoBean createFromParcel(Parcel in) {
                return new AddressInfoBean(in);
            }

            @Override
            public AddressInfoBean[] newArray(int size) {
                return new AddressInfoBean[size];
            }
        };

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public String getReceiver_state() {
            return receiver_state;
        }

        public void setReceiver_state(String receiver_state) {
            this.receiver_state = receiver_state;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public void setReceiver_city(String receiver_city) {
            this.receiver_city = receiver_city;
        }

        public String getReceiver_district() {
            return receiver_district;
        }

        public void setReceiver_district(String receiver_district) {
            this.receiver_district = receiver_district;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout: company_id as an int, then name, mobile, state, city, district and address
            // as strings.
            dest.writeInt(company_id);
            dest.writeString(receiver_name);
            dest.writeString(receiver_mobile);
            dest.writeString(receiver_state);
            dest.writeString(receiver_city);
            dest.writeString(receiver_district);
            dest.writeString(receiver_address);
        }
    }


}
