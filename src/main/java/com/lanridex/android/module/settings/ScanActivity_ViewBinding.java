/*
 * Binds ScanActivity's three views by id under the given root, throwing if any is missing or of
 * the wrong type, and unbind nulls them again. The one-argument constructor searches the whole
 * window's decor view, and unbind may run only once.
 */
package com.lanridex.android.module.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.scan.ZXingView;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ScanActivity target;

    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        super(target, source);
        this.target = target;

        target.selectQrcode = Utils.findRequiredViewAsType(source, R.id.select_qrcode, "field 'selectQrcode'", TextView.class);
        target.scanLight = Utils.findRequiredViewAsType(source, R.id.scan_light, "field 'scanLight'", TextView.class);
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes any later unbind call throw.
        this.target = null;

        target.selectQrcode = null;
        target.scanLight = null;
        target.mZXingView = null;
        super.unbind();
    }
}
