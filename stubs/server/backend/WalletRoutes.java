// Stand-in backend, wallet area: bank cards, the wallet account and its SMS confirmation, the pay password, the balance, withdrawals and the wallet's transactions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tables: the seeded "banks" (the supported banks, each with the first digits of its card numbers),
 * "bankCards" (a user's cards; status 1 bound, 0 replaced), "payPasswords" (one per user),
 * "withdrawals" (examineStatus 1 while in review) and "trades" (the wallet's income and expenses).
 * On the user: "balance", "walletAccount" (1 once the wallet is opened), "walletPhone" (the phone
 * the wallet confirms by SMS), "payPassword" (1 once set), "realName" and "cardCode".
 * Pay passwords arrive sealed with the request's token (AES/ECB/PKCS5 under the token's MD5, Base64).
 */
public class WalletRoutes {
    public static final int WRONG_PAY_PASSWORD = 10101;
    public static final int BANK_NOT_SUPPORTED = 10104;
    /** tradeType and chargeUpType of a withdrawal; paymentMethod 4 is the wallet balance. */
    static final int TRADE_WITHDRAWAL = 2;
    static final int EXPENSE = 2;
    static final int PAID_FROM_BALANCE = 4;

    private final BackendServer server;
    private final Store store;
    /** Users whose name, ID number and SMS code were checked for a new pay password (used up by it). */
    private final Set<Long> resetVerified = new HashSet<>();

    WalletRoutes(BackendServer server) {
        this.server = server;
        store = server.store;
        server.auth("/user/jxcBank/getJxcBankList", request -> store.table("banks"));
        server.auth("/user/jxcBankCard/getBankCardInformation", this::cardInformation);
        server.auth("/user/jxcBankCard/queryBankCardList", this::listCards);
        server.auth("/user/jxcBankCard/insert", this::insertCard);
        server.auth("/finance/unionBusiness/addMemberAndWallet", this::addMember);
        server.auth("/finance/unionBusiness/addWallet", this::sendWalletCode);
        server.auth("/finance/unionBusiness/confirmAddWallet", this::confirmWallet);
        server.auth("/finance/unionBusiness/sendVerifyCode", this::sendCardCode);
        server.auth("/finance/unionBusiness/updateMemberBankAccount", this::changeCard);
        server.auth("/finance/unionBusiness/comparisonPayPassword", request -> checkPayPassword(request, "payPwd"));
        server.auth("/user/jxcUser/verifyOldPassword", request -> checkPayPassword(request, "oldPayPwd"));
        server.auth("/user/jxcUser/userSetPayPwdVerify", this::verifyForReset);
        server.auth("/user/jxcUser/userSetPayPwd", this::setPayPassword);
        server.auth("/finance/jxcTradeTenantry/queryTenantryWallet", this::wallet);
        server.auth("/finance/jxcApplyWithdrawal/addWithdrawal", this::withdraw);
        server.auth("/finance/jxcApplyWithdrawal/getWithdrawalHistory", this::withdrawals);
        server.auth("/finance/unionBusiness/queryWalletRecordList", this::trades);
    }

    /** The user's wallet balance, kept as text with two decimals. */
    public static BigDecimal balance(JsonObject user) {
        return user.has("balance") ? new BigDecimal(user.get("balance").getAsString()) : BigDecimal.ZERO.setScale(2);
    }

    /** The supported bank whose card numbers start as this one, else a failure the app answers with the bank list. */
    private JsonObject bank(String cardNumber) throws Failure {
        for (JsonObject bank : store.table("banks")) {
            for (JsonElement bin : bank.getAsJsonArray("cardBins")) {
                if (cardNumber != null && cardNumber.startsWith(bin.getAsString())) {
                    return bank;
                }
            }
        }
        throw new Failure(BANK_NOT_SUPPORTED, "暂不支持该银行卡，请查看支持银行");
    }

    private Object cardInformation(Request request) throws Failure {
        JsonObject result = new JsonObject();
        result.add("bankName", bank(request.required("cardNumber", "请输入银行卡号")).get("bankName"));
        JsonObject data = new JsonObject();
        data.add("jxcJuHeBankResult", result);
        return data;
    }

    private List<JsonObject> cards(JsonObject user, int status) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : store.table("bankCards")) {
            if (card.get("userId").getAsLong() == user.get("id").getAsLong() && card.get("status").getAsInt() == status) {
                cards.add(0, card);
            }
        }
        return cards;
    }

    /** The user's cards of the status asked for (bound ones by default), newest first. */
    private Object listCards(Request request) {
        JsonArray result = new JsonArray();
        for (JsonObject card : cards(request.user, request.text("status") == null ? 1 : Integer.parseInt(request.text("status")))) {
            result.add(card);
        }
        JsonObject data = new JsonObject();
        data.add("queryResult", result);
        return data;
    }

    /** Binds the card in place of the user's bound ones. */
    private void bindCard(JsonObject user, String cardNumber, String name, String phone) throws Failure {
        JsonObject bank = bank(cardNumber);
        for (JsonObject card : cards(user, 1)) {
            card.addProperty("status", 0);
        }
        JsonObject card = new JsonObject();
        card.addProperty("userId", user.get("id").getAsLong());
        card.add("bankName", bank.get("bankName"));
        card.addProperty("cardNumber", cardNumber);
        card.addProperty("name", name);
        card.addProperty("phone", phone);
        card.addProperty("status", 1);
        store.insert("bankCards", card);
    }

    /** A card added with the SMS code sent to its phone. */
    private Object insertCard(Request request) throws Failure {
        String cardNumber = request.required("cardNumber", "请输入银行卡号");
        String phone = request.required("phone", "请输入手机号");
        bank(cardNumber);
        server.accounts.checkCode(phone, request.text("code"));
        bindCard(request.user, cardNumber, request.text("name"), phone);
        request.message = "绑卡成功";
        return null;
    }

    /**
     * The wallet's member, from the real name, ID number and bank card: with the user's own phone
     * the wallet opens at once (authFlag 0); another phone must first be confirmed by SMS (authFlag 1).
     */
    private Object addMember(Request request) throws Failure {
        String cardNumber = request.required("bankAccount", "请输入银行卡号");
        String phone = request.required("mobilePhone", "请输入手机号");
        bindCard(request.user, cardNumber, request.text("userName"), phone);
        request.user.addProperty("realName", request.text("userName"));
        request.user.addProperty("cardCode", request.text("idCardNo"));
        request.user.addProperty("idCardAndBankCard", 1);
        request.user.addProperty("walletPhone", phone);
        boolean ownPhone = phone.equals(request.user.get("phone").getAsString());
        if (ownPhone) {
            request.user.addProperty("walletAccount", 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("authFlag", ownPhone ? 0 : 1);
        return data;
    }

    private String walletPhone(JsonObject user) {
        return (user.has("walletPhone") ? user.get("walletPhone") : user.get("phone")).getAsString();
    }

    private Object sendWalletCode(Request request) {
        server.accounts.sendCode(walletPhone(request.user));
        request.message = "验证码已发送";
        return null;
    }

    private Object confirmWallet(Request request) throws Failure {
        server.accounts.checkCode(walletPhone(request.user), request.text("authCode"));
        request.user.addProperty("walletAccount", 1);
        request.message = "钱包开通成功";
        return null;
    }

    private Object sendCardCode(Request request) throws Failure {
        String phone = request.required("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure("请输入正确的手机号");
        }
        server.accounts.sendCode(phone);
        request.message = "验证码已发送";
        return null;
    }

    /** The wallet's card replaced by a new one, confirmed by the code sent to the card's phone. */
    private Object changeCard(Request request) throws Failure {
        String cardNumber = request.required("bankAccount", "请输入银行卡号");
        String phone = request.required("mobilePhone", "请输入手机号");
        bank(cardNumber);
        server.accounts.checkCode(phone, request.text("code"));
        bindCard(request.user, cardNumber, request.user.has("realName") ? request.user.get("realName").getAsString() : null, phone);
        request.user.addProperty("walletPhone", phone);
        request.message = "银行卡更换成功";
        return null;
    }

    /** The pay password the app sealed with the request's token (ClickUtils.encrypt). */
    static String unseal(String sealed, String token) throws Failure {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(token.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Failure(WRONG_PAY_PASSWORD, "支付密码错误，请重试");
        }
    }

    private Object checkPayPassword(Request request, String key) throws Failure {
        JsonObject row = store.find("payPasswords", "userId", request.userId());
        if (row == null) {
            throw new Failure("请先设置支付密码");
        }
        if (!row.get("payPwd").getAsString().equals(unseal(request.required(key, "请输入支付密码"), request.token))) {
            throw new Failure(WRONG_PAY_PASSWORD, "支付密码错误，请重试");
        }
        return new JsonObject();
    }

    /** The real name, ID number, phone and its SMS code that allow one new pay password (payPwdType 2). */
    private Object verifyForReset(Request request) throws Failure {
        String phone = request.required("phone", "请输入手机号");
        if (!phone.equals(request.user.get("phone").getAsString())) {
            throw new Failure("请输入正确的手机号");
        }
        for (String field : new String[]{"realName", "cardCode"}) {
            if (request.user.has(field) && !request.user.get(field).getAsString().equals(request.text(field))) {
                throw new Failure("身份信息不一致");
            }
        }
        server.accounts.checkCode(phone, request.text("code"));
        resetVerified.add(request.userId());
        return null;
    }

    /** payPwdType 1 sets the first pay password, 2 a new one after verifyForReset, 3 changes it given the old one. */
    private Object setPayPassword(Request request) throws Failure {
        long userId = request.userId();
        String password = unseal(request.required("newPayPwd", "请输入支付密码"), request.token);
        if (!password.matches("\\d{6}")) {
            throw new Failure("支付密码为6位数字");
        }
        JsonObject row = store.find("payPasswords", "userId", userId);
        switch (String.valueOf(request.text("payPwdType"))) {
            case "1":
                if (row != null) {
                    throw new Failure("支付密码已设置");
                }
                break;
            case "2":
                if (!resetVerified.remove(userId)) {
                    throw new Failure("请先完成身份和短信验证");
                }
                break;
            case "3":
                if (row == null || request.text("oldPayPwd") == null
                        || !row.get("payPwd").getAsString().equals(unseal(request.text("oldPayPwd"), request.token))) {
                    throw new Failure(WRONG_PAY_PASSWORD, "原支付密码错误");
                }
                break;
            default:
                throw new Failure("支付密码类型错误");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            store.insert("payPasswords", row);
        }
        row.addProperty("payPwd", password);
        request.user.addProperty("payPassword", 1);
        request.message = "支付密码设置成功";
        return null;
    }

    private Object wallet(Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", balance(request.user).toPlainString());
        return data;
    }

    /** The amount ("price") leaves the balance for the bound card, given the pay password; the request waits for review. */
    private Object withdraw(Request request) throws Failure {
        checkPayPassword(request, "payPwd");
        BigDecimal price;
        try {
            price = new BigDecimal(request.required("price", "请输入提现金额")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Failure("提现金额有误");
        }
        List<JsonObject> cards = cards(request.user, 1);
        if (cards.isEmpty()) {
            throw new Failure("请先绑定银行卡");
        }
        BigDecimal balance = balance(request.user);
        if (price.signum() <= 0) {
            throw new Failure("提现金额有误");
        }
        if (balance.compareTo(price) < 0) {
            throw new Failure("余额不足");
        }
        balance = balance.subtract(price);
        request.user.addProperty("balance", balance.toPlainString());
        String now = Store.now();
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("userId", request.userId());
        withdrawal.addProperty("withdrawApplyTotalStr", price.toPlainString());
        withdrawal.addProperty("examineStatus", 1);
        withdrawal.addProperty("exhibitionTime", now);
        withdrawal.add("bankName", cards.get(0).get("bankName"));
        withdrawal.add("cardNumber", cards.get(0).get("cardNumber"));
        store.insert("withdrawals", withdrawal);
        JsonObject trade = new JsonObject();
        trade.addProperty("userId", request.userId());
        trade.addProperty("tradeTitle", "提现");
        trade.addProperty("tradeType", TRADE_WITHDRAWAL);
        trade.addProperty("chargeUpType", EXPENSE);
        trade.addProperty("paymentMethod", PAID_FROM_BALANCE);
        trade.addProperty("amount", "-" + price.toPlainString());
        trade.addProperty("balance", balance.toPlainString());
        trade.addProperty("tradeTime", now);
        trade.addProperty("remark", "");
        store.insert("trades", trade);
        trade.add("tradeId", trade.get("id"));
        request.message = "提现申请已提交";
        return null;
    }

    private List<JsonObject> own(String table, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (row.get("userId").getAsLong() == user.get("id").getAsLong()) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    private Object withdrawals(Request request) {
        return DriverRoutes.page(own("withdrawals", request.user), request);
    }

    /**
     * The trades of one month (searchDateType 1, beginTime "yyyy-MM") or of a range of days
     * (2, beginTime to endTime "yyyy-MM-dd"), newest first, page pageNum of pageSize.
     */
    private Object trades(Request request) {
        String begin = String.valueOf(request.text("beginTime"));
        String end = String.valueOf(request.text("endTime"));
        boolean byMonth = !"2".equals(request.text("searchDateType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject trade : own("trades", request.user)) {
            String day = trade.get("tradeTime").getAsString().substring(0, 10);
            if (byMonth ? day.startsWith(begin) : day.compareTo(begin) >= 0 && day.compareTo(end) <= 0) {
                rows.add(trade);
            }
        }
        int pageNum = Math.max(1, Integer.parseInt(request.text("pageNum") == null ? "1" : request.text("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(request.text("pageSize") == null ? "10" : request.text("pageSize")));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            page.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageCount", Math.max(1, (rows.size() + pageSize - 1) / pageSize));
        data.add("rows", page);
        return data;
    }
}
