/*
 * Shows a full-width drop-down popup holding a link text, and calls the supplied callback and
 * closes itself when the link row is tapped. Both constructors store link, context and callback
 * before calling initInflater, which reads them. Only the link-first constructor also sets the
 * hint line, choosing the wording by whether StringUtils.isNumeric accepts the link.
 * showPopupWindow toggles the popup between shown and dismissed. IClickAnalysis lets a caller
 * implement clickAnalysis instead of onClick.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LinkPopuwWindow extends PopupWindow implements View.OnClickListener {

    private TextView tv_linkText, tv_link_popupwindow;//链接文案
    private LinearLayout ll_link;//链接布局
    private String link;
    private Context context;
    private ClickLinkCallBack callBack;

    /**
     * The fields must be set before initInflater, because it reads context for the inflater and
     * link for the text.
     */
    public LinkPopuwWindow(String link, Context context, ClickLinkCallBack callBack) {
        this.context = context;
        this.link = link;
        this.callBack = callBack;
        initInflater();

        // A numeric link gets the hint wording that also mentions an ID number; any other link
        // gets the plain link wording.
        if (StringUtils.isNumeric(link)) {
            tv_link_popupwindow.setText("你可能要添加的主页链接或ID号");
        } else {
            tv_link_popupwindow.setText("你可能要添加的主页链接");
        }
    }

    /**
     * The arguments come in a different order, and this constructor leaves the hint line with the
     * text set in the layout file.
     */
    public LinkPopuwWindow(Context context, String link, ClickLinkCallBack callBack) {
        this.link = link;
        this.context = context;
        this.callBack = callBack;
        initInflater();
    }

    private void initInflater() {
        // Inflated with no parent, so size comes only from the setters below; measure(0, 0) passes
        // unspecified specs so the view has a measured size before it is shown.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.link_popupwindow, null);
        view.measure(0, 0);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Together with the transparent background set below, focusability and outside touch let a
        // tap outside the popup close it.
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        tv_linkText = (TextView) view.findViewById(R.id.tv_linkText);
        tv_link_popupwindow = (TextView) view.findViewById(R.id.tv_link_popupwindow);
        ll_link = (LinearLayout) view.findViewById(R.id.ll_link);
        tv_linkText.setText(link);
        ll_link.setOnClickListener(this);
    }

    /**
     * 显示Popwindow
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: a call while the popup is showing dismisses it instead of showing it
        // again.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, WindowManager.LayoutParams.WRAP_CONTENT);
            // The same anchor and offsets are passed on to VdsAgent right after the real show.
            VdsAgent.showAsDropDown((PopupWindow) this, parent, 0, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the handling, so exit runs after the
        // callback and the dismiss.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only ll_link registers this listener; the callback runs first and the popup closes after
        // it.
        if (v.getId() == R.id.ll_link) {
            callBack.onClick();
            this.dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Invoked once for each tap on the link row, just before the popup dismisses itself.
     */
    public interface ClickLinkCallBack {
        void onClick();
    }

    /**
     * A callback told that the link row was tapped, so the link can be analysed.
     */
    public interface IClickAnalysis extends ClickLinkCallBack {
        void clickAnalysis();

        /**
         * The default forwards to clickAnalysis, so an implementer supplies only that method.
         */
        @Override
        default void onClick() {
            clickAnalysis();
        }
    }
}
