package com.lanridex.android.module.livebroadcast.lvb.liveroom;

import com.lanridex.android.data.response.IMCustomMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects a room's custom messages by command between two reads, so a screen can sum up a burst
 * ("A and 5 others followed the anchor") instead of showing each one.
 */
public class IMMessageHandler {

    /**
     * The command of a viewer entering the room.
     */
    private static final int CMD_ENTER_ROOM = 2;

    private final Map<Integer, List<IMCustomMessage>> messages = new LinkedHashMap<>();

    public synchronized void onRecvRoomCustomMsg(IMCustomMessage message) {
        if (message == null) {
            return;
        }
        List<IMCustomMessage> list = messages.get(message.type);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(message.type, list);
        }
        list.add(message);
    }

    /**
     * The messages of this command received since the last clear, oldest first (a copy).
     */
    public synchronized List<IMCustomMessage> getMessages(int cmd) {
        List<IMCustomMessage> list = messages.get(cmd);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * The room entries of members with an honour level.
     */
    public synchronized List<IMCustomMessage> getVipMemberJoinMessages() {
        List<IMCustomMessage> result = new ArrayList<>();
        for (IMCustomMessage message : getMessages(CMD_ENTER_ROOM)) {
            if (message.userinfo != null && message.userinfo.honor > 0) {
                result.add(message);
            }
        }
        return result;
    }

    public synchronized void clearAllMessage() {
        messages.clear();
    }
}
