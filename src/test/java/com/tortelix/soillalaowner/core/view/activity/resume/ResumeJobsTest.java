/*
 * Tests a driver writing a resume, the server keeping it, and a second visit editing it, and also
 * provides the click and pickFirstCity helpers that RecruitJobsTest imports for its own screens.
 * click resets ClickUtils' click time and idles the main looper, so each tap is handled before the
 * next one. pickFirstCity waits for the cities, then measures and lays out the popup by hand so
 * its lists have rows to tap.
 */
package com.tortelix.soillalaowner.core.view.activity.resume;

import static com.tortelix.soillalaowner.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.util.CityDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The driver's resume: written, kept by the server for owners to browse, and edited. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJobsTest {

    @Before
    public void startBackend() {
        // Runs before the test so logins and screen requests have a server.
        TestBackend.start();
    }

    /** A tap, and the main looper run after it as the user's next tap would find it. */
    public static void click(Activity activity, int id) {
        // Resets the time ClickUtils keeps of the last click, so back-to-back test taps are each
        // handled as a separate tap.
        ClickUtils.resetClickTime();
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the first city of the first province in the city pop of the row (the cities are fetched first). */
    public static void pickFirstCity(Activity activity, int rowId) {
        // The first tap only starts fetching the cities; the second, once CityDataUtil has a
        // chosen city, opens the popup.
        click(activity, rowId);
        TestBackend.await(() -> CityDataUtil.getChosenCity(activity) != null);
        click(activity, rowId);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A popup's content is never laid out on its own here, so its RecyclerViews have no child
        // rows until it is measured and laid out.
        layOut(pop);
        ((RecyclerView) pop.findViewById(R.id.city_province_list)).getChildAt(1).performClick();
        // The province tap loads that province's cities, so another layout is needed before the
        // city list has a row 0.
        layOut(pop);
        ((RecyclerView) pop.findViewById(R.id.city_city_list)).getChildAt(0).performClick();
        pop.findViewById(R.id.pop_city_confirm).performClick();
    }

    private static void layOut(View view) {
        // Width is fixed at 1080; height may grow up to 1920, so the lists lay out as many rows as
        // fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void writeThenEditMyResume() {
        TestBackend.login("13800014201", "secret");
        JsonObject driver = TestBackend.server.store.find("users", "phone", "13800014201");
        // Marks the account as a driver on the server row before the resume screen loads.
        driver.addProperty("userType", 2);
        ResumeActivity activity = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        type(activity, R.id.driver_name_et, "陈师傅");
        type(activity, R.id.phone_edit, "13800014201");
        click(activity, R.id.save_resume);
        // Name and phone are filled in, so the missing work area is what stops the save.
        assertEquals("工作区域不可为空", ShadowToast.getTextOfLatestToast());
        pickFirstCity(activity, R.id.work_address_rl);
        type(activity, R.id.start_money_et, "7000");
        type(activity, R.id.end_money_et, "9000");
        // three_year is stored as driveYear "2".
        click(activity, R.id.three_year);
        click(activity, R.id.save_resume);
        TestBackend.await(activity::isFinishing);
        assertEquals("简历已保存", ShadowToast.getTextOfLatestToast());
        JsonObject resume = TestBackend.server.store.find("resumes", "driverId", driver.get("id").getAsLong());
        assertEquals("湖北省武汉市", resume.get("workArea").getAsString());
        assertEquals("420100", resume.get("areaId").getAsString());
        assertEquals("2", resume.get("driveYear").getAsString());

        ResumeActivity again = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        EditText endMoney = again.findViewById(R.id.end_money_et);
        // The reopened screen fills its fields from the saved resume; endMoney having text marks
        // that load.
        TestBackend.await(() -> endMoney.getText().length() > 0);
        assertEquals("陈师傅", ((TextView) again.findViewById(R.id.driver_name_et)).getText().toString());
        type(again, R.id.end_money_et, "9500");
        click(again, R.id.save_resume);
        TestBackend.await(again::isFinishing);
        // The row found earlier now holds 9500, so the edit changed that same resume.
        assertEquals("9500", resume.get("endMoney").getAsString());
        // Exactly one resume for the driver: saving again updated the row instead of adding one.
        assertEquals(1, TestBackend.server.store.table("resumes").stream().filter(row -> row.get("driverId").getAsLong() == driver.get("id").getAsLong()).count());
    }
}
