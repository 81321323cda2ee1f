/*
 * A dialog fragment that shows a QR image loaded from a URL above a line of text, and saves a
 * snapshot of the whole dialog panel to the shared Pictures folder when the image is long-pressed.
 * getInstance sets the fields directly and also copies the text, URL and type into the arguments;
 * onCreate reads them back, and onCreateView then binds the views and fills them. A long press
 * first checks write-storage permission and asks for it at runtime if it is missing. saveImage
 * then renders the panel into a bitmap, writes the file and asks the media scanner to index it.
 * The lifecycle overrides wrap their super calls in performance-tracing hooks.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 二维码弹窗，长按可保存二维码图片
 */
public class XWJQrCodeExchangeDialogFragment extends LossStateDialogFragment implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * QR image URL and caption text. getInstance sets them, onCreate refreshes them from the
     * arguments, and onCreateView reads them after both.
     */
    private String imgUrl, content;
    @BindView(R.id.iv_secretOrder_close)
    ImageView ivSecretOrderClose;
    @BindView(R.id.iv_secretOrder_wxQRCode)
    ImageView ivSecretOrderWxQRCode;
    @BindView(R.id.tv_secretOrder_content)
    TextView tvSecretOrderContent;
    /**
     * Root panel of the dialog. saveImage draws this whole layout, so the saved picture holds
     * everything inside it, not only the QR image.
     */
    @BindView(R.id.ll_secretorder_dialog)
    LinearLayout llSecretOrderDialog;
    /**
     * Only getInstance sets this field, and it is not put in the arguments. A fragment the system
     * recreates through the no-arg constructor therefore has it null.
     */
    private IWriteSecretCallBack callBack;
    private int showType;
    private TimerDialogFragment dialogFragment;
    /**
     * Stays 0 unless setPageType is called.
     */
    private int pageType = 0;

    /**
     * Builds the dialog from the text shown under the QR code, the QR image URL, a display type
     * and a callback. All four are set directly on the new instance before it is shown; the text,
     * URL and type are also kept in its arguments.
     */
    public static XWJQrCodeExchangeDialogFragment getInstance(String content, String imgUrl, int showType, IWriteSecretCallBack call) {
        XWJQrCodeExchangeDialogFragment fragment = new XWJQrCodeExchangeDialogFragment();
        fragment.imgUrl = imgUrl;
        fragment.content = content;
        fragment.callBack = call;
        fragment.showType = showType;
        // These keys must match the ones read back in onCreate: content, imgUrl and showType.
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("imgUrl", imgUrl);
        args.putInt("showType", showType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.XWJQrCodeExchangeDialogFragment", container);
        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against a container; the dialog window hosts the returned view.
        View view = inflater.inflate(R.layout.qr_code_pop_dialog, null);
        // Binding has to happen before any view field is used here, because it assigns the four
        // @BindView fields through the generated binding class.
        ButterKnife.bind(this, view);
        ivSecretOrderClose.setOnClickListener(this);
        tvSecretOrderContent.setText(content);
        // The load runs asynchronously through Glide, and the placeholder drawable stays in the
        // image view until the QR image arrives.
        GlideUtils.getInstance().loadImage(getActivity(),
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.error_item_image)
                        .url(imgUrl)
                        .imageView(ivSecretOrderWxQRCode)
                        .build());
        //保存二维码
        // 保存图片
        ivSecretOrderWxQRCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                // When the permission is already held, the save runs at once on the UI thread
                // inside this callback.
                boolean b = AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!b) {
                    // 没有读写SD卡权限，请求授权
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(ErrorSubscriber.log(isGranted -> {
                                if (isGranted) {
                                    saveImage();
                                } else {
                                    showMsg("需要存储权限才能保存图片");
                                }
                            }));
                } else {
                    saveImage();
                }
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning true consumes the long press, so the view does not go on to perform a
                // normal click for the same touch.
                return true;
            }
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.XWJQrCodeExchangeDialogFragment");
        return view;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    //保存图片在本地
    private void saveImage() {
        Bitmap bitmap;
        // The bitmap takes the panel's current laid-out size. If the panel has not been laid out
        // yet, a width or height of 0 makes createBitmap throw IllegalArgumentException.
        bitmap = Bitmap.createBitmap(llSecretOrderDialog.getWidth(), llSecretOrderDialog.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the panel and its children onto the bitmap, giving a snapshot of what it currently
        // displays.
        llSecretOrderDialog.draw(canvas);
        // The millisecond timestamp keeps names apart between saves, giving a name of the form
        // x5j_<millis>.jpg.
        String fileName= "x5j_"+ System.currentTimeMillis() + ".jpg";
        // The public Pictures directory is not created here. If it is missing, opening the stream
        // fails with FileNotFoundException, which the IOException catch below handles.
        File file=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The inner finally closes the stream even when compress or flush throws; the outer
            // catch then reports the failure.
            try {
                // For PNG the quality argument has no effect, because the format is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            //保存好图片通知改变本地相册
            MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, null,
                    null);
            // The success message shows right after the scan is requested, without waiting for the
            // scan to finish.
            showMsg("二维码已保存");
        } catch (IOException e) {
            // Any IOException from opening, writing, flushing or closing ends up here.
            showMsg("二维码保存失败");
            e.printStackTrace();
        }
    }

    /**
     * Download callbacks tied to one target file. On finish it scans that file, with a MIME type
     * taken from its path, and shows the saved message; on failure it shows the error text and
     * closes the dialog. Start and progress events do nothing.
     */
    public class MyDownloadListener implements DownloadListener {

        private final File file;

        MyDownloadListener(File file) {
            this.file = file;
        }

        @Override
        public void onStartDownload() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFinishDownload() {
            MediaScanner mediaScanner = new MediaScanner(XWJQrCodeExchangeDialogFragment.this.getContext(), null);
            String path = file.getAbsolutePath();
            mediaScanner.scanFile(path, MimeType.getMimeTypeOfUrl(path));
            showMsg("二维码已保存");
        }

        @Override
        public void onFail(String errorInfo) {
            showMsg(errorInfo);
            dismiss();
        }
    }


    /**
     * Only the close icon registers this listener, so the switch has a single case; any other id
     * gets no action.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_secretOrder_close:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Callback type that getInstance receives and stores in callBack.
     */
    public interface IWriteSecretCallBack {
        void writeSecret();
    }

    @Override
    public int getTheme() {
        // DialogFragment uses this style when it builds the dialog window.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reads back the values saved by getInstance. A fragment the system recreates goes through
        // the no-arg constructor and skips getInstance, so this keeps its text, URL and type.
        Bundle args = getArguments();
        if (args != null) {
            content = args.getString("content");
            imgUrl = args.getString("imgUrl");
            showType = args.getInt("showType");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.XWJQrCodeExchangeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.XWJQrCodeExchangeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.XWJQrCodeExchangeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.XWJQrCodeExchangeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
