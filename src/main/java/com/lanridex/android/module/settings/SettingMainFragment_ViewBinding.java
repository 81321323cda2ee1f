/*
 * Binds the settings fragment's views and click handlers from an inflated view tree, and undoes
 * that binding on unbind. The constructor looks up each required view in source and stores five of
 * them on the fragment's fields. It attaches listeners that call back into the fragment, and keeps
 * every view that has a listener in a private field of this class. unbind later uses those private
 * fields to detach the listeners and drop all references, so it can succeed only once per binding.
 */
package com.lanridex.android.module.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object releases the bindings by calling
 * unbind.
 */
public class SettingMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it is the fragment whose fields are filled and
     * whose handlers are called.
     */
    private SettingMainFragment target;
    /**
     * Each view field here holds one view that carries a listener, kept only so unbind can remove
     * it; one holds the switch with a checked-change listener, and the rest hold click listeners.
     */
    private View view2131298075;
    private View view2131300585;
    private View view2131297365;
    private View view2131296315;
    private View view2131300000;
    private View view2131298732;
    private View view2131296298;
    private View view2131297571;
    private View view2131302221;
    private View view2131302713;
    private View view2131302642;
    private View view2131297720;
    private View view2131297484;
    private View view2131298731;
    private View view2131297211;
    private View view2131301713;
    private View view2131298969;
    private View view2131301718;
    private View view2131301624;
    private View view2131302507;

    /**
     * source is the root searched for every id, and target is captured by every listener created
     * below, which is why unbind must detach them.
     */
    public SettingMainFragment_ViewBinding(final SettingMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing under source or the view is not a TextView, so a layout mismatch fails at bind
        // time instead of leaving a null field.
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'versionTv'", TextView.class);
        // Reused as a scratch holder for each lookup that also needs a listener.
        View view;
        // The description names both the field and the method, so a missing-view error lists every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.switch_my_treasure, "field 'myTreasureSwitch' and method 'onTreasureChanged'");
        // castView turns a wrong view type into an IllegalStateException naming the field, rather
        // than a later ClassCastException.
        target.myTreasureSwitch = Utils.castView(view, R.id.switch_my_treasure, "field 'myTreasureSwitch'", Switch.class);
        // Kept so unbind can remove the checked-change listener.
        view2131302221 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The VdsAgent call reports the toggle before the fragment sees it; Android also
                // fires this listener when setChecked changes the state from code, so programmatic
                // updates of myTreasureSwitch reach onTreasureChanged too.
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Only the new checked state is passed on; the fragment gets no reference to the
                // switch here.
                target.onTreasureChanged(isChecked);
            }
        });
        // This view is both stored on the fragment and wired to clickAddressSetting, the one
        // handler used by every click binding in this constructor, so that method has to tell the
        // rows apart by the View it receives.
        view = Utils.findRequiredView(source, R.id.setting_account_livebroadcast, "field 'mTvLivebroadcast' and method 'clickAddressSetting'");
        target.mTvLivebroadcast = Utils.castView(view, R.id.setting_account_livebroadcast, "field 'mTvLivebroadcast'", TextView.class);
        view2131297365 = view;
        // DebouncingOnClickListener ignores further clicks, on this or any other debouncing
        // listener, until the current click has been handled, so rapid taps run doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the fragment handler for the monitoring hook;
                // the exit call is not reached if the handler throws, since there is no finally
                // block.
                NBSActionInstrumentation.onClickEventEnter(v,this);
                // The clicked row's own view is passed through unchanged.
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Same shared handler as above, with the view also exposed to the fragment as
        // setting_account_orderList.
        view = Utils.findRequiredView(source, R.id.setting_account_orderList, "field 'setting_account_orderList' and method 'clickAddressSetting'");
        target.setting_account_orderList = Utils.castView(view, R.id.setting_account_orderList, "field 'setting_account_orderList'", TextView.class);
        view2131296315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Stored on the fragment with no listener, so no private copy is kept and unbind only
        // nulls the fragment's reference.
        target.mViewWalletMsgDot = Utils.findRequiredView(source, R.id.wallet_msg_dot, "field 'mViewWalletMsgDot'");
        // From here on, each lookup only wires a click to clickAddressSetting; the fragment keeps
        // no field for these rows, so the private copy is the only reference through which unbind
        // can detach the listener.
        view = Utils.findRequiredView(source, R.id.setting_account_options, "method 'clickAddressSetting'");
        view2131300585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_account_black, "method 'clickAddressSetting'");
        view2131300000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'clickAddressSetting'");
        view2131297571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_account_personality, "method 'clickAddressSetting'");
        view2131302713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_logout, "method 'clickAddressSetting'");
        view2131297720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_phone, "method 'clickAddressSetting'");
        view2131297484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_about, "method 'clickAddressSetting'");
        view2131296298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_account_address, "method 'clickAddressSetting'");
        view2131298731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_account_notify, "method 'clickAddressSetting'");
        view2131297211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_wallet, "method 'clickAddressSetting'");
        view2131301713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_rights_center, "method 'clickAddressSetting'");
        view2131298969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_privacy_policy, "method 'clickAddressSetting'");
        view2131301718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_third_sdk, "method 'clickAddressSetting'");
        view2131301624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_permission_desc, "method 'clickAddressSetting'");
        view2131302507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_personal_preview, "method 'clickAddressSetting'");
        view2131298075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_personal_info, "method 'clickAddressSetting'");
        view2131298732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Last binding; if any earlier required lookup threw, the constructor stops there, and
        // views already wired keep their listeners with no binding object to remove them.
        view = Utils.findRequiredView(source, R.id.setting_teenager_mode, "method 'clickAddressSetting'");
        view2131302642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickAddressSetting(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared while the fragment is still reachable
        // for nulling its view fields.
        SettingMainFragment target = this.target;
        // A second call finds null here and throws, so each binding may be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, unbind cannot run again.
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be released while the fragment
        // object lives on; code that reads these fields after unbind gets null.
        target.versionTv = null;
        target.myTreasureSwitch = null;
        target.mTvLivebroadcast = null;
        target.setting_account_orderList = null;
        target.mViewWalletMsgDot = null;

        ((CompoundButton) view2131302221).setOnCheckedChangeListener(null);
        // The switch's listener was detached just above, before this reference is dropped; the
        // anonymous listeners hold the target captured by the constructor, so leaving them on the
        // views would keep the fragment reachable from its old views.
        view2131302221 = null;
        // Click listeners follow the same pattern: the order among these pairs does not matter,
        // only that each setOnClickListener(null) comes before nulling its field.
        view2131297365.setOnClickListener(null);
        view2131297365 = null;
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131300585.setOnClickListener(null);
        view2131300585 = null;
        view2131300000.setOnClickListener(null);
        view2131300000 = null;
        view2131297571.setOnClickListener(null);
        view2131297571 = null;
        view2131302713.setOnClickListener(null);
        view2131302713 = null;
        view2131297720.setOnClickListener(null);
        view2131297720 = null;
        view2131297484.setOnClickListener(null);
        view2131297484 = null;
        view2131296298.setOnClickListener(null);
        view2131296298 = null;
        view2131298731.setOnClickListener(null);
        view2131298731 = null;
        view2131297211.setOnClickListener(null);
        view2131297211 = null;
        view2131301713.setOnClickListener(null);
        view2131301713 = null;
        view2131298969.setOnClickListener(null);
        view2131298969 = null;
        view2131301718.setOnClickListener(null);
        view2131301718 = null;
        view2131301624.setOnClickListener(null);
        view2131301624 = null;
        view2131302507.setOnClickListener(null);
        view2131302507 = null;
        view2131298075.setOnClickListener(null);
        view2131298075 = null;
        view2131298732.setOnClickListener(null);
        view2131298732 = null;
        view2131302642.setOnClickListener(null);
        view2131302642 = null;
    }
}
