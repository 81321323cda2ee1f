/*
 * Builds a cancellable dialog whose content is inflated in onCreate and which closes when its
 * confirm text is tapped. Each show reports the display to the GrowingIO SDK, then centres the
 * window and sets its width from the screen width.
 */
package com.lanridex.android.module.ximiassets.settingluck;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

public class SettingExplainDialog extends Dialog {
    /**
     * Kept so showLayout can inflate the layout with the caller's context.
     */
    private Context context;

    public SettingExplainDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLayout();
    }

    @Override
    public void show() {
        super.show();
        // Reports the dialog display to the GrowingIO SDK after the base show.
        VdsAgent.showDialog(this);
        // For example, a 1080-pixel-wide display gives a dialog width of 880 pixels. The width is
        // fixed in pixels, not density-independent units.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //居中显示
        params.gravity = Gravity.CENTER;
        // 宽度为屏宽减去 200 像素
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - 200;
        getWindow().setAttributes(params);
    }

    private void showLayout() {
        // Inflated with no parent, so the root view's own layout width does not set the window
        // size. show() sets that width instead.
        View view = LayoutInflater.from(context).inflate(R.layout.setting_explain_dialog, null);
        setContentView(view);
        // A back press or a tap outside the window also closes the dialog, not only the confirm
        // text.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView tv_cfm_sure = view.findViewById(R.id.tv_confirmReceipt_sure);
        tv_cfm_sure.setOnClickListener(v -> {
            // Reports the click to the SDK before the dialog closes.
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }
}
