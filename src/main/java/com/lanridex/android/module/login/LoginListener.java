/*
 * Callback with one no-argument method for reacting to a login.
 */
package com.lanridex.android.module.login;

public interface LoginListener {
    void loginCallback();
}
