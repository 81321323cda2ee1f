// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: what an
// OnSeekChangeListener is told while the thumb moves.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
