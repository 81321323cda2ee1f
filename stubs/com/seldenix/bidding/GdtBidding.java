/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the win
 * and loss reports sent to GDT after a bid.
 */
package com.seldenix.bidding;

import com.seldenix.model.LossReason;

import java.util.HashMap;
import java.util.Map;

public final class GdtBidding {
    private GdtBidding() {
    }

    /** price and secondPrice in cents. */
    public static Map<String, Object> winInfo(float price, float secondPrice) {
        Map<String, Object> info = new HashMap<>();
        info.put("expectCostPrice", (int) price);
        info.put("highestLossPrice", (int) secondPrice);
        return info;
    }

    public static Map<String, Object> lossInfo(LossReason reason) {
        Map<String, Object> info = new HashMap<>();
        info.put("lossReason", reason == null ? LossReason.OTHER.name() : reason.name());
        return info;
    }

    public static Map<String, Object> defaultLossInfo() {
        return lossInfo(LossReason.OTHER);
    }
}
