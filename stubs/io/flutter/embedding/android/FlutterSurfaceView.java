/* Stand-in for the Flutter embedding (io.flutter.embedding), which no registry serves and which runs a native engine: the SurfaceView a Flutter view draws into. */
package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

public class FlutterSurfaceView extends SurfaceView {
    public FlutterSurfaceView(Context context) {
        super(context);
    }
}
