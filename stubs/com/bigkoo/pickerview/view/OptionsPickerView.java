// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which no registry
// serves: a picker of up to three wheels of options. setPicker links them (the second wheel shows
// the children of the first's choice, the third those of the second's); setNPicker keeps them
// independent. Items show their IPickerViewData text (else toString), plus the labels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private List<T> nOptions2Items;
    private List<T> nOptions3Items;
    private boolean linked = true;
    private int current1;
    private int current2;
    private int current3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, PickerOptions pickerOptions) {
        super(context, pickerOptions);
        current1 = pickerOptions.option1;
        current2 = pickerOptions.option2;
        current3 = pickerOptions.option3;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Linked wheels: options2Items.get(i) belong to options1Items.get(i), and so on. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.linked = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refreshWheels();
    }

    /** Independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linked = false;
        this.options1Items = options1Items;
        this.nOptions2Items = options2Items;
        this.nOptions3Items = options3Items;
        refreshWheels();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current1, current2, current3, clickView);
        }
    }

    @Override
    protected void buildWheels(LinearLayout wheels) {
        wheel1 = wheel2 = wheel3 = null;
        if (options1Items == null) {
            return;
        }
        current1 = clamp(current1, options1Items.size());
        // Each wheel is a platform NumberPicker here rather than the library's WheelView, so the
        // library's wheel look and scrolling are not reproduced.
        wheel1 = newWheel(texts(options1Items, mPickerOptions.label1), current1, (p, oldVal, newVal) -> {
            current1 = newVal;
            if (linked) {
                // Changing the first wheel always sends the second and third wheels back to their
                // first item. The library does that only when isRestoreItem is set; otherwise it
                // keeps their index, cut to the new list's size.
                current2 = 0;
                current3 = 0;
                updateLinked();
            }
        });
        wheels.addView(wheel1, wheelParams());
        List<T> second = secondItems();
        if (second != null) {
            current2 = clamp(current2, second.size());
            wheel2 = newWheel(texts(second, mPickerOptions.label2), current2, (p, oldVal, newVal) -> {
                current2 = newVal;
                if (linked) {
                    current3 = 0;
                    updateLinked();
                }
            });
            wheels.addView(wheel2, wheelParams());
        }
        List<T> third = thirdItems();
        if (third != null) {
            current3 = clamp(current3, third.size());
            wheel3 = newWheel(texts(third, mPickerOptions.label3), current3, (p, oldVal, newVal) -> current3 = newVal);
            wheels.addView(wheel3, wheelParams());
        }
    }

    private void updateLinked() {
        List<T> second = secondItems();
        if (wheel2 != null && second != null) {
            current2 = clamp(current2, second.size());
            setValues(wheel2, texts(second, mPickerOptions.label2), current2);
        }
        List<T> third = thirdItems();
        if (wheel3 != null && third != null) {
            current3 = clamp(current3, third.size());
            setValues(wheel3, texts(third, mPickerOptions.label3), current3);
        }
    }

    private List<T> secondItems() {
        if (!linked) {
            return nOptions2Items;
        }
        if (options2Items == null) {
            return null;
        }
        return current1 < options2Items.size() && options2Items.get(current1) != null
                ? options2Items.get(current1) : Collections.<T>emptyList();
    }

    private List<T> thirdItems() {
        if (!linked) {
            return nOptions3Items;
        }
        if (options3Items == null) {
            return null;
        }
        if (current1 >= options3Items.size() || options3Items.get(current1) == null) {
            return Collections.emptyList();
        }
        List<List<T>> byFirst = options3Items.get(current1);
        return current2 < byFirst.size() && byFirst.get(current2) != null ? byFirst.get(current2) : Collections.<T>emptyList();
    }

    private static int clamp(int value, int size) {
        return Math.max(0, Math.min(value, size - 1));
    }

    private static String[] texts(List<?> items, String label) {
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            out[i] = label != null ? text + label : text;
        }
        return out;
    }
}
