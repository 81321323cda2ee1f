/*
 * Mutable title holder with a position that starts at -1.
 */
package com.lanridex.android.module.xwjgravitation.adapter

/**
 * 自定义的标题栏数据
 */
class CustomTitleData {
    var title = ""          //标题
    var pos = -1
}
