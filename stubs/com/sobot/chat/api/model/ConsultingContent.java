/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: a product
 * card for the chat.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

public class ConsultingContent implements Serializable {
    private String sobotGoodsTitle;
    private String sobotGoodsImgUrl;
    private String sobotGoodsFromUrl;
    private String sobotGoodsDescribe;
    private String sobotGoodsLable;
    private boolean autoSend;

    public void setSobotGoodsTitle(String sobotGoodsTitle) {
        this.sobotGoodsTitle = sobotGoodsTitle;
    }

    public void setSobotGoodsImgUrl(String sobotGoodsImgUrl) {
        this.sobotGoodsImgUrl = sobotGoodsImgUrl;
    }

    public void setSobotGoodsFromUrl(String sobotGoodsFromUrl) {
        this.sobotGoodsFromUrl = sobotGoodsFromUrl;
    }

    public void setSobotGoodsDescribe(String sobotGoodsDescribe) {
        this.sobotGoodsDescribe = sobotGoodsDescribe;
    }

    public void setSobotGoodsLable(String sobotGoodsLable) {
        this.sobotGoodsLable = sobotGoodsLable;
    }

    public void setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
    }
}
