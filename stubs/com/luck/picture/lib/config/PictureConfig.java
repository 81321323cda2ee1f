// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here (the served build needs newer androidx than aapt 1 links): selection modes and the
// request code of the picker's result.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
