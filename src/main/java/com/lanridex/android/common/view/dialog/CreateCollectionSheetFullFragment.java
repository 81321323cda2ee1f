/*
 * Shows a bottom sheet with a folder-name field and a visibility switch, and submits a
 * create-folder request built from them. newInstance packs the page info, article ids, article
 * info and an optional existing folder into arguments, and onCreate reads them back. onViewCreated
 * fills the form from that folder, if any, and wires the save, cancel and switch streams, which
 * are all bound to the fragment lifecycle. Save checks the title, disables itself and calls the
 * API. On success it passes the new folder to the callback set through setSaveFolderCallback and
 * then dismisses; on failure it shows the error and lets the user retry. onStart stretches the
 * sheet to nearly full screen and pins it in place.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DbcSbcUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.view.imagepicker.utils.PViewSizeUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionFolder;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CreateCollectionSheetFullFragment extends RxBottomSheetDialogFragment {
    /**
     * Limit in the units returned by DbcSbcUtils.getLength, not String.length(). Both the input
     * filter and the save check compare against it.
     */
    private static final int MAX_TITLE_COUNT = 24;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.title_text)
    TextView titleTv;
    @BindView(R.id.id_collection_edit_name_edt)
    EditText nameEt;
    @BindView(com.sobot.chat.R.id.btn_cancel)
    View cancelBtn;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.id_collection_publish)
    Switch visibleSwitch;
    @BindColor(R.color.plain_text_bg)
    int plaintextBg;
    private CollectionFolder folderInfo;
    private ArticleDetailInfo articleInfo;
    private String articleIds;
    private Consumer<CollectionFolder> callback;
    private static final String ARGS_ARTICLE_INFO = "articleInfo";
    private static final String ARGS_ARTICLE_IDS = "articleIds";
    private static final String ARGS_FOLDER_INFO = "folderInfo";


    /**
     * pageInfo goes to the base class's setArguments overload rather than into the bundle. The
     * other three values may be null; a null folderInfo means a brand-new folder with default
     * settings.
     */
    public static CreateCollectionSheetFullFragment newInstance(SaPageInfo pageInfo, String articleIds,
                                                                ArticleDetailInfo articleInfo, CollectionFolder folderInfo) {
        Bundle args = new Bundle();
        args.putString(ARGS_ARTICLE_IDS, articleIds);
        args.putParcelable(ARGS_ARTICLE_INFO, articleInfo);
        args.putParcelable(ARGS_FOLDER_INFO, folderInfo);
        CreateCollectionSheetFullFragment fragment = new CreateCollectionSheetFullFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // A failed read is only logged, so the fields stay null and the sheet behaves as if no
        // folder or articles were passed.
        try {
            Bundle args = getArguments();
            if (args != null) {
                articleIds = args.getString(ARGS_ARTICLE_IDS);
                articleInfo = args.getParcelable(ARGS_ARTICLE_INFO);
                folderInfo = args.getParcelable(ARGS_FOLDER_INFO);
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
                "com.lanridex.android.common.view.dialog.CreateCollectionSheetFullFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material bottom sheet container inside the dialog. Its
            // height is changed in place without setLayoutParams, and the posted block below
            // replaces it with a fixed height anyway.
            View view = dialog.findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        View view = getView();
        if (view != null) {
            // Posted so it runs after the content view is attached to the sheet container, whose
            // CoordinatorLayout params carry the BottomSheetBehavior. The casts assume that
            // parent.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                final BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Example: if the screen is 2000 px high and dip2px scales by 3, then 100dp is 300
                // px and maxHeight is 1700. Only a result of zero or less falls back to 160dp.
                int maxHeight = PViewSizeUtils.getScreenHeight(parent.getContext()) - DisplayUtil.dip2px
                        (parent.getContext(), 100f);
                int height = DisplayUtil.dip2px(parent.getContext(), 160f);
                params.height = maxHeight > 0 ? maxHeight : height;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    // The peek height equals the sheet height, so the collapsed state already
                    // shows the whole sheet.
                    behavior.setPeekHeight(maxHeight);
                    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {

                            // Each drag is answered by forcing the collapsed state again, so
                            // swiping does not move or hide the sheet.
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CreateCollectionSheetFullFragment");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTv.setText(R.string.text_new_collection);
        // A new folder starts with the switch checked; an existing one mirrors isPrivate.
        // submitCreateFolder turns checked into publish 0.
        visibleSwitch.setChecked(folderInfo == null ? true : folderInfo.isPrivate);
        // The filter is installed before setText, so a prefilled title also passes through it and
        // is cut to the limit.
        nameEt.setFilters(new InputFilter[]{new MyTitleInputFilter()});
        nameEt.setText(folderInfo != null ? folderInfo.title : null);
        // The watcher is added after the prefill, so setText does not trigger it. The initial
        // button state comes from the switch stream instead.
        nameEt.addTextChangedListener(new FolderNameTextWatcher());

        // throttleFirst drops further taps for 3 seconds, so a double tap does not send two create
        // requests before the button is disabled.
        RxView.clicks(saveBtn)
                .throttleFirst(3, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(any -> onClickSaveBtn()));
        RxView.clicks(cancelBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(any -> onClickCancelBtn()));
        // checkedChanges emits the current state as soon as it is subscribed, so this also sets
        // the initial save-button state from the prefilled text.
        RxCompoundButton.checkedChanges(visibleSwitch).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(this::onVisibleSwitchChanged));
    }

    /**
     * Only the text decides the result; the switch value is passed through as the second argument.
     */
    private void onVisibleSwitchChanged(boolean changed) {
        changeSaveBtnEnabled(nameEt.getText(), changed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CreateCollectionSheetFullFragment", container);
        View contentView = inflater.inflate(R.layout.dialog_create_collection_full_sheet, container, false);
        ButterKnife.bind(this, contentView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CreateCollectionSheetFullFragment");
        return contentView;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetEdit;
    }

    /**
     * Package-private. It must be set before a save succeeds, and it is not stored in the
     * arguments. If it is null, success only shows a message and dismisses.
     */
    void setSaveFolderCallback(Consumer<CollectionFolder> consumer) {
        this.callback = consumer;
    }

    private void onClickCancelBtn() {
        KeyboardUtils.hideSoftKeyboard(ObjectUtils.requireNonNull(getContext()), nameEt);
        this.dismissAllowingStateLoss();
    }

    /**
     * Empty is checked before length. Either failure shows a notice, focuses the field and sends
     * nothing. The length check backs up MyTitleInputFilter.
     */
    private void onClickSaveBtn() {
        Editable title = nameEt.getText();
        if (TextUtils.isEmpty(title)) {
            showMsg(R.string.notice_collection_folder);
            nameEt.requestFocus();
            return;
        } else if (DbcSbcUtils.getLength(title) > MAX_TITLE_COUNT) {
            showMsg(R.string.notice_length_collection_folder);
            nameEt.requestFocus();
            return;
        }
        // The request is asynchronous, so the keyboard is hidden right away while it is still in
        // flight.
        submitCreateFolder(title.toString());
        KeyboardUtils.hideSoftKeyboard(ObjectUtils.requireNonNull(getContext()), nameEt);
    }

    private void submitCreateFolder(String title) {
        // The button stays disabled for the whole request. Only onSubmitFailed turns it back on;
        // success dismisses the sheet.
        saveBtn.setEnabled(false);
        // 1 when the switch is off, 0 when it is on
        int publish = !visibleSwitch.isChecked() ? 1 : 0;
        // bindToLifecycle is applied first, so tearing down the fragment disposes the request and
        // neither handler runs afterwards. articleIds is sent as given, including null.
        ApiHelper.getApis().addCollectionFolder(title, publish, articleIds)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(this::onSubmitSuccess, this::onSubmitFailed));
    }

    /**
     * Exceptions from the callback are caught and logged, so the success message and the dismissal
     * still happen.
     */
    private void onSubmitSuccess(CollectionFolder response) {
        if (callback != null) {
            try {
                callback.accept(response);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "Submit Callback Error");
            }
        }
        showMsg("创建专辑成功");
        this.dismissAllowingStateLoss();
    }

    private void onSubmitFailed(Throwable throwable) {
        showMsg(throwable.getMessage());
        // Re-enables the button only if the field still has text, the same rule
        // changeSaveBtnEnabled uses.
        saveBtn.setEnabled(!TextUtils.isEmpty(nameEt.getText()));

    }

    private class FolderNameTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            changeSaveBtnEnabled(s, visibleSwitch.isChecked());
        }


    }

    /**
     * The enabled flag is set first and then read back to choose the text color: teal when
     * enabled, grey when disabled.
     */
    private void changeSaveBtnEnabled(CharSequence text, boolean isColect) {
        saveBtn.setEnabled(!TextUtils.isEmpty(text));
        saveBtn.setTextColor(saveBtn.isEnabled() ? getResources().getColor(R.color.color_05B0A8) : getResources()
                .getColor(R.color
                        .color_999999));
    }

    /**
     * Limits the title to MAX_TITLE_COUNT units as the user types. Returning "" rejects the
     * insertion; any other return value replaces the inserted text.
     */
    private class MyTitleInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // dest still contains any selection being replaced, so that range is not counted.
            int originCount = DbcSbcUtils.getLength(dest) - DbcSbcUtils.getLength(dest.subSequence(dstart, dend));
            // Example: dest is 24 units and the user types more, so originCount is 24, a notice
            // shows and nothing is inserted. If the user instead deletes one unit, the deleted
            // range is subtracted, giving 23, so the deletion is allowed.
            if (originCount >= MAX_TITLE_COUNT) {
                showMsg(R.string.notice_length_collection_folder);
            } else {
                // Example: with 20 units already kept, the source is handed to subString with a
                // budget of 4 units.
                return DbcSbcUtils.subString(source, MAX_TITLE_COUNT - originCount, "");
            }
            return "";
        }
    }

    /**
     * The NBS session calls in the lifecycle methods bracket the super calls; they leave the
     * fragment's own state unchanged.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CreateCollectionSheetFullFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CreateCollectionSheetFullFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
