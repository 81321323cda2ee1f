package com.lanridex.android.module.userarticle;

/**
 * Topic cards of a block post's detail page: the article page's cards in their light form, with
 * parent, child and normal topics (block posts have no tag topics).
 */
public abstract class BlockDetailTopicCardItem extends ArticleDetailTopicCardItem {
}
