/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the part
 * of an ad slot that the mediation layer keeps for one ad network: its slot settings, its state and
 * the outcome it reports. This stand-in never starts a network adaptor (no ad fills), so nothing
 * here is driven by a real load.
 */
package com.seldenix.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seldenix.common.AdError;
import com.seldenix.model.AdState;
import com.seldenix.model.BidPrice;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class MediationAd {
    /** A slot of one ad network, with its floor price in yuan. */
    public static class SlotInfo {
        private AdnSlot adnSlot;
        private double floorPrice;

        public AdnSlot getAdnSlot() {
            return adnSlot;
        }

        public double getFloorPrice() {
            return floorPrice;
        }
    }

    public static class AdnSlot {
        private Adn adn;
        private String extra;

        public Adn getAdn() {
            return adn;
        }

        public String getExtra() {
            return extra;
        }
    }

    /** An ad network and its configuration (a CustomAdnConfig for custom networks). */
    public static class Adn {
        private Object config;

        public Object getConfig() {
            return config;
        }
    }

    public interface TimeoutCallback {
        void onTimeout(AdError error);
    }

    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "seldenix-timeout");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SlotInfo adSlotInfo;
    private String slotId;
    private boolean bidding;
    private long bidTimeout = 3000;
    private long loadTimeout = 5000;
    private Context context;
    private boolean muted = true;
    private AdState state;
    private ScheduledFuture<?> timeout;

    public void initialize() {
    }

    /** Makes the slot ready for a new bid or load. */
    public void prepare() {
        state = null;
        cancelTimeout();
    }

    public abstract void startBid();

    public abstract void startLoad();

    public abstract BidPrice getBidPrice();

    public boolean isReady() {
        return state == AdState.WillPlay || state == AdState.Bidded;
    }

    public SlotInfo getAdSlotInfo() {
        return adSlotInfo;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isBidding() {
        return bidding;
    }

    public long getBidTimeout() {
        return bidTimeout;
    }

    public long getLoadTimeout() {
        return loadTimeout;
    }

    public Context getContext() {
        return context;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdState getState() {
        return state;
    }

    public void setState(AdState state) {
        this.state = state;
    }

    public Map<String, Object> getLoadOption() {
        return Collections.emptyMap();
    }

    /** Results of the network are handled on the main thread. */
    public Executor getErrorScope() {
        return MAIN::post;
    }

    public Executor getLoadedScope() {
        return MAIN::post;
    }

    public void runWith(Executor scope, Runnable task) {
        scope.execute(task);
    }

    public ScheduledExecutorService getScheduler() {
        return SCHEDULER;
    }

    public void scheduleTimeout(long timeoutMs, ScheduledExecutorService scheduler, TimeoutCallback callback) {
        cancelTimeout();
        timeout = scheduler.schedule(() -> callback.onTimeout(new AdError(-3, "timeout")), timeoutMs, TimeUnit.MILLISECONDS);
    }

    public void notifyLoadSuccess() {
        cancelTimeout();
        state = AdState.WillPlay;
    }

    public void notifyLoadFailure(AdError error, Object extra) {
        cancelTimeout();
    }

    public void notifyBidResult() {
        cancelTimeout();
    }

    public void notifyBidFailure(AdError error) {
        cancelTimeout();
    }

    public void notifyTimeout() {
        timeout = null;
    }

    private void cancelTimeout() {
        if (timeout != null) {
            timeout.cancel(false);
            timeout = null;
        }
    }
}
