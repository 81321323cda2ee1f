/*
 * Binds the activity's views for ButterKnife: the constructor looks up each required view by id in
 * the source view and assigns it to the matching activity field, and unbind clears them again. A
 * missing view or one of the wrong type makes the lookup fail with the field name in its message.
 */
package com.lanridex.android.module.xhs.uploadvoucher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.luck.picture.lib.R;

public class UploadVoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UploadVoucherActivity target;

    public UploadVoucherActivity_ViewBinding(UploadVoucherActivity target) {
        // Uses the window's decor view as the source, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public UploadVoucherActivity_ViewBinding(UploadVoucherActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_mid, "field 'mTvTitle'", TextView.class);
        // This id comes from the imported picture-selector library R class, while the other
        // lookups are qualified with the app's R.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_right, "field 'mTvTitleRight'", TextView.class);
        target.mIvOrderShot = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.id_uploadvoucher_order_shot_iv, "field 'mIvOrderShot'", X5jImageView.class);
        target.mEdtThriedOrderId = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.id_uploadvoucher_orderid_edt, "field 'mEdtThriedOrderId'", EditText.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.id_uploadvoucher_submit_tv, "field 'mTvSubmit'", TextView.class);
        target.mIvStep1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.eg_step1, "field 'mIvStep1'", ImageView.class);
        target.mIvStep2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.eg_step2, "field 'mIvStep2'", ImageView.class);
        target.mTvTitleDesc1 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.id_uploadvoucher_desc, "field 'mTvTitleDesc1'", TextView.class);
        target.mTvTitleDesc2 = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.id_uploadvoucher_desc2, "field 'mTvTitleDesc2'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadVoucherActivity target = this.target;
        // The target reference is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvBack = null;
        target.mTvTitleRight = null;
        target.mIvOrderShot = null;
        target.mEdtThriedOrderId = null;
        target.mTvSubmit = null;
        target.mIvStep1 = null;
        target.mIvStep2 = null;
        target.mTvTitleDesc1 = null;
        target.mTvTitleDesc2 = null;

        // The base binding unbinds its own views after these fields are nulled.
        super.unbind();
    }
}
