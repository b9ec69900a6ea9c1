// Stand-in backend, account area: SMS codes, register, password login, role choice, reset and change password, log out.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AccountRoutes {
    /** A login that would end the user's session on another device, sent without forcing it. */
    public static final int LOGIN_CONFLICT = 100051;
    /** Role ids: none chosen yet, owner, driver. */
    public static final int ROLE_NONE = 0;
    public static final int ROLE_OWNER = 2;
    public static final int ROLE_DRIVER = 4;

    private final Store store;
    private final Random random = new Random();
    /** The device of each user's live session, where its login named one. */
    private final Map<Long, String> sessionDevices = new HashMap<>();

    AccountRoutes(BackendServer server) {
        store = server.store;
        server.open("/common/jxcShortMsgTemplate/aliSendShortMsg", this::sendCode);
        server.open("/register_center/login/sendMsgForOwnerRegister", this::sendCode);
        server.open("/user/jxcUser/register", this::register);
        server.open("/user/jxcUser/login", this::login);
        server.open("/user/jxcUser/resetPwd", this::resetPassword);
        server.auth("/user/login/restPwd", this::changePassword);
        server.auth("/user/jxcUser/setPwd", this::changePassword);
        server.auth("/user/jxcUser/logout", this::logout);
        server.auth("/user/jxcUser/chooseRoleByUserId", this::chooseRole);
    }

    /** A new account (owner, no role chosen yet); the registering code is checked by the route. */
    public JsonObject addUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("userType", 0);
        user.addProperty("roleId", ROLE_NONE);
        user.addProperty("headImg", "");
        store.insert("users", user);
        user.addProperty("thirdId", "U" + user.get("id").getAsString());
        user.addProperty("rongToken", "rong-" + user.get("id").getAsString());
        return user;
    }

    /**
     * codeType 3 (reset password) and the other codes for a known user need the phone registered;
     * the register code (codeType 1 or the register route) needs it free.
     */
    private Object sendCode(Request request) throws Failure {
        String phone = request.required("phone", "请输入手机号");
        boolean registering = request.path.startsWith("/register_center") || "1".equals(request.text("codeType"));
        JsonObject user = store.find("users", "phone", phone);
        if (registering && user != null) {
            throw new Failure("该手机号已注册");
        }
        if ("3".equals(request.text("codeType")) && user == null) {
            throw new Failure("该手机号未注册");
        }
        sendCode(phone);
        request.message = "验证码已发送";
        return null;
    }

    /** A new code for the phone, replacing its last one; logged here in place of an SMS. */
    void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.table("smsCodes").removeIf(row -> row.get("phone").getAsString().equals(phone));
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        store.insert("smsCodes", row);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    /** The phone's last code, used up by a match. */
    void checkCode(String phone, String code) throws Failure {
        JsonObject row = store.find("smsCodes", "phone", phone);
        if (row == null || code == null || !row.get("code").getAsString().equals(code)) {
            throw new Failure("验证码错误");
        }
        store.table("smsCodes").remove(row);
    }

    private Object register(Request request) throws Failure {
        String phone = request.required("phone", "请输入手机号");
        String password = request.text("password", "psw", "pwd");
        if (password == null || password.isEmpty()) {
            throw new Failure("请输入密码");
        }
        if (store.find("users", "phone", phone) != null) {
            throw new Failure("该手机号已注册");
        }
        checkCode(phone, request.text("verifyCode", "code"));
        request.message = "注册成功";
        return session(addUser(phone, password));
    }

    private Object login(Request request) throws Failure {
        String phone = request.required("phone", "请输入手机号");
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new Failure("该手机号未注册");
        }
        if (!user.get("password").getAsString().equals(request.text("password", "psw", "pwd"))) {
            throw new Failure("密码错误");
        }
        // forceType 1 (switching accounts) does not end a session the user holds on another device.
        long userId = user.get("id").getAsLong();
        String deviceId = request.text("deviceId");
        String otherDevice = sessionDevices.get(userId);
        if ("1".equals(request.text("forceType")) && otherDevice != null && !otherDevice.equals(deviceId)) {
            throw new Failure(LOGIN_CONFLICT, "您的账号已在其他设备登录");
        }
        sessionDevices.remove(userId);
        if (deviceId != null) {
            sessionDevices.put(userId, deviceId);
        }
        request.message = "登录成功";
        return session(user);
    }

    /** The login answer: a new token and the user fields the app keeps. */
    private JsonObject session(JsonObject user) {
        return loginData(user, store.openSession(user));
    }

    /** The user fields the app keeps, with the session's token. */
    private JsonObject loginData(JsonObject user, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", user.get("id").getAsLong());
        for (String field : new String[]{"phone", "userType", "roleId", "thirdId", "rongToken"}) {
            data.add(field, user.get(field));
        }
        return data;
    }

    private Object resetPassword(Request request) throws Failure {
        String phone = request.required("phone", "请输入手机号");
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new Failure("该手机号未注册");
        }
        String password = request.required("pwd", "请输入新密码");
        checkCode(phone, request.text("verifyCode"));
        user.addProperty("password", password);
        request.message = "密码重置成功";
        return null;
    }

    private Object changePassword(Request request) throws Failure {
        String oldPassword = request.text("oldPassWord");
        if (oldPassword != null && !oldPassword.equals(request.user.get("password").getAsString())) {
            throw new Failure("原密码错误");
        }
        request.user.addProperty("password", request.required("newPassWord", "请输入新密码"));
        request.message = "密码修改成功";
        return null;
    }

    /** The role a new account chooses: owner (userType 0) or driver (userType 2), kept for its session. */
    private Object chooseRole(Request request) throws Failure {
        String roleId = request.required("roleId", "请选择身份");
        if (String.valueOf(ROLE_OWNER).equals(roleId)) {
            request.user.addProperty("userType", 0);
        } else if (String.valueOf(ROLE_DRIVER).equals(roleId)) {
            request.user.addProperty("userType", 2);
        } else {
            throw new Failure("请选择身份");
        }
        request.user.addProperty("roleId", Integer.parseInt(roleId));
        return loginData(request.user, request.token);
    }

    private Object logout(Request request) {
        store.closeSession(request.token);
        sessionDevices.remove(request.user.get("id").getAsLong());
        request.message = "退出成功";
        return null;
    }
}
