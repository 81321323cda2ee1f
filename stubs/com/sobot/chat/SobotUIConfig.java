/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: settings
 * of the chat page: the extra buttons of its plus menu.
 */
package com.sobot.chat;

import android.view.View;

import com.sobot.chat.widget.kpswitch.view.ChattingPanelUploadView;

import java.util.List;

public class SobotUIConfig {
    public interface PlusMenuListener {
        void onClick(View view, String action);
    }

    public static class PlusMenu {
        public List<ChattingPanelUploadView.SobotPlusEntity> operatorMenus;
        public PlusMenuListener sSobotPlusMenuListener;
    }

    public static final PlusMenu pulsMenu = new PlusMenu();
}
