/*
 * A two-button confirmation dialog whose title, body and button labels are set by chained setters
 * before it is shown, and whose choice is reported through CallBack. The text is copied into the
 * views only when the layout is built in onCreate, which a Dialog runs once, so setters called
 * after the first show do not reach the screen. Each button click first dismisses the dialog and
 * then calls sure or cancle.
 */
package com.lanridex.android.module.xhs.orderlist;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ConfirmReceiptDialog extends Dialog implements View.OnClickListener{
    /**
     * Receives the user's choice: cancle for the left button, sure for the right.
     */
    public interface CallBack{
        void sure();
        void cancle();
    }
    private Context context;
    private CallBack callBack;
    private TextView tv_confirmReceipt_cancle;
    private TextView tv_confirmReceipt_sure;
    private TextView tv_confirmReceipt_content;
    private TextView tv_confirmReceipt_title;
    /**
     * Held until showLayout copies them into the views; a null value leaves that view's text
     * empty.
     */
    private String title,content,leftText,rightText;
    public ConfirmReceiptDialog(Context context,CallBack callBack) {
        super(context, R.style.dialog);
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * Each setter returns this so the labels can be chained right after construction.
     */
    public ConfirmReceiptDialog setRightText(String rightText){
        this.rightText = rightText;
        return this;
    }
    public ConfirmReceiptDialog setLeftText(String leftText){
        this.leftText = leftText;
        return this;
    }
    public ConfirmReceiptDialog setTitle(String title){
        this.title = title;
        return this;
    }
    
    public ConfirmReceiptDialog setContent(String content){
        this.content = content;
        return this;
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
        // Applied after super.show(), once onCreate has built the layout; the dialog is centered
        // and stretched to the display's full width.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setAttributes(attributes);
    }

    private void showLayout(){
        View view = LayoutInflater.from(context).inflate(R.layout.confirmreceipt_dialog, null);
        setContentView(view);
        // Back press and taps outside close the dialog without calling either callback method.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        tv_confirmReceipt_content = view.findViewById(R.id.tv_confirmReceipt_content);
        tv_confirmReceipt_title = view.findViewById(R.id.tv_confirmReceipt_title);
        tv_confirmReceipt_cancle = view.findViewById(R.id.tv_confirmReceipt_cancle);
        tv_confirmReceipt_sure = view.findViewById(R.id.tv_confirmReceipt_sure);
        tv_confirmReceipt_cancle.setOnClickListener(this);
        tv_confirmReceipt_sure.setOnClickListener(this);
        tv_confirmReceipt_title.setText(title);
        tv_confirmReceipt_cancle.setText(leftText);
        tv_confirmReceipt_sure.setText(rightText);
        tv_confirmReceipt_content.setText(content);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The dialog closes first, then the matching callback runs; callBack must be non-null.
        dismiss();
        switch (v.getId()){
            case R.id.tv_confirmReceipt_cancle:
                callBack.cancle();
                break;
            case R.id.tv_confirmReceipt_sure:
                callBack.sure();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
