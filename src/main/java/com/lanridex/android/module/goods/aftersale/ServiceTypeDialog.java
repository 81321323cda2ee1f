/*
 * Bottom sheet that lets the user pick one of two after-sale service types and reports the choice
 * through a callback. onCreate inflates the layout, gets the sheet behavior from the content
 * view's parent, sets up the list, and adds the two options to a RecyclerView adapter. Tapping a
 * row makes it the only selected row or deselects it, sends its text (or an empty string) to the
 * callback, and dismisses the sheet. show pins the window to the bottom with a set animation, and
 * onStart opens the sheet fully expanded.
 */
package com.lanridex.android.module.goods.aftersale;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ApplyRefundBean;
import com.lanridex.android.module.goods.RefundReasonAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Taken from the sheet container in showLayout; onStart uses it, so it is null and skipped if
     * onStart runs before onCreate has set it.
     */
    private BottomSheetBehavior mBehavior;
    private List<ApplyRefundBean> dataBean = new ArrayList<>();
    /**
     * Holds the chosen option text, or an empty string after the selected row is tapped again.
     */
    private String serviceType;//选择的服务类型
    private RefundReasonAdapter refundReasonAdapter;
    private CallBackServiceType callBackServiceType;
    private RecyclerView rv_serviceType;//服务选择
    private TextView tv_serviceType_close;//关闭
    private Context context;

    public ServiceTypeDialog(Context context, CallBackServiceType callBackServiceType) {
        super(context, R.style.BottomSheetEdit);
        this.callBackServiceType = callBackServiceType;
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
        VdsAgent.showDialog((Dialog) this);
        // The window attributes are changed after super.show, once the window is in place, to set
        // bottom gravity and the enter and exit animation.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.dialogStyle;
        getWindow().setAttributes(params);
    }


    private void showLayout() {
        //布局文件转view
        View view = (LayoutInflater.from(context)).inflate(R.layout.servicetype_dialog, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The parent of the content view is the sheet container created by BottomSheetDialog, and
        // the cast requires it to be a FrameLayout.
        View parent = (View) view.getParent();
        mBehavior = BottomSheetBehavior.from((FrameLayout) (parent));
        initView(view);

        // Two options are added here, so positions 0 and 1 are the only ones the click callback
        // can receive.
        dataBean.add(new ApplyRefundBean("我要退款",false));
        dataBean.add(new ApplyRefundBean("我要退货退款",false));

        if(refundReasonAdapter == null){
            refundReasonAdapter = new RefundReasonAdapter(context, dataBean, position -> {
                // All other rows are cleared first so that at most one option stays selected.
                for (int i = 0; i < dataBean.size(); i++) {
                    if (i != position) dataBean.get(i).setSelceted(false);
                }
                // Toggling lets a second tap on the selected row deselect it. For example, if row
                // 1 is already selected and is tapped again, it turns off and the callback gets an
                // empty string.
                dataBean.get(position).setSelceted(!dataBean.get(position).isSelceted());
                //获取选择的服务类型
                if (dataBean.get(position).isSelceted()) {
                    serviceType = dataBean.get(position).getRefundReason();
                } else {
                    serviceType = "";
                }
                // The callback gets the result before the sheet closes, and the list is refreshed
                // so the selection is already shown if the same dialog is opened again.
                callBackServiceType.serviceType(serviceType);
                dismiss();
                refundReasonAdapter.notifyDataSetChanged();
            }, R.layout.refund_adapter);
            rv_serviceType.setAdapter(refundReasonAdapter);
        }else {
            refundReasonAdapter.notifyDataSetChanged();
        }
    }


    private void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_serviceType = view.findViewById(R.id.rv_serviceType);
        tv_serviceType_close = view.findViewById(R.id.tv_serviceType_close);
        rv_serviceType.setLayoutManager(linearLayoutManager);
        tv_serviceType_close.setOnClickListener(this);
        // Returns false so that the list still handles its own scrolling and this listener only
        // decides who may intercept the gesture.
        rv_serviceType.setOnTouchListener((v, event) -> {
            // At the top of the list the sheet is allowed to intercept, so a downward drag moves
            // the sheet; anywhere else the list keeps the gesture for scrolling.
            if (!rv_serviceType.canScrollVertically(-1)) {
                rv_serviceType.requestDisallowInterceptTouchEvent(false);
             } else {
                rv_serviceType.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_serviceType_close) {
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Expanding on start makes the whole list visible at once instead of leaving the sheet
        // partly open.
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//设置默认打开
        }
    }


    public interface CallBackServiceType {
        void serviceType(String serviceType);
    }


}
