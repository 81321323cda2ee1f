/*
 * Hooks five share buttons in a ShareDigitalPosterDialogFragment's layout to its share2Wechat,
 * share2WechatCircle, share2Weibo, share2Qzone and share2QQ methods. Each uses a debounced click
 * listener wrapped in NBSActionInstrumentation calls. No fragment fields are set; each button is
 * kept only here so that unbind can remove its listener, and a second unbind call throws.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public final class ShareDigitalPosterDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which checks it to reject a repeated call.
     */
    private ShareDigitalPosterDialogFragment target;

    /**
     * These five fields are the only references this class keeps to the buttons, since the
     * fragment receives no view fields.
     */
    private View view2131299304;

    private View view2131299303;

    private View view2131299323;

    private View view2131296524;

    private View view2131296554;

    /**
     * If any of the five ids is missing, Utils.findRequiredView throws, and the listeners
     * installed before the missing one stay attached.
     */
    public ShareDigitalPosterDialogFragment_ViewBinding(final ShareDigitalPosterDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.item_article_share_wechat, "method 'share2Wechat'");
        view2131299304 = view;
        // The debounced listener ignores repeat clicks until its posted re-enable runs, so a
        // double tap starts one share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // Calls the captured constructor parameter, so removing the listener in unbind is
                // what stops clicks from reaching the fragment.
                target.share2Wechat();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
        view2131299303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2WechatCircle();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_article_share_weibo, "method 'share2Weibo'");
        view2131299323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2Weibo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_article_share_qzone, "method 'share2Qzone'");
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2Qzone();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_article_share_qq, "method 'share2QQ'");
        view2131296554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2QQ();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ShareDigitalPosterDialogFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Each removal drops a listener that holds the fragment through the captured target, so
        // the buttons no longer keep it reachable.
        view2131299304.setOnClickListener(null);
        view2131299304 = null;
        view2131299303.setOnClickListener(null);
        view2131299303 = null;
        view2131299323.setOnClickListener(null);
        view2131299323 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
    }
}
