/*
 * Robolectric tests of LoginViewModel's failure paths through TestBackend, where each request's
 * outcome is read from loadState as a message and a code joined by #. A wrong password leaves the
 * login result empty. An unknown token on logout also posts one EventMessage with code 1020 on the
 * default EventBus, which the test collects through its own subscriber.
 */
package com.tortelix.soillalaowner.core.vm;

import com.mvvm.event.EventMessage;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private LoginViewModel viewModel;
    private final List<EventMessage> events = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.start();
        viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        // The result LiveData is fetched before any request, as the logout test does with
        // getLogoutResult.
        viewModel.getPasswordLoginResult();
    }

    private static HashMap<String, Object> login(String phone, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("psw", password);
        return map;
    }

    @Test
    public void wrongPasswordReachesTheFailureWithTheServersMessage() {
        TestBackend.server.accounts.addUser("13800000012", "secret12");

        viewModel.passwordLogin(login("13800000012", "wrong"));
        // loadState starts as null, so any value means the request has finished.
        TestBackend.await(() -> viewModel.loadState.getValue() != null);

        assertEquals("密码错误#500", viewModel.loadState.getValue());
        assertNull(viewModel.getPasswordLoginResult().getValue());
    }

    @Test
    public void anUnknownTokenEndsTheSession() {
        AppState.token = "no-such-token";
        viewModel.getLogoutResult();
        // Registering inside try/finally unregisters the test even when await fails, so no later
        // test receives its events.
        EventBus.getDefault().register(this);
        try {
            viewModel.logout(AppState.getUserId(), new HashMap<>());
            TestBackend.await(() -> viewModel.loadState.getValue() != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        assertEquals("登录已失效，请重新登录#1020", viewModel.loadState.getValue());
        assertEquals(1, events.size());
        assertEquals(1020, events.get(0).getCode());
    }

    /**
     * JUnit makes a new instance for each test, so events starts empty every time.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event);
    }
}
