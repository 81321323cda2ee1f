/*
 * Static helpers that turn integer order or activity status codes into Chinese display text. Each
 * method runs one switch that sets a title and a remark for the given code, then a boolean
 * argument picks which of the two to return. Each method has its own code table, so the same
 * number can mean different things: 4 is a refund-success code in the shop table but a
 * pending-evaluation code in the trial table. Unknown codes fall to a default branch that returns
 * an empty string. No state is shared, so the methods can be called in any order.
 */
package com.lanridex.android.module.xhs;

/**
 * Has no fields and every method is static, so each result depends only on the arguments passed
 * in.
 */
public class StatusTextUtils {

    /**
     * 根据状态返回标题，非标题时返回空串
     */
    public static String getBaseTitleAndDesc(int status, String showStatus, String activityType, boolean isTitle) {
        // Stays empty for any code outside the table, so an unknown status gives "" even when
        // isTitle is true.
        String title;
        // Several codes share one title by falling through cases. For example 72, 80, 104 and 124
        // all give the evaluation-complete title, and 84, 88, 100, 108 and 120 all give the
        // evaluation-unfinished title.
        switch (status) {
            case 0:
                title = "待提交地址";
                break;
            case 4:
                title = "申请中";
                break;
            case 8:
                // showStatus is read only for status 8, and equals is called on it, so it must not
                // be null for that code. "4" selects the confirm-purchase title; any other value
                // selects pending payment.
                if (showStatus.equals("4")) {
                    title = "待确认购买";
                } else {
                    title = "待支付";
                }
                break;
            case 12:
                title = "已取消";
                break;
            case 16:
                title = "已超时";
                break;
            case 20:
                title = "申请审核中";
                break;
            case 24:
            case 28:
                title = "申请未通过";
                break;
            case 32:
            case 36:
            case 40:
                title = "待发货";
                break;
            case 48:
                title = "退款失败";
                break;
            case 52:
                title = "退款成功";
                break;
            case 53:
                title = "订单已关闭";
                break;
            case 56:
                title = "仓库处理中";
                break;
            case 60:
                title = "待收货";
                break;
            case 64:
                title = "已完成";
                break;
            case 68:
                title = "待测评";
                break;
            case 72:
            case 80:
            case 104:
            case 124:
                title = "测评完成";
                break;
            case 76:
                title = "测评待审核";
                break;
            case 84:
            case 88:
            case 100:
            case 108:
            case 120:
                title = "测评未完成";
                break;
            case 92:
                title = "测评被驳回";
                break;
            case 96:
            case 116:
                title = "补交测评待审核";
                break;
            case 112:
                title = "逾期待补交";
                break;
            case 128:
            case 132:
            case 136:
                title = "返现成功";
                break;
            default:
                title = "";
                break;
        }
        // When isTitle is false the lookup is thrown away and "" is returned, so (8, "4", any,
        // false) gives "". activityType is never read.
        return isTitle ? title : "";
    }

    public static String getShopStatusText(int status, boolean isVisit) {
        // Both strings start empty and the default branch leaves them alone, so an unlisted status
        // such as 8 returns "" for either flag.
        String result = "";
        String title = "";

        switch (status) {
            // Status 1 sets only the title, so asking for the description of an unpaid order
            // returns "".
            case 1:
                title = "待付款";
                break;
            case 2:
                result = "超时关闭或取消订单";
                title = "交易关闭";
                break;
            case 3:
                result = "您的退款申请正在受理中，请耐心等待";
                title = "退款申请中";
                break;
            case 4:
                result = "退款成功，再次购买商品需重新发起";
                title = "退款成功";
                break;
            case 5:
                result = "申请退款被驳回，不支持再次提交申请";
                title = "申请退款被驳回";
                break;
            case 6:
                result = "7~15个工作日发货，请耐心等待";
                title = "待发货";
                break;
            case 7:
                result = "自发货时间起6天后会自动确认收货哦";
                title = "待收货";
                break;
            case 9:
                result = "您的交易已完成";
                title = "交易完成";
                break;
            default:
                break;
        }

        // isVisit picks the short title; otherwise the longer description is returned. For
        // example, status 7 with isVisit false gives the six-day auto-confirm notice, and with
        // true gives the pending-receipt title.
        return isVisit ? title : result;
    }

