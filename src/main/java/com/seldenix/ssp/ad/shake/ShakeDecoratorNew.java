/*
 * Builds a square "shake" badge in code and listens for device shakes, without layout files or a
 * builder. The constructor does everything in one pass. It converts the side length to pixels,
 * sizes a phone image and a label from it, and schedules a repeating wobble. If context,
 * thresholds and listener are all present, it also registers a ShakeDetector on the accelerometer
 * and the gyroscope that forwards shakes to DecoratorShakeListener. The caller places rootView in
 * its own hierarchy and calls stop() to end both the animation and the sensor listening.
 */
package com.seldenix.ssp.ad.shake;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.bean.Shake;
import com.seldenix.ssp.ad.utils.AdLog;
import com.seldenix.ssp.ad.utils.ExecutorManager;
import com.seldenix.ssp.ad.utils.ShakeDetector;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ShakeDecoratorNew {
    DecoratorShakeListener listener;
    private Context context;
    private Shake shakeParams;
    private Double acceleration;
    private Double rotationAngle;
    private Double operationTime;
    private int sideLength;
    private ShakeDetector shakeDetector = null;
    private SensorManager sensorManager = null;
    private ShakeDetector.OnShakeListener shakeDetectorListener = null;
    /**
     * Set unconditionally in the constructor, even when the sensor setup is skipped.
     */
    private ScheduledFuture<?> animationFuture = null;

    /**
     * Not added to any parent here; the caller must attach it.
     */
    public View rootView;

    private ShakeDecoratorNew(Context context, int sideLength, Shake shakeParams, DecoratorShakeListener listener) {
        this.context = context;

        float scale = sideLength;
        if (this.context == null) {
            AdLog.error("ADallianceLog", "ShakeDecoratorNew: context is null");
        } else {
            // Converts dp to px with rounding, for example 100 dp at density 3 → 300.5 → 300 px;
            // without a context the raw value is used as pixels.
            scale = sideLength * this.context.getResources().getDisplayMetrics().density + 0.5F;
        }
        this.sideLength = (int)scale;
        this.shakeParams = shakeParams;
        this.listener = listener;
        FrameLayout rootView = new FrameLayout(this.context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(this.sideLength, this.sideLength));

        ImageView bodyImage = new ImageView(this.context);
        // Phone image side is 43.5% of the badge and is lifted 37% from the bottom; at 300 px that
        // is 130 px, with a 111 px margin.
        int bodyImagePx = (int)(this.sideLength * 0.435);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(bodyImagePx, bodyImagePx);
        imageParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        imageParams.bottomMargin = (int)(this.sideLength * 0.37);
        bodyImage.setLayoutParams(imageParams);
        bodyImage.setImageResource(R.drawable.nmadssp_icon_shake);

        TextView shakeText = new TextView(this.context);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        shakeText.setTextColor(Color.WHITE);
        shakeText.setText("摇一摇");
        shakeText.setTextSize(12f);
        // Thresholds compare pixels after conversion. 180 px or less gives 9sp, up to 240 gives
        // 10, up to 300 gives 11, and anything larger keeps 12. A 300 px badge gets 11sp.
        if (this.sideLength <= 180f) {
            shakeText.setTextSize(9f);
        } else if (this.sideLength <= 240f) {
            shakeText.setTextSize(10f);
        } else if (this.sideLength <= 300f) {
            shakeText.setTextSize(11f);
        }
        // Label sits 12% above the bottom edge, 36 px on a 300 px badge.
        textParams.bottomMargin = (int)(this.sideLength * 0.12);
        shakeText.setLayoutParams(textParams);

        rootView.addView(bodyImage);
        rootView.addView(shakeText);

        this.rootView = rootView;

        // The same 1200 ms wobble used by ShakeDecorator.createShakeAnimation: ±20° swings about
        // the centre, ending back at 0°.
        Animation rotateAnimation1 = new RotateAnimation(0.0F, 20.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation1.setDuration(150);
        rotateAnimation1.setStartOffset(0);
        Animation rotateAnimation2 = new RotateAnimation(20.0F, -20.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation2.setDuration(300);
        rotateAnimation2.setStartOffset(150);
        Animation rotateAnimation3 = new RotateAnimation(-20.0F, 20.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation3.setDuration(300);
        rotateAnimation3.setStartOffset(450);
        Animation rotateAnimation4 = new RotateAnimation(20.0F, -20.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation4.setDuration(300);
        rotateAnimation4.setStartOffset(750);
        Animation rotateAnimation5 = new RotateAnimation(-20.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation5.setDuration(150);
        rotateAnimation5.setStartOffset(1050);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotateAnimation1);
        animationSet.addAnimation(rotateAnimation2);
        animationSet.addAnimation(rotateAnimation3);
        animationSet.addAnimation(rotateAnimation4);
        animationSet.addAnimation(rotateAnimation5);

        // First run after 400 ms, then every 1600 ms, posted to bodyImage so the animation starts
        // on the UI thread. Only stop() cancels it.
        this.animationFuture = ExecutorManager.getInstance().scheduledExecutor.scheduleAtFixedRate(() -> bodyImage.post(() -> playAnimation(bodyImage, animationSet)), 400, 1600, TimeUnit.MILLISECONDS);

        // If any input is missing, the badge still animates, but no detector is registered and
        // stop() skips the sensor step.
        if ((this.context == null) || (this.shakeParams == null) || (this.listener == null)) {
            AdLog.error("ADallianceLog", "ShakeDecoratorNew: context is null = "
                    + (this.context == null ? "true" : "false") + ", "
                    + "shakeParams is null = "
                    + (this.shakeParams == null ? "true" : "false") + ", "
                    + "shakeDecoratorListener is null = "
                    + (this.listener == null ? "true" : "false"));
        } else {
            AdLog.debug("ADallianceLog",
                    "ShakeDecoratorNew: shakeParams.acceleration = "
                            + this.shakeParams.acceleration
                            + ", shakeParams.rotationAngle = "
                            + this.shakeParams.rotationAngle
                            + ", shakeParams.operationTime = "
                            + this.shakeParams.operationTime);

            this.acceleration = this.shakeParams.acceleration;
            if (this.acceleration == null) {
                this.acceleration = 15.0D;
            }
            this.rotationAngle = this.shakeParams.rotationAngle;
            if (this.rotationAngle == null) {
                this.rotationAngle = 25.0D;
            }
            // A configured time is scaled by 1000, for example 3 → 3000, while a null falls back
            // to 2000 without scaling.
            this.operationTime = this.shakeParams.operationTime;
            if (this.operationTime == null) {
                this.operationTime = 2000.0D;
            } else {
                this.operationTime = this.operationTime * 1000.0D;
            }

            this.shakeDetectorListener = new ShakeDetector.OnShakeListener() {
                @Override
                public final void onShake() {
                    ShakeDecoratorNew.this.listener.onShake();
                }
            };

            // The same detector receives both sensor streams at SENSOR_DELAY_NORMAL.
            this.shakeDetector = new ShakeDetector(this.shakeDetectorListener, context, acceleration, rotationAngle, operationTime);
            this.sensorManager = (SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE);
            this.sensorManager.registerListener(this.shakeDetector, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            this.sensorManager.registerListener(this.shakeDetector, this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * The only way to get an instance; the sensors and the animation are live as soon as it
     * returns.
     */
    public static ShakeDecoratorNew create(Context context, int sideLength, Shake shakeParams, DecoratorShakeListener listener) {
        return new ShakeDecoratorNew(context, sideLength, shakeParams, listener);
    }

    private static void playAnimation(View view, AnimationSet animationSet){
        view.startAnimation(animationSet);
    }

    /**
     * Detaches the detector from both sensors, cancels the repeating animation and leaves rootView
     * as it is. A second call does nothing, because the fields are then null.
     */
    public final void stop() {
        if (this.animationFuture != null) {
            this.animationFuture.cancel(false);
            this.animationFuture = null;
        }
        if ((this.sensorManager != null) && (this.shakeDetector != null)) {
            this.sensorManager.unregisterListener(this.shakeDetector);
            this.sensorManager = null;
            this.shakeDetector = null;
        }
    }

    /**
     * Called from the detector callback through ShakeDecoratorNew.this.listener at each detected
     * shake.
     */
    public interface DecoratorShakeListener {
        void onShake();
    }
}
