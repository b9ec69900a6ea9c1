package com.tortelix.soillalaowner.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import backend.Store;

/** The rules the home page's guide and the truck's working day rest on, through HomeViewModel. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    private Store store;

    @Before
    public void startBackend() {
        store = TestBackend.start().store;
    }

    private static HomeViewModel viewModel() {
        HomeViewModel viewModel = new HomeViewModel(RuntimeEnvironment.getApplication());
        viewModel.getIdentify();
        viewModel.getClockIn();
        viewModel.getSubmitResult();
        viewModel.getSaveResult();
        viewModel.getDriverWorkStatus();
        viewModel.getScanSiteAdmin();
        return viewModel;
    }

    private JsonObject row(String table, Object... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Number) {
                row.addProperty((String) fields[i], (Number) fields[i + 1]);
            } else {
                row.addProperty((String) fields[i], (String) fields[i + 1]);
            }
        }
        return store.insert(table, row);
    }

    private IdentifyBean.DataBean guide(HomeViewModel viewModel) {
        viewModel.getIdentify().setValue(null);
        viewModel.loadIdentify(AppState.getUserId());
        TestBackend.await(() -> viewModel.getIdentify().getValue() != null);
        return viewModel.getIdentify().getValue().getData();
    }

    /** J10: the guide's truck and driver steps follow what the owner has added and bound. */
    @Test
    public void guideStepsFollowTrucksAndDrivers() {
        TestBackend.login("13800010911", "secret");
        long ownerId = store.find("users", "phone", "13800010911").get("id").getAsLong();
        HomeViewModel viewModel = viewModel();
        assertEquals(0, guide(viewModel).getMachineStatus());

        long truckId = row("machines", "ownerId", ownerId, "machineCardNo", "鄂A2H911").get("id").getAsLong();
        IdentifyBean.DataBean steps = guide(viewModel);
        assertEquals(1, steps.getMachineStatus());
        assertEquals(0, steps.getDriverStatus());

        row("drivers", "ownerId", ownerId, "driverName", "张师傅", "driverPhone", "13800010912", "bindState", 1, "machineId", truckId);
        assertEquals(1, guide(viewModel).getDriverStatus());
    }

    /**
     * J27: one driver on duty per truck; nobody goes off duty during a run, which is handed over
     * once; arriving at the order's site ends the run.
     */
    @Test
    public void dutyAndRunsOfTheTruck() {
        TestBackend.login("13800010913", "secret");
        long ownerId = store.find("users", "phone", "13800010913").get("id").getAsLong();
        long truckId = row("machines", "ownerId", ownerId, "machineCardNo", "鄂A2H913").get("id").getAsLong();
        TestBackend.server.accounts.addUser("13800010914", "secret");
        row("drivers", "ownerId", ownerId, "driverName", "李师傅", "driverPhone", "13800010914", "bindState", 1, "machineId", truckId);
        JsonObject order = row("ownerOrders", "ownerId", ownerId, "machineId", truckId, "machineCarNo", "鄂A2H913",
                "projectOrderId", 9001, "startDate", "2000-01-01", "orderStatus", 1, "createTime", "2000-01-01 08:00:00");
        HashMap<String, Object> truck = new HashMap<>();
        truck.put("machineId", truckId);
        truck.put("clockAddress", "光谷");

        HomeViewModel owner = viewModel();
        owner.loadClockIn(AppState.getUserId(), truck);
        TestBackend.await(() -> owner.getClockIn().getValue() != null);
        JsonObject run = row("routes", "ownerOrderId", order.get("id").getAsLong(), "machineId", truckId, "status", -1, "startTime", "2024-05-01 09:00:00");
        owner.submitForm(AppState.getUserId(), truck);
        TestBackend.await(() -> String.valueOf(owner.loadState.getValue()).startsWith("当前趟未完成，请先交接班"));

        // the driver taking over shows the code with their id; the owner on duty scans it and hands the run on
        TestBackend.login("13800010914", "secret");
        HomeViewModel driver = viewModel();
        driver.loadDriverWorkStatus(AppState.getUserId(), (int) truckId);
        TestBackend.await(() -> driver.getDriverWorkStatus().getValue() != null);
        assertEquals(1, driver.getDriverWorkStatus().getValue().getData().getStatus());
        int driverId = driver.getDriverWorkStatus().getValue().getData().getDriverId();
        TestBackend.login("13800010913", "secret");
        HashMap<String, Object> handOver = new HashMap<>();
        handOver.put("routeId", run.get("id").getAsString());
        handOver.put("upDriverId", driverId);
        handOver.put("clockAddress", "光谷");
        owner.saveForm(AppState.getUserId(), handOver);
        TestBackend.await(() -> owner.getSaveResult().getValue() != null);
        assertNotNull(run.get("handedOver"));
        JsonObject duty = store.find("duties", "driverPhone", "13800010914");
        assertFalse(duty.has("clockOutTime"));
        assertTrue(store.find("duties", "driverUserId", ownerId).has("clockOutTime"));
        assertEquals(driverId, run.get("driverUserId").getAsInt());
        owner.saveForm(AppState.getUserId(), handOver);
        TestBackend.await(() -> String.valueOf(owner.loadState.getValue()).startsWith("同一趟不可两次交接班"));

        TestBackend.login("13800010914", "secret");

        HashMap<String, Object> arrival = new HashMap<>();
        arrival.put("siteId", 601);
        arrival.put("machineCardNo", "鄂A2H913");
        arrival.put("longitude", 114.52);
        arrival.put("latitude", 30.53);
        driver.loadScanSiteAdmin(AppState.getUserId(), arrival);
        TestBackend.await(() -> driver.getScanSiteAdmin().getValue() != null);
        assertEquals(0, run.get("status").getAsInt());
        assertEquals("95", run.get("amount").getAsString());
        driver.submitForm(AppState.getUserId(), truck);
        TestBackend.await(() -> driver.getSubmitResult().getValue() != null);
    }
}
