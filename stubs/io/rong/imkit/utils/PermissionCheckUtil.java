// Stand-in for RongCloud IMKit 5.x io.rong.imkit.utils.PermissionCheckUtil: permission checks and
// requests for the chat screens. With a list listener set, the app is shown the missing permissions
// first and the system request is made only when it confirms.
package io.rong.imkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {
    private static IRequestPermissionListListener listListener;

    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }

    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context context, List<String> noGrantedPermissions, IPermissionEventCallback callback);
    }

    public static void setRequestPermissionListListener(IRequestPermissionListListener listener) {
        listListener = listener;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the fragment's user for the missing permissions; returns true when none is missing. */
    public static boolean requestPermissions(final Fragment fragment, String[] permissions, final int requestCode) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (listListener == null) {
            fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
            return false;
        }
        listListener.onRequestPermissionList(fragment.requireContext(), missing, new IPermissionEventCallback() {
            @Override
            public void confirmed() {
                fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
            }

            @Override
            public void cancelled() {
            }
        });
        return false;
    }

    /** A message naming the permissions that were not granted, by their system labels. */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder names = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults != null && i < grantResults.length
                    ? grantResults[i] == PackageManager.PERMISSION_GRANTED
                    : ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                continue;
            }
            String label;
            try {
                PermissionInfo info = pm.getPermissionInfo(permissions[i], 0);
                label = info.loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                label = permissions[i].substring(permissions[i].lastIndexOf('.') + 1);
            }
            if (names.indexOf(label) < 0) {
                names.append(names.length() > 0 ? "、" : "").append(label);
            }
        }
        return "需要开启以下权限：" + names;
    }
}
