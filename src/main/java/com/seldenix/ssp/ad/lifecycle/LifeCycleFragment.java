/*
 * Relays the platform Fragment's lifecycle callbacks to a LifecycleCallback, logs them in debug
 * builds, and calls VdsAgent hooks on resume, pause and visibility changes. initState tells the
 * fragment which host state had already been reached when it was attached, and the first onStart
 * and onResume are suppressed to match. Pause, stop and destroy are always forwarded when a
 * listener is set.
 */
package com.seldenix.ssp.ad.lifecycle;

import android.app.Fragment;
import android.util.Log;

import com.seldenix.ssp.ad.callback.LifecycleCallback;
import com.seldenix.ssp.ad.debug.DebugConfig;
import com.seldenix.ssp.ad.oaidgithub.ykrank.androidlifecycle.event.InitSate;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class LifeCycleFragment extends Fragment {
    public LifecycleCallback lifecycleListener;

    /**
     * Read only until the first start or resume has been handled. CREATED forwards every event,
     * STARTED drops the first onStart, and RESUMED drops both the first onStart and the first
     * onResume.
     */
    public InitSate initState = InitSate.CREATED;
    public LifecycleHost hostListener;
    public Fragment parentFragment;
    /**
     * False until the first onStart or onResume has been handled; after that every start and
     * resume is forwarded.
     */
    private boolean hasStarted = false;

    public LifeCycleFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        logLifecycle("onStart");
        // With RESUMED the flag stays false, so the onResume that follows also skips its first
        // call.
        if (!this.hasStarted) {
            if (this.initState == InitSate.RESUMED) {
                return;
            }

            if (this.initState == InitSate.STARTED) {
                this.hasStarted = true;
                return;
            }

            this.hasStarted = true;
        }

        if (this.lifecycleListener != null) {
            this.lifecycleListener.onStart();
        }

    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        logLifecycle("onResume");
        if (!this.hasStarted) {
            if (this.initState == InitSate.RESUMED) {
                this.hasStarted = true;
                return;
            }

            this.hasStarted = true;
        }

        if (this.lifecycleListener != null) {
            this.lifecycleListener.onResume();
        }

    }

    @Override
    public final void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        logLifecycle("onPause");
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onPause();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        logLifecycle("onStop");
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onStop();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        logLifecycle("onDestroyView");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        logLifecycle("onDestroy");
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onDestroy();
        }

    }

    /**
     * Logs only when debug mode is on and the tag is loggable at level 3, which is Log.DEBUG.
     */
    private static void logLifecycle(String message) {
        if (DebugConfig.isDebug() && Log.isLoggable("LifeCycleFragment", 3)) {
            Log.d("LifeCycleFragment", message);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
