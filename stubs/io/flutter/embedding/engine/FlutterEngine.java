/* Stand-in for the Flutter embedding (io.flutter.embedding), which no registry serves and which runs a native engine: the engine, without its native runtime: it runs no Dart code. */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {

    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();

    public FlutterEngine(Context context) {
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }
}
