/*
 * Builds and shows custom-layout toasts through ToastCompat. PaiToast.builder() returns a Builder
 * that creates one of three builders: a plain message, a message with a signed "街贝" amount, or a
 * title with an optional description. All three end in a PaiToast.showToast overload that shares
 * the static nowToast. In cancel mode the toast held there is cancelled and replaced by the new
 * one. TextBuilder shows its toast from an Rx subscriber and follows the global
 * toastShownOverrideModel switch, while the two integral builders show directly without
 * cancelling.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class PaiToast {

    /**
     * Holds the last toast shown in cancel mode. Toasts shown without cancelling are never stored
     * here, so no later call can cancel them.
     */
    private static ToastCompat nowToast;
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 显示Toast
     * @param cancelCurrent 是否取消前面的Toast
     */
    public static void showToast(ToastCompat toast, boolean cancelCurrent){
        // With cancelCurrent false, nowToast is neither cancelled nor replaced, so the toast shown
        // before stays referenced as the one to cancel next.
        if(cancelCurrent){
            if(nowToast != null){
                nowToast.cancel();
            }
            nowToast = toast;
            toast.show();
        }else{
            toast.show();
        }
    }

    /**
     * Toast显示加入屏蔽模式
     */
    static private boolean toastShownOverrideModel = true;
    /**
     * toastShownOverrideModel is true by default and is read only by the private showToast that
     * TextBuilder uses. Setting it false makes text toasts show without cancelling the previous
     * one.
     */
    public static boolean getToastShowOverrideModel() {
        return toastShownOverrideModel;
    }
    public static void setToastShowOverrideModel(boolean model) {
        toastShownOverrideModel = model;
    }

        /**
         * Cannot be instantiated; everything is reached through static methods and Builder.
         */
        private PaiToast() {
        }

        private static void showToast(ToastCompat toast) {
            if(toastShownOverrideModel){
                if(nowToast != null){
                    nowToast.cancel();
                }
                nowToast = toast;
                toast.show();
            }else{
                toast.show();
            }

        }

        /**
         * Inflates layout_toast_view with no parent and sets the text on layout_toast_text;
         * gravity and duration are left to the caller.
         */
        private static ToastCompat createToast(Context context, CharSequence text) {
            // Create the custom mToast view
            ToastCompat toast = new ToastCompat(context);

            View layout = LayoutInflater.from(context)
                    .inflate(R.layout.layout_toast_view, null, false);

            TextView textView = layout.findViewById(R.id.layout_toast_text);
            textView.setText(text);

            toast.setView(layout);
            return toast;
        }

        /**
         * 无积分的
         */
        public static class NoIntegralBuilder {
            /**
             * Duration starts at 0, and this builder has no setTime, so setDuration always
             * receives 0. Gravity is fixed at CENTER.
             */
            private int duration = 0;
            private CharSequence title;
            private CharSequence desc;
            private int gravity = Gravity.CENTER;

            private NoIntegralBuilder(CharSequence title, CharSequence desc) {
                this.title = title;
                this.desc = desc;
            }


            private static final int GRAVITY_X_OFFSET_DIP = 0;
            private static final int GRAVITY_Y_OFFSET_DIP = 0;

            public void show(Context context) {
                if (context == null) {
                    context = App.getApp();
                }
                // The passed context builds the toast and inflates the layout, while the
                // application context is used only for the dip-to-pixel offsets. Both offsets are
                // 0, so the toast sits at the centre.
                final Context finalContext = context.getApplicationContext();


                // Create the custom mToast view
                ToastCompat toast = new ToastCompat(context);

                View layout = LayoutInflater.from(context)
                        .inflate(R.layout.layout_integralno_toast_view, null, false);

                TextView mTextView = layout.findViewById(R.id.layout_toast_text);
                TextView mTextView2 = layout.findViewById(R.id.layout_toast_text2);
                mTextView.setText(title);
                // A null or empty description hides the second line with GONE, leaving the title
                // alone.
                if (!TextUtils.isEmpty(desc)) {
                    mTextView2.setVisibility(View.VISIBLE);
                    mTextView2.setText(desc);
                } else {
                    mTextView2.setVisibility(View.GONE);
                }

                toast.setView(layout);
                toast.setGravity(gravity, DisplayUtil.dip2px(finalContext, GRAVITY_X_OFFSET_DIP),
                        DisplayUtil.dip2px(finalContext, GRAVITY_Y_OFFSET_DIP));
                toast.setDuration(duration);
                PaiToast.showToast(toast, false);
            }
        }

        /**
         * 积分toast
         */
        public static class IntegralBuilder {
            private int duration = 0;
            private CharSequence text;
            private CharSequence text2;
            private int integral;
            private int gravity = Gravity.CENTER;

            /**
             * The constructors are private, so instances come only from Builder inside PaiToast.
             */
            private IntegralBuilder(CharSequence text, CharSequence text2, int integral) {
                this.text = text;
                this.text2 = text2;
                this.integral = integral;
            }

            /**
             * Replaces the default duration of 0 and returns this builder so calls can be chained.
             */
            public IntegralBuilder setTime(int time) {
                duration = time;
                return this;
            }

            private static final int GRAVITY_X_OFFSET_DIP = 0;
            private static final int GRAVITY_Y_OFFSET_DIP = 0;

            public void show(Context context) {
                if (context == null) {
                    context = App.getApp();
                }
                final Context finalContext = context.getApplicationContext();


                // Create the custom mToast view
                ToastCompat toast = new ToastCompat(context);

                View layout = LayoutInflater.from(context)
                        .inflate(R.layout.layout_integral_toast_view, null, false);

                TextView mTextView = layout.findViewById(R.id.layout_toast_text);
                TextView mTextView2 = layout.findViewById(R.id.layout_toast_text2);
                TextView mTextView3 = layout.findViewById(R.id.layout_toast_integral_num);
                mTextView.setText(text);
                if (!TextUtils.isEmpty(text2)) {
                    mTextView2.setVisibility(View.VISIBLE);
                    mTextView2.setText(text2);
                } else {
                    mTextView2.setVisibility(View.GONE);
                }

                // Positive amounts get a leading plus: 5 becomes "+5街贝", 0 becomes "0街贝", and -3
                // becomes "-3街贝".
                mTextView3.setText((integral > 0 ? ("+" + integral) : integral + "") + "街贝");

                toast.setView(layout);
                toast.setGravity(gravity, DisplayUtil.dip2px(finalContext, GRAVITY_X_OFFSET_DIP),
                        DisplayUtil.dip2px(finalContext, GRAVITY_Y_OFFSET_DIP));
                toast.setDuration(duration);
                PaiToast.showToast(toast, false);
            }
        }

        public static class TextBuilder {
            private int duration = 0;
            private CharSequence text;
            private int gravity = Gravity.CENTER;

            private TextBuilder(CharSequence text) {
                this.text = text;
            }

            private TextBuilder(CharSequence text, int gravity) {
                this.text = text;
                this.gravity = gravity;
            }

            public TextBuilder setTime(int time) {
                duration = time;
                return this;
            }

            private static final int GRAVITY_X_OFFSET_DIP = 0;
            private static final int GRAVITY_Y_OFFSET_DIP = 156;

            public void show(final Context context) {
                // A null context falls back to App.getApp(). Either way the application context is
                // used, so the toast is built without the caller's own context.
                final Context finalContext = (context != null
                        ? context : App.getApp()).getApplicationContext();
                // The toast is created and shown inside the subscriber, after
                // PaiRxScheduler.toMain() is applied, not directly on the calling stack.
                Observable.just(this)
                        .compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(new Consumer<TextBuilder>() {
                            @Override
                            public void accept(TextBuilder textBuilder) {
                                ToastCompat toast = PaiToast.createToast(finalContext, textBuilder.text);
                                // Only the builder's gravity is applied; both offsets are passed
                                // as 0 here.
                                toast.setGravity(textBuilder.gravity, 0, 0);
                                toast.setDuration(textBuilder.duration);
                                // This goes through the private showToast, so
                                // toastShownOverrideModel decides whether the previous toast in
                                // nowToast is cancelled.
                                PaiToast.showToast(toast);
                            }
                        }));

            }
        }

        /**
         * Factory returned by PaiToast.builder(); each method creates a new builder holding only
         * the values it is given.
         */
        public static class Builder {
            public TextBuilder buildText(CharSequence text) {
                return new TextBuilder(text);
            }

            public TextBuilder buildText(CharSequence text, int gravity) {
                return new TextBuilder(text, gravity);
            }

            public IntegralBuilder buildIntegral(CharSequence text, CharSequence text2, int integral) {
                return new IntegralBuilder(text, text2, integral);
            }

            public NoIntegralBuilder buildNoIntegral(CharSequence title, CharSequence desc) {
                return new NoIntegralBuilder(title, desc);
            }
        }
    }
