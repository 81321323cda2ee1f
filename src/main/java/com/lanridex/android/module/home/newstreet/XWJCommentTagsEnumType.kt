/*
 * Defines the four comment tag types, each with an integer code that fromInt maps back to its
 * type.
 */
package com.lanridex.android.module.home.newstreet

enum class XWJCommentTagsEnumType(val value: Int) {
    Legendary(1),
    Hot(2),
    Featured(3),
    Popular(4);

    companion object {

        /**
         * Linear scan over the constants; an unknown code such as 5 returns null.
         */
        fun fromInt(value: Int): XWJCommentTagsEnumType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