    /**
     * 物流状态文案
     */
    public static String getLogicticsStatusText(int status, boolean isTitle, String time, boolean isH5) {
        // Every listed case and the default overwrite this title, so this starting value is never
        // returned.
        String title = "仓库处理中";
        // 未单独设置说明的状态沿用传入的时间
        String remark = time;
        switch (status) {
            case 0:
                title = "待提交地址";
                // For H5 the deadline label is prefixed to time, so a time of "12-31 23:59" is
                // shown after the label. Otherwise a fixed instruction is used and time is
                // ignored.
                if (isH5) {
                    remark = "领取截止时间：" + time;
                } else {
                    remark = "请在截止时间内填写收货地址，逾期奖品失效";
                }
                break;
            case 16:
                title = "已超时";
                // Same H5 split as status 0, but both branches here use fixed text and never read
                // time.
                if (isH5) {
                    remark = "已超过领取时间，期待下次参与";
                } else {
                    remark = "未在规定时间内填写收货地址，商品已失效";
                }
                break;
            case 36:
                title = "待发货";
                remark = "7-15个工作日内发货，请耐心等待";
                break;
            case 56:
                title = "仓库处理中";
                remark = "仓库处理中";
                break;
            case 60:
                title = "待收货";
                // Only the non-H5 path sets a shipped notice. For H5 the remark keeps the raw
                // time, so (60, false, t, true) returns t itself.
                if (!isH5) {
                    remark = "商品已发货，请及时查看物流状态";
                }
                break;
            case 64:
                title = "已完成";
                remark = "活动已完成，期待下次参与";
                break;
            case 68:
                title = "待测评";
                // H5 shows time after the evaluation-deadline label; other callers get a fixed
                // reminder instead.
                if (isH5) {
                    remark = "测评截止时间：" + time;
                } else {
                    remark = "记得提交试用测评哦~";
                }
                break;
            case 76:
                title = "测评待审核";
                remark = "将在16个工作日内审核，请耐心等待";
                break;
            // Codes 88, 100, 108 and 120 share the evaluation-unfinished title, but each has its
            // own reason in the remark.
            case 88:
                title = "测评未完成";
                remark = "已超过最后修改期限";
                break;
            case 108:  // 测评逾期
                title = "测评未完成";
                remark = "已超过测评期限";
                break;
            case 96:
            case 116:
                title = "补交测评待审核";
                remark = "将在3个工作日内审核，请耐心等待";
                break;
            case 100:  // 测评驳回，未按要求更改
                title = "测评未完成";
                remark = "测评被驳回后未按要求更改，测评不予通过";
                break;
            case 120:  // 测评内容未按要求提交
                title = "测评未完成";
                remark = "测评内容未按要求提交，测评不予通过";
                break;
            case 104:
                title = "测评完成";
                remark = "修改测评审核通过，感谢您的分享";
                break;
            case 124:
                title = "测评完成";
                remark = "补交测评审核通过，感谢您的分享";
                break;
            case 80:
                title = "测评完成";
                remark = "感谢您的分享，比出爱的形状";
                break;
            case 92:
                title = "测评被驳回";
                if (isH5) {
                    remark = "您的测评内容不符合要求，请48小时内重新提交";
                } else {
                    // Outside H5 the time argument is treated as the rejection reason text and
                    // placed after the reason label. Callers must therefore pass the reason, not a
                    // time, for this code.
                    remark = "驳回理由：" + time;
                }
                break;
            case 112:
                title = "逾期待补交";
                remark = "请在时限内提交测评哦~";
                break;
            default:
                title = "";
                remark = "";
                break;
        }
        // Unlisted codes cleared both strings in the default branch, so they return "" for either
        // flag.
        return isTitle ? title : remark;
    }

