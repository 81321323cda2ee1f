/*
 * Shows the sample pictures in a centred dialog that closes on its close icon, the back key or a
 * tap outside. onCreate inflates the layout, so the content exists by the first show, and each
 * show then centres the window and sets its width.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

/**
 * 查看示例图片dialog: the sample pictures of the papers that enterprise verification asks for.
 */
public class SeeExamplesDialog extends Dialog {

    private Context context;
    private ImageView iv_seeExample_close;


    public SeeExamplesDialog(Context context) {
        super(context, R.style.dialog);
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
        VdsAgent.showDialog(this);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // The width is the display width less 200 pixels; on a 1080-pixel display, for example, it
        // is 880. It is set after super.show so that the window now on screen takes it.
        attributes.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - 200;
        getWindow().setAttributes(attributes);
    }

    private void showLayout() {
        // The view is inflated with no parent, so the root's layout params from the XML are
        // dropped; the width comes from show instead.
        View view = LayoutInflater.from(context).inflate(R.layout.see_examples_dialog, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        iv_seeExample_close = view.findViewById(R.id.iv_seeExample_close);
        iv_seeExample_close.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

    }
}
