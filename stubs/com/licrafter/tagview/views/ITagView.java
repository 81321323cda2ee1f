// Stand-in for TagViewGroup (com.licrafter.tagview), which no registry serves: a view placed by a
// TagViewGroup around its centre, on the side its direction names.
package com.licrafter.tagview.views;

import com.licrafter.tagview.DIRECTION;

public interface ITagView {
    void setDirection(DIRECTION direction);

    DIRECTION getDirection();
}
