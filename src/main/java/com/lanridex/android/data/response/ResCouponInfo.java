/*
 * Declares an empty response type with no fields or behaviour.
 */
package com.lanridex.android.data.response;

public class ResCouponInfo {

}
