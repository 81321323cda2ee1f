package com.lanridex.android.module.userarticle;

/**
 * A text block of a block post's content: the same text view (topics, @ mentions) as the article
 * page's, in the block page's layout.
 */
public abstract class BlockDetailContentItem extends ArticleDetailContentItem {
}
