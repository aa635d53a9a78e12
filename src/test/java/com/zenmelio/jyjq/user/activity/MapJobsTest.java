/*
 * Runs the staff map tab, the staff list, the demand form, staff detail, place search and the
 * address form against the test server, with location permission granted and AMapLocationClient
 * pinned to one fixed location before each test. setUp also zeroes LocationCache, so each test
 * locates afresh instead of reusing an earlier fix. openMapTab opens the main screen's order tab
 * and waits for its markers; the first three tests start from it. The other tests build their
 * activity directly, with the intent extras the app would send.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddressAddBinding;
import unnamed.AuntInfoDialog;
import unnamed.AuntMapFragment;
import unnamed.FragmentBinding;
import unnamed.LocationCache;
import unnamed.MapSearchBinding;
import unnamed.UserAuntDetailBinding;

/** Issue 6: staff on the map, staff list, posting a demand, staff detail, picking a place, adding an address. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * The application context is used for permissions and intents, and to read the activities
     * started in each test.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        TestSupport.server();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.setFixedLocation(36.6822, 117.0632); // 济南 洪家楼
        LocationCache.latitude = LocationCache.longitude = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The main screen, its second tab, after the location fix and the staff markers. */
    private AuntMapFragment openMapTab() {
        UserMainActivity a = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        a.binding2.bottomNavigation.findViewById(R.id.navigation_order).performClick();
        idle();
        AuntMapFragment f = null;
        // Keeps the map fragment from those the manager holds and skips the tab's other fragments.
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (x instanceof AuntMapFragment) f = (AuntMapFragment) x;
        }
        // The value is copied to a final local because the lambda below cannot capture f, which is
        // reassigned in the loop.
        AuntMapFragment map = f;
        TestSupport.waitFor(() -> map.aMap.getMapScreenMarkers().size() == 7); // own position + 6 staff
        return map;
    }

    @Test
    public void mapShowsFixAndStaffAndOpensDetail() {
        AuntMapFragment f = openMapTab();
        FragmentBinding b = f.binding;
        assertEquals("历城区 好邻居家政服务中心", b.addressText.getText().toString());
        // The camera is centred on the fixed location.
        assertEquals(36.6822, f.aMap.getCameraPosition().target.latitude, 1e-9);
        Marker staff = null;
        for (Marker m : f.aMap.getMapScreenMarkers()) {
            // Staff markers carry the staff id as their object. If no marker matches, staff stays
            // null and the click below fails.
            if ("101".equals(m.getObject())) staff = m;
        }
        staff.getView().performClick();
        // The popup appears only after the staff data arrives, so the test waits for it.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuntInfoDialog);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("王阿姨", ((TextView) pop.findViewById(R.id.tv_map_pop_name)).getText().toString());
        // The distance is shown in km with two decimals, so 78 m becomes 0.08km.
        assertEquals("0.08km", ((TextView) pop.findViewById(R.id.tv_map_pop_distance)).getText().toString()); // 78 m due south
        pop.findViewById(R.id.tv_map_pop_detail).performClick();
        Intent detail = nextStarted();
        assertEquals(UserAuntDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
        // The detail screen also receives the whole staff bean as a serializable extra.
        assertEquals("王阿姨", ((OrderMapAuntInfoBean) detail.getSerializableExtra("data")).getNickname());
    }

    @Test
    public void listModeShowsStaffWithRouteDistances() {
        FragmentBinding b = openMapTab().binding;
        b.listModeButton.performClick();
        RecyclerView list = b.auntRecyclerView;
        // Waits for both the adapter's data and the laid-out rows before clicking the first row.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        OrderMapAuntInfoBean first = (OrderMapAuntInfoBean) nextStarted().getSerializableExtra("data");
        assertEquals("101", first.getId());
        // The first staff in the list carries the same 0.08km as the map popup.
        assertEquals("0.08km", first.getDistance());
        b.mapModeButton.performClick();
        // 0 is View.VISIBLE, so switching back to map mode shows the map layout again.
        assertEquals(0, b.mapLayout.getVisibility());
    }

    @Test
    public void demandFormFillsAndSubmits() {
        FragmentBinding b = openMapTab().binding;
        b.listModeButton.performClick();
        b.publishButton.performClick();
        // Publishing from list mode makes the demand form visible.
        assertEquals(0, b.demandFormLayout.getVisibility());
        b.serviceTypeLayout.performClick();
        shadowOf(latestAlert()).clickOnItem(1);
        assertEquals("日常清洁", b.serviceTypeText.getText().toString());
        b.cityText.performClick();
        // Confirming the city picker with its default selection fills in province, city and
        // district joined by dashes.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("山东省-济南市-历城区", b.cityText.getText().toString());
        b.demandAddressText.performClick();
        // The address choice lists nearby places, and the first one is taken.
        shadowOf(latestAlert()).clickOnItem(0);
        assertEquals("洪家楼", b.demandAddressText.getText().toString()); // nearest 地名/风景 POI first
        b.remarkEdit.setText("下午来");
        // The counter shows the remark's three characters against a limit of 50.
        assertEquals("3/50", b.remarkCountText.getText().toString());
        b.submitButton.performClick();
        assertEquals("您已提交需求，请耐心等待", b.demandStatusText.getText().toString());
        // 8 is View.GONE: after submitting, the form hides and the status text takes its place.
        assertEquals(8, b.demandFormLayout.getVisibility());
    }

    @Test
    public void staffDetailShowsTypesAndOpensServiceItem() {
        OrderMapAuntInfoBean bean = new OrderMapAuntInfoBean();
        bean.setId("103");
        bean.setNickname("张师傅");
        bean.setDistance("0.08km");
        // The intent carries both the bean, for the values shown at once, and the id, which is
        // used to load the types and items.
        Intent in = new Intent(app, UserAuntDetailActivity.class).putExtra("data", bean).putExtra("id", "103");
        UserAuntDetailActivity a = Robolectric.buildActivity(UserAuntDetailActivity.class, in).setup().get();
        UserAuntDetailBinding b = a.binding2;
        // The distance comes straight from the bean, before any reply arrives.
        assertEquals("0.08km", b.tvDistance.getText().toString());
        TestSupport.waitFor(() -> b.rvServiceType.getChildCount() == 2 && b.rvServiceItem.getChildCount() == 2);
        // The first service type is preselected.
        assertTrue(b.rvServiceType.getChildAt(0).isSelected());
        b.rvServiceType.getChildAt(1).performClick();
        idle();
        // Selecting the second type narrows the item list to one entry.
        assertEquals(1, b.rvServiceItem.getAdapter().getItemCount());
        b.rvServiceItem.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(UserServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("23", next.getStringExtra("id"));
        // The item opens the service detail with its own id, and with the staff id as
        // "service_id".
        assertEquals("103", next.getStringExtra("service_id"));
    }

    @Test
    public void mapSearchFindsAroundAndByKeyword() {
        MapSearchActivity a = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        MapSearchBinding b = a.binding2;
        // With no keyword, the search lists places around the fixed location.
        TestSupport.waitFor(() -> b.recyclerView.getChildCount() > 0);
        assertEquals("好邻居家政服务中心", ((TextView) b.recyclerView.getChildAt(0).findViewById(R.id.tv_service_map_title)).getText().toString());
        // Typing alone starts the search; no button is clicked.
        b.searchEdit.setText("泉城广场");
        TestSupport.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 1 && b.recyclerView.getChildCount() == 1);
        b.recyclerView.getChildAt(0).performClick();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("泉城广场", result.getStringExtra("name"));
        assertEquals("36.6613", result.getStringExtra("lat"));
        // The place's coordinates are returned as strings.
        assertEquals("117.0215", result.getStringExtra("lng"));
    }

    @Test
    public void addressAddChecksFieldsAndReturns99() {
        Intent in = new Intent(app, AddressAddActivity.class).putExtra("type", "add");
        AddressAddActivity a = Robolectric.buildActivity(AddressAddActivity.class, in).setup().get();
        AddressAddBinding b = a.binding2;
        // Saving an empty form stops at the first missing field, the region, and reports it in an
        // alert.
        b.saveButton.performClick();
        assertEquals("请输入地区信息", shadowOf(latestAlert()).getMessage().toString());
        b.pickCityButton.performClick();
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("山东省-济南市-历城区", b.region.getText().toString());
        b.saveButton.performClick();
        assertEquals("请输入详细地址", shadowOf(latestAlert()).getMessage().toString());
        b.mapButton.performClick();
        Intent pick = nextStarted();
        assertEquals(MapSearchActivity.class.getName(), pick.getComponent().getClassName());
        // Simulates the map search's reply: the form copies the place name into the detail field
        // and keeps the coordinates for its own result.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "洪家楼").putExtra("lat", "36.682").putExtra("lng", "117.064"));
        assertEquals("洪家楼", b.detail.getText().toString());
        b.name.setText("张三");
        b.saveButton.performClick();
        // With region, detail and name filled in, the phone is the next missing field.
        assertEquals("请输入电话", shadowOf(latestAlert()).getMessage().toString());
        b.phone.setText("13800000000");
        b.saveButton.performClick();
        // A successful save returns result code 99, not RESULT_OK, with the type and the form
        // fields as extras.
        assertEquals(99, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("add", r.getStringExtra("type"));
        assertEquals("洪家楼", r.getStringExtra("detail"));
        assertEquals("36.682", r.getStringExtra("lat"));
        assertEquals("13800000000", r.getStringExtra("phone"));
    }
}
