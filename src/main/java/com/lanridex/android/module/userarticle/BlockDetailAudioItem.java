package com.lanridex.android.module.userarticle;

/**
 * Voice note of a block post's detail page: the same row and playback as the article page's.
 */
public abstract class BlockDetailAudioItem extends ArticleDetailAudioItem {
}
