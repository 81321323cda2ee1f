/*
 * Lets the user pick one refund reason from a fixed three-item list in a bottom sheet, then
 * reports it through paramterCallBcak when the submit label is tapped. The adapter forwards row
 * taps to a lambda here. That lambda keeps at most one reason selected and mirrors the choice into
 * reasonRefund, which the submit click passes to the callback. Window placement, sheet expansion
 * and list touch handling follow the same pattern as the parameter dialog.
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
import com.lanridex.android.data.response.ApplyRefundBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class RefundDialog extends BottomSheetDialog implements View.OnClickListener {


    private Context context;
    private RecyclerView rv_parameter;
    private TextView tv_paramter_title, tv_paramter_commit;
    private BottomSheetBehavior mBehavior;
    /**
     * The list is owned by this dialog and shared with the adapter. Selection flags are changed
     * here and then redrawn through notifyDataSetChanged.
     */
    private List<ApplyRefundBean> dataBean = new ArrayList<>();
    private RefundReasonAdapter refundReasonAdapter;
    /**
     * Stays null until a reason is tapped, so submitting without ever choosing sends null.
     * Unchoosing a reason sets it to an empty string instead.
     */
    private String reasonRefund;
    private paramterCallBcak callBcak;

    public RefundDialog(Context context, paramterCallBcak callBcak) {
        super(context, R.style.BottomSheetEdit);
        this.context = context;
        this.callBcak=callBcak;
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
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.dialogStyle;
        dialogWindow.setAttributes(lp);
    }

    private void showLayout() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.refund_dialog, null);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBehavior = BottomSheetBehavior.from((FrameLayout) contentView.getParent());
        initView(contentView);
        // The three reasons are added each time showLayout runs. Since onCreate calls it once per
        // dialog, each dialog gets exactly three rows.
        dataBean.add(new ApplyRefundBean("拍错",false));
        dataBean.add(new ApplyRefundBean("不想要了",false));
        dataBean.add(new ApplyRefundBean("其他原因",false));
        if (refundReasonAdapter==null){
            refundReasonAdapter=new RefundReasonAdapter(context, dataBean, position -> {
                // Every other row is cleared before the tapped row is toggled. Tapping an
                // unselected row makes it the only selection, and tapping the selected row leaves
                // none.
                for (int i = 0; i < dataBean.size(); i++) {
                    if (i!=position){
                        dataBean.get(i).setSelceted(false);
                    }
                }
                dataBean.get(position).setSelceted(!dataBean.get(position).isSelceted());
                // reasonRefund follows the tapped row's new state: its text when selected, an
                // empty string when deselected.
                if (dataBean.get(position).isSelceted()){
                    reasonRefund=dataBean.get(position).getRefundReason();
                }else{
                    reasonRefund="";
                }
                refundReasonAdapter.notifyDataSetChanged();

            },R.layout.refund_adapter);
            rv_parameter.setAdapter(refundReasonAdapter);
        } else{
            refundReasonAdapter.notifyDataSetChanged();
        }
        tv_paramter_title.setText("退款原因");
        tv_paramter_commit.setText("提交");




    }
    private void initView(View contentView) {
        rv_parameter = contentView.findViewById(R.id.rv_parameter);
        tv_paramter_title = contentView.findViewById(R.id.tv_paramter_title);
        tv_paramter_commit = contentView.findViewById(R.id.tv_paramter_commit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_parameter.setLayoutManager(layoutManager);
        tv_paramter_commit.setOnClickListener(this);
        // Same touch handling as the parameter dialog: the list keeps the gesture while it can
        // scroll up, and the sheet may take it once the list is at the top.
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
        if (mBehavior != null) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The callback fires only for the submit label, and the dialog is dismissed for any click.
        // A view that does not match the id just closes the dialog.
        if (view.getId()==R.id.tv_paramter_commit){
            callBcak.paramter(reasonRefund);
        }
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Receives the reason text at submit time. As set up in this dialog, that is null, an empty
     * string or one of the three listed reasons.
     */
    public interface paramterCallBcak {
        void paramter(String reasonRefund);
    }
}
