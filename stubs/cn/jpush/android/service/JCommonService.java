// Stand-in for JPush cn.jpush.android.service.JCommonService: the service the app subclasses and
// declares so the push SDK can run in its process. With no push connection it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
