// Stand-in for the PictureSelector fork (com.luck.picture.lib), which no registry serves in a form
// that links here: the picker's settings, one shared instance (getInstance) that setValue copies
// from and resetLastConfig copies back into (every instance field, whatever fields it has), and the
// image engine that loads its grid images.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class PictureSelectionConfig {

    public static ImageEngine imageEngine;

    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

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
