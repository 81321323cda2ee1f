/*
 * Wires MyQrcodeActivity's layout to its fields and share handlers. The constructor looks up each
 * required view by id under the source view, stores it on the activity, and gives the five share
 * views debounced click listeners that forward taps to the activity's share methods. Those five
 * views are also kept here so that unbind can detach their listeners later. unbind must run once,
 * after the constructor: it clears the activity's fields, removes the listeners, then lets the
 * base binding clean up, and a second call throws.
 */
package com.lanridex.android.module.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.umeng.R;

public class MyQrcodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null here marks the bindings as already
     * cleared, which is how a repeated unbind is detected.
     */
    private MyQrcodeActivity target;

    /**
     * These five views are kept only so unbind can remove the listeners attached to them; the
     * activity itself never receives them.
     */
    private View shareWechatView;
    private View shareWechatCircleView;
    private View shareWeiboView;
    private View shareQqView;
    private View shareQzoneView;

    public MyQrcodeActivity_ViewBinding(MyQrcodeActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MyQrcodeActivity_ViewBinding(final MyQrcodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each findRequiredView call throws if the id is not found, naming the quoted field or
        // method in the message; the AsType form also throws if the view is not of the given
        // class.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.title = Utils.findRequiredView(source, com.lanridex.android.R.id.title, "field 'title'");
        target.screenView = Utils.findRequiredView(source, com.lanridex.android.R.id.screen_view, "field 'screenView'");
        target.bgQrcode = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.bg_qrcode, "field 'bgQrcode'", ImageView.class);
        target.dateDay = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.date_day, "field 'dateDay'", TextView.class);
        target.dateYearMonth = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.date_year_month, "field 'dateYearMonth'", TextView.class);
        target.qrcodeContent = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.qrcode_content, "field 'qrcodeContent'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.avatar, "field 'avatar'", AvatarVipView.class);
        target.name = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.user_name, "field 'name'", TextView.class);
        target.qrcode = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.qrcode, "field 'qrcode'", ImageView.class);
        target.saveQrcode = Utils.findRequiredView(source, com.lanridex.android.R.id.save_qrcode, "field 'saveQrcode'");
        target.scanQrcode = Utils.findRequiredView(source, com.lanridex.android.R.id.scan_qrcode, "field 'scanQrcode'");
        target.refreshQrcode = Utils.findRequiredView(source, com.lanridex.android.R.id.refresh_qrcode, "field 'refreshQrcode'");

        // One local is reused for every share view: each is saved to its field first, then given
        // its listener.
        View view;
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_wechat, "method 'share2Wechat'");
        shareWechatView = view;
        // DebouncingOnClickListener ignores further clicks until its reset has been posted to the
        // main thread, so a quick double tap starts only one share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the share call so the instrumentation agent can
                // time the click; the exit call is not reached if the share method throws.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2Wechat();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Same pattern as above, with the tap going to share2WechatCircle.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
        shareWechatCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2WechatCircle();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_weibo, "method 'share2Weibo'");
        shareWeiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2Weibo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_qq, "method 'share2QQ'");
        shareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2QQ();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The last of the five share views; its tap goes to share2Qzone.
        view = Utils.findRequiredView(source, com.lanridex.android.R.id.item_article_share_qzone, "method 'share2Qzone'");
        shareQzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.share2Qzone();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the activity's fields are
        // nulled through the local.
        MyQrcodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a second unbind reaches the exception above.
        this.target = null;

        target.root = null;
        target.title = null;
        target.screenView = null;
        target.bgQrcode = null;
        target.dateDay = null;
        target.dateYearMonth = null;
        target.qrcodeContent = null;
        target.avatar = null;
        target.name = null;
        target.qrcode = null;
        target.saveQrcode = null;
        target.scanQrcode = null;
        target.refreshQrcode = null;

        // Removing each listener drops the view's reference to the anonymous class, which holds
        // the activity through the captured target.
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareWechatCircleView.setOnClickListener(null);
        shareWechatCircleView = null;
        shareWeiboView.setOnClickListener(null);
        shareWeiboView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
        shareQzoneView.setOnClickListener(null);
        shareQzoneView = null;

        // Base cleanup runs last, after this class's views and listeners are released.
        super.unbind();
    }
}
