// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: the picker's settings, one shared instance (getInstance) that setValue copies
// from and resetLastConfig copies back into (every instance field, whatever fields it has), and the
// image engine that loads its grid images; the settings a selection is opened with (kinds of media,
// how many, how they are shown, cropped and compressed) are its public fields.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class PictureSelectionConfig {

    public static ImageEngine imageEngine;

    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    public int chooseMode = PictureMimeType.ofAll();
    public int defaultChooseMode = PictureMimeType.ofAll();
    public boolean showToolbar;
    public boolean isOnlySelectPic;
    public PictureSelectorUIStyle uiStyle;
    public PictureWindowAnimationStyle windowAnimationStyle;
    public boolean isUseCustomCamera;
    public boolean isPageStrategy = true;
    public int animationMode = -1;
    public boolean isWithVideoImage;
    public boolean isMaxSelectEnabledMask;
    public int maxSelectNum = 9;
    public int maxVideoSelectNum = 1;
    public int imageSpanCount = 4;
    public boolean isReturnEmpty;
    public boolean isAndroidQChangeWH;
    public boolean isAndroidQChangeVideoWH;
    public boolean isAndroidQTransform;
    public int requestedOrientation = -1;
    public boolean isOriginalControl;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean enablePreview = true;
    public boolean enPreviewVideo = true;
    public boolean enablePreviewAudio;
    public boolean isCamera = true;
    public boolean zoomAnim = true;
    public boolean enableCrop;
    public boolean isCompress;
    public boolean synOrAsy = true;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public boolean hideBottomControls = true;
    public boolean isGif;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean openClickSound;
    public int cropCompressQuality = 90;
    public int minimumCompressSize = 100;
    public String templateId;
    public String templateVideoFirstFrame;

    public PictureSelectionConfig() {
    }

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }

    /** Makes this config a copy of {@code config}. */
    public void setValue(PictureSelectionConfig config) {
        copy(config, this);
    }

    /** Puts back the settings saved in {@code lastConfig}. */
    public void resetLastConfig(PictureSelectionConfig lastConfig) {
        copy(lastConfig, this);
    }

    private static void copy(PictureSelectionConfig from, PictureSelectionConfig to) {
        if (from == null || from == to) {
            return;
        }
        for (Field field : PictureSelectionConfig.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(to, field.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
