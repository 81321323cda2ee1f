/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: the plus
 * panel of the chat page; here only its menu entry type.
 */
package com.sobot.chat.widget.kpswitch.view;

public final class ChattingPanelUploadView {
    private ChattingPanelUploadView() {
    }

    public static class SobotPlusEntity {
        public final int iconResId;
        public final String name;
        public final String action;

        public SobotPlusEntity(int iconResId, String name, String action) {
            this.iconResId = iconResId;
            this.name = name;
            this.action = action;
        }
    }
}
