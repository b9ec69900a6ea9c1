// Stand-in backend, invitation area: each user's invitation code, binding an inviter's code, the invited owners and the rewards for them.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Tables: "userAsks" (an invitee who entered an inviter's code: inviterId, inviteeId, phone,
 * createTime), "rewardRecords" (a reward for one of them: askId, amount, remark, createTime) and the
 * seeded "inviteRewards" (what the platform pays an inviter when an invitee enters the code). On the
 * user: "invitationCode", given on first asking.
 */
public class InviteRoutes {
    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int CODE_LENGTH = 8;

    private final Store store;
    private final Random random = new Random();

    InviteRoutes(BackendServer server) {
        store = server.store;
        server.auth("/user/jxcUserAsk/getInvitationInfo", this::invitationInfo);
        server.auth("/user/jxcUserAsk/addInputUserAskRef", this::enterCode);
        server.auth("/user/jxcUserAsk/getRewardRecordVoList", this::invitees);
        server.auth("/user/jxcUserAsk/getRewardRecordDetail", this::rewards);
    }

    /** The user's code, how many entered it and the rewards for them in all. */
    private Object invitationInfo(Request request) {
        if (!request.user.has("invitationCode")) {
            String code;
            do {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    builder.append(CODE_CHARACTERS.charAt(random.nextInt(CODE_CHARACTERS.length())));
                }
                code = builder.toString();
            } while (store.find("users", "invitationCode", code) != null);
            request.user.addProperty("invitationCode", code);
        }
        List<JsonObject> asks = asksOf(request.user);
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject ask : asks) {
            total = total.add(rewardTotal(ask));
        }
        JsonObject data = new JsonObject();
        data.add("invitationCode", request.user.get("invitationCode"));
        data.addProperty("askCount", asks.size());
        data.addProperty("aggregateAmount", total.toPlainString());
        return data;
    }

    /** The invitee enters an inviter's code, once; the inviter gets the seeded rewards. */
    private Object enterCode(Request request) throws Failure {
        String code = request.required("invitationCode", "请输入邀请码").trim().toUpperCase();
        JsonObject inviter = store.find("users", "invitationCode", code);
        if (inviter == null) {
            throw new Failure("邀请码不存在");
        }
        long inviteeId = request.user.get("id").getAsLong();
        if (inviter.get("id").getAsLong() == inviteeId) {
            throw new Failure("不能填写自己的邀请码");
        }
        if (store.find("userAsks", "inviteeId", inviteeId) != null) {
            throw new Failure("您已填写过邀请码");
        }
        JsonObject ask = new JsonObject();
        ask.add("inviterId", inviter.get("id"));
        ask.addProperty("inviteeId", inviteeId);
        ask.add("phone", request.user.get("phone"));
        ask.addProperty("createTime", Store.now());
        store.insert("userAsks", ask);
        for (JsonObject reward : store.table("inviteRewards")) {
            JsonObject record = new JsonObject();
            record.add("askId", ask.get("id"));
            record.add("amount", reward.get("amount"));
            record.add("remark", reward.get("remark"));
            record.addProperty("createTime", Store.now());
            store.insert("rewardRecords", record);
        }
        request.message = "绑定成功";
        return null;
    }

    /** The user's invitees, newest first, each with its reward total, a page at a time. */
    private Object invitees(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ask : asksOf(request.user)) {
            JsonObject row = new JsonObject();
            row.add("askId", ask.get("id"));
            String phone = ask.get("phone").getAsString();
            row.addProperty("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            row.add("createTime", ask.get("createTime"));
            row.addProperty("amount", rewardTotal(ask).toPlainString());
            rows.add(0, row);
        }
        return DriverRoutes.page(rows, request);
    }

    /**
     * The rewards for one invitee, newest first: all of them (searchDateType 0), one month
     * (1: monthDate "yyyy-MM") or the days from startTime to endTime ("yyyy-MM-dd", 2).
     */
    private Object rewards(Request request) throws Failure {
        JsonObject ask = store.find("userAsks", "id", request.required("askId", "请选择邀请记录"));
        if (ask == null || ask.get("inviterId").getAsLong() != request.user.get("id").getAsLong()) {
            throw new Failure("邀请记录不存在");
        }
        String type = String.valueOf(request.text("searchDateType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : store.table("rewardRecords")) {
            String day = record.get("createTime").getAsString().substring(0, 10);
            boolean inMonth = !"1".equals(type) || day.startsWith(String.valueOf(request.text("monthDate")));
            boolean inRange = !"2".equals(type) || (day.compareTo(String.valueOf(request.text("startTime"))) >= 0
                    && day.compareTo(String.valueOf(request.text("endTime"))) <= 0);
            if (record.get("askId").getAsLong() == ask.get("id").getAsLong() && inMonth && inRange) {
                rows.add(0, record);
            }
        }
        return DriverRoutes.page(rows, request);
    }

    private List<JsonObject> asksOf(JsonObject inviter) {
        List<JsonObject> asks = new ArrayList<>();
        for (JsonObject ask : store.table("userAsks")) {
            if (ask.get("inviterId").getAsLong() == inviter.get("id").getAsLong()) {
                asks.add(ask);
            }
        }
        return asks;
    }

    private BigDecimal rewardTotal(JsonObject ask) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject record : store.table("rewardRecords")) {
            if (record.get("askId").getAsLong() == ask.get("id").getAsLong()) {
                total = total.add(new BigDecimal(record.get("amount").getAsString()));
            }
        }
        return total;
    }
}
