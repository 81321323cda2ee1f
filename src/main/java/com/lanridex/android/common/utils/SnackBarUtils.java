/*
 * Shows short collection notices as views added on top of an Activity's content frame, not as
 * platform snackbars. Each public method inflates a layout into the frame returned by getDecorView
 * and wires throttled taps to the caller's listener. It then adds the view and schedules its
 * removal after a fixed delay on the main thread. The tap stream and the removal are both bound to
 * the view with RxLifecycleAndroid, so they stop once the view is detached.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.response.ImageInfo;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class SnackBarUtils {

    private SnackBarUtils() {}

    /**
     * A null activity is ignored. This notice stays for 2 seconds, and bindView fills it and
     * attaches its tap handling before the view is added.
     */
    public static void showCollectionNotice(Activity act, int noticeResId, String folderName, ImageInfo info, int btnResId, View.OnClickListener listener) {
        if (act == null) return;
        LayoutInflater inflater = LayoutInflater.from(act);
        ViewGroup parent = getDecorView(act);
        View view = inflater.inflate(R.layout.snack_collection_notice, parent, false);
        bindView(noticeResId, folderName, info, btnResId, listener, view);
        parent.addView(view);
        // Observable.delay runs on RxJava's computation scheduler by default, so toMain is
        // composed to make removeView run on the UI thread; errors are only logged.
        Observable.just(view)
                .delay(2, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(view))
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(parent::removeView));
    }

    /**
     * Uses the default layout unchanged and keeps it for 3 seconds. Taps anywhere on the wrapper
     * are passed to listener with the action button as the view argument, and a null listener
     * makes a tap do nothing.
     */
    public static void showDefaultCollectionNotice(Activity act, View.OnClickListener listener) {
        if (act == null) return;
        LayoutInflater inflater = LayoutInflater.from(act);
        ViewGroup parent = getDecorView(act);
        View view = inflater.inflate(R.layout.snack_collection_default_notice, parent, false);
        TextView actionBtn = view.findViewById(R.id.action_btn);
        // throttleFirst lets the first tap through and drops any others for 1 second; for example,
        // taps at 0 ms, 400 ms and 1200 ms deliver the first and the third.
        RxView.clicks(view.findViewById(R.id.id_snack_collection_notice_warrper_ll))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(view))
                .subscribe(ErrorSubscriber.log(empty -> {
                    if (listener != null)
                        listener.onClick(actionBtn);
                }));
        parent.addView(view);
        Observable.just(view)
                .delay(3, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(view))
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(parent::removeView));
    }

    /**
     * Uses the same layout, timing and tap handling as the default notice, but the title names the
     * category and the action button shows only an arrow icon.
     */
    public static void showCollectionSuccessNotice(Activity act, String categoryName, View.OnClickListener listener) {
        if (act == null) return;
        LayoutInflater inflater = LayoutInflater.from(act);
        ViewGroup parent = getDecorView(act);
        View view = inflater.inflate(R.layout.snack_collection_default_notice, parent, false);
        TextView title = view.findViewById(R.id.title_text);
        TextView actionBtn = view.findViewById(R.id.action_btn);
        View warpperLayout = view.findViewById(R.id.id_snack_collection_notice_warrper_ll);
        actionBtn.setText("");
        Drawable drawable = act.getDrawable(R.mipmap.arrow_right);
        // setCompoundDrawables draws with the drawable's own bounds, so the arrow is sized to its
        // intrinsic dimensions first or it would not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        actionBtn.setCompoundDrawables(null, null, drawable, null);
        String notice = "已加入 \"" + categoryName + "\"";
        // A null or empty categoryName falls back to the fixed title, so notice is shown only when
        // a name exists.
        title.setText(TextUtils.isEmpty(categoryName) ? "分类至新专辑" : notice);
        RxView.clicks(warpperLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(view))
                .subscribe(ErrorSubscriber.log(empty -> {
                    if (listener != null)
                        listener.onClick(actionBtn);
                }));
        parent.addView(view);
        Observable.just(view)
                .delay(3, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(view))
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(parent::removeView));
    }

    /**
     * Returns the android.R.id.content frame of the window; if that lookup throws, the decor view
     * itself is kept and the error is printed.
     */
    private static ViewGroup getDecorView(Activity act) {
        ViewGroup parent = (ViewGroup) act.getWindow().getDecorView();
        try {
            parent = parent.findViewById(android.R.id.content);
        }catch (Exception e){
            e.printStackTrace();
        }
        return parent;
    }

    /**
     * Fills the collection notice layout. The image loads only when ObjectUtils says info is not
     * empty, a noticeResId of 0 selects has_collect_to, and an empty folderName hides the folder
     * label. Each visibility change is also reported through VdsAgent. The whole view is the tap
     * target, limited to one tap per second, and the listener receives the action button.
     */
    private static void bindView(int noticeResId, String folderName, ImageInfo info, int btnResId, View.OnClickListener listener, View view) {
        X5jImageView imageView = view.findViewById(R.id.image_view);
        TextView title = view.findViewById(R.id.title_text);
        TextView folder = view.findViewById(R.id.folder_name);
        TextView actionBtn = view.findViewById(R.id.action_btn);
        if (!ObjectUtils.isEmpty(info)) {
            ImageLoader.loadImage(imageView, info, ImageLoader.MEDIUM_QUALITY);
        }
        if (noticeResId != 0){
            title.setText(noticeResId);
        }else {
            title.setText(R.string.has_collect_to);
        }

        if (TextUtils.isEmpty(folderName)) {
            folder.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(folder, View.GONE);
        } else {
            folder.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(folder, View.VISIBLE);
            folder.setText(folderName);
        }
        actionBtn.setText(btnResId);
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(view))
                .subscribe(ErrorSubscriber.log(empty -> {
                    if (listener != null)
                        listener.onClick(actionBtn);
                }));
    }
}
