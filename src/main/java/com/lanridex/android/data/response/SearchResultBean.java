package com.lanridex.android.data.response;

/**
 * What the user picked from a search result, reported as the "SearchResult" statistics event
 * (SaDataHelper.clickSearchResult). Filled on the phone; fields left unset are sent with their
 * defaults.
 */
public class SearchResultBean {

    private String referrerModule;
    private String keyword;
    private String searchType;
    private boolean hot;
    private boolean history;
    private boolean first;
    private String type;
    private int resultCount;
    private String searchCombWord;
    private String sortType;
    private int index;

    public String getReferrerModule() {
        return referrerModule;
    }

    public void setReferrerModule(String referrerModule) {
        this.referrerModule = referrerModule;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSearchType() {
        return searchType;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isHistory() {
        return history;
    }

    /**
     * Same as isHistory(); Kotlin callers write it as the property "history".
     */
    public boolean getHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * Same as isFirst(); Kotlin callers write it as the property "first".
     */
    public boolean getFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResultCount() {
        return resultCount;
    }

    public String getSearchCombWord() {
        return searchCombWord;
    }

    public String getSortType() {
        return sortType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
