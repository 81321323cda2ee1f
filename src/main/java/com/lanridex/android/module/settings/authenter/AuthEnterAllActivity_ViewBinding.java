/*
 * Connects AuthEnterAllActivity's video view and back button to the layout and wires the two
 * verification buttons to authPersonal and authCompany. unbind undoes all of it once.
 */
package com.lanridex.android.module.settings.authenter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.FullScreenVideoView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AuthEnterAllActivity_ViewBinding extends BaseActivity_ViewBinding {

    private AuthEnterAllActivity target;
    private View authPersonalView;
    private View authCompanyView;

    public AuthEnterAllActivity_ViewBinding(AuthEnterAllActivity target) {
        // The single-argument form uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public AuthEnterAllActivity_ViewBinding(AuthEnterAllActivity target, View root) {
        super(target, root);
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(root, R.id.videoView, "field 'mVideoView'", FullScreenVideoView.class);
        // The back button's id comes from the picture library's R class, not from the app's.
        target.backBtn = Utils.findRequiredViewAsType(root, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);

        View view;
        authPersonalView = view = Utils.findRequiredView(root, R.id.auth_personal_btn, "method 'authPersonal'");
        // Click handling runs through a debouncing listener, and each call into the activity is
        // wrapped in the analytics enter/exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.authPersonal(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        authCompanyView = view = Utils.findRequiredView(root, R.id.auth_company_btn, "method 'authCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.authCompany(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    @Override
    public void unbind() {
        AuthEnterAllActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.backBtn = null;

        // The listeners are removed and the button references dropped, so the activity can be
        // released.
        authPersonalView.setOnClickListener(null);
        authPersonalView = null;
        authCompanyView.setOnClickListener(null);
        authCompanyView = null;

        super.unbind();
    }
}
