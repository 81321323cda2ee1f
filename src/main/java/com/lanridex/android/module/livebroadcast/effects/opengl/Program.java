/*
 * Wraps a vertex and fragment shader pair as one GL program that is built only when first asked
 * for. getProgramHandle compiles, links and caches the handle. A failure returns 0 and caches
 * nothing, so the next call tries again. release deletes the program and resets the handle, so a
 * later call rebuilds it. All calls need a current GL context on the calling thread.
 */
package com.lanridex.android.module.livebroadcast.effects.opengl;

import android.opengl.GLES20;

/**
 * A GL shader program that draws a texture, compiled on first use on the GL thread.
 */
public abstract class Program {

    private final String mVertexShader;
    private final String mFragmentShader;
    /**
     * 0 means not built yet or released; subclasses may read it directly.
     */
    protected int mProgramHandle;

    protected Program(String vertexShader, String fragmentShader) {
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
    }

    /**
     * The program's handle, compiling it the first time; 0 if it does not compile.
     */
    public int getProgramHandle() {
        if (mProgramHandle == 0) {
            int vertex = loadShader(GLES20.GL_VERTEX_SHADER, mVertexShader);
            int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, mFragmentShader);
            if (vertex == 0 || fragment == 0) {
                return 0;
            }
            int program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, vertex);
            GLES20.glAttachShader(program, fragment);
            GLES20.glLinkProgram(program);
            // GL reports status through an int array out-parameter; 0 means the link failed.
            int[] linked = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
            // The shaders can be deleted once linked, since GL defers their deletion while they
            // are attached to a program.
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            if (linked[0] == 0) {
                GLES20.glDeleteProgram(program);
                return 0;
            }
            mProgramHandle = program;
        }
        return mProgramHandle;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A 0 status means the source did not compile; the shader is deleted and 0 signals failure
        // to the caller.
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public void release() {
        // Guarded so a second release, or a release before first use, makes no GL call.
        if (mProgramHandle != 0) {
            GLES20.glDeleteProgram(mProgramHandle);
            mProgramHandle = 0;
        }
    }
}
