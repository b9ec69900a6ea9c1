/*
 * Checks the driver home's two tabs. DriverCarHomeFragment is added to a bare AppCompatActivity,
 * and after each tab click its child fragment manager is inspected by the tags one and two, for
 * which page is shown and for how many fragments were added.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.DriverWorkMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The driver's home page, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DriverHomeJobsTest {

    /** The work page shows first; the tabs switch between it and the car service page, each added once. */
    @Test
    public void switchBetweenWorkAndCarService() {
        // The session is logged in before the home fragment is created.
        TestBackend.login("13800015201", "secret");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DriverCarHomeFragment home = DriverCarHomeFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its first tab exists when checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        FragmentManager tabs = home.getChildFragmentManager();
        assertTrue(tabs.findFragmentByTag("one") instanceof DriverWorkMainFragment);

        host.findViewById(R.id.car_service_rl).performClick();
        // The main looper is idled so any posted transaction runs before the fragments are read.
        ShadowLooper.idleMainLooper();
        Fragment carService = tabs.findFragmentByTag("two");
        assertTrue(carService instanceof CarServiceFragment && !carService.isHidden());
        assertTrue(tabs.findFragmentByTag("one").isHidden());

        host.findViewById(R.id.work_main_rl).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(tabs.findFragmentByTag("one").isHidden());
        assertTrue(carService.isHidden());
        // Switching back reuses both fragments rather than adding new ones, leaving exactly two.
        assertEquals(2, tabs.getFragments().size());
    }
}
