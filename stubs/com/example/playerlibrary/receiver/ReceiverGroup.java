// Stand-in for com.example.playerlibrary.receiver.ReceiverGroup (the PlayerBase player module): the
// covers laid over a video view and the values they share. The stand-in has no covers.
package com.example.playerlibrary.receiver;

public class ReceiverGroup {
    private final GroupValue groupValue;

    public ReceiverGroup(GroupValue groupValue) {
        this.groupValue = groupValue != null ? groupValue : new GroupValue();
    }

    public GroupValue getGroupValue() {
        return groupValue;
    }
}
