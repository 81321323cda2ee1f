/* Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the Flutter engine: the page name and arguments of a Flutter page to open. */
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {

    private final String pageName;
    private final Map<String, Object> arguments;

    private FlutterBoostRouteOptions(Builder builder) {
        pageName = builder.pageName;
        arguments = builder.arguments;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
