/*
 * Supplies the same pass-through vertex shader as the 2D program, but samples a
 * samplerExternalOES. That is the texture type used for camera frames bound as
 * GL_TEXTURE_EXTERNAL_OES. Callers use the same aPosition, aTextureCoord and sTexture names.
 */
package com.lanridex.android.module.livebroadcast.effects.opengl;

/**
 * Draws an external (camera) texture.
 */
public class ProgramTextureOES extends Program {

    private static final String VERTEX =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = aTextureCoord;\n"
                    + "}\n";

    /**
     * The #extension directive has to come before any other statement, or samplerExternalOES is
     * not recognised and compiling fails.
     */
    private static final String FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    public ProgramTextureOES() {
        super(VERTEX, FRAGMENT);
    }
}
