/*
 * Holds one immutable Int, pictureRes, and has no other behavior.
 */
package com.lanridex.android.module.board.detail

class Picture(val pictureRes : Int)
