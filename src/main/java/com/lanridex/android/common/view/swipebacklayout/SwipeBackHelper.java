package com.lanridex.android.common.view.swipebacklayout;

import android.app.Activity;
import android.view.View;

/**
 * Puts a SwipeBackLayout around an activity's window content: created in onActivityCreate,
 * attached to the decor view in onPostCreate, once the content is set.
 */
public class SwipeBackHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (swipeBackLayout != null) {
            return (T) swipeBackLayout.findViewById(id);
        }
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
