/*
 * Robolectric tests of the wallet, withdrawal, bank card and pay password screens for a logged-in
 * user whose name and ID number are certified. logIn prepares that user by writing rows straight
 * into the backend store (user fields, bankCards, payPasswords). It also caches matching person
 * info on the app side, so server and app agree on the user. Screens are chained with next, which
 * waits for the started intent and builds the following activity from it. click and enter idle the
 * main looper to behave like a user's timing. Results are checked both on screen and in the
 * store's rows.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import static com.tortelix.soillalaowner.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.PayCheckActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.PayPwdSettingActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.PaySettingActivity;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import backend.Store;
import rokudol.com.pswtext.PswText;

/** The wallet, bank card and pay-password jobs and the rules they rest on, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Six digits, one for each box of the pay password input.
     */
    private static final String PAY_PASSWORD = "258036";
    private static final String NAME = "李四";
    /**
     * Kept on the user row and in the app cache; the recovery test types it back and the server
     * compares it.
     */
    private static final String ID_NUMBER = "11010519491231002X";

    private Store store;
    private Application app;

    @Before
    public void startBackend() {
        // TestBackend.start returns the server; its store is kept so each test can seed and read
        // rows directly.
        store = TestBackend.start().store;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * A user of its own for each test, logged in and certified by name and ID number, with a bound
     * card ending in the phone's last four digits and, when given, a pay password.
     */
    private JsonObject logIn(String phone, String payPassword) {
        // A normal login first, so the row found next is the server user that AppState's token
        // belongs to.
        TestBackend.login(phone, "pass123456");
        JsonObject user = store.find("users", "phone", phone);
        user.addProperty("realName", NAME);
        user.addProperty("cardCode", ID_NUMBER);
        // Caches a PersonInfor.DataBean with the same name, ID number and phone under this key, so
        // the app side holds the values the server row has.
        CacheUtils.get(app).put("person_nforv_user_bean", new Gson().fromJson("{\"realName\":\"" + NAME
                + "\",\"cardCode\":\"" + ID_NUMBER + "\",\"phone\":\"" + phone + "\"}", PersonInfor.DataBean.class));
        JsonObject card = new JsonObject();
        card.add("userId", user.get("id"));
        card.addProperty("bankName", "中国工商银行");
        // The card number is the prefix plus the phone, so its last four digits are the phone's: a
        // phone ending 0001 shows as a card ending (0001), and one ending 0004 shows as the masked
        // 6222 **** **** 0004.
        card.addProperty("cardNumber", "622202" + phone);
        card.addProperty("phone", phone);
        // Status 1 marks the bound card; after a change the old card's status is expected to be 0.
        card.addProperty("status", 1);
        store.insert("bankCards", card);
        // A null pay password leaves the user without one, as the add-card and first-setting tests
        // need.
        if (payPassword != null) {
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.addProperty("payPwd", payPassword);
            store.insert("payPasswords", row);
        }
        return user;
    }

    private String payPassword(JsonObject user) {
        // Looks the row up by the user's id as a long; null means no pay password has been set.
        JsonObject row = store.find("payPasswords", "userId", user.get("id").getAsLong());
        return row == null ? null : row.get("payPwd").getAsString();
    }

    private String smsCode(String phone) {
        // Waits for the asynchronous send to store a code, then reads it as a user would read the
        // SMS; each test uses its own phone, so the row is that test's.
        TestBackend.await(() -> store.find("smsCodes", "phone", phone) != null);
        return store.find("smsCodes", "phone", phone).get("code").getAsString();
    }

    /** Types the digits into six password boxes; a pay-password step goes on by itself a moment later. */
    private static void enter(PswText psw, String digits) {
        // Cleared first, so digits left by an earlier attempt on the same screen, such as a wrong
        // password, are not kept.
        psw.clearPsw();
        for (char digit : digits.toCharArray()) {
            // Key codes for 0 to 9 are consecutive, so '5' gives KEYCODE_0 + 5, which is
            // KEYCODE_5.
            int key = KeyEvent.KEYCODE_0 + digit - '0';
            psw.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        // Lets 100 ms pass so the step that follows the sixth digit runs before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void enter(Activity activity, String digits) {
        enter((PswText) activity.findViewById(R.id.psw), digits);
    }

    /** A tap as the user makes it: a while after the last one. */
    private static void click(Activity activity, int id) {
        // One second passes and ClickUtils' last click time is reset, so its repeated-click check
        // does not drop this tap, and delayed work from the previous step runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ClickUtils.resetClickTime();
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // peekNextStartedActivity does not consume the intent, so it can be polled until the
        // asynchronous answer starts a screen; only then is it taken.
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The next screen is built from the started intent itself, so extras passed between steps
        // reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View firstRow(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // The list is filled asynchronously, so this waits until at least one row is laid out.
        TestBackend.await(() -> recycler.getChildCount() > 0);
        return recycler.getChildAt(0);
    }

    /** The wallet shows the balance and the card; the whole balance is withdrawn with the pay password. */
    @Test
    public void withdrawFromTheWallet() {
        JsonObject user = logIn("13700150001", PAY_PASSWORD);
        // Balance set after logIn on the server row; both texts are awaited because the balance
        // and the card load separately.
        user.addProperty("balance", "150.00");
        AccountManageActivity wallet = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        TestBackend.await(() -> "150.00".equals(text(wallet, R.id.wallet_balance_tv)) && !text(wallet, R.id.wallet_bank_card_tv).isEmpty());
        assertEquals("中国工商银行(0001)", text(wallet, R.id.wallet_bank_card_tv));

        click(wallet, R.id.wallet_withdraw_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("¥150.00", ((TextView) dialog.findViewById(R.id.all_money_tv)).getText().toString());
        // The withdraw dialog's own six-digit box; the sixth digit submits the whole balance
        // without another tap.
        enter((PswText) dialog.findViewById(R.id.pay_psw), PAY_PASSWORD);
        WithdrawalResultActivity result = next(wallet, WithdrawalResultActivity.class);
        assertEquals("¥150.00", text(result, R.id.cash_withdrawal_tv));
        assertEquals("中国工商银行(0001)", text(result, R.id.bank_tv));
        // The server row shows the whole balance withdrawn.
        assertEquals("0.00", user.get("balance").getAsString());
    }

    /** A withdrawal waits in review in the records and is an expense among the transactions and in its detail. */
    @Test
    public void withdrawalShowsInRecordsAndTransactions() {
        JsonObject user = logIn("13700150002", PAY_PASSWORD);
        user.addProperty("balance", "80.00");
        // The view model is used without a screen to make the withdrawal; its result is polled
        // until the server answers.
        AccountViewModel viewModel = new AccountViewModel(app);
        viewModel.getWithdrawDeposit();
        withdraw(viewModel, PAY_PASSWORD, "80.00");
        TestBackend.await(() -> viewModel.getWithdrawDeposit().getValue() != null);

        View record = firstRow(Robolectric.buildActivity(CashingRecordsActivity.class).setup().get());
        assertEquals("提现：80.00元", ((TextView) record.findViewById(R.id.cashing_amount_tv)).getText().toString());
        assertEquals("审核中", ((TextView) record.findViewById(R.id.cashing_type_tv)).getText().toString());

        TransactionDetailActivity transactions = Robolectric.buildActivity(TransactionDetailActivity.class).setup().get();
        View trade = firstRow(transactions);
        // The leading minus marks the withdrawal as an expense in the list.
        assertEquals("-80.00", ((TextView) trade.findViewById(R.id.money_tv)).getText().toString());
        trade.performClick();
        TransactionDetailsActivity detail = next(transactions, TransactionDetailsActivity.class);
        assertEquals("提现", text(detail, R.id.transaction_details_type_tv));
        assertEquals("支出", text(detail, R.id.transaction_tncome_type_tv));
        assertEquals("账户余额", text(detail, R.id.transaction_details_method_tv));

        // A month without trades empties the list.
        click(transactions, R.id.filtrate_rl);
        // Stands for the filter screen's answer: a month with no trades, returned as an OK result
        // to the filter screen's launch intent.
        Intent month = new Intent().putExtra("searchType", "1").putExtra("startDate", "2020-01");
        shadowOf(transactions).receiveResult(shadowOf(transactions).getNextStartedActivity(), Activity.RESULT_OK, month);
        RecyclerView list = transactions.findViewById(R.id.recycler_view);
        // The list must end empty, so this waits for the adapter count to drop to zero.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 0);
    }

    private static void withdraw(AccountViewModel viewModel, String password, String price) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", price);
        // The pay password is sent encrypted with the session token through ClickUtils.encrypt,
        // not as plain digits.
        params.put("payPwd", ClickUtils.encrypt(password, AppState.token));
        viewModel.submitWithdrawDeposit(AppState.getUserId(), params, null);
    }

    /**
     * After the pay password, a new card's bank is looked up, its phone confirmed by SMS, and it
     * replaces the bound card, which the card screen then shows.
     */
    @Test
    public void changeTheBankCard() {
        JsonObject user = logIn("13700150004", PAY_PASSWORD);
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        TestBackend.await(() -> "6222  ****  ****  0004".equals(text(cards, R.id.tv_value)));
        click(cards, R.id.tv_confirm);
        // Confirming the hint opens the pay password dialog, whose six EditTexts each take one
        // digit; filling the sixth sends the password, and next waits for the screen it opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.firstEdit, R.id.secondEdit, R.id.thirdEdit, R.id.fouthEdit, R.id.fifthEdit, R.id.sixEdit};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) password.findViewById(boxes[i])).setText(PAY_PASSWORD.substring(i, i + 1));
        }

        EditBankCardActivity edit = next(cards, EditBankCardActivity.class);
        assertEquals(NAME, text(edit, R.id.tv_name));
        type(edit, R.id.et_bank, "6217001234567890");
        click(edit, R.id.tv_confirm);
        BankCardInfoActivity info = next(edit, BankCardInfoActivity.class);
        // The bank is looked up from the new card number; the phone typed next is the one the SMS
        // code goes to.
        assertEquals("中国建设银行", text(info, R.id.tv_card_name));
        type(info, R.id.et_phone, "13600150004");
        click(info, R.id.tv_confirm);
        PhoneBankCardActivity phone = next(info, PhoneBankCardActivity.class);
        click(phone, R.id.get_check_code_tv);
        type(phone, R.id.check_code_et, smsCode("13600150004"));
        click(phone, R.id.tv_confirm);

        TestBackend.await(phone::isFinishing);
        // The card screen is still alive and refreshes by itself to show the new card's first and
        // last four digits.
        TestBackend.await(() -> "6217  ****  ****  7890".equals(text(cards, R.id.tv_value)));
        assertEquals("中国建设银行", text(cards, R.id.tv_name));
        assertTrue(edit.isFinishing() && info.isFinishing());
        // The old card is kept but no longer bound (status 0), and the new card belongs to this
        // user.
        assertEquals(0, store.find("bankCards", "cardNumber", "62220213700150004").get("status").getAsInt());
        assertEquals(user.get("id"), store.find("bankCards", "cardNumber", "6217001234567890").get("userId"));
    }

    /** The card change's error paths: a wrong pay password offers to recover it; a card of a bank not supported offers the bank list. */
    @Test
    public void wrongPayPasswordAndUnsupportedBank() {
        logIn("13700150005", PAY_PASSWORD);
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        click(cards, R.id.tv_confirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.firstEdit, R.id.secondEdit, R.id.thirdEdit, R.id.fouthEdit, R.id.fifthEdit, R.id.sixEdit}) {
            ((EditText) password.findViewById(id)).setText("1");
        }
        // Waits for a dialog other than the password one that has hint_content, skipping the
        // loading dialog shown while the request runs.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != password && isHint(ShadowDialog.getLatestDialog()));
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误，请重试", ((TextView) wrong.findViewById(R.id.hint_content)).getText().toString());
        wrong.findViewById(R.id.hint_confirm).performClick();
        // Confirming the wrong-password hint opens pay password recovery.
        assertEquals(PayCheckActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        // The edit screen is built directly, since the password steps were covered above.
        EditBankCardActivity edit = Robolectric.buildActivity(EditBankCardActivity.class, new Intent().putExtra("type", 2)).setup().get();
        type(edit, R.id.et_bank, "6200001234567890");
        click(edit, R.id.tv_confirm);
        // The card number matches no supported bank, so a hint appears; confirming it opens the
        // list of banks.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != wrong && isHint(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        SupportBanksActivity banks = next(edit, SupportBanksActivity.class);
        assertEquals("中国工商银行", ((TextView) firstRow(banks).findViewById(R.id.bank_name_tv)).getText().toString());
        // The list shows every row of the store's banks table.
        assertEquals(store.table("banks").size(), ((RecyclerView) banks.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** A hint dialog, not the loading one that a request shows before its answer. */
    private static boolean isHint(Dialog dialog) {
        return dialog.findViewById(R.id.hint_content) != null;
    }

    /** A card added with the SMS code sent to its phone. */
    @Test
    public void addBankCard() {
        JsonObject user = logIn("13700150006", null);
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        assertEquals(NAME, text(add, R.id.real_name_tv));
        // The code is requested before the card number is typed; it goes to the user's own phone.
        click(add, R.id.get_check_code_tv);
        type(add, R.id.bank_card_et, "6225881234567890");
        type(add, R.id.check_code_et, smsCode("13700150006"));
        click(add, R.id.bind_card_tv);

        TestBackend.await(add::isFinishing);
        assertEquals(FeedBackResultActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        JsonObject card = store.find("bankCards", "cardNumber", "6225881234567890");
        // The bank name was looked up from the card number and saved with the card, and the card
        // belongs to this user.
        assertEquals("招商银行", card.get("bankName").getAsString());
        assertEquals(user.get("id"), card.get("userId"));
    }

    /** The first pay password is entered twice and the server keeps it. */
    @Test
    public void setPayPassword() {
        JsonObject user = logIn("13700150007", null);
        PayPwdSettingActivity first = Robolectric.buildActivity(PayPwdSettingActivity.class).setup().get();
        enter(first, PAY_PASSWORD);
        PayPwdSettingActivity again = next(first, PayPwdSettingActivity.class);
        // The same activity class is reused for the second entry, told apart by its title.
        assertEquals("请再次输入", text(again, R.id.title_tv));
        enter(again, PAY_PASSWORD);
        TestBackend.await(() -> PAY_PASSWORD.equals(payPassword(user)));
        // The user row's payPassword flag becomes 1 once a password is kept.
        assertEquals(1, user.get("payPassword").getAsInt());
    }

    /** A change starts from the old pay password; a wrong one is refused and the steps do not go on. */
    @Test
    public void changePayPassword() {
        JsonObject user = logIn("13700150008", PAY_PASSWORD);
        PaySettingActivity settings = Robolectric.buildActivity(PaySettingActivity.class).setup().get();
        click(settings, R.id.modify_pay_pwd_tv);
        PayPwdSettingActivity old = next(settings, PayPwdSettingActivity.class);
        // A wrong old password shows a toast and starts no next screen; the same screen then takes
        // the right one, as enter clears the boxes first.
        enter(old, "147036");
        TestBackend.await(() -> "支付密码错误，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(old).getNextStartedActivity());

        enter(old, PAY_PASSWORD);
        PayPwdSettingActivity newOne = next(old, PayPwdSettingActivity.class);
        enter(newOne, "369147");
        enter(next(newOne, PayPwdSettingActivity.class), "369147");
        TestBackend.await(() -> "369147".equals(payPassword(user)));
    }

    /** A forgotten pay password is set anew after the name, ID number and an SMS code are checked. */
    @Test
    public void recoverPayPassword() {
        JsonObject user = logIn("13700150009", PAY_PASSWORD);
        PaySettingActivity settings = Robolectric.buildActivity(PaySettingActivity.class).setup().get();
        click(settings, R.id.forget_pay_pwd_tv);
        PayCheckActivity identity = next(settings, PayCheckActivity.class);
        // The first check step reuses phone_et and psw_et for the name and ID number; the second
        // step uses them for the phone and the SMS code.
        type(identity, R.id.phone_et, NAME);
        type(identity, R.id.psw_et, ID_NUMBER);
        click(identity, R.id.login_tv);
        PayCheckActivity sms = next(identity, PayCheckActivity.class);
        type(sms, R.id.phone_et, "13700150009");
        click(sms, R.id.get_check_code_tv1);
        type(sms, R.id.psw_et, smsCode("13700150009"));
        click(sms, R.id.login_tv);

        // After both checks, the new password is entered twice on two setting screens, as in the
        // first setting.
        PayPwdSettingActivity first = next(sms, PayPwdSettingActivity.class);
        enter(first, "369147");
        enter(next(first, PayPwdSettingActivity.class), "369147");
        TestBackend.await(() -> "369147".equals(payPassword(user)));
    }
}
