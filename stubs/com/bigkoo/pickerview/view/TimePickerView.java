// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no registry
// serves: a date/time picker with a wheel for each of year, month, day, hour, minute and second that
// setType turns on, kept within the range given (setRangDate), starting at setDate (else now).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** The chosen moment; every wheel edits one field of it. */
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] mins = new int[6];

    public TimePickerView(Context context, PickerOptions pickerOptions) {
        super(context, pickerOptions);
        if (pickerOptions.date != null) {
            current.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        clampToRange();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = (Calendar) current.clone();
            // a field without a wheel keeps the value it started at, as the library's hidden wheels do
            picked.set(Calendar.MILLISECOND, 0);
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
        }
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        boolean[] type = type();
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (!type[i]) {
                continue;
            }
            final int index = i;
            // Each wheel is a platform NumberPicker here rather than the library's WheelView, so
            // the library's wheel look and scrolling are not reproduced.
            wheels[i] = newWheel(new String[]{""}, 0, (picker, oldVal, newVal) -> {
                setField(index, mins[index] + newVal);
                clampToRange();
                updateWheels();
            });
            row.addView(wheels[i], wheelParams());
        }
        updateWheels();
    }

    private boolean[] type() {
        boolean[] type = mPickerOptions.type;
        return type != null && type.length >= 6 ? type : new boolean[]{true, true, true, false, false, false};
    }

    private void setField(int index, int value) {
        if (index == 2) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(value, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            return;
        }
        if (index <= 1) {
            // keep the day within the new month
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(index == 0 ? Calendar.YEAR : Calendar.MONTH, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            return;
        }
        current.set(FIELDS[index], value);
    }

    private void clampToRange() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Gives each wheel the values allowed by the range, given the fields before it. */
    private void updateWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = start != null ? start.get(Calendar.YEAR) : 1900;
                    max = end != null ? end.get(Calendar.YEAR) : 2100;
                    break;
                case 2:
                    min = 1;
                    max = current.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                default:
                    min = current.getActualMinimum(FIELDS[i]);
                    max = current.getActualMaximum(FIELDS[i]);
                    break;
            }
            if (i > 0) {
                if (atStart) {
                    min = Math.max(min, start.get(FIELDS[i]));
                }
                if (atEnd) {
                    max = Math.min(max, end.get(FIELDS[i]));
                }
            }
            int value = current.get(FIELDS[i]);
            atStart = atStart && value == start.get(FIELDS[i]);
            atEnd = atEnd && value == end.get(FIELDS[i]);
            mins[i] = min;
            if (wheels[i] != null) {
                String[] texts = new String[Math.max(1, max - min + 1)];
                for (int k = 0; k < texts.length; k++) {
                    int shown = i == 1 ? min + k + 1 : min + k;
                    texts[k] = (i >= 3 ? String.format(java.util.Locale.US, "%02d", shown) : String.valueOf(shown)) + label(i);
                }
                setValues(wheels[i], texts, value - min);
            }
        }
    }

    private String label(int i) {
        String label;
        switch (i) {
            case 0: label = mPickerOptions.labelYear; break;
            case 1: label = mPickerOptions.labelMonth; break;
            case 2: label = mPickerOptions.labelDay; break;
            case 3: label = mPickerOptions.labelHours; break;
            case 4: label = mPickerOptions.labelMinutes; break;
            default: label = mPickerOptions.labelSeconds; break;
        }
        return label != null ? label : "";
    }
}
