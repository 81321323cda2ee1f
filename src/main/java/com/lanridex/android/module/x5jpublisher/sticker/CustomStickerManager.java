/*
 * Builds the user's personal stickers by inflating one of four layouts with the current nick,
 * rendering it to a PNG and registering the file with NvAssetManager. One shared instance keeps
 * the Activity and nick from the latest instance() call, so instance() must run before the other
 * methods. initCustomStickerInfoFromSharedPreferences() restores saved sticker data and then
 * either hands it to the listener or regenerates all four stickers on an io thread. The listener
 * set through setAssetDownloadListener receives the sticker list in both cases.
 */
package com.lanridex.android.module.x5jpublisher.sticker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CustomStickerManager {

    /**
     * Created once. activity and nick are overwritten on every instance() call, so the latest
     * caller's values apply to everyone holding the instance.
     */
    private static CustomStickerManager stickerUtils;
    private String mImageDstFilePath;
    private Activity activity;
    private String nick = null;
    private static NvAssetManager mAssetManager;
    private AssetCustomListener assetCustomListener;

    /**
     * Creation is synchronized on the class. The assignments after the block run on every call,
     * and nick keeps its previous value when UserHelper returns no user info.
     */
    public static CustomStickerManager instance(Activity activity) {
        if (stickerUtils == null) {
            synchronized (CustomStickerManager.class) {
                if (stickerUtils == null) {
                    stickerUtils = new CustomStickerManager();
                }
            }
        }
        mAssetManager = NvAssetManager.sharedInstance();
        stickerUtils.activity = activity;
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            stickerUtils.nick = userInfo.nick;
        }
        return stickerUtils;
    }

    /**
     * 保存layout到图片
     */

    public void saveBitmap(int num) {

        // num selects one of four layouts (0 to 3). Any other value, a null inflater or an empty
        // nick leaves view null, and nothing is saved. Case 0 puts @nick between two fixed
        // characters; cases 1 to 3 format the nick through the sticker_user_show string.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = null;
        Bitmap bitmap = null;
        if (inflater != null) {
            if (!TextUtils.isEmpty(nick)) {
                switch (num) {
                    case 0:
                        view = inflater.inflate(R.layout.item_sticker1, null, false);
                        TextView textView = view.findViewById(R.id.sticker_tag_text);
                        textView.setText("\u0F3A" + "  @" + nick + "  " + "\u0F3B");
                        break;
                    case 1:
                        view = inflater.inflate(R.layout.item_sticker2, null, false);
                        TextView textView2 = view.findViewById(R.id.sticker_tag_text);
                        textView2.setText(activity.getResources().getString(R.string.sticker_user_show, nick));
                        break;
                    case 2:
                        view = inflater.inflate(R.layout.item_sticker3, null, false);
                        TextView textView3 = view.findViewById(R.id.sticker_tag_text);
                        textView3.setText(activity.getResources().getString(R.string.sticker_user_show, nick));
                        break;
                    case 3:
                        view = inflater.inflate(R.layout.item_sticker4, null, false);
                        TextView textView4 = view.findViewById(R.id.sticker_tag_text);
                        textView4.setText(activity.getResources().getString(R.string.sticker_user_show, nick));
                        break;
                    default:
                        break;
                }
                // layoutView has to run first. A freshly inflated view has width and height 0,
                // which would make loadBitmapFromView return null.
                if (view != null) {
                    layoutView(view);
                    bitmap = loadBitmapFromView(view);
                }
                if (bitmap != null) {
                    // Reset so that a path left by an earlier call cannot register a sticker when
                    // this save fails. saveBitmapToLocal leaves it non-null only after a
                    // successful write.
                    mImageDstFilePath = null;
                    saveBitmapToLocal(bitmap);
                    if (mImageDstFilePath != null) {
                        addCustomSticker();
                    }
                    // The bitmap is recycled whether or not saving worked, since only the file
                    // path is kept afterwards.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
    }

    /**
     * Adds the saved image as a new custom sticker whose order is the current count of usable
     * custom stickers; for example, with two already present it gets order 2. Saving to
     * SharedPreferences runs on a new thread after the in-memory append.
     */
    private void addCustomSticker() {
        NvAssetManager.NvCustomStickerInfo stickerInfo = new NvAssetManager.NvCustomStickerInfo();
        stickerInfo.uuid = UUID.randomUUID().toString();
        stickerInfo.imagePath = mImageDstFilePath;
        stickerInfo.templateUuid = "-1";
        stickerInfo.nick = nick;
        stickerInfo.order = mAssetManager.getUsableCustomStickerAssets().size();
        mAssetManager.appendCustomStickerInfoData(stickerInfo);
        new Thread(() -> {
            NvAssetManager.sharedInstance().setCustomStickerInfoToSharedPreferences();
        }).start();
    }

    /**
     * 将view绘制为bitmap，宽或高为0时返回null
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w == 0 || h == 0) {
            return null;
        }
        // ARGB_8888 with a transparent fill keeps every area the layout does not paint transparent
        // in the saved PNG.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.TRANSPARENT);

        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    /**
     * 调整view的大小
     */
    private void layoutView(View view) {
        // First lays the view out at screen size. It then measures with AT_MOST 10000 in both
        // directions so the view takes its content size, and finally lays it out at exactly that
        // size, which loadBitmapFromView reads back.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        view.layout(0, 0, dm.widthPixels, dm.heightPixels);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * 保存bitmap到本地
     */
    private void saveBitmapToLocal(Bitmap mBitmap) {
        if (mBitmap == null) {
            return;
        }
        // When no folder path is available, mImageDstFilePath is left unchanged, which is why
        // saveBitmap clears it beforehand.
        String mBitmapFilePath = FileUtils.getBitmapFilePath();
        if (mBitmapFilePath == null)
            return;
        mImageDstFilePath = new StringBuilder(mBitmapFilePath).append("/").append(System.currentTimeMillis()).append(".png").toString();
        File file = new File(mImageDstFilePath);
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // The quality value 100 has no effect for lossless PNG. A false result or any
            // exception deletes the file and clears the path, so no sticker gets registered.
            boolean written = mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                file.delete();
                mImageDstFilePath = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            mImageDstFilePath = null;
        }
    }

    /**
     * Saved sticker info is loaded first so that initCustomAssetsDataList can check it against the
     * image folder; the reserved and local sticker assets are searched after that.
     */
    public void initCustomStickerInfoFromSharedPreferences() {
        mAssetManager.initCustomStickerInfoFromSharedPreferences();
        initCustomAssetsDataList(activity);
        initLocalSticker();

    }

    private void initLocalSticker() {
        mAssetManager.searchReservedAssets(4, "sticker");
        mAssetManager.searchLocalAssets(12);
    }


    /**
     * The stored stickers are reported only when four conditions hold: the custom image folder
     * exists, it holds exactly 4 files (one per case 0 to 3 of saveBitmap), at least one usable
     * custom sticker exists, and the first one's nick equals the current nick. Every other path
     * rebuilds the set.
     */
    private void initCustomAssetsDataList(Activity activity) {
        if (FileUtils.isExists(FileUtils.getFilePath(FileUtils.CUSTOMANIMATED_STICKERIMAGE))) {
            if (FileUtils.getFileNumber(FileUtils.getFilePath(FileUtils.CUSTOMANIMATED_STICKERIMAGE)) != 0) {
                if (FileUtils.getFileNumber(FileUtils.getFilePath(FileUtils.CUSTOMANIMATED_STICKERIMAGE)) == 4) {
                    if (mAssetManager.getUsableCustomStickerAssets().size() != 0) {
                        if (nick.equals(mAssetManager.getUsableCustomStickerAssets().get(0).nick)) {
                            assetCustomListener.customStikerInfo(mAssetManager.getUsableCustomStickerAssets());
                        } else {
                            initDefaultCustomSticker(activity);
                        }
                    } else {
                        initDefaultCustomSticker(activity);
                    }
                } else {
                    initDefaultCustomSticker(activity);
                }
            } else {
                initDefaultCustomSticker(activity);
            }
        } else {
            initDefaultCustomSticker(activity);
        }
    }


    /**
     * Deletes the saved bitmaps and clears the custom sticker data before regenerating, so old
     * images and entries are not kept next to the new ones. Rendering and writing run on an io
     * thread. The listener is called on the main thread afterwards, and only if one is set.
     */
    private void initDefaultCustomSticker(Activity activity) {

        FileUtils.deleteFolderFile(FileUtils.getBitmapFilePath(), true);
        mAssetManager.clearCustomSitckerInfoData();
        Observable.create((ObservableEmitter<ArrayList<Object>> emitter) -> {

                    ArrayList<Object> data = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        // Goes through instance(activity), which also refreshes nick from the
                        // current user before each sticker is drawn.
                        CustomStickerManager.instance(activity).saveBitmap(i);
                    }
                    // The emitted list is empty; it only signals that all four saves have
                    // finished.
                    emitter.onNext(data);

                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (assetCustomListener != null) {
                        assetCustomListener.customStikerInfo(mAssetManager.getUsableCustomStickerAssets());
                    }
                });

    }

    public void setAssetDownloadListener(AssetCustomListener listener) {
        assetCustomListener = listener;
    }


    public interface AssetCustomListener {
        void customStikerInfo(List<NvAssetManager.NvCustomStickerInfo> list);
    }
}
