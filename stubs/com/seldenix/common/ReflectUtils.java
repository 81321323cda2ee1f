/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: creates
 * a network adaptor from its class name.
 */
package com.seldenix.common;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static class ReflectException extends Exception {
        public ReflectException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static Object newInstance(String className) throws ReflectException {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new ReflectException("cannot create " + className + ": " + e, e);
        }
    }
}
