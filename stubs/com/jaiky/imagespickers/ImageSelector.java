// Stand-in for the jaiky image picker (com.jaiky.imagespickers.ImageSelector): opens the picker for
// a result; the chosen paths come back as a string list extra named "select_result".
package com.jaiky.imagespickers;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    public static void open(Activity activity, ImageConfig config) {
        ImageSelectorActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), config.requestCode);
    }

    public static void open(Fragment fragment, ImageConfig config) {
        ImageSelectorActivity.config = config;
        fragment.startActivityForResult(new Intent(fragment.getContext(), ImageSelectorActivity.class), config.requestCode);
    }
}
