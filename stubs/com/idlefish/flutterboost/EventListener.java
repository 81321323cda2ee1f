/* Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the Flutter engine: a listener for events sent from the Flutter side. */
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
