/*
 * Strings naming the page an article detail was opened from. Callers compare or send these exact
 * values, so case and spelling matter.
 */
package com.lanridex.android.common.base.annotions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ArticleDetailFrom {
    String FOLLOWPG = "FollowPg";
    String STROLLPG = "StrollPg";
    String USERPG = "UserPg";
    String TOPICLIST = "TopicList";
    String MINEPG = "MinePg";
    String GATHER = "GatherPg";
    String SEARCHPG = "SearchPg";
    String FRIENDPG = "FriendPg";
    String BLOCK = "Block";
    String PUSH = "Push";
    /**
     * Most values here are capitalized, but BRAND_CUSTOM, BRAND_DETAIL, C5TV, EVALUATION and
     * STAR_SELECT start lower-case.
     */
    String BRAND_CUSTOM = "brandCustom";
    String BRAND_DETAIL = "brandDetail";
    String COLLECTION = "CollectionPg";
    String NOTEDETAILPG = "NoteDetailPg";
    String FAVORITEPG = "FavoritePg";
    String C5TV = "c5tv";
    String EVALUATION = "evaluation";
    String STAR_SELECT = "starSelect";
    /**
     * Catch-all for any source not listed above.
     */
    String OTHERS = "Others";
}