    /**
     * 测评活动状态文案
     */
    public static String getActivityStatusText(int type, int status, String time, boolean isTitle) {
        // Every case sets the title, so this starting value is only a placeholder. The starting
        // remark is used only by status 2, which never assigns its own remark.
        String title = "测评未完成";
        String remark = "仓库处理中";
        switch (status) {
            case 53:
                title = "订单已关闭";
                remark = "";
                break;
            case 88:
                // Type 1 adds a deadline taken from time after the no-award notice. Other types
                // get a fixed text and time is not read.
                if (type == 1) {
                    remark = "已超过修改测评期限，14天内测评官活动无法获奖，截止到" + time;
                } else {
                    remark = "已超过最后修改期限";
                }
                title = "测评未完成";
                break;
            case 104:
                remark = "修改测评审核通过，感谢您的分享";
                title = "测评完成";
                break;
            case 124:
                remark = "补交测评审核通过，感谢您的分享";
                title = "测评完成";
                break;
            // This table mostly uses small codes (0 to 14 and -1), but 53, 88, 104 and 124 come
            // from the larger numbering used by the logistics mapping.
            case 7:
                remark = "感谢您的分享，比出爱的形状";
                title = "测评完成";
                break;
            case -1:
                title = "已超时";
                remark = "未在规定时间内填写收货地址，商品已失效";
                break;
            case 0:  // 待提交地址
                title = "待提交地址";
                remark = "请在截止时间内填写收货地址，逾期奖品失效";
                break;
            case 1:  // 待发货
                title = "待发货";
                remark = "7-15个工作日内发货，请耐心等待";
                break;
            case 3:  // 待收货
                title = "待收货";
                remark = "商品已发货，请及时查看物流状态";
                break;
            case 4:  // 已完成
                title = "已完成";
                remark = "活动已完成，期待下次参与";
                break;
            case 5:  // 待测评
                title = "待测评";
                // Type 1 warns that skipping the evaluation affects later applications; other
                // types get a plain reminder.
                if (type == 1) {
                    remark = "未提交测评将影响后续申请资格哦";
                } else {
                    remark = "记得提交试用测评哦~";
                }
                break;
            case 8:  // 测评待审核
                title = "测评待审核";
                remark = "将在16个工作日内审核，请耐心等待";
                break;
            case 2:
                // 标题与说明都为“仓库处理中”
                title = remark;
                break;
            case 10:
            case 11:
                title = "补交测评待审核";
                remark = "将在3个工作日内审核，请耐心等待";
                break;
            case 6:  //逾期待补交
                title = "逾期待补交";
                // As with 88, 13, 12 and 14, type 1 gets the stricter no-award wording. For this
                // code the text has no time appended.
                if (type == 1) {
                    remark = "逾期不补交，14天内测评官活动将无法获奖";
                } else {
                    remark = "请在时限内提交测评哦~";
                }
                break;
            case 13:  // 测评逾期
                if (type == 1) {
                    remark = "测评逾期，14天内测评官活动无法获奖，截止到" + time;
                } else {
                    remark = "已超过测评期限";
                }
                title = "测评未完成";
                break;
            case 9:
                title = "测评被驳回";
                // Unlike the other type-dependent cases, the rejection remark ignores type and
                // always appends time as the reason.
                remark = "驳回理由：" + time;
                break;
            case 12:
                if (type == 1) {
                    remark = "测评被驳回未按要求更改，14天内测评官活动无法获奖，截止到" + time;
                } else {
                    remark = "测评被驳回后未按要求更改，测评不予通过";
                }
                title = "测评未完成";
                break;
            case 14:
                if (type == 1) {
                    remark = "测评内容未按要求提交，14天内测评官活动无法获奖，截止到" + time;
                } else {
                    remark = "测评内容未按要求提交，测评不予通过";
                }
                title = "测评未完成";
                break;
            default:
                title = "";
                remark = "";
                break;
        }
        // For example, (1, 13, "05-01", false) returns the overdue no-award text ending in
        // "05-01", while isTitle true gives the evaluation-unfinished title.
        return isTitle ? title : remark;
    }

