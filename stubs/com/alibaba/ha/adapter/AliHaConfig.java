/* Stand-in for Alibaba's high-availability adapter (EMAS TLog), which no registry serves: its configuration. */
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appSecret;
    public String rsaPublicKey;
    public String appVersion;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
