/*
 * Binds each view field of the certification activity by looking up its id under a root view and
 * checking its type, and clears those fields again on unbind. The one-argument constructor uses
 * the activity's window decor view as the root, so lookups cover the whole content. The base
 * binding runs first in both directions, and target doubles as the marker that tells whether
 * unbind has already happened.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

public class EnterpriseCertificationActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * Held until unbind; null afterwards, which is how a second unbind is detected.
     */
    private EnterpriseCertificationActivity target;

    public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target)
    {
        // The decor view is the window's top view, so any id in the activity's layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target, View source) {
        // The base class binds its own fields before these assignments run.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, and
        // the quoted field name is used in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        target.tvnterpriseCertifiactionAuthentication = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterpriseCertifiaction_authentication, "field 'tvnterpriseCertifiactionAuthentication'", TextView.class);
        target.tvEnterpriseCertifiactionSee = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterpriseCertifiaction_see, "field 'tvEnterpriseCertifiactionSee'", TextView.class);
        target.tvEnterpriseCertifiactionDown = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterpriseCertifiaction_down, "field 'tvEnterpriseCertifiactionDown'", TextView.class);
        target.ivEnterpriseBackground = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_background, "field 'ivEnterpriseBackground'", ImageView.class);
        target.llEnterpriseStatus = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_enterprise_status, "field 'llEnterpriseStatus'", LinearLayout.class);
        target.llEnterpriseBussiness = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_enterprise_bussiness, "field 'llEnterpriseBussiness'", LinearLayout.class);
        target.ivEnterpriseStatus = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_enterprise_status, "field 'ivEnterpriseStatus'", ImageView.class);
        target.tvEnterpriseStatus = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_status, "field 'tvEnterpriseStatus'", TextView.class);
        target.tvWnterpriseDescribe = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_enterprise_describe, "field 'tvWnterpriseDescribe'", TextView.class);
    }

    @Override
    public void unbind()
    {
        EnterpriseCertificationActivity target = this.target;
        // A second unbind fails here instead of silently nulling the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are nulled, so the guard above trips even if nulling is
        // interrupted.
        this.target = null;

        target.mTvTitle = null;
        target.mIvBack = null;
        target.mTvTitleRight = null;
        target.tvnterpriseCertifiactionAuthentication = null;
        target.tvEnterpriseCertifiactionSee = null;
        target.tvEnterpriseCertifiactionDown = null;
        target.ivEnterpriseBackground = null;
        target.llEnterpriseStatus = null;
        target.llEnterpriseBussiness = null;
        target.ivEnterpriseStatus = null;
        target.tvEnterpriseStatus = null;
        target.tvWnterpriseDescribe = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