    /**
     * 申请试用状态文案
     */
    public static String getDrsStatusText(int status, String time, boolean isTitle) {
        // Status 5 assigns only the remark, so its title comes from this starting value. Every
        // other case assigns the title.
        String title = "仓库处理中";
        String remark = "";
        switch (status) {
            case 0:  // 申请中
                title = "申请中";
                remark = "将在申请截止后3~5个工作日内进行审核";
                break;
            case 2:  // 申请未通过
                title = "申请未通过";
                remark = "多发布测评笔记，提高站内活跃，可增加通过几率哦~";
                break;
            case 10:  // 逾期待补交
                title = "逾期待补交";
                remark = "逾期将14天禁止申请西红试免费试用商品";
                break;
            case 53:
                title = "订单已关闭";
                remark = "";
                break;
            // Codes 20, 104 and 12 all map to the same completion title and thank-you remark.
            case 20:
            case 104:
            case 12:
                title = "测评完成";
                remark = "感谢您的分享，比出爱的形状";
                break;
            case 88:
                // For the failure codes 88, 108, 100, 17 and 13, time is appended as the date the
                // application ban ends.
                remark = "已超过修改测评期限，14天内无法申请西红试免费试用商品，截止到" + time;
                title = "测评未完成";
                break;
            case 108:  // 测评逾期
                remark = "测评逾期，14天内无法申请西红试免费试用商品，截止到" + time;
                title = "测评未完成";
                break;
            case 76:
            case 11:
                title = "测评待审核";
                remark = "将在16个工作日内审核，请耐心等待";
                break;
            case 96:
            case 16:
                title = "补交测评待审核";
                remark = "将在3个工作日内审核，请耐心等待";
                break;
            case 100:  // 测评驳回，未按要求更改
                remark = "测评被驳回未按要求更改，14天内无法申请西红试免费试用商品，截止到" + time;
                title = "测评未完成";
                break;
            case 17:
                remark = "测评内容未按要求提交，14天内无法申请西红试免费试用商品，截止到" + time;
                title = "测评未完成";
                break;
            case 13:
                remark = "未按测评要求提交内容，14天内无法申请西红试免费试用商品，截止到" + time;
                title = "测评未完成";
                break;
            case 1:
                title = "待发货";
                remark = "7~15个工作日发货，请耐心等待";
                break;
            case 3:  // 待收货
                title = "待收货";
                remark = "商品已发货，请及时查看物流状态";
                break;
            case 4:  // 待测评
                title = "待测评";
                remark = "未提交测评将影响后续申请资格哦~";
                break;
            // Leaves the title at its starting value, so both title and remark read as warehouse
            // processing.
            case 5:  // 仓库处理中
                remark = "仓库处理中";
                break;
            case 14:  // 测评驳回
                remark = "驳回理由：" + time;
                title = "测评被驳回";
                break;
            // Negative codes cover pre-approval and cancellation. Both -9 and -2 use fixed text
            // and do not read time.
            case -9:
                title = "申请审核中";
                remark = "申请资格正在审核中，审核结果请留意通知";
                break;
            case -2:
                title = "已取消";
                remark = "已成功取消";
                break;
            default:
                title = "";
                remark = "";
                break;
        }
        // Unknown codes were cleared in the default branch, so either flag returns "".
        return isTitle ? title : remark;
    }

