/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: The
 * customer-service server can't be reached here. The chat page says that customer service is not
 * available.
 */
package com.sobot.chat.conversation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SobotChatFragment extends Fragment {
    static final String NOT_AVAILABLE = "客服暂不可用，请稍后再试";

    public static SobotChatFragment newInstance(Bundle info) {
        SobotChatFragment fragment = new SobotChatFragment();
        fragment.setArguments(info);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(NOT_AVAILABLE);
        return text;
    }
}
