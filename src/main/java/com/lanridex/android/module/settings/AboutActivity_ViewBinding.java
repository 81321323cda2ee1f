/*
 * Binds AboutActivity's views. The constructor looks up the four TextView fields and the three
 * clickable rows in the source view, then attaches listeners that forward taps to
 * AboutActivity.clickView, wrapped in click instrumentation. unbind reverses this by clearing the
 * fields and listeners, and it can succeed only once per instance.
 */
package com.lanridex.android.module.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {

    private AboutActivity target;

    private View aboutServiceTermsView;
    private View aboutPrivacyPolicyView;
    private View aboutCommunityRuleView;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // The activity window's decor view serves as the root that every id is searched in.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error message.
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'versionTv'", TextView.class);
        target.buildNumTv = Utils.findRequiredViewAsType(source, R.id.about_build_num, "field 'buildNumTv'", TextView.class);
        target.upgradeVersionTv = Utils.findRequiredViewAsType(source, R.id.about_upgrade_version, "field 'upgradeVersionTv'", TextView.class);
        target.beianTv = Utils.findRequiredViewAsType(source, R.id.beianText, "field 'beianTv'", TextView.class);

        aboutServiceTermsView = Utils.findRequiredView(source, R.id.about_service_terms, "method 'clickView'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread. clickView's own clickTime() check applies on top of that.
        aboutServiceTermsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The enter and exit calls bracket the forwarded click so the agent can time it.
                // Because there is no finally block, the exit runs only when clickView returns
                // normally.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.clickView(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        aboutPrivacyPolicyView = Utils.findRequiredView(source, R.id.about_privacy_policy, "method 'clickView'");
        aboutPrivacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.clickView(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        aboutCommunityRuleView = Utils.findRequiredView(source, R.id.about_community_rule, "method 'clickView'");
        aboutCommunityRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.clickView(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.versionTv = null;
        target.buildNumTv = null;
        target.upgradeVersionTv = null;
        target.beianTv = null;

        // Listeners are removed before the references are dropped, so the rows no longer hold
        // listeners that reference the activity.
        aboutServiceTermsView.setOnClickListener(null);
        aboutServiceTermsView = null;
        aboutPrivacyPolicyView.setOnClickListener(null);
        aboutPrivacyPolicyView = null;
        aboutCommunityRuleView.setOnClickListener(null);
        aboutCommunityRuleView = null;

        // The base binding is released last, after this class's own fields are cleared.
        super.unbind();
    }
}
