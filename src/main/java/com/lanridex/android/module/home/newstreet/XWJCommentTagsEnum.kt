/*
 * Translates the server's comment tag codes into XWJCommentTagsEnumType values, then maps each
 * type to a display label, a color resource and an image resource. Callers parse the code first
 * and use the resulting type for the three lookups.
 */
package com.lanridex.android.module.home.newstreet

import com.lanridex.android.R

object XWJCommentTagsEnum {
    /**
     * Any code not listed here yields null, so callers must handle an unrecognised tag.
     */
    fun getTypeFromString(text: String): XWJCommentTagsEnumType? = when (text) {
        "hot_recommend" -> XWJCommentTagsEnumType.Featured
        "hot_like" -> XWJCommentTagsEnumType.Hot
        "hot_shen" -> XWJCommentTagsEnumType.Legendary
        "hot_comment" -> XWJCommentTagsEnumType.Popular
        else -> null
    }

    /**
     * Each label ends with a space. These whens have no else branch, so adding an enum constant
     * stops compilation until all three are updated.
     */
    fun displayLabelForType(type: XWJCommentTagsEnumType): String = when (type) {
        XWJCommentTagsEnumType.Legendary -> "神评! "
        XWJCommentTagsEnumType.Hot -> "HOT! "
        XWJCommentTagsEnumType.Featured -> "精选! "
        XWJCommentTagsEnumType.Popular -> "热评! "
    }

    fun colorForType(type: XWJCommentTagsEnumType): Int = when (type) {
        XWJCommentTagsEnumType.Legendary -> R.color.color_29E4C2
        XWJCommentTagsEnumType.Hot -> R.color.color_FFC347
        XWJCommentTagsEnumType.Featured -> R.color.color_FFA5CA
        XWJCommentTagsEnumType.Popular -> R.color.color_FF7172
    }

    fun imageForType(type: XWJCommentTagsEnumType): Int = when (type) {
        XWJCommentTagsEnumType.Legendary -> R.mipmap.hot_discussion_legendary
        XWJCommentTagsEnumType.Hot -> R.mipmap.hot_discussion_hot
        XWJCommentTagsEnumType.Featured -> R.mipmap.hot_discussion_featured
        XWJCommentTagsEnumType.Popular -> R.mipmap.hot_discussion_popular
    }
}
