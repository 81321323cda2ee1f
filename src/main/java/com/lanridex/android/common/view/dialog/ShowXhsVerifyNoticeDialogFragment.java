/*
 * Shows a dialog that tells the user whether their profile info is filled in and whether they have
 * passed authentication, using an XhsGoodsDetailInfo passed in through newInstance. newInstance
 * stores the info in the fragment arguments under KEY_CONTENT. onCreate reads it back into a
 * field, onCreateView inflates the layout and binds the views, and onViewCreated then toggles the
 * paired have/no views and fills the icon row. Tapping a "no" view opens the profile or
 * authentication screen and dismisses the dialog, while the ok button only dismisses it. The
 * lifecycle overrides place tracing hooks around their super calls.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowXhsVerifyNoticeDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.profile_have)
    TextView profileHave;
    @BindView(R.id.profile_no)
    TextView profileNo;
    @BindView(R.id.auth_icons)
    PileLayout authIcons;
    @BindView(R.id.auth_have)
    TextView authHave;
    @BindView(R.id.auth_no)
    TextView authNo;
    @BindView(R.id.tv_profile_have)
    TextView tv_profile_have;

    /**
     * Null until onCreate reads the arguments. It stays null if there were no arguments or reading
     * them threw, and then onViewCreated leaves every view as the layout defines it.
     */
    private XhsGoodsDetailInfo xhsGoodsDetailInfo;

    /**
     * The info travels as a Parcelable in the argument Bundle, so it is restored when the system
     * recreates the fragment. The page info goes to the base class's two-argument setArguments.
     */
    public static ShowXhsVerifyNoticeDialogFragment newInstance(SaPageInfo pageInfo, XhsGoodsDetailInfo xhsGoodsDetailInfo) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_CONTENT", xhsGoodsDetailInfo);

        ShowXhsVerifyNoticeDialogFragment fragment = new ShowXhsVerifyNoticeDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing start comes before super.onCreate and the end marker comes after the
        // argument read, so the whole setup is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Any exception from reading the arguments is logged at warn level instead of crashing the
        // dialog, and the field keeps its null value.
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                xhsGoodsDetailInfo = arguments.getParcelable("KEY_CONTENT");
            }
        } catch (Exception ex) {
            logger.log(Logger.Level.W, ex, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreateView runs before this method and binds every annotated field, so the views are
        // usable here.
        if (xhsGoodsDetailInfo != null) {
            //个人信息
            if (xhsGoodsDetailInfo.userProfile) {
                profileHave.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(profileHave, View.VISIBLE);
                profileNo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(profileNo, View.GONE);
                tv_profile_have.setText("个人资料");
            } else {
                profileHave.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(profileHave, View.GONE);
                profileNo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(profileNo, View.VISIBLE);
                tv_profile_have.setText("个人资料完善");
            }

            // Same pattern for authentication: authHave or authNo is visible, never both.
            if (xhsGoodsDetailInfo.isAuth) {
                authHave.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authHave, View.VISIBLE);
                authNo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authNo, View.GONE);
            } else {
                authHave.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authHave, View.GONE);
                authNo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authNo, View.VISIBLE);
            }

            // Clears icons left by an earlier call, so running onViewCreated again does not stack
            // duplicates.
            authIcons.removeAllViews();

            // With bzzx entries the icon row is filled; otherwise the whole row is hidden.
            if (ListHelper.hasData(xhsGoodsDetailInfo.bzzx)) {
                authIcons.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authIcons, View.VISIBLE);
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                Stream.ofNullable(xhsGoodsDetailInfo.bzzx).forEach(type -> {

                    // Null codes inside the list are skipped and add no icon.
                    if (type == null) {
                        return;
                    }

                    // The view is inflated against authIcons with attachToRoot false, so it gets
                    // the parent's layout params without being attached; the addView below
                    // attaches it.
                    final X5jCircleImageView imageView = (X5jCircleImageView) inflater.inflate(R.layout.item_xhs_goods_detail_plat, authIcons, false);
                    imageView.setBorderWidth(DisplayUtil.dip2px(getContext(), 0F));
                    imageView.setBorderColor(getResources().getColor(R.color.white));
                    // Overrides the layout's size so every icon is 15 dp square.
                    final ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = DisplayUtil.dip2px(getContext(), 15);
                    params.height = DisplayUtil.dip2px(getContext(), 15);
                    imageView.setLayoutParams(params);

                    // Codes "1" to "5" each pick a platform icon. Any other string keeps 0, and a
                    // view is still added for it.
                    int iconResId = 0;
                    switch (type) {
                        case "1":
                            iconResId = R.mipmap.ic_auth_xwj_applyed;
                            break;

                        case "2":
                            iconResId = R.mipmap.ic_auth_weibo;
                            break;
                        case "3":
                            iconResId = R.mipmap.ic_auth_bili;
                            break;
                        case "4":
                            iconResId = R.mipmap.ic_auth_xhs;
                            break;
                        case "5":
                            iconResId = R.mipmap.ic_auth_dy;
                            break;
                    }
                    imageView.setActualImageResource(iconResId);
                    // Icons are added in the same order as the bzzx list.
                    authIcons.addView(imageView);
                });
            } else {
                authIcons.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authIcons, View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeDialogFragment", container);
        // attachToRoot is false because the dialog fragment attaches the returned view itself;
        // ButterKnife.bind then fills the annotated fields and click handlers.
        final View view = inflater.inflate(R.layout.dialog_show_xhs_verify_notice, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeDialogFragment");
        return view;
    }

    @OnClick(R.id.profile_no)
    void goProfile() {
        // The dialog is dismissed after the launch, so the notice is gone when the user returns.
        RouterHelper.openSettingProfileActivity(getActivity(), SaDataHelper.nextSaPageInfo(this), true, false);
        dismiss();
    }

    @OnClick(R.id.auth_no)
    void goAuth() {
        RouterHelper.openAuthPersonalActivity(getActivity(), SaDataHelper.nextSaPageInfo(this));
        dismiss();
    }

    @OnClick(R.id.tv_ok)
    void onClose() {
        dismiss();
    }

    @Override
    public int getTheme() {
        // Supplies the style the dialog window is created with.
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The pause hook runs before super, while the resume and start hooks bracket their super
        // calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
