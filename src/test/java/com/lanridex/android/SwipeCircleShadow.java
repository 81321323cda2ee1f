package com.lanridex.android;

import android.view.animation.Animation;

import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host (Robolectric), named in robolectric.properties: Robolectric runs a view's Animation on its own clock and
 * clears it when it ends, but never calls the view's onAnimationEnd, which a phone's frame calls right after
 * (ViewGroup.finishAnimatingView). SwipeRefreshLayout's circle reports a pull to the layout's listener from
 * there, so no pull refreshed; this calls it when the circle's animation that ran to its end is cleared.
 */
@Implements(className = "androidx.swiperefreshlayout.widget.CircleImageView", isInAndroidSdk = false)
public class SwipeCircleShadow extends ShadowView {
    private Animation started;

    @Override
    @Filter(order = Filter.Order.AFTER)
    protected void setAnimation(Animation animation) {
        super.setAnimation(animation);
        started = animation;
    }

    @Override
    @Filter(order = Filter.Order.AFTER)
    protected void clearAnimation() {
        super.clearAnimation();
        Animation ended = started;
        started = null;
        if (ended != null && ended.hasEnded()) {
            ReflectionHelpers.callInstanceMethod(realView, "onAnimationEnd");
        }
    }
}
