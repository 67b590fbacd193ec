// Stand-in for com.example.playerlibrary.receiver.GroupValue (the PlayerBase player module): values
// shared by the receivers (covers) of a ReceiverGroup. The stand-in has no covers to read them, so
// none is kept.
package com.example.playerlibrary.receiver;

public class GroupValue {

    public void putBoolean(String key, boolean value) {
    }
}
