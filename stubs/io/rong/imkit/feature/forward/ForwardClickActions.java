// Stand-in for RongCloud IMKit 5.x io.rong.imkit.feature.forward.ForwardClickActions: the "forward"
// action of the multi-select bar, present by default in RongConfigCenter.conversationConfig().
package io.rong.imkit.feature.forward;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;

public class ForwardClickActions implements IClickActions {
}
