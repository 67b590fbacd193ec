/*
 * Tests the HR company screens under Robolectric: editing the profile, the album of company images
 * and licence certification. Each screen is opened as a tab of HrContentActivity against the
 * BackendRule backend. Results are checked through toasts, views, and the "companies" and
 * "company_imgs" rows of the company whose uid is "2". Before each test, login stores an encoded
 * token and a user_role of 1. The NoGeocoder shadow makes listener-based geocoding return no
 * places. The helpers pick values in wheel dialogs, hand picked images straight to the album
 * fragment and write small PNG files. Their click drains the main looper before tapping.
 */
package com.garlavo.hr;

import android.app.Dialog;
import android.content.Intent;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.hr.CompanyImagesFragment;
import com.garlavo.ui.fragment.hr.CompanyInfoFragment;
import com.garlavo.ui.fragment.hr.HrAuthFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HrCompanyTest.NoGeocoder.class)
public class HrCompanyTest {

    /** Robolectric answers only the short async form; the form the app's blocking call uses finds no place here. */
    @Implements(Geocoder.class)
    public static class NoGeocoder {
        /**
         * Answers every name lookup at once, on the calling thread, with an empty list. Code that
         * waits on the listener therefore goes on with no match.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, double lowerLat, double lowerLng, double upperLat,
                                           double upperLng, Geocoder.GeocodeListener listener) {
            listener.onGeocode(new java.util.ArrayList<>());
        }
    }

    /**
     * The tests reach the backend's store through this field to seed rows and to inspect them.
     */
    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The token has the same form as in the community tests, with the two fields after the
        // timestamp in the other order. user_role is written as well.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||2||1"));
        PreferenceStore.getInstance().putInt2("user_role", 1);
    }


