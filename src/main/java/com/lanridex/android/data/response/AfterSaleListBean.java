/*
 * Read-only holder for one after-sale list entry: fields are filled from JSON by name and read
 * back only through getters, with the goods nested in ItemBean.
 */
package com.lanridex.android.data.response;

/**
 * One after-sale request in the list of mall/aftersalesList, with the goods it is about.
 * aftersales_status is "0" to "4".
 */
public class AfterSaleListBean {

    private String aftersales_bn;
    /**
     * Kept as text, so compare with strings such as "0", not with ints.
     */
    private String aftersales_status;
    private ItemBean item;

    public String getAftersales_bn() {
        return aftersales_bn;
    }

    public String getAftersales_status() {
        return aftersales_status;
    }

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String item_name;
        private String item_spec_desc;
        /**
         * A string as sent; no unit conversion happens here.
         */
        private String total_fee;
        private String pic;

        public String getItem_name() {
            return item_name;
        }

        public String getItem_spec_desc() {
            return item_spec_desc;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getPic() {
            return pic;
        }
    }
}
