/*
 * Callback invoked with only an index, returning a boolean to its caller.
 */
package com.garlavo.utils.handle;

public interface SDSimpleIterateCallback {

    boolean next(int index);

}
