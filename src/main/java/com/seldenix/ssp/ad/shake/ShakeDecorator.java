/*
 * Shows a "shake your phone" prompt for an ad in one of three layout styles, attaches it to a
 * caller's container, and turns device shakes into a callback. The caller sets the container and
 * style, then the context, thresholds and listeners, on a Builder; build() runs the whole setup in
 * one pass. It first inflates the style's layout, looks up its images, wires their clicks to
 * ShakeActionListener and starts a timed animation. Styles 1 and 2 use a scheduled executor, and
 * style 3 uses a main-looper Handler that ticks once a second. Whether or not the view loaded,
 * build() then fills in thresholds from Shake and registers one ShakeDetector on the accelerometer
 * and the gyroscope. pause/resume gate that detector, and release() tears down the sensors, the
 * handler and the scheduled animation.
 */
package com.seldenix.ssp.ad.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.bean.Shake;
import com.seldenix.ssp.ad.manager.ErrorReporter;
import com.seldenix.ssp.ad.utils.AdLog;
import com.seldenix.ssp.ad.utils.ExecutorManager;
import com.seldenix.ssp.ad.utils.ShakeDetector;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Instances come only from Builder, and its build() writes the package-private fields below
 * directly.
 */
public final class ShakeDecorator {
    boolean enabled = false;
    int shakeStyle;
    Context context;
    ViewGroup containerView;
    Shake shakeParams;
    ShakeListener shakeListener;
    ShakeActionListener actionListener;
    private View shakeView;
    private Double acceleration;
    private Double rotationAngle;
    private Double operationTime;
    /**
     * shakeDetector and sensorManager are set together in build() and cleared together in
     * release(), so either both are null or neither is.
     */
    private ShakeDetector shakeDetector = null;
    private SensorManager sensorManager = null;
    private ShakeDetector.OnShakeListener shakeDetectorListener = null;
    /**
     * Handle of the repeating wobble for styles 1 and 2; stays null for style 3 and when setup
     * fails before scheduling.
     */
    private ScheduledFuture<?> animationFuture = null;
    ImageView bodyImage;
    ImageView backgroundImage;
    private ImageView textImage;
    ImageView toastImage;
    /**
     * Non-null only after a style-3 build, where it drives the one-second tick chain; release()
     * nulls it.
     */
    public Handler handler;
    /**
     * Counts style-3 ticks from 1 upward; nothing in this class resets it, so the values 3 and 6
     * are each reached once per decorator.
     */
    volatile AtomicInteger tickCount = new AtomicInteger(0);

    private ShakeDecorator(){

    }

    /**
     * Invoked from the ShakeDetector callback built in build(), which forwards to this listener
     * without extra filtering.
     */
    public interface ShakeListener {
        void onShake();
    }

    /**
     * Must be set before any wired view can be clicked, because every click handler below calls
     * actionListener without a null check.
     */
    public interface ShakeActionListener {
        void onBodyClick();
        void onBackgroundClick();
        void onTextClick();
        void onToastClick();
    }

    /**
     * Must run on the UI thread; the scheduled task reaches it through bodyImage.post rather than
     * calling it from the executor thread.
     */
    private void playBodyAnimation(AnimationSet animationSet){
        this.bodyImage.startAnimation(animationSet);
    }

