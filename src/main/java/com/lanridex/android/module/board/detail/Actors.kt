/*
 * A list of Actor whose remove_2 removes the element at an index and returns it.
 */
package com.lanridex.android.module.board.detail

class Actors : ArrayList<Actor>() {
    fun remove_2(index: Int): Actor = this.removeAt(index)
    override fun removeAt(index: Int): Actor = super.removeAt(index)
    override val size: Int
        get() = super.size

}
