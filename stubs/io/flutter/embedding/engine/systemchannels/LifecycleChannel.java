/* Stand-in for the Flutter embedding (io.flutter.embedding), which no registry serves and which runs a native engine: the channel that tells the Dart side about the app's lifecycle; with no engine nobody listens. */
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {
    public void appIsResumed() {
    }
}
