// Stand-in for TagViewGroup (com.licrafter.tagview), which no registry serves: where a tag's label
// sits around its centre dot (LEFT_*: to the left, RIGHT_*: to the right; CENTER: on the dot).
package com.licrafter.tagview;

public enum DIRECTION {
    CENTER,
    LEFT_CENTER,
    LEFT_TOP,
    LEFT_TOP_STRAIGHT,
    LEFT_BOTTOM,
    LEFT_BOTTOM_STRAIGHT,
    RIGHT_CENTER,
    RIGHT_TOP,
    RIGHT_TOP_STRAIGHT,
    RIGHT_BOTTOM,
    RIGHT_BOTTOM_STRAIGHT
}
