package com.tortelix.soillalaowner.core.vm;

import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        TestBackend.start();
        viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        viewModel.getRegisterResult();
    }

    private static HashMap<String, Object> login(String phone, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("psw", password);
        return map;
    }

    @Test
    public void passwordLoginPostsTheLoginWithItsToken() throws Exception {
        TestBackend.server.accounts.addUser("13800000011", "secret11");

        viewModel.register(login("13800000011", "secret11"));
        TestBackend.await(() -> viewModel.getRegisterResult().getValue() != null);

        RegisterBean.DataEntity data = viewModel.getRegisterResult().getValue().getData();
        assertEquals(data.getToken(), AppState.getUserId());
        assertEquals("13800000011", AppState.account);
        assertEquals("13800000011", TestBackend.server.store.sessionUser(data.getToken()).get("phone").getAsString());
    }

    @Test
    public void wrongPasswordReachesTheFailureWithTheServersMessage() {
        TestBackend.server.accounts.addUser("13800000012", "secret12");

        viewModel.register(login("13800000012", "wrong"));
        TestBackend.await(() -> viewModel.loadState.getValue() != null);

        assertEquals("密码错误#500", viewModel.loadState.getValue());
        assertNull(viewModel.getRegisterResult().getValue());
    }
}
