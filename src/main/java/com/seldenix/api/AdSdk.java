/*
 * Process-wide singleton that keeps the Application, switches logging between all and off, and
 * creates loaders. getApplication returns null until init is called.
 */
package com.seldenix.api;

import android.app.Application;

import com.seldenix.core.LogManager;
import com.seldenix.impl.AdLoaderImpl;

import java.lang.ref.WeakReference;

/**
 * AdSdk 入口:负责初始化、日志开关以及创建 AdLoader。
 */
public class AdSdk {
  public static final AdSdk instance = new AdSdk();
  /**
   * Held weakly, so getApplication also returns null once the referent has been cleared.
   */
  private WeakReference<Application> appRef;

  private AdSdk() {};

  /**
   * 初始化 SDK 全局信息(当前仅保存 Application)。
   */
  public static void init(Application application) {
    instance.appRef = new WeakReference<>(application);
  }

  public static Application getApplication() {
    return instance.appRef == null ? null : instance.appRef.get();
  }

  /** 开关 SDK 日志输出。 */
  public static void setLogEnabled(boolean open) {
    LogManager.setLogLevel(open ? LogManager.LogLevel.ALL : LogManager.LogLevel.OFF);
  }

  public static String getVersion() {
    return "1.1.0";
  }

  /** 创建广告加载器。 */
  public static AdLoader createLoader() {
    // Each call returns a new loader.
    return new AdLoaderImpl();
  }
}
