/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves: lets the
 * app take a link, an e-mail address or a phone number tapped in the chat.
 */
package com.sobot.chat.listener;

public interface NewHyperlinkListener {
    boolean onUrlClick(String url);

    boolean onEmailClick(String email);

    boolean onPhoneClick(String phone);
}
