/*
 * Drives the home tab and the city picker under Robolectric against the backend that BackendRule
 * supplies, checking what each screen shows and which activity or result each tap produces. Before
 * any activity is built, login() writes an encoded token and a role into PreferenceStore, so
 * requests made during setup already carry them. The first test covers the job feed, the header's
 * city and name, the shortcut and banner taps, and the reload after a city comes back from the
 * picker. The second fakes a GPS fix and a geocoder answer, then walks the picker from province to
 * city to the returned result.
 */
package com.garlavo.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.ChooiceCityActivity;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.JinJiJobActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.fragment.MainNewFramgnet;
import com.garlavo.ui.view.SelectorCityView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.util.LocationHelper;
import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab: city jobs, banners, shortcuts, the city switch and the device location. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit creates a new HomeTest, and with it a new rule, for every test method.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Runs before each test and before any activity is built. The token is built from the current
     * time, so each run encodes a new value. The third key is preset too, so the home screen
     * always starts from the same stored values.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
        PreferenceStore.getInstance().putInt2("is_first_show_notifacation", 1);
    }

    /**
     * Counts data rows only. A ListView with headers or footers counts those views in its adapter,
     * so they are subtracted: 3 jobs plus 1 header and 1 footer gives 5 - 1 - 1 = 3. It returns -1
     * while no adapter is set, so a wait for a positive count keeps waiting instead of failing.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void cityJobsBannersAndShortcuts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() runs the activity through create, start, resume and visible. The home fragment
        // is then found by a tag equal to its simple class name.
        MainNewFramgnet home = (MainNewFramgnet) main.getSupportFragmentManager().findFragmentByTag(MainNewFramgnet.class.getSimpleName());
        ListView list = home.getView().findViewById(R.id.xlistview);
        // Nothing chosen and no location: the feed is for the default city.
        BackendRule.waitFor(() -> rows(list) == 3);
        assertEquals("北京市", home.headView.getTtiltCity());
        assertEquals("张三", home.headView.nameText.getText().toString());

        home.headView.jinJiLayout.performClick();
        ShadowActivity shadow = Shadows.shadowOf(main);
        // ShadowActivity records every started intent. getNextStartedActivity hands back the
        // oldest one and removes it from the queue.
        assertEquals(JinJiJobActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Each banner opens what its title names; one of them is the company 101.
        List<String> companies = new ArrayList<>();
        // Each banner icon is tapped in turn. A banner that starts nothing gives a null intent and
        // is skipped. Each intent is taken from the queue right after its own tap, so one banner's
        // intent is never read as the next banner's. Only CompanyDetailActivity launches add their
        // company id.
        ViewGroup pager = home.headView.bannerPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).findViewById(R.id.loop_icon).performClick();
            Intent opened = shadow.getNextStartedActivity();
            if (opened != null && CompanyDetailActivity.class.getName().equals(opened.getComponent().getClassName()))
                companies.add(opened.getStringExtra("company_id_extra"));
        }
        assertTrue(companies.contains("101"));

        // A city chosen in the picker reloads the feed for it.
        home.onActivityResult(home.cityRequestCode, Activity.RESULT_OK, new Intent().putExtra("chooice_city", "广州"));
        // onActivityResult is called directly with the fragment's request code and a result
        // intent, as the picker would return it. The feed then goes from 3 rows to 4, and the
        // choice is saved under select_city.
        BackendRule.waitFor(() -> rows(list) == 4);
        assertEquals("广州", PreferenceStore.getInstance().getString3("select_city", ""));
    }

    @Test
    public void locateAndPickCity() {
        // Granted before the picker is built, so its setup already finds the permissions held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The shadow LocationManager returns this fix as the last known GPS location. The fix is
        // stamped with the current time.
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.26);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The shadow Geocoder returns this one address for the lookup. So the locality the picker
        // shows, 深圳市, comes from this address and not from the coordinates.
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("广东省");
        address.setLocality("深圳市");
        address.setFeatureName("示例路");
        address.setAddressLine(0, "广东省深圳市南山区示例路");
        // LocationHelper reads this static field, which is why it is set here and set back to null
        // at the end of the test.
        LocationHelper.geocoder = new Geocoder(RuntimeEnvironment.getApplication());
        Shadows.shadowOf(LocationHelper.geocoder).setFromLocation(Collections.singletonList(address));

        ChooiceCityActivity picker = Robolectric.buildActivity(ChooiceCityActivity.class).setup().get();
        SelectorCityView cityView = picker.findViewById(R.id.selector_city_view);
        // The picker resolves the location during setup. The locality and the latitude are also
        // saved in PreferenceStore, and the latitude is compared to within 0.001.
        BackendRule.waitFor(() -> "深圳市".equals(cityView.locationText.getText().toString()));
        assertEquals("深圳市", PreferenceStore.getSavedLocation().getLocality());
        assertEquals(23.13, PreferenceStore.getInstance().getDouble("sp_lat", 0), 0.001);

        // 广东 in the left list, then 广州 among its cities.
        BackendRule.waitFor(() -> cityView.dropDownAdapter.getCount() > 5);
        int province = -1;
        for (int i = 0; i < cityView.dropDownAdapter.getCount(); i++)
            if ("广东".equals(cityView.dropDownAdapter.getItems().get(i).getName()))
                province = i;
        // performItemClick with a null view still calls the list's item listener with the given
        // position and id.
        cityView.cityListView.performItemClick(null, province, province);
        GridView cities = cityView.subCityGrid;
        // The sub-city grid fills only after the province tap. 广州 is its first entry.
        BackendRule.waitFor(() -> cityView.subCityAdapter.getItems().size() > 1);
        assertEquals("广州", cityView.subCityAdapter.getItem(0));
        // The blank cells that fill the grid's last row pick nothing.
        int blank = cityView.subCityAdapter.getCount() - 1;
        cities.performItemClick(null, blank, blank);
        assertFalse(picker.isFinishing());
        cities.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The result carries the picked name, the same kind of result the first test passes to
        // onActivityResult by hand.
        assertEquals("广州", Shadows.shadowOf(picker).getResultIntent().getStringExtra(ChooiceCityActivity.EXTRA_CHOICE_CITY));
        // Clears the static geocoder so the next test does not inherit this fake.
        LocationHelper.geocoder = null;
    }
}
