/*
 * Builds toasts with the platform's own toast layout. On API level 25 only, it also wraps the
 * toast's internal show step so that exceptions thrown there are caught and logged instead of
 * propagating. makeText inflates the system transient_notification layout and sets its message
 * text. On that API level, show then uses reflection to reach the private mTN object and replaces
 * either its mShow runnable or its handler's callback with a wrapper. The reflection helpers walk
 * the class hierarchy and return null or false on failure, so show always falls through to the
 * normal Toast.show.
 */
package com.lanridex.android.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Toast 兼容类
 */

public class ToastCompat extends Toast {

    private static final String TAG = "ToastCompat";

    private static final Logger logger = LoggerHelper.getLogger();


    /**
     * The layout and message view are looked up by name in the android package, so the result
     * looks like a stock toast. The application context is used for both the toast and the
     * inflater.
     */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        context = context.getApplicationContext();
        ToastCompat result = new ToastCompat(context);

        LayoutInflater inflate = LayoutInflater.from(context);
        Resources resources = context.getResources();
        int layoutId = resources.getIdentifier("transient_notification", "layout", "android");

        @SuppressLint("InflateParams") View v = inflate.inflate(layoutId, null);
        TextView tv = v.findViewById(resources.getIdentifier("message", "id", "android"));
        tv.setText(text);

        result.setView(v);
        result.setDuration(duration);
        return result;
    }

    public static Toast makeText(Context context, int resId, int duration) throws Resources.NotFoundException {
        context = context.getApplicationContext();
        // getText keeps any styling in the string resource. A missing id throws
        // Resources.NotFoundException before any toast is built.
        return makeText(context, context.getResources().getText(resId), duration);
    }

    ToastCompat(Context context) {
        // Uses the application context even when a caller passes an activity, so the toast holds
        // no reference to the activity.
        super(context.getApplicationContext());
    }

    @Override
    public void show() {
        // The wrapping runs on every show call on API level 25. Showing the same toast again wraps
        // the earlier wrapper once more.
        if (checkIfNeedToHack()) {
            tryToHack();
        }

        super.show();
        VdsAgent.showToast(this);
    }

    private boolean checkIfNeedToHack() {
        boolean isSpecVer = Build.VERSION.SDK_INT == 25;

        return isSpecVer;
    }

    /**
     * Tries the mShow runnable first and falls back to the handler callback only when that
     * replacement fails. If neither works, it logs an error and the toast is shown unwrapped.
     */
    private void tryToHack() {
        try {
            Object tn = getFieldValue(this, "mTN");
            if (null != tn) {
                boolean hacked = false;

                Object show = getFieldValue(tn, "mShow");
                if (show instanceof Runnable) {
                    hacked = setFieldValue(tn, "mShow", new InternalRunnable((Runnable) show));
                }

                if (false == hacked) {
                    Object handler = getFieldValue(tn, "mHandler");
                    if (handler instanceof Handler) {
                        hacked = setFieldValue(handler, "mCallback", new InternalHandlerCallback((Handler) handler));
                    }
                }

                if (false == hacked) {
                    Log.e(TAG, "tryToHack error.");
                    logger.log(Logger.Level.E, "tryToHack error.");
                }
            }
        } catch (Exception e) {
            // Any reflection failure is logged as a warning and swallowed, so show still goes on
            // to the platform call.
            logger.log(Logger.Level.W, e, "tryToHack");
        }
    }

    /**
     * Returns true only after the value has been written. For a final field, the FINAL bit is
     * first cleared through Field's accessFlags field. If that lookup or any write throws, the
     * exception is logged and false is returned.
     */
    private static boolean setFieldValue(Object obj, String fieldName, Object value) {
        boolean rs = false;
        Field field = getDeclaredField(obj, fieldName);
        if (null != field) {
            try {
                if (Modifier.isFinal(field.getModifiers())) {
                    Field modifiersField = Field.class.getDeclaredField("accessFlags");
                    modifiersField.setAccessible(true);
                    modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
                }

                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                field.set(obj, value);

                rs = true;
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "setFieldValue");
            }
        }
        return rs;
    }

    private static Object getFieldValue(Object obj, String fieldName) {
        return getFieldValue(obj, getDeclaredField(obj, fieldName));
    }

    private static Object getFieldValue(Object obj, Field field) {
        if (null != field) {
            try {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field.get(obj);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "getFieldValue");
            }
        }

        return null;
    }

    /**
     * Searches the object's class and then each superclass, stopping before Object. Returns the
     * first declared field with that name, or null if no class declares it.
     */
    private static Field getDeclaredField(Object obj, String fieldName) {
        Field field = null;

        Class<?> clazz = obj.getClass();

        while (null != clazz && clazz != Object.class) {
            try {
                field = clazz.getDeclaredField(fieldName);
                return field;
            } catch (NoSuchFieldException e) {
                // not declared here, try the superclass
            }

            clazz = clazz.getSuperclass();
        }

        return field;
    }

    /**
     * Runs the handler's own handleMessage inside a try block. Returning true tells
     * Handler.dispatchMessage that the message is handled, so handleMessage is not run a second
     * time.
     */
    private class InternalHandlerCallback implements Handler.Callback {
        private final Handler mHandler;

        InternalHandlerCallback(Handler handler) {
            mHandler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                mHandler.handleMessage(msg);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "InternalHandlerCallback");
            }

            return true;
        }
    }

    /**
     * Delegates to the original mShow runnable and logs anything it throws instead of rethrowing
     * it.
     */
    private class InternalRunnable implements Runnable {
        private final Runnable mRunnable;

        InternalRunnable(Runnable runnable) {
            mRunnable = runnable;
        }

        @Override
        public void run() {
            try {
                mRunnable.run();
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "InternalRunnable");
            }
        }
    }
}
