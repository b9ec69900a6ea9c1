/*
 * Robolectric tests of how view models run API requests through TestBackend, each test after
 * logging in. CommonModel.request hands each answer to a callback and reports progress in
 * loadState, either as a short code or as a message#code string. The tests check a paged driver
 * list, a refused request with and without its three flags, and a request whose ViewModelStore is
 * cleared before the answer is delivered. Drivers are added through the app's own SMS and
 * add-driver calls, with the code read from the server's store.
 */
package com.tortelix.soillalaowner.core.vm;

import static com.tortelix.soillalaowner.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStore;

import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DddDriverBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewModelRequestTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String token;

    @Before
    public void logIn() {
        TestBackend.login("13800000031", "secret31");
        // token holds AppState.getUserId() and is passed as the first argument of the API calls
        // here.
        token = AppState.getUserId();
    }

    @Test
    public void theOwnersDriversArriveAPageAtATimeInTheBeansList() {
        CommonModel model = new CommonModel(app);
        addDriver(model, "张三", "13900000001");
        addDriver(model, "李四", "13900000002");

        MechanDoneViewModel drivers = new MechanDoneViewModel(app);
        drivers.getAllDriverList();
        // With two drivers on the server, the arguments 2, 1, 1 give a page count of 2 and a
        // single row holding the second driver added.
        drivers.loadAllDriverList(token, 2, 1, 1);
        await(() -> drivers.getAllDriverList().getValue() != null);

        VehicleAlertStatusBean.DataBean page = drivers.getAllDriverList().getValue().getData();
        assertEquals(2, page.getPageCount());
        assertEquals(1, page.getQueryResult().size());
        assertEquals("李四", page.getQueryResult().get(0).getDriverName());
        assertEquals("4", drivers.loadState.getValue());
    }

    @Test
    public void aRefusedRequestShowsTheServersMessageAndCodeAndHandsOnNoBean() {
        CommonModel model = new CommonModel(app);
        List<DddDriverBean> added = new ArrayList<>();
        model.request(model.getApi().addDriver(token, driver("张三", "13900000039", "000000")), added::add);
        // request sets loadState to 3 before it returns, so the wait below ends when the answer
        // replaces that value.
        assertEquals("3", model.loadState.getValue());
        await(() -> !"3".equals(model.loadState.getValue()));
        assertEquals("验证码错误#500", model.loadState.getValue());

        // The same refused request with all three flags false ends with loadState 4 instead of the
        // message, and in neither call does the callback receive a bean.
        model.request(model.getApi().addDriver(token, driver("张三", "13900000039", "000000")), false, false, false, added::add);
        await(() -> "4".equals(model.loadState.getValue()));
        assertTrue(added.isEmpty());
    }

    /** A screen that closes before its answer comes takes no answer: its view model drops the request. */
    @Test
    public void aClosedScreenTakesNoLateAnswer() throws InterruptedException {
        ViewModelStore screen = new ViewModelStore();
        // The model is taken from a ViewModelProvider so that clearing its store ends it the way a
        // closed screen would.
        CommonModel model = new ViewModelProvider(screen, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(CommonModel.class);
        List<Object> answers = new ArrayList<>();
        model.request(model.getApi().getOpenedCityList(token), answers::add);
        Thread.sleep(500);
        screen.clear();
        // Idling the main looper delivers anything already posted; the callback still gets nothing
        // and loadState keeps 3.
        ShadowLooper.idleMainLooper();
        assertTrue(answers.isEmpty());
        assertEquals("3", model.loadState.getValue());
    }

    /** Adds the driver through the app's requests, with the SMS code the server sent. */
    private void addDriver(CommonModel model, String name, String phone) {
        HashMap<String, Object> sms = new HashMap<>();
        sms.put("clientType", 1);
        sms.put("codeType", 6);
        sms.put("phone", phone);
        List<Object> answers = new ArrayList<>();
        model.request(model.getApi().sendShortMessage(sms), answers::add);
        // Each wait keeps the calls in order: the SMS answer must arrive before the code is looked
        // up in smsCodes, and the add must finish before the next driver starts.
        await(() -> answers.size() == 1);
        String code = TestBackend.server.store.find("smsCodes", "phone", phone).get("code").getAsString();
        model.request(model.getApi().addDriver(token, driver(name, phone, code)), answers::add);
        await(() -> answers.size() == 2);
    }

    private static HashMap<String, Object> driver(String name, String phone, String code) {
        HashMap<String, Object> driver = new HashMap<>();
        driver.put("driverName", name);
        driver.put("driverPhone", phone);
        driver.put("code", code);
        return driver;
    }
}
