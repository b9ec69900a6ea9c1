/*
 * Drives the owner app's fleet screens under Robolectric against the test backend and checks what
 * each flow leaves in the server's store. Each test logs in an owner under its own phone number
 * through certifiedOwner and seeds rows straight into the store. It then builds the activity, taps
 * views and uses TestBackend.await to wait for the asynchronous answer before asserting. takePhoto
 * stands in for the camera round trip and clickRow taps a list row without any layout. Several
 * tests read server-side changes off the very JsonObjects they inserted, because the store fills
 * in and updates those objects.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import static com.tortelix.soillalaowner.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.soillalaowner.core.view.activity.recruitment.SetDriverForWorkActivity;
import com.tortelix.soillalaowner.core.view.activity.temporarydriver.DriverDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** The fleet jobs through their screens: add a truck, the fleet list, add a driver, unbind and fire one, set who is on shift and the former drivers. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {

    @Before
    public void startBackend() {
        // Runs before every test, so TestBackend.server is up before any helper below looks up or
        // inserts rows.
        TestBackend.start();
    }

    /** A certified owner, logged in; the server's row of the user. */
    private static JsonObject certifiedOwner(String phone) {
        // Login has to come first: the user row is looked up by phone afterwards, and only then
        // does it exist to be marked.
        TestBackend.login(phone, "secret");
        JsonObject owner = TestBackend.server.store.find("users", "phone", phone);
        // The status is set on the row that find returned, so requests the screens make later in
        // the test see the owner with this status.
        owner.addProperty("confirmStatus", 4);
        return owner;
    }

    /** The licence photo fills the plate and its area's capacity, the two permit photos follow; the truck reaches the server. */
    @Test
    public void addATruckWithItsPhotos() {
        JsonObject owner = certifiedOwner("13800022001");
        // The OCR library reports the words held in this system property for the licence photo,
        // which is why the plate field is expected to hold the same plate afterwards.
        System.setProperty(OCR.WORDS_PROPERTY, "plate=鄂A22001");
        AddVehicleActivity activity = Robolectric.buildActivity(AddVehicleActivity.class).setup().get();
        // Lets the work the screen posted during setup run before the first photo row is tapped.
        ShadowLooper.idleMainLooper();
        takePhoto(activity, R.id.driver_license_photo_ll);
        TextView capacity = activity.findViewById(R.id.capacity_et);
        // The capacity arrives after the plate, through a further asynchronous step, so it is
        // awaited here while the plate is read directly afterwards.
        TestBackend.await(() -> "12方".contentEquals(capacity.getText()));
        assertEquals("鄂A22001", ((EditText) activity.findViewById(R.id.license_number_et)).getText().toString());
        takePhoto(activity, R.id.construction_permit_ll);
        // With two of the three photos in place the submit button must still be off; it only turns
        // on once the transport permit photo has been handled.
        assertFalse(activity.findViewById(R.id.submit_tv).isEnabled());
        takePhoto(activity, R.id.transport_permit_ll);
        TestBackend.await(() -> activity.findViewById(R.id.submit_tv).isEnabled());

        TestBackend.allowClicks();
        activity.findViewById(R.id.submit_tv).performClick();
        // The screen closes itself once the submit is accepted, so isFinishing is the signal that
        // the truck was saved.
        TestBackend.await(activity::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        JsonObject truck = TestBackend.server.store.find("machines", "machineCardNo", "鄂A22001");
        assertEquals(owner.get("id"), truck.get("ownerId"));
        // The field shows the capacity with its unit, but the server stores just the number, 12.
        assertEquals(12, truck.get("machineCapacity").getAsInt());
        // The permit photo reaches the server as an uploaded file, so the stored value is a URL
        // under the backend's files/ path rather than a local path.
        assertTrue(truck.get("roadTransportCertificate").getAsString().startsWith(TestBackend.server.url() + "files/"));
    }

    /** Taps a photo row; the camera it opens takes the picture and hands it back; waits until it is up. */
    private static void takePhoto(Activity activity, int row) {
        TestBackend.allowClicks();
        // The row opens the camera with startActivityForResult, and the shadow hands back the
        // intent that was used.
        activity.findViewById(row).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Building CameraActivity from that same intent and running setup lets it take the picture
        // and set its result code and intent.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, opened).setup().get();
        // Delivers the camera's result back to the screen as onActivityResult would, using the
        // original request intent.
        shadowOf(activity).receiveResult(opened, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // getLatestDialog must not be null here, so each photo is expected to put up a dialog, and
        // the helper returns only once that dialog is gone.
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The owner's trucks, and only theirs, show in the fleet's truck tab. */
    @Test
    public void theFleetListShowsTheOwnersTrucks() {
        JsonObject owner = certifiedOwner("13800023001");
        JsonObject truck = new JsonObject();
        truck.add("ownerId", owner.get("id"));
        truck.addProperty("machineCardNo", "鄂A23456");
        truck.addProperty("machineCapacity", 15);
        truck.addProperty("auditStatus", 1);
        TestBackend.server.store.insert("machines", truck);
        // deepCopy keeps the second insert from sharing or changing the first truck's object; only
        // the owner and plate differ.
        JsonObject other = truck.deepCopy();
        // An ownerId of -1 matches no logged-in owner, so this plate must not appear in the list.
        other.addProperty("ownerId", -1);
        other.addProperty("machineCardNo", "鄂A99999");
        TestBackend.server.store.insert("machines", other);

        ActivityController<FleetManagementActivity> screen = Robolectric.buildActivity(FleetManagementActivity.class).setup();
        FleetManagementActivity activity = screen.get();
        // The truck tab is taken as the view pager's first child, which must exist once setup has
        // run.
        RecyclerView list = ((ViewGroup) activity.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recycler_view);
        // The adapter may still be null before the first answer, so it is checked before its
        // count.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // shown doubles as the assertion message, so a failure prints every row that was listed.
        String shown = rows(list).toString();
        // The row joins the plate and the capacity with its unit, separated by one space.
        assertTrue(shown, shown.contains("鄂A23456 15方"));
        assertTrue(shown, !shown.contains("鄂A99999"));
        screen.pause().stop().destroy(); // its lists would otherwise go on taking the other tests' events
    }

    /** A driver is added by phone and the SMS code sent to it; the server holds the driver and the screen closes. */
    @Test
    public void addADriverWithTheSmsCode() {
        JsonObject owner = certifiedOwner("13800024001");
        AddingDriversActivity activity = Robolectric.buildActivity(AddingDriversActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.add_driver_name)).setText("赵师傅");
        ((EditText) activity.findViewById(R.id.add_driver_phone)).setText("13900024001");
        TestBackend.allowClicks();
        // Asks for the code for the driver's phone; the code row appears in the store only when
        // that request arrives, hence the wait.
        activity.findViewById(R.id.get_check_code_tv1).performClick();
        TestBackend.await(() -> TestBackend.server.store.find("smsCodes", "phone", "13900024001") != null);
        // The code is read back from the server's store, so the test types exactly what was
        // issued.
        String code = TestBackend.server.store.find("smsCodes", "phone", "13900024001").get("code").getAsString();
        ((EditText) activity.findViewById(R.id.add_driver_check_code)).setText(code);
        TestBackend.allowClicks();
        activity.findViewById(R.id.add_driver_sure_tv).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject driver = TestBackend.server.store.find("drivers", "driverPhone", "13900024001");
        assertEquals("赵师傅", driver.get("driverName").getAsString());
        // The new driver is tied to the logged-in owner's id, not to anything typed on the screen.
        assertEquals(owner.get("id"), driver.get("ownerId"));
    }

    /** A driver on a truck is let go only after being taken off it; both reach the server. */
    @Test
    public void unbindThenFireADriver() {
        JsonObject owner = certifiedOwner("13800025001");
        JsonObject driver = new JsonObject();
        driver.add("ownerId", owner.get("id"));
        driver.addProperty("driverName", "钱师傅");
        driver.addProperty("driverPhone", "13900025001");
        driver.addProperty("driverType", 2);
        driver.addProperty("startDate", "2026-02-03");
        // The driver is seeded as bound to a truck, which is the state in which firing has to be
        // refused.
        driver.addProperty("bindState", 1);
        driver.addProperty("machineId", 25001);
        driver.addProperty("machineCardNo", "鄂A25001");
        TestBackend.server.store.insert("drivers", driver);
        DriverManagementDetailBean bean = new DriverManagementDetailBean();
        // insert has put the store's id on the object, and the bean passes it on; the detail
        // screen loads the rest, the plate included, from the server.
        bean.setDriverId(driver.get("id").getAsInt());
        bean.setDriverName("钱师傅");
        bean.setDriverPhone("13900025001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverDetailActivity.class).putExtra("bean", bean);
        DriverDetailActivity activity = Robolectric.buildActivity(DriverDetailActivity.class, intent).setup().get();
        TextView truck = activity.findViewById(R.id.car_num_tv);
        // The plate appearing shows the detail has loaded, so the fire button is only tapped
        // against loaded data.
        TestBackend.await(() -> "鄂A25001".contentEquals(truck.getText()));

        TestBackend.allowClicks();
        activity.findViewById(R.id.bottom_fire_tv).performClick();
        // While the driver is bound, the first fire tap produces this hint on the screen itself
        // rather than a confirm dialog.
        assertEquals("该司机已绑定车辆，请先解绑后再解雇", ((TextView) activity.findViewById(R.id.bind_hint)).getText().toString());
        TestBackend.allowClicks();
        activity.findViewById(R.id.unbind_tv).performClick();
        // The unbind confirm is tapped through the dialog's own button.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        TestBackend.await(() -> "未绑定车辆".contentEquals(truck.getText()));
        // The seeded object is the store's row, so the unbind shows up directly as bindState 0 on
        // it.
        assertEquals(0, driver.get("bindState").getAsInt());

        TestBackend.allowClicks();
        activity.findViewById(R.id.bottom_fire_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("解雇成功", ShadowToast.getTextOfLatestToast());
        // After firing, the driver is gone from drivers, and a driverHistory row under the same
        // phone keeps the owner's id.
        assertNull(TestBackend.server.store.find("drivers", "driverPhone", "13900025001"));
        assertEquals(owner.get("id"), TestBackend.server.store.find("driverHistory", "driverPhone", "13900025001").get("ownerId"));
    }

    /** From the driver list, the detail of a driver on a truck sets who of the truck's drivers is on shift. */
    @Test
    public void setTheDriverOnShift() {
        JsonObject owner = certifiedOwner("13800025002");
        JsonObject truck = new JsonObject();
        truck.add("ownerId", owner.get("id"));
        truck.addProperty("machineCardNo", "鄂A25002");
        // The truck goes in first so that its store-assigned id exists for the driver's machineId.
        TestBackend.server.store.insert("machines", truck);
        JsonObject driver = new JsonObject();
        driver.add("ownerId", owner.get("id"));
        driver.addProperty("driverName", "孙师傅");
        driver.addProperty("driverPhone", "13900025002");
        driver.addProperty("driverType", 2);
        driver.addProperty("bindState", 1);
        driver.add("machineId", truck.get("id"));
        driver.addProperty("machineCardNo", "鄂A25002");
        TestBackend.server.store.insert("drivers", driver);
        // The id is only known after insert, so driverId is copied from it afterwards on the
        // stored row.
        driver.add("driverId", driver.get("id"));

        DriverManagementActivity drivers = Robolectric.buildActivity(DriverManagementActivity.class).setup().get();
        RecyclerView list = drivers.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        clickRow(list);
        // The detail screen is built from the exact intent the list started, so it gets whatever
        // extras the row put on it.
        DriverDetailActivity detail = Robolectric.buildActivity(DriverDetailActivity.class, shadowOf(drivers).getNextStartedActivity()).setup().get();
        View setWork = detail.findViewById(R.id.set_work_tv);
        // The set-work view becomes shown only after the detail has loaded, so the test waits
        // rather than tapping at once.
        TestBackend.await(setWork::isShown);
        TestBackend.allowClicks();
        setWork.performClick();

        SetDriverForWorkActivity screen = Robolectric.buildActivity(SetDriverForWorkActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView bound = screen.findViewById(R.id.recycler_view);
        TestBackend.await(() -> bound.getAdapter().getItemCount() > 0);
        // The truck's bound drivers are listed, and the first of them must be this driver.
        assertTrue(rows(bound).toString(), rows(bound).get(0).contains("孙师傅"));
        clickRow(bound);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        // workIn is absent from the row until the server handles the confirm, so its appearance
        // marks the request done.
        TestBackend.await(() -> driver.has("workIn"));
        assertEquals(1, driver.get("workIn").getAsInt());
    }

    /** Taps the list's first row, as its holder binds it. */
    private static void clickRow(RecyclerView list) {
        // A fresh holder is created and bound for position 0, so the click listener set while
        // binding fires even though the list has never been laid out; the adapter needs at least
        // one item.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
    }

    /** A driver the owner let go shows with the time they were bound. */
    @Test
    public void formerDriversShow() {
        JsonObject owner = certifiedOwner("13800026001");
        JsonObject former = new JsonObject();
        former.add("ownerId", owner.get("id"));
        former.addProperty("driverId", 26001);
        former.addProperty("driverName", "王师傅");
        former.addProperty("driverPhone", "13900026001");
        former.addProperty("driverType", 1);
        former.addProperty("startDate", "2026-01-02");
        former.addProperty("endDate", "2026-03-04");
        // Only the history table is seeded, with no driver row, so the list is read from
        // driverHistory alone.
        TestBackend.server.store.insert("driverHistory", former);

        HistoryDriverListActivity activity = Robolectric.buildActivity(HistoryDriverListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        String shown = rows(list).toString();
        assertTrue(shown, shown.contains("王师傅"));
        assertTrue(shown, shown.contains("13900026001"));
        // The row shows the start and end dates joined into one binding-time text.
        assertTrue(shown, shown.contains("绑定时间：2026-01-02至2026-03-04"));
    }
}
