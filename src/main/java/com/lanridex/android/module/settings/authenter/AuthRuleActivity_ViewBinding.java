/*
 * Binds AuthRuleActivity's title name and title button views by numeric id, and clears both on
 * unbind.
 */
package com.lanridex.android.module.settings.authenter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class AuthRuleActivity_ViewBinding extends BaseActivity_ViewBinding {

    private AuthRuleActivity target;

    public AuthRuleActivity_ViewBinding(AuthRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthRuleActivity_ViewBinding(AuthRuleActivity target, View root) {
        super(target, root);
        this.target = target;

        // The views are looked up by raw numeric ids instead of named R constants.
        target.titleName = Utils.findRequiredViewAsType(root, 2131302649, "field 'titleName'", TextView.class);
        target.titleBtn = Utils.findRequiredViewAsType(root, 2131302642, "field 'titleBtn'", TextView.class);

    }

    @Override
    public void unbind() {
        AuthRuleActivity target = this.target;
        // unbind works only once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.titleBtn = null;

        super.unbind();
    }
}
