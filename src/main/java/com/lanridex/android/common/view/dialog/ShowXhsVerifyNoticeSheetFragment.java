/*
 * Shows a bottom-sheet notice for one goods item, built from an XhsGoodsDetailInfo passed through
 * the fragment arguments. newInstance stores the item in a Bundle, onCreate reads it back into
 * xhsGoodsDetailInfo, onCreateView inflates and binds the views, and onViewCreated fills in
 * prices, the title, the profile, auth and badge rows and the auth icon pile. Two buttons are
 * wired through throttled RxView streams, and two rows through ButterKnife @OnClick handlers that
 * open another screen and dismiss the sheet. The NBS calls wrap the lifecycle methods for tracing,
 * and each visibility change is also reported to VdsAgent.
 */
package com.lanridex.android.common.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

public class ShowXhsVerifyNoticeSheetFragment extends RxBottomSheetDialogFragment {
    /**
     * Bundle key under which newInstance stores the goods info and onCreate reads it back.
     */
    private static final String KEY_CONTENT = "KEY_CONTENT";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.cancel_btn)
    View cancelBtn;

    @BindView(R.id.goods_detail_image)
    X5jImageView goodsDetailImage;
    @BindView(R.id.goods_detail_name)
    TextView goodsDetailName;

    @BindView(R.id.goods_detail_syj_layout)
    View goodsDetailSyjLayout;
    @BindView(R.id.goods_detail_syj_text)
    TextView goodsDetailSyjText;

    @BindView(R.id.goods_detail_spj_layout)
    View goodsDetailSpjLayout;
    @BindView(R.id.goods_detail_spj_text)
    TextView goodsDetailSpjText;

    @BindView(R.id.goods_detail_cpx_layout)
    View goodsDetailCpxLayout;
    @BindView(R.id.goods_detail_cpx_text)
    TextView goodsDetailCpxText;

    @BindView(R.id.cp_tip)
    TextView cpTip;

    @BindView(R.id.tv_profile_have)
    TextView tvProfileHave;
    @BindView(R.id.profile_have)
    TextView profileHave;
    @BindView(R.id.profile_no)
    TextView profileNo;

    @BindView(R.id.auth_layout)
    View authLayout;
    @BindView(R.id.auth_icons)
    PileLayout authIcons;
    @BindView(R.id.auth_have)
    TextView authHave;
    @BindView(R.id.auth_no)
    TextView authNo;

    @BindView(R.id.huizhang_layout)
    View huizhangLayout;
    @BindView(R.id.huizhang_status)
    TextView huizhangStatus;

    @BindView(R.id.tv_ok)
    TextView okTv;

    /**
     * Null when the arguments had no parcelable under KEY_CONTENT or reading them threw;
     * onViewCreated then skips all content filling.
     */
    private XhsGoodsDetailInfo xhsGoodsDetailInfo;

    /**
     * Factory that puts the goods info into the arguments Bundle, so onCreate can restore it when
     * the fragment is recreated, and passes the page info to the base class's two-argument
     * setArguments.
     */
    public static ShowXhsVerifyNoticeSheetFragment newInstance(SaPageInfo saPageInfo,
                                                               XhsGoodsDetailInfo xhsGoodsDetailInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONTENT, xhsGoodsDetailInfo);
        final ShowXhsVerifyNoticeSheetFragment fragment = new ShowXhsVerifyNoticeSheetFragment();
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading the arguments is only logged at warning level, so the sheet
        // still opens with xhsGoodsDetailInfo left null.
        try {
            final Bundle bundle = getArguments();
            if (bundle != null) {
                xhsGoodsDetailInfo = bundle.getParcelable(KEY_CONTENT);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeSheetFragment", this);
        super.onStart();
        final View view = getView();
        if (view != null) {
            // Deferred with post so it runs after the sheet has been attached and laid out, when
            // the view's parent container exists. The cast assumes the parent's layout params are
            // CoordinatorLayout.LayoutParams and throws ClassCastException otherwise. The
            // transparent background lets the inflated layout's own shape show through.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
                parent.setLayoutParams(layoutParams);
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeSheetFragment");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeSheetFragment", container);
        final View view = inflater.inflate(R.layout.dialog_show_xhs_verify_notice, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeSheetFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All content below depends on the goods info; the two click streams at the end are wired
        // even when it is null.
        if (this.xhsGoodsDetailInfo != null) {
            ImageLoader.loadImage(goodsDetailImage, xhsGoodsDetailInfo.fmt, ImageLoader.MEDIUM_QUALITY);
            // A value of exactly "0" shows the free label, and any other value is prefixed with "¥
            // ". For example, syj "0" shows the free label and "29.9" shows "¥ 29.9". The spjg
            // line uses the inverted condition but gives the same mapping.
            goodsDetailSyjText.setText(TextUtils.equals("0", xhsGoodsDetailInfo.syj) ? "免费" : ("¥ " + xhsGoodsDetailInfo.syj));
            goodsDetailSpjText.setText(!TextUtils.equals("0", xhsGoodsDetailInfo.spjg) ? "¥ " + xhsGoodsDetailInfo.spjg : "免费");
            goodsDetailCpxText.setText("¥ " + xhsGoodsDetailInfo.cpx);
            // The cpx row starts hidden; only type 1 below shows it again.
            goodsDetailCpxLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(goodsDetailCpxLayout, View.GONE);
            // type picks how the title and cp tip look. Type 0 keeps the tip's visibility from the
            // layout and sets fixed text, and the default case sets no name at all.
            switch (xhsGoodsDetailInfo.type) {
                case 0:
                    goodsDetailName.setText(xhsGoodsDetailInfo.name);
                    cpTip.setText("免费试用");
                    break;
                case 1: {
                    goodsDetailName.setText(xhsGoodsDetailInfo.name);
                    // The tip is hidden only when cashback is exactly "0". Its text is still set,
                    // so for cashback "15" it reads the prefix followed by "¥15".
                    final int cpTipVisibility = TextUtils.equals("0", xhsGoodsDetailInfo.cashback) ? View.GONE : View.VISIBLE;
                    cpTip.setVisibility(cpTipVisibility);
                    VdsAgent.onSetViewVisibility(cpTip, cpTipVisibility);
                    cpTip.setText("晒测评返现¥" + xhsGoodsDetailInfo.cashback);
                    goodsDetailCpxLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(goodsDetailCpxLayout, View.VISIBLE);
                    break;
                }
                case 2: {
                    // the name is prefixed with an icon span covering the "icon" placeholder
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_xhs_tsy);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    final CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    // The "icon " prefix gives four placeholder characters for the image span
                    // (indices 0 to 4, end exclusive), and the space keeps a gap before the name.
                    // For name "Tea", the text is "icon Tea" and the drawable replaces "icon".
                    final SpannableString spannableString = new SpannableString("icon " + xhsGoodsDetailInfo.name);
                    spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    goodsDetailName.setText(spannableString);
                    final int cpTipVisibility = TextUtils.equals("0", xhsGoodsDetailInfo.cashback) ? View.GONE : View.VISIBLE;
                    cpTip.setVisibility(cpTipVisibility);
                    VdsAgent.onSetViewVisibility(cpTip, cpTipVisibility);
                    cpTip.setText("晒测评返现¥" + xhsGoodsDetailInfo.cashback);
                    break;
                }
                default:
                    break;
            }

            ResUserInfo me = UserHelper.getInstance().getUserInfo();
            // The local profile counts as complete only when the user exists, sex is not -1, nick,
            // avatar and birthday are non-empty, and at least one of city, province or area is
            // non-empty.
            final boolean personal = me != null && me.sex != -1 && !TextUtils.isEmpty(me.nick) && !TextUtils.isEmpty(me.avatar)
                    && !TextUtils.isEmpty(me.birthday) && (!TextUtils.isEmpty(me.city)
                    || !TextUtils.isEmpty(me.province) || !TextUtils.isEmpty(me.area));
            // Either the server flag userProfile or the local check shows the done state;
            // otherwise the clickable profile_no row is shown, which routes to goProfile.
            if (xhsGoodsDetailInfo.userProfile || personal) {
                profileHave.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(profileHave, View.VISIBLE);
                profileNo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(profileNo, View.GONE);
                tvProfileHave.setText("个人资料");
            } else {
                tvProfileHave.setText("个人资料完善");
                profileHave.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(profileHave, View.GONE);
                profileNo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(profileNo, View.VISIBLE);
            }

            // The whole auth section appears only when bzzx has entries. isAuth then picks between
            // the done label and the clickable auth_no row handled by goAuth.
            final int authLayoutVisibility = ListHelper.hasData(xhsGoodsDetailInfo.bzzx) ? View.VISIBLE : View.GONE;
            authLayout.setVisibility(authLayoutVisibility);
            VdsAgent.onSetViewVisibility(authLayout, authLayoutVisibility);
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

            // The badge row is shown only when cphz equals 1; huizhang only picks its owned or
            // not-owned text.
            final int huizhangVisibility = xhsGoodsDetailInfo.cphz == 1 ? View.VISIBLE : View.GONE;
            huizhangLayout.setVisibility(huizhangVisibility);
            VdsAgent.onSetViewVisibility(huizhangLayout, huizhangVisibility);
            huizhangStatus.setText(xhsGoodsDetailInfo.huizhang ? "已拥有" : "未拥有");

            // Clears the pile first so each fill starts from no icons.
            authIcons.removeAllViews();
            if (ListHelper.hasData(xhsGoodsDetailInfo.bzzx)) {
                authIcons.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(authIcons, View.VISIBLE);
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                Stream.ofNullable(xhsGoodsDetailInfo.bzzx)
                        .forEach(item -> {
                            // Null entries in bzzx are skipped without adding an icon.
                            if (item == null) {
                                return;
                            }

                            // Inflated with authIcons as parent but not attached, so the pile's
                            // layout params are created and can be resized to 15dp before addView.
                            final X5jCircleImageView imageView = (X5jCircleImageView) layoutInflater
                                    .inflate(R.layout.item_xhs_goods_detail_plat, authIcons, false);
                            imageView.setBorderWidth(DisplayUtil.dip2px(getContext(), 0.0f));
                            imageView.setBorderColor(getResources().getColor(R.color.white));
                            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width = DisplayUtil.dip2px(getContext(), 15);
                            layoutParams.height = DisplayUtil.dip2px(getContext(), 15);
                            imageView.setLayoutParams(layoutParams);

                            // Codes "1" to "5" each map to one auth drawable; any other code
                            // leaves res at 0.
                            int res = 0;
                            switch (item) {
                                case "1":
                                    res = R.mipmap.ic_auth_xwj_applyed;
                                    break;
                                case "2":
                                    res = R.mipmap.ic_auth_weibo;
                                    break;
                                case "3":
                                    res = R.mipmap.ic_auth_bili;
                                    break;
                                case "4":
                                    res = R.mipmap.ic_auth_xhs;
                                    break;
                                case "5":
                                    res = R.mipmap.ic_auth_dy;
                                    break;
                            }
                            imageView.setActualImageResource(res);
                            authIcons.addView(imageView);
                        });
            } else {
                authIcons.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(authIcons, View.GONE);
            }
        }

        // Both buttons take only the first click in each one-second window, and bindToLifecycle
        // ties the subscriptions to the fragment's lifecycle. ErrorSubscriber.log wraps the action
        // so errors in the stream are logged.
        RxView.clicks(cancelBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> dismissAllowingStateLoss()));

        // Opens the rights-center page under the current environment's web host, passing page info
        // derived from this fragment, without dismissing the sheet.
        RxView.clicks(okTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> RouterHelper.openJsWebView(getActivity(),
                        SaDataHelper.nextSaPageInfo(this),
                        PaiEnvConfig.env().webHost("/static/xhs/RightsCenter.html"),
                        null)));
    }

    /**
     * Bound through the view binding to the profile_no row, which onViewCreated shows only while
     * the profile is incomplete; it opens profile settings and then closes the sheet.
     */
    @OnClick(R.id.profile_no)
    void goProfile() {
        RouterHelper.openSettingProfileActivity(getActivity(), SaDataHelper.nextSaPageInfo(this), true, false);
        // dismissAllowingStateLoss lets the sheet close even if the host has already saved its
        // state after starting the new screen.
        dismissAllowingStateLoss();
    }

    /**
     * Bound to the auth_no row, which onViewCreated shows only when isAuth is false; it opens the
     * personal auth screen and then closes the sheet.
     */
    @OnClick(R.id.auth_no)
    void goAuth() {
        RouterHelper.openAuthPersonalActivity(getActivity(), SaDataHelper.nextSaPageInfo(this));
        dismissAllowingStateLoss();
    }

    @Override
    public int getTheme() {
        // Supplies the dialog theme used for the bottom sheet.
        return R.style.BottomSheetEdit;
    }

    @Override
    public void onPause() {
        // The pause is reported to NBS before super, while resume is wrapped with begin and end
        // calls around super.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeSheetFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowXhsVerifyNoticeSheetFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards the visibility hint to NBS before the fragment handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
