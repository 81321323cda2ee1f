/*
 * Builds the item-position record attached to analytics events from several response models, and
 * Gson serializes its public fields under the snake_case names in the annotations. Each static
 * parse method copies a different subset of its model into one of three constructors, so which
 * fields are set depends on which parse was called and the rest stay null. With default Gson
 * settings null fields are left out of the JSON.
 */
package com.lanridex.android.common.statistics.models;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.PopularizeInfo;
import com.lanridex.android.data.response.StarGatherInfo;

import java.util.List;

public class AdPosInfo {

    @SerializedName("ad_id")
    public String adId;
    @SerializedName("referrer_module")
    public String referrerModule;
    @SerializedName("index")
    public Integer index;
    @SerializedName("author_name")
    public String author;
    @SerializedName("article_title")
    public String articleTitle;
    @SerializedName("article_type")
    public String articleType;
    @SerializedName("category")
    public List<CategoryInfo> category;

    @SerializedName("block_name")
    public String blockName;
    @SerializedName("block_id")
    public String blockId;
    @SerializedName("click_type")
    public String clickType;
    @SerializedName("follow_name")
    public String followName;
    @SerializedName("type")
    public String type;
    @SerializedName("author_id")
    public String authorId;


    /**
     * Argument order matters because most are Strings: the seventh becomes blockName, the eighth
     * followName, the ninth type and the twelfth blockId.
     */
    private AdPosInfo(String adId, Integer index, String author, String articleTitle, String articleType, List<CategoryInfo> category, String block, String followName, String type, String referrerModule, String authorId, String blockId) {
        this.adId = adId;
        this.index = index;
        this.author = author;
        this.articleTitle = articleTitle;
        this.articleType = articleType;
        this.category = category;
        this.blockName = block;
        this.followName = followName;
        this.type = type;
        this.referrerModule = referrerModule;
        this.authorId = authorId;
        this.blockId = blockId;
    }

    /**
     * Overloaded with the public three-String constructor; an int or Integer second argument
     * selects this one, while a literal null there would be ambiguous and fail to compile.
     */
    private AdPosInfo(String adId, Integer index, String blockName) {
        this.adId = adId;
        this.index = index;
        this.blockName = blockName;
    }

    public AdPosInfo(String adId, String followName, String referrerModule) {
        this.adId = adId;
        this.followName = followName;
        this.referrerModule = referrerModule;
    }



    public static AdPosInfo parse(StarGatherInfo info, int index) {
        // Both articleTitle and type receive the title, and gid is turned into text by
        // String.valueOf.
        return new AdPosInfo(String.valueOf(info.gid), index, null, info.title, null, null, null, null, info.title, null, null, null);
    }

    public static AdPosInfo parse(ArticleDetailInfo info, int index) {
        String block = null;
        String blockId = null;
        List<CategoryInfo> categoryInfos= null;
        // Block name, block id and categories come only from jieQu; when it is null all three stay
        // null rather than becoming the text "null".
        if(info.jieQu != null){
            block = info.jieQu.jqName;
            blockId = String.valueOf(info.jieQu.jqId);
            categoryInfos = info.jieQu.category;
        }
        // The title fills articleTitle, followName and type together, and uid becomes authorId.
        return new AdPosInfo(String.valueOf(info.id), index, info.nick, info.title, null, categoryInfos, block, info.title, info.title, null, info.uid,blockId);
    }

    public static AdPosInfo parse(BlockListInfo info, int index){
        String block = null;
        List<CategoryInfo> categoryInfos= null;
        if(info.jieQu != null){
            block = info.jieQu.jqName;
            categoryInfos = info.jieQu.category;
        }
        // Unlike the article parse, this leaves blockId, followName and type null even when jieQu
        // exists, and sets articleType from info.type through String.valueOf.
        return new AdPosInfo(String.valueOf(info.id), index, info.nick, info.title, String.valueOf(info.type), categoryInfos, block, null, null, null, null, null);
    }

    public static AdPosInfo parse(BlockHomeModel.TopList info, BlockHomeModel blockHomeModel, int index){
        // The block name comes from the enclosing model, not the list entry, and info.id is passed
        // unchanged.
        return new AdPosInfo(info.id, index, blockHomeModel.jqName);
    }

    public static AdPosInfo parse(PopularizeInfo info, String referrerModule){
        return new AdPosInfo(String.valueOf(info.id), info.title, referrerModule);
    }

    public static AdPosInfo parse(String adId, String followName, String referrerModule){
        return new AdPosInfo(adId, followName, referrerModule);
    }

    public static AdPosInfo parse(AdContentInfo info, int index) {
        // The title is stored as followName, not articleTitle, and both values are read through
        // the realmGet$ accessors.
        return new AdPosInfo(String.valueOf(info.realmGet$id()), index, null, null, null, null, null, info.realmGet$title(), null, null, null, null);
    }
}
