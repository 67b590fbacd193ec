// Stand-in for com.example.playerlibrary.event.OnPlayerEventListener (the PlayerBase player module):
// receives the player's state events.
package com.example.playerlibrary.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    int PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001;
    int PLAYER_EVENT_ON_PAUSE = -99005;
    int PLAYER_EVENT_ON_RESUME = -99006;
    int PLAYER_EVENT_ON_STOP = -99007;
    int PLAYER_EVENT_ON_VIDEO_RENDER_START = -99015;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
