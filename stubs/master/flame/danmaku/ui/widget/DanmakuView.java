/* Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves and which draws through native code: the view that a layout puts where an IDanmakuView is looked up; it shows no danmaku. */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.IDanmakuView;

public class DanmakuView extends View implements IDanmakuView {
    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
