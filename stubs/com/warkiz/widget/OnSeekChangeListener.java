// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: told while the thumb
// moves and when a touch on the bar starts and ends.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
