package com.lanridex.android.common.view.filter;

import android.content.Context;

import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Common shader of the IF* colour filters that GPUImageUtil offers by name. Each look is a
 * saturation, a contrast around mid grey, a per-channel multiply and lift, and a darkening of the
 * corners (vignette), applied in that order to every pixel.
 */
public class IFImageFilter extends GPUImageFilter {
    static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}";

    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    float l = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    vec3 rgb = mix(vec3(l), c.rgb, %1$f);\n"
            + "    rgb = (rgb - 0.5) * %2$f + 0.5;\n"
            + "    rgb = rgb * vec3(%3$f, %4$f, %5$f) + vec3(%6$f, %7$f, %8$f);\n"
            + "    float d = distance(textureCoordinate, vec2(0.5));\n"
            + "    rgb *= 1.0 - %9$f * smoothstep(0.3, 0.75, d);\n"
            + "    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n"
            + "}";

    /**
     * @param saturation 0 grey, 1 unchanged
     * @param contrast   1 unchanged
     * @param multiply   r, g, b gains
     * @param lift       r, g, b offsets added after the gains
     * @param vignette   0 none, 1 black corners
     */
    public IFImageFilter(Context context, float saturation, float contrast, float[] multiply,
                         float[] lift, float vignette) {
        super(VERTEX_SHADER, String.format(Locale.US, FRAGMENT_SHADER, saturation, contrast,
                multiply[0], multiply[1], multiply[2], lift[0], lift[1], lift[2], vignette));
    }
}
