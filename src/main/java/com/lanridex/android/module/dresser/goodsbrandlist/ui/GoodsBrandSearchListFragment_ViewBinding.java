/*
 * Connects the search_view field of a GoodsBrandSearchListFragment so that its editor actions and
 * focus changes reach the fragment, and removes that wiring on unbind. The constructor puts both
 * listeners on the one view it looks up, and unbind clears them along with the target.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

public final class GoodsBrandSearchListFragment_ViewBinding implements Unbinder {
    private GoodsBrandSearchListFragment target;

    /**
     * Kept so that unbind can detach the listeners from the same view the constructor found.
     */
    private View view2131300514;

    public GoodsBrandSearchListFragment_ViewBinding(final GoodsBrandSearchListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_view, "method 'onEditorAction' and method 'editTextFocusChange'");
        view2131300514 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0,
                int p1, KeyEvent p2) {
                // The fragment's return value decides whether the editor action counts as handled.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                VdsAgent.onFocusChange(this,p0,p1);
                target.editTextFocusChange(p1);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here because the first one set target to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        ((TextView) view2131300514).setOnEditorActionListener(null);
        view2131300514.setOnFocusChangeListener(null);
        view2131300514 = null;
    }
}
