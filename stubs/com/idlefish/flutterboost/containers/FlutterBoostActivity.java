/* Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the Flutter engine: the activity container of a Flutter page (an empty page here). */
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;

public class FlutterBoostActivity extends FlutterActivity {

    /** Builds the intent that opens a Flutter page (its url and parameters) in a host activity. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends Activity> activityClass;
        private boolean destroyEngineWithActivity;
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            this.destroyEngineWithActivity = destroy;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("url", url)
                    .putExtra("url_param", urlParams == null ? null : (Serializable) new HashMap<>(urlParams));
        }
    }
}
