// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.extension.component.moreaction.IClickActions:
// an action of the conversation screen's multi-select bar.
package io.rong.imkit.conversation.extension.component.moreaction;

public interface IClickActions {
}
