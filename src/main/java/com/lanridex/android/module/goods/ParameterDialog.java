/*
 * Shows the goods parameter list in a bottom sheet that opens fully expanded and closes when its
 * done label is tapped. onCreate builds the content and list once. show pins the window to the
 * bottom with an animation style, and onStart expands the sheet. The list's touch handling keeps
 * scrolling inside the list until it reaches the top, then lets the sheet take the drag.
 */
package com.lanridex.android.module.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.data.response.GoodsDetailBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ParameterDialog extends BottomSheetDialog implements View.OnClickListener {


    private Context context;
    private RecyclerView rv_parameter;
    private TextView tv_paramter_title, tv_paramter_commit;
    private BottomSheetBehavior mBehavior;
    private List<GoodsDetailBean.ItemParamsBean> paramsBeans;
    private ParameterAdapter adapter;

    /**
     * The list is kept as given and handed to the adapter in showLayout, so it must be filled
     * before the dialog is first shown.
     */
    public ParameterDialog(Context context, List<GoodsDetailBean.ItemParamsBean> paramsBeans) {
        super(context, R.style.BottomSheetEdit);
        this.context = context;
        this.paramsBeans = paramsBeans;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showLayout();
    }

    @Override
    public void show() {
        // Window attributes are changed only after super.show, so the gravity and animation
        // settings are applied to the window that is actually displayed.
        super.show();
        VdsAgent.showDialog((Dialog) this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.dialogStyle;
        dialogWindow.setAttributes(lp);
    }

    private void showLayout() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.parameter_dialog, null);
        // setContentView must run before BottomSheetBehavior.from, because the content view's
        // parent FrameLayout only exists once the content is set.
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBehavior = BottomSheetBehavior.from((FrameLayout) contentView.getParent());
        initView(contentView);
        // Usually adapter is null here, since onCreate runs once per dialog. The else branch only
        // refreshes an adapter that already exists.
        if (adapter == null) {
            adapter = new ParameterAdapter(context, paramsBeans, R.layout.paramter_adapter);
            rv_parameter.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        tv_paramter_commit.setText("完成");
        tv_paramter_title.setText("产品参数");

    }

    private void initView(View contentView) {
        rv_parameter = contentView.findViewById(R.id.rv_parameter);
        tv_paramter_title = contentView.findViewById(R.id.tv_paramter_title);
        tv_paramter_commit = contentView.findViewById(R.id.tv_paramter_commit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_parameter.setLayoutManager(layoutManager);
        tv_paramter_commit.setOnClickListener(this);
        // While the list can still scroll up, it asks its parents not to intercept the touch, so
        // the gesture scrolls the list. At the top, interception is allowed so a downward drag
        // moves the sheet. Returning false lets the RecyclerView still handle the event.
        rv_parameter.setOnTouchListener((view, motionEvent) -> {
            if (!rv_parameter.canScrollVertically(-1)) {
                rv_parameter.requestDisallowInterceptTouchEvent(false);
            } else {
                rv_parameter.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // mBehavior is set in showLayout, and onCreate calls showLayout. The null check covers an
        // onStart that comes before it.
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onClick(View view) {
        // The only click listener set here is on the done label, so every click dismisses the
        // dialog. The VdsAgent and NBSActionInstrumentation calls wrap the handling.
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }
}
