// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: receives the
// chosen index of each wheel of an options picker (0 for a wheel that is not shown).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
