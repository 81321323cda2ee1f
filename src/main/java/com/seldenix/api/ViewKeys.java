package com.seldenix.api;

/**
 * 视图标识常量：列出各广告位可识别的视图标签。
 */
public final class ViewKeys {
  /** 广告容器视图 - 广告内容根布局 */
  public static final String adContainerKey = "adContainer";
  /** Logo容器视图 */
  public static final String logoContainerKey = "logoContainer";
  /** 标题文本视图 */
  public static final String titleKey = "title";
  /** 描述文本视图 */
  public static final String descKey = "desc";
  /** 主图视图 */
  public static final String mainImageKey = "mainImage";
  /** 应用图标视图 */
  public static final String appIconKey = "appIcon";
  /** 媒体容器 */
  public static final String mediaContainerKey = "mediaContainer";
  /** CTA按钮视图 */
  public static final String ctaKey = "cta";
  /** Logo图片视图 */
  public static final String logoKey = "logo";
  /** 默认Logo视图 */
  public static final String defaultLogoKey = "defaultLogo";
  /** 关闭按钮视图 */
  public static final String closeKey = "close";
  /** 关闭按钮容器 */
  public static final String closeFrameKey = "f_close";
  /** 倒计时容器 */
  public static final String countSkipFrameKey = "f_countSkip";
  /** 跳过倒计时视图 */
  public static final String countSkipKey = "countSkip";
  /** 倒计时数字文本视图 */
  public static final String countTextKey = "countText";
  /** 静音按钮视图 */
  public static final String muteKey = "mute";
  /** CTA下载按钮视图 */
  public static final String ctaDownloadKey = "ctaDownload";
  /** 摇一摇图标视图 */
  public static final String shakeKey = "shake";
  /** 摇一摇背景容器 */
  public static final String shakeBackgroundKey = "shakeBackground";
  /** 六要素详情视图 */
  public static final String sixElementsKey = "sixElements";
}
