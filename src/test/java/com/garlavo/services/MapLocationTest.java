/*
 * Tests the map screens under Robolectric. The address picker locates the device and saves the
 * city, asks for permission when it is missing, and returns a place picked from its web search.
 * The company map hands the destination to the Gaode or Baidu apps. deviceAt sets up the shadowed
 * LocationManager and replaces LocationHelper's static geocoder, so it must run before a screen is
 * built; where location is expected, grantLocation must also run first. openAddressPicker and
 * click drive the main looper themselves, because the screens post their work there.
 */
package com.garlavo.services;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MapActivity;
import com.garlavo.ui.activity.SelMapAddrActivity2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import app.util.CoordTransform;
import app.util.LocationHelper;
import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;
import location.CityLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapLocationTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // The signed-in token, as in the other tests; the city is then saved on row 1 of users.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
    }

    /** The device's GPS is on and has a fix here (Zhengzhou); its geocoder knows the address. */
    private void deviceAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current time, like a fix just taken.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("河南省");
        address.setLocality("郑州市");
        address.setSubAdminArea("金水区");
        address.setFeatureName("花园路");
        address.setAddressLine(0, "河南省郑州市金水区花园路");
        // A geocoder created here replaces LocationHelper's, and its shadow returns this one
        // address for any coordinates; the locality "郑州市" is the city saved later.
        LocationHelper.geocoder = new Geocoder(RuntimeEnvironment.getApplication(), Locale.CHINA);
        shadowOf(LocationHelper.geocoder).setFromLocation(Collections.singletonList(address));
    }

    private void grantLocation() {
        // Without this call the picker asks for permission first, as
        // withoutLocationPermissionTheUserIsAsked shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private SelMapAddrActivity2 openAddressPicker(Intent intent) {
        SelMapAddrActivity2 picker = Robolectric.buildActivity(SelMapAddrActivity2.class, intent).setup().get();
        // The screen loads its pages and asks for the location one second after it opens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return picker;
    }

    /** A tap; ButterKnife drops a second tap until the main looper has run. */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void locatingSavesTheCityOnTheServer() {
        grantLocation();
        deviceAt(34.7466, 113.6254);
        openAddressPicker(new Intent(RuntimeEnvironment.getApplication(), SelMapAddrActivity2.class));
        // The saved area is the geocoder's locality.
        BackendRule.waitFor(() -> "郑州市".equals(Store.text(server.backend.getStore().byId("users", "1"), "area")));
        // The city is also kept in CityLocator, and the fix in PreferenceStore to within 1e-6
        // degrees.
        assertEquals("郑州市", CityLocator.getInstance().getCity());
        assertEquals(34.7466, PreferenceStore.getSavedLocation().getLatitude(), 1e-6);
    }

    @Test
    public void withoutLocationPermissionTheUserIsAsked() {
        // No permission is granted, so the picker shows its own explanation dialog.
        deviceAt(34.7466, 113.6254);
        openAddressPicker(new Intent(RuntimeEnvironment.getApplication(), SelMapAddrActivity2.class));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.permisson_title_location),
                ((TextView) ask.findViewById(R.id.dialog_custom_tv_title)).getText().toString());
        // Cancelling that dialog gives the no-location toast.
        ask.findViewById(R.id.dialog_custom_tv_cancel).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.permisson_no_location), ShadowToast.getTextOfLatestToast());

        // After a refusal the screen only says where to turn it on; nothing is located or sent.
        openAddressPicker(new Intent(RuntimeEnvironment.getApplication(), SelMapAddrActivity2.class));
        // The second opening shows a different toast instead of the dialog.
        assertEquals("权限被拒绝,请手动在手机设置中打开", ShadowToast.getTextOfLatestToast());
        // Store.text gives null because area was never set, so no city reached the server.
        assertEquals(null, Store.text(server.backend.getStore().byId("users", "1"), "area"));
    }

    @Test
    public void pickAnAddressFromTheSearch() {
        // The coordinates are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelMapAddrActivity2.class)
                .putExtra("longitude", "113.6254").putExtra("latitude", "34.7466");
        SelMapAddrActivity2 picker = openAddressPicker(intent);
        ((EditText) picker.findViewById(R.id.et_keyword)).setText("火车站");
        // Typing the keyword makes the picker call searchByKey in its second WebView, with the
        // keyword quoted as typed.
        WebView search = picker.findViewById(R.id.webView2);
        assertEquals("javascript:searchByKey('火车站')", shadowOf(search).getLastLoadedUrl());
        // The search page answers through its "android" bridge.
        picker.new SearchJsBridge().getSearchLocation(
                "[{\"name\":\"郑州站\",\"address\":\"河南省郑州市二七区\",\"lonlat\":\"113.658,34.745\"}]");
        // Runs what the bridge call posted, so the list holds the result before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.searchRcv);
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("郑州站", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();

        Intent result = shadowOf(picker).getResultIntent();
        // The returned address joins the place's address and its name: "河南省郑州市二七区" followed by
        // "郑州站".
        assertEquals("河南省郑州市二七区郑州站", result.getStringExtra("address"));
        // lonlat "113.658,34.745" is split at the comma, longitude first and latitude second, and
        // both are kept as strings.
        assertEquals("113.658", result.getStringExtra("longitude"));
        assertEquals("34.745", result.getStringExtra("latitude"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void companyMapHandsNavigationToAMapApp() {
        grantLocation();
        deviceAt(34.7466, 113.6254);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra(MapActivity.NAME_EXTRA, "牧原养殖场").putExtra(MapActivity.ADDRESS_EXTRA, "河南省南阳市内乡县")
                .putExtra(MapActivity.LAT, 33.05).putExtra(MapActivity.LNG, 111.85);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        assertEquals("河南省南阳市内乡县", ((TextView) map.findViewById(R.id.tv_location)).getText().toString());

        click(map.findViewById(R.id.gaode));
        Uri gaode = shadowOf(map).getNextStartedActivity().getData();
        // The Gaode intent uses the androidamap scheme, with the latitude as dlat and the place
        // name as dname.
        assertEquals("androidamap", gaode.getScheme());
        assertEquals("33.05", gaode.getQueryParameter("dlat"));
        assertEquals("牧原养殖场", gaode.getQueryParameter("dname"));

        click(map.findViewById(R.id.baidu));
        // The Baidu URI takes coordinates converted from GCJ-02 to BD-09, so the test computes
        // them with the same CoordTransform call instead of fixing the numbers.
        double[] bd = CoordTransform.gcj02ToBd09(33.05, 111.85);
        assertEquals("latlng:" + bd[0] + "," + bd[1] + "|name:牧原养殖场",
                shadowOf(map).getNextStartedActivity().getData().getQueryParameter("destination"));

        // The route button offers both apps; Gaode takes the address as the place's name.
        click(map.findViewById(R.id.btn_diver));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_lv_content)).performItemClick(null, 1, 1);
        // Row 1 of the route menu is Gaode, and on this path the destination is named by its
        // address.
        assertEquals("河南省南阳市内乡县", shadowOf(map).getNextStartedActivity().getData().getQueryParameter("dname"));
    }
}
