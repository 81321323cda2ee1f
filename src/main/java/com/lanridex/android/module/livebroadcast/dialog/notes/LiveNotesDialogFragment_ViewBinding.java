/*
 * Binds the notes dialog's tab layout, pager and close button from its inflated view into the
 * fragment's fields, and unbind clears them again. The constructor throws if any of these ids is
 * missing.
 */
package com.lanridex.android.module.livebroadcast.dialog.notes;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;

public class LiveNotesDialogFragment_ViewBinding implements Unbinder {
    private LiveNotesDialogFragment target;

    @UiThread
    public LiveNotesDialogFragment_ViewBinding(LiveNotesDialogFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The close button is used only as a plain View, so it is looked up without a type cast.
        target.closeBtn = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn'");
    }

    @Override
    public void unbind() {
        LiveNotesDialogFragment target = this.target;
        // Only one unbind is allowed, because a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
        target.closeBtn = null;
    }
}
