/*
 * Runs a back-camera preview and, while spotting, decodes preview frames one at a time through
 * one-shot preview callbacks. startPreview runs only when a camera is open, the surface exists and
 * no preview is running, so startCamera and surfaceCreated may come in either order. Each frame is
 * decoded by processData on a single-thread executor. The result comes back through a main-looper
 * handler, which either hands found text to the Delegate and stops spotting or arms the next
 * frame. onDestroy releases the camera, drops pending results and stops the executor.
 */
package com.lanridex.android.common.view.scan;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A camera preview with a scan box over it. While spotting, preview frames are decoded off the
 * main thread (one at a time) and the first code found goes to the Delegate, which then decides
 * whether to go on spotting. It also tells the Delegate when the scene gets too dark for
 * scanning. Subclasses do the decoding.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    /**
     * Average luminance, 0 to 255, below which a frame counts as dark.
     */
    private static final int DARK_THRESHOLD = 60;
    /**
     * Milliseconds between two brightness samples.
     */
    private static final long BRIGHTNESS_INTERVAL = 1000;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * @param isDark true when the scene has become too dark, false when it is light again
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /**
     * Delivers decoder results on the main looper, so onScanQRCodeSuccess and the flag updates
     * after a decode run there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so preview frames and image files are decoded strictly one after another.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final SurfaceView surfaceView;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; without it no preview can be shown.
     */
    private boolean surfaceReady;
    /**
     * True once camera.startPreview succeeded; requestFrame arms a callback only while it holds.
     */
    private boolean previewing;
    /**
     * Whether results are wanted; cleared by stopSpot and by the first successful decode.
     */
    private boolean spotting;
    /**
     * Set while a frame is on the executor, so frames arriving meanwhile only feed the brightness
     * check.
     */
    private boolean decoding;
    private boolean flashlightOn;
    /**
     * Last reported darkness; null until the first sample, so that sample is always reported.
     */
    private Boolean dark;
    /**
     * Time of the last brightness sample, in wall-clock milliseconds.
     */
    private long lastBrightnessCheck;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        // Ties the preview to the surface's life: it starts once both the surface and a camera
        // exist and stops when the surface goes away.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (camera != null) {
                    // A size or format change needs a restart; stopPreview clears previewing so
                    // startPreview doesn't skip.
                    stopPreview();
                    startPreview();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                stopPreview();
            }
        });
        scanBoxView = new ScanBoxView(context);
        // Added after the surface view so the scan box draws over the preview.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * Opens the back camera and shows its preview; a camera that can't be opened is reported to
     * the Delegate.
     */
    public void startCamera() {
        // Already open: a second call neither reopens the camera nor reports an error.
        if (camera != null) {
            return;
        }
        try {
            // Stays 0 when no camera faces back, so the first camera is used then.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
        } catch (Exception e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        // If the surface doesn't exist yet, startPreview does nothing here and surfaceCreated
        // starts the preview later.
        flashlightOn = false;
        startPreview();
    }

    public void stopCamera() {
        // Also hides the scan box and disarms any pending frame callback before the preview stops.
        stopSpotAndHiddenRect();
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
        flashlightOn = false;
    }

    public void startSpot() {
        spotting = true;
        // Arms a callback only if a preview is running; otherwise startPreview arms it when it
        // starts.
        requestFrame();
    }

    public void stopSpot() {
        spotting = false;
        if (camera != null) {
            try {
                // A frame already on the executor still finishes, but its result is dropped
                // because spotting is false.
                camera.setOneShotPreviewCallback(null);
            } catch (Exception ignored) {
                // camera already released
            }
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        // Drops results already posted, so no Delegate call follows destruction.
        mainHandler.removeCallbacksAndMessages(null);
        decoder.shutdownNow();
        delegate = null;
    }

    /**
     * Turns the torch on or off.
     *
     * @return whether it is on now
     */
    public boolean switchFlashlight() {
        if (camera == null) {
            // Without a camera the state can't change; the last known state is returned.
            return flashlightOn;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashlightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            // Flipped only after setParameters succeeded, so a camera without a torch keeps
            // reporting off.
            flashlightOn = !flashlightOn;
        } catch (Exception ignored) {
            // no torch on this camera
        }
        return flashlightOn;
    }

    public boolean getFlashlightState() {
        return flashlightOn;
    }

    /**
     * Decodes the image file at path and reports what it holds (or null) to the Delegate.
     */
    public void decodeQRCode(String path) {
        // Runs on the decoder thread, queued behind any preview frame being decoded.
        decoder.execute(() -> {
            String result = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                // Shrinks large images to about 1000 pixels on the long side: a 4000 by 3000 photo
                // gives 4000 / 1000 = 4, while a 1999-pixel one gives 1, so no sampling.
                int sample = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap != null) {
                    result = processBitmapData(bitmap);
                }
            } catch (Exception ignored) {
                // unreadable file: no result
            }
            final String text = result;
            // Posted even when null, so the Delegate hears of an unreadable file through
            // onScanQRCodeSuccess(null).
            mainHandler.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(text);
                }
            });
        });
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames arriving after stopSpot or stopCamera are ignored; the camera argument is used
        // only for its preview size.
        if (!spotting || data == null || this.camera == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (Exception e) {
            return;
        }
        int width = size.width;
        int height = size.height;
        // Brightness is sampled from every frame that gets this far, including while another frame
        // is decoding.
        checkBrightness(data, width, height);
        if (decoding) {
            return;
        }
        decoding = true;
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        decoder.execute(() -> {
            String result = null;
            try {
                // The portrait preview is shown turned a quarter, so the frame is rotated to
                // match, and width and height swap for the rotated plane.
                if (portrait) {
                    result = processData(rotateLuminance(data, width, height), height, width);
                } else {
                    result = processData(data, width, height);
                }
            } catch (Exception ignored) {
                // unreadable frame: try the next one
            }
            final String text = result;
            mainHandler.post(() -> {
                // Clearing decoding first lets the next armed frame be taken.
                decoding = false;
                // Spotting stopped while this frame was decoding: the result is dropped and no
                // frame is requested.
                if (!spotting) {
                    return;
                }
                if (text != null && !text.isEmpty()) {
                    // Spotting ends with the first result; the Delegate calls startSpot to scan
                    // again.
                    spotting = false;
                    if (delegate != null) {
                        delegate.onScanQRCodeSuccess(text);
                    }
                } else {
                    // A one-shot callback delivers a single frame, so each failed decode has to
                    // arm the next.
                    requestFrame();
                }
            });
        });
    }

    /**
     * @return the text of the code in the luminance plane data (width by height), or null
     */
    protected abstract String processData(byte[] data, int width, int height);

    /**
     * @return the text of the code in bitmap, or null
     */
    protected abstract String processBitmapData(Bitmap bitmap);

    private void requestFrame() {
        // Arms at most one frame, and only while spotting with a running preview.
        if (spotting && previewing && camera != null) {
            try {
                camera.setOneShotPreviewCallback(this);
            } catch (Exception ignored) {
                // camera already released
            }
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady || previewing) {
            return;
        }
        try {
            boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // Turns only the displayed preview; the frame bytes stay in sensor orientation, which
            // is why onPreviewFrame rotates them.
            camera.setDisplayOrientation(portrait ? 90 : 0);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only where the camera lists it; otherwise the default focus
            // mode stays.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            previewing = true;
            // Picks up a startSpot that came before the preview was running.
            requestFrame();
        } catch (Exception e) {
            // A failure leaves previewing false, so a later surface change can try again.
            previewing = false;
        }
    }

    private void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
            } catch (Exception ignored) {
                // camera already released
            }
        }
        // Cleared even without a camera, so a stale flag never blocks startPreview.
        previewing = false;
    }

    /**
     * Average luminance of a sample of the frame, at most once a second; a change between dark and
     * light is told to the Delegate.
     */
    private void checkBrightness(byte[] data, int width, int height) {
        long now = System.currentTimeMillis();
        if (now - lastBrightnessCheck < BRIGHTNESS_INTERVAL) {
            return;
        }
        lastBrightnessCheck = now;
        long sum = 0;
        int count = 0;
        // Reads only the first width*height bytes, the luminance plane, and samples every tenth
        // byte: a 640 by 480 frame gives 30,720 samples.
        int pixels = Math.min(width * height, data.length);
        for (int i = 0; i < pixels; i += 10) {
            sum += data[i] & 0xff;
            count++;
        }
        // An empty frame gives no samples; returning avoids dividing by zero.
        if (count == 0) {
            return;
        }
        boolean isDark = sum / count < DARK_THRESHOLD;
        // Only a switch between dark and light is reported, at most once a second.
        if (dark == null || dark != isDark) {
            dark = isDark;
            if (delegate != null) {
                delegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }

    /**
     * The luminance plane turned a quarter clockwise, as the portrait preview shows it.
     */
    private static byte[] rotateLuminance(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) goes to row x, column height-1-y of a height-wide image: with width
                // 4 and height 2, (0,0) lands at index 1 and (0,1) at index 0, so the top row
                // becomes the right column.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        return rotated;
    }
}
