/*
 * Colors a user name inside comment text with a given color resource, without underline, and opens
 * that user's page when tapped.
 */
package com.lanridex.android.common.view.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommentUserClickSpan extends ClickableSpan {

    Context context;
    IView iView;
    int colorId;
    String userId;

    public CommentUserClickSpan(Context context, IView iView, int colorId, String userId) {
        this.context = context;
        this.iView = iView;
        this.colorId = colorId;
        this.userId = userId;
    }

    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        NBSActionInstrumentation.onClickEventEnter(widget, this);
        // Navigation uses the clicked view's context with page info derived from iView; the stored
        // context is only used to resolve the color.
        RouterHelper.openUserPage(widget.getContext(), SaDataHelper.viewSaPageInfo(iView), userId);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // colorId is a color resource id, resolved anew on every draw state update.
        ds.setColor(ContextCompat.getColor(context, colorId)); //设置颜色
        ds.setUnderlineText(false);    //去掉下划线
    }
}
