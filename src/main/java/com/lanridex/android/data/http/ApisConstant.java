/*
 * Constants shared by the HTTP layer. OK (200) is checked both as the HTTP status and as the
 * envelope code. The negative codes mark failures raised on the client, and 1004 makes the
 * response interceptor log the user out.
 */
package com.lanridex.android.data.http;

public final class ApisConstant {

  private ApisConstant() {

  }

  public static final int OK = 200;

  // 请升级App
  public static final String APP_CHANGE = "app_change";
  // 登录过期
  public static final String AUTO_LOGIN = "auto_login";
  // 消息通知
  public static final String MSG_PULL = "msg_pull";
  public static final String MSG_LOGIN = "msg_login";
  public static final String MSG_SNACK_BAR = "snackbar";
  // 版本更新
  public static final String NO_UPDATE = "NO_UPDATE";
  // 底部浮框
  public static final String PUSH_SUSPENSION = "push_suspension";

  public static final String NO_LOGIN = "NO_LOGIN";
  public static final String PARAM_ERROR = "PARAM_ERROR";
  public static final String SYS_BUSY = "SYS_BUSY";
  public static final String RISK_LIMIT = "RISK_LIMIT";
  // 可以捕获的未定义错误
  public static final String API_DEFAULT_ERROR = "API_DEFAULT_ERROR";
  public static final String JSON_DATA_PARSE_ERROR = "JSON_DATA_PARSE_ERROR";

  /**
   * Sent in ApiException when the request fails before any response arrives, together with the
   * message below.
   */
  public static final int DEFAULT_ERROR = -60928;
  public static final String DEFAULT_ERROR_MSG = "网络异常，请稍后重试";
  /**
   * Sent with the raw body when the envelope JSON cannot be parsed.
   */
  public static final int JSON_PARSE_ERROR = -60929;
  public static final String JSON_PARSE_ERROR_MSG = "数据解析异常，请稍后重试";

  public static final int NO_UPDATE_DATA = 1002;
  public static final int NO_DATA = 1003;
  // 登录状态失效或未登录
  public static final int USER_SESSION_EXPIRE = 1004;
  // 手机号未注册或已被绑定
  public static int BIND_PHONE_ERROR_CODE = 1009;


}
