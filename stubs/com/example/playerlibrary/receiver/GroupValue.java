// Stand-in for com.example.playerlibrary.receiver.GroupValue (the PlayerBase player module): values
// shared by the receivers (covers) of a ReceiverGroup.
package com.example.playerlibrary.receiver;

import java.util.HashMap;
import java.util.Map;

public class GroupValue {
    private final Map<String, Object> values = new HashMap<>();

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
