// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: the animations with which the picker's screens open and close.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {

    public int activityEnterAnimation;
    public int activityExitAnimation;

    public PictureWindowAnimationStyle() {
    }

    public PictureWindowAnimationStyle(int activityEnterAnimation, int activityExitAnimation) {
        this.activityEnterAnimation = activityEnterAnimation;
        this.activityExitAnimation = activityExitAnimation;
    }

    public static PictureWindowAnimationStyle ofCustomWindowAnimationStyle(int enterAnimation, int exitAnimation) {
        return new PictureWindowAnimationStyle(enterAnimation, exitAnimation);
    }
}
