/*
 * Shows a help dialog that tells the user how to get a link from an external app, picked by an
 * integer linkType. newInstance packs the settings into arguments, and onCreate reads them back.
 * onCreateView inflates and binds the views, and onViewCreated then fills in the image, title and
 * button text. With isAuto set, the OK action fires on its own after three seconds. OK opens the
 * external app, the close icon dismisses, and an optional listener is told after any dismissal.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ProfileHelpDialogFragment extends LossStateDialogFragment {
    /**
     * Format templates whose %d is filled with linkType in onViewCreated; the first is used when
     * extLink is true, the second otherwise.
     */
    private static final String linkHelpPic = "https://cdn.app.example/guide/link_%d.png";
    private static final String cpHelpPic = "https://cdn.app.example/guide/cp_%d.png";

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.link_image_layout)
    View linkImageLayout;
    @BindView(R.id.link_image)
    X5jImageView linkImage;
    @BindView(R.id.cp_image_layout)
    View cpImageLayout;
    @BindView(R.id.cp_image)
    ImageView cpImage;
    @BindView(butterknife.R.id.title)
    TextView titleTv;
    @BindView(R.id.btn_ok)
    TextView okBtn;
    /**
     * Copied from arguments in onCreate, then read by onViewCreated, the delayed auto-click and
     * onClickOk.
     */
    private boolean extLink;
    private boolean isAuto;
    private int linkType;

    /**
     * Stores linkType, isLink and auto under "KEY_CONTENT", "extraInfo" and "isAuto". onCreate
     * reads them back by the same keys, so a key must change in both places.
     */
    public static ProfileHelpDialogFragment newInstance(SaPageInfo saPageInfo, int linkType, boolean isLink, boolean auto) {
        Bundle args = new Bundle();
        args.putInt("KEY_CONTENT", linkType);
        args.putBoolean("extraInfo", isLink);
        args.putBoolean("isAuto", auto);
        ProfileHelpDialogFragment fragment = new ProfileHelpDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each NBSTraceEngine or NBSFragmentSession begin and end pair here and in the later
        // lifecycle callbacks wraps the matching super call or inflation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep Java defaults: linkType 0 and both flags false.
        if (args != null) {
            linkType = args.getInt("KEY_CONTENT");
            extLink = args.getBoolean("extraInfo");
            isAuto = args.getBoolean("isAuto");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only -1 skips this block, so the layout keeps whatever text, images and visibility it
        // was inflated with.
        if (linkType != -1) {
            // Example: with extLink false and linkType 103, the second template gets 103 in place
            // of %d.
            String imageUrl = String.format(extLink ? linkHelpPic : cpHelpPic, linkType);

            // Exactly one image layout is shown, and each visibility change is also reported to
            // VdsAgent. The link image goes through ImageLoader at medium quality, while the other
            // image goes through Glide scaled with centerInside.
            if (extLink) {
                linkImageLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(linkImageLayout, View.VISIBLE);
                cpImageLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(cpImageLayout, View.GONE);
                ImageLoader.loadImage(linkImage, imageUrl, ImageLoader.MEDIUM_QUALITY);
            } else {
                linkImageLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linkImageLayout, View.GONE);
                cpImageLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cpImageLayout, View.VISIBLE);
                Glide.with(getContext())
                        .load(imageUrl)
                        .centerInside()
                        .into(cpImage);
            }

            // Codes 100 to 106 each map to a fixed display name. Any other code leaves productName
            // null, which the string concatenation below writes as the text "null".
            String productName = null;
            switch (linkType) {
                case 100:
                    productName = "微博";
                    break;
                case 101:
                    productName = "小红书";
                    break;
                case 102:
                    productName = "绿洲";
                    break;
                case 103:
                    productName = "抖音";
                    break;
                case 104:
                    productName = "b站";
                    break;
                case 105:
                    productName = "快手";
                    break;
                case 106:
                    productName = "淘宝";
                    break;
            }
            String titleStr;
            if (extLink) {
                titleStr = "添加【" + productName + "】个人主页链接";
            } else {
                titleStr = "请提交该产品在" + productName + "发布的测评笔记链接";
            }
            titleTv.setText(titleStr);

            // The runnable is posted whatever isAuto is and checks the flag only when it runs 3000
            // ms later, then acts like a tap on OK.
            titleTv.postDelayed(() -> {
                if (isAuto) {
                    onClickOk();
                }
            }, 1000 * 3);

            String okTextStr;
            // In the link case the button text leaves out the product name.
            if (extLink) {
                okTextStr = "前往复制链接";
            } else {
                okTextStr = "前往" + "【" + productName + "】" + "复制链接";
            }
            okBtn.setText(okTextStr);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not close it; the close icon is the way out shown here.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_profile_help, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment");
        return view;
    }

    /**
     * Hands linkType to OutsidePlatUtil to open the external app; the auto timer calls this too.
     */
    @OnClick(R.id.btn_ok)
    void onClickOk() {
        OutsidePlatUtil.jumpOutsidePlat(getActivity(), linkType);
    }

    @OnClick(R.id.iv_close)
    void onClose() {
        // dismissAllowingStateLoss lets the close go through even after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    /**
     * Held only in a field, not in arguments, so a fragment the system recreates has no listener
     * until it is set again.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    void setDismissListener(DialogInterface.OnDismissListener onDismiss) {
        onDismissListener = onDismiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the base dismissal is done before the caller's listener is called.
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
