/*
 * Stand-in for AMap search's Tip (com.amap.api.services.help): only named by the app's
 * InputtipsListener, which nothing calls (no input tips are asked for).
 */
package com.amap.api.services.help;

public class Tip {
}
