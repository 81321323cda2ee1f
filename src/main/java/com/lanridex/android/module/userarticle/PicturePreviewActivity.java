/*
 * Shows a swipeable full-screen pager of images handed over as router extras, with a page counter,
 * a save-to-album button and a pendant button, plus two scrolling comment barrage layers when an
 * article id is present. bindView sets everything up in order: it validates the image list, then
 * prepares the barrage, then builds the pager adapter and its listeners, and last creates the
 * permission helper that saving relies on. The barrage on/off state lives in the selected flag of
 * barrageBtn. How many times the user has closed the barrage is kept in the "barrage_value"
 * preferences. After three closes the barrage starts hidden and a pulsing tip button is offered to
 * turn it back on. Saving is allowed only for remote images and asks for storage permissions
 * first.
 */
package com.lanridex.android.module.userarticle;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Optional;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.github.piasy.biv.BigImageViewer;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.PreviewViewPager;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 描述: 图片预览的Activity
 */
@Route(path = PicturePreviewActivity.ROUTER_PATH)
public class PicturePreviewActivity extends BaseActivity {

    public static final String ROUTER_PATH = "/article/picture";

    public static final String KEY_IS_SINGLE = "isSingle";
    public static final String KEY_ALLOW_SAVE = "allowSave";
    public static final String KEY_WATER_MARKER = "waterMarker";

    /**
     * Images to page through; if empty or null, bindView finishes the screen at once.
     */
    @Autowired(name = "KEY_PIC_LIST")
    ArrayList<ImageInfo> imageList;

    /**
     * Page to open on; it is used only when 0 <= enterPosition < image count and single mode is
     * off.
     */
    @Autowired(name = "POSITION")
    int enterPosition;

    /**
     * In single mode the counter is hidden and no page listener is added, so size stays 0 and
     * enterPosition is ignored.
     */
    @Autowired(name = KEY_IS_SINGLE)
    boolean isSingleMode;

    /**
     * Gates both the save button's visibility and saveCurrentImage itself.
     */
    @Autowired(name = KEY_ALLOW_SAVE)
    boolean allowSave;

    @Autowired(name = KEY_WATER_MARKER)
    boolean waterMarker;

    /**
     * Article whose barrage comments are fetched; when empty, both barrage buttons are hidden and
     * no barrage is built.
     */
    @Autowired(name = "KEY_ID")
    String articleId;

    @Autowired(name = "author_nick")
    String authorNick;

    @Autowired(name = "KEY_ID")
    String authorId;

    /**
     * Any non-empty value makes the pendant button visible.
     */
    @Autowired(name = "pendant")
    String pendant;

    @BindView(R.id.pager)
    PreviewViewPager viewPager;

    @BindView(R.id.numIndicator)
    TextView numIndicator;

    @BindView(R.id.pendant_btn)
    View pendantBtn;

    @BindView(R.id.save_btn)
    View saveBtn;

    @BindView(R.id.barrage_btn)
    ImageView barrageBtn;

    @BindView(R.id.barrage_comment_view)
    BarrageView barrageCommentView;

    @BindView(R.id.barrage_comment_new_view)
    BarrageView barrageCommentNewView;

    @BindView(R.id.barrage_tip_open_btn)
    TextView barrageTipOpenBtn;

    /**
     * Built in bindView and kept for saving the current image.
     */
    private PicturePreviewPagerAdapter adapter;

    /**
     * Created at the end of bindView; requestImage uses it, so saving can only start after
     * bindView has run.
     */
    private RxPermissions rxPermissions;

    /**
     * Feeds barrageCommentView, and is the only adapter that receives the fetched comments.
     */
    private BarrageAdapter<ArticleDetailCommentInfo> barrageCommentAdapter;
    /**
     * Feeds barrageCommentNewView, whose holders use the "new" background.
     */
    private BarrageAdapter<ArticleDetailCommentInfo> barrageCommentNewAdapter;


    /**
     * Null until initBarrage runs, so code that persists the close count checks it first.
     */
    private Preference<Integer> closeBarrageNumPreference;
    private int closeBarrageNum;//关闭弹幕的次数
    /**
     * Counts finished fade-in steps of the tip pulse; the pulse stops once this reaches
     * BREATH_MAX_NUM.
     */
    private int currentBreathNum;
    /**
     * Duration in milliseconds of each fade-out and each fade-in step.
     */
    private final int BREATH_INTERVAL_TIME = 1000;
    private final int BREATH_MAX_NUM = 3;//闪动三次

    private AlphaAnimation animationFadeIn;
    private AlphaAnimation animationFadeOut;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Logs the injected extras before validating them.
        logger.log(Logger.Level.I, "imageList: {0}; authorNick: {1}", imageList, authorNick);

