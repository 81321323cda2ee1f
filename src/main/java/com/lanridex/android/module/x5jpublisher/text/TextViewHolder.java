/*
 * Drives the bottom caption-editing panel: it binds the panel's views, hosts two lazily created
 * fragments under a tab bar (index 0 the combined-subtitle list, index 1 the style picker), slides
 * the panel in and out, and turns text edits, keyboard changes and picks in either fragment into
 * calls on SubtitlesViewCallBack. The constructor must run initView before initListener and
 * initStlTab, since both use the bound views. The current font path, font name, color info and
 * typeface bean are shared state: the style callbacks and setStyleFont write them, and subtitle
 * and caption reports pass them on. The isClick flag, set while the panel animates or while code
 * clears the text, stops those text changes from being reported as user edits.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.SourceListBean;
import com.lanridex.android.module.livebroadcast.common.utils.SoftKeyBoardListener;
import com.lanridex.android.module.x5jpublisher.bean.TypefaceBean;
import com.lanridex.android.module.x5jpublisher.bean.editdata.MultiColorInfo;
import com.lanridex.android.module.x5jpublisher.util.PathUtils;
import com.meicam.sdk.NvsTimelineCompoundCaption;

import java.io.File;
import java.util.ArrayList;

/**
 * 字幕编辑
 */
public class TextViewHolder implements View.OnClickListener {


    /**
     * Reused by showPagerDependFragment, and each call replaces it with a fresh transaction,
     * because a transaction that has been committed cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;

    private View view;
    private Activity activity;
    private FragmentManager manager;
    private NvsTimelineCompoundCaption compoundCaption;
    private SubtitlesViewCallBack callBack;

    private View viewSpacing;
    private ImageView ivVideoEditClear;
    private EditText etViedoEditAddText;
    private LinearLayout llVideoEditAddTextBootom;
    private ImageView ivVideoEditAddTextSure;
    private ImageView ivVideoEditAddTextClose;
    private CommonTabLayout stlVideoEditAddText;
    private ImageView ivVideoEditPutAway;
    /**
     * When true, onTextChanged does not forward text to editTextChange. It is set while the panel
     * opens or closes and when code clears the text. It is set back to false by
     * setEditTextContent, by the clear button, by a subtitle item pick, and 350 ms after the panel
     * opens.
     */
    private boolean isClick = false;
    public String currentPath;
    public String currentFontname;
    /**
     * Null means no color is chosen; setStyleFont clears it for an empty color value, and opening
     * the panel resets it.
     */
    private MultiColorInfo colorInfo;//多色信息
    private StyleFragment styleFragment;
    private CombinedSubtitlesFragment subtitlesFragment;
    /**
     * Index of the selected tab, 0 or 1, starting at 0. It decides which fragment gets height
     * changes and which one the panel shows when it reopens.
     */
    private int position;
    private boolean isClearBottom;
    private TypefaceBean typefaceBean;
    /**
     * Kept so the subtitle fragment, when it is first created, can be told which item to select.
     */
    private String uuid;
    private int type;
    private boolean isBottomShow;
    /**
     * Kept so that reopening the panel can cancel a slide-out that is still running.
     */
    private AnimatorSet setAnimatorDown;

    /**
     * The view is the panel root that all widget lookups use; type is passed only to the subtitle
     * fragment when it is created.
     */
    public TextViewHolder(Activity activity, int type, FragmentManager manager, View view, SubtitlesViewCallBack callBack) {
        this.activity = activity;
        this.view = view;
        this.manager = manager;
        this.callBack = callBack;
        this.type = type;
        initView();
        initListener();
        initStlTab();
    }


    /**
     * Receives every result of the panel, so the host can apply text, style and subtitle choices
     * to its caption.
     */
    public interface SubtitlesViewCallBack {
        void showTextViewHolder(boolean show);

        void addTextSure();

        void addTextClose();

        void onItemTypefaceClick(String typefacePath, String typefaceName);

        void onItemTypefaceColorClick(TypefaceBean typefaceBean);

