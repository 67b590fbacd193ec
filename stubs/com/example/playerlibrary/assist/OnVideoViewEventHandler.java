// Stand-in for com.example.playerlibrary.assist.OnVideoViewEventHandler (the PlayerBase player
// module): receives the requests that a video view's covers send (back, full screen, ...). The
// stand-in's views have no covers, so only an app that sends such events reaches it.
package com.example.playerlibrary.assist;

import android.os.Bundle;

import com.example.playerlibrary.widget.BaseVideoView;

public class OnVideoViewEventHandler {

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
    }
}
