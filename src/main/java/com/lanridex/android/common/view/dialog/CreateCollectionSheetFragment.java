/*
 * Shows a bottom sheet where the user names a new collection folder, chooses whether it is
 * private, and sends it to the server together with the article ids it was opened with.
 * newInstance packs the ids, an optional article (shown as a preview) and an optional existing
 * folder (which pre-fills the name and switch) into arguments, and onCreate reads them back.
 * Typing, the switch and the save button all feed changeSaveBtnEnabled. Save checks the name,
 * calls addCollectionFolder, and on success passes the returned folder to the callback set through
 * setSaveFolderCallback before dismissing.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DbcSbcUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.ImageInfo;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CreateCollectionSheetFragment extends RxBottomSheetDialogFragment {

    @BindView(R.id.title_text)
    TextView titleTv;

    @BindView(R.id.folder_name_et)
    EditText nameEt;

    @BindView(com.sobot.chat.R.id.btn_cancel)
    View cancelBtn;

    @BindView(R.id.save_btn)
    TextView saveBtn;

    @BindView(R.id.image_box)
    View imageBox;

    @BindView(R.id.image_view)
    X5jImageView imageView;

    @BindView(R.id.plain_text_content)
    TextView plaintextTv;

    @BindColor(R.color.plain_text_bg)
    int plaintextBg;

    @BindView(R.id.visible_myself_only_switch)
    Switch visibleSwitch;

    private static final String ARGS_ARTICLE_IDS = "articleIds";
    private static final String ARGS_ARTICLE_INFO = "articleInfo";
    private static final String ARGS_FOLDER_INFO = "folderInfo";
    private static final int MAX_TITLE_COUNT = 24;

    private String articleIds;
    private ArticleDetailInfo articleInfo;
    private CollectionFolder folderInfo;
    private Consumer<CollectionFolder> callback;

    /**
     * Any of the three values may be null; onCreate and onViewCreated then fall back to no
     * preview, an empty name and an unchecked switch.
     */
    public static CreateCollectionSheetFragment newInstance(SaPageInfo pageInfo, String articleIds, ArticleDetailInfo info,
                                                     CollectionFolder folder) {
        Bundle args = new Bundle();
        args.putString(ARGS_ARTICLE_IDS, articleIds);
        args.putParcelable(ARGS_ARTICLE_INFO, info);
        args.putParcelable(ARGS_FOLDER_INFO, folder);

        CreateCollectionSheetFragment fragment = new CreateCollectionSheetFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed read of the parcelables is only logged, so the fields keep whatever was read
        // before the failure and the sheet still opens.
        try {
            Bundle bun = getArguments();
            if (bun != null) {
                articleIds = bun.getString(ARGS_ARTICLE_IDS);
                articleInfo = bun.getParcelable(ARGS_ARTICLE_INFO);
                folderInfo = bun.getParcelable(ARGS_FOLDER_INFO);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View view = dialog.findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                // The params object is changed in place without setLayoutParams, so it takes
                // effect on the sheet's next layout pass.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if(view != null){
            // Posted so it runs after layout, when the view is attached and its parent is the
            // sheet container carrying CoordinatorLayout params; the cast fails if that parent is
            // anything else.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params =
                        (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior<?> behavior = (BottomSheetBehavior) params.getBehavior();
                // The same value is used for the container height and the peek height, so the
                // collapsed state shows the whole sheet.
                int peekHeight = DisplayUtil.dip2px(parent.getContext(), 160);
                params.height = peekHeight;
                parent.setLayoutParams(params);
                // Clearing the container's background leaves only the inflated layout's own
                // background visible.
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                    // a drag snaps the sheet back to its collapsed height
                    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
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

        // The 300 ms delay lets the sheet show before focus and the soft keyboard are requested;
        // the null check covers unbind having cleared nameEt first.
        nameEt.postDelayed(()->{
            if(nameEt != null) {
                nameEt.requestFocus();
                KeyboardUtils.openSoftKeyboard(getContext(), nameEt);
            }
        }, 300);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_create_collection_sheet, container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is always the "new collection" text, even when an existing folder pre-fills
        // the fields.
        titleTv.setText(R.string.text_new_collection);

        visibleSwitch.setChecked(folderInfo != null && folderInfo.isPrivate);
        // The filter is set before setText, so a pre-filled folder title longer than
        // MAX_TITLE_COUNT is cut as well.
        nameEt.setFilters(new InputFilter[]{new MyTitleInputFilter()});
        nameEt.setText(folderInfo != null ? folderInfo.title : null);
        // The watcher is added after setText, so the pre-filled name does not trigger it; the
        // initial button state comes from the switch subscription below.
        nameEt.addTextChangedListener(new FolderNameTextWatcher());

        if(articleInfo != null) {
            imageBox.setVisibility(View.VISIBLE);
            // type 4 is shown as plain text on a coloured background
            if(articleInfo.type == 4){
                imageView.setVisibility(View.GONE);
                plaintextTv.setVisibility(View.VISIBLE);
                // An empty title falls back to the description.
                plaintextTv.setText(TextUtils.isEmpty(articleInfo.title) ? articleInfo.desc : articleInfo.title);

                @ColorInt int textBg;
                try{
                    // Any exception, for example from a null or malformed colour string, falls
                    // back to the bound plain_text_bg colour.
                    textBg = Color.parseColor(articleInfo.bgColor);
                }catch (Exception e){
                    textBg = plaintextBg;
                }
                plaintextTv.setBackgroundColor(textBg);
            }else{
                imageView.setVisibility(View.VISIBLE);
                plaintextTv.setVisibility(View.GONE);

                // Takes the first banner image, or null when the banner list is null or empty.
                ImageInfo imageInfo = Stream.ofNullable(articleInfo.banner).findFirst().orElse(null);
                ImageLoader.loadImage(imageView, imageInfo, ImageLoader.MEDIUM_QUALITY);
            }
        }else{
            imageBox.setVisibility(View.GONE);
        }

        // The 3 second throttle drops repeated taps; submitCreateFolder also disables the button
        // until the request finishes.
        RxView.clicks(saveBtn)
                .throttleFirst(3, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(click -> onClickSaveBtn()));

        RxView.clicks(cancelBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(click -> onClickCancelBtn()));

        // checkedChanges emits the current state on subscribe, so this also sets the save button's
        // initial enabled state and colour from the pre-filled name.
        RxCompoundButton.checkedChanges(visibleSwitch)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(this::onVisibleSwitchChanged));
    }

    private void onVisibleSwitchChanged(boolean checked) {
        changeSaveBtnEnabled(nameEt.getText(), checked);
    }

    private class FolderNameTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            changeSaveBtnEnabled(s, visibleSwitch.isChecked());
        }
    }

    /**
     * Package-private and not stored in the arguments. Without a callback, a successful save just
     * dismisses the sheet.
     */
    void setSaveFolderCallback(Consumer<CollectionFolder> callback){
        this.callback = callback;
    }

    private void onClickCancelBtn() {
        KeyboardUtils.hideSoftKeyboard(ObjectUtils.requireNonNull(getContext()), nameEt);
        dismissAllowingStateLoss();
    }

    private void onClickSaveBtn() {
        Editable content = nameEt.getText();

        // Both checks return early and refocus the field, leaving the request unsent.
        if (TextUtils.isEmpty(content)) {
            showMsg(R.string.notice_collection_folder);
            nameEt.requestFocus();
            return;
        }

        // Length is measured by DbcSbcUtils, the same measure MyTitleInputFilter enforces, so this
        // mainly catches text that got past the filter.
        if (DbcSbcUtils.getLength(content) > MAX_TITLE_COUNT) {
            showMsg(R.string.notice_length_collection_folder);
            nameEt.requestFocus();
            return;
        }

        // The keyboard is hidden right after the request starts, not when it completes.
        submitCreateFolder(content.toString());
        KeyboardUtils.hideSoftKeyboard(ObjectUtils.requireNonNull(getContext()), nameEt);
    }

    private void submitCreateFolder(String folderName) {
        // Stays disabled until onSubmitFailed re-enables it; on success the sheet is dismissed.
        saveBtn.setEnabled(false);
        // The API takes privacy as 1 for visible-to-me-only and 0 otherwise.
        int isPrivate = visibleSwitch.isChecked() ? 1 : 0;
        ApiHelper.getApis().addCollectionFolder(folderName, isPrivate, articleIds)
                .compose(bindToLifecycle())
                .map(response -> response.data)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(this::onSubmitSuccess, this::onSubmitFailed));
    }

    private void onSubmitSuccess(CollectionFolder info) {
        if(callback != null) {
            try {
                // A callback exception is logged and swallowed, so the sheet still dismisses after
                // a successful save.
                callback.accept(info);
            }catch (Exception e){
                logger.log(Logger.Level.W, e, "Submit Callback Error");
            }
        }
        dismissAllowingStateLoss();
    }

    private void onSubmitFailed(Throwable e) {
        showMsg(e.getMessage());
        // Re-enabled only if the field still has text, matching the rule in changeSaveBtnEnabled.
        saveBtn.setEnabled(!TextUtils.isEmpty(nameEt.getText()));
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetEdit;
    }

    private void changeSaveBtnEnabled(CharSequence content, boolean visible) {
        // The button is enabled exactly when the text is non-empty, and its colour follows:
        // color_05B0A8 when enabled, color_999999 when disabled.
        saveBtn.setEnabled(!TextUtils.isEmpty(content));
        saveBtn.setTextColor(
                getResources().getColor(
                        saveBtn.isEnabled()
                                ? R.color.color_05B0A8
                                : R.color.color_999999
                )
        );
    }

    /**
     * Enforces MAX_TITLE_COUNT as measured by DbcSbcUtils while typing or pasting. For example, if
     * dest, less the replaced range, measures 20, the insertion is cut to a budget of 4. If it
     * already measures 24 or more, the insertion is rejected and a notice is shown.
     */
    private class MyTitleInputFilter implements InputFilter{
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Measures what dest will hold outside the replaced range. For example, replacing 2
            // units of a 24-unit name leaves 22, so 2 units of source are allowed.
            int destCount = DbcSbcUtils.getLength(dest) - DbcSbcUtils.getLength(dest.subSequence(dstart, dend));
            if (destCount >= MAX_TITLE_COUNT) {
                showMsg(R.string.notice_length_collection_folder);
                // Returning an empty string drops the whole insertion.
                return "";
            }

            // Returns the source cut to the remaining budget as measured by DbcSbcUtils.
            return DbcSbcUtils.subString(source, MAX_TITLE_COUNT - destCount, "");
        }
    }
}
