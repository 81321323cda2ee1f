/*
 * Connects a ShowXhsVerifyNoticeSheetFragment's view fields to the views found by id in the
 * inflated layout, and wires the profile_no and auth_no rows to the fragment's goProfile and
 * goAuth. It is created when the fragment calls ButterKnife.bind in onCreateView, and unbind
 * reverses the work once. Click handling goes through DebouncingOnClickListener, with each handler
 * wrapped in NBS click enter and exit calls.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.PileLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowXhsVerifyNoticeSheetFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind nulls it so a second unbind can be detected.
     */
    private ShowXhsVerifyNoticeSheetFragment target;

    /**
     * These keep the clicked views so unbind can detach their listeners after the fragment's
     * fields are already cleared.
     */
    private View profileNoClickView;
    private View authNoClickView;

    public ShowXhsVerifyNoticeSheetFragment_ViewBinding(final ShowXhsVerifyNoticeSheetFragment target, View source) {
        this.target = target;

        // Each findRequiredView call throws when the id is missing from the layout, with a message
        // naming the field; the AsType variants also check the view class.
        target.cancelBtn = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
        target.goodsDetailImage = Utils.findRequiredViewAsType(source, R.id.goods_detail_image, "field 'goodsDetailImage'", X5jImageView.class);
        target.goodsDetailName = Utils.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'goodsDetailName'", TextView.class);
        target.goodsDetailSyjLayout = Utils.findRequiredView(source, R.id.goods_detail_syj_layout, "field 'goodsDetailSyjLayout'");
        target.goodsDetailSyjText = Utils.findRequiredViewAsType(source, R.id.goods_detail_syj_text, "field 'goodsDetailSyjText'", TextView.class);
        target.goodsDetailSpjLayout = Utils.findRequiredView(source, R.id.goods_detail_spj_layout, "field 'goodsDetailSpjLayout'");
        target.goodsDetailSpjText = Utils.findRequiredViewAsType(source, R.id.goods_detail_spj_text, "field 'goodsDetailSpjText'", TextView.class);
        target.goodsDetailCpxLayout = Utils.findRequiredView(source, R.id.goods_detail_cpx_layout, "field 'goodsDetailCpxLayout'");
        target.goodsDetailCpxText = Utils.findRequiredViewAsType(source, R.id.goods_detail_cpx_text, "field 'goodsDetailCpxText'", TextView.class);
        target.cpTip = Utils.findRequiredViewAsType(source, R.id.cp_tip, "field 'cpTip'", TextView.class);
        target.tvProfileHave = Utils.findRequiredViewAsType(source, R.id.tv_profile_have, "field 'tvProfileHave'", TextView.class);
        target.profileHave = Utils.findRequiredViewAsType(source, R.id.profile_have, "field 'profileHave'", TextView.class);
        // profile_no is both a field and a click target, so it is looked up once as a plain View
        // and then cast to TextView for the field.
        View view = Utils.findRequiredView(source, R.id.profile_no, "field 'profileNo' and method 'goProfile'");
        target.profileNo = Utils.castView(view, R.id.profile_no, "field 'profileNo'", TextView.class);
        profileNoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the fragment's handler so NBS can time the
                // click.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.goProfile();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.authLayout = Utils.findRequiredView(source, R.id.auth_layout, "field 'authLayout'");
        target.authIcons = Utils.findRequiredViewAsType(source, R.id.auth_icons, "field 'authIcons'", PileLayout.class);
        target.authHave = Utils.findRequiredViewAsType(source, R.id.auth_have, "field 'authHave'", TextView.class);
        // Reuses the local view variable for the auth_no row, handled the same way as profile_no.
        view = Utils.findRequiredView(source, R.id.auth_no, "field 'authNo' and method 'goAuth'");
        target.authNo = Utils.castView(view, R.id.auth_no, "field 'authNo'", TextView.class);
        authNoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.goAuth();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.huizhangLayout = Utils.findRequiredView(source, R.id.huizhang_layout, "field 'huizhangLayout'");
        target.huizhangStatus = Utils.findRequiredViewAsType(source, R.id.huizhang_status, "field 'huizhangStatus'", TextView.class);

        target.okTv = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'okTv'", TextView.class);
    }

    /**
     * Clears every bound field and detaches both listeners; it must be called at most once per
     * binding.
     */
    @Override
    public void unbind() {
        final ShowXhsVerifyNoticeSheetFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.cancelBtn = null;
        target.goodsDetailImage = null;
        target.goodsDetailName = null;
        target.goodsDetailSyjLayout = null;
        target.goodsDetailSyjText = null;
        target.goodsDetailSpjLayout = null;
        target.goodsDetailSpjText = null;
        target.goodsDetailCpxLayout = null;
        target.goodsDetailCpxText = null;
        target.cpTip = null;
        target.tvProfileHave = null;
        target.profileHave = null;
        target.profileNo = null;
        target.authLayout = null;
        target.authIcons = null;
        target.authHave = null;
        target.authNo = null;
        target.huizhangLayout = null;
        target.huizhangStatus = null;
        target.okTv = null;

        // Removing the listeners drops their references to the fragment held through the anonymous
        // DebouncingOnClickListener classes.
        profileNoClickView.setOnClickListener(null);
        profileNoClickView = null;

        authNoClickView.setOnClickListener(null);
        authNoClickView = null;
    }
}
