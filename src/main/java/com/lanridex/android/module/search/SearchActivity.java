/*
 * Runs the search screen: an edit text on top, a home fragment with history and hot words beneath,
 * and a suggestion list that covers it while text is present. Typed text goes straight to the
 * suggestion controller and, throttled, to the presenter, whose history, local, user-id and
 * suggestion results come back through the show methods into the same controller. Submitting a
 * keyword from the IME, a hint or a picked item runs through startSearch, which opens the result
 * screen, stores history and clears the input. The state field, the isSetTextInput flag and
 * exposureNum are shared across these paths.
 */
package com.lanridex.android.module.search;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.MyFrameLayout;
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.SearchMindInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.search.home.SearchHomeFragment;
import com.lanridex.android.module.search.mind.SearchMindController;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = SearchActivity.ROUTE_PATH)
public class SearchActivity extends BaseMvpActivity<SearchContract.View, SearchPresenter> implements
    SearchContract.View, SearchHomeFragment.SearchHistoryInterceptor, View.OnTouchListener {


  public static final String ROUTE_PATH = "/goods/search";

  public static final String KEY_QUERY = "key_query";
  public static final String KEY_QUERY_HINT = "key_query_hint";
  public static final String KEY_INPUT_MIND = "key_input_mind";
  public static final String KEY_FROM_RESULT = "key_from_result";
  public static final String KEY_ENTRY_TAB = "key_entry_tab";
  /**
   * Static and shared by every instance. Any emission makes the home fragment of each bound
   * activity reload its history.
   */
  public static final Output<Boolean> reloadHistoryOutput = Output.publish();
  @BindView(R.id.search_content) MyFrameLayout searchContent;
  @BindView(R.id.search_mind_list) SimpleRefreshRecyclerView searchMindList;
  @BindView(R.id.search_title) View searchTitle;
  @Autowired(name = KEY_QUERY) String query;
  @Autowired(name = KEY_QUERY_HINT) String queryHint;
  @Autowired(name = KEY_INPUT_MIND) String inputMind;
  @Autowired(name = KEY_FROM_RESULT) boolean fromResult;
  /**
   * A value of 1 selects the user-search hint in changeSearchHint; any other value, including the
   * default 0, gets the general hint. It is also passed on to the result screen.
   */
  @Autowired(name = KEY_ENTRY_TAB) int entryTab = 0;
  @Autowired(name = "referrer_module") String referrerModule;
  @Autowired(name = "sectionId") String sectionId;
  @BindView(R.id.root) View root;
  @BindView(R.id.search_header_word) EditText etKeyword;
  @BindView(R.id.clear_edit) ImageView clearEdit;
  @BindView(R.id.search_mind_layout) View searchMindLayout;
  @BindView(R.id.search_header_cancel_btn) TextView cancelBtn;
  private SearchHomeFragment searchHomeFragment;
  /**
   * Receives the typed keyword and every presenter result, and feeds the suggestion list.
   */
  private SearchMindController searchMindController;
  private LinearLayoutManager layoutManager;
  /**
   * Index of the last suggestion row already reported as exposed; -1 means none since the last
   * data load.
   */
  private int exposureNum = -1;
  /**
   * True only while setEtKeyword writes the text, so the text watcher and setSearchThinkingView
   * skip that change.
   */
  private boolean isSetTextInput = false;

  @Override
  protected SearchPresenter createPresenter() {
    return new SearchPresenter(this);
  }

  @Override
  protected int getContentViewLayout() {
    // Sets the exit animation before the layout is returned; finish sets the same one again.
    overridePendingTransition(0, R.anim.alpha_exit);
    return R.layout.activity_search;
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    // Touches on the background or the suggestion list move focus to root, which closes the
    // keyboard through the edit text's focus listener.
    root.setOnTouchListener(this);
    searchMindList.setOnTouchListener(this);
    searchMindList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Reports newly revealed rows once scrolling stops; see setMindExposureList.
          setMindExposureList();
        }
      }
    });

    // When the frame reports the keyboard hidden, focus moves to root so the edit text loses it
    // too.
    searchContent.setOnHideKeyboardListener(() -> {
      root.setFocusable(true);
      root.setFocusableInTouchMode(true);
      root.requestFocus();
    });

    this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    this.searchMindList.setLayoutManager(layoutManager);

    searchMindController = new SearchMindController(this, this);
    searchMindList.setController(searchMindController);

    // Writes the edit text's hint, so it must run after the views are bound; it may also ask the
    // presenter for a hot-word hint.
    this.changeSearchHint(entryTab);
    this.searchHomeFragment = SearchHomeFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
    // Adds and shows the home fragment in one commit. The VdsAgent calls hand each step to the
    // analytics agent.
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    FragmentTransaction addTransaction = transaction
        .add(R.id.search_content, searchHomeFragment, searchHomeFragment.TAG);
    VdsAgent.onFragmentTransactionAdd(transaction, R.id.search_content, searchHomeFragment,
        searchHomeFragment.TAG, addTransaction);
    FragmentTransaction showTransaction = addTransaction.show(searchHomeFragment);
    VdsAgent.onFragmentShow(addTransaction, searchHomeFragment, showTransaction);
    showTransaction.commit();

    etKeyword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Text written through setEtKeyword is ignored here.
        if (isSetTextInput) {
          return;
        }
        String searchWords = etKeyword.getText().toString();
        // Empty text, whether from the user, the clear button or startSearch's delayed reset,
        // hides and clears the suggestions and returns to the home fragment in SHOW state.
        if (TextUtils.isEmpty(searchWords)) {
          searchMindLayout.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(searchMindLayout, View.GONE);
          if (searchMindController != null) {
            searchMindController.clearMindView();
          }
          clearEdit.setVisibility(View.GONE);
          showHomeFragment();
          setSearchViewState(SEARCH_FRAGMENT_SHOW);
          return;
        } else {
          clearEdit.setVisibility(View.VISIBLE);
          if (searchMindController == null){
            return;
          }

          if (searchMindLayout.getVisibility() == View.GONE) {
            searchMindLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(searchMindLayout, View.VISIBLE);
          }
          // Each edit drops any user found for the previous text before passing the new keyword; a
          // new match arrives later through showSearchUserById.
          searchMindController.setResUserInfo(null);
          searchMindController.setInputKeyword(searchWords);
        }

      }
    });

    // throttleFirst ignores further taps for one second. After clearing, focus and the keyboard
    // return to the edit text 50 ms later.
    RxView.clicks(clearEdit).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(aVoid -> {
          etKeyword.setText("");
          etKeyword.postDelayed(() -> {
            etKeyword.setFocusable(true);
            etKeyword.setFocusableInTouchMode(true);
            etKeyword.requestFocus();
            KeyBoardUtils.openKeybord(etKeyword, this);
          }, 50);

        }));
    // Presenter queries run at most once per 300 ms, and the true flag still emits the last text
    // of a burst, so the text typed last is still queried.
    RxTextView.textChanges(etKeyword).throttleLatest(300, TimeUnit.MILLISECONDS, true)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(searchWords -> {
          setSearchThinkingView(searchWords.toString());
        }));

    reloadHistoryOutput.valueChange().compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(aBoolean -> {
          if (searchHomeFragment != null) {
            searchHomeFragment.changeHistoryData();
          }
        }));

    // Starts in SHOW state; the history reload is posted 100 ms later.
    setSearchViewState(SEARCH_FRAGMENT_SHOW);
    if (searchHomeFragment != null) {
      showHomeFragment();
      etKeyword.postDelayed(() -> {
        searchHomeFragment.changeHistoryData();
      }, 100);
    }

    presenter.getLocalData();

    // An inputMind extra goes through the watcher like typed text, so it opens the suggestion
    // list.
    if (!TextUtils.isEmpty(inputMind)) {
      setInputMind(inputMind);
    }
    // A query extra is written silently and searched 50 ms later with a null message code.
    // Otherwise the edit text only takes focus, which opens the keyboard through its focus
    // listener.
    if (!TextUtils.isEmpty(query)) {
      this.setEtKeyword(query);
      etKeyword.postDelayed(() -> {
        clickSearchBtn(null);
      }, 50);
    } else {
      etKeyword.postDelayed(() -> {
        etKeyword.setFocusable(true);
        etKeyword.setFocusableInTouchMode(true);
        etKeyword.requestFocus();
      }, 50);
    }
  }

  /**
   * Set after a search is opened; the next onResume reloads the home fragment's find words once
   * and clears it.
   */
  private boolean isNeedRefreshDiscoverData = false;

  /**
   * Writes text without triggering suggestions by raising the flag around setText. keyword must be
   * non-null because its length sets the cursor.
   */
  public void setEtKeyword(String keyword) {
    isSetTextInput = true;
    etKeyword.setText(keyword);
    etKeyword.setSelection(keyword.length());
    clearEdit.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
    isSetTextInput = false;
  }

  /**
   * Unlike setEtKeyword, this leaves the flag false, so the watcher reacts and shows suggestions
   * for the text.
   */
  public void setInputMind(String mind) {
    isSetTextInput = false;
    etKeyword.setText(mind);
    etKeyword.setSelection(mind.length());
    clearEdit.setVisibility(TextUtils.isEmpty(mind) ? View.GONE : View.VISIBLE);
  }

  public void hideSearchMind() {
    if (searchMindLayout.getVisibility() == View.VISIBLE) {
      searchMindLayout.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(searchMindLayout, View.GONE);
      if (searchMindController != null) {
        searchMindController.clearMindView();
      }
    }
  }


  @OnClick(R.id.search_header_cancel_btn)
  void clickCancelBtn() {

    // Cancel or back finishes the screen when no fragment is visible, when the state is SHOW, or
    // when the home fragment is the visible one. Otherwise it clears the text and returns to the
    // home fragment.
    Fragment currentFragment = getCurrentFragment();

    if (currentFragment == null) {
      this.finish();
    } else if (state == SEARCH_FRAGMENT_SHOW || currentFragment instanceof SearchHomeFragment) {
      this.finish();
    } else {
      setEtKeyword("");
      this.showHomeFragment();
      setSearchViewState(SEARCH_FRAGMENT_SHOW);
    }
  }

  @Override
  public void onBackPressed() {
    clickCancelBtn();
  }

  /**
   * Returns the first fragment, in the manager's list order, that is both added and visible, or
   * null.
   */
  private Fragment getCurrentFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager != null) {
      List<Fragment> fragments = fragmentManager.getFragments();

      for (int i = 0; i < fragments.size(); i++) {
        Fragment fragment = fragments.get(i);
        if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
          return fragment;
        }
      }
    }
    return null;
  }

  @OnClick(R.id.search_header_word)
  void onClickEditText() {
    // Reopens suggestions for existing text. If the list was hidden, the old history, local and
    // user results are cleared first, and then every query reruns for the current text.
    String searchWords = etKeyword.getText().toString();
    if (!TextUtils.isEmpty(searchWords)) {
      if (searchMindController == null){
        return;
      }

      if (searchMindLayout.getVisibility() == View.GONE) {
        searchMindLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(searchMindLayout, View.VISIBLE);
        searchMindController.setHistoryKeyword(null);
        searchMindController.setLocalKeyword(null);
        searchMindController.setResUserInfo(null);
      }
      searchMindController.setInputKeyword(searchWords);
      setSearchThinkingView(searchWords);
    }
  }

  @OnEditorAction(R.id.search_header_word)
  boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
    logger.log(Logger.Level.I, "setOnEditorActionListener: actionId={0}; event={1}", actionId,
        event);
    // Soft keyboards send the search action with a null event, while IME_NULL comes with a key
    // event. Only its ACTION_DOWN searches, so one key press doesn't search twice; returning true
    // consumes the up event as well.
    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
      //  搜索按钮
      if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
        this.clickSearchBtn("1900");
      }
      return true;
    }
    return false;
  }

  @OnFocusChange(R.id.search_header_word)
  void editTextFocusChange(boolean hasFocus) {
    // Gaining focus opens the keyboard, records FOCUS_IN and brings back suggestions for any
    // existing text.
    if (hasFocus) {
      KeyBoardUtils.openKeybord(etKeyword, this);
      this.setSearchViewState(SEARCH_FRAGMENT_FOCUS_IN);
      onClickEditText();
    } else {
      KeyBoardUtils.closeKeybord(etKeyword, this);
    }
  }

  /**
   * With empty input, a String stored under the hot_words tag (from queryHint or the first hot
   * word) is searched as a hot-word search. msgCode is null when called from bindView and a fixed
   * code when called from the IME.
   */
  void clickSearchBtn(String msgCode) {
    Editable keyword = etKeyword.getText();
    if (TextUtils.isEmpty(keyword)) {
      Object hotWordTag = etKeyword.getTag(R.id.hot_words);
      if (hotWordTag instanceof String) {
        etKeyword.setText(String.valueOf(hotWordTag));
        this.startSearch(String.valueOf(hotWordTag), null, null,
            true, false, msgCode, null, null);
      } else {
        this.showMsg(R.string.no_search_keyword);
      }
    } else {
      // Typed text runs a normal search and is also reported to analytics as a successful search.
      this.startSearch(String.valueOf(keyword), null, null, false,
          false, msgCode, null, null);
      GioDataHelper.searchSuccess("自然搜索", etKeyword.getText().toString());
    }
  }

  /**
   * The resource hint is replaced by queryHint when one is present, and queryHint also becomes the
   * fallback keyword. Otherwise the presenter loads a hot word, which arrives in
   * showHintSearchWords.
   */
  private void changeSearchHint(int tab) {
    int hint;
    // 1 为用户搜索页签，其余为综合搜索
    switch (tab) {
      case 1:
        hint = R.string.search_user_hint;
        break;
      default:
        hint = R.string.search_all_hint;
        break;
    }
    etKeyword.setHint(hint);
    if (!TextUtils.isEmpty(queryHint)) {
      etKeyword.setHint(queryHint);
      etKeyword.setTag(R.id.hot_words, queryHint);
    } else {
      presenter.loadHintSearchWords(1);
    }

  }

  /**
   * Current view state; its default 0 equals SEARCH_FRAGMENT_SHOW.
   */
  private int state;
  private static final int SEARCH_FRAGMENT_SHOW = 0;
  private static final int SEARCH_FRAGMENT_FOCUS_IN = 1;
  private static final int SEARCH_FRAGMENT_KEYWORD = 2;

  /**
   * SHOW and any unknown value show the home fragment. FOCUS_IN only records the state. KEYWORD
   * moves focus to root, which closes the keyboard through the edit text's focus listener.
   */
  private void setSearchViewState(int state) {
    this.state = state;
    switch (state) {
      case SEARCH_FRAGMENT_SHOW:
      default:
        this.showHomeFragment();
        break;
      case SEARCH_FRAGMENT_FOCUS_IN:
        break;
      case SEARCH_FRAGMENT_KEYWORD:
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        break;
    }
  }

  /**
   * Starts up to four presenter lookups: history, local data, a user lookup when the whole input
   * is six or seven digits, and suggestions scoped by sectionId, each answered through a show
   * method. For example, 1234567 triggers the user lookup, while 12345 or 1234567a does not.
   */
  private void setSearchThinkingView(String searchWords) {
    if (isSetTextInput) {
      return;
    }
    if (!TextUtils.isEmpty(searchWords)) {
      presenter.searchHistoryData(searchWords);
      presenter.searchLocalData(searchWords);
      Pattern localInputPattern = Pattern.compile("^\\d{6,7}$");
      Matcher matcher = localInputPattern.matcher(searchWords);
      if (matcher.find()) {
        String adInfo = matcher.group();
        if (!TextUtils.isEmpty(adInfo)) {
          presenter.searchUserById(adInfo);
        }

      }
      presenter.searchMindData(searchWords, sectionId);
    }

  }

  /**
   * commitAllowingStateLoss lets this run after the state is saved, where commit would throw.
   * searchHomeFragment must already exist, which bindView ensures before its first call.
   */
  private void showHomeFragment() {
    dismissLoading();
    hideErrorView();
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager != null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      FragmentTransaction showTransaction = transaction.show(searchHomeFragment);
      VdsAgent.onFragmentShow(transaction, searchHomeFragment, showTransaction);
      showTransaction.commitAllowingStateLoss();
    }
  }

  /**
   * When fromResult is set, a signal goes out through SearchResultActivity.closeSearchResultOutput
   * first, and this activity finishes at the end.
   */
  public void startSearch(String keyword, String pageType, String msgCode1,
      boolean fromHotWord, boolean fromMind,
      String msgCode, String msgCode2, String msgCode3) {

    if (fromResult) {
      SearchResultActivity.closeSearchResultOutput.modify(true);
    }

    if (searchMindLayout.getVisibility() == View.VISIBLE) {
      searchMindLayout.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(searchMindLayout, View.GONE);
      if (searchMindController != null) {
        searchMindController.clearMindView();
      }
    }

    // KEYWORD state pulls focus off the edit text, so the keyboard closes before the result screen
    // opens.
    setSearchViewState(SEARCH_FRAGMENT_KEYWORD);
    RouterHelper
        .openSearchResult(this, SaDataHelper.nextSaPageInfo(this), keyword, pageType, msgCode1, fromHotWord, fromMind, msgCode, msgCode2,
            msgCode3, entryTab, sectionId, referrerModule);
    isNeedRefreshDiscoverData = true;
    presenter.addKeyword2History(keyword);
    if (searchHomeFragment != null) {
      searchHomeFragment.changeHistoryData();
    }
    // This clear bypasses the flag, so it runs through the watcher's empty branch and resets the
    // screen to the home fragment in SHOW state.
    etKeyword.postDelayed(() -> etKeyword.setText(""), 50);
    if (fromResult) {
      this.finish();
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    root.setFocusable(true);
    root.setFocusableInTouchMode(true);
    root.requestFocus();
    // Returning false leaves the touch to the view itself, so the list still scrolls after focus
    // moves.
    return false;
  }

  @Override
  public void showHintSearchWords(List<ResSearchWords.HotWordsInfo> hotWordsInfoList) {
    // Only the first hot word is used, both as hint and as the fallback keyword for an empty
    // search.
    if (ListHelper.hasData(hotWordsInfoList)) {
      ResSearchWords.HotWordsInfo hotWordsInfo = hotWordsInfoList.get(0);
      if (hotWordsInfo != null) {
        etKeyword.setHint(hotWordsInfo.words);
        etKeyword.setTag(R.id.hot_words, hotWordsInfo.words);
      }
    }
  }

  @Override
  public void showSearchHistoryData(String keywords) {
    if (searchMindController != null) {
      searchMindController.setHistoryKeyword(keywords);
    }
  }

  @Override
  public void showSearchLocalData(String localKeyword) {
    if (searchMindController != null) {
      searchMindController.setLocalKeyword(localKeyword);
    }
  }

  @Override
  public void showSearchUserById(ResUserInfo resUserInfo) {
    // Results without a uid are dropped, and any earlier user entry stays in place.
    if (resUserInfo == null || TextUtils.isEmpty(resUserInfo.uid)) {
      return;
    }
    if (searchMindController != null) {
      searchMindController.setResUserInfo(resUserInfo);
    }
  }

  @Override
  public void showSearchMindData(List<SearchMindInfo> searchMindInfos) {
    // New data restarts exposure counting. The check is posted 5 ms later so the layout manager
    // can report visible rows of the new list.
    searchMindController.setDataList(searchMindInfos);
    exposureNum = -1;
    searchMindList.postDelayed(() -> setMindExposureList(), 5);
  }

  @Override
  public void onSelectKeyword(CharSequence keyword, boolean fromHotWord, boolean fromMind,
      String msgCode, ResSearchWords.HotWordsInfo hotWordsInfo, int position) {
    // A hot word whose extras name a page opens that page and is only added to history, with no
    // result search. Any other keyword has the escaped suffix after a space removed, is searched,
    // and is then written back silently; startSearch's posted clear empties it 50 ms later.
    if (!TextUtils.isEmpty(keyword)) {
      PushExtrasInfo pushBean = null;
      if (hotWordsInfo != null) {
        pushBean = hotWordsInfo.extras;
      }
      if (fromHotWord && pushBean != null
          && !TextUtils.isEmpty(pushBean.page)) {
        PushIntentService
            .handleActionOpenPage(this, SaDataHelper.viewSaPageInfo(this, "SearchHot", position), pushBean);
        presenter.addKeyword2History(String.valueOf(keyword));
      } else {
        String key = String.valueOf(keyword);
        if (!TextUtils.isEmpty(key)) {
          key = key.replace(" \uD83D\uDD25", "");
        }
        startSearch(key, null, null, fromHotWord, fromMind, msgCode,
            null, null);
        setEtKeyword(key);
      }
    } else {
      this.showMsg("选择的搜索关键词为空");
    }
  }

  @Override
  public void showErrorView(CharSequence errorMsg, int errorCode) {
    dismissLoading();
    showMsg(errorMsg);
  }

  @Override
  protected boolean isVisibilityStatusBar() {
    return true;
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();

    // Reopens the keyboard when the edit text has focus or is empty, as it is after returning from
    // a search.
    if(etKeyword.hasFocus() || TextUtils.isEmpty(etKeyword.getText().toString())){
      etKeyword.postDelayed(() -> {
        etKeyword.setFocusable(true);
        etKeyword.setFocusableInTouchMode(true);
        etKeyword.requestFocus();
        KeyBoardUtils.openKeybord(etKeyword, this);
      }, 50);
    }
    // The flag is cleared only when the fragment exists, so the reload waits until it can run.
    if (isNeedRefreshDiscoverData) {
      if (searchHomeFragment != null) {
        searchHomeFragment.loadFindWords();
        isNeedRefreshDiscoverData = false;
      }
    }
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes results on to the fragment that getCurrentFragment picks as visible.
    Fragment fragment = getCurrentFragment();
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.alpha_exit);
  }

  @Override
  protected void onPause() {
    super.onPause();
    KeyBoardUtils.closeKeybord(etKeyword, this);
  }

  /**
   * Reports rows from the stored mark up to one before the last visible row, then stores that row.
   * After a load exposureNum is -1: if row 4 is last visible, rows 0 to 3 are reported and 4 is
   * stored, and a later scroll to row 7 reports rows 4 to 6. When no row is visible the position
   * is -1, so nothing is reported.
   */
  private void setMindExposureList(){
    if (layoutManager != null && searchMindController != null) {
      // 获取当前页面的ItemView
      int lastItemPosition = layoutManager.findLastVisibleItemPosition();
      if (lastItemPosition > exposureNum) {
        SaDataHelper
            .onSearchMindExposure(searchMindController,
                exposureNum == -1 ? exposureNum + 1:exposureNum, lastItemPosition-1);
        exposureNum = lastItemPosition;
      }
    }
  }

  @Override
  public Context getContext() {
    return SearchActivity.this;
  }

  @Override
  public String getDurationName() {
    return "Search";
  }
  public NBSTraceUnit _nbs_trace;


  @Override
  public void onCreate(Bundle bundle) {
    // Tracing begins before super.onCreate and ends after it.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(bundle);
    NBSAppInstrumentation.activityCreateEndIns();
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
  @Override
  public void onStart(){
    // Start and stop are reported to the state monitor before delegating to the base class.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  @Override
  public void onStop(){
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }

}
