package com.lanridex.android.common.view;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a flyco tab layout: its title, and the icons when it is selected and not.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntity(String title) {
        this.title = title;
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
