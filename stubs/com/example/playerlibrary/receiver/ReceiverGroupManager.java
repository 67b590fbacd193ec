// Stand-in for com.example.playerlibrary.receiver.ReceiverGroupManager (the player module's maker of
// receiver groups): a group over the given values; the covers it would add are not part of the
// stand-in, so the cover choice is not used.
package com.example.playerlibrary.receiver;

import android.content.Context;

public class ReceiverGroupManager {
    private static final ReceiverGroupManager INSTANCE = new ReceiverGroupManager();

    public static ReceiverGroupManager get() {
        return INSTANCE;
    }

    public ReceiverGroup getReceiverGroup(Context context, GroupValue groupValue, boolean coverChoice) {
        return new ReceiverGroup(groupValue);
    }
}
