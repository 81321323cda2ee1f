/*
 * Relays an androidx Fragment's lifecycle callbacks to a LifecycleCallback and logs each callback
 * in debug builds. The first onStart and onResume are skipped when initState says the host had
 * already reached them. Pause, stop and destroy are always forwarded while a listener is set, and
 * onDestroy then drops the listener so that later callbacks reach nothing.
 */
package com.seldenix.ssp.ad.lifecycle;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.seldenix.ssp.ad.callback.LifecycleCallback;
import com.seldenix.ssp.ad.debug.DebugConfig;
import com.seldenix.ssp.ad.oaidgithub.ykrank.androidlifecycle.event.InitSate;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class LifeCycleSupportFragment extends Fragment {
    public LifecycleCallback lifecycleListener;
    /**
     * With STARTED, the first onStart only sets hasStarted and the first onResume is forwarded;
     * with CREATED, both are forwarded.
     */
    public InitSate initState = InitSate.CREATED;
    public LifecycleHost hostListener;
    public Fragment parentFragment;
    private boolean hasStarted = false;

    public LifeCycleSupportFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        logLifecycle("onStart");
        // The first onStart sets hasStarted unless initState is RESUMED, in which case onResume
        // sets it instead.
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
        // With RESUMED this is the first onResume after a skipped onStart, and it is skipped too.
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
            // Cleared after the final callback so this fragment no longer holds the listener.
            this.lifecycleListener = null;
        }

    }

    /**
     * The tag is 20 characters, within the 23-character limit that Log.isLoggable enforces on
     * older Android versions; level 3 is Log.DEBUG.
     */
    private static void logLifecycle(String message) {
        if (DebugConfig.isDebug() && Log.isLoggable("LifeCycleSupportFrag", 3)) {
            Log.d("LifeCycleSupportFrag", message);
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
