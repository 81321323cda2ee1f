/*
 * Lets the user create a collection folder, or rename, change the visibility of or delete an
 * existing one. The launch extras choose the mode: create mode changes the labels, hides delete,
 * and starts with an empty name and the switch on, while edit mode fills the form from folderInfo.
 * Saving validates the name, writes it and the switch into folderInfo, shows loading and asks the
 * presenter to create or edit. The presenter answers with a success callback or with
 * showErrorView. Each success callback reports to MyCollectionFragment.folderChangedOutput and
 * closes the screen, and a delete also returns RESULT_OK carrying IS_DELETE.
 */
package com.lanridex.android.module.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.utils.DbcSbcUtils;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.module.home.my.collection.MyCollectionFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class CollectionEditorActivity extends BaseMvpActivity<CollectionEditorContract.View, CollectionEditorPresenter> implements CollectionEditorContract.View {

    public static final String ROUTER_PATH = "/my/collection/editor";
    /**
     * The maximum name length as measured by DbcSbcUtils.getLength; both the save check and the
     * input filter use it.
     */
    private static final int MAX_TITLE_COUNT = 24;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.id_collection_edit_del_tv)
    TextView delet;
    @BindView(R.id.id_collection_publish)
    Switch switchBtn;
    @BindView(R.id.id_collection_edit_name_edt)
    EditText mEdtName;
    @BindView(R.id.id_common_action_bar_right_tv)
    TextView save;
    @BindView(R.id.id_common_action_bar_title_tv)
    TextView title;
    /**
     * Filled from the KEY_FOLDERINFO extra and may be null; checkFolderInfo creates it on save
     * when it is missing.
     */
    CollectionFolder folderInfo;
    public static final String KEY_FOLDERINFO = "info";
    public static final String KEY_ISCREATE = "create";
    public static final String IS_DELETE = "isDelete";
    /**
     * Filled from the KEY_ISCREATE extra; false when neither the extra nor an earlier assignment
     * sets it.
     */
    boolean isCreate;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        String title = folderInfo == null ? "" : folderInfo.title;
        boolean isPrivate = folderInfo == null ? false : folderInfo.isPrivate;
        this.title.setText(isCreate ? "新建专辑" : "编辑专辑");
        save.setText(isCreate ? "确认" : "保存");
        // Clicks on save and delete are delivered to onRxViewClick.
        bindClicks(1000, save, delet);
        mEdtName.setText(isCreate ? "" : title);
        // The switch means public: on for a new folder, and when editing, on only when the folder
        // is not private; checkFolderInfo stores its inverse as isPrivate.
        switchBtn.setChecked(isCreate || !isPrivate);
        int deleteVisibility = isCreate ? View.GONE : View.VISIBLE;
        delet.setVisibility(deleteVisibility);
        // The visibility change is also reported to the tracking agent.
        VdsAgent.onSetViewVisibility(delet, deleteVisibility);
        // setFilters replaces the field's whole filter list, so MyTitleInputFilter is the only one
        // left.
        mEdtName.setFilters(new InputFilter[]{new MyTitleInputFilter()});
    }

    @Override
    protected CollectionEditorPresenter createPresenter() {
        return new CollectionEditorPresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_collection_editor;
    }

    @Override
    protected void onRxViewClick(View view) {
        super.onRxViewClick(view);
        if (view.getId() == R.id.id_common_action_bar_right_tv) {
            // Validation also copies the name and privacy into folderInfo, so the presenter
            // receives the edited values; if validation fails, no request is sent.
            if (checkFolderInfo()) {
                loading("", true);
                if (isCreate) {
                    presenter.createCollectionFolder(folderInfo);
                } else {
                    presenter.editCollectionFolder(folderInfo);
                }
            }
        } else if (view.getId() == R.id.id_collection_edit_del_tv) {
            CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder().title("提示")
                    .content("确认删除吗？确认后，专辑下的笔记仍将保留在我的收藏中").cancelText("取消").okText("确认");
            // The delete request is sent only from the dialog's confirm action; no cancel action
            // is supplied.
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, view1 -> {
                        loading("", true);
                        // Uses folderInfo.folderId; the delete button is shown only in edit mode.
                        presenter.deleteCollectionFolder(folderInfo.folderId);
                    },
                    null);
        }
    }

    private boolean checkFolderInfo() {
        Editable editable = mEdtName.getText();
        // The empty check uses the raw text, and the title stored below is trimmed.
        if (TextUtils.isEmpty(editable)) {
            showMsg(R.string.notice_collection_folder);
            mEdtName.requestFocus();
            return false;
        }
        // This uses the same measure and limit that MyTitleInputFilter enforces while typing.
        if (DbcSbcUtils.getLength(editable) > MAX_TITLE_COUNT) {
            showMsg(R.string.notice_length_collection_folder);
            mEdtName.requestFocus();
            return false;
        }
        if (folderInfo == null) {
            // A new folder gets id -1; createCollectionFolder sends only the title and privacy,
            // not the id.
            folderInfo = new CollectionFolder(-1, mEdtName.getText().toString().trim(), !switchBtn.isChecked());
        } else {
            folderInfo.title = mEdtName.getText().toString().trim();
            folderInfo.isPrivate = !switchBtn.isChecked();
        }
        return true;
    }

    @Override
    public void showErrorView(CharSequence errorText, int errorCode) {
        // This only hides the loading indicator; errorText and errorCode are not shown here.
        dismissLoading();
    }

    @Override
    public void onEditCollectionFolderSuccess() {
        dismissLoading();
        showMsg("修改专辑成功");
        // The edited folder's id goes to folderChangedOutput before the screen closes.
        MyCollectionFragment.folderChangedOutput.modify(folderInfo.folderId);
        finish();
    }

    @Override
    public void onCreateCollectionFolderSuccess() {
        showMsg("创建专辑成功");
        // Passes 0L instead of a folder id, and unlike the other success callbacks it does not
        // call dismissLoading first.
        MyCollectionFragment.folderChangedOutput.modify(0L);
        finish();
    }

    @Override
    public void onDeleteFolderSuccess(String msg) {
        dismissLoading();
        showMsg(msg);
        MyCollectionFragment.folderChangedOutput.modify(folderInfo.folderId);
        Intent intent = new Intent();
        // The caller gets RESULT_OK with IS_DELETE set to true, so it can tell a deletion apart
        // from other results.
        intent.putExtra(IS_DELETE, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's setup falls inside the traced
        // span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    // Caps the title at MAX_TITLE_COUNT, counted by DbcSbcUtils' width rules
    private class MyTitleInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Measures what would remain of dest once the range being replaced is removed; e.g.
            // dest measuring 20 with a selection measuring 2 being overwritten gives 18.
            int destLen = DbcSbcUtils.getLength(dest) - DbcSbcUtils.getLength(dest.subSequence(dstart, dend));
            // With no room left, the typed text is dropped and the length notice is shown.
            if (destLen >= MAX_TITLE_COUNT) {
                showMsg(R.string.notice_length_collection_folder);
                return "";
            }
            // Otherwise keeps only as much of source as DbcSbcUtils.subString fits in the
            // remaining room, e.g. 24 - 18 = 6.
            return DbcSbcUtils.subString(source, MAX_TITLE_COUNT - destLen, "");
        }
    }
}
