/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: who opens
 * the chat, and how the chat page behaves.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.Map;

public class Information implements Serializable {
    private String app_key;
    private String partnerid;
    private String user_name;
    private String user_nick;
    private String face;
    private boolean canBackWithNotEvaluation;
    private boolean showLeftBackPop;
    private boolean showSatisfaction;
    private Map<String, String> customer_fields;
    private ConsultingContent consultingContent;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setCanBackWithNotEvaluation(boolean canBackWithNotEvaluation) {
        this.canBackWithNotEvaluation = canBackWithNotEvaluation;
    }

    public void setShowLeftBackPop(boolean showLeftBackPop) {
        this.showLeftBackPop = showLeftBackPop;
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
        this.showSatisfaction = showSatisfaction;
    }

    public void setCustomer_fields(Map<String, String> customer_fields) {
        this.customer_fields = customer_fields;
    }

    public void setConsultingContent(ConsultingContent consultingContent) {
        this.consultingContent = consultingContent;
    }
}
