// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), which no registry serves: a popup that
// lays itself over the activity's window. Its content is the layout of getImplLayoutId(), inflated
// once before onCreate(); a tap outside the content dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    protected View atView;
    private boolean hasShadowBg = true;
    private boolean isDestroyOnDismiss;
    private boolean created;
    private boolean destroyed;
    protected View implView;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Called once, after the content is inflated and before it is first shown. */
    protected void onCreate() {
    }

    public void setup(View atView, boolean hasShadowBg, boolean isDestroyOnDismiss) {
        this.atView = atView;
        this.hasShadowBg = hasShadowBg;
        this.isDestroyOnDismiss = isDestroyOnDismiss;
    }

    public BasePopupView show() {
        if (destroyed || getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (isDestroyOnDismiss) {
            destroyed = true;
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // touches that reach the popup itself are outside its content
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
