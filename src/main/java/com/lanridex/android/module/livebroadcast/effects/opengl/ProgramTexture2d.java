/*
 * Supplies the shader pair for an ordinary sampler2D texture. The vertex shader passes aPosition
 * and aTextureCoord straight through. The fragment shader samples sTexture at the interpolated
 * coordinate, so callers must use those attribute and uniform names.
 */
package com.lanridex.android.module.livebroadcast.effects.opengl;

/**
 * Draws an ordinary 2D texture.
 */
public class ProgramTexture2d extends Program {

    private static final String VERTEX =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = aTextureCoord;\n"
                    + "}\n";

    /**
     * Samples a regular GL_TEXTURE_2D texture; unlike the external variant, it needs no extension
     * line.
     */
    private static final String FRAGMENT =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    public ProgramTexture2d() {
        super(VERTEX, FRAGMENT);
    }
}
