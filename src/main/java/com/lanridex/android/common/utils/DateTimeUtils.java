/*
 * Formats and parses dates and times for display. Epoch milliseconds mostly go through Android's
 * DateFormat.format, while parsing and relative labels build a fresh SimpleDateFormat on every
 * call, so no formatter is shared. The pattern constants feed these methods. formatDateTime
 * chooses among the relative-label patterns by stepping one Calendar back from today's midnight,
 * and formatBeautyDateTime hands it anything ten minutes old or older. The parse helpers handle
 * failure differently: some throw ParseException, some return -1, 0 or false, and getCalendar
 * falls back to the current time.
 */
package com.lanridex.android.common.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.lanridex.android.common.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 时间相关处理工具类
 * <p>
 * 格式说明：
 * {@link SimpleDateFormat#applyPattern(String)}
 * <p>
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class DateTimeUtils {

    // Patterns shared by DateFormat.format and SimpleDateFormat; the CJK characters are not
    // pattern letters, so both print them as literal text.
    public static final String YYYY_MM = "yyyy-MM";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_M_D_H_MM = "yyyy-M-d H:mm";
    public static final String YYYY_M_D_H_MM1 = "yyyy/M/d HH:mm";
    public static final String M_D_H_MM = "M-d H:mm";
    public static final String YYYY = "yyyy";
    public static final String MM_DD_HH_MM = "MM月dd日HH:mm";
    public static final String MM_DD_HH_MM1 = "MM-dd HH:mm";
    public static final String Y_M_D = "yyyy年MM月dd日";
    public static final String Y_M_D_H_M = "yyyy年MM月dd日 HH:mm";
    public static final String M_D = "MM月dd日";
    public static final String MM_DD = "MM.dd";
    public static final String HH_MM = "HH:mm";

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    // Used as SimpleDateFormat patterns in formatDateTime; the leading words are literal, so only
    // the day name and H:mm are filled in from the time.
    public static final String TODAY_H_MM = "今天 H:mm";
    public static final String YESTERDAY_H_MM = "昨天 H:mm";
    public static final String E_H_MM = "E H:mm";

    private static final Logger logger = LoggerHelper.getLogger();

    // DateFormat.format renders the millisecond timestamp in the device's default time zone.
    public static CharSequence getDateString(long mills) {
        return DateFormat.format(YYYY_MM_DD, mills);
    }

    public static CharSequence getDateString1(long mills) {
        return DateFormat.format(MM_DD_HH_MM1, mills);
    }


    public static CharSequence getDateTimeString(long mills) {
        return DateFormat.format(YYYY_MM_DD_HH_MM_SS, mills);
    }


    public static CharSequence getDateTimeString(long mills, String format) {
        return DateFormat.format(format, mills);
    }

    public static CharSequence getDateString(Date date) {
        return DateFormat.format(YYYY_MM_DD, date);
    }

    public static CharSequence getMonth(long mills) {
        return DateFormat.format(YYYY_MM, mills);
    }

    public static CharSequence getSingleYear(long mills) {
        return DateFormat.format(YYYY, mills);
    }

    // Calendar.MONTH counts from 0, hence the +1 before mapping to English abbreviations.
    public static String getSingleMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        switch (calendar.get(Calendar.MONTH) + 1) {
            case 1:
                return "Jan";
            case 2:
                return "Feb";
            case 3:
                return "Mar";
            case 4:
                return "Apr";
            case 5:
                return "May";
            case 6:
                return "Jun";
            case 7:
                return "Jul";
            case 8:
                return "Aug";
            case 9:
                return "Sep";
            case 10:
                return "Oct";
            case 11:
                return "Nov";
            case 12:
                return "Dec";
        }
        return null;
    }

    //将字符串转为Date
    public static Date stringToDate(String user_time, String format) throws ParseException {
        // Uses the default locale; a string that does not match the pattern throws ParseException
        // to the caller.
        SimpleDateFormat d = new SimpleDateFormat(format);
        Date date = d.parse(user_time);
        return date;
    }

    //String类型转换为long类型
    public static long stringToLong(String user_time, String format) throws ParseException {
        // ParseException from stringToDate propagates; otherwise the result is epoch milliseconds.
        Date d = stringToDate(user_time, format);
        long l;
        if (d == null) {
            l = 0;
        } else {
            l = dateToLong(d);
        }
        return l;
    }

    //Date类型转换为long类型
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String getSingleWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK counts from Sunday whatever getFirstDayOfWeek returns.
        boolean isFirstSunday = true;
        //获取是周几
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        // In every locale, the shift maps Monday to 1 and Sunday (0 after the shift) to
        // 7.
        if (isFirstSunday) {  //将日历后退一天，因为西方的周日算第一天
            dayWeek = dayWeek - 1;
            if (dayWeek == 0) {
                dayWeek = 7;
            }
        }


        switch (dayWeek) {
            case 1:
                return "Mon";
            case 2:
                return "Tue";
            case 3:
                return "Wed";
            case 4:
                return "Thu";
            case 5:
                return "Fri";
            case 6:
                return "Sat";
            case 7:
                return "Sun";
            default:
        }
        return null;
    }

    public static CharSequence getMonthDay(long mills) {
        return DateFormat.format(M_D, mills);
    }

    public static CharSequence getYearMonthDay(long mills) {
        return DateFormat.format(Y_M_D, mills);
    }

    // A null or empty rule falls back to the MM月dd日 form of getMonthDay.
    public static CharSequence getRuleTime(String rule, long mills) {
        if (!TextUtils.isEmpty(rule)) {
            return DateFormat.format(rule, mills);
        }
        return getMonthDay(mills);
    }

    // Returns epoch milliseconds for midnight of the given yyyy-MM-dd day in the default time
    // zone, or -1 when timeStr is null or does not parse.
    public static Long timeStrToSecond(String timeStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(timeStr).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }

    public static Long timeStrToSecond(String format, String timeStr) {
        try {
            // The empty checks come first, so a missing argument returns -1 before any formatter
            // is built.
            if (TextUtils.isEmpty(format) || TextUtils.isEmpty(timeStr)) return -1L;
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(timeStr).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * 比较两个时间的大小
     *
     * @param datetime     时间1
     * @param datetimeNext 时间2
     * @param pattern      格式
     * @return <ul>
     * <li>true：datetime > datetimeNext</li>
     * <li>false：datetime <= datetimeNext 或解析失败</li>
     * </ul>
     */
    public static boolean getTimeComparison(String datetime, String datetimeNext, String pattern) {

        // Stays false unless both strings parse and the first is strictly later, so equal times
        // also give false.
        boolean isCompare = false;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        Date dateTime = null;
        Date dateTimeNext = null;
        try {
            dateTime = formatter.parse(datetime);
            dateTimeNext = formatter.parse(datetimeNext);
            if (dateTime.getTime() > dateTimeNext.getTime()) {
                isCompare = true;
            }
        } catch (ParseException e) {

        }
        return isCompare;
    }


    public static String getCurrentTime() {
        Date currentTime = new Date();
        // The underscore between the date and the time keeps the result free of spaces.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.CHINA);
        return formatter.format(currentTime);

    }

    // Tries the full date-time pattern first, then the date-only one; if both fail, the calendar
    // still holds the current time, so a caller cannot tell a failure from now.
    public static Calendar getCalendar(String timeStr) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS).parse(timeStr));
        } catch (Exception e) {
            try {
                calendar.setTime(new SimpleDateFormat(YYYY_MM_DD).parse(timeStr));
            } catch (ParseException e1) {
                logger.log(Logger.Level.W, e1, "get calendar parse exception");
            }
        }
        return calendar;
    }


    /**
     * 把视频时间格式化
     */
    public static String formatVideoTime(long duration) {
        // Minutes are not wrapped into hours, and the seconds are the remainder within the minute:
        // 125000 ms gives 02:05 and 3725000 ms gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(duration)
                        )
        );
    }

    /**
     * 把时间转化成 秒/分钟/日期
     */
    public static String formatBeautyDateTime(long time) {
        // Under one minute, including future times, shows 刚刚; under ten minutes shows whole
        // minutes, as 185000 ms gives 3分钟前; anything older goes to formatDateTime.
        long space = System.currentTimeMillis() - time;
        if (space < 60000) {
            return "刚刚";
        } else if (space < 600000) {
            return (space / 60000) + "分钟前";
        }
        return formatDateTime(time);
    }

    public static String timeStamp2DateMonth(long timestamp) {
        // Zero-padded month, as 07 for July, in the default time zone; timeStamp2DateDay below
        // does the same for the day of the month.
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(new Date(timestamp));
    }

    public static String timeStamp2DateDay(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(new Date(timestamp));
    }
    /**
     * 将毫秒数转化成日期
     * 1. 在今天，显示 今天 12:14
     * 2. 是昨天，显示 昨天 12:14
     * 3. 同一周内但不是今天或昨天，显示 周日 12:14
     * 4. 同一年内，显示 7-20 12:14
     * 5. 其他，显示 2015-7-20 12:14
     */
    public static String formatDateTime(long time) {

        // One formatter is created with the today pattern and re-pointed with applyPattern for
        // each later case.
        final SimpleDateFormat sdf = new SimpleDateFormat(TODAY_H_MM, Locale.CHINA);
        final Calendar theCal = Calendar.getInstance();
        // Monday as the first day matters for the later DAY_OF_WEEK set, which then moves back to
        // the Monday of the week rather than to a Sunday.
        theCal.setFirstDayOfWeek(Calendar.MONDAY);

        theCal.setTimeInMillis(time);
        final Date theTime = theCal.getTime();

        // 今天，昨天，每周第一天
        Calendar today = Calendar.getInstance();
        today.setFirstDayOfWeek(Calendar.MONDAY);
        // Truncating to midnight makes today the lower bound of the today label; the checks use
        // after(), so a time exactly at a boundary falls into the next, earlier bucket.
        today.set(Calendar.MILLISECOND, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.HOUR_OF_DAY, 0);
        // 判断是否今天
        if (theCal.after(today)) {
            return sdf.format(theTime);
        }
        // 判断是否昨天
        today.add(Calendar.HOUR_OF_DAY, -24);
        // today now holds yesterday's midnight, 24 hours earlier.
        if (theCal.after(today)) {
            sdf.applyPattern(YESTERDAY_H_MM);
            return sdf.format(theTime);
        }
        // 判断是否同一周
        today.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // The Monday is taken in the week of yesterday's midnight, so on a Monday the week label
        // reaches back to the previous Monday.
        if (theCal.after(today)) {
            sdf.applyPattern(E_H_MM);
            return sdf.format(theTime);
        }
        // 判断是否同一年
        today.set(Calendar.DATE, 1);
        today.set(Calendar.MONTH, Calendar.JANUARY);
        // today is now the 1st of January of that same year; later times show month, day and time,
        // and earlier ones the full year.
        if (theCal.after(today)) {
            sdf.applyPattern(M_D_H_MM);
            return sdf.format(theTime);
        }
        sdf.applyPattern(YYYY_M_D_H_MM);
        return sdf.format(theTime);
    }

    // Parses both strings with the given pattern and returns whole days from startTime to endTime,
    // truncated: a gap of 2 days 3 hours returns 2, while spans under a day, negative spans and
    // parse failures return 0.
    public static long dateDiff(String startTime, String endTime, String format) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        // 获得两个时间的毫秒时间差异
        try {
            // The hour, minute and second parts are computed only for the log line.
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            long day = diff / nd;// 计算差多少天
            long hour = diff % nd / nh;// 计算差多少小时
            long min = diff % nd % nh / nm;// 计算差多少分钟
            long sec = diff % nd % nh % nm / ns;// 计算差多少秒
            logger.log(Logger.Level.I, "时间相差：{0} 天 {1} 小时 {2} 分钟 {3} 秒", day, hour, min, sec);
            if (day >= 1) {
                return day;
            }
        } catch (ParseException e) {
            return 0;
        }
        return 0;
    }

    // Splits a millisecond span by integer division into days and remainders, as 90061000 ms gives
    // 1天1时1分; the seconds are logged but not returned.
    public static String dateDiff(long diff) {

        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long day = diff / nd;// 计算差多少天
        long hour = diff % nd / nh;// 计算差多少小时
        long min = diff % nd % nh / nm;// 计算差多少分钟
        long sec = diff % nd % nh % nm / ns;// 计算差多少秒
        logger.log(Logger.Level.I, "时间相差：{0} 天 {1} 小时 {2} 分钟 {3} 秒", day, hour, min, sec);
        return day + "天" + hour + "时" + min + "分";
    }

    private DateTimeUtils() {
    }

    /**
     * 判断是否同一天
     */
    public static boolean isSameDate(String dataTime, String theLast) {
        try {
            Calendar l_cal_a = Calendar.getInstance();
            Calendar l_cal_b = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sss = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            // Both strings must be decimal epoch milliseconds; the format-and-parse round trip
            // drops the milliseconds, and any number or parse error returns false.
            Long time = new Long(dataTime);
            Long end = new Long(theLast);
            String data = sdf.format(time);
            String datas = sss.format(end);
            Date l_Date_a = sdf.parse(data);
            Date l_Date_b = sss.parse(datas);

            l_cal_a.setTime(l_Date_a);
            l_cal_b.setTime(l_Date_b);

            return isSameDay(l_cal_a, l_cal_b);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // A null calendar gives false; the same era, year and day of year means the same calendar
        // day in each calendar's own time zone.
        return (cal1 != null) && (cal2 != null) && (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)) && (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) && (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 比较两个时间的天数
     */
    public static int compareTime(long time1, long time2) {
        // Day difference from time1 to time2, rounded up: 36 hours gives 1.5 and so 2, while minus
        // 36 hours gives -1.5 and so -1.
        float result = Float.parseFloat(Long.toString(time2 - time1)) / (1000 * 60 * 60 * 24);
        return (int) Math.ceil(result);
    }

    /**
     * 将输入的时间字符串转化为时间戳
     */
    public static long getTimeMillis(String year, String month, String day) {
        // Month and day are zero-padded and appended to year to form yyyyMMdd; returns that day's
        // midnight in the default time zone, or -1 if parsing fails.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Date date = format.parse(year + formatNum(month) + formatNum(day));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 格式化，如果只有一位，在前边补0，例如：当时间1-9月时候，格式化成01-09月
     */
    private static String formatNum(String str) {
        // Null or empty gives an empty string; one-character input gets a leading 0, as 7 becomes
        // 07, and longer input is returned unchanged.
        if (!TextUtils.isEmpty(str)) {
            if (str.length() == 1) {
                str = "0" + str;
            }
            return str;
        }
        return "";
    }

}
