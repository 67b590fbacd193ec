package com.garlavo.utils.handle

/**
 * foreachReverse should visit the same objects as foreach, in the opposite order.
 */
interface ISDObjectsHolder<T> {

    /** добавить object */
    fun add(`object`: T)

    /** удалить object (если удалось) */
    fun remove(`object`: T): Boolean

    /** содержится ли object */
    operator fun contains(`object`: T): Boolean

    /** применить блок операций для всех object */
    fun foreach(callback: SDIterateCallback<T>): Boolean

    /** применить блок операций в обратном порядке для всех object */
    fun foreachReverse(callback: SDIterateCallback<T>): Boolean

    /** количество объектов в holder */
    fun size(): Int

    /** очистить список элементов */
    fun clear()

}
