/*
 * Empty type with no state, used as DoubanHeaderHolder's bound data.
 */
package com.lanridex.android.module.board.detail

class DoubanHeader
