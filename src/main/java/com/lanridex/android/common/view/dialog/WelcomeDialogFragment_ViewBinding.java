/*
 * Assigns the close icon, avatar and name views from the welcome layout to WelcomeDialogFragment's
 * fields and nulls them on unbind. Each lookup fails at once if the id is missing or the view is
 * of another class.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class WelcomeDialogFragment_ViewBinding implements Unbinder {
    private WelcomeDialogFragment target;

    public WelcomeDialogFragment_ViewBinding(WelcomeDialogFragment target, View source) {
        this.target = target;

        target.close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'close'", ImageView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    }

    @Override
    public void unbind() {
        WelcomeDialogFragment target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.userAvatar = null;
        target.userName = null;
    }
}
