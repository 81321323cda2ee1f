// Stand-in for SmartRefreshLayout 1.x, which no registry serves: how a header moves with the pull
// (Translate: it slides down above the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
