/*
 * Shows a centered dialog from the union_dialog layout that closes on the close icon, on back
 * press or on a touch outside. onCreate builds the content, and show widens the window to the
 * display width after super.show.
 */
package com.lanridex.android.module.xhs.goodsdetail;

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

public class UnionDialog extends Dialog {

    private Context context;
    private ImageView ivUnionClose;

    public UnionDialog(Context context) {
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
        // Done after super.show, which creates the dialog on its first show, so the attributes
        // apply to the live window. Only gravity and width change; the width becomes the full
        // display width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(params);
    }

    private void showLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.union_dialog, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ivUnionClose = view.findViewById(R.id.iv_union_close);
        ivUnionClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }
}
