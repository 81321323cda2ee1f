/*
 * Shows a web page inside a tall bottom-sheet dialog, with a close button, web back, forward and
 * share buttons, and an optional button that hands the `code` URI to an external app. newInstance
 * puts url and code into the arguments, and onCreate reads them back. onCreateView inflates and
 * binds the toolbar views, then onViewCreated sets one of jsWebViewFragment or
 * x5JsWebViewFragment, reusing a restored child or adding a new one. The navigation handlers and
 * the back key act on whichever of the two is non-null, testing jsWebViewFragment first. onStart
 * stretches the sheet once the view has been laid out.
 */
package com.lanridex.android.module.web;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.module.userarticle.ArticleCommentView;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class DialogWebviewFragment extends RxBottomSheetDialogFragment {
    /**
     * Argument key for the page URL. newInstance writes it and onCreate reads it, so both must use
     * this same constant.
     */
    static final String URL = "url";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.back)
    ImageView back;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.lanridex.android.R.id.openTaobao)
    ImageView openTaobao;
    @BindView(com.lanridex.android.R.id.web_back)
    ImageView webBack;
    @BindView(com.lanridex.android.R.id.web_forword)
    ImageView forword;
    @BindView(com.lanridex.android.R.id.web_share)
    ImageView share;
    /**
     * Set when the platform web view child is used; otherwise x5JsWebViewFragment is set instead,
     * and every handler checks this field first.
     */
    private JsWebViewFragment jsWebViewFragment;
    private X5JsWebViewFragment x5JsWebViewFragment;
    private ArticleCommentView iView;
    private String url;
    /**
     * URI that onClickTaobao passes to an external app. It travels in the arguments under
     * "KEY_TITLE" and also decides whether the openTaobao button is shown.
     */
    private String code;

    /**
     * Puts url and code in the fragment arguments so they come back after recreation. saPageInfo
     * goes to the base class through setArguments.
     */
    public static DialogWebviewFragment newInstance(SaPageInfo saPageInfo, String url, String code) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString("KEY_TITLE", code);
        DialogWebviewFragment fragment = new DialogWebviewFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    public void setView(ArticleCommentView iView) {
        this.iView = iView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading the arguments is logged at warning level and does not stop
        // creation. url and code then stay null, which hides the openTaobao button and makes share
        // do nothing.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                url = bundle.getString(URL);
                code = bundle.getString("KEY_TITLE");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The transaction is opened here, but only the two branches that create a new child add to
        // it and commit it.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        back.setImageResource(com.lanridex.android.R.mipmap.ic_comment_close);
        openTaobao.setVisibility(TextUtils.isEmpty(code) || !code.contains("://") ? View.GONE : View.VISIBLE);
        setWebDialogTitle();
        // The lowest SDK level for the platform web view comes from remote config and defaults to
        // 23; an empty or non-numeric value keeps 23. With SDK 28 and config "30", 28 < 30, so the
        // X5 child is created.
        String versionStr = ConfigHelper.getInstance().getConfigString("androidWebviewVersion");
        int version = 23;
        if (!TextUtils.isEmpty(versionStr)) {
            try {
                version = Integer.parseInt(versionStr);
            } catch (Exception e) {
            }
        }
        // The child fragment manager restores a child under its tag after recreation, so an
        // existing child is reused instead of stacking a second web view. Both kinds are added
        // under JsWebViewFragment.PAGE_TAG, so this one lookup finds either kind.
        Fragment restored = getChildFragmentManager().findFragmentByTag(JsWebViewFragment.PAGE_TAG);
        if (restored instanceof JsWebViewFragment) {
            jsWebViewFragment = (JsWebViewFragment) restored;
        } else if (restored instanceof X5JsWebViewFragment) {
            x5JsWebViewFragment = (X5JsWebViewFragment) restored;
        } else if (Build.VERSION.SDK_INT >= version) {
            jsWebViewFragment = JsWebViewFragment.newInstance(SaDataHelper.nextSaPageInfo(this), url, false).setJumpActivity(false).setAddScrollView(true);
            FragmentTransaction added = ft.add(com.lanridex.android.R.id.webview_comment_frame, jsWebViewFragment, JsWebViewFragment.PAGE_TAG);
            // VdsAgent receives the same container, fragment and tag as the add, before the
            // commit.
            VdsAgent.onFragmentTransactionAdd(ft, com.lanridex.android.R.id.webview_comment_frame, jsWebViewFragment, JsWebViewFragment.PAGE_TAG, added);
            added.commit();
        } else {
            // Unlike the other branch, this child is not given setAddScrollView(true).
            x5JsWebViewFragment = X5JsWebViewFragment.newInstance(SaDataHelper.nextSaPageInfo(this), url, false).setJumpActivity(false);
            FragmentTransaction added = ft.add(com.lanridex.android.R.id.webview_comment_frame, x5JsWebViewFragment, JsWebViewFragment.PAGE_TAG);
            VdsAgent.onFragmentTransactionAdd(ft, com.lanridex.android.R.id.webview_comment_frame, x5JsWebViewFragment, JsWebViewFragment.PAGE_TAG, added);
            added.commit();
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.web.DialogWebviewFragment", this);
        super.onStart();
        // Sets the bottom-sheet container's height to match its parent by editing its existing
        // params object in place.
        Dialog d = getDialog();
        if (d != null) {
            View bottomSheet = d.findViewById(
                    com.lanridex.android.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        final View v = getView();
        if (v != null) {
            // Posted so it runs after layout, when the fragment view's parent carries
            // CoordinatorLayout params that hold the BottomSheetBehavior.
            v.post(() -> {
                View view = (View) v.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (view.getLayoutParams());
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                int screenHeight = DisplayUtil.screenHeightPx(view.getContext());
                int statusBarHeight = DisplayUtil.dip2px(view.getContext(), 50);
                // Height is the screen height minus 50 dp in pixels. For example, a 2000 px screen
                // with dip2px returning 150 gives 1850, and using that as the peek height opens
                // the sheet fully instead of part-way.
                int height = screenHeight - statusBarHeight;
                params.height = height;
                view.setLayoutParams(params);
                view.setBackgroundColor(Color.TRANSPARENT);
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setPeekHeight(height);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.web.DialogWebviewFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The back key is consumed and routed to onBack, so it steps back through web history
        // before it closes the dialog.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> { // keycode -- key_back
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBack();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.web.DialogWebviewFragment", container);
        View view = inflater.inflate(com.lanridex.android.R.layout.dialog_webview, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.web.DialogWebviewFragment");
        return view;
    }

    /**
     * The close button dismisses at once and skips web history.
     */
    @OnClick(R.id.back)
    void onClickBack() {
        dismiss();
    }

    @OnClick(com.lanridex.android.R.id.openTaobao)
    void onClickTaobao() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Any exception from starting the activity, such as no app handling the URI or no attached
        // activity, is caught and shown to the user as a short message.
        try {
            Intent intent = null;
            if (code.contains("://")) {
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(code));
            }
            if (intent != null) {
                getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            showMsg("你还没有安装淘宝哦～");
        }
    }

    /**
     * Goes back one page only when history allows it. Unlike onBack, it never dismisses the
     * dialog.
     */
    @OnClick(com.lanridex.android.R.id.web_back)
    void onWebBack() {
        if (jsWebViewFragment != null) {
            if (jsWebViewFragment.webView == null) {
                return;
            }
            if (jsWebViewFragment.webView.canGoBack()) {
                jsWebViewFragment.webView.goBack();
            }
        } else if (x5JsWebViewFragment != null) {
            if (x5JsWebViewFragment.webView == null) {
                return;
            }
            if (x5JsWebViewFragment.webView.canGoBack()) {
                x5JsWebViewFragment.webView.goBack();
            }
        }
    }

    @OnClick(com.lanridex.android.R.id.web_forword)
    void onWebForword() {
        if (jsWebViewFragment != null) {
            if (jsWebViewFragment.webView == null) {
                return;
            }
            if (jsWebViewFragment.webView.canGoForward()) {
                jsWebViewFragment.webView.goForward();
            }
        } else if (x5JsWebViewFragment != null) {
            if (x5JsWebViewFragment.webView == null) {
                return;
            }
            if (x5JsWebViewFragment.webView.canGoForward()) {
                x5JsWebViewFragment.webView.goForward();
            }
        }
    }

    @OnClick(com.lanridex.android.R.id.web_share)
    void onWebShare() {
        // Without a URL there is nothing to share. Otherwise the URL is sent as plain text through
        // the system chooser, and any failure is ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, url);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share to..."));
        } catch (Exception e) {
        }
    }

    /**
     * Called from the dialog key listener. With no web view yet or no history left it dismisses
     * the dialog, otherwise it goes back one page. If neither child exists it does nothing, though
     * the key is still consumed.
     */
    void onBack() {
        if (jsWebViewFragment != null) {
            if (jsWebViewFragment.webView == null || !jsWebViewFragment.webView.canGoBack()) {
                dismiss();
            } else {
                jsWebViewFragment.webView.goBack();
            }
        } else if (x5JsWebViewFragment != null) {
            if (x5JsWebViewFragment.webView == null || !x5JsWebViewFragment.webView.canGoBack()) {
                dismiss();
            } else {
                x5JsWebViewFragment.webView.goBack();
            }
        }
    }

    /**
     * The title shows the URL itself. This is skipped when the fragment has no context.
     */
    private void setWebDialogTitle() {
        if (getContext() == null) {
            return;
        }
        title.setText(url);
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }

    @Override
    public int getTheme() {
        // Style applied to the dialog window.
        return com.lanridex.android.R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        // The tracing session is paused before the super call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket the super call so the tracer covers the resume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.web.DialogWebviewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.web.DialogWebviewFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility is reported to the tracer before it reaches the base class.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
