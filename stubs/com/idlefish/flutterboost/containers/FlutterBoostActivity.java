/* Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the Flutter engine: the activity container of a Flutter page (an empty page here). */
package com.idlefish.flutterboost.containers;

import io.flutter.embedding.android.FlutterActivity;

public class FlutterBoostActivity extends FlutterActivity {
}
