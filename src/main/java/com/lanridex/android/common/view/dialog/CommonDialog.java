/*
 * Shows a plain two-button dialog: the add button opens the address screen, and the other button
 * only closes it. The layout is inflated and the listeners attached in onCreate, so the button
 * fields stay null until the dialog is first created. show then makes the window background
 * transparent and centers the dialog at full width. Every click, whichever button, dismisses the
 * dialog.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.utils.RouterHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommonDialog extends Dialog implements View.OnClickListener {


    /**
     * Must be an Activity when the add button is pressed, because onClick casts it before opening
     * the address screen.
     */
    private Context context;
    private TextView tv_commonDialog_cancle;
    private TextView tv_commonDialog_add;


    public CommonDialog(Context context) {
        super(context,R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showLayout();
    }

    private void showLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
        setContentView(view);
        //设置返回键是否响应
        setCancelable(true);
        //设置空白处是否响应
        setCanceledOnTouchOutside(true);
        tv_commonDialog_cancle = view.findViewById(R.id.tv_commonDialog_cancle);
        tv_commonDialog_add = view.findViewById(R.id.tv_commonDialog_add);
        tv_commonDialog_add.setOnClickListener(this);
        tv_commonDialog_cancle.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Window settings are applied after super.show, once onCreate has installed the content on
        // the window.
        super.show();
        VdsAgent.showDialog((Dialog) this);
        Window window = getWindow();
        //设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //宽度铺满，高度自适应，居中显示
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_commonDialog_add:
                //添加地址
                RouterHelper.openAddress((Activity) context, null, 3, "", RequestCodes.REQUEST_CODE_ADDRESS);
                break;
        }
        // Runs for both buttons and any other id, so the cancel button needs no case of its own.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }
}
