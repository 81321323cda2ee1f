package com.lanridex.android.common.event.eventdata;

/**
 * An address was chosen for a trial order ("xhs order detail event"): aid is the address,
 * itemType the kind of order screen that asked for it.
 */
public class XhsOrderDetailEvent extends DataEvent {

    private final String aid;
    private final int itemType;

    public XhsOrderDetailEvent(String type, String aid, int itemType) {
        super(type);
        this.aid = aid;
        this.itemType = itemType;
    }

    public String getAid() {
        return aid;
    }

    public int getItemType() {
        return itemType;
    }
}
