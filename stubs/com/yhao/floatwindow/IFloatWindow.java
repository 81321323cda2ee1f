// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves: a floating window that
// can be shown and hidden.
package com.yhao.floatwindow;

public abstract class IFloatWindow {
    public abstract void show();

    public abstract void hide();
}
