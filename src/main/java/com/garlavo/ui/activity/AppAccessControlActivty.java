/*
 * Keeps seven switches in step with the app's permission and location-service state.
 * updateSwitches is the one place that reads system state. It runs from initData, on every
 * onResume and after each permission dialog with request code 222, and stores each result in a
 * boolean. The click listeners read those booleans to decide between requesting a permission and
 * opening settings. Clicking a Switch flips its checked state before the listener runs, so the
 * display is corrected only when updateSwitches runs again.
 */
package com.garlavo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;

import com.garlavo.R;

import androidx.core.content.ContextCompat;
import app.util.PermissionUtils;
import app.util.PreferenceStore;

/**
 * Shows each permission's current state on a switch. Tapping an ungranted switch requests it (a
 * storage switch on Android 11 and higher opens the all-files access page, which onResume rereads
 * on return). Tapping a granted one opens app settings, because a granted runtime permission can
 * only be revoked there.
 */
public class AppAccessControlActivty extends BaseActivity {

    /**
     * Mapping set in updateSwitches: switch1 location permission, switch20 system location
     * service, switch2 camera, switch3 phone state, switch4 microphone, switch5 and switch6
     * storage.
     */
    @BindView(R.id.switch1)
    Switch switch1;

    @BindView(R.id.switch20)
    Switch switch20;

    @BindView(R.id.switch2)
    Switch switch2;

    @BindView(R.id.switch3)
    Switch switch3;

    @BindView(R.id.switch4)
    Switch switch4;

    @BindView(R.id.switch5)
    Switch switch5;

    @BindView(R.id.switch6)
    Switch switch6;

    /**
     * Each flag records its permission as of the last updateSwitches. Listeners read the flag
     * rather than the switch, whose checked state the tap has already flipped.
     */
    public boolean locationGranted;
    /**
     * Both location permissions are requested together in one dialog.
     */
    public String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public boolean cameraGranted;
    public String[] cameraPermissions = {Manifest.permission.CAMERA};


    public boolean phoneStateGranted;
    public String[] phonePermissions = {Manifest.permission.READ_PHONE_STATE};

