/*
 * Hosts either a block finder or a topic finder in the setting_content container, picked by the
 * routed openTopic flag, and drives whichever fragment is visible from one shared search field.
 * bindView chooses the fragment, sets the title and topic button, and attaches the text watcher
 * and the throttled clear and search clicks. It then fills in any routed keyword. Searches go
 * through startSearch, which hands the field text to the fragment found by getCurrentFragment.
 * Emptying the field reloads that fragment with a null keyword. The topic button pushes a topic
 * fragment onto the back stack, and the SettingFragmentInterception callbacks let hosted fragments
 * change the title and the topic button.
 */
package com.lanridex.android.module.block.findblock;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = FindBlockActivity.ROUTE_PATH)
public class FindBlockActivity extends BaseActivity implements SettingFragmentInterception {
    public static final String ROUTE_PATH = "/block/find";

    public static final String CURRENT_ID = "current_cat_id";
    public static final String KEYWORD = "keyword";
    public static final String OPEN_TOPIC = "open_topic";

    public NBSTraceUnit _nbs_trace;

    @Autowired(name = CURRENT_ID)
    long currentCatId;

    @Autowired(name = "referrer_module")
    String referrerModule;

    public static final Output<Object> refreshMyBlock = Output.create();

    @Autowired(name = KEYWORD)
    String keyword;

    @Autowired(name = OPEN_TOPIC)
    boolean openTopic;

    @Autowired(name = "from_page")
    boolean fromSearch;

    @BindView(com.lanridex.android.R.id.root)
    View root;

    @BindView(R.id.back)
    ImageView back;
    @BindView(com.lanridex.android.R.id.title_name)
    TextView titleName;
    @BindView(com.lanridex.android.R.id.topic_btn)
    ImageView topicBtn;


    @BindView(com.lanridex.android.R.id.search_header_word)
    EditText etKeyword;

    @BindView(com.lanridex.android.R.id.clear_edit)
    ImageView clearEdit;

