/*
 * Names a home tab by its type string and may carry a block id. getTabValue turns the type into a
 * tab index string for a fragment.
 */
package com.lanridex.android.common.event.eventdata;

public class HomeEvent extends DataEvent {
    public static final String HOME = "home tab home";
    public static final String FOLLOW = "home tab follow";
    public static final String WEED = "home tab weed";
    public static final String STREET="tab 3D street";

    public String getBlockId() {
        return blockId;
    }

    /**
     * Null when the event is built with the one-argument constructor.
     */
    private String blockId;

    public HomeEvent(String type) {
        super(type);
    }

    public HomeEvent(String type, String id) {
        super(type);
        blockId = id;
    }

    //fragment指定tab的索引
    public String getTabValue() {
        // Default for any type not listed, so an unknown type yields the same "0-1" as HOME.
        String value = "0-1";
        switch (type) {
            case HOME:
                value = "0-1";
                break;
            case FOLLOW:
                value = "0-0";
                break;
            case WEED:
                value = "0-2";
                break;
            // For example, an event built with STREET returns "1", while one built with FOLLOW
            // returns "0-0".
            case STREET:
                value="1";
                break;
        }
        return value;
    }
}
