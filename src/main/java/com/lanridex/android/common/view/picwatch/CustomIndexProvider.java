package com.lanridex.android.common.view.picwatch;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the previewer's position as "2/5" at the top centre.
 */
public class CustomIndexProvider implements ImageWatcherHelper.IndexProvider {
    private TextView indexView;

    @Override
    public View initialView(Context context) {
        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * context.getResources().getDisplayMetrics().density);
        indexView.setLayoutParams(lp);
        return indexView;
    }

    @Override
    public void onPageChanged(int position, int total) {
        if (indexView != null) {
            indexView.setText(String.format(Locale.US, "%d/%d", position + 1, total));
        }
    }
}
