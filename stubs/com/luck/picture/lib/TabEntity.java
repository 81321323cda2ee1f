// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: a tab of a flyco CommonTabLayout with a title and no icons.
package com.luck.picture.lib;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
