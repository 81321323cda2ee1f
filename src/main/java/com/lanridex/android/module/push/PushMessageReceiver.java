/*
 * Receives JPush SDK callbacks and forwards message and notification events to PushIntentService,
 * logging each one. Custom messages are routed by contentType to a chat, mail, custom or router
 * action. Arriving notifications and tapped notifications go to separate received and opened
 * actions, each carrying title, content and the extras string. A successful registration asks
 * UserHelper to register the push id. The connection and alias callbacks only log.
 */
package com.lanridex.android.module.push;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.UserHelper;

public class PushMessageReceiver extends JPushMessageReceiver {

  private static final String TAG = "PushMessageReceiver";
  private static final Logger logger = LoggerHelper.getLogger();

  /**
   * 连接极光服务器会调用
   *
   * @param context context
   * @param isConnected {@code true} connected
   */
  @Override public void onConnected(Context context, boolean isConnected) {
    super.onConnected(context, isConnected);
    logger.log(Logger.Level.I, "连接极光服务器: {0}", "onConnected");
  }

  /**
   * 极光推送，registration ID 返回成功后会调用此方法。
   *
   * @param context context
   * @param registrationId 推送注册ID
   */
  @Override public void onRegister(Context context, String registrationId) {
    super.onRegister(context, registrationId);
    logger.log(Logger.Level.I, "ACTION_REGISTRATION_ID: {0}", registrationId);
    // The registration id is only logged here. regPushId is called without it.
    UserHelper.getInstance().regPushId();
  }

  /**
   * 注册以及解除注册别名时回调
   *
   * @param context context
   * @param jPushMessage jPushMessage
   */
  @Override public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    super.onAliasOperatorResult(context, jPushMessage);
    logger.log(Logger.Level.I, "注册以及解除注册别名时回调: {0}", jPushMessage.toString());
  }

  /**
   * 接收到推送下来的自定义消息。
   *
   * @param context context
   * @param customMessage 消息对象
   */
  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    // Dispatch happens before logging, so the service is started even if the log call afterwards
    // fails.
    super.onMessage(context, customMessage);
    processCustomMessage(context, customMessage);
    logger.log(Logger.Level.I, "接收到推送下来的自定义通知: {0}", customMessage.toString());
  }

  /**
   * 在收到推送通知时调用。
   *
   * @param context context
   * @param notificationMessage 通知消息对象。
   */
  @Override public void onNotifyMessageArrived(Context context,
      NotificationMessage notificationMessage) {
    super.onNotifyMessageArrived(context, notificationMessage);
    processNotificationReceived(context, notificationMessage);
    logger.log(Logger.Level.I, "接收到推送下来的通知: {0}", notificationMessage.toString());
  }

  /**
   * 在用户点击打开通知时触发。
   *
   * @param context context
   * @param notificationMessage 通知消息对象。
   */
  @Override public void onNotifyMessageOpened(Context context,
      NotificationMessage notificationMessage) {
    // Unlike the other overrides, super is not called here, so the base receiver's own handling of
    // an opened notification does not run.
    processNotificationOpened(context, notificationMessage);
    logger.log(Logger.Level.I, "打开通知: {0}", notificationMessage.toString());
  }

  /**
   * 处理应用内消息，CustomMessage 类型
   *
   * @param context context
   * @param customMessage 自定义消息
   */
  private void processCustomMessage(Context context, CustomMessage customMessage) {
    // A null message starts no service action.
    if (customMessage == null) {
      return;
    }
    String title = customMessage.title;
    String message = customMessage.message;
    String contentType = customMessage.contentType;
    String extrasData = customMessage.extra;
    logger.log(Logger.Level.I, "JPUSH 自定义消息：title={0}, message={1}, contentType={2}, extras={3}",
        title, message, contentType, extrasData);
    // A null contentType dispatches nothing. Any non-null value other than chatMsg, newMail and
    // customMsg falls through to the router action. For example, contentType "promo" reaches
    // startActionRouter with the extras.
    if (contentType != null) {
      switch (contentType) {
        case PushActionName.CHAT_MSG:
          PushIntentService.startActionChatMsg(context, title, message, extrasData);
          break;
        // Matches PushActionName.NEW_MAIL by value. This action receives no extras string.
        case "newMail":
          PushIntentService.startActionNewMail(context, title, message);
          break;
        case "customMsg":
          PushIntentService.startActionCustomMsg(context, title, message, extrasData);
          break;
        // The router label shares its body with default, so explicit and unknown types take the
        // same path.
        case "router":
        default:
          PushIntentService.startActionRouter(context, title, message, extrasData);
          break;
      }
    }
  }

  /**
   * 处理收到的通知，NotificationMessage 类型
   *
   * @param context context
   * @param notificationMessage 通知消息
   */
  private void processNotificationReceived(Context context, NotificationMessage notificationMessage) {
    if (notificationMessage == null) {
      return;
    }
    String title = notificationMessage.notificationTitle;
    String message = notificationMessage.notificationContent;
    String extrasData = notificationMessage.notificationExtras;
    // Every arrived notification goes to the received action, with no check of its type or extras.
    PushIntentService.startActionReceived(context, title, message, extrasData);
  }

  /**
   * 处理点击的通知，NotificationMessage 类型
   *
   * @param context context
   * @param notificationMessage 通知消息
   */
  private void processNotificationOpened(Context context, NotificationMessage notificationMessage) {
    if (notificationMessage == null) {
      return;
    }
    String title = notificationMessage.notificationTitle;
    String message = notificationMessage.notificationContent;
    String extrasData = notificationMessage.notificationExtras;
    logger.log(Logger.Level.I, "JPUSH 打开消息：title={0}, message={1}, extras={2}", title, message, extrasData);
    // Starts the opened action. PushOpenClickActivity handles taps that arrive through an Intent
    // instead.
    PushIntentService.startActionOpened(context, title, message, extrasData);
  }
}
