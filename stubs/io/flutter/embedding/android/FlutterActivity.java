/* Stand-in for the Flutter embedding (io.flutter.embedding), which no registry serves and which runs a native engine: an activity hosting a Flutter page; with no engine to draw it, the page is empty. */
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public RenderMode getRenderMode() {
        return RenderMode.surface;
    }
}
