package com.lanridex.android.common.utils.exception;

/**
 * While installed (during a page that wants its crashes reported, such as the publisher), an
 * uncaught exception is first handed to the page's handler and then to the handler that was in
 * place before, which ends the process as usual. uninstall puts the earlier handler back.
 */
public class ExceptionHandlerUtils {

    private static final ExceptionHandlerUtils INSTANCE = new ExceptionHandlerUtils();

    private Thread.UncaughtExceptionHandler previous;
    private boolean installed;

    private ExceptionHandlerUtils() {
    }

    public static ExceptionHandlerUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void install(Thread.UncaughtExceptionHandler handler) {
        if (installed) {
            uninstall();
        }
        previous = Thread.getDefaultUncaughtExceptionHandler();
        final Thread.UncaughtExceptionHandler before = previous;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                if (handler != null) {
                    handler.uncaughtException(thread, throwable);
                }
            } catch (Throwable ignore) {
                // the report must not hide the crash
            }
            if (before != null) {
                before.uncaughtException(thread, throwable);
            }
        });
        installed = true;
    }

    public synchronized void uninstall() {
        if (!installed) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(previous);
        previous = null;
        installed = false;
    }
}
