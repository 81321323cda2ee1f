/*
 * Mutable holder pairing a platform's icon Int, display name, package name and scheme text.
 */
package com.lanridex.android.data.response

data class PlatformInfo(var platformIcon:Int,var platformName:String,
                        var packageName:String,
                        var schemeInfo:String)
