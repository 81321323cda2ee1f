/*
 * Stand-in for Alibaba's high-availability adapter (EMAS TLog), which no registry serves: it keeps the
 * plugins and the configuration it is given and sends nothing (the app's lines go to the phone's own log).
 */
package com.alibaba.ha.adapter;

import java.util.ArrayList;
import java.util.List;

public class AliHaAdapter {

    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final List<Plugin> plugins = new ArrayList<>();
    private AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void start(AliHaConfig config) {
        this.config = config;
    }
}
