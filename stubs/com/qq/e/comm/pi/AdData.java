/*
 * Stand-in for Tencent's GDT ad SDK (com.qq.e), which no registry serves: what an express ad shows.
 */
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();

    String getDesc();
}
