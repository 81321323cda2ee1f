/*
 * Lets the user view and edit personal appearance choices, plus a switch that shows or hides them.
 * bindView asks the presenter for data, and the result comes back through setPersonality. That
 * method splits pageContent by type code into separate lists and records, for each, the index of
 * the checked entry. The click handlers open a picker dialog at those stored indices. A confirmed
 * pick updates the label and stored index and sends the chosen id, or an "idA,idB" pair, to the
 * presenter. Leaving by back always reports RESULT_OK to the caller.
 */
package com.lanridex.android.module.home.personality;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.PersonalityInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class PersonalityActivity extends BaseMvpActivity<PersonalityContract.View, PersonalityPresenter>
        implements PersonalityContract.View {

    public static final String ROUTER_PATH = "/home/personality";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_btn)
    TextView titleBtn;

    @BindView(R.id.ck_personality)
    CheckBox ckPersonality;

    @BindView(R.id.tv_skin_color)
    TextView tvSkinColor;
    @BindView(R.id.tv_skin_type)
    TextView tvSkinType;
    @BindView(R.id.tv_lip_color)
    TextView tvLipColor;
    @BindView(R.id.tv_body)
    TextView tvBody;

    /**
     * Each list holds the options of one type code from pageContent. The matching Pos field is the
     * index of the selected option in that list. A Pos stays 0 when nothing is checked, so the
     * dialog then opens on the first entry.
     */
    private List<PersonalityInfo.PersonalityDetailInfo> skinColor;
    private int skinColorPos;

    private List<PersonalityInfo.PersonalityDetailInfo> lipColor;
    private int lipColorPos;

    /**
     * Skin type and body are each a pair of lists, A and B, picked together and shown as one
     * merged label.
     */
    private List<PersonalityInfo.PersonalityDetailInfo> skinA;
    private List<PersonalityInfo.PersonalityDetailInfo> skinB;
    private int skinTypeAPos;
    private int skinTypeBPos;

    private List<PersonalityInfo.PersonalityDetailInfo> heightA;
    private List<PersonalityInfo.PersonalityDetailInfo> heightB;
    private int bodyAPos;
    private int bodyBPos;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected PersonalityPresenter createPresenter() {
        return new PersonalityPresenter();
    }

    @Override
    public void showErrorView(CharSequence message, int status) {

    }

    @Override
    public void setPersonality(PersonalityInfo personalityInfo) {
        ckPersonality.setChecked(personalityInfo.showpersonality);
        // The listener is attached after setChecked, so restoring the saved state does not send an
        // update back to the server. Toggling sends 1 or 0 with a null id, the reverse of the
        // option handlers, which send ids with a null flag.
        ckPersonality.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            presenter.setPersonality(null, isChecked ? 1 : 0);
        });
        // 肤色
        skinColor = Stream.ofNullable(personalityInfo.pageContent)
                .filter(item -> TextUtils.equals(item.type, "1"))
                .toList();
        // Visits every item, so if several are checked, the last one decides both the label and
        // skinColorPos. For example, with checked flags [false, true, true], the position ends up
        // 2.
        Stream.ofNullable(skinColor).forEachIndexed((idx, item) -> {
            if (item.isChecked) {
                tvSkinColor.setText(item.name);
                skinColorPos = idx;
            }
        });
        // 唇色
        lipColor = Stream.ofNullable(personalityInfo.pageContent)
                .filter(item -> TextUtils.equals(item.type, "4"))
                .toList();
        Stream.ofNullable(lipColor).forEachIndexed((idx, item) -> {
            if (item.isChecked) {
                tvLipColor.setText(item.name);
                lipColorPos = idx;
            }
        });
        // 肤质
        skinA = Stream.ofNullable(personalityInfo.pageContent)
                .filter(item -> TextUtils.equals(item.type, "2"))
                .toList();
        skinB = Stream.ofNullable(personalityInfo.pageContent)
                .filter(item -> TextUtils.equals(item.type, "3"))
                .toList();
        // The predicate records the index of a checked item as a side effect. The label takes the
        // name of the first checked entry. If pageContent is null or has no type "2" item, skinA
        // is empty and skinName1 is null.
        String skinName1 = Stream.ofNullable(skinA).filterIndexed((idx, item) -> {
            boolean checked = item.isChecked;
            if (checked) {
                skinTypeAPos = idx;
            }
            return checked;
        }).findFirst().map(item -> item.name).orElse(null);
        String skinName2 = Stream.ofNullable(skinB).filterIndexed((idx, item) -> {
            boolean checked = item.isChecked;
            if (checked) {
                skinTypeBPos = idx;
            }
            return checked;
        }).findFirst().map(item -> item.name).orElse(null);
        // The merged label is written only when both halves have a checked item. Otherwise the
        // view keeps whatever text it already had.
        if (skinName1 != null && skinName2 != null) {
            tvSkinType.setText(getString(R.string.personality_merge, skinName1, skinName2));
        }
        // 身材
        heightA = Stream.ofNullable(personalityInfo.pageContent)
                .filter(item -> TextUtils.equals(item.type, "5"))
                .toList();
        heightB = Stream.ofNullable(personalityInfo.pageContent)
                .filter(item -> TextUtils.equals(item.type, "6"))
                .toList();
        String heightName1 = Stream.ofNullable(heightA).filterIndexed((idx, item) -> {
            boolean checked = item.isChecked;
            if (checked) {
                bodyAPos = idx;
            }
            return checked;
        }).findFirst().map(item -> item.name).orElse(null);
        String heightName2 = Stream.ofNullable(heightB).filterIndexed((idx, item) -> {
            boolean checked = item.isChecked;
            if (checked) {
                bodyBPos = idx;
            }
            return checked;
        }).findFirst().map(item -> item.name).orElse(null);
        // Same rule as skin type: the body label changes only when both heightA and heightB have a
        // checked entry.
        if (heightName1 != null && heightName2 != null) {
            tvBody.setText(getString(R.string.personality_merge, heightName1, heightName2));
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller receives RESULT_OK
        // however the screen was used.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_personality;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText(R.string.personality_title);
        titleBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        // Runs after the views are ready, because the data comes back into setPersonality, which
        // writes to those views.
        presenter.getPersonalityData();
    }

    @OnClick(R.id.iv_skin_color)
    /* package */ void onClickSkinColor() {
        // Without data there is nothing to pick, so the dialog is not opened. This also keeps the
        // get calls in the callback within range.
        if (ListHelper.hasData(skinColor)) {
            // The dialog opens at the stored index. The second index, the false flag and the null
            // second list are used because this option is a single list.
            DialogFragmentHelper.showPersonalityDialog(this, skinColorPos, 0, false, skinColor, null,
                    (skinColorPos, skinTypeBPos, showPersonality, ignored) -> {
                        tvSkinColor.setText(skinColor.get(skinColorPos).name);
                        // The lambda parameters share the field names, so this. is required to
                        // store the picked index in the field rather than the parameter.
                        this.skinColorPos = skinColorPos;
                        // A single-list choice is sent as the bare id; for example, id 7 becomes
                        // "7".
                        presenter.setPersonality(String.valueOf(skinColor.get(skinColorPos).id), null);
                    });
        }
    }

    @OnClick(R.id.iv_skin_type)
    /* package */ void onClickSkinType() {
        // Both halves must have data, because the confirm callback reads from skinA and skinB.
        if (ListHelper.hasData(skinA) && ListHelper.hasData(skinB)) {
            DialogFragmentHelper.showPersonalityDialog(this, skinTypeAPos, skinTypeBPos, false, skinA, skinB,
                    (skinTypeAPos, skinTypeBPos, showPersonality, ignored) -> {
                        tvSkinType.setText(getString(R.string.personality_merge, skinA.get(skinTypeAPos).name,
                                skinB.get(skinTypeBPos).name));
                        this.skinTypeAPos = skinTypeAPos;
                        this.skinTypeBPos = skinTypeBPos;
                        // Pair choices are sent as "idA,idB"; for example, ids 12 and 30 become
                        // "12,30".
                        presenter.setPersonality(skinA.get(skinTypeAPos).id + "," + skinB.get(skinTypeBPos).id, null);
                    });
        }
    }

    @OnClick(R.id.iv_lip_color)
    /* package */ void onClickLipColor() {
        if (ListHelper.hasData(lipColor)) {
            // Works like the skin colour picker, with lipColor as its only list.
            DialogFragmentHelper.showPersonalityDialog(this, lipColorPos, 0, false, lipColor, null,
                    (lipColorPos, ignored1, showPersonality, ignored2) -> {
                        tvLipColor.setText(lipColor.get(lipColorPos).name);
                        this.lipColorPos = lipColorPos;
                        presenter.setPersonality(String.valueOf(lipColor.get(lipColorPos).id), null);
                    });
        }
    }

    @OnClick(R.id.iv_body)
    /* package */ void onClickBody() {
        if (ListHelper.hasData(heightA) && ListHelper.hasData(heightB)) {
            DialogFragmentHelper.showPersonalityDialog(this, bodyAPos, bodyBPos, false, heightA, heightB,
                    (bodyAPos, bodyBPos, showPersonality, ignored) -> {
                        tvBody.setText(getString(R.string.personality_merge, heightA.get(bodyAPos).name,
                                heightB.get(bodyBPos).name));
                        this.bodyAPos = bodyAPos;
                        this.bodyBPos = bodyBPos;
                        // Same "idA,idB" format as skin type, built from heightA and heightB.
                        presenter.setPersonality(heightA.get(bodyAPos).id + "," + heightB.get(bodyBPos).id, null);
                    });
        }
    }

    @OnClick(R.id.tv_find_skin_color)
    /* package */ void onClickFind() {
        // Opens a fixed article through RouterHelper, passing the page info that
        // SaDataHelper.nextSaPageInfo derives from this screen.
        RouterHelper.openArticleDetail(this, SaDataHelper.nextSaPageInfo(this), 2528002L, "Others");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that creation and bindView, including the data
        // request, fall inside the trace.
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
        // Like onResume below, this brackets the super call with begin and end notifications to
        // the tracing agent.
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
        // The stop is reported before super.onStop, with no end call afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
