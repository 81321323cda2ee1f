/* Stand-in for the Flutter embedding (io.flutter.embedding), which no registry serves and which runs a native engine: a fragment hosting a Flutter page; with no engine to draw it, the page is empty. */
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public RenderMode getRenderMode() {
        return RenderMode.surface;
    }
}
