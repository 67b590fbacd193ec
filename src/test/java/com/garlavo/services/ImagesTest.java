/*
 * Exercises the app's image features under Robolectric against BackendRule: saving a shown image
 * to storage, reading a QR code from it on a long press, and setting the user's avatar from the
 * camera or the gallery. Each test builds a screen from an Intent and triggers it by tapping
 * views. It answers the activities that screen starts itself, through the Robolectric shadows, and
 * then checks toasts, started intents and the fragments' fields. login runs before each test and
 * grants the storage, location and camera permissions plus all-files access, which the save and
 * capture paths rely on. Gallery is a content provider that the gallery test registers under the
 * media authority, so that a picked content URI resolves to a real file.
 */
package com.garlavo.services;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ImagePreviewActivity;
import com.garlavo.ui.activity.ImageShowActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.MyX5WebActivity;
import com.garlavo.ui.fragment.UserInfoFragment;
import com.garlavo.ui.fragment.XumuQAskFragmnet;
import com.garlavo.ui.widget.HackyViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /**
     * The QR image as the backend serves it; QR_TEXT is the text it encodes, which both QR tests
     * expect as the opened URL.
     */
    static final String QR_IMAGE = "https://api.recruit.example/files/qr_code.png";
    static final String QR_TEXT = "https://www.recruit.example/app/download";

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The same signed-in token as in the other tests.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // The user has allowed all-files access in the system settings.
        ShadowEnvironment.addExternalDir("sdcard");
        // Marks the all-files-access app op as allowed for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static byte[] served(String name) throws IOException {
        // Reads the file from the backend's files folder, relative to the working directory, to
        // compare it with what the app saved.
        return Files.readAllBytes(new File("stubs/backend/files", name).toPath());
    }

    /**
     * Taps a row of the newest dialog's menu list, passing a null view and using the position as
     * the id.
     */
    private static void chooseInMenu(int position) {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content)).performItemClick(null, position, position);
    }

    @Test
    public void postImageSavedAndItsQrCodeOpened() throws IOException {
        // The image of a post in the community feed, tapped (post 2, a reward question whose payment the test records).
        server.backend.getStore().byId("xmq_posts", "2").addProperty("paid", 1);
        // MyContentActivity with no extras serves only as a host for the feed fragment.
        Intent host = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        MyContentActivity feedHost = Robolectric.buildActivity(MyContentActivity.class, host).setup().get();
        XumuQAskFragmnet feed = new XumuQAskFragmnet();
        // commitNow attaches the fragment synchronously, so its loading has started before the
        // wait.
        feedHost.getSupportFragmentManager().beginTransaction().add(R.id.my_content, feed).commitNow();
        BackendRule.waitFor(() -> feed.commentAdapter.getCount() > 0);
        // The second row of the feed; its nested RecyclerView is never measured, so the next lines
        // create and bind its first cell by hand.
        RecyclerView images = feed.commentAdapter.getView(1, null, null).findViewById(R.id.rec_two);
        RecyclerView.ViewHolder cell = images.getAdapter().createViewHolder(images, 0);
        images.getAdapter().bindViewHolder(cell, 0);
        // Tapping the image cell starts ImageShowActivity, whose intent is replayed here to build
        // that screen.
        cell.itemView.findViewById(R.id.img).performClick();
        Intent intent = shadowOf(feedHost).getNextStartedActivity();
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();

        show.findViewById(R.id.img_load).performClick();
        // String.valueOf turns a missing toast into "null", so the check cannot throw before the
        // first toast; the save toast is a fixed prefix followed by the file path.
        BackendRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存至："));
        // Strips the prefix, so "保存至：/a/b.png" gives "/a/b.png".
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("保存至：".length()));
        // The saved file must match the served file byte for byte, so it is written without
        // re-encoding.
        assertArrayEquals(served("qr_code.png"), Files.readAllBytes(saved.toPath()));

        // A long press on the first photo view opens the menu; the wait covers it appearing later.
        show.photoViews[0].performLongClick();
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        chooseInMenu(0);
        Intent web = shadowOf(show).getNextStartedActivity();
        // On this screen the decoded QR text opens in MyX5WebActivity, while the preview screen
        // below uses MyWebActivity.
        assertEquals(MyX5WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(QR_TEXT, web.getStringExtra(MyX5WebActivity.URL_EXTRA));
    }

    @Test
    public void previewPagesSaveAndReadQrCodes() {
        // As a news page opens its images (WebViewWrapper in news mode).
        ArrayList<String> urls = new ArrayList<>();
        urls.add("https://api.recruit.example/files/splash.png");
        urls.add(QR_IMAGE);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ImagePreviewActivity.KEY_IMG_DATA, urls);
        // Index 1 makes the pager start on the QR image.
        bundle.putInt(ImagePreviewActivity.KEY_IMG_DATA_INDEX, 1);
        // The screen reads the URLs and the index from a Bundle under the "data" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("data", bundle);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        HackyViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Runs queued main-looper work so the pager's pages are set up before the save and the
        // long press.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        preview.findViewById(R.id.img_load).performClick();
        BackendRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存至："));

        // The adapter hands out its photo view, and the long press on it reads the QR code of the
        // page shown.
        preview.adapter.getPhotoView().performLongClick();
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        chooseInMenu(0);
        Intent web = shadowOf(preview).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(QR_TEXT, web.getStringExtra(MyWebActivity.EXTRA_URL));
    }

    /** The device's media store with one picture: its file path in the "_data" column. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Set by the test before the provider is registered; query returns it as the only row.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query answers one row with only the DATA column, whatever its URI, projection
            // or selection.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as PNG; insert, delete and update change nothing.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void avatarFromCameraAndFromGallery() throws IOException {
        // As on a device, the public picture folder lies in the external storage.
        java.nio.file.Path storage = RuntimeEnvironment.getApplication().getCacheDir().toPath().resolveSibling("storage");
        // Both the external storage and the public picture folder point to a "storage" folder
        // beside the cache dir, so the camera path lies in writable space.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class)
                .putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_USER_INFO);
        MyContentActivity page = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        // The user info page is the host's first fragment, and its fields are read to follow the
        // capture.
        UserInfoFragment info = (UserInfoFragment) page.getSupportFragmentManager().getFragments().get(0);

        page.findViewById(R.id.rl_img).performClick();
        chooseInMenu(0);
        // The camera is started for a result with an output URI, so the photo arrives as a file
        // and not in the result intent.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera app writes the photo where it was told.
        picture(new File(info.cameraImagePath));
        // An empty result intent is enough, because the fragment reads the photo from
        // cameraImagePath.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent());
        BackendRule.waitFor(() -> info.userInfo.getFiles() != null);

        // Cleared so that the wait after the gallery pick cannot pass on the camera's leftover
        // value.
        info.userInfo.setFiles(null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(R.id.rl_img).performClick();
        chooseInMenu(1);
        Intent gallery = shadowOf(page).getNextStartedActivityForResult().intent;
        // The gallery choice is wrapped in a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        // A picture in the device's gallery.
        Gallery.path = picture(new File(page.getCacheDir(), "gallery.png")).getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Any row id gives the same answer, since Gallery ignores the URI.
        Uri row = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(row));
        // The fragment has turned the URI into the file path from the DATA column.
        assertEquals(Gallery.path, info.currentImagePath);
        BackendRule.waitFor(() -> info.userInfo.getFiles() != null);
    }

    /**
     * Creates the parent folders, writes a 60 by 60 PNG and returns the same file so calls can be
     * chained; PNG is lossless, so the quality of 100 has no effect.
     */
    private static File picture(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