        // An empty or missing list leaves nothing to show, so the screen reports RESULT_CANCELED
        // and returns before any views are set up.
        if (!ListHelper.hasData(imageList)) {
            showMsg(R.string.image_list_empty);
            setResult(RESULT_CANCELED);
            finish();

            return;
        }

        if (TextUtils.isEmpty(articleId)) {
            barrageTipOpenBtn.setVisibility(View.GONE);
            barrageBtn.setVisibility(View.GONE);
        } else {
            // When fewer than three closes are stored, initBarrage opens the barrage, and that
            // already builds the adapters. The null check below builds them only in the closed
            // case, so setBarrageStatus(false) and the click handlers always have adapters.
            initBarrage();

            if (barrageCommentAdapter == null) {
                initBarrageView();
            }
        }

        // saveCurrentImage is passed as a callback so the pager pages can start a save too.
        adapter = new PicturePreviewPagerAdapter(this,
                SaDataHelper.nextSaPageInfo(this),
                imageList, authorNick, waterMarker, this::saveCurrentImage);
        viewPager.setAdapter(adapter);
        // Sets the save button for the first page; page changes update it later through
        // MyPageChangeListener.
        switchSaveBtnVisibility(0);

        if (isSingleMode) {
            numIndicator.setVisibility(View.GONE);
        } else {
            numIndicator.setVisibility(View.VISIBLE);
            // The listener is added before setCurrentItem, so jumping to enterPosition also
            // updates the counter and save button. For example, with enterPosition 2 of 5 the
            // counter changes from "1/5" to "3/5".
            viewPager.addOnPageChangeListener(new MyPageChangeListener());

            size = ListHelper.size(imageList);

            numIndicator.setText(String.format(Locale.CHINA, "%d/%d", 1, size));

            if (0 <= enterPosition && enterPosition < size) {
                viewPager.setCurrentItem(enterPosition);
            }
        }

        if (!TextUtils.isEmpty(pendant)) {
            pendantBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's layout space.
            pendantBtn.setVisibility(View.INVISIBLE);
        }

