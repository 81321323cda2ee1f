/*
 * Describes after-sale detail for an order as a tree of Parcelables. The outer bean holds an
 * OrderInfoBean, which holds one AftersalesBean and one TradeInfoBean. Each level writes its own
 * scalar fields and hands nested beans to writeParcelable, so writing the outer bean walks the
 * whole tree, and its CREATOR rebuilds it in the same order. No type here declares a public
 * constructor; the private fields are reached through their getters and setters.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AfterSaleDetailBean implements Parcelable {

    /**
     * May be null: writeParcelable writes a null marker for it and readParcelable returns null.
     */
    private OrderInfoBean orderInfo;

    protected AfterSaleDetailBean(Parcel in) {
        // writeParcelable stores the class name before the content, and this class loader lets
        // readParcelable resolve that name and use OrderInfoBean.CREATOR.
        orderInfo = in.readParcelable(OrderInfoBean.class.getClassLoader());
    }

    public OrderInfoBean getOrderInfo() {
        // Returns the nested bean itself, so changes made through it show up in this object.
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the nested bean is written under the same context as this
        // one.
        dest.writeParcelable(this.orderInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public static class OrderInfoBean implements Parcelable {

        private String order_id;
        private String pay_time;
        /**
         * A long, while pay_time is a String; the two are parcelled with writeLong and writeString
         * respectively.
         */
        private long create_time;
        private String order_status_des;
        private String order_status_msg;
        /**
         * Parcelled as a single byte, 1 for true and 0 for false.
         */
        private boolean item_refund_status;

        private AftersalesBean aftersales;

        public boolean getItem_refund_status() {
            return item_refund_status;
        }

        public void setItem_refund_status(boolean item_refund_status) {
            this.item_refund_status = item_refund_status;
        }

        /**
         * Declared after the accessors above, but its place in the parcel is fixed only by
         * writeToParcel and the Parcel constructor, where it comes last.
         */
        private TradeInfoBean tradeInfo;

        /**
         * Mirrors writeToParcel: five scalar values, the refund flag as a byte, then aftersales,
         * then tradeInfo. A nested bean written as null comes back null.
         */
        protected OrderInfoBean(Parcel in) {
            order_id = in.readString();
            pay_time = in.readString();
            create_time = in.readLong();
            order_status_des = in.readString();
            order_status_msg = in.readString();
            // Any non-zero byte reads as true.
            item_refund_status = in.readByte() != 0;
            // Each nested read uses the class loader of the expected bean so its stored class name
            // can be resolved.
            aftersales = in.readParcelable(AftersalesBean.class.getClassLoader());
            tradeInfo = in.readParcelable(TradeInfoBean.class.getClassLoader());
        }


        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getOrder_status_des() {
            return order_status_des;
        }

        public void setOrder_status_des(String order_status_des) {
            this.order_status_des = order_status_des;
        }

        public String getOrder_status_msg() {
            return order_status_msg;
        }

        public void setOrder_status_msg(String order_status_msg) {
            this.order_status_msg = order_status_msg;
        }

        public AftersalesBean getAftersales() {
            return aftersales;
        }

        public void setAftersales(AftersalesBean aftersales) {
            this.aftersales = aftersales;
        }

        public TradeInfoBean getTradeInfo() {
            return tradeInfo;
        }

        public void setTradeInfo(TradeInfoBean tradeInfo) {
            this.tradeInfo = tradeInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nested beans go through writeParcelable, which records their class name ahead of their
         * fields; that is what lets the matching readParcelable calls find the right CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.order_id);
            dest.writeString(this.pay_time);
            dest.writeLong(this.create_time);
            dest.writeString(this.order_status_des);
            dest.writeString(this.order_status_msg);
            dest.writeByte(this.item_refund_status ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.aftersales, flags);
            dest.writeParcelable(this.tradeInfo, flags);
        }

        /**
         * Used by readParcelable in AfterSaleDetailBean; newArray only allocates, leaving every
         * slot null.
         */
        public final static Parcelable.Creator<OrderInfoBean> CREATOR = new Parcelable.Creator<OrderInfoBean>() {
            @Override
            public OrderInfoBean createFromParcel(Parcel source) {
                return new OrderInfoBean(source);
            }

            @Override
            public OrderInfoBean[] newArray(int size) {
                return new OrderInfoBean[size];
            }
        };



        /**
         * Payment record: three int amounts between two leading strings and three trailing
         * strings.
         */
        public static class TradeInfoBean implements Parcelable {
            private String tradeId;
            private String mobile;
            private int totalFee;
            private int discountFee;
            private int payFee;
            private String tradeState;
            private String payType;
            private String payDate;

            /**
             * Reads two strings, three ints in the order totalFee, discountFee, payFee, then three
             * strings, matching writeToParcel.
             */
            protected TradeInfoBean(Parcel in) {
                tradeId = in.readString();
                mobile = in.readString();
                totalFee = in.readInt();
                discountFee = in.readInt();
                payFee = in.readInt();
                tradeState = in.readString();
                payType = in.readString();
                payDate = in.readString();
            }

            public String getTradeId() {
                return tradeId;
            }

            public void setTradeId(String tradeId) {
                this.tradeId = tradeId;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(int totalFee) {
                this.totalFee = totalFee;
            }

            public int getDiscountFee() {
                return discountFee;
            }

            public void setDiscountFee(int discountFee) {
                this.discountFee = discountFee;
            }

            public int getPayFee() {
                return payFee;
            }

            public void setPayFee(int payFee) {
                this.payFee = payFee;
            }

            public String getTradeState() {
                return tradeState;
            }

            public void setTradeState(String tradeState) {
                this.tradeState = tradeState;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This sequence fixes the read order in the Parcel constructor. Changing a field's
                // type, for example from int to long, must change both sides or every later value
                // is misread.
                dest.writeString(this.tradeId);
                dest.writeString(this.mobile);
                dest.writeInt(this.totalFee);
                dest.writeInt(this.discountFee);
                dest.writeInt(this.payFee);
                dest.writeString(this.tradeState);
                dest.writeString(this.payType);
                dest.writeString(this.payDate);
            }

            public final static Parcelable.Creator<TradeInfoBean> CREATOR = new Parcelable.Creator<TradeInfoBean>() {
                @Override
                public TradeInfoBean createFromParcel(Parcel source) {
                    return new TradeInfoBean(source);
                }

                @Override
                public TradeInfoBean[] newArray(int size) {
                    return new TradeInfoBean[size];
                }
            };
        }

        /**
         * Aftersales record. The order of the field declarations differs from the parcel order,
         * which only writeToParcel and the Parcel constructor define.
         */
        public static class AftersalesBean implements Parcelable {
            private String aftersales_bn;
            private String order_id;
            private String company_id;
            private String user_id;
            private String item_id;
            private String item_name;
            private int num;
            private String aftersales_type;
            private String aftersales_status;
            /**
             * create_time is a long but update_time is an int, so the parcel code uses
             * writeLong/readLong for one and writeInt/readInt for the other.
             */
            private long create_time;
            private String refuse_reason;
            private String auto_refuse_time;
            private String shop_id;
            private String distributor_id;
            private String detail_id;
            private int aftersales_count;
            private String description;
            private String reason;
            private int progress;
            private int update_time;
            private int refund_amount;

            /**
             * Written last as a string list; a null list round-trips as null.
             */
            private List<String> evidence_pic;

            /**
             * Reads the same 22 values, in the same order, that writeToParcel writes.
             */
            protected AftersalesBean(Parcel in) {
                aftersales_bn = in.readString();
                detail_id = in.readString();
                order_id = in.readString();
                company_id = in.readString();
                user_id = in.readString();
                item_id = in.readString();
                shop_id = in.readString();
                distributor_id = in.readString();
                item_name = in.readString();
                num = in.readInt();
                aftersales_type = in.readString();
                aftersales_status = in.readString();
                aftersales_count = in.readInt();
                create_time = in.readLong();
                update_time = in.readInt();
                refund_amount = in.readInt();
                progress = in.readInt();
                reason = in.readString();
                description = in.readString();
                refuse_reason = in.readString();
                auto_refuse_time = in.readString();
                // createStringArrayList returns a new ArrayList, or null when a null list was
                // written.
                evidence_pic = in.createStringArrayList();
            }


            public String getAftersales_bn() {
                return aftersales_bn;
            }

            public void setAftersales_bn(String aftersales_bn) {
                this.aftersales_bn = aftersales_bn;
            }

            public String getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getDistributor_id() {
                return distributor_id;
            }

            public void setDistributor_id(String distributor_id) {
                this.distributor_id = distributor_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getAftersales_type() {
                return aftersales_type;
            }

            public void setAftersales_type(String aftersales_type) {
                this.aftersales_type = aftersales_type;
            }

            public String getAftersales_status() {
                return aftersales_status;
            }

            public void setAftersales_status(String aftersales_status) {
                this.aftersales_status = aftersales_status;
            }

            public int getAftersales_count() {
                return aftersales_count;
            }

            public void setAftersales_count(int aftersales_count) {
                this.aftersales_count = aftersales_count;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public int getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(int refund_amount) {
                this.refund_amount = refund_amount;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public void setRefuse_reason(String refuse_reason) {
                this.refuse_reason = refuse_reason;
            }

            public String getAuto_refuse_time() {
                return auto_refuse_time;
            }

            public void setAuto_refuse_time(String auto_refuse_time) {
                this.auto_refuse_time = auto_refuse_time;
            }

            /**
             * Returns the stored list itself, so a caller that modifies it modifies this bean.
             */
            public List<String> getEvidence_pic() {
                return evidence_pic;
            }

            /**
             * Keeps the caller's reference; later changes the caller makes to that list show here.
             */
            public void setEvidence_pic(List<String> evidence_pic) {
                this.evidence_pic = evidence_pic;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Identifiers come first, then item data, counts and times, then the text fields,
                // with the evidence pictures last. The Parcel constructor follows this exact
                // sequence.
                dest.writeString(this.aftersales_bn);
                dest.writeString(this.detail_id);
                dest.writeString(this.order_id);
                dest.writeString(this.company_id);
                dest.writeString(this.user_id);
                dest.writeString(this.item_id);
                dest.writeString(this.shop_id);
                dest.writeString(this.distributor_id);
                dest.writeString(this.item_name);
                dest.writeInt(this.num);
                dest.writeString(this.aftersales_type);
                dest.writeString(this.aftersales_status);
                dest.writeInt(this.aftersales_count);
                dest.writeLong(this.create_time);
                dest.writeInt(this.update_time);
                dest.writeInt(this.refund_amount);
                dest.writeInt(this.progress);
                dest.writeString(this.reason);
                dest.writeString(this.description);
                dest.writeString(this.refuse_reason);
                dest.writeString(this.auto_refuse_time);
                // A null list is written as -1, which the read side turns back into null.
                dest.writeStringList(this.evidence_pic);
            }

            /**
             * Used by readParcelable in OrderInfoBean; newArray only allocates.
             */
            public final static Parcelable.Creator<AftersalesBean> CREATOR = new Parcelable.Creator<AftersalesBean>() {
                @Override
                public AftersalesBean createFromParcel(Parcel source) {
                    return new AftersalesBean(source);
                }

                @Override
                public AftersalesBean[] newArray(int size) {
                    return new AftersalesBean[size];
                }
            };
        }
    }

    /**
     * Entry point for unparcelling the whole tree: createFromParcel reads orderInfo, which in turn
     * reads its aftersales and tradeInfo beans.
     */
    public final static Parcelable.Creator<AfterSaleDetailBean> CREATOR = new Parcelable.Creator<AfterSaleDetailBean>() {
        @Override
        public AfterSaleDetailBean createFromParcel(Parcel source) {
            return new AfterSaleDetailBean(source);
        }

        @Override
        public AfterSaleDetailBean[] newArray(int size) {
            return new AfterSaleDetailBean[size];
        }
    };
}
