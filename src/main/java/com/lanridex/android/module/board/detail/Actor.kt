/*
 * Mutable holder of an integer avatar, a name and an info string.
 */
package com.lanridex.android.module.board.detail

class Actor(var avatar: Int, var name: String, var info: String)
