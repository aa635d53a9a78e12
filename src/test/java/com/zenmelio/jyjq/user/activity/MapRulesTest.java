/*
 * Covers edge cases of the map tab: staff without coordinates in the list, failures to locate and
 * to look staff up, the own-position marker after a second fix and on a rebuilt view, and taps on
 * markers. A JDK HttpServer kept in fake can stand in for the test server during one test.
 * tearDown stops it, calls TestSupport.server() again and clears LocationCache, so no base URL or
 * fix leaks into the next test. mapTab waits for markers only when it has granted the permission,
 * since without a fix none are drawn.
 */
package com.zenmelio.jyjq.user.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;
import com.sun.net.httpserver.HttpServer;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;
import com.zenmelio.libbase.network.BaseContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import unnamed.AuntInfoDialog;
import unnamed.AuntMapFragment;
import unnamed.LocationCache;

/** Issue 6 rules: distances when staff lack coordinates, failures reaching the map screens, marker taps. */
@RunWith(RobolectricTestRunner.class)
public class MapRulesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Stays null unless a test starts a server; tearDown stops it with no delay.
     */
    private HttpServer fake;

    @Before
    public void setUp() {
        TestSupport.server();
        AMapLocationClient.setFixedLocation(36.6822, 117.0632);
        LocationCache.latitude = LocationCache.longitude = 0;
    }

    @After
    public void tearDown() {
        if (fake != null) fake.stop(0);
        TestSupport.server();
        LocationCache.latitude = LocationCache.longitude = 0;
    }

    /** The main screen's second tab; with the permission, after the fix and the 6 staff markers. */
    private AuntMapFragment mapTab(boolean permitted) {
        // Granted before the activity is built, so the tab already has the permission when it
        // starts locating.
        if (permitted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UserMainActivity a = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        a.binding2.bottomNavigation.findViewById(R.id.navigation_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (x instanceof AuntMapFragment) {
                AuntMapFragment f = (AuntMapFragment) x;
                if (permitted) TestSupport.waitFor(() -> f.aMap.getMapScreenMarkers().size() == 7);
                return f;
            }
        }
        // Fails the test if the main screen never created a map fragment.
        throw new AssertionError("no map tab");
    }

    @Test
    public void staffWithoutCoordinatesAreListedWithoutDistance() throws Exception {
        AuntMapFragment f = mapTab(true);
        f.binding.listModeButton.performClick(); // first the server's 6 staff, then the list below
        // The first list load comes from the normal server; waiting for its six rows keeps that
        // reply from landing after the fake one below.
        TestSupport.waitFor(() -> f.binding.auntRecyclerView.getAdapter().getItemCount() == 6);
        // list reply: 201 no coordinates, 202 1367.7 m due north of the fix, 203 no longitude (nor is_today)
        byte[] reply = ("{\"code\":1,\"data\":[{\"id\":\"201\",\"lat\":\"\",\"lon\":\"\",\"is_today\":\"1\"},"
                + "{\"id\":\"202\",\"lat\":\"36.6945\",\"lon\":\"117.0632\",\"is_today\":\"0\"},{\"id\":\"203\",\"lat\":\"36.69\"}]}")
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 takes a free port, and the context on "/" answers every path with the same reply,
        // so the next list request gets it whatever its URL.
        fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fake.createContext("/", ex -> {
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        fake.start();
        BaseContent.mBaseUrl = "http://127.0.0.1:" + fake.getAddress().getPort();
        // A second click reloads the list, this time from the fake server.
        f.binding.listModeButton.performClick();
        RecyclerView list = f.binding.auntRecyclerView;
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        String[] distances = new String[3];
        int[] today = new int[3];
        for (int i = 0; i < 3; i++) {
            // Each row's today badge is read before its click, and the intent each click starts
            // yields that staff's bean and distance.
            today[i] = list.getChildAt(i).findViewById(R.id.tv_item_aunt_today).getVisibility();
            list.getChildAt(i).performClick();
            distances[i] = ((OrderMapAuntInfoBean) shadowOf(app).getNextStartedActivity().getSerializableExtra("data")).getDistance();
        }
        // A distance is given only when both lat and lon are present: 202 lies 0.0123 degrees
        // north, about 1367.7 m, shown as 1.37km; 201 and 203 get null.
        assertArrayEquals(new String[] { null, "1.37km", null }, distances);
        // The badge is visible only where is_today is "1"; "0" and a missing value both leave it
        // INVISIBLE.
        assertArrayEquals(new int[] { View.VISIBLE, View.INVISIBLE, View.INVISIBLE }, today);
    }

    @Test
    public void failuresReachTheMapScreens() {
        // a fix from an earlier visit, the permission taken back since: the tab locates again and fails
        LocationCache.latitude = 36.6822;
        LocationCache.longitude = 117.0632;
        // A non-zero cached location is left in place, but the permission is not granted.
        AuntMapFragment f = mapTab(false);
        TestSupport.waitFor(() -> "获取位置失败".equals(f.binding.addressText.getText().toString()));
        View toast = ShadowToast.getLatestToast().getView(); // ToastUtils' own toast view
        // The text sits in the custom view's message TextView and gives the location error code
        // and its reason.
        assertEquals("定位失败,12: 缺少定位权限", ((TextView) toast.findViewById(android.R.id.message)).getText().toString());
        assertEquals("获取位置失败", f.binding.demandAddressText.getText().toString());
        // With no fix there is neither an own-position marker nor any staff marker.
        assertTrue(f.aMap.getMapScreenMarkers().isEmpty());

        // staff detail as the order detail opens it (id only), for staff the server does not know
        UserAuntDetailActivity d = Robolectric.buildActivity(UserAuntDetailActivity.class, new Intent().putExtra("id", "999")).setup().get();
        TestSupport.waitFor(() -> ShadowToast.showedToast("服务人员不存在"));
        // For an unknown staff id, the service types stay empty.
        assertTrue(d.serviceTypes.isEmpty());
    }

    @Test
    public void ownMarkerShownAfterAnotherFixAndOnARebuiltView() {
        AuntMapFragment f = mapTab(true);
        UserMainActivity a = (UserMainActivity) f.requireActivity();
        a.binding2.bottomNavigation.findViewById(R.id.navigation_main).performClick();
        a.binding2.bottomNavigation.findViewById(R.id.navigation_order).performClick(); // resumed: a second fix
        // The count must stay at 7 and include the current locationMarker, so the own marker
        // reappears after the second fix without a duplicate beside it.
        TestSupport.waitFor(() -> f.aMap.getMapScreenMarkers().size() == 7 && f.aMap.getMapScreenMarkers().contains(f.locationMarker));
        // Detaching and then attaching the fragment destroys and recreates its view.
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        // The rebuilt view's map, read fresh from the binding, must again show the own marker and
        // all six staff.
        TestSupport.waitFor(() -> f.binding.mapView.getMap().getMapScreenMarkers().size() == 7);
    }

    @Test
    public void ownMarkerTapIgnoredStaffPopupShowsStraightLineDistance() {
        AuntMapFragment f = mapTab(true);
        // Tapping the own-position marker must open no popup.
        f.locationMarker.getView().performClick();
        for (Marker m : f.aMap.getMapScreenMarkers()) {
            if ("102".equals(m.getObject())) m.getView().performClick();
        }
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuntInfoDialog);
        // 759 m as the crow flies (the route list would give 1.06km)
        assertEquals("0.76km", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_map_pop_distance)).getText().toString());
        // No "staff does not exist" toast was shown, so the own-marker tap did not end in a failed
        // staff lookup.
        assertFalse(ShadowToast.showedToast("服务人员不存在"));
    }
}
