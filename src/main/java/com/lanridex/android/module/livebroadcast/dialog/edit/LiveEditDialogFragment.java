/*
 * Shows a bottom-sheet dialog where the user edits one text note for a live room, keyed by the
 * room id plus a goods id and an article id. newInstance packs the arguments into a Bundle and
 * onCreate reads them back into fields. onCreateView binds the views, sets up the header from the
 * type, loads the saved text with getPrompt and wires the save button to addPrompt. onStart then
 * stretches the sheet to full height and sets its peek height once layout is done. Loading calls
 * are passed on to the host context when it implements IPageLoading.
 */
package com.lanridex.android.module.livebroadcast.dialog.edit;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IPageLoading;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.PaiProgressDialog;
import com.lanridex.android.data.http.ApiHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

public class LiveEditDialogFragment extends RxBottomSheetDialogFragment implements IPageLoading {
    /**
     * Argument keys; the room id, type and title use inline literal keys instead, which
     * newInstance and onCreate must keep identical.
     */
    public static final String ARTICLE_ID = "articleId";
    public static final String GOOD_ID = "goods_id";
    public static final String PIC = "pic";
    public NBSTraceUnit _nbs_trace;
    private long goodsId;
    private long articleId;
    private String pic;
    private String title;

    @BindView(R.id.ll_content)
    LinearLayout contentView;

    @BindView(R.id.edit_title)
    TextView editTitle;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    @BindView(R.id.save_btn)
    TextView saveBtn;

    @BindView(R.id.title_layout)
    View titleLayout;

    @BindView(R.id.image_layout)
    View imageLayout;

    @BindView(R.id.image)
    X5jImageView image;

    @BindView(R.id.title)
    TextView titleText;

    @BindView(R.id.content_text)
    EditText editText;

    @BindView(R.id.count)
    TextView countTv;


    /**
     * Chooses the header in onCreateView: 1 hides the title row, while 2 and 3 show the image and
     * title; any other value runs no branch and leaves the layout's defaults.
     */
    private int type;

    private String roomId;


