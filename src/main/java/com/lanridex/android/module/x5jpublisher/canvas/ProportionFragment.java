/*
 * Shows a row of canvas aspect-ratio choices and reports the user's pick through
 * OnProportionItemClickListener. getInstance stores the starting ratio code, and bindView then
 * wires the click listener, highlights the matching item via setLiveWindowRatio and lays out
 * spacing after the views are ready. A click sets canvasRatio to the item's code, notifies the
 * listener with it and moves the highlight. setProportion is the single place that decides which
 * item looks selected: it resets all six and then selects one.
 */
package com.lanridex.android.module.x5jpublisher.canvas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ProportionFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.tv_canvasDialog_1v1)
    TextView tvCanvasDialog1v1;
    @BindView(R.id.ll_canvasDialog_4v3)
    LinearLayout llCanvasDialog4v3;
    @BindView(R.id.tv_canvasDialog_4v3)
    TextView tvCanvasDialog4v3;
    @BindView(R.id.ll_canvasDialog_16v9)
    LinearLayout llCanvasDialog16v9;
    @BindView(R.id.tv_canvasDialog_16v9)
    TextView tvCanvasDialog16v9;
    @BindView(R.id.tv_canvasDialog_original)
    TextView tvCanvasDialogOriginal;
    @BindView(R.id.ll_canvasDialog_9v16)
    LinearLayout llCanvasDialog9v16;
    @BindView(R.id.tv_canvasDialog_9v16)
    TextView tvCanvasDialog9v16;
    @BindView(R.id.ll_canvasDialog_3v4)
    LinearLayout llCanvasDialog3v4;
    @BindView(R.id.tv_canvasDialog_3v4)
    TextView tvCanvasDialog3v4;
    @BindView(R.id.ll_canvasDialog_1v1)
    LinearLayout llCanvasDialog1v1;
    @BindView(R.id.ll_canvasDialog_original)
    LinearLayout llCanvasDialogOriginal;

    /**
     * Set by the host through setProprotionItemClickListener; onClick calls it without a null
     * check, so it must be set before any item can be tapped.
     */
    private OnProportionItemClickListener onProportionItemClickListener;

    /**
     * The ratio is stored on the instance before the fragment's view exists; bindView reads it
     * later to pick the initial highlight.
     */
    public static ProportionFragment getInstance(int ratio){
        ProportionFragment fragment = new ProportionFragment();
        fragment.ratio = ratio;
        return fragment;
    }

    public interface OnProportionItemClickListener{
        void onItemClick(int canvasRatio);
    }

    public void setProprotionItemClickListener(OnProportionItemClickListener listener){
        this.onProportionItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Click instrumentation hooks wrap the body: the enter call comes first and the exit call
        // runs after the switch, for every id including unmatched ones.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Each case sets canvasRatio, tells the listener, then repaints the highlight; e.g.
        // tapping the 4:3 item sends 8 and selects tvCanvasDialog4v3. Clicks from any other id
        // leave canvasRatio unchanged and notify nobody.
        switch (v.getId()){
            case R.id.ll_canvasDialog_1v1:
                canvasRatio=2;
                onProportionItemClickListener.onItemClick(this.canvasRatio);
                setProportion(tvCanvasDialog1v1);
                break;
            case R.id.ll_canvasDialog_3v4:
                canvasRatio=16;
                onProportionItemClickListener.onItemClick(this.canvasRatio);
                setProportion(tvCanvasDialog3v4);
                break;
            case R.id.ll_canvasDialog_4v3:
                canvasRatio=8;
                onProportionItemClickListener.onItemClick(this.canvasRatio);
                setProportion(tvCanvasDialog4v3);
                break;
            case R.id.ll_canvasDialog_9v16:
                canvasRatio=4;
                onProportionItemClickListener.onItemClick(this.canvasRatio);
                setProportion(tvCanvasDialog9v16);
                break;
            case R.id.ll_canvasDialog_16v9:
                canvasRatio=1;
                onProportionItemClickListener.onItemClick(this.canvasRatio);
                setProportion(tvCanvasDialog16v9);
                break;
            case R.id.ll_canvasDialog_original:
                canvasRatio=0;
                onProportionItemClickListener.onItemClick(this.canvasRatio);
                setProportion(tvCanvasDialogOriginal);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * All six labels are reset to the unselected drawable before the chosen one is set, so exactly
     * one looks selected; doing the reset after the selection would wipe it out.
     */
    private void setProportion(TextView textView) {
        tvCanvasDialogOriginal.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvCanvasDialog9v16.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvCanvasDialog3v4.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvCanvasDialog1v1.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvCanvasDialog4v3.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvCanvasDialog16v9.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_publish_unselect));
        textView.setBackground(App.getApp().getResources().getDrawable(R.drawable.bg_publish_select));
    }

    /** 比例： 0-原始比例  1-16：9  2-1：1  4-9：16  8-4：3  16-3：4 */
    private int ratio;
    /**
     * Code of the most recent click; it starts at 0 and is only written in onClick, never read
     * back when the view is rebuilt, which uses ratio instead.
     */
    private int canvasRatio;

    /**
     * Order matters only in that the listener and highlight depend on the bound fields, which are
     * set by the time this runs; the margin work is deferred on its own.
     */
    @Override
    protected void bindView(View view) {
        initListener();
        setLiveWindowRatio(ratio);
        setMargin();
    }

    private void setMargin() {
        // Posting to the view's queue delays the measurement until the view is attached and has
        // layout params to cast and edit.
        llCanvasDialog9v16.post(() -> {
            // Screen width minus 293 dp, split into five equal gaps with integer division; e.g.
            // 1080 px wide at 3x density gives (1080 - 879) / 5 = 40 px. A screen narrower than
            // 293 dp makes this negative.
            int dwidth = (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(),293)) / 5;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llCanvasDialog9v16.getLayoutParams();
            params.setMargins(dwidth, 0, 0, 0);
            llCanvasDialog9v16.setLayoutParams(params);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) llCanvasDialog3v4.getLayoutParams();
            params3.setMargins(dwidth, 0, 0, 0);
            llCanvasDialog3v4.setLayoutParams(params3);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llCanvasDialog1v1.getLayoutParams();
            params1.setMargins(dwidth, 0, 0, 0);
            llCanvasDialog1v1.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) llCanvasDialog4v3.getLayoutParams();
            params2.setMargins(dwidth, 0, 0, 0);
            llCanvasDialog4v3.setLayoutParams(params2);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) llCanvasDialog16v9.getLayoutParams();
            // The last item also gets a 15 dp right margin; the original-ratio item is never given
            // a margin here.
            params4.setMargins(dwidth, 0, ScreenUtils.dp2px(getActivity(),15), 0);
            llCanvasDialog16v9.setLayoutParams(params4);
        });
    }

    private void setLiveWindowRatio(int ratio) {
        // Maps a ratio code back to its label using the same codes onClick emits; 0 and any
        // unrecognised value fall through to the original-ratio item.
        switch (ratio){
            case 1:
                setProportion(tvCanvasDialog16v9);
                break;
            case 2:
                setProportion(tvCanvasDialog1v1);
                break;
            case 4:
                setProportion(tvCanvasDialog9v16);
                break;
            case 8:
                setProportion(tvCanvasDialog4v3);
                break;
            case 16:
                setProportion(tvCanvasDialog3v4);
                break;
            default:
                setProportion(tvCanvasDialogOriginal);
                break;
        }
    }

    /**
     * The fragment itself is the listener for all six containers, so onClick must distinguish them
     * by view id.
     */
    private void initListener() {
        llCanvasDialog1v1.setOnClickListener(this);
        llCanvasDialog3v4.setOnClickListener(this);
        llCanvasDialog4v3.setOnClickListener(this);
        llCanvasDialog9v16.setOnClickListener(this);
        llCanvasDialog16v9.setOnClickListener(this);
        llCanvasDialogOriginal.setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.proportion_fragment;
    }
}
