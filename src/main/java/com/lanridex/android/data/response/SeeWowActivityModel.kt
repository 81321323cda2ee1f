package com.lanridex.android.data.response

/**
 * An offline activity shown at the top of the "see wow" feed (getSeeWowActivities). imgs is a
 * comma-separated list of picture URLs; the enrolment dates are "yyyy-MM-dd HH:mm:ss", empty when
 * enrolment is open at any time. Every field has a default, so Gson builds it through the no-arg
 * constructor and a missing key keeps the default.
 */
data class SeeWowActivityModel(
    val id: String = "",
    val title: String = "",
    val imgs: String = "",
    val address: String = "",
    val enrollDateStart: String = "",
    val enrollDateEnd: String = "",
    val enrollNum: String = "",
    val priceLevel: List<PriceLevel> = emptyList(),
    val userInfo: UserInfo = UserInfo(),
) {
    /**
     * One ticket level; an empty price is not shown.
     */
    data class PriceLevel(val price: String = "")

    /**
     * The organiser.
     */
    data class UserInfo(val name: String = "", val avatar: String = "")
}