        void onItemClick(MultiColorInfo multiColorInfo);

        void editTextChange(String text);

        void onItemCaptionClick(String text, String currentPath, String currentFontname, TypefaceBean typefaceBean, MultiColorInfo colorInfo);

        void onItemSubtitlesClick(SourceListBean data, MultiColorInfo colorInfo, String currentPath, String currentFontname);
    }

    /**
     * 传入字幕信息
     *
     * @param compoundCaption
     */
    public void setCompoundCaption(NvsTimelineCompoundCaption compoundCaption) {
        this.compoundCaption = compoundCaption;
    }


    private void initListener() {
        ivVideoEditAddTextClose.setOnClickListener(this);
        ivVideoEditClear.setOnClickListener(this);
        ivVideoEditAddTextSure.setOnClickListener(this);
        etViedoEditAddText.setOnClickListener(this);
        ivVideoEditPutAway.setOnClickListener(this);

        // While the keyboard is up, the active fragment shrinks to the keyboard height less 44 dp
        // in pixels: for a 900 px keyboard where 44 dp is 132 px, that gives 768 px. The put-away
        // button also replaces the spacer.
        new SoftKeyBoardListener(activity).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘弹起
                switch (position) {
                    case 0:
                        subtitlesFragment.setViewHeight(height - ScreenUtils.dp2px(App.getApp(), 44));
                        break;
                    case 1:
                        styleFragment.setViewHeight(height - ScreenUtils.dp2px(App.getApp(), 44));
                        break;
                }
                ivVideoEditPutAway.setVisibility(View.VISIBLE);
                viewSpacing.setVisibility(View.GONE);
                // Moves the cursor to the end of the current text.
                etViedoEditAddText.setSelection(etViedoEditAddText.getText().toString().length());
                // With no subtitle item selected, opening the keyboard starts a caption at once:
                // on the subtitle tab with the first list item, and on the style tab with only the
                // typed text and no style.
                if (subtitlesFragment != null && !subtitlesFragment.isItemSelect() && callBack != null) {
                    if (position == 0) {
                        // The first item is loaded from its download folder, named by its uuid,
                        // and then marked installed so this load runs once per item.
                        if (subtitlesFragment.getFirstData() != null && !subtitlesFragment.getFirstData().isInstall()) {
                            subtitlesFragment.getLocalData(PathUtils.getAssetDownloadPath(16) + File.separator + File.separator + subtitlesFragment.getFirstData().getUuid(), true);
                            subtitlesFragment.getFirstData().setInstall(true);
                        }
                        if (subtitlesFragment.getFirstData() != null) {
                            callBack.onItemSubtitlesClick(subtitlesFragment.getFirstData(), colorInfo, currentPath, currentFontname);
                        }
                    } else {
                        callBack.onItemCaptionClick(etViedoEditAddText.getText().toString(), null, null, null, null);
                    }
                }

            }