    /**
     * Passes the view to VdsAgent.lambdaOnClick and then calls onBackgroundClick, as do the
     * style-1 background handler and all three style-3 handlers.
     */
    private void onBlackBodyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.actionListener.onBackgroundClick();
    }

    private void onBlackBackgroundClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.actionListener.onBackgroundClick();
    }

    private void playShakeAnimation(AnimationSet animationSet){
        bodyImage.startAnimation(animationSet);
    }

    private void onWhiteBodyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        actionListener.onBackgroundClick();
    }

    private void onWhiteBackgroundClick(View view) {
        VdsAgent.lambdaOnClick(view);
        actionListener.onBackgroundClick();
    }

    /**
     * In style 2 the text image is the only child whose click reaches onBodyClick.
     */
    private void onWhiteTextClick(View view) {
        VdsAgent.lambdaOnClick(view);
        actionListener.onBodyClick();
    }

    private void onPassengerBodyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.actionListener.onBackgroundClick();
    }

    private void onPassengerBackgroundClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.actionListener.onBackgroundClick();
    }

    private void onPassengerToastClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.actionListener.onBackgroundClick();
    }

    /**
     * Set on the root shakeView, so it only sees taps that no child image with its own listener
     * has consumed; it reports them as onTextClick.
     */
    private void onViewClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.actionListener.onTextClick();
    }

    /**
     * The detector stays registered with the sensor manager while paused; only its state changes,
     * and this does nothing after release() or if sensors were never set up.
     */
    public final void pause() {
        if (this.shakeDetector != null) {
            this.shakeDetector.state = ShakeDetector.DETECTOR_STATE.PAUSE;
        }
    }

    /**
     * Besides switching back to DOING, clears both detected flags and both time fields, so
     * detection restarts from zero instead of continuing from readings taken before the pause.
     */
    public final void resume() {
        if (this.shakeDetector != null) {
            ShakeDetector shakeDetector = this.shakeDetector;
            shakeDetector.state = ShakeDetector.DETECTOR_STATE.DOING;
            shakeDetector.accelerationDetected = false;
            shakeDetector.rotationDetected = false;
            shakeDetector.accelerationTime = 0;
            shakeDetector.rotationTime = 0;
        }
    }

    /**
     * unregisterListener without a sensor detaches the detector from both the accelerometer and
     * the gyroscope. Removing all handler messages stops the style-3 tick chain, which otherwise
     * reposts itself every second. A second call does nothing, since each branch checks for null.
     */
    public final void release() {
        if ((this.sensorManager != null) && (this.shakeDetector != null)) {
            this.sensorManager.unregisterListener(this.shakeDetector);
            this.sensorManager = null;
            this.shakeDetector = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
        // cancel(false) stops future runs without interrupting a run in progress, so one
        // already-posted animation start may still play on bodyImage.
        if (this.animationFuture != null) {
            this.animationFuture.cancel(false);
            this.animationFuture = null;
        }
    }

    /**
     * Builds one 1200 ms wobble around the view's centre. It turns 0→+20° during 0–150 ms, +20→−20
     * during 150–450, −20→+20 during 450–750, +20→−20 during 750–1050, and −20→0 during 1050–1200.
     */
    private static AnimationSet createShakeAnimation(){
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
        // Passing false lets each child keep its own default interpolator; the start offsets alone
        // put the five rotations in sequence.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotateAnimation1);
        animationSet.addAnimation(rotateAnimation2);
        animationSet.addAnimation(rotateAnimation3);
        animationSet.addAnimation(rotateAnimation4);
        animationSet.addAnimation(rotateAnimation5);
        return animationSet;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, but they must all come before build(), which reads every
     * field at once.
     */
    public static final class Builder {

        private ShakeDecorator decorator;

        private Builder(){

            // Each Builder creates its own decorator here, and every setter writes straight into
            // that single instance.
            if(decorator == null){
                decorator = new ShakeDecorator();
            }

        }


        public final Builder setContainer(ViewGroup viewGroup, int shakeStyle) {
            decorator.containerView = viewGroup;
            decorator.shakeStyle = shakeStyle;
            return this;
        }

        /**
         * The boolean is stored in enabled, next to the context and the Shake thresholds.
         */
        public final Builder setParams(Context context, Shake shake, boolean hasWarter) {
            decorator.context = context;
            decorator.shakeParams = shake;
            decorator.enabled = hasWarter;
            return this;
        }

        public final Builder setShakeListener(ShakeListener shakeListener) {
            decorator.shakeListener = shakeListener;
            return this;
        }

        public final Builder setActionListener(ShakeActionListener shakeActionListener) {
            decorator.actionListener = shakeActionListener;
            return this;
        }

        /**
         * Does the view setup and the sensor setup as two independent steps. A failed or skipped
         * view still lets the sensors register, and missing sensor inputs still let the view
         * attach.
         */
        public final ShakeDecorator build() {
            // an inflation that yields no view leaves this block without attaching anything
            loadView:
            if (decorator.containerView == null) {
                // With no container nothing is inflated or animated, but execution still continues
                // to the sensor setup below.
                AdLog.error("ADallianceLog", "ShakeDecorator: containerView is null");
            } else {
                AdLog.info("ADallianceLog", "ShakeDecorator: start load sixElement view");
                try {
                    switch (decorator.shakeStyle) {
                        case 1: {
                            decorator.shakeView = LayoutInflater.from(decorator.context).inflate(R.layout.layout_nmssp_style_shake_black, null, false);
                            if (decorator.shakeView == null) {
                                AdLog.error("ADallianceLog", "ShakeDecorator: shake view is null");
                                // Labelled break jumps past the attach step to the sensor setup,
                                // so no view is added to the container.
                                break loadView;
                            }
                            decorator.bodyImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_body);
                            decorator.backgroundImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_background);
                            if ((decorator.bodyImage == null) || (decorator.backgroundImage == null)) {
                                // A plain break only leaves the switch, so the inflated view is
                                // still attached below, with no images, animation or child
                                // listeners.
                                break;
                            }
                            decorator.bodyImage.setImageResource(R.drawable.nmadssp_icon_shake);
                            decorator.backgroundImage.setImageResource(R.drawable.nmadssp_icon_shake_background);
                            AnimationSet animationSet = createShakeAnimation();
                            // First run after 400 ms, then every 1600 ms, which leaves 400 ms of
                            // rest after each 1200 ms wobble. The executor thread posts to
                            // bodyImage so the animation starts on the UI thread, and the same
                            // AnimationSet is reused each time.
                            decorator.animationFuture = ExecutorManager.getInstance().scheduledExecutor.scheduleAtFixedRate(() -> decorator.bodyImage.post(() -> decorator.playBodyAnimation(animationSet)), 400, 1600, TimeUnit.MILLISECONDS);
                            decorator.bodyImage.setOnClickListener(decorator::onBlackBodyClick);
                            decorator.backgroundImage.setOnClickListener(decorator::onBlackBackgroundClick);

                            break;
                        }
                        case 2: {
                            // 加载白色view
                            decorator.shakeView = LayoutInflater.from(decorator.context).inflate(R.layout.layout_nmssp_style_shake_white, null, false);
                            if (decorator.shakeView == null) {
                                AdLog.error("ADallianceLog", "ShakeDecorator: shake view is null");
                                break loadView;
                            }
                            decorator.bodyImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_body);
                            decorator.backgroundImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_background);
                            decorator.textImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_text);
                            // Style 2 also needs the text image; if any of the three lookups
                            // fails, the view is attached bare, as in style 1.
                            if ((decorator.bodyImage == null) || (decorator.backgroundImage == null) || (decorator.textImage == null)) {
                                break;
                            }
                            decorator.bodyImage.setImageResource(R.drawable.nmadssp_shake_mobile);
                            decorator.backgroundImage.setImageResource(R.drawable.nmadssp_shake_arr);
                            decorator.textImage.setImageResource(R.drawable.nmadssp_shake_white_text);
                            AnimationSet animationSet = createShakeAnimation();
                            // Same 400 ms delay and 1600 ms period as style 1, through
                            // playShakeAnimation.
                            decorator.animationFuture = ExecutorManager.getInstance().scheduledExecutor.scheduleAtFixedRate(() -> decorator.bodyImage.post(() -> decorator.playShakeAnimation(animationSet)), 400, 1600, TimeUnit.MILLISECONDS);
                            decorator.bodyImage.setOnClickListener(decorator::onWhiteBodyClick);
                            decorator.backgroundImage.setOnClickListener(decorator::onWhiteBackgroundClick);
                            decorator.textImage.setOnClickListener(decorator::onWhiteTextClick);

                            break;
                        }
                        case 3: {
                            // 加载乘客view
                            decorator.shakeView = LayoutInflater.from(decorator.context).inflate(R.layout.layout_nmssp_style_shake_passenger, null, false);
                            if (decorator.shakeView == null) {
                                AdLog.error("ADallianceLog", "ShakeDecorator: shake view is null");
                                break loadView;
                            }
                            decorator.bodyImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_body);
                            decorator.backgroundImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_background);
                            decorator.toastImage = decorator.shakeView.findViewById(R.id.xml_shake_iv_toast);
                            if ((decorator.bodyImage == null) || (decorator.backgroundImage == null) || (decorator.toastImage == null)) {
                                // Logs which of the three lookups failed before leaving the
                                // switch; no handler is created, so no tick chain starts.
                                AdLog.error("ADallianceLog", "ShakeDecorator: iv_body is null = "
                                        + (decorator.bodyImage == null ? "true" : "false") + ", "
                                        + "iv_background is null = "
                                        + (decorator.backgroundImage == null ? "true" : "false") + ", "
                                        + "iv_toast is null = "
                                        + (decorator.toastImage == null ? "true" : "false"));
                                break;
                            }
                            decorator.bodyImage.setImageResource(R.drawable.nmadssp_icon_shake);
                            decorator.backgroundImage.setImageResource(R.drawable.nmadssp_icon_shake_background);
                            // Hidden until the third tick; the toast is left at whatever
                            // visibility the layout gives it until the sixth.
                            decorator.bodyImage.setVisibility(View.INVISIBLE);
                            decorator.backgroundImage.setVisibility(View.INVISIBLE);
                            decorator.bodyImage.setOnClickListener(decorator::onPassengerBodyClick);
                            decorator.backgroundImage.setOnClickListener(decorator::onPassengerBackgroundClick);
                            decorator.toastImage.setOnClickListener(decorator::onPassengerToastClick);

                            // Runs on the main looper, so view updates inside handleMessage happen
                            // on the UI thread. Each message advances the tick count and schedules
                            // the next one.
                            decorator.handler = new Handler(Looper.getMainLooper()) {
                                @Override
                                public final void handleMessage(Message msg) {
                                    if (Looper.myLooper() == null) {
                                        Looper.prepare();
                                    }
                                    super.handleMessage(msg);
                                    // Stops the chain without reposting when the views it touches
                                    // are gone.
                                    if ((decorator.bodyImage == null && decorator.backgroundImage == null) || decorator.toastImage == null) {
                                        AdLog.error("ADallianceLog", "ShakeDecorator: view is null, stop count show time");
                                        return;
                                    }
                                    // The first message arrives about 1 s after build(), so count
                                    // 3 falls near 3 s and count 6 near 6 s. At 3 s the phone and
                                    // background appear, and the phone rocks between +20° and
                                    // −20°, 600 ms each way, with no end. At 6 s both are removed
                                    // from layout and the toast fades in over 500 ms. Later counts
                                    // change nothing.
                                    int count = decorator.tickCount.incrementAndGet();
                                    switch (count) {
                                        case 3:
                                            decorator.bodyImage.setVisibility(View.VISIBLE);
                                            decorator.backgroundImage.setVisibility(View.VISIBLE);
                                            Animation rotateAnimation = new RotateAnimation(20.0F, -20.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                                            rotateAnimation.setDuration(600);
                                            rotateAnimation.setRepeatMode(Animation.REVERSE);
                                            rotateAnimation.setRepeatCount(Animation.INFINITE);
                                            AnimationSet animationSet = new AnimationSet(false);
                                            animationSet.addAnimation(rotateAnimation);
                                            decorator.bodyImage.startAnimation(animationSet);
                                            break;
                                        case 6:
                                            decorator.bodyImage.clearAnimation();
                                            decorator.bodyImage.setVisibility(View.GONE);
                                            decorator.backgroundImage.setVisibility(View.GONE);
                                            decorator.toastImage.setVisibility(View.VISIBLE);
                                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                                            animation.setDuration(500);
                                            decorator.toastImage.startAnimation(animation);
                                            // Replaces the listener set during build, so toast
                                            // taps after this point report onToastClick instead of
                                            // onBackgroundClick.
                                            decorator.toastImage.setOnClickListener(this::onToastViewClick);
                                            break;
                                        default:
                                            break;
                                    }

                                    // Reposts unconditionally after every handled tick, so the
                                    // chain runs until release() clears the handler's messages.
                                    decorator.handler.sendEmptyMessageDelayed(0, 1000);
                                }

                                private void onToastViewClick(View view) {
                                    VdsAgent.lambdaOnClick(view);
                                    decorator.actionListener.onToastClick();
                                }
                            };

                            // Clears anything already queued so that exactly one chain starts,
                            // with its first tick 1000 ms from now.
                            if (decorator.handler != null) {
                                decorator.handler.removeCallbacksAndMessages(null);
                                decorator.handler.sendEmptyMessageDelayed(0, 1000);
                            }

                            break;
                        }
                        default: {
                            AdLog.error("ADallianceLog", "ShakeDecorator: invalid style flag");
                            break;
                        }
                    }
                } catch (Exception exception) {
                    AdLog.error("ADallianceLog", "ShakeDecorator: occur exception when load shake view, e =\n" + exception.getMessage());
                    ErrorReporter.getInstance().report("004", "ShakeDecorator 001: " + exception.getMessage(), exception);
                }

                if (decorator.shakeView == null) {
                    AdLog.error("ADallianceLog", "ShakeDecorator: shakeView load fail");
                } else {
                    // Attached without layout params of its own, so the container's defaults
                    // apply.
                    decorator.shakeView.setOnClickListener(decorator::onViewClick);
                    decorator.containerView.addView(decorator.shakeView);
                    AdLog.info("ADallianceLog", "ShakeDecorator: finish load shake view");
                }
            }

            // Runs whatever happened to the view. All three inputs are required, and if any is
            // missing the detector is never created, so pause, resume and release skip the sensor
            // work.
            if ((decorator.context == null) || (decorator.shakeParams == null) || (decorator.shakeListener == null)) {
                AdLog.error("ADallianceLog", "ShakeDecorator: context is null = "
                        + (decorator.context == null ? "true" : "false") + ", "
                        + "shakeParams is null = "
                        + (decorator.shakeParams == null ? "true" : "false") + ", "
                        + "SDShakeListener is null = "
                        + (decorator.shakeListener == null ? "true" : "false"));
            } else {
                // A null acceleration in Shake falls back to 15, and a null rotation angle falls
                // back to 25.
                decorator.acceleration = decorator.shakeParams.acceleration;
                if (decorator.acceleration == null) {
                    decorator.acceleration = 15.0D;
                }
                decorator.rotationAngle = decorator.shakeParams.rotationAngle;
                if (decorator.rotationAngle == null) {
                    decorator.rotationAngle = 25.0D;
                }
                decorator.operationTime = decorator.shakeParams.operationTime;
                if (decorator.operationTime == null) {
                    decorator.operationTime = 2000.0D;
                } else {
                    // The configured time is scaled by 1000, for example 1.5 → 1500; the 2000
                    // default is used as it is, without scaling.
                    decorator.operationTime = decorator.operationTime * 1000.0D;
                }

                // Adapts the detector callback to ShakeListener, reading decorator.shakeListener
                // at each shake.
                decorator.shakeDetectorListener = new ShakeDetector.OnShakeListener() {
                    @Override
                    public void onShake() {
                        decorator.shakeListener.onShake();
                    }
                };

                decorator.shakeDetector = new ShakeDetector(decorator.shakeDetectorListener, decorator.context, decorator.acceleration, decorator.rotationAngle, decorator.operationTime);
                decorator.sensorManager = (SensorManager) decorator.context.getSystemService(Context.SENSOR_SERVICE);
                // One detector instance listens to both sensors at SENSOR_DELAY_NORMAL; if the
                // device has no gyroscope, getDefaultSensor returns null for it.
                decorator.sensorManager.registerListener(decorator.shakeDetector, decorator.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                decorator.sensorManager.registerListener(decorator.shakeDetector, decorator.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
            }

            return decorator;
        }
    }
}
