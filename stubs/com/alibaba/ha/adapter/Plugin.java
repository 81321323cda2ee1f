/* Stand-in for Alibaba's high-availability adapter (EMAS TLog), which no registry serves: its plugins. */
package com.alibaba.ha.adapter;

public enum Plugin {
    tlog
}
