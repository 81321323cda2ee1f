/*
 * A full-width popup, as tall as its content, that drops down below an anchor view. A tap anywhere
 * on its content dismisses it and then calls the caller's ClickCallBack. showPopupWindow toggles,
 * showing the popup when hidden and dismissing it when already showing.
 */
package com.lanridex.android.module.board.detail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DeleteEvaluationDialog extends PopupWindow implements View.OnClickListener {
    private Context context;
    ClickCallBack callBack;

    public DeleteEvaluationDialog(Context context, ClickCallBack callBack) {
        this.context = context;
        this.callBack = callBack;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.holder_evaluation_delete_dialog, null);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        // Together with focusability and the background drawable set below, this lets a touch
        // outside the popup dismiss it.
        this.setOutsideTouchable(true);

        this.update();

        // The background is fully transparent (alpha 0), so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));


        // The whole content view shares one listener, so the callback cannot tell which part was
        // tapped.
        view.setOnClickListener(this);
    }


    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            //设置菜单显示的位置
            this.showAsDropDown(parent, 0, -40);
            VdsAgent.showAsDropDown((PopupWindow) this, parent, 0, -40);
            //parent 表是相对于parent的位置
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The popup is dismissed before the callback runs, so the callback sees it closed. A null
        // callBack throws here, after the dismiss has already happened.
        this.dismiss();
        callBack.onClick();
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface ClickCallBack {
        void onClick();
    }
}