        // throttleFirst drops extra taps within 3 seconds, so repeated taps open only one pendant
        // screen.
        RxView.clicks(pendantBtn)
                .compose(bindToLifecycle())
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.toast(it -> RouterHelper.openPendantListActivity(this, SaDataHelper.nextSaPageInfo(this))));

        if (allowSave) {
            RxView.clicks(saveBtn)
                    .compose(bindToLifecycle())
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.toast(it -> saveCurrentImage()));
        }

        rxPermissions = new RxPermissions(this);
    }

    private void initBarrage() {

        // getInteger without a default reads 0 when nothing is stored, so a first visit opens the
        // barrage.
        RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(getSharedPreferences("barrage_value", Context.MODE_PRIVATE));

        closeBarrageNumPreference = rxSharedPreferences.getInteger("close_barrage_num");
        if (closeBarrageNumPreference != null) {
            closeBarrageNum = closeBarrageNumPreference.get();
        }
        // Below three stored closes the barrage starts open. At three or more, only the pulsing
        // tip button is shown.
        if(closeBarrageNum <3){
            barrageBtn.setVisibility(View.VISIBLE);
            setBarrageStatus(true);
            barrageTipOpenBtn.setVisibility(View.GONE);
        }else {
            barrageBtn.setVisibility(View.GONE);
            barrageTipOpenBtn.setVisibility(View.VISIBLE);
            // The pulse chains fade-out then fade-in, counting each finished fade-in. Traced
            // through: out, in (1), out, in (2), out, in (3), then it stops. That is three pulses
            // of about two seconds each, and the button ends fully opaque.
            currentBreathNum = 0;
            animationFadeIn = new AlphaAnimation(0.1f, 1.0f);
            animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
            animationFadeOut = new AlphaAnimation(1.0f, 0.1f);
            animationFadeOut.setDuration(BREATH_INTERVAL_TIME);
            animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    currentBreathNum++;
                    // The fade-in end listener is the only place that ends the chain; the fade-out
                    // listener always starts a fade-in.
                    if(currentBreathNum<BREATH_MAX_NUM){
                        barrageTipOpenBtn.startAnimation(animationFadeOut);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    barrageTipOpenBtn.startAnimation(animationFadeIn);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            barrageTipOpenBtn.startAnimation(animationFadeOut);
        }
    }

    /**
     * Builds fresh adapters for both barrage views and subscribes the click handlers of the tip
     * and barrage buttons. It is called from bindView and on every setBarrageStatus(true).
     */
    private void initBarrageView() {
        // Both adapters share one item layout and differ only in the isNew flag passed to their
        // view holders.
        barrageCommentAdapter = new BarrageAdapter<ArticleDetailCommentInfo>(null, this) {
            @Override
            public BarrageViewHolder<ArticleDetailCommentInfo> onCreateViewHolder(View view, int viewType) {
                return new ViewHolder(view, false);
            }

            @Override
            public int getItemLayout(ArticleDetailCommentInfo data) {
                return R.layout.item_barrage_detail_custom;
            }
        };

        barrageCommentNewAdapter = new BarrageAdapter<ArticleDetailCommentInfo>(null, this) {
            @Override
            public BarrageViewHolder<ArticleDetailCommentInfo> onCreateViewHolder(View view, int viewType) {
                return new ViewHolder(view, true);
            }

            @Override
            public int getItemLayout(ArticleDetailCommentInfo data) {
                return R.layout.item_barrage_detail_custom;
            }
        };

        // The two views share their other options and differ only in emission interval, 150 ms
        // here and 230 ms below.
        barrageCommentView.setOptions(new BarrageView.Options()
                .setGravity(1)
                .setInterval(150L)
                .setSpeed(300, 0)
                .setModel(1)
                .setRepeat(1)
                .setClick(false));
        barrageCommentView.setAdapter(barrageCommentAdapter);
        barrageCommentNewView.setOptions(new BarrageView.Options()
                .setGravity(1)
                .setInterval(230L)
                .setSpeed(300, 0)
                .setModel(1)
                .setRepeat(1)
                .setClick(false));
        barrageCommentNewView.setAdapter(barrageCommentNewAdapter);

        // Tapping the tip resets the stored close count to 0, so the three-close limit starts
        // over, and then reopens the barrage.
        RxView.clicks(barrageTipOpenBtn).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(it -> {
                    if(closeBarrageNumPreference!=null){
                        closeBarrageNumPreference.set(0);
                        closeBarrageNum = closeBarrageNumPreference.get();
                    }
                    barrageTipOpenBtn.setVisibility(View.GONE);
                    barrageTipOpenBtn.clearAnimation();

                    barrageBtn.setVisibility(View.VISIBLE);
                    setBarrageStatus(true);
                }));

        RxView.clicks(barrageBtn).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(it -> {
                    // A selected button means the barrage is open, so a tap counts as one more
                    // close. For example, with 1 stored, a tap stores 2 and closes at once. With 2
                    // stored, the count reaches 3 and a confirm dialog is shown first.
                    if(closeBarrageNumPreference != null){
                        if (barrageBtn.isSelected()) {
                            closeBarrageNum++;
                            if(closeBarrageNum >= 3){
                                DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), null , getString(R.string.close_barrage_notice), true, R.string.ok, R.string.cancel, (dialog, which) -> {
                                    dialog.dismiss();
                                    if (which == DialogInterface.BUTTON_POSITIVE){
                                        // Only a confirmed third close is persisted, which makes
                                        // the next visit start with the barrage closed and the tip
                                        // shown.
                                        closeBarrageNumPreference.set(closeBarrageNum);
                                        barrageTipOpenBtn.setVisibility(View.VISIBLE);
                                        barrageBtn.setVisibility(View.GONE);
                                        setBarrageStatus(false);
                                    }else {
                                        // Cancelling, or dismissing the dialog through the second
                                        // callback, undoes the increment so the count stays at its
                                        // earlier value. The barrage stays open.
                                        closeBarrageNum--;
                                    }
                                }, ()->{
                                    closeBarrageNum--;
                                });
                            }else {
                                closeBarrageNumPreference.set(closeBarrageNum);
                                setBarrageStatus(false);
                            }

                        } else {
                            // Reopening with the button does not change the stored count.
                            setBarrageStatus(true);
                        }
                    }
                }));
    }

    /**
     * The barrage is open exactly when barrageBtn is selected. Opening rebuilds the adapters,
     * fetches the article's barrage list and shows both views. Closing destroys both adapters and
     * clears their views, so the adapters must already exist.
     */
    public void setBarrageStatus(boolean isOpen) {
        barrageBtn.setSelected(isOpen);
        if (isOpen) {
            //初始化BarrageView
            initBarrageView();

            ApiHelper.getApis().getBarrageList(articleId)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .map(response -> response.data)
                    .subscribe(ErrorSubscriber.log(commentInfos -> {
                        // A null or empty response leaves the barrage empty without error.
                        if (commentInfos == null || !ListHelper.hasData(commentInfos)) {
                            return;
                        }

                        barrageCommentAdapter.addList(commentInfos);
                    }));
            barrageCommentView.setVisibility(View.VISIBLE);
            barrageCommentNewView.setVisibility(View.VISIBLE);
        } else {
            //清除弹幕VIEW
            barrageCommentAdapter.destroy();
            barrageCommentNewAdapter.destroy();
            barrageCommentView.removeAllViews();
            barrageCommentNewView.removeAllViews();
            barrageCommentView.setVisibility(View.INVISIBLE);
            barrageCommentNewView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds one comment bubble. isNew picks between the two bubble backgrounds.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<ArticleDetailCommentInfo> {

        private TextView nick;
        private AvatarVipView imageView;
        private TextView mContent;

        private View root;
        private boolean isNew;
        ViewHolder(View root, boolean isNew) {
            super(root);
            this.root = root;
            imageView = root.findViewById(R.id.image);
            nick = root.findViewById(R.id.nick);
            mContent = root.findViewById(R.id.content);
            this.isNew = isNew;
        }

        @Override
        protected void onBind(ArticleDetailCommentInfo data) {
            // A null item leaves the recycled view as it was.
            if (data != null) {
                root.setBackground(getResources().getDrawable(isNew?R.drawable.shape_barrage_detail_new:R.drawable.shape_barrage_detail));
                imageView.setAvatarUrl(data.avatar).setVipType(data.honorPic);
                nick.setText(data.nick);
                // Empty content clears the content view; non-empty content is shown
                // trimmed.
                if(!TextUtils.isEmpty(data.content)){
                    mContent.setText(data.content.trim());
                } else {
                    mContent.setText("");
                }
            }

        }
    }

    @Override
    protected void initImmersionBar() {
        // The status bar is hidden only when the base class reports immersion bar support.
        if(checkSupportImmersionBar()){
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }
    }

    @Override
    protected void onDestroy() {
        // The adapters are null when no article id was given, or when bindView returned early.
        if (barrageCommentAdapter != null) {
            barrageCommentAdapter.destroy();
        }
        if (barrageCommentNewAdapter != null) {
            barrageCommentNewAdapter.destroy();
        }
        super.onDestroy();

        try {
            // Cancels any image loads still running. Any exception is swallowed so the destroy
            // always finishes.
            BigImageViewer.imageLoader().cancelAll();
        } catch (Exception ignore) {
        }

    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Positions are zero-based, so page index 0 reads as "1/size".
            numIndicator.setText(String.format(Locale.CHINA, "%d/%d", position + 1, size));
            switchSaveBtnVisibility(position);
        }
    }

    private int size;

    /**
     * Both read and write storage must be granted; it only reports the state and never prompts.
     */
    private boolean checkStoragePermissions() {
        int permissionStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return permissionStorage == PackageManager.PERMISSION_GRANTED
                && permissionReadStorage == PackageManager.PERMISSION_GRANTED
                ;
    }

    /**
     * Both branches go on to requestImage. The ungranted branch just shows a hint toast first, and
     * the actual prompt happens in rxPermissions.request.
     */
    private void saveCurrentImage() {
        if (!allowSave
                || viewPager == null
                || adapter == null
                || ListHelper.isEmpty(imageList)) {
            showMsg(R.string.no_image);
            return;
        }

        if (!checkStoragePermissions()) {
            Toast.makeText(this, "请授予存储权限用于保存图片到相册", Toast.LENGTH_LONG).show();
            requestImage();
        } else {
            requestImage();
        }
    }

    /**
     * rxPermissions emits true only when both permissions are granted, prompting for any that are
     * missing. The current page is then re-read and range-checked against the list. Only remote
     * images are saved, with the author nick and watermark flag.
     */
    private void requestImage() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(ErrorSubscriber.log(granted -> {
                    if (granted){
                        showMsg(R.string.saving_to_album);
                        int currentItem = viewPager.getCurrentItem();
                        if (ListHelper.size(imageList) > currentItem) {
                            Optional.ofNullable(imageList.get(currentItem)).ifPresentOrElse(image -> {
                                if (ImageInfo.isRemoteUrl(image.src)) {
                                    adapter.saveImage(image, authorNick, waterMarker);
                                } else {
                                    showMsg("已经是本地图片：" + image.src);
                                }
                            }, () -> showMsg(R.string.no_image));
                        }
                    }else {
                        showMsg("未给予存储权限，请授予权限之后再进行保存");
                    }
                }, e->{
                    logger.log(Logger.Level.E, e,"请求权限失败");
                }));
    }

    /**
     * The button is hidden when saving is off, when the position is past the list end, or when the
     * entry is null or not a remote URL. Local images have nothing to download.
     */
    private void switchSaveBtnVisibility(int position) {
        if (!allowSave
                || ListHelper.size(this.imageList) <= position) {
            saveBtn.setVisibility(View.GONE);
            return;
        }

        Optional.ofNullable(this.imageList.get(position)).map(image -> ImageInfo.isRemoteUrl(image.src)).ifPresentOrElse(isRemote -> {
            saveBtn.setVisibility(isRemote ? View.VISIBLE : View.GONE);
        }, () -> {
            // 图片为空，直接隐藏按钮
            saveBtn.setVisibility(View.GONE);
        });

    }

    /**
     * Every key event is passed straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