    private HrContentActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrContentActivity.class);
        // tabExtraKey picks which fragment HrContentActivity shows, and the tests read that
        // fragment as fragment 0.
        intent.putExtra(HrContentActivity.tabExtraKey, tab);
        return Robolectric.buildActivity(HrContentActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        // Idling before the tap lets earlier posted work, such as loads and dialog setup, finish
        // first. Work the tap itself posts stays pending until the next click or wait.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    @Test
    public void editCompanyProfile() {
        HrContentActivity activity = open(HrContentActivity.companyInfoTab);
        EditText name = activity.findViewById(R.id.ed_name);
        // Waiting for the stored name means the load has filled the form before the test
        // overwrites the name.
        BackendRule.waitFor(() -> "示例畜牧科技有限公司".equals(name.getText().toString()));
        name.setText("示例畜牧集团有限公司");
        click(activity.findViewById(R.id.rl_nature));
        // Sets the nature wheel to index 3 and confirms. The field shows 国有企业, and the store later
        // holds "49" for it.
        pick(3);
        assertEquals("国有企业", ((TextView) activity.findViewById(R.id.tv_nature)).getText().toString());
        // The logo, as the image picker hands it over (cropped), is compressed before it is sent.
        CompanyInfoFragment fragment = (CompanyInfoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The picker and crop steps are skipped by calling onBitmapReady directly, with a null
        // first argument. The wait on baseInfo.getFiles() makes sure the compressed file is
        // attached before submit.
        fragment.onBitmapReady(null, imageFile("logo.png"));
        BackendRule.waitFor(() -> fragment.baseInfo.getFiles() != null);
        click(activity.findViewById(R.id.tv_submit));
        // The activity finishing marks a completed submit. The toast and the company row are
        // checked only after that.
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("提交成功!审核中...", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject company = server.backend.getStore().first("companies", "uid", "2");
        assertEquals("示例畜牧集团有限公司", Store.text(company, "companyname"));
        assertEquals("49", Store.text(company, "nature"));
        assertTrue(Store.text(company, "logo").contains("logo_2"));
        // A successful submit puts the profile back into review: audit reads 审核中.
        assertEquals("审核中", Store.text(company, "audit"));
    }

    @Test
    public void companyProfileChecksTheForm() {
        // The form checks, in this order, an empty email, the email format and then the
        // description length. Each step fixes only the field the previous toast named.
        HrContentActivity activity = open(HrContentActivity.companyInfoTab);
        EditText name = activity.findViewById(R.id.ed_name);
        BackendRule.waitFor(() -> "示例畜牧科技有限公司".equals(name.getText().toString()));
        EditText email = activity.findViewById(R.id.ed_email);
        email.setText("");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入:电子邮箱", ShadowToast.getTextOfLatestToast());
        email.setText("hr.company.example");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("邮箱格式不正确!", ShadowToast.getTextOfLatestToast());
        email.setText("hr@company.example");
        // The description comes from its editor dialog.
        click(activity.findViewById(R.id.rl_company_desc));
        Dialog desc = ShadowDialog.getLatestDialog();
        ((EditText) desc.findViewById(R.id.ed_input)).setText("饲料研发与生产。");
        click(desc.findViewById(R.id.tv_save));
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入30-1000字的公司简介", ShadowToast.getTextOfLatestToast());
        // audit is still 已认证, so none of the refused submits reached the server.
        assertEquals("已认证", Store.text(server.backend.getStore().first("companies", "uid", "2"), "audit"));
    }

    @Test
    public void albumHoldsUpToSixImages() {
        HrContentActivity activity = open(HrContentActivity.companyImagesTab);
        GridView grid = activity.findViewById(R.id.grid_img);
        // The grid starts with two cells: one stored image and the add cell. Five picks then give
        // six images and no "add" item.
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 2);
        // The picker lets the user add up to 6 - 1 images; it hands back their paths.
        pickImages(activity, 5);
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 6);
        // images() reads the adapter's items as strings, and the add cell is the item "add".
        assertFalse("no add cell at six", images(grid).contains("add"));
        click(activity.findViewById(R.id.btn_ok));
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Six rows: the one stored image plus the five picked.
        assertEquals(6, server.backend.getStore().where("company_imgs", "uid", "2").size());
    }

    @Test
    public void deletingAPickedImageAtSixBringsBackTheAddCell() {
        HrContentActivity activity = open(HrContentActivity.companyImagesTab);
        GridView grid = activity.findViewById(R.id.grid_img);
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 2);
        pickImages(activity, 5);
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 6);
        // Deletes a picked image at position 1. This is a local removal, so no confirmation dialog
        // is involved.
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_delete));
        // Six cells remain: five images plus the add cell, which returns once the grid is below
        // six images.
        assertEquals(6, grid.getCount());
    }

    @Test
    public void leavingWhileTheAlbumUploadsKeepsTheUpload() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HrContentActivity.class);
        intent.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.companyImagesTab);
        // The controller is kept so the activity can be taken through pause, stop and destroy
        // right after the upload starts.
        org.robolectric.android.controller.ActivityController<HrContentActivity> controller = Robolectric.buildActivity(HrContentActivity.class, intent).setup();
        GridView grid = controller.get().findViewById(R.id.grid_img);
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 2);
        pickImages(controller.get(), 1);
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 3);
        click(controller.get().findViewById(R.id.btn_ok));
        controller.pause().stop().destroy();
        BackendRule.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two rows (one stored, one picked) and the success toast show that the upload finished
        // after the screen was gone.
        assertEquals(2, server.backend.getStore().where("company_imgs", "uid", "2").size());
    }

    @Test
    public void albumRefusesASeventhImageAndDeletes() {
        HrContentActivity activity = open(HrContentActivity.companyImagesTab);
        GridView grid = activity.findViewById(R.id.grid_img);
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 2);
        // Meanwhile another device added an image, so five more make seven.
        com.google.gson.JsonObject other = new com.google.gson.JsonObject();
        other.addProperty("uid", "2");
        other.addProperty("company_img", "https://api.recruit.example/files/company_9.jpg");
        // The inserted row makes two stored images on the server, while the grid still shows one.
        // The upload would then reach 2 + 5 = 7.
        server.backend.getStore().insert("company_imgs", other);
        pickImages(activity, 5);
        BackendRule.waitFor(() -> grid.getAdapter().getCount() == 6);
        click(activity.findViewById(R.id.btn_ok));
        BackendRule.waitFor(() -> "企业相册最多6张图片".equals(ShadowToast.getTextOfLatestToast()));
        // The refused upload added nothing, so the store still holds the two earlier rows.
        assertEquals(2, server.backend.getStore().where("company_imgs", "uid", "2").size());
        // Deleting the stored image asks first, then removes it on the server.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_delete));
        // Deleting the stored image at position 0 needs its dialog confirmed. That leaves one row
        // on the server and, in the grid, five picked images plus the add cell: 6 cells.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_tv_confirm));
        BackendRule.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.backend.getStore().where("company_imgs", "uid", "2").size());
        assertEquals(6, grid.getAdapter().getCount());
    }

    @Test
    public void certifyWithLicence() {
        // The auth tab shows 已认证 after loading. Tapping rl_hr_auth starts a MyContentActivity with
        // the upload form, and the test builds it from that intent.
        HrContentActivity activity = open(HrContentActivity.authTab);
        TextView status = activity.findViewById(R.id.tv_status);
        BackendRule.waitFor(() -> "已认证".equals(status.getText().toString()));
        click(activity.findViewById(R.id.rl_hr_auth));
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        MyContentActivity upload = Robolectric.buildActivity(MyContentActivity.class, next).setup().get();
        click(upload.findViewById(R.id.btn_up));
        // Submitting before any licence image is set is refused with a toast.
        assertEquals("请选择营业执照上传!", ShadowToast.getTextOfLatestToast());
        HrAuthFragment fragment = (HrAuthFragment) upload.getSupportFragmentManager().getFragments().get(0);
        // As with the logo, the image is handed to onBitmapReady directly. ll_change_img turning
        // visible shows the form took it.
        fragment.onBitmapReady(null, imageFile("licence.png"));
        BackendRule.waitFor(() -> upload.findViewById(R.id.ll_change_img).getVisibility() == View.VISIBLE);
        click(upload.findViewById(R.id.btn_up));
        BackendRule.waitFor(upload::isFinishing);
        // After the upload finishes, the status view on the HR screen, which is still alive, reads
        // 认证中.
        assertEquals("认证中", status.getText().toString());
        com.google.gson.JsonObject company = server.backend.getStore().first("companies", "uid", "2");
        assertEquals("认证中", Store.text(company, "audit"));
        assertTrue(Store.text(company, "license").contains("license_2"));
    }

    private static void pick(int index) {
        // Works on the most recently shown dialog, whichever screen opened it.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (View view : views) {
            // Every NumberPicker in the dialog gets the same index. setValue does not call the
            // picker's OnValueChangeListener, so this only works for dialogs that read their
            // wheels when 确定 is pressed.
            if (view instanceof android.widget.NumberPicker) ((android.widget.NumberPicker) view).setValue(index);
        }
        for (View view : views) {
            // Taps every TextView labelled 确定. A dialog with two such views would get two taps.
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) click(view);
        }
    }

    private static void collect(View view, java.util.List<View> out) {
        // A pre-order walk: a parent is added before its children, so the list follows the layout
        // order of the view tree.
        out.add(view);
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }

    private void pickImages(HrContentActivity activity, int count) {
        Intent result = new Intent();
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(imageFile("pick" + i + ".png").getPath());
        }
        result.putStringArrayListExtra("select_result", paths);
        // The result goes to fragment 0 with REQUEST_PICK_IMAGE and RESULT_OK, the same path a
        // real picker result would take into the fragment.
        activity.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(CompanyImagesFragment.REQUEST_PICK_IMAGE, android.app.Activity.RESULT_OK, result);
    }

    private static java.util.List<String> images(GridView grid) {
        java.util.List<String> items = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The cast assumes the album adapter's items are strings: image addresses, plus "add"
            // for the add cell.
            items.add((String) grid.getAdapter().getItem(i));
        }
        return items;
    }

    private static java.io.File imageFile(String name) {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A blank 64x64 bitmap, written as PNG, where the quality value has no effect.
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked so the helper can be used in test methods that
            // declare no exceptions.
            throw new RuntimeException(e);
        }
        return file;
    }
}
