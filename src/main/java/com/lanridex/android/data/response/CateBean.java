/*
 * Two-level category tree in which both levels implement IPickerViewData, so the picker shows
 * ep_name for each row. The caller builds the second column from the chosen parent's clist.
 */
package com.lanridex.android.data.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Industry category of authentication/epCate, with its sub-categories (clist). Both levels show
 * ep_name in the two-column category picker.
 */
public class CateBean implements IPickerViewData {

    /**
     * id is text at both levels, not a number.
     */
    private String id;
    private String ep_name;
    private List<ClistBean> clist;

    public String getId() {
        return id;
    }

    public String getEp_name() {
        return ep_name;
    }

    /**
     * Null when the JSON has no clist, so a picker column built from it needs a fallback.
     */
    public List<ClistBean> getClist() {
        return clist;
    }

    @Override
    public String getPickerViewText() {
        return ep_name;
    }

    public static class ClistBean implements IPickerViewData {

        private String id;
        private String ep_name;

        public String getId() {
            return id;
        }

        public String getEp_name() {
            return ep_name;
        }

        @Override
        public String getPickerViewText() {
            return ep_name;
        }
    }
}
