package com.tortelix.soillalaowner.core.view.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CashingRecordsBean;
import com.tortelix.soillalaowner.core.data.bean.TradeRecordListBean;
import com.tortelix.soillalaowner.core.view.activity.setting.PayPwdSettingActivity;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import backend.Store;
import backend.WalletRoutes;
import rokudol.com.pswtext.PswText;

/** The wallet and pay-password jobs whose screens are in the build, and the rules they rest on, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private static final String PAY_PASSWORD = "258036";

    private Store store;
    private Application app;

    @Before
    public void startBackend() {
        store = TestBackend.start().store;
        app = RuntimeEnvironment.getApplication();
        ClickUtils.resetClickTime();
    }

    /** A user of its own for each test, logged in, with a bound card and, when given, a pay password. */
    private JsonObject logIn(String phone, String payPassword) {
        TestBackend.login(phone, "pass123456");
        JsonObject user = store.find("users", "phone", phone);
        JsonObject card = new JsonObject();
        card.addProperty("userId", user.get("id").getAsLong());
        card.addProperty("bankName", "中国工商银行");
        card.addProperty("cardNumber", "622202" + phone);
        card.addProperty("phone", phone);
        card.addProperty("status", 1);
        store.insert("bankCards", card);
        if (payPassword != null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", user.get("id").getAsLong());
            row.addProperty("payPwd", payPassword);
            store.insert("payPasswords", row);
        }
        return user;
    }

    private String payPassword(JsonObject user) {
        JsonObject row = store.find("payPasswords", "userId", user.get("id").getAsLong());
        return row == null ? null : row.get("payPwd").getAsString();
    }

    /** Types the digits into the screen's six boxes; the entry goes on by itself a moment later. */
    private static void enter(Activity activity, String digits) {
        PswText psw = activity.findViewById(R.id.psw);
        psw.clearPsw();
        for (char digit : digits.toCharArray()) {
            int key = KeyEvent.KEYCODE_0 + digit - '0';
            psw.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static PayPwdSettingActivity step(Intent intent) {
        return Robolectric.buildActivity(PayPwdSettingActivity.class, intent).setup().get();
    }

    /** J40: the first pay password is entered twice and the server keeps it. */
    @Test
    public void setPayPassword() {
        JsonObject user = logIn("13800015001", null);
        PayPwdSettingActivity first = step(new Intent(app, PayPwdSettingActivity.class));
        enter(first, PAY_PASSWORD);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(PayPwdSettingActivity.TYPE_CONFIRM, next.getIntExtra("type", -1));

        enter(step(next), PAY_PASSWORD);
        TestBackend.await(() -> payPassword(user) != null);
        assertEquals(PAY_PASSWORD, payPassword(user));
        assertEquals(1, user.get("payPassword").getAsInt());
    }

    /** J40: a change starts from the old pay password; a wrong one is refused and the steps do not go on. */
    @Test
    public void changePayPasswordFromTheOldOne() {
        JsonObject user = logIn("13800015002", PAY_PASSWORD);
        Intent intent = new Intent(app, PayPwdSettingActivity.class).putExtra("type", PayPwdSettingActivity.TYPE_VERIFY_OLD);
        PayPwdSettingActivity verify = step(intent);
        enter(verify, "147036");
        TestBackend.await(() -> "支付密码错误，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());

        enter(verify, PAY_PASSWORD);
        TestBackend.await(verify::isFinishing);
        PayPwdSettingActivity newOne = step(shadowOf(verify).getNextStartedActivity());
        enter(newOne, "369147");
        PayPwdSettingActivity again = step(shadowOf(newOne).getNextStartedActivity());
        enter(again, "369147");
        TestBackend.await(() -> "369147".equals(payPassword(user)));
    }

    /** J40's recovery rule: a new pay password without the old one needs the name, ID number and SMS code checked first, once per change. */
    @Test
    public void recoveringThePayPasswordNeedsTheSmsCheck() {
        JsonObject user = logIn("13800015003", PAY_PASSWORD);
        user.addProperty("realName", "李四");
        user.addProperty("cardCode", "110101199003071234");
        PersonInforViewModel viewModel = new PersonInforViewModel(app);
        viewModel.getBankUpdate();
        HashMap<String, Object> reset = new HashMap<>();
        reset.put("newPayPwd", ClickUtils.encrypt("369147", AppState.token));
        reset.put("payPwdType", 2);
        viewModel.updateBankInfo(AppState.getUserId(), reset);
        TestBackend.await(() -> String.valueOf(viewModel.loadState.getValue()).startsWith("请先完成身份和短信验证"));

        CommonModel model = new CommonModel(app);
        HashMap<String, Object> sms = new HashMap<>();
        sms.put("clientType", 1);
        sms.put("codeType", 7);
        sms.put("phone", "13800015003");
        model.request(model.getApi().sendShortMessage(sms), bean -> {
        });
        TestBackend.await(() -> store.find("smsCodes", "phone", "13800015003") != null);
        HashMap<String, Object> check = new HashMap<>();
        check.put("cardCode", "110101199003071234");
        check.put("code", store.find("smsCodes", "phone", "13800015003").get("code").getAsString());
        check.put("phone", "13800015003");
        check.put("realName", "李四");
        check.put("payPwdType", 2);
        boolean[] checked = {false};
        model.request(model.getApi().verifyPayPassword(AppState.getUserId(), check), bean -> checked[0] = true);
        TestBackend.await(() -> checked[0]);

        viewModel.updateBankInfo(AppState.getUserId(), reset);
        TestBackend.await(() -> viewModel.getBankUpdate().getValue() != null);
        assertEquals("369147", payPassword(user));
        viewModel.loadState.setValue("");
        viewModel.updateBankInfo(AppState.getUserId(), reset);
        TestBackend.await(() -> String.valueOf(viewModel.loadState.getValue()).startsWith("请先完成身份和短信验证"));
    }

    /** J37's last step: the new card is confirmed by the code sent to its phone and replaces the bound one. */
    @Test
    public void changeBankCardBySmsCode() {
        JsonObject user = logIn("13800015004", PAY_PASSWORD);
        Intent intent = new Intent(app, PhoneBankCardActivity.class).putExtra("type", 0)
                .putExtra("mobilePhone", "13900015004").putExtra("bankAccount", "6217001234567890");
        PhoneBankCardActivity activity = Robolectric.buildActivity(PhoneBankCardActivity.class, intent).setup().get();
        activity.findViewById(R.id.get_check_code_tv).performClick();
        TestBackend.await(() -> store.find("smsCodes", "phone", "13900015004") != null);
        ((EditText) activity.findViewById(R.id.check_code_et)).setText(store.find("smsCodes", "phone", "13900015004").get("code").getAsString());
        ClickUtils.resetClickTime();
        activity.findViewById(R.id.tv_confirm).performClick();

        TestBackend.await(activity::isFinishing);
        assertEquals("银行卡更换成功", ShadowToast.getTextOfLatestToast());
        JsonObject card = store.find("bankCards", "cardNumber", "6217001234567890");
        assertEquals("中国建设银行", card.get("bankName").getAsString());
        assertEquals(1, card.get("status").getAsInt());
        assertEquals(0, store.find("bankCards", "cardNumber", "62220213800015004").get("status").getAsInt());
        assertEquals(user.get("id"), card.get("userId"));
    }

    /** J37's rule: a card of an unsupported bank is refused with the code that offers the bank list. */
    @Test
    public void cardOfAnUnsupportedBankIsRefused() {
        logIn("13800015005", null);
        AccountViewModel viewModel = new AccountViewModel(app);
        viewModel.getBankCardInformation();
        HashMap<String, Object> card = new HashMap<>();
        card.put("cardNumber", "6200001234567890");
        viewModel.loadBankCardInformation(AppState.getUserId(), card);
        TestBackend.await(() -> String.valueOf(viewModel.loadState.getValue()).endsWith("#" + WalletRoutes.BANK_NOT_SUPPORTED));

        card.put("cardNumber", "6225881234567890");
        viewModel.loadBankCardInformation(AppState.getUserId(), card);
        TestBackend.await(() -> viewModel.getBankCardInformation().getValue() != null);
        assertEquals("招商银行", viewModel.getBankCardInformation().getValue().getData().getJxcJuHeBankResult().getBankName());
    }

    private static void withdraw(AccountViewModel viewModel, String password, String price) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", price);
        params.put("payPwd", ClickUtils.encrypt(password, AppState.token));
        viewModel.submitWithdrawDeposit(AppState.getUserId(), params, null);
    }

    /**
     * J39 and J41: a withdrawal needs the pay password and enough balance; one that goes through
     * leaves the balance, waits in the withdrawal records and shows in the month's transactions
     * and their detail screen.
     */
    @Test
    public void withdrawTheBalance() {
        JsonObject user = logIn("13800015006", PAY_PASSWORD);
        user.addProperty("balance", "150.00");
        AccountViewModel viewModel = new AccountViewModel(app);
        viewModel.getWithdrawDeposit();
        withdraw(viewModel, "147036", "150.00");
        TestBackend.await(() -> String.valueOf(viewModel.loadState.getValue()).endsWith("#" + WalletRoutes.WRONG_PAY_PASSWORD));
        withdraw(viewModel, PAY_PASSWORD, "150.01");
        TestBackend.await(() -> String.valueOf(viewModel.loadState.getValue()).startsWith("余额不足"));
        assertEquals("150.00", user.get("balance").getAsString());

        withdraw(viewModel, PAY_PASSWORD, "150.00");
        TestBackend.await(() -> viewModel.getWithdrawDeposit().getValue() != null);
        assertEquals("0.00", user.get("balance").getAsString());

        viewModel.getCashingRecords();
        viewModel.loadCashingRecords(AppState.getUserId(), 1, 10, true);
        TestBackend.await(() -> viewModel.getCashingRecords().getValue() != null);
        CashingRecordsBean.DataBean.QueryResultBean record = viewModel.getCashingRecords().getValue().getData().getQueryResult().get(0);
        assertEquals("150.00", record.getWithdrawApplyTotalStr());
        assertEquals(1, record.getExamineStatus());

        viewModel.getExchangeDetail();
        HashMap<String, Object> month = new HashMap<>();
        month.put("beginTime", TimeUtils.getCurrentMonth());
        month.put("endTime", "");
        month.put("searchDateType", 1);
        month.put("pageNum", 1);
        month.put("pageSize", 10);
        viewModel.loadExchangeDetail(AppState.getUserId(), month, true);
        TestBackend.await(() -> viewModel.getExchangeDetail().getValue() != null);
        TradeRecordListBean trade = viewModel.getExchangeDetail().getValue().getData().getRows().get(0);
        assertEquals("-150.00", trade.getAmount());

        Intent detail = new Intent(app, TransactionDetailsActivity.class).putExtra("entity", trade);
        TransactionDetailsActivity screen = Robolectric.buildActivity(TransactionDetailsActivity.class, detail).setup().get();
        assertEquals("提现", text(screen, R.id.transaction_details_type_tv));
        assertEquals("支出", text(screen, R.id.transaction_tncome_type_tv));
        assertEquals("账户余额", text(screen, R.id.transaction_details_method_tv));
        assertTrue(text(screen, R.id.transaction_balance_tv).startsWith("0.00"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
