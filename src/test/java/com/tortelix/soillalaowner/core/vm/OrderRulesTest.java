package com.tortelix.soillalaowner.core.vm;

import static com.tortelix.soillalaowner.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.core.data.bean.GetOrderInfor;
import com.tortelix.soillalaowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/** The rules an owner's truck takes and works orders by, through the app's order view models. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    private static final int WUHAN = 420100;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aGrabbedOrderLeavesTheTrucksOpenListAndCannotBeGrabbedTwice() {
        long truck = ownerWithTruck("13800000111", "鄂A1T001");
        OrderViewModel orders = new OrderViewModel(app);
        orders.getOrderListData();
        orders.getOrderQueryData();
        orders.getOrderInforData();

        orders.loadOrderList(AppState.getUserId(), map("pageNo", 1, "pageSize", 20, "areaId", WUHAN, "machineId", truck), false);
        await(() -> orders.getOrderListData().getValue() != null);
        assertTrue(openIds(orders.getOrderListData().getValue()).contains(9001L));

        orders.queryOrders(AppState.getUserId(), map("machineId", truck, "tenantryOrderId", 9001L));
        await(() -> orders.getOrderQueryData().getValue() != null);
        orders.queryOrders(AppState.getUserId(), map("machineId", truck, "tenantryOrderId", 9001L));
        await(() -> orders.loadState.getValue() != null && orders.loadState.getValue().contains("#"));
        assertEquals("该车辆已接此订单#500", orders.loadState.getValue());

        orders.loadOrderList(AppState.getUserId(), map("pageNo", 1, "pageSize", 20, "areaId", WUHAN, "machineId", truck), false);
        await(() -> "4".equals(orders.loadState.getValue()));
        assertTrue(!openIds(orders.getOrderListData().getValue()).contains(9001L));
        orders.loadOrdersByPage(AppState.getUserId(), 2, "", (int) truck, false);
        await(() -> orders.getOrderInforData().getValue() != null);
        OrderInfor.DataBean.ListBean taken = orders.getOrderInforData().getValue().getData().getList().get(0);
        assertEquals("光谷中心城地块二期", taken.getProjectName());
        assertEquals(1, taken.getOwnerOrderState());
    }

    @Test
    public void thePlatformOffersTheNextOrderAfterARefusalAndStopsAfterThree() {
        long truck = ownerWithTruck("13800000112", "鄂A1T002");
        OrderViewModel orders = new OrderViewModel(app);
        orders.getDirectionalOrderListData();
        orders.getOrderUpdateResult();
        long first = offer(orders, truck).getProjectOrderId();
        for (int refused = 1; refused <= 3; refused++) {
            DirectionalOrderData.DataBean.QueryResultBean offer = offer(orders, truck);
            assertEquals(refused - 1, offer.getRefuseNum());
            orders.updateOrder(AppState.getUserId(), map("machineId", truck, "systemDispatchId", offer.getSystemDispatchId()));
            await(() -> "4".equals(orders.loadState.getValue()));
            orders.loadState.setValue(null);
            if (refused == 1) {
                assertTrue(offer(orders, truck).getProjectOrderId() != first);
            }
        }
        orders.loadDirectionalOrderList(AppState.getUserId(), map("areaId", WUHAN));
        await(() -> "4".equals(orders.loadState.getValue()));
        assertTrue(orders.getDirectionalOrderListData().getValue().getData().getQueryResult().isEmpty());
    }

    @Test
    public void aWorkingOrderEndsOnlyWhenForcedWhileARunIsUnderWay() {
        long truck = ownerWithTruck("13800000113", "京A1T003");
        OrderViewModel orders = new OrderViewModel(app);
        orders.getOrderQueryData();
        orders.queryOrders(AppState.getUserId(), map("machineId", truck, "tenantryOrderId", 9003L));
        await(() -> orders.getOrderQueryData().getValue() != null);
        JsonObject order = TestBackend.server.store.find("ownerOrders", "machineId", truck);
        order.addProperty("startDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        JsonObject run = new JsonObject();
        run.add("ownerOrderId", order.get("id"));
        run.addProperty("status", -1);
        TestBackend.server.store.insert("routes", run);

        OrderDetailViewModel detail = new OrderDetailViewModel(app);
        detail.getEvaluateResultData();
        long id = order.get("id").getAsLong();
        detail.evaluateOrder(AppState.getUserId(), id, 1);
        await(() -> detail.getEvaluateResultData().getValue() != null);
        assertEquals("-1", detail.getEvaluateResultData().getValue().getData());

        detail.evaluateOrder(AppState.getUserId(), id, 2);
        await(() -> "1".equals(detail.getEvaluateResultData().getValue().getData()));
        assertEquals(3, order.get("orderStatus").getAsInt());
    }

    @Test
    public void aRunNotConfirmedWithinEightHoursIsListedAsAnException() {
        long truck = ownerWithTruck("13800000114", "京A1T004");
        OrderViewModel orders = new OrderViewModel(app);
        orders.getOrderQueryData();
        orders.getIssueExceptionData();
        orders.queryOrders(AppState.getUserId(), map("machineId", truck, "tenantryOrderId", 9003L));
        await(() -> orders.getOrderQueryData().getValue() != null);
        JsonObject order = TestBackend.server.store.find("ownerOrders", "machineId", truck);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int hoursAgo : new int[]{9, 1}) {
            JsonObject run = new JsonObject();
            run.add("ownerOrderId", order.get("id"));
            run.addProperty("status", -1);
            run.addProperty("startTime", format.format(new Date(System.currentTimeMillis() - hoursAgo * 3600 * 1000L)));
            TestBackend.server.store.insert("routes", run);
        }

        orders.issueException(AppState.getUserId(), "", 0, false);
        await(() -> orders.getIssueExceptionData().getValue() != null);
        IssueExceptionInfor.DataBean pending = orders.getIssueExceptionData().getValue().getData();
        assertEquals(1, pending.getTotalCount());
        assertEquals("京A1T004", pending.getAbnormalList().get(0).getMachineCarNo());
        assertEquals("超过8小时未确认抵达", pending.getAbnormalList().get(0).getAbnormalReason());
    }

    /** Logs a new owner in with one truck; its id. */
    private static long ownerWithTruck(String phone, String plate) {
        TestBackend.login(phone, "secret");
        JsonObject truck = new JsonObject();
        truck.add("ownerId", TestBackend.server.store.find("users", "phone", phone).get("id"));
        truck.addProperty("machineCardNo", plate);
        return TestBackend.server.store.insert("machines", truck).get("id").getAsLong();
    }

    private static DirectionalOrderData.DataBean.QueryResultBean offer(OrderViewModel orders, long truck) {
        orders.loadDirectionalOrderList(AppState.getUserId(), map("areaId", WUHAN, "machineId", truck));
        await(() -> "4".equals(orders.loadState.getValue()));
        orders.loadState.setValue(null);
        return orders.getDirectionalOrderListData().getValue().getData().getQueryResult().get(0);
    }

    private static java.util.List<Long> openIds(GetOrderInfor bean) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (GetOrderInfor.DataBean.QueryResultBean row : bean.getData().getQueryResult()) {
            ids.add(row.getId());
        }
        return ids;
    }

    private static HashMap<String, Object> map(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
