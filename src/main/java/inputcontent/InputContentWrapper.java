/*
 * Holds a piece of rich content: a content URI, a ClipDescription and an optional link URI. An
 * Impl is chosen by platform level. From API 25 it delegates to the platform InputContentInfo. On
 * older platforms it only stores the three values. Then the permission calls do nothing and unwrap
 * returns null. Every public method forwards to that one Impl. wrap turns an existing platform
 * object into a wrapper.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import d.n0_2;
import d.p0_2;
import d.v0_2;

/**
 * Helper for accessing features in {@link android.view.inputmethod.InputContentInfo}.
 *
 */
public final class InputContentWrapper {

    /**
     * Set once in a constructor; all public accessors delegate to it.
     */
    public final Impl impl;

    /**
     * Interface to emulate new features launched from {@link android.os.Build.VERSION_CODES#N_MR1} and
     * later.
     */
    public interface Impl{
        @n0_2
        Uri getContentUri();
        @n0_2
        ClipDescription getDescription();
        @p0_2
        Uri getLinkUri();
        void requestPermission();
        void releasePermission();
        @p0_2
        Object unwrap();
    }

    public InputContentWrapper(@n0_2 Uri contentUri, @n0_2 ClipDescription description,
                               @p0_2 Uri linkUri) {
        // From API 25 the values go into a real InputContentInfo, so permission requests and
        // unwrap work.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
            impl = new Api25Impl(contentUri, description, linkUri);
        }else{
            // Below API 25 the values are only kept as fields.
            impl = new LegacyImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Lets wrap, or a caller, supply a ready-made implementation instead of choosing by API level.
     */
    public InputContentWrapper(@n0_2 Impl impl) {
        this.impl = impl;
    }

    @p0_2
     public static InputContentWrapper wrap(@p0_2 Object inputContentInfo) {
        // A null input gives a null wrapper rather than an exception.
        if (inputContentInfo == null) {
            return null;
        }
        // Below API 25 no platform object can be wrapped, so null is returned even for non-null
        // input.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        // The argument must be an InputContentInfo; any other type fails with a ClassCastException
        // in the Api25Impl constructor.
        return new InputContentWrapper(new Api25Impl(inputContentInfo));
    }
    @n0_2
    public Uri getContentUri(){
        return impl.getContentUri();
    }

    @n0_2
    public ClipDescription getDescription(){
        return impl.getDescription();
    }

    @p0_2
    public Uri getLinkUri(){
        return impl.getLinkUri();
    }
    /**
     * Has an effect only with Api25Impl; with LegacyImpl it does nothing.
     */
    public void requestPermission() {
        impl.requestPermission();
    }

    public void releasePermission() {
        impl.releasePermission();
    }

    @p0_2
    public Object unwrap(){
        return impl.unwrap();
    }

    @v0_2(Build.VERSION_CODES.N_MR1)
    public static final class Api25Impl implements Impl {

        @n0_2
        public final InputContentInfo info;

        public Api25Impl(@n0_2 Uri contentUri, @n0_2 ClipDescription description,
                  @p0_2 Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        public Api25Impl(@n0_2 Object inputContentInfo) {
            // The unchecked cast is where a wrong argument type from wrap fails.
            this.info = (InputContentInfo) inputContentInfo;
        }

        @n0_2
        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @n0_2
        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @p0_2
        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            info.requestPermission();
        }

        @Override
        public void releasePermission() {
            info.releasePermission();
        }

        @n0_2
        @Override
        public Object unwrap() {
            // Returns the same instance that was passed in or built, so callers can hand it back
            // to platform APIs.
            return info;
        }
    }
    /**
     * Used below API 25, where InputContentInfo cannot be used; it keeps the three values as
     * given.
     */
    public static final class LegacyImpl implements Impl {

        @n0_2
        public final Uri contentUri;

        @n0_2
        public final ClipDescription description;

        @p0_2
        public final Uri linkUri;

        public LegacyImpl(@n0_2 Uri contentUri, @n0_2 ClipDescription description,
                   @p0_2 Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @n0_2
        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @n0_2
        @Override
        public ClipDescription getDescription() {
            return description;
        }

        @p0_2
        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        /**
         * No platform object exists here, so there is no permission to request or release.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public void releasePermission() {
        }

        @p0_2
        @Override
        public Object unwrap() {
            return null;
        }
    }
}
