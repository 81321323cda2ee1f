/* Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage); the served build needs OpenGL and its native library: a filter, never run here. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    public GPUImageFilter() {
    }

    /** The app's IF filters give their shaders here; with no GL they are never compiled. */
    public GPUImageFilter(String vertexShader, String fragmentShader) {
    }
}
