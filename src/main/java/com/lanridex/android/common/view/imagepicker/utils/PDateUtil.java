package com.lanridex.android.common.view.imagepicker.utils;

import java.util.Calendar;

/**
 * Today's date parts, in the device's time zone.
 */
public class PDateUtil {
    private PDateUtil() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * @return 1 for January to 12 for December
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * @return the day of the month, from 1
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
