package com.lanridex.android.data.response;

import java.util.List;

/**
 * Courier companies of mall/kuaidiList, offered when goods are sent back.
 */
public class LogisticsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String corp_code;
        private String corp_name;

        public String getCorp_code() {
            return corp_code;
        }

        public String getCorp_name() {
            return corp_name;
        }
    }
}
