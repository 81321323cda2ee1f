// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: the picker's look; ofSelectNumberStyle numbers the chosen items.
package com.luck.picture.lib.style;

public class PictureSelectorUIStyle {

    /** Chosen items show their order number. */
    public boolean picture_switchSelectNumberStyle;

    public static PictureSelectorUIStyle ofSelectNumberStyle() {
        PictureSelectorUIStyle style = new PictureSelectorUIStyle();
        style.picture_switchSelectNumberStyle = true;
        return style;
    }
}