            @Override
            public void keyBoardHide(int height) {
                //键盘收起
                viewSpacing.setVisibility(View.VISIBLE);
                ivVideoEditPutAway.setVisibility(View.GONE);

                // Gives the active fragment back its own height now that the keyboard is gone.
                setCurrentHeight();
            }
        });

        etViedoEditAddText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text.
                if (s == null || s.length() == 0) {
                    ivVideoEditClear.setVisibility(View.GONE);
                } else {
                    ivVideoEditClear.setVisibility(View.VISIBLE);
                }
                // Reports only user edits; text that code sets while isClick is true is not
                // forwarded.
                if (callBack != null && !isClick) {
                    callBack.editTextChange(etViedoEditAddText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Stores the uuid for a fragment not yet created and, if the subtitle fragment already exists,
     * selects that item in it now.
     */
    public void setCurrentUuid(String uuid) {
        this.uuid = uuid;
        if (subtitlesFragment != null) {
            subtitlesFragment.setCurrentSelect(uuid);
        }
    }

    /**
     * 样式传值
     *
     * @param typefacePath
     * @param typefaceName
     * @param colorValue
     */
    public void setStyleFont(String typefacePath, String typefaceName, String colorValue) {
        this.currentPath = typefacePath;
        this.currentFontname = typefaceName;
        // An empty or null color value drops the color info. Otherwise the existing instance is
        // updated in place, or a new one is made.
        if (!TextUtils.isEmpty(colorValue)) {
            if (colorInfo != null) {
                colorInfo.setColorValue(colorValue);
            } else {
                colorInfo = new MultiColorInfo();
                colorInfo.setColorValue(colorValue);
            }
        } else {
            colorInfo = null;
        }
        // The style fragment is told about the font only if it has been created; otherwise it
        // receives currentPath when it is created.
        if (styleFragment != null) {
            styleFragment.setSelectFont(typefacePath);
        }
    }

    public void showInputMethod() {
        //检测软键盘的显示与隐藏
        final boolean showKeyboard = KeyboardUtils.isShowKeyboard(App.getApp(), etViedoEditAddText);
        // Opens the keyboard only when it is not already showing, after a 100 ms delay posted on
        // the text field, which first takes focus.
        if (!showKeyboard) {
            etViedoEditAddText.postDelayed(() -> {
                etViedoEditAddText.requestFocus();
                KeyboardUtils.openSoftKeyboard(App.getApp(), etViedoEditAddText);
            }, 100);    //弹出键盘
        }
    }


    public void hideInputMethod() {
        // Hides the keyboard after the same 100 ms delay used to open it.
        etViedoEditAddText.postDelayed(() -> KeyboardUtils.hideSoftKeyboard(App.getApp(), etViedoEditAddText), 100);
    }

    public void setEditTextContent(String s) {
        // Clearing isClick first makes this text reach editTextChange; setEditTextContent1 leaves
        // the flag as it is.
        isClick = false;
        etViedoEditAddText.setText(s);
        etViedoEditAddText.setSelection(etViedoEditAddText.getText().toString().length());

    }

    public void setEditTextContent1(String s) {
        etViedoEditAddText.setText(s);
        etViedoEditAddText.setSelection(etViedoEditAddText.getText().toString().length());
    }

    /**
     * 软键盘收起后恢复当前页面高度
     */
    private void setCurrentHeight() {
        // Restores the height that each fragment reports for itself; a position other than 0 or 1
        // changes nothing.
        switch (position) {
            case 0:
                subtitlesFragment.setViewHeight(subtitlesFragment.getHeight());
                break;
            case 1:
                styleFragment.setViewHeight(styleFragment.getHeight());
                break;
        }
    }

    private void initStlTab() {
        // Tab 0 pairs with the combined-subtitle fragment and tab 1 with the style fragment,
        // matching the indexes in showPagerDependFragment.
        ArrayList<CustomTabEntity> tabs = Lists.newArrayList(
                new TabEntity("组合字幕"),
                new TabEntity("   样式   "));
        stlVideoEditAddText.setTabData(tabs);
        stlVideoEditAddText.setCurrentTab(0);
        // Shows the first fragment directly, because the tab listener is not set until the next
        // statement.
        showPagerDependFragment(0);
        stlVideoEditAddText.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index is stored before the switch so that keyboard and height code
                // target the new fragment.
                TextViewHolder.this.position = position;
                showPagerDependFragment(position);

                setCurrentHeight();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 显示所选标签对应的fragment
     *
     * @param index
     */
    public void showPagerDependFragment(int index) {
        fragmentTransaction = this.manager.beginTransaction();
        // Hiding both fragments first leaves only the chosen one visible.
        hideFragment(fragmentTransaction);
        switch (index) {
            case 0:
                // Each fragment is created and added to the panel container once; later calls only
                // show it.
                if (subtitlesFragment == null) {
                    subtitlesFragment = CombinedSubtitlesFragment.getInstance(uuid, type);
                    subtitlesFragment.setOnItemClickListener(data -> {
                        // A picked subtitle makes the next text changes count as user edits, and
                        // it is reported with the current font and color.
                        isClick = false;
                        if (callBack != null) {
                            callBack.onItemSubtitlesClick(data, colorInfo, currentPath, currentFontname);
                        }
                    });
                    fragmentTransaction.add(R.id.fl_videoEdit_addText, subtitlesFragment);

                } else {
                    fragmentTransaction.show(subtitlesFragment);
                }
                break;
            case 1:
                if (styleFragment == null) {
                    styleFragment = StyleFragment.getInstance(currentPath);
                    styleFragment.setOnMultiColorItemClickListener(new StyleFragment.OnMultiColorItemClickListener() {
                        @Override
                        public void onItemClick(MultiColorInfo multiColorInfo) {
                            // Each style pick is stored first. It is then reported as a new
                            // caption built from the typed text and the full style when no
                            // subtitle item is selected. Otherwise only that one change is
                            // reported, so the selected subtitle is restyled.
                            colorInfo = multiColorInfo;
                            if (subtitlesFragment != null && !subtitlesFragment.isItemSelect() && callBack != null) {
                                callBack.onItemCaptionClick(etViedoEditAddText.getText().toString(), currentPath, currentFontname, typefaceBean, multiColorInfo);
                            } else {
                                if (callBack != null) {
                                    callBack.onItemClick(multiColorInfo);
                                }
                            }
                        }

                        @Override
                        public void onItemTypefaceClick(String typefacePath, String typefaceName) {
                            currentFontname = typefaceName;
                            currentPath = typefacePath;
                            if (subtitlesFragment != null && !subtitlesFragment.isItemSelect() && callBack != null) {
                                callBack.onItemCaptionClick(etViedoEditAddText.getText().toString(), typefacePath, typefaceName, typefaceBean, colorInfo);
                            } else {
                                if (callBack != null) {
                                    callBack.onItemTypefaceClick(typefacePath, typefaceName);
                                }
                            }
                        }

                        @Override
                        public void onItemTypefaceColorClick(TypefaceBean typefaceBean) {
                            TextViewHolder.this.typefaceBean = typefaceBean;
                            if (subtitlesFragment != null && !subtitlesFragment.isItemSelect() && callBack != null) {
                                callBack.onItemCaptionClick(etViedoEditAddText.getText().toString(), currentPath, currentFontname, typefaceBean, colorInfo);
                            } else {
                                if (callBack != null) {
                                    callBack.onItemTypefaceColorClick(typefaceBean);
                                }
                            }

                        }
                    });
                    fragmentTransaction.add(R.id.fl_videoEdit_addText, styleFragment);

                } else {
                    fragmentTransaction.show(styleFragment);
                }
                break;
        }
        // Allows the commit even after the activity state is saved, at the cost of losing this
        // change if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的fragment
     *
     * @param fragmentTransaction
     */
    void hideFragment(FragmentTransaction fragmentTransaction) {
        if (subtitlesFragment != null) {
            fragmentTransaction.hide(subtitlesFragment);
        }
        if (styleFragment != null) {
            fragmentTransaction.hide(styleFragment);
        }


    }


    private void initView() {
        viewSpacing = view.findViewById(R.id.view_spacing);
        ivVideoEditClear = view.findViewById(R.id.iv_videoEdit_clear);
        etViedoEditAddText = view.findViewById(R.id.et_viedoEdit_addText);
        llVideoEditAddTextBootom = view.findViewById(R.id.ll_videoEdit_addText_bootom);
        ivVideoEditAddTextSure = view.findViewById(R.id.iv_videoEdit_addText_sure);
        ivVideoEditAddTextClose = view.findViewById(R.id.iv_videoEdit_addText_close);
        stlVideoEditAddText = view.findViewById(R.id.stl_videoEdit_addText);
        ivVideoEditPutAway = view.findViewById(R.id.iv_videoEdit_putAway);
    }

    /**
     * 是否显示打开字幕编辑
     *
     * @param isShow
     * @param isClearBottom
     */
    public void show(boolean isShow, boolean isClearBottom) {
        // Stored for setBottomAnim, which clears the text and refreshes the list on open when this
        // is true.
        this.isClearBottom = isClearBottom;
        setBottomAnim(isShow);

    }

    public boolean getAddTextBottomVisible() {
        // False when the panel view was not found, as well as when it is not VISIBLE.
        return llVideoEditAddTextBootom != null && llVideoEditAddTextBootom.getVisibility() == View.VISIBLE;
    }

    public boolean getBottomShow() {
        return isBottomShow;
    }


    private void setBottomAnim(boolean show) {
        isBottomShow = show;
        // Blocks text reports during the animation; on open the flag is cleared after 350 ms, and
        // on close it stays set.
        isClick = true;
        if (show) {//true底部显示
            // Opening starts from no font, no color and no typeface.
            currentFontname = "";
            currentPath = "";
            colorInfo = null;
            typefaceBean = null;
            // Cancelling a running slide-out also calls its end listener, which sets the panel
            // GONE, so the check below slides it back in from the bottom.
            if (setAnimatorDown != null) {
                setAnimatorDown.cancel();
            }
            // An already visible panel is not animated again; only the style state is reset.
            if (llVideoEditAddTextBootom.getVisibility() == View.GONE) {
                llVideoEditAddTextBootom.setVisibility(View.VISIBLE);
                AnimatorSet setAnimatorUp = new AnimatorSet();

                // Slides from one screen height below its place up to 0 over 350 ms, then tells
                // the host that the panel is shown.
                ObjectAnimator objectAnimatorUp = ObjectAnimator.ofFloat(llVideoEditAddTextBootom, "translationY", ScreenUtils.getScreenHeight(activity), 0);
                setAnimatorUp.play(objectAnimatorUp);
                setAnimatorUp.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callBack != null)
                            callBack.showTextViewHolder(show);
                        super.onAnimationEnd(animation);
                    }
                });
                setAnimatorUp.setDuration(350);
                setAnimatorUp.start();
                // Shows the fragment of the last selected tab, creating it if needed.
                showPagerDependFragment(position);
                if (isClearBottom) {
                    refreshData1();
                }
            }
            // Runs on the looper of the calling thread, timed to match the 350 ms animation.
            new Handler().postDelayed(() -> isClick = false, 350);
        } else {//false底部隐藏
            // A panel that is already gone is left alone, and no hide animation is stored.
            if (llVideoEditAddTextBootom.getVisibility() == View.VISIBLE) {
                setAnimatorDown = new AnimatorSet();
                ObjectAnimator objectAnimatorDown = ObjectAnimator.ofFloat(llVideoEditAddTextBootom, "translationY", 0, ScreenUtils.getScreenHeight(activity));
                setAnimatorDown.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Set GONE only when the slide-out ends, so the panel stays drawn while it
                        // moves.
                        llVideoEditAddTextBootom.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                });
                setAnimatorDown.play(objectAnimatorDown);
                setAnimatorDown.setDuration(350);
                setAnimatorDown.start();
            }
        }

    }

    /**
     * 清空输入框并刷新组合字幕列表
     */
    public void refreshData1() {
        // Set first so that clearing the field is not sent to editTextChange.
        isClick = true;
        setEditTextContent1("");
        if (subtitlesFragment != null) {
            subtitlesFragment.refreshData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_videoEdit_clear://删除输入的文字
                // Clearing with the button is a user edit, so the empty text is reported.
                isClick = false;
                etViedoEditAddText.setText("");
                break;
            case R.id.iv_videoEdit_addText_sure://确定
                // Confirm clears the text without reporting it, closes the panel, then tells the
                // host.
                isClick = true;
                etViedoEditAddText.setText("");
                setBottomAnim(false);
                callBack.addTextSure();
                break;
            case R.id.iv_videoEdit_addText_close://关闭
                // Close hides the panel and keeps the typed text.
                setBottomAnim(false);
                callBack.addTextClose();
                break;
            case R.id.iv_videoEdit_putAway://软键盘收起
                KeyboardUtils.hideSoftKeyboard(activity, etViedoEditAddText);
                break;
        }
    }


}
