package com.tortelix.soillalaowner.core.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.soillalaowner.core.view.activity.home.CityActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home jobs whose screens are in the build, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private EventMessage cityEvent;

    /** Hosts one home tab as the home screen does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.fragment_layout);
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, InformationHomeFragment.newInstance()).commitNow();
        }
    }

    @Before
    public void startBackend() {
        TestBackend.start();
        ClickUtils.resetClickTime();
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        if (event.getCode() == 1051) {
            cityEvent = event;
        }
    }

    /** J51: the news tab lists the recommended news first, and each category on its own tab. */
    @Test
    public void readTheNewsByCategory() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ViewPager pager = host.findViewById(R.id.view_pager);
        View recommended = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        TestBackend.await(() -> shows(recommended, "泥头车行业迎来电动化浪潮"));
        assertTrue(shows(recommended, "城市建筑垃圾运输管理新规发布"));
        assertFalse(shows(recommended, "自卸车液压系统日常保养要点"));

        pager.setCurrentItem(2);
        View machinery = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        TestBackend.await(() -> shows(machinery, "自卸车液压系统日常保养要点"));
        assertFalse(shows(machinery, "泥头车行业迎来电动化浪潮"));
    }

    /** J09's city: the opened cities come by province, and the chosen one goes to the home page. */
    @Test
    public void chooseTheCity() {
        TestBackend.login("13800010901", "secret");
        CityActivity activity = Robolectric.buildActivity(CityActivity.class).setup().get();
        View root = activity.findViewById(R.id.city_province_list).getRootView();
        TestBackend.await(() -> shows(root, "广东省"));
        find(root, "广东省").performClick();
        TestBackend.await(() -> shows(root, "深圳市"));
        find(root, "深圳市").performClick();

        assertTrue(activity.isFinishing());
        GetOpenedCityListBean.DataBean.OpenedCityListBean city = (GetOpenedCityListBean.DataBean.OpenedCityListBean) cityEvent.getData().get("city");
        assertEquals(440300, city.getCityId());
        assertEquals("22.5431", city.getLat());
    }

    /** J19's leave: the owner asks to leave a taken order with a reason, once. */
    @Test
    public void askToLeaveAnOrder() {
        TestBackend.login("13800010902", "secret");
        JsonObject order = new JsonObject();
        order.add("ownerId", TestBackend.server.store.find("users", "phone", "13800010902").get("id"));
        order.addProperty("machineId", 0);
        order.addProperty("startDate", "2099-01-01");
        order.addProperty("orderStatus", 1);
        long orderId = TestBackend.server.store.insert("ownerOrders", order).get("id").getAsLong();
        Bundle data = new Bundle();
        data.putLong("orderId", orderId);
        data.putString("endDate", "2099-12-31");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskForLeaveActivity.class).putExtra("type", 0).putExtra("data", data);

        AskForLeaveActivity activity = Robolectric.buildActivity(AskForLeaveActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.leave_reason_et)).setText("车辆需要年检");
        activity.findViewById(R.id.leave_submit_tv).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("车辆需要年检", TestBackend.server.store.find("leaveRequests", "ownerOrderId", orderId).get("leaveReason").getAsString());

        AskForLeaveActivity again = Robolectric.buildActivity(AskForLeaveActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.leave_reason_et)).setText("再次申请");
        ClickUtils.resetClickTime();
        again.findViewById(R.id.leave_submit_tv).performClick();
        TestBackend.await(() -> "已提交退出申请，请等待项目方确认".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown text view with exactly this text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
