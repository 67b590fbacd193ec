// Stand-in for the jaiky image picker (com.jaiky.imagespickers.ImageLoader): how the picker's grid
// loads a picture into a cell.
package com.jaiky.imagespickers;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
