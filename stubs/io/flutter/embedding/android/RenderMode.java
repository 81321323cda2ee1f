/* Stand-in for the Flutter embedding (io.flutter.embedding), which no registry serves and which runs a native engine: how a Flutter view draws. */
package io.flutter.embedding.android;

public enum RenderMode {
    surface, texture, image
}
