/*
 * Read-only holder for a lottery detail split into three nested parts: the lottery, the article
 * and the user-specific ext. Each part has only getters and is filled from JSON by field name. The
 * article's banner reuses TopicSpBean.PicBean.
 */
package com.lanridex.android.data.response;

import java.util.List;

/**
 * 街贝 lottery of an article (lottery/lotteryInfo): the lottery itself, the article it belongs
 * to and what it means for the current user (ext).
 */
public class LuckDrawDetailBean {

    private LotteryBean lottery;
    private ArticleBean article;
    private ExtBean ext;

    public LotteryBean getLottery() {
        return lottery;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public ExtBean getExt() {
        return ext;
    }

    /**
     * Also the answer of lottery/getlottery. status "1" waiting for the draw, "0" and "2" drawn;
     * total is shared by num winners, amount is the 街贝 per person.
     */
    public static class LotteryBean {

        /**
         * Every value here is text, so arithmetic needs parsing first. For example, a total of
         * "100" shared by num "10" winners fits an amount of "10" per person.
         */
        private String aid;
        private String uid;
        private String status;
        private String total;
        private String amount;
        private String num;
        /**
         * open_date is kept as text as sent; no date parsing happens here.
         */
        private String open_date;
        private List<String> zigestr;

        public String getAid() {
            return aid;
        }

        public String getUid() {
            return uid;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal() {
            return total;
        }

        public String getAmount() {
            return amount;
        }

        public String getNum() {
            return num;
        }

        public String getOpen_date() {
            return open_date;
        }

        public List<String> getZigestr() {
            return zigestr;
        }
    }

    /**
     * The article of the lottery: author nick and avatar, title, body parts and banner pictures.
     */
    public static class ArticleBean {

        private String nick;
        private String avatar;
        private String title;
        /**
         * content is a list of ContentBean, each wrapping one string under the key content.
         */
        private List<ContentBean> content;
        private List<TopicSpBean.PicBean> banner;

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public List<TopicSpBean.PicBean> getBanner() {
            return banner;
        }

        public static class ContentBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }

    public static class ExtBean {

        private String tips;
        /**
         * is_luck is a JSON boolean read through isIs_luck, whose name follows the field name as
         * it stands.
         */
        private boolean is_luck;

        public String getTips() {
            return tips;
        }

        public boolean isIs_luck() {
            return is_luck;
        }
    }
}
