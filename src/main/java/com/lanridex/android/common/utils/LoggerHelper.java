/*
 * Builds one shared logging setup on first use: the instance initializer makes an AndroidLogger,
 * adds it and a BuglyLogger to a PaiLoggerParent set, and passes it to LogErrorSubscriber.init.
 * getLogger returns that AndroidLogger alone, getLoggerSet the whole set.
 */
package com.lanridex.android.common.utils;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.logger.LoggerParent;
import com.lanridex.android.common.logger.impl.AndroidLogger;
import com.lanridex.android.common.logger.impl.BuglyLogger;
import com.lanridex.android.common.logger.impl.PaiLoggerParent;
import com.lanridex.android.common.rx.LogErrorSubscriber;

/**
 * 日志帮助类
 */
public final class LoggerHelper {

    private final LoggerParent loggerSet = new PaiLoggerParent(false);
    private final AndroidLogger androidLogger;

    private static class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder once, thread-safely, on first use, so this setup runs
         * exactly once.
         */
        private static final LoggerHelper INSTANCE = new LoggerHelper();
    }

    public static LoggerHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized static Logger getLogger() {
        return LoggerHelper.getInstance().androidLogger;
    }

    public synchronized static Logger getLoggerSet(){
        return LoggerHelper.getInstance().loggerSet;
    }

    {
        androidLogger = new AndroidLogger(false);
        loggerSet.add(androidLogger);
        loggerSet.add(new BuglyLogger());
        LogErrorSubscriber.init(androidLogger);
    }

    private LoggerHelper() {
    }
}
