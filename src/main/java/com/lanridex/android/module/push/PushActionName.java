/*
 * Source-retained annotation holding the push action strings that the receiver and tap handler
 * switch on.
 */
package com.lanridex.android.module.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushActionName {

  String CHAT_MSG = "chatMsg";
  String NEW_MAIL = "newMail";
  String ROUTER = "router";

}
