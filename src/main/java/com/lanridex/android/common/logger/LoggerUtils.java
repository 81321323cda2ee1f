/*
 * Formats a log line as the thread name in brackets, the first stack frame outside a given list of
 * logging classes, an arrow, the message, and the cause's stack trace when there is one. For
 * example: "[main] (Foo.java:42) Foo.bar -> text". buildFinalMessage adds this class to the
 * caller's list in place, then calls stack, buildMessage and getStackTraceString.
 */
package com.lanridex.android.common.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.List;

public class LoggerUtils {

    private LoggerUtils(){}

    public static String buildFinalMessage(List<String> inStackClassNames, Throwable cause, String format, Object... args) {
        StringBuilder builder = new StringBuilder();

        try {
            // Frames from this class sit between the logger and the caller, so they must be
            // skipped too; the catch swallows failures such as an unmodifiable list.
            if (!inStackClassNames.contains(LoggerUtils.class.getName())) {
                inStackClassNames.add(LoggerUtils.class.getName());
            }
        } catch (Exception ignored) {}

        builder.append("[").append(Thread.currentThread().getName()).append("] ");
        builder.append(stack(inStackClassNames))
                .append(" -> ")
                .append(buildMessage(format, args));

        if (cause != null) builder.append('\n').append(getStackTraceString(cause));

        return builder.toString();
    }

    public static String stack(List<String> inStackClassNames) {
        // A new Throwable captures the current call stack, innermost frame first, so the first
        // frame whose class is not listed is the code that logged.
        StackTraceElement[] elements = new Throwable().getStackTrace();

        for (StackTraceElement element : elements) {

            // Starts as true, so if the contains check throws, the frame is treated as listed and
            // skipped.
            boolean contains = true;
            try {
                contains =  inStackClassNames.contains(element.getClassName());
            } catch (Exception e) {}

            if (!contains)  {
                return "(" + element.getFileName() + ":" + element.getLineNumber() + ") " +
                        getSimpleClassName(element.getClassName()) +
                        "." + getSimpleMethodName(element.getMethodName());
            }
        }
        // Returned only when every frame's class is in the list.
        return "EMPTY STACK";
    }

    public static String getSimpleMethodName(String methodName) {
        // Names beginning with "-" are shown as a fixed lambda label instead of the raw name.
        return methodName.startsWith("-") ? "{lambda method}" : methodName;
    }

    public static String getSimpleClassName(String className) {
        // "com.a.Foo" gives "Foo"; with no dot, lastIndexOf returns -1 and the whole name is kept.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    public static String getStackTraceString(Throwable ex) {
        if (null == ex) return "";

        Throwable throwable = ex;

        // If any exception in the cause chain is an UnknownHostException, no trace is printed at
        // all.
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return "";
            }

            throwable = throwable.getCause();
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        ex.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    public static String buildMessage(String format, Object... args) {
        // MessageFormat runs only when there are arguments, so with no args, braces and quotes in
        // format pass through as written; "a {0}" with "x" gives "a x".
        return args == null || args.length == 0 ? format : MessageFormat.format(format, args);
    }


}