    /**
     * Every value goes into the Bundle so it survives re-creation of the fragment; the
     * two-argument setArguments that also takes the page info comes from the base class.
     */
    public static LiveEditDialogFragment newInstance(SaPageInfo saPageInfo, String roomId, int type, long goodsId, long articleId, String pic, String title) {
        Bundle args = new Bundle();
        args.putString("KEY_ID", roomId);
        args.putInt("KEY_TYPE", type);
        args.putLong(GOOD_ID, goodsId);
        args.putLong(ARTICLE_ID, articleId);
        args.putString(PIC, pic);
        args.putString("KEY_TITLE", title);
        LiveEditDialogFragment fragment = new LiveEditDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            // Missing keys fall back to Bundle defaults, 0 for type and ids and null for strings;
            // a null bundle leaves the fields at those same defaults.
            Bundle bundle = getArguments();
            if (bundle != null) {
                roomId = bundle.getString("KEY_ID");
                type = bundle.getInt("KEY_TYPE");
                goodsId = bundle.getLong(GOOD_ID);
                articleId = bundle.getLong(ARTICLE_ID);
                pic = bundle.getString(PIC);
                title = bundle.getString("KEY_TITLE");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }



    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.edit.LiveEditDialogFragment",this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Setting the sheet container's height to MATCH_PARENT lets the sheet fill the window
            // height.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // Posting waits until after layout so getMeasuredHeight returns the real content height;
        // using it as the peek height shows the whole content when the sheet opens, and the
        // parent's background is made transparent behind it.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            parent.setBackgroundColor(Color.TRANSPARENT);
        });
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.edit.LiveEditDialogFragment");
    }

    @Override
    public void loading(@StringRes int resId, boolean cancelable) {
        // Resolves the resource only while attached; with no context the message becomes null and
        // the call still goes to the overload below, which then does nothing because getContext()
        // is null.
        loading(getContext() != null ? getContext().getString(resId) : null, cancelable);
    }

    @Override
    public void loading(CharSequence msg, boolean loading) {
        // Delegation happens only when the host context implements IPageLoading; otherwise the
        // call is dropped without notice.
        if (getContext() instanceof IPageLoading) {
            ((IPageLoading) getContext()).loading(msg, loading);
        }
    }

    @Override
    public void loading(CharSequence msg, boolean fg, boolean loading) {
        if (getContext() instanceof IPageLoading) {
            ((IPageLoading) getContext()).loading(msg, fg, loading);
        }
    }

    @Override
    public void dismissLoading() {
        if (getContext() instanceof IPageLoading) {
            ((IPageLoading) getContext()).dismissLoading();
        }
    }

    @Override
    public PaiProgressDialog getLoading() {
        // Returns null when the host has no loading support, so callers must check for null.
        if (getContext() instanceof IPageLoading) {
            return ((IPageLoading) getContext()).getLoading();
        }
        return null;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.edit.LiveEditDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_live_edit, container, false);
        // The views must be bound before the switch below touches them.
        ButterKnife.bind(this, view);
        switch (type){
            case 1 :{
                // Type 1 shows only the editor under its header text; no image or title is loaded.
                editTitle.setText("提词板");
                titleLayout.setVisibility(View.GONE);
                // Each visibility change is also reported to VdsAgent right after the real call.
                VdsAgent.onSetViewVisibility(titleLayout, View.GONE);
                break;
            }
            case 3 : {
                editTitle.setText("文章备忘");
                titleLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(titleLayout, View.VISIBLE);
                // Types 3 and 2 differ only in header text; both load pic and show the passed
                // title, which is null if that argument was missing.
                ImageLoader.loadImage(image, pic,ImageLoader.MEDIUM_QUALITY);
                titleText.setText(title);
                break;
            }
            case 2:{
                editTitle.setText("商品备忘");
                titleLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(titleLayout, View.VISIBLE);
                ImageLoader.loadImage(image, pic,ImageLoader.MEDIUM_QUALITY);
                titleText.setText(title);
                break;
            }
        }

        // Focus goes to the editor at once, so typing can start without a tap.
        editText.requestFocus();
        editText.addTextChangedListener(new MyTextWatcher());
        // Any touch on the outer content area closes the dialog; returning false leaves the event
        // unconsumed.
        contentView.setOnTouchListener((v, event) -> {
            dismiss();
            return false;
        });
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // sends one save request; bindToLifecycle ends the stream with the fragment's lifecycle.
        RxView.clicks(saveBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    // The editor text is sent unchanged, including an empty string.
                    String content = editText.getText().toString();
                    //保存
                    ApiHelper.getLiveApis().addPrompt(roomId,goodsId,articleId,content).compose(bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(datas -> {
                                // On success the server message is shown and the dialog closes;
                                // dismissAllowingStateLoss avoids an exception if the state was
                                // already saved.
                                showMsg(datas.msg);
                                dismissAllowingStateLoss();
                            },e ->{
                                // On failure the dialog stays open and shows the error message.
                                showMsg(e.getMessage());
                            }));

                }));
        RxView.clicks(cancelBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    dismissAllowingStateLoss();
                }));

        //获取数据
        ApiHelper.getLiveApis().getPrompt(roomId,goodsId,articleId).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    // A null payload leaves the editor empty; otherwise the saved text fills it
                    // and the cursor moves to its end, and the text change also fires
                    // MyTextWatcher, which updates the counter.
                    if(data.data != null){
                        editText.setText(data.data.content);
                        editText.setSelection(editText.getText().length());
                    }
                }));
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.edit.LiveEditDialogFragment");
        return view;
    }

    @Override
    public int getTheme() {
        // Supplies the bottom-sheet style that the dialog is built with.
        return R.style.BottomSheetEdit;
    }

    /**
     * Keeps the counter in step with the editor's length shown out of 100, e.g. 23 characters give
     * "23/100"; only afterTextChanged does any work.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or null text gives "0/100".
            if (TextUtils.isEmpty(s)) {
                countTv.setText("0" + "/100");
            } else {
                //TextView显示已输入字数
                int len = s.length();
                countTv.setText(len + "/100");
            }
        }
    }

	@Override
	public void onPause() {
		// Tracing hooks wrap the lifecycle calls: pause is reported before super, and resume is
		// bracketed by begin and end calls around super.
		NBSFragmentSession.getInstance().fragmentSessionPause(
				getClass().getName(), this);
		super.onPause();
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
				"com.lanridex.android.module.livebroadcast.dialog.edit.LiveEditDialogFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
				"com.lanridex.android.module.livebroadcast.dialog.edit.LiveEditDialogFragment");
	}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to tracing before it reaches super.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
