/* Stand-in for the ByteDance effect SDK (com.bytedance.labcv.effectsdk), which no registry serves and which is native: its constants. */
package com.bytedance.labcv.effectsdk;

public class BytedEffectConstants {

    public enum Rotation {
        CLOCKWISE_ROTATE_0, CLOCKWISE_ROTATE_90, CLOCKWISE_ROTATE_180, CLOCKWISE_ROTATE_270
    }

    public enum TextureFormat {
        Texure2D, Texture_Oes
    }
}
