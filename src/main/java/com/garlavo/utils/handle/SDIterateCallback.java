package com.garlavo.utils.handle;

/**
 * Callback run once per element; T is the element type of the collection being walked.
 */
public interface SDIterateCallback<T> {

    /*
     * item 需要处理的对象
     * index item在集合中的索引
     * iterator 集合对象遍历删除，必须使用it.remove()方式，否则提示异常
     *
     * @param index
     * @param item
     * @param iterator
     */
    boolean next(int index, T item, java.util.Iterator<T> iterator);

}
