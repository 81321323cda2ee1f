/*
 * Stand-in for AMap search's Inputtips (com.amap.api.services.help): only its listener interface,
 * which the app implements; no input tips are asked for, so it is never called.
 */
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rescode);
    }
}
