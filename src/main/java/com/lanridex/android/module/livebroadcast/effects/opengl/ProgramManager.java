/*
 * Hands out a shader program for a texture format. Each of the two program kinds is created the
 * first time it is asked for and reused after that; release frees whichever ones exist, so the
 * next request builds them again.
 */
package com.lanridex.android.module.livebroadcast.effects.opengl;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

public class ProgramManager {

    private ProgramTexture2d mProgramTexture2D;
    private ProgramTextureOES mProgramTextureOES;

    public Program getProgram(BytedEffectConstants.TextureFormat format){
        Program program = null;
        // Formats other than the two handled cases leave program null, so the caller gets null
        // back.
        switch (format){
            case Texure2D:
                if (mProgramTexture2D == null) {
                    mProgramTexture2D = new ProgramTexture2d();
                }
                program = mProgramTexture2D;
                break;
            case Texture_Oes:
                if (mProgramTextureOES == null) {
                    mProgramTextureOES = new ProgramTextureOES();
                }
                program = mProgramTextureOES;
                break;
        }
        return program;
    }

    public void release() {
        if(mProgramTexture2D != null){
            mProgramTexture2D.release();
            // Nulling after release makes getProgram create a new program instead of returning the
            // released one.
            mProgramTexture2D= null;
        }
        if(mProgramTextureOES != null){
            mProgramTextureOES.release();
            mProgramTextureOES = null;
        }
    }
}
