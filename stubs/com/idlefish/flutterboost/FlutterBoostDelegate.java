/* Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves: the app's side of routing. */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {

    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
