/*
 * Holds a flat set of tracking fields as a mutable bean, with a getter and setter for each field.
 * Only the implicit no-argument constructor exists, so every String and Integer starts null,
 * weight starts at 0 and both booleans start false until set. Several field names are spelled
 * exactly like key values in SaProps, such as $referrer, referrer_area, referrer_index, item_type,
 * item_id and keyword.
 */
package com.lanridex.android.common.statistics.models;

public class ArticleInfo {

    /**
     * These four fields are public and also have accessors, so direct writes and setter calls
     * change the same state.
     */
    public String channel_name;
    public String card_title;
    public String card_type;
    public String card_id;

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    /**
     * Java allows "$" in identifiers; the field keeps it, and its accessors are named
     * get$screenName and set$screenName to match.
     */
    private String $screenName;

    private String $referrer;
    private String referrer_area;
    /**
     * Boxed, so unlike the primitive weight it can hold null, which is also its starting value.
     */
    private Integer referrer_index;


    private String section_id;

    private String exp_id;
    private String log_id;
    private String module_sort;
    private String item_type;
    private String item_id;

    private String original_item_id;
    private String original_item_type;
    /**
     * Primitive boolean, so it starts false; its getter follows the is-prefix rule and becomes
     * isIs_recommendation, as is_suggest becomes isIs_suggest.
     */
    private boolean is_recommendation;
    private String strategy_id;
    private String retrieve_id;

    private int weight;

    private String page;
    private String channel;
    private String module;
    private String sid;
    private boolean is_suggest;
    private String trace_id;
    private String keyword;

    public String get$screenName() {
        return $screenName;
    }

    public void set$screenName(String $screenName) {
        this.$screenName = $screenName;
    }

    public String get$referrer() {
        return $referrer;
    }

    public void set$referrer(String $referrer) {
        this.$referrer = $referrer;
    }

    public String getReferrer_area() {
        return referrer_area;
    }

    public void setReferrer_area(String referrer_area) {
        this.referrer_area = referrer_area;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to int must check for null first or get
     * a NullPointerException.
     */
    public Integer getReferrer_index() {
        return referrer_index;
    }

    public void setReferrer_index(Integer referrer_index) {
        this.referrer_index = referrer_index;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getExp_id() {
        return exp_id;
    }

    public void setExp_id(String exp_id) {
        this.exp_id = exp_id;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getModule_sort() {
        return module_sort;
    }

    public void setModule_sort(String module_sort) {
        this.module_sort = module_sort;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getOriginal_item_id() {
        return original_item_id;
    }

    public void setOriginal_item_id(String original_item_id) {
        this.original_item_id = original_item_id;
    }

    public String getOriginal_item_type() {
        return original_item_type;
    }

    public void setOriginal_item_type(String original_item_type) {
        this.original_item_type = original_item_type;
    }

    public boolean isIs_recommendation() {
        return is_recommendation;
    }

    public void setIs_recommendation(boolean is_recommendation) {
        this.is_recommendation = is_recommendation;
    }

    public String getStrategy_id() {
        return strategy_id;
    }

    public void setStrategy_id(String strategy_id) {
        this.strategy_id = strategy_id;
    }

    public String getRetrieve_id() {
        return retrieve_id;
    }

    public void setRetrieve_id(String retrieve_id) {
        this.retrieve_id = retrieve_id;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isIs_suggest() {
        return is_suggest;
    }

    public void setIs_suggest(boolean is_suggest) {
        this.is_suggest = is_suggest;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
