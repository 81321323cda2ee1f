/* Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves and which needs the Flutter engine: the fragment container of a Flutter page (an empty page here) and its builder. */
package com.idlefish.flutterboost.containers;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;

public class FlutterBoostFragment extends FlutterFragment {

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private TransparencyMode transparencyMode = TransparencyMode.opaque;
        private String url = "";
        private Map<String, Object> params;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> subclass) {
            fragmentClass = subclass;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                // The arguments carry only the url, its parameters and the transparency mode.
                // FlutterBoost's own builder also names its cached engine, which this stub leaves
                // out, so the fragment is tied to no engine.
                Bundle args = new Bundle();
                args.putString("url", url);
                args.putSerializable("url_param", params == null ? null : new HashMap<>(params));
                args.putString("flutterview_transparency_mode", transparencyMode.name());
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate FlutterBoostFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }
}
