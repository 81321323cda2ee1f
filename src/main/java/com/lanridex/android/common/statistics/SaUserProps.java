/*
 * Lists the keys for properties stored on the user profile rather than on single events, as string
 * constants in a holder that cannot be instantiated.
 */
package com.lanridex.android.common.statistics;

/**
 * <p>
 * 用户表属性标识
 */
public final class SaUserProps {
    private SaUserProps() {

    }


    /**
     * SIGNUP_TIME, CITY and PROVINCE carry a leading "$" in the key string while the other keys
     * are plain snake_case; the prefix is part of the key.
     */
    public static final String SIGNUP_TIME = "$signup_time";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String PHONE_NUM = "phone_num";
    public static final String IS_ALLOW_PUSH = "is_allow_push";
    public static final String ARTICLE_COUNT = "article_count";
    public static final String EVALUATION_COUNT = "evaluation_count";
    public static final String COLLECTED_COUNT = "collected_count";
    public static final String CITY = "$city";
    public static final String ID_TYPE = "id_type";
    public static final String BIRTHDAY = "birthday";
    public static final String PROVINCE = "$province";

    public static final String INTEGRAL_COUNT = "integral_count";
    public static final String LOCATION = "location";
    public static final String GRADE_NAME = "grade_name";
    public static final String FOLLOW_COUNT = "follow_count";
    public static final String FANS_COUNT = "fans_count";
    public static final String IS_PAY = "is_pay";
    public static final String GENDER = "gender";
    public static final String BIRTH_YEAR = "birth_year";
}