    /**
     * 零元领取状态文案
     */
    public static String getZeroStatusText(int status, String time, boolean isTitle) {
        // Every case, including the default, assigns the title, so this starting value is never
        // returned.
        String title = "仓库处理中";
        String remark = "";
        switch (status) {
            case -1:
                title = "已超时";
                // Fixed text; time is not used for the timeout case.
                remark = "未在时限内填写收货地址，商品已失效";
                break;
            case 1:
                title = "待提交地址";
                remark = "请在截止时间内填写收货地址，逾期奖品失效";
                break;
            case 2:
                title = "待发货";
                remark = "7~15个工作日发货，请耐心等待";
                break;
            case 3:
                title = "待收货";
                remark = "商品已发货，请及时查看物流状态";
                break;
            case 4:
                title = "已完成";
                remark = "领取已完成，期待下次参与";
                break;
            case 5:
                title = "仓库处理中";
                remark = "仓库处理中";
                break;
            case 6:
                title = "待测评";
                remark = "记得提交试用测评哦~";
                break;
            // This remark has no trailing tilde, unlike the overdue reminder in the logistics
            // mapping.
            case 10:
                title = "逾期待补交";
                remark = "请在时限内提交测评哦";
                break;
            case 88:
                remark = "已超过最后修改期限";
                title = "测评未完成";
                break;
            case 100:
                remark = "测评被驳回后未按要求更改，测评不予通过";
                title = "测评未完成";
                break;
            case 120:
                remark = "测评内容未按要求提交，测评不予通过";
                title = "测评未完成";
                break;
            case 12:
            case 80:
                title = "测评完成";
                remark = "感谢您的分享，比出爱的形状";
                break;
            case 76:
                title = "测评待审核";
                remark = "将在16个工作日内审核，请耐心等待";
                break;
            case 96:
            case 116:
                title = "补交测评待审核";
                remark = "将在3个工作日内审核，请耐心等待";
                break;
            case 104:
                title = "测评完成";
                remark = "修改测评审核通过，感谢您的分享";
                break;
            case 108:
                title = "测评未完成";
                remark = "已超过测评期限";
                break;
            case 124:
                title = "测评完成";
                remark = "补交测评审核通过，感谢您的分享";
                break;
            case 92:
                title = "测评被驳回";
                // Status 92 is the only code in this method that reads time, using it as the
                // rejection reason.
                remark = "驳回理由：" + time;
                break;
            case 53:
                title = "订单已关闭";
                remark = "";
                break;
            default:
                title = "";
                remark = "";
                break;
        }
        // For example, (6, any, true) gives the pending-evaluation title and (6, any, false) the
        // submit-evaluation reminder.
        return isTitle ? title : remark;
    }

    /**
     * 返现类订单状态文案
     */
    public static String getTsyStatusText(int status, String time, boolean isTitle) {
        // Starts empty, so the default branch only needs to clear the remark for unknown codes to
        // return "".
        String title = "";
        // This default remark is kept by codes 104, 124, 12, 20, 21 and 22, which set only a
        // title. Their remark therefore reports that the cashback has been credited.
        String remark = "返现已成功到账至西五街余额账户，请注意查收";
        switch (status) {
            case -1:
                title = "已超时";
                remark = "超时关闭";
                break;
            case 0:  // 待确认购买
                title = "待确认购买";
                // time is placed between the remaining-time label and the minutes unit, so time
                // "15" yields the label, then 15, then minutes.
                remark = "确认剩余时间：" + time + "分钟";
                break;
            case 4:  // 待测评
                title = "待测评";
                remark = "未提交测评将影响返现哦";
                break;
            case 10:
                title = "逾期待补交";
                remark = "逾期将无法获得返现";
                break;
            case 11:
                title = "测评待审核";
                remark = "将在16个工作日内审核，请耐心等待";
                break;
            case 13:
                title = "测评未完成";
                remark = "未按测评要求提交内容，不予返现奖励";
                break;
            case 108:
                title = "测评未完成";
                remark = "测评逾期，将不予返现奖励";
                break;
            case 100:
                title = "测评未完成";
                remark = "测评被驳回未按要求更改，不予返现奖励";
                break;
            case 120:
                title = "测评未完成";
                remark = "测评内容未按要求提交，不予返现奖励";
                break;
            case 88:
                title = "测评未完成";
                remark = "已超过修改测评期限，将不予返现奖励";
                break;
            case 104:
            case 124:
            case 12:
                title = "测评完成";
                break;
            case 20:
            case 21:
            case 22:
                title = "返现成功";
                break;
            case 96:
            case 116:
                title = "补交测评待审核";
                remark = "将在3个工作日内审核，请耐心等待";
                break;
            case 14:
                title = "测评被驳回";
                // As in the other tables, time carries the rejection reason here.
                remark = "驳回理由：" + time;
                break;
            case 53:
                title = "订单已关闭";
                remark = "";
                break;
            case -2:
                title = "已取消";
                remark = "已成功取消";
                break;
            default:
                remark = "";
                break;
        }
        // For example, (20, any, false) returns the credited-cashback default remark, and (99,
        // any, true) returns "".
        return isTitle ? title : remark;
    }

