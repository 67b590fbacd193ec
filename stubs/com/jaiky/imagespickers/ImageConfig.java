// Stand-in for the jaiky image picker (com.jaiky.imagespickers.ImageConfig): the picker's settings,
// built with ImageConfig.Builder.
package com.jaiky.imagespickers;

import android.graphics.Color;

import java.util.ArrayList;

public class ImageConfig {

    final ImageLoader imageLoader;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleSubmitTextColor;
    final int titleTextColor;
    final ArrayList<String> pathList;
    final boolean showCamera;
    final String filePath;
    final int requestCode;
    final int maxSize;

    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        steepToolBarColor = builder.steepToolBarColor;
        titleBgColor = builder.titleBgColor;
        titleSubmitTextColor = builder.titleSubmitTextColor;
        titleTextColor = builder.titleTextColor;
        pathList = builder.pathList;
        showCamera = builder.showCamera;
        filePath = builder.filePath;
        requestCode = builder.requestCode;
        maxSize = builder.maxSize;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private int steepToolBarColor = Color.BLACK;
        private int titleBgColor = Color.BLACK;
        private int titleSubmitTextColor = Color.WHITE;
        private int titleTextColor = Color.WHITE;
        private ArrayList<String> pathList = new ArrayList<>();
        private boolean showCamera;
        private String filePath = "/temp/pictures";
        private int requestCode = 1002;
        private int maxSize = 9;

        public Builder(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        /** The paths already chosen; the picker opens with them selected. */
        public Builder pathList(ArrayList<String> pathList) {
            this.pathList = pathList == null ? new ArrayList<String>() : pathList;
            return this;
        }

        public Builder showCamera() {
            showCamera = true;
            return this;
        }

        /** Folder, under the app's external files folder, for photos taken from the picker. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