    @BindView(com.lanridex.android.R.id.search_header_search_btn)
    TextView searchBtn;

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return com.lanridex.android.R.layout.activity_find_block;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // In topic mode the topic button is hidden, since the topic list is already showing. In
        // block mode it stays visible so the user can switch to topics.
        titleName.setText(openTopic ? com.lanridex.android.R.string.find_topic : com.lanridex.android.R.string.find_block);
        topicBtn.setVisibility(openTopic ? View.GONE : View.VISIBLE);


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BaseMvpFragment replaceFragment;
        if (openTopic) {
            // The topic fragment gets currentCatId inside its SaPageInfo. The block fragment gets
            // it as a separate argument instead.
            replaceFragment = FindTopicFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer(), currentCatId), keyword, fromSearch);
        } else {
            replaceFragment = FindBlockFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), currentCatId, keyword);
        }
        String tag = openTopic ? FindTopicFragment.PAGE_TAG : "FindBlock";
        // transaction.replace is evaluated as an argument before the agent call, so the replace is
        // queued exactly once and the agent only receives its result.
        VdsAgent.onFragmentTransactionReplace(transaction, com.lanridex.android.R.id.setting_content, replaceFragment, tag,
                transaction.replace(com.lanridex.android.R.id.setting_content, replaceFragment, tag));
        // No back stack entry is added for this first fragment, so pressing back from it leaves
        // the activity rather than showing an empty container.
        transaction.commit();

        SaDataHelper.showAppViewExposure(SaDataHelper.nextSaPageInfo(this),referrerModule);

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sets the keyword field to null and reloads the visible fragment
                // with null. Deleting the last character and tapping the clear button both take
                // this path.
                if (TextUtils.isEmpty(etKeyword.getText().toString())) {
                    clearEdit.setVisibility(View.GONE);
                    keyword = null;
                    Fragment fragment = getCurrentFragment();
                    if (fragment == null) {
                        return;
                    }
                    if (fragment instanceof FindBlockFragment) {
                        ((FindBlockFragment) fragment).loadSearch(keyword);
                    } else if (fragment instanceof FindTopicFragment) {
                        ((FindTopicFragment) fragment).clearListAndReload(keyword);
                    }
                } else {
                    // Any non-empty text only shows the clear button. Typing alone never starts a
                    // search.
                    clearEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clearing only sets the text to empty, which makes afterTextChanged do the reload. Clicks
        // within one second of the last accepted one are dropped.
        RxView.clicks(clearEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    etKeyword.setText("");
                }));

        // Search taps are throttled to one per second. Each accepted tap reads whatever the field
        // holds at that moment.
        RxView.clicks(searchBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    startSearch();
                }));

        // The watcher is already attached at this point, so a routed keyword such as "cat" makes
        // the clear button visible. It does not trigger a search.
        if (!TextUtils.isEmpty(keyword)) {
            etKeyword.setText(keyword);
        }

    }

    @OnEditorAction(com.lanridex.android.R.id.search_header_word)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is checked alongside the search action so that an Enter key also searches.
        // Returning true consumes the event; any other action is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            startSearch();
            return true;
        }
        return false;
    }

    @OnFocusChange(com.lanridex.android.R.id.search_header_word)
    void editTextFocusChange(boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus opens the soft keyboard and losing it closes the keyboard. The focus
            // loss is usually caused by the root taking focus in dispatchTouchEvent.
            KeyBoardUtils.openKeybord(etKeyword, this);
        } else {
            KeyBoardUtils.closeKeybord(etKeyword, this);
        }
    }

    void startSearch() {
        // This local variable shadows the keyword field, so a search does not update the field
        // that afterTextChanged resets.
        String keyword = etKeyword.getText().toString();
        // Empty text is ignored here because the empty case is already handled by the text
        // watcher's reload.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return;
        }
        // The query is routed by fragment type: block fragments get loadSearch and topic fragments
        // get clearListAndReload. Any other visible fragment is ignored.
        if (fragment instanceof FindBlockFragment) {
            ((FindBlockFragment) fragment).loadSearch(keyword);
        } else if (fragment instanceof FindTopicFragment) {
            ((FindTopicFragment) fragment).clearListAndReload(keyword);
        }
    }

    /**
     * Returns the first fragment in the manager's list that is non-null and visible, or null when
     * none qualifies.
     */
    private Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            List<Fragment> fragments = fm.getFragments();
            for (int k = 0; k < fragments.size(); k++) {
                Fragment fragment = fragments.get(k);
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @OnClick(com.lanridex.android.R.id.topic_btn)
    void clickTopic() {
        // The first pair of animations plays when the topic fragment is pushed and the second pair
        // plays when it is popped on back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(com.lanridex.android.R.anim.r_l_in, com.lanridex.android.R.anim.r_l_out,
                        com.lanridex.android.R.anim.l_r_in, com.lanridex.android.R.anim.l_r_out);
        // The new topic fragment starts from the current field text, with fromSearch fixed to
        // false.
        FindTopicFragment topicFragment = FindTopicFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), etKeyword.getText().toString(), false);
        FragmentTransaction replaced = transaction.replace(com.lanridex.android.R.id.setting_content, topicFragment, FindTopicFragment.PAGE_TAG);
        VdsAgent.onFragmentTransactionReplace(transaction, com.lanridex.android.R.id.setting_content, topicFragment,
                FindTopicFragment.PAGE_TAG, replaced);
        // Adding the transaction to the back stack lets back return to the previous fragment
        // instead of closing the activity.
        replaced.addToBackStack(FindTopicFragment.PAGE_TAG)
                .commit();
        startSearch();
    }

    @Override
    public void updateActivityTitle(int title, int icon, View.OnClickListener iconClick) {
        // Only the title is applied; the icon and iconClick arguments are ignored.
        titleName.setText(title);
    }

    @Override
    public void updateTitleBtnState(boolean openTopicState) {
        // A true value shows the topic button. This is the opposite of bindView, where a true
        // openTopic hides it.
        topicBtn.setVisibility(openTopicState ? View.VISIBLE : View.GONE);
    }

    @Override
    public void backMethod() {
        onBackPressed();
    }

    @Override
    public void hideBack() {

    }

    @Override
    public void hideShadow() {

    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed before the superclass handles back, so it does not stay on screen
        // while a fragment pops or the activity finishes.
        KeyBoardUtils.closeKeybord(etKeyword, this);
        super.onBackPressed();
    }

    // Move focus to the root on any touch so the search field loses focus
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        // The event is still dispatched normally after focus moves, so the tapped view receives
        // the touch as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span.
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
}
