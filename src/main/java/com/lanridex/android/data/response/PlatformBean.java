/*
 * Plain mutable holder with getters and setters; it is not Parcelable. Its unannotated fields map
 * to JSON keys by their own names. The two constructors each set a different subset of fields, so
 * the rest start null or false. A nested list type describes per-platform entries.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatformBean {

    private String platformImg;
    private String backgroundImg;
    private String url;
    private String tagId;
    private boolean isEdit;
    /**
     * Stays null unless setPlatList is called or Gson fills it.
     */
    private List<PlatListBean> platList;

    /**
     * Sets only tagId and url. isEdit starts false, and platformImg, backgroundImg and platList
     * start null.
     */
    public PlatformBean(String tagId, String url) {
        this.url = url;
        this.tagId = tagId;
    }

    public String getPlatformImg() {
        return platformImg;
    }

    public void setPlatformImg(String platformImg) {
        this.platformImg = platformImg;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Sets only isEdit and tagId, leaving url and the image and list fields null.
     */
    public PlatformBean(boolean isEdit, String tagId) {
        this.isEdit = isEdit;
        this.tagId = tagId;
    }

    public List<PlatListBean> getPlatList() {
        return platList;
    }

    public void setPlatList(List<PlatListBean> platList) {
        this.platList = platList;
    }
    /**
     * One platform entry. Gson fills nick, plat and pic by field name.
     */
    public static class PlatListBean {
        private String nick;
        private String plat;
        /**
         * The JSON key "url" lands in urlX, so the getter and setter use the urlX name while the
         * wire name stays "url".
         */
        @SerializedName("url")
        private String urlX;
        private String pic;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPlat() {
            return plat;
        }

        public void setPlat(String plat) {
            this.plat = plat;
        }

        public String getUrlX() {
            return urlX;
        }

        public void setUrlX(String urlX) {
            this.urlX = urlX;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
