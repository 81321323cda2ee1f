package com.lanridex.android.module.userarticle;

/**
 * Title row of a block post's detail page: the same row as the article page's title.
 */
public abstract class BlockDetailTitleItem extends ArticleDetailTitleItem {
}
