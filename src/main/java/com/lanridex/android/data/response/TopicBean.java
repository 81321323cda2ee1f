/*
 * Holds one topic parsed from the server. The top-level fields pick what the header shows,
 * VideosBean gives each banner video with its author, and YyBean gives each goods entry, whose
 * ExtrasBean names the page a tap opens. All the beans are read-only getters over private fields
 * that only reflective parsing fills. Absent keys leave lists and strings null and numbers zero.
 */
package com.lanridex.android.data.response;

import java.util.List;

/**
 * A special topic of the trial area (getTopic): its text, a picture (show_type 1) or a banner of
 * videos (show_type 2), and the "first look" goods under yy.
 */
public class TopicBean {

    private String name;
    private String content;
    /**
     * Any value other than 1 or 2, including 0 from a missing key, matches neither layout.
     */
    private int show_type;
    private String img;
    /**
     * Both lists come back null, not empty, when their key is absent, so callers check before
     * iterating.
     */
    private List<VideosBean> videos;
    private List<YyBean> yy;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getShow_type() {
        return show_type;
    }

    public String getImg() {
        return img;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public List<YyBean> getYy() {
        return yy;
    }

    public static class VideosBean {

        private String aid;
        private String text;
        private String video;
        private String cover;
        /**
         * The author id is a long here, while ExtrasBean keeps uid as a string, so comparing the
         * two needs a conversion.
         */
        private long uid;
        private String nick;
        private String avatar;
        private String honor_pic;

        public String getAid() {
            return aid;
        }

        public String getText() {
            return text;
        }

        public String getVideo() {
            return video;
        }

        public String getCover() {
            return cover;
        }

        public long getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHonor_pic() {
            return honor_pic;
        }
    }

    public static class YyBean {

        private String type;
        private String topic_title;
        private String pic;
        private ExtrasBean extras;

        public String getType() {
            return type;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public String getPic() {
            return pic;
        }

        public ExtrasBean getExtras() {
            return extras;
        }

        /**
         * The page a tap opens, in the fields of a push payload (PushExtrasInfo).
         */
        public static class ExtrasBean {

            private String action_name;
            private String page;
            /**
             * Both id fields are kept so a target may be named by a numeric id or by a text id;
             * numId reads 0 when absent.
             */
            private long numId;
            private String strId;
            private String uid;
            private String tab;
            private String url;

            public String getAction_name() {
                return action_name;
            }

            public String getPage() {
                return page;
            }

            public long getNumId() {
                return numId;
            }

            public String getStrId() {
                return strId;
            }

            public String getUid() {
                return uid;
            }

            public String getTab() {
                return tab;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
