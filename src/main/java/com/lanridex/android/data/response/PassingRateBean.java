package com.lanridex.android.data.response;

import java.util.List;

/**
 * Ways to raise the chance of passing a trial application (getSuccessRateList): a tip and one
 * row per way, each with a button that opens the page in extras.
 */
public class PassingRateBean {

    private String desc;
    private List<ListBean> list;

    public String getDesc() {
        return desc;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * button_click 0 or 1 selects the look of the button.
     */
    public static class ListBean {

        private String title;
        private String icon;
        private String button_text;
        private int button_click;
        private TopicBean.YyBean.ExtrasBean extras;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getButton_text() {
            return button_text;
        }

        public int getButton_click() {
            return button_click;
        }

        public TopicBean.YyBean.ExtrasBean getExtras() {
            return extras;
        }
    }
}
