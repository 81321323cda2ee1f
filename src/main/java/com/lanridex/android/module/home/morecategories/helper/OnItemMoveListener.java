package com.lanridex.android.module.home.morecategories.helper;

/**
 * Told by ItemDragHelperCallback while a tile is dragged: each step moves one item from one
 * position to another, and onChangeItem follows once the tile is dropped.
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    void onChangeItem();
}