    public boolean audioGranted;
    public String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};

    public boolean readStorageGranted;
    public boolean writeStorageGranted;
    /**
     * Below Android 11, readStoragePermissions drives switch5 and storagePermissions drives
     * switch6; from Android 11 both switches follow all-files access instead.
     */
    public String[] readStoragePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Reflects the device-wide location setting, not a permission, so switch20 can only send the
     * user to settings.
     */
    public boolean locationServiceEnabled;
    /**
     * True until the user taps any granted switch; while it is true, a missing location permission
     * is not recorded in preferences.
     */
    public boolean firstLaunch = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_app_access;
    }

    /**
     * Reads each permission, the location service and storage access from the system and sets both
     * the switch and its flag, so the two stay equal after every call.
     */
    public final void updateSwitches() {
        if (PermissionUtils.hasPermissions(this, locationPermissions)) {
            switch1.setChecked(true);
            locationGranted = true;
        } else {

            // Once any granted switch has opened app settings, every later refresh that finds
            // location missing writes rejectLocationPermission as true, and nothing here sets it
            // back to false.
            if (!firstLaunch) { //首次触发不记录状态
                PreferenceStore.getInstance().putBoolean("rejectLocationPermission", true);
            }
            locationGranted = false;
            switch1.setChecked(false);

        }

        // Checks whether the system location service is on, which is separate from the app's
        // location permission.
        if (PermissionUtils.isLocationEnabled(this)) {
            switch20.setChecked(true);
            locationServiceEnabled = true;
        } else {
            switch20.setChecked(false);
            locationServiceEnabled = false;
        }


        if (PermissionUtils.hasPermissions(this, cameraPermissions)) {
            switch2.setChecked(true);
            cameraGranted = true;
        } else {
            cameraGranted = false;
            switch2.setChecked(false);
        }

        if (PermissionUtils.hasPermissions(this, phonePermissions)) {
            switch3.setChecked(true);
            phoneStateGranted = true;
        } else {
            phoneStateGranted = false;
            switch3.setChecked(false);
        }

        if (hasAudioPermission()) {
            switch4.setChecked(true);
            audioGranted = true;
        } else {
            audioGranted = false;
            switch4.setChecked(false);
        }

        // On Android 11 and higher both storage switches follow isExternalStorageManager, so
        // switch5 and switch6 always show the same state there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                readStorageGranted = false;
                switch5.setChecked(false);
            } else {
                switch5.setChecked(true);
                readStorageGranted = true;
            }
        } else {
            if (PermissionUtils.hasPermissions(this, readStoragePermissions)) {
                switch5.setChecked(true);
                readStorageGranted = true;
            } else {
                readStorageGranted = false;
                switch5.setChecked(false);
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                writeStorageGranted = false;
                switch6.setChecked(false);
            } else {
                switch6.setChecked(true);
                writeStorageGranted = true;
            }
        } else {
            if (PermissionUtils.hasPermissions(this, storagePermissions)) {
                switch6.setChecked(true);
                writeStorageGranted = true;
            } else {
                writeStorageGranted = false;
                switch6.setChecked(false);
            }
        }


    }

    /**
     * True only when the microphone permission is PERMISSION_GRANTED.
     */
    public final boolean hasAudioPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 222 is the code every requestPermissions call here uses. The grant results are ignored,
        // and the switches re-read system state instead.
        switch (requestCode) {
            case 222:
                updateSwitches();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from app settings, location settings and the all-files page, none of
        // which delivers a permission result callback.
        updateSwitches();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The first read runs before any listener exists, so the flags hold valid values before
        // the first tap.
        updateSwitches();

        switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locationGranted) {
                    // Activity.requestPermissions exists only from Android 6, and below that
                    // permissions are granted at install, so older devices do nothing on this tap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(locationPermissions, 222);
                    }
                } else {
                    // Clearing firstLaunch here enables the rejectLocationPermission write on
                    // later refreshes.
                    firstLaunch = false;
                    PermissionUtils.openAppSettings(AppAccessControlActivty.this);
                }
            }
        });

        switch20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes the toggle the tap just made, because this switch only mirrors the system
                // setting; onResume updates it after the user comes back.
                switch20.setChecked(locationServiceEnabled);
                PermissionUtils.openLocationSettings(AppAccessControlActivty.this);
            }
        });


        switch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cameraGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(cameraPermissions, 222);
                    }
                } else {
                    firstLaunch = false;
                    PermissionUtils.openAppSettings(AppAccessControlActivty.this);
                }
            }
        });

        switch3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!phoneStateGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(phonePermissions, 222);
                    }
                } else {
                    firstLaunch = false;
                    PermissionUtils.openAppSettings(AppAccessControlActivty.this);
                }
            }
        });

        switch4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!audioGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(audioPermissions, 222);
                    }
                } else {
                    firstLaunch = false;
                    PermissionUtils.openAppSettings(AppAccessControlActivty.this);
                }
            }
        });


        switch5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!readStorageGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // This action opens the system list of apps with all-files access rather
                        // than this app's own entry, so the user has to find the app there.
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(readStoragePermissions, 222);
                    }
                } else {
                    firstLaunch = false;
                    PermissionUtils.openAppSettings(AppAccessControlActivty.this);
                }
            }
        });


        switch6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!writeStorageGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Opens the same page as switch5, because on Android 11 and higher both
                        // switches track the same system flag.
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Below Android 11 this switch asks for read and write storage together in
                        // one dialog.
                        requestPermissions(storagePermissions, 222);
                    }
                } else {
                    firstLaunch = false;
                    PermissionUtils.openAppSettings(AppAccessControlActivty.this);
                }
            }
        });
    }

}
