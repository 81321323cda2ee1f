package com.lanridex.android.common.view;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
<<<<<<< HEAD
 * A tab of a flyco tab layout: its title, and the icons it shows when selected and not (0 for a
 * text-only tab).
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;
=======
 * A tab of a flyco tab layout: its title, and the icons when it is selected and not.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private int selectedIcon;
    private int unSelectedIcon;
>>>>>>> sweep-p11

    public TabEntity(String title) {
        this(title, 0, 0);
    }

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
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
<<<<<<< HEAD
        return unselectedIcon;
=======
        return unSelectedIcon;
>>>>>>> sweep-p11
    }
}
