// Stand-in for EasyPopup (com.zyyoona7.popup.BasePopup), which no registry serves. A working base
// for popups over a PopupWindow: subclasses give the content (initAttributes: setContentView) and
// bind it (initViews, run by apply()); it shows at a location, as a drop-down or beside an anchor
// (showAtAnchorView: vertical 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; horizontal
// 0 centre, 1 left, 2 right, 3 align left, 4 align right), dimming the window behind it when asked.
// Called members only.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {

    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private boolean mFocusAndOutsideEnable = true;
    private boolean isBackgroundDim;
    private float mDimValue = 0.7f;
    private ColorDrawable mDimDrawable;
    private ViewGroup mDimmedRoot;
    private View mAnchorView;
    private PopupWindow.OnDismissListener mOnDismissListener;

    /** Sets the content (setContentView) and the other attributes before the window is made. */
    protected abstract void initAttributes();

    /** Binds the content view once the window is made (by apply()). */
    protected abstract void initViews(View view, T popup);

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        this.mContext = context;
        return self();
    }

    public T setContentView(View contentView) {
        this.mContentView = contentView;
        this.mLayoutId = 0;
        return self();
    }

    public T setContentView(Context context, int layoutId) {
        this.mContext = context;
        this.mContentView = null;
        this.mLayoutId = layoutId;
        return self();
    }

    public T setContentView(Context context, int layoutId, int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        return setContentView(context, layoutId);
    }

    public T setFocusable(boolean focusable) {
        this.mFocusable = focusable;
        if (mPopupWindow != null) {
            mPopupWindow.setFocusable(focusable);
        }
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.mOutsideTouchable = outsideTouchable;
        if (mPopupWindow != null) {
            mPopupWindow.setOutsideTouchable(outsideTouchable);
        }
        return self();
    }

    /** Whether the popup takes focus and a touch outside it closes it. */
    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.mFocusAndOutsideEnable = focusAndOutsideEnable;
        return self();
    }

    public T setBackgroundDimEnable(boolean isDim) {
        this.isBackgroundDim = isDim;
        return self();
    }

    public T setDimValue(float dimValue) {
        this.mDimValue = dimValue;
        return self();
    }

    /**
     * The anchor is only stored, and no show method here reads it. The library's showAtAnchorView
     * with no arguments shows the popup beside this stored anchor.
     */
    public T setAnchorView(View anchorView) {
        this.mAnchorView = anchorView;
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.mOnDismissListener = listener;
        return self();
    }

    /** Makes the window: initAttributes, then the content, then initViews. */
    public T apply() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        initAttributes();
        if (mContentView == null) {
            if (mLayoutId == 0 || mContext == null) {
                throw new IllegalArgumentException("The content view is null, the layoutId=" + mLayoutId + ", context=" + mContext);
            }
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        if (mFocusAndOutsideEnable) {
            mPopupWindow.setFocusable(mFocusable);
            mPopupWindow.setOutsideTouchable(mOutsideTouchable);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
        }
        mPopupWindow.setOnDismissListener(this);
        initViews(mContentView, self());
        return self();
    }

    private void ensureApplied() {
        if (mPopupWindow == null) {
            apply();
        }
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return mContentView != null ? (V) mContentView.findViewById(id) : null;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        ensureApplied();
        if (parent == null) {
            return;
        }
        dimBehind(parent);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        ensureApplied();
        if (anchor == null) {
            return;
        }
        dimBehind(anchor);
        mPopupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /** Shows beside the anchor (see the gravities at the top), moved by x and y pixels. */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        ensureApplied();
        if (anchor == null) {
            return;
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredW = mPopupWindow.getWidth() > 0 ? mPopupWindow.getWidth() : mContentView.getMeasuredWidth();
        int measuredH = mPopupWindow.getHeight() > 0 ? mPopupWindow.getHeight() : mContentView.getMeasuredHeight();
        x = calculateX(anchor, horizGravity, measuredW, x);
        y = calculateY(anchor, vertGravity, measuredH, y);
        dimBehind(anchor);
        mPopupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    private static int calculateX(View anchor, int horizGravity, int measuredW, int x) {
        switch (horizGravity) {
            case 1: // left of the anchor
                return x - measuredW;
            case 2: // right of the anchor
                return x + anchor.getWidth();
            case 4: // right edges aligned
                return x - (measuredW - anchor.getWidth());
            case 3: // left edges aligned
                return x;
            default: // centred
                return x + anchor.getWidth() / 2 - measuredW / 2;
        }
    }

    private static int calculateY(View anchor, int vertGravity, int measuredH, int y) {
        switch (vertGravity) {
            case 1: // above the anchor
                return y - (measuredH + anchor.getHeight());
            case 2: // below the anchor
                return y;
            case 3: // top edges aligned
                return y - anchor.getHeight();
            case 4: // bottom edges aligned
                return y - measuredH;
            default: // centred
                return y - (anchor.getHeight() / 2 + measuredH / 2);
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        clearDim();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private void dimBehind(View view) {
        if (!isBackgroundDim) {
            return;
        }
        Activity activity = findActivity(view.getContext());
        View root = activity != null ? activity.getWindow().getDecorView().getRootView() : view.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        clearDim();
        mDimmedRoot = (ViewGroup) root;
        mDimDrawable = new ColorDrawable(Color.BLACK);
        mDimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        mDimDrawable.setAlpha((int) (255 * mDimValue));
        ViewGroupOverlay overlay = mDimmedRoot.getOverlay();
        overlay.add(mDimDrawable);
    }

    private void clearDim() {
        if (mDimmedRoot != null && mDimDrawable != null) {
            mDimmedRoot.getOverlay().remove(mDimDrawable);
        }
        mDimmedRoot = null;
        mDimDrawable = null;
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
