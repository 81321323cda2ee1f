/* Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the Flutter engine: removes a listener that addEventListener registered. */
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
