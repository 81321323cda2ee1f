package com.lanridex.android.module.home.mycomment.ui.adapter;

import com.orient.tea.barragephoto.listener.AdapterListener;

/**
 * The tap listener of the comment barrage of one list row: it keeps the row's position (as it was
 * when the row was bound), so the tapped comment can be reported with the row it belongs to.
 */
public abstract class CustomBarrageClickListener<T> implements AdapterListener<T> {

    private final int position;

    public CustomBarrageClickListener(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
