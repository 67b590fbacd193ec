// Stand-in for RongCloud IMKit 5.x io.rong.imkit.widget.adapter.IViewProviderListener: the list's
// listener handed to item providers.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
