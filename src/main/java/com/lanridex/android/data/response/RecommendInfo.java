/*
 * Adds no members; it has every field and behavior of ResGoodsInfo under its own type name.
 */
package com.lanridex.android.data.response;

public class RecommendInfo extends ResGoodsInfo{
}
