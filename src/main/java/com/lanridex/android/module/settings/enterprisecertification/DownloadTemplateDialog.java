/*
 * Shows a centred dialog that saves one of two bundled images, a template or an example, into a
 * folder under external storage. onCreate inflates the layout and wires the buttons, and show()
 * then sizes the window once it is on screen. Each save button dismisses the dialog, writes its
 * bitmap through ImgUtils and calls CallBack.saveSuccess only when the write reports success. Both
 * bitmaps are decoded from resources once, while the layout is built, and reused on every tap.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadTemplateDialog extends Dialog {
    private TextView tv_down_template,tv_down_example;
    private ImageView iv_seeExample_close;
    /**
     * This context is used for inflation, for decoding the images and for sending the broadcast
     * about the saved file.
     */
    private Context context;
    private CallBack callBack;

    public DownloadTemplateDialog( Context ctx, CallBack callBack) {
        super( ctx, R.style.dialog);
        this.context=ctx;
        this.callBack=callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showLayout();
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // The window attributes are changed after super.show, once the window is on screen. The
        // width is the display width in pixels minus 200, so a 1080-pixel display gives an
        // 880-pixel dialog.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity= Gravity.CENTER;
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()-200;
        getWindow().setAttributes(params);
    }
    private void showLayout(){
        View view = LayoutInflater.from(context)
                .inflate(R.layout.download_template_dialog,null);
        setContentView(view);
        // Both the back key and a touch outside the dialog close it.
        setCancelable(true);
        setCanceledOnTouchOutside( true );

        iv_seeExample_close=view.findViewById(R.id.iv_seeExample_close);
        tv_down_template=view.findViewById(R.id.tv_down_template);
        tv_down_example=view.findViewById(R.id.tv_down_example);

        iv_seeExample_close.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            DownloadTemplateDialog.this.dismiss();

        });
        Resources res = context.getResources();
        // The bitmaps are decoded here rather than in the click handlers, so each tap saves a
        // bitmap that is already loaded.
        Bitmap enterprise_example_bitmap = NBSBitmapFactoryInstrumentation.decodeResource(res,R.mipmap.icon_enterprise_examples);
        Bitmap enterprise_template_bitmap = NBSBitmapFactoryInstrumentation.decodeResource(res,R.mipmap.icon_enterprise_template);
        tv_down_template.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The dialog closes before the save, so it is gone even if the save fails. saveSuccess
            // runs only on a true result.
            DownloadTemplateDialog.this.dismiss();

            if (new ImgUtils().saveImageToGallery(context,enterprise_template_bitmap)){

                callBack.saveSuccess();
            }

        });
        tv_down_example.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            DownloadTemplateDialog.this.dismiss();

            if (new ImgUtils().saveImageToGallery(context,enterprise_example_bitmap)){
                callBack.saveSuccess();
            }

        });

    }


    public interface CallBack{
        void saveSuccess();
    }

    //保存图片
    public static class ImgUtils {

        /**
         * Writes the bitmap as a JPEG at quality 60 out of 100 into a folder under the external
         * storage root, creating the folder if it is missing. The file is named by the current
         * time in milliseconds. Returns what compress returned, or false if an IOException is
         * thrown.
         */
        public static boolean saveImageToGallery(Context context, Bitmap image) {
            // 保存图片的路径
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "dearxy";
            File appDir = new File(savePath);
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            boolean saveResult = false;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                saveResult = image.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
                fos.close();
                // 通知系统相册刷新
                Uri uri=Uri.fromFile(file);
                // Asks the media scanner to index the new file so that it shows up in the gallery.
                context.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // The stream is closed again here to cover the case where writing threw before the
                // close in the try block.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return saveResult?true:false;
        }
    }
}
