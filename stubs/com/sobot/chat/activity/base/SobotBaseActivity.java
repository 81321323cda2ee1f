/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: the base
 * of the chat page: it sets the content view, then reads the bundle, builds the views and fills
 * them. Layouts and ids are looked up by name in the app's resources (sobot_chat_act,
 * sobot_contentFrame).
 */
package com.sobot.chat.activity.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class SobotBaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        initBundleData(savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getContentViewResId();

    protected abstract void initBundleData(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    /** The chat runs in its normal (not full-screen) mode. */
    public boolean isFullScreen() {
        return false;
    }

    public int getResLayoutId(String name) {
        return getResources().getIdentifier(name, "layout", getPackageName());
    }

    public int getResId(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
