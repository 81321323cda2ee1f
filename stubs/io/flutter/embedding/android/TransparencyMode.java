/* Stand-in for the Flutter embedding (io.flutter.embedding), which no registry serves and which runs a native engine: whether a Flutter view is see-through. */
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque, transparent
}
