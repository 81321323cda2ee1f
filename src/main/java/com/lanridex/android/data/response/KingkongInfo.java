/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.lanridex.android.data.response;

public class KingkongInfo {
}
