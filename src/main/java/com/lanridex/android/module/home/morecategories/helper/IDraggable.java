package com.lanridex.android.module.home.morecategories.helper;

/**
 * Something whose tile may be dragged to another place in the channel grid. Fixed channels and
 * their holders answer false.
 */
public interface IDraggable {
    boolean isDraggable();
}