    /**
     * 付费试用订单状态文案
     */
    public static String getXysStatusText(int status, String time, boolean isTitle) {
        // Status 5 sets only the remark, so it keeps this warehouse title.
        String title = "仓库处理中";
        // 未单独设置说明的状态沿用传入的时间
        String remark = time;
        switch (status) {
            case -4:
                title = "退款失败";
                remark = "申请退款失败，请重新发起退款。如有问题请联系客服协助解决";
                break;
            case -3:
                title = "退款成功";
                remark = "已成功退款";
                break;
            case -2:
                title = "已取消";
                remark = "已成功取消";
                break;
            case -1:
                title = "已超时";
                remark = "超时关闭";
                break;
            case 0:
                title = "待支付";
                break;
            case 1:
                title = "待发货";
                // Shipping is quoted as 3 to 5 working days here, shorter than the 7 to 15 days in
                // the other tables.
                remark = "3~5个工作日发货，请耐心等待";
                break;
            case 3:
                title = "待收货";
                remark = "商品已发货，请及时查看物流状态";
                break;
            case 4:
                title = "待测评";
                remark = "未提交测评将影响返现哦";
                break;
            case 5:
                remark = "仓库处理中";
                break;
            case 108:
                title = "测评未完成";
                remark = "测评逾期，将不予返现奖励";
                break;
            case 100:
                title = "测评未完成";
                remark = "测评被驳回未按要求更改，不予返现奖励";
                break;
            case 120:
                title = "测评未完成";
                remark = "测评内容未按要求提交，不予返现奖励";
                break;
            case 124:
                title = "测评完成";
                // Unlike the cashback table, this one spells the credited-balance text out in each
                // completion case instead of using a default remark.
                remark = "补交测评审核通过，返现已成功到账至西五街余额账户，请注意查收";
                break;
            case 88:
                title = "测评未完成";
                remark = "已超过修改测评期限，将不予返现奖励";
                break;
            case 104:
                title = "测评完成";
                remark = "修改测评审核通过，返现已成功到账至西五街余额账户，请注意查收";
                break;
            case 12:
                remark = "返现已成功到账至西五街余额账户，请注意查收";
                title = "测评完成";
                break;
            case 11:
                title = "测评待审核";
                remark = "将在16个工作日内审核，请耐心等待";
                break;
            case 96:
            case 116:
                title = "补交测评待审核";
                remark = "将在3个工作日内审核，请耐心等待";
                break;
            case 10:
                title = "逾期待补交";
                remark = "逾期将无法获得返现哦";
                break;
            case 14:
                // time is used as the rejection reason for status 14, so callers must pass that
                // text.
                remark = "驳回理由：" + time;
                title = "测评被驳回";
                break;
            case 13:
                title = "测评未完成";
                remark = "未按测评要求提交内容，不予返现奖励";
                break;
            case 20:
            case 21:
            case 22:
                title = "返现成功";
                remark = "返现已成功到账至西五街余额账户，请注意查收";
                break;
            case 53:
                title = "订单已关闭";
                remark = "";
                break;
            default:
                title = "";
                remark = "";
                break;
        }
        // Unknown codes were cleared in the default branch, so either flag returns "".
        return isTitle ? title : remark;
    }
}
