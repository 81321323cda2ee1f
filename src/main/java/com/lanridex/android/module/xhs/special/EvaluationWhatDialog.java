/*
 * Builds a centred, full-width information dialog whose title and description text depend on the
 * integer type passed to the constructor. The layout is inflated and filled once in onCreate, and
 * show then widens the window to the display width. Visibility changes, showing and clicks are
 * also reported to the GrowingIO agent.
 */
package com.lanridex.android.module.xhs.special;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

public class EvaluationWhatDialog extends Dialog {
    private Context context;
    private ImageView iv_evaluationWhat_close;
    private TextView tv_evaluationWhat_desc1;
    private TextView tv_evaluationWhat_desc2;
    private TextView tv_evaluationWhat_desc3;
    private TextView tv_evaluation_title;
    /**
     * Picks the content branch in showLayout; only 1, 2 and 3 have cases.
     */
    private int type;

    public EvaluationWhatDialog(Context context, int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate once, before the first showing, so the views are filled before show
        // adjusts the window.
        showLayout();
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // The attributes are changed after super.show, once the window has been created and
        // attached.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Makes the dialog span the whole display width, keeping the height from the layout.
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        this.getWindow().setAttributes(params);
    }

    private void showLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.evaluationwhat_dialog, null);
        this.setContentView(view);
        // Lets both the back key and a touch outside the dialog close it, as well as the close
        // icon.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        iv_evaluationWhat_close = (ImageView) view.findViewById(R.id.iv_evaluationWhat_close);
        tv_evaluationWhat_desc1 = (TextView) view.findViewById(R.id.tv_evaluationWhat_desc1);
        tv_evaluationWhat_desc2 = (TextView) view.findViewById(R.id.tv_evaluationWhat_desc2);
        tv_evaluationWhat_desc3 = (TextView) view.findViewById(R.id.tv_evaluationWhat_desc3);
        tv_evaluation_title = (TextView) view.findViewById(R.id.tv_evaluation_title);
        // There is no default branch, so any other type keeps the layout's own text and all three
        // description views visible.
        switch (type) {
            case 1:
                // Type 1 fills all three paragraphs with HTML spans that mix #666666 grey and
                // #FF0000 red text for emphasis.
                tv_evaluationWhat_desc1.setText(Html.fromHtml("<font color='#666666'>1.Top赏金是西五街为试用西红试商品的博主提供的奖金激励，其中</font><font color='#FF0000'>测评笔记的综合影响力排名第一的博主</font><font color='#666666'>可得到这笔奖金</font>"));
                tv_evaluationWhat_desc2.setText(Html.fromHtml("<font color='#666666'>2.</font><font color='#FF0000'>综合影响力</font><font color='#666666'>由测评笔记在所有发布平台的</font><font color='#FF0000'>评论/弹幕、转发/分享、赞藏 数据综合得出</font>"));
                tv_evaluationWhat_desc3.setText(Html.fromHtml("<font color='#666666'>3. 此奖励将以</font><font color='#FF0000'>现金</font><font color='#666666'>形式自动发放至Top赏金得主的西五街个人主页“我的钱包”中，博主可直接提现。</font>"));
                tv_evaluation_title.setText("什么是TOP赏金？");
                break;
            case 2:
                tv_evaluation_title.setText("如何获得返现？");
                // One string with embedded line breaks holds all three numbered points, so the
                // other two views are hidden.
                tv_evaluationWhat_desc1.setText("1.测评提交并审核通过后，将在1个工作日内将返现金额发放至您的西五街账号 \n2.根据产品定价不同，返现金额不同，具体以商品详情页的返现金额为准 \n3.如您的测评逾期未提交或测评不符合要求，将不予返现奖励");
                tv_evaluationWhat_desc2.setVisibility(View.GONE);
                // Each visibility change is paired with a GrowingIO call so the agent sees the
                // view hidden.
                VdsAgent.onSetViewVisibility(tv_evaluationWhat_desc2, View.GONE);
                tv_evaluationWhat_desc3.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_evaluationWhat_desc3, View.GONE);
                break;
            case 3:
                tv_evaluation_title.setText("必得奖励");
                tv_evaluationWhat_desc1.setText("是对提交测评笔记在指定平台满足要求的创作者，发放的现金奖励");
                tv_evaluationWhat_desc2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_evaluationWhat_desc2, View.GONE);
                tv_evaluationWhat_desc3.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_evaluationWhat_desc3, View.GONE);
                break;

        }
        // The close icon dismisses the dialog after reporting the click.
        iv_evaluationWhat_close.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            dismiss();
        });
    }
}
