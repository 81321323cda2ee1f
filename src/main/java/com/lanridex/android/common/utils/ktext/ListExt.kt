/*
 * Adds collection helpers: filtered removal through an iterator that returns whether anything was
 * removed, and an order-sensitive comparison with a list.
 */
package com.lanridex.android.common.utils.ktext

/**
 * 安全地删除匹配项，以避免ConcurrentModificationException
 *
 * @param filter 筛选条件
 */
fun <T> MutableCollection<T>.removeItemIf(filter: (item: T) -> Boolean): Boolean {
    var result = false
    val it = iterator()
    while (it.hasNext()) {
        if (filter(it.next())) {
            result = true
            it.remove()
        }
    }
    return result
}

/**
 * The size check runs first, which keeps other[index] in range.
 */
fun <T> Collection<T>.deepEquals(other: List<T>) = this.size == other.size && this.mapIndexed { index, item ->
    item == other[index]
}.all { it }
