package com.tortelix.soillalaowner.core.view.activity.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** J19, the screens an order's detail leads to: cancel it, rate it, see its truck. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void startBackend() {
        TestBackend.start();
    }

    /** A new owner whose new truck has taken the order, as the app takes it; the server's row of it. */
    private static JsonObject takenOrder(String phone, String plate, long projectOrderId) {
        TestBackend.login(phone, "secret");
        JsonObject truck = new JsonObject();
        truck.add("ownerId", TestBackend.server.store.find("users", "phone", phone).get("id"));
        truck.addProperty("machineCardNo", plate);
        long truckId = TestBackend.server.store.insert("machines", truck).get("id").getAsLong();
        OrderViewModel orders = new OrderViewModel(RuntimeEnvironment.getApplication());
        orders.getOrderQueryData();
        HashMap<String, Object> grab = new HashMap<>();
        grab.put("machineId", truckId);
        grab.put("tenantryOrderId", projectOrderId);
        orders.queryOrders(AppState.getUserId(), grab);
        TestBackend.await(() -> orders.getOrderQueryData().getValue() != null);
        return TestBackend.server.store.find("ownerOrders", "machineId", truckId);
    }

    @Test
    public void cancelAnOrderNotYetStartedForAReason() {
        JsonObject order = takenOrder("13800001901", "鄂A1C901", 9004);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CausesCancellationActivity.class)
                .putExtra("orderId", order.get("id").getAsLong()).putExtra("hint", "开工前2小时内取消订单，会扣除您的信用分");
        CausesCancellationActivity activity = Robolectric.buildActivity(CausesCancellationActivity.class, intent).setup().get();
        RadioGroup reasons = activity.findViewById(R.id.cancel_reason_group);
        TestBackend.await(() -> reasons.getChildCount() == 4);
        assertEquals("开工前2小时内取消订单，会扣除您的信用分", ((TextView) activity.findViewById(R.id.cancel_hint_tv)).getText().toString());

        activity.findViewById(R.id.cancel_submit_tv).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        reasons.check(2);
        ClickUtils.resetClickTime();
        activity.findViewById(R.id.cancel_submit_tv).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(6, order.get("orderStatus").getAsInt());
        assertEquals(2, order.get("cancelId").getAsInt());
    }

    @Test
    public void rateTheProjectOfAFinishedOrder() {
        JsonObject order = takenOrder("13800001902", "鄂A1C902", 9005);
        order.addProperty("orderStatus", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateScoreActivity.class)
                .putExtra("orderId", order.get("id").getAsString()).putExtra("tagId", 805).putExtra("type", 2);
        EvaluateScoreActivity activity = Robolectric.buildActivity(EvaluateScoreActivity.class, intent).setup().get();
        LinearLayout words = activity.findViewById(R.id.evaluate_words_ll);
        TestBackend.await(() -> words.getChildCount() == 4);

        ((RatingBar) activity.findViewById(R.id.evaluate_rb)).setRating(4);
        ((CheckBox) words.getChildAt(0)).setChecked(true);
        ((CheckBox) words.getChildAt(2)).setChecked(true);
        activity.findViewById(R.id.evaluate_submit_tv).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order.get("orderStatus").getAsInt());
        JsonObject score = TestBackend.server.store.find("scores", "ownerOrderId", order.get("id").getAsString());
        assertEquals(4, score.get("score").getAsInt());
        assertEquals("结款及时,道路通畅", score.get("fireWords").getAsString());
    }

    @Test
    public void seeWhereTheTruckOfAnOrderIs() {
        JsonObject order = takenOrder("13800001903", "京A1C903", 9003);
        for (double[] place : new double[][]{{39.90, 116.70}, {39.95, 116.72}}) {
            JsonObject location = new JsonObject();
            location.add("machineId", order.get("machineId"));
            location.addProperty("latitude", place[0]);
            location.addProperty("longitude", place[1]);
            location.addProperty("createTime", "2024-06-01 10:00:00");
            TestBackend.server.store.insert("locations", location);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarLocationActivity.class).putExtra("orderId", order.get("id").getAsLong());
        CarLocationActivity activity = Robolectric.buildActivity(CarLocationActivity.class, intent).setup().get();
        TextView where = activity.findViewById(R.id.car_location_tv);
        TestBackend.await(() -> where.getText().length() > 0);
        assertEquals("车辆位置：39.95,116.72", where.getText().toString());
        assertEquals(1, ((MapView) activity.findViewById(R.id.map_view)).getMap().getOverlays().size());
    }
}
