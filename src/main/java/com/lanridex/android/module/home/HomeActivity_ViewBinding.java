package com.lanridex.android.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeActivity target;
    private View view7f090e86;
    private View view7f090e81;
    private View view7f090e89;
    private View view7f090e9f;
    private View view7f090e90;
    private View view7f090ea2;
    private View view7f090e9e;
    private View view7f090ea1;
    private View view7f090e98;
    private View view7f090e7b;
    private View view7f090e8a;
    private View view7f090e91;
    private View view7f090e7a;
    private View view7f090e97;
    private View view7f090e85;

    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_tabs, "field 'tabLayout'", TabLayout.class);
        target.homeContent = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'homeContent'", FrameLayout.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", AvatarVipView.class);
        target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
        target.layoutHomecard = Utils.findRequiredView(source, R.id.layout_homecard, "field 'layoutHomecard' and method 'clickDrawerSettings'");
        View homecardView = target.layoutHomecard;
        this.view7f090e86 = homecardView;
        homecardView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.receiveBtn = Utils.findRequiredView(source, R.id.receiveBtn, "field 'receiveBtn'");
        target.layoutCreator = Utils.findRequiredView(source, R.id.layout_creator, "field 'layoutCreator' and method 'clickDrawerSettings'");
        View creatorView = target.layoutCreator;
        this.view7f090e81 = creatorView;
        creatorView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.layoutLiving = Utils.findRequiredView(source, R.id.layout_living, "field 'layoutLiving' and method 'clickDrawerSettings'");
        View livingView = target.layoutLiving;
        this.view7f090e89 = livingView;
        livingView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.homeBlockMoreTipsLayout = Utils.findRequiredView(source, R.id.home_block_more_tips_layout, "field 'homeBlockMoreTipsLayout'");
        target.contentBox = Utils.findRequiredViewAsType(source, R.id.splash_content_box, "field 'contentBox'", ViewGroup.class);
        target.popularizeAnimViewBox = Utils.findRequiredView(source, R.id.iv_image_popularize_box, "field 'popularizeAnimViewBox'");
        target.popularizeAnimView = Utils.findRequiredViewAsType(source, R.id.iv_image_popularize, "field 'popularizeAnimView'", ImageView.class);
        View userView = Utils.findRequiredView(source, R.id.layout_user, "method 'clickDrawerSettings'");
        this.view7f090e9f = userView;
        this.view7f090e9f.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View orderView = Utils.findRequiredView(source, R.id.layout_order, "method 'clickDrawerSettings'");
        this.view7f090e90 = orderView;
        this.view7f090e90.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View ximiView = Utils.findRequiredView(source, R.id.layout_ximi, "method 'clickDrawerSettings'");
        this.view7f090ea2 = ximiView;
        this.view7f090ea2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View trialView = Utils.findRequiredView(source, R.id.layout_trial, "method 'clickDrawerSettings'");
        this.view7f090e9e = trialView;
        this.view7f090e9e.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View walletView = Utils.findRequiredView(source, R.id.layout_wallet, "method 'clickDrawerSettings'");
        this.view7f090ea1 = walletView;
        this.view7f090ea1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View taskView = Utils.findRequiredView(source, R.id.layout_task, "method 'clickDrawerSettings'");
        this.view7f090e98 = taskView;
        this.view7f090e98.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View activityView = Utils.findRequiredView(source, R.id.layout_activity, "method 'clickDrawerSettings'");
        this.view7f090e7b = activityView;
        this.view7f090e7b.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View medalView = Utils.findRequiredView(source, R.id.layout_medal, "method 'clickDrawerSettings'");
        this.view7f090e8a = medalView;
        this.view7f090e8a.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View pendantView = Utils.findRequiredView(source, R.id.layout_pendant, "method 'clickDrawerSettings'");
        this.view7f090e91 = pendantView;
        this.view7f090e91.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View accountVerifyView = Utils.findRequiredView(source, R.id.layout_account_verify, "method 'clickDrawerSettings'");
        this.view7f090e7a = accountVerifyView;
        this.view7f090e7a.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View settingsView = Utils.findRequiredView(source, R.id.layout_settings, "method 'clickDrawerSettings'");
        this.view7f090e97 = settingsView;
        this.view7f090e97.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View helpView = Utils.findRequiredView(source, R.id.layout_help, "method 'clickDrawerSettings'");
        this.view7f090e85 = helpView;
        this.view7f090e85.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickDrawerSettings(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void unbind() {
        final HomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tabLayout = null;
        target.homeContent = null;
        target.drawer = null;
        target.userAvatar = null;
        target.userNick = null;
        target.layoutHomecard = null;
        target.receiveBtn = null;
        target.layoutCreator = null;
        target.layoutLiving = null;
        target.homeBlockMoreTipsLayout = null;
        target.contentBox = null;
        target.popularizeAnimViewBox = null;
        target.popularizeAnimView = null;
        this.view7f090e86.setOnClickListener(null);
        this.view7f090e86 = null;
        this.view7f090e81.setOnClickListener(null);
        this.view7f090e81 = null;
        this.view7f090e89.setOnClickListener(null);
        this.view7f090e89 = null;
        this.view7f090e9f.setOnClickListener(null);
        this.view7f090e9f = null;
        this.view7f090e90.setOnClickListener(null);
        this.view7f090e90 = null;
        this.view7f090ea2.setOnClickListener(null);
        this.view7f090ea2 = null;
        this.view7f090e9e.setOnClickListener(null);
        this.view7f090e9e = null;
        this.view7f090ea1.setOnClickListener(null);
        this.view7f090ea1 = null;
        this.view7f090e98.setOnClickListener(null);
        this.view7f090e98 = null;
        this.view7f090e7b.setOnClickListener(null);
        this.view7f090e7b = null;
        this.view7f090e8a.setOnClickListener(null);
        this.view7f090e8a = null;
        this.view7f090e91.setOnClickListener(null);
        this.view7f090e91 = null;
        this.view7f090e7a.setOnClickListener(null);
        this.view7f090e7a = null;
        this.view7f090e97.setOnClickListener(null);
        this.view7f090e97 = null;
        this.view7f090e85.setOnClickListener(null);
        this.view7f090e85 = null;
        super.unbind();
    }
}
