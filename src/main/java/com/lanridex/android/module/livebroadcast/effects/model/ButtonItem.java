package com.lanridex.android.module.livebroadcast.effects.model;

import com.lanridex.android.module.livebroadcast.effects.ComposerNode;

/**
 * One button of the effect panel: its icon, title, short description and the effect it sets.
 */
public class ButtonItem {

    private final int icon;
    private final String title;
    private final String desc;
    private final ComposerNode node;

    public ButtonItem(int icon, String title, String desc, ComposerNode node) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.node = node;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public ComposerNode getNode() {
        return node;
    }
}
