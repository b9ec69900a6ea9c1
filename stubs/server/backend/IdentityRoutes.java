// Stand-in backend, identity area: the user's profile and avatar, uploaded files, real-name and driving-licence certification, the company submission, the mud-truck certificate and credit points.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "userConfirms" (one per user: the ID card, driving licence and certificate on record,
 * with the verdict of the checks below), "companyConfirms" (a company's papers) and "creditScores"
 * (points the platform gives or takes: userId, scoreTitle, score, createTime). The checks here are
 * the review: a submission is stored with its verdict, certified (1) or refused (2, with
 * refuseReason). On the user: "ownerConfirmStatus", "driverConfirmStatus",
 * "mudDriverConfirmStatus", "confirmId", "headImg", and the wallet's "realName", "cardCode",
 * "idCardAndBankCard", "walletAccount", "payPassword".
 */
public class IdentityRoutes {
    static final int NONE = 0;
    static final int CERTIFIED = 1;
    static final int REFUSED = 2;
    /** The owner's certification as the home screens read it (confirmStatus): in progress, certified, refused. */
    static final int OWNER_IN_PROGRESS = 1;
    static final int OWNER_CERTIFIED = 4;
    static final int OWNER_REFUSED = 5;
    /** A licence or certificate counts as expiring this many days before its end. */
    private static final int EXPIRING_DAYS = 30;
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    private final BackendServer server;
    private final Store store;
    /** The uploaded files by name, served under /files/. */
    private final Map<String, byte[]> files = new HashMap<>();

    IdentityRoutes(BackendServer server) {
        this.server = server;
        store = server.store;
        server.auth("/user/jxcUser/queryOwnerInfo", request -> profile(request.user));
        server.auth("/user/jxcUser/queryDriverInfo", request -> profile(request.user));
        server.auth("/user/jxcUser/edit", this::editUser);
        server.auth("/common/oss/upload", this::upload);
        server.raw("/files/", this::serveFile);
        server.auth("/user/jxcUserConfirm/insert", this::insertConfirm);
        server.auth("/user/jxcUserConfirm/edit", this::editConfirm);
        server.auth("/user/jxcUserConfirm/queryById", this::queryConfirm);
        server.auth("/user_center/driver/uploadInfo", this::driverInfo);
        server.auth("/user_center/driver/updateCertificate", this::mudDriverCertificate);
        server.auth("/user/jxcUserConfirm/addMemberByBg", this::company);
        server.auth("/user/jxcCreditScoreScored/front/findByPage", this::creditRecords);
    }

    /**
     * The owner's certification: as the platform set it ("confirmStatus"), else a company by its
     * papers' verdict, a person once the real name and bank card, the wallet and the pay password are
     * all done (in progress after the first).
     */
    public static int confirmStatus(JsonObject user) {
        if (user.has("confirmStatus")) {
            return user.get("confirmStatus").getAsInt();
        }
        if (user.has("companyStatus")) {
            return user.get("companyStatus").getAsInt() == CERTIFIED ? OWNER_CERTIFIED : OWNER_REFUSED;
        }
        if (Store.number(user, "idCardAndBankCard") == 1) {
            return Store.number(user, "walletAccount") == 1 && Store.number(user, "payPassword") == 1 ? OWNER_CERTIFIED : OWNER_IN_PROGRESS;
        }
        return NONE;
    }

    /** Why this name and ID number do not pass (the ID number's date of birth and check digit), else null. */
    static String idProblem(String realName, String cardCode) {
        if (realName == null || !realName.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            return "姓名须为2到15个汉字";
        }
        if (cardCode == null || !cardCode.matches("\\d{17}[\\dX]")) {
            return "身份证号码格式不正确";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (cardCode.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        Date birth = date(cardCode.substring(6, 14), "yyyyMMdd");
        if (ID_CHECK_CODES.charAt(sum % 11) != cardCode.charAt(17) || birth == null || birth.after(new Date())) {
            return "身份证号码格式不正确";
        }
        return null;
    }

    private Object profile(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("userId", user.get("id"));
        for (String field : new String[]{"realName", "phone", "headImg", "cardCode", "confirmId",
                "driverConfirmStatus", "mudDriverConfirmStatus", "idCardAndBankCard", "walletAccount", "payPassword"}) {
            data.add(field, user.get(field));
        }
        int confirmStatus = confirmStatus(user);
        data.addProperty("confirmStatus", confirmStatus);
        data.addProperty("ownerConfirmStatus", confirmStatus == OWNER_CERTIFIED ? CERTIFIED : Store.number(user, "ownerConfirmStatus"));
        data.addProperty("accountType", user.has("companyStatus") ? 0 : 1);
        data.addProperty("openType", store.find("companyConfirms", "userId", user.get("id").getAsLong()) == null ? 0 : 1);
        data.addProperty("invitationStatus", store.find("userAsks", "inviteeId", user.get("id").getAsLong()) == null ? 2 : 1);
        data.addProperty("creditScore", String.valueOf(100 + creditTotal(user)));
        JsonObject shop = MarketRoutes.shop(store, user);
        data.addProperty("shopId", shop == null ? 0 : shop.get("id").getAsLong());
        JsonObject confirm = store.find("userConfirms", "userId", user.get("id").getAsLong());
        data.addProperty("licenceValidityStatus", validityStatus(confirm, "licenceValidityTime"));
        data.addProperty("certificateValidityStatus", validityStatus(confirm, "certificateValidityTime"));
        for (JsonObject record : store.table("bindRecords")) {
            if (record.get("driverPhone").getAsString().equals(user.get("phone").getAsString()) && !record.has("unbindTime")) {
                data.add("machineCardNo", record.get("machineCarNo"));
            }
        }
        return data;
    }

    /** The user's own details: the avatar. */
    private Object editUser(Request request) {
        if (request.text("headImg") != null) {
            request.user.addProperty("headImg", request.text("headImg"));
        }
        request.message = "修改成功";
        return null;
    }

    /** Stores the multipart part "file" and answers the URL it is served at. */
    private Object upload(Request request) throws Failure {
        String type = request.contentType == null ? "" : request.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) {
            throw new Failure("请选择文件");
        }
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.rawBody;
        for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
            int next = indexOf(body, delimiter, start + delimiter.length);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                if (content.length == 0) {
                    break;
                }
                String name = files.size() + 1 + extension(headers);
                files.put(name, content);
                return server.url() + "files/" + name;
            }
            start = next;
        }
        throw new Failure("请选择文件");
    }

    private static String extension(String headers) {
        int at = headers.indexOf("filename=\"");
        String fileName = at < 0 ? "" : headers.substring(at + 10, headers.indexOf('"', at + 10));
        return fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] content;
        synchronized (store) {
            content = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        }
        if (content == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /** A first ID card submission (name, number, both sides), stored with its verdict. */
    private Object insertConfirm(Request request) throws Failure {
        if (request.user.has("confirmId")) {
            throw new Failure("认证信息已提交，请修改后重新提交");
        }
        JsonObject confirm = new JsonObject();
        confirm.add("userId", request.user.get("id"));
        store.insert("userConfirms", confirm);
        request.user.add("confirmId", confirm.get("id"));
        reviewIdCard(request, confirm);
        request.message = "提交成功";
        return null;
    }

    /** A resubmission of the ID card, or new pictures and validity of the driving licence or certificate. */
    private Object editConfirm(Request request) throws Failure {
        JsonObject confirm = ownConfirm(request, request.text("id"));
        if (request.text("cardCode") != null || request.text("realName") != null) {
            reviewIdCard(request, confirm);
        }
        for (String field : new String[]{"driveLicenseFront", "driveLicenseBack", "licenceValidityTime",
                "certificationImgFront", "certificationImgBack", "certificateValidityTime"}) {
            if (request.text(field) != null) {
                confirm.addProperty(field, request.text(field));
            }
        }
        request.message = "提交成功";
        return null;
    }

    private Object queryConfirm(Request request) throws Failure {
        return ownConfirm(request, request.text("id"));
    }

    private JsonObject ownConfirm(Request request, String id) throws Failure {
        JsonObject confirm = store.find("userConfirms", "id", id);
        if (confirm == null || confirm.get("userId").getAsLong() != request.user.get("id").getAsLong()) {
            throw new Failure("认证信息不存在");
        }
        return confirm;
    }

    /** Keeps the ID card's fields and the verdict, as the owner's or the driver's status by the user's type. */
    private void reviewIdCard(Request request, JsonObject confirm) {
        for (String field : new String[]{"realName", "cardCode", "cardImgFront", "cardImgBack"}) {
            confirm.addProperty(field, request.text(field));
        }
        String problem = idProblem(request.text("realName"), request.text("cardCode"));
        if (problem == null && (isEmpty(request.text("cardImgFront")) || isEmpty(request.text("cardImgBack")))) {
            problem = "请上传身份证正反面照片";
        }
        if (problem == null) {
            for (JsonObject user : store.table("users")) {
                if (user != request.user && request.text("cardCode").equals(text(user, "cardCode"))) {
                    problem = "该身份证已被其他账号认证";
                }
            }
        }
        verdict(confirm, problem);
        String status = Store.number(request.user, "userType") == 2 ? "driverConfirmStatus" : "ownerConfirmStatus";
        request.user.addProperty(status, problem == null ? CERTIFIED : REFUSED);
        if (problem == null) {
            request.user.addProperty("realName", request.text("realName"));
            request.user.addProperty("cardCode", request.text("cardCode"));
        }
    }

    /**
     * A driver's certification in two steps: the ID card (realName, cardCode and both sides), then
     * the driving licence (its number must be the ID number), its validity, the transport
     * qualification and a photo with the truck. Certified once both pass.
     */
    private Object driverInfo(Request request) throws Failure {
        JsonObject confirm = store.find("userConfirms", "userId", request.user.get("id").getAsLong());
        if (confirm == null) {
            confirm = new JsonObject();
            confirm.add("userId", request.user.get("id"));
            store.insert("userConfirms", confirm);
            request.user.add("confirmId", confirm.get("id"));
        }
        if (request.text("cardCode") != null) {
            reviewIdCard(request, confirm);
            request.user.addProperty("driverConfirmStatus", text(confirm, "refuseReason") == null ? NONE : REFUSED);
            request.message = "提交成功";
            return "1";
        }
        String[] fields = {"driveLicense", "licenceValidityTime", "driveLicenseFront", "certificationImgFront", "peopleAndMachineImg"};
        for (String field : fields) {
            confirm.addProperty(field, request.text(field));
        }
        String problem = null;
        if (text(request.user, "cardCode") == null) {
            problem = "请先完成实名认证";
        } else if (!text(request.user, "cardCode").equals(request.text("driveLicense"))) {
            problem = "驾驶证信息不正确";
        } else if (problem == null && validityStatus(confirm, "licenceValidityTime") == 2) {
            problem = "驾驶证已过期";
        }
        for (int i = 2; problem == null && i < fields.length; i++) {
            if (isEmpty(request.text(fields[i]))) {
                problem = "请上传驾驶证、从业资格证和人车合照";
            }
        }
        verdict(confirm, problem);
        request.user.addProperty("driverConfirmStatus", problem == null ? CERTIFIED : REFUSED);
        request.message = "提交成功";
        return "1";
    }

    /** The mud-truck driver's certificate (a picture and its validity), for a certified driver. */
    private Object mudDriverCertificate(Request request) throws Failure {
        if (Store.number(request.user, "driverConfirmStatus") != CERTIFIED) {
            throw new Failure("请先完成司机认证");
        }
        JsonObject confirm = store.find("userConfirms", "userId", request.user.get("id").getAsLong());
        confirm.addProperty("certificationImgFront", request.required("certificationImgFront", "请上传泥头车驾驶员资格证"));
        confirm.addProperty("certificateValidityTime", request.required("certificateValidityTime", "请选择有效期"));
        request.user.addProperty("mudDriverConfirmStatus", validityStatus(confirm, "certificateValidityTime") == 2 ? REFUSED : CERTIFIED);
        request.message = "提交成功";
        return "1";
    }

    /** A company's papers: the legal person's ID card, the business and account-opening licences, the phone and the pay password. */
    private Object company(Request request) throws Failure {
        String phone = request.required("phone", "请输入手机号");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Failure("手机号码格式不正确");
        }
        JsonObject row = new JsonObject();
        row.add("userId", request.user.get("id"));
        row.addProperty("phone", phone);
        boolean complete = true;
        for (String field : new String[]{"cardImgFront", "cardImgBack", "businessLicense", "enterpriseLicense"}) {
            row.addProperty(field, request.text(field));
            complete &= !isEmpty(request.text(field));
        }
        String password = WalletRoutes.unseal(request.required("payPwd", "请设置支付密码"), request.token);
        if (!password.matches("\\d{6}")) {
            throw new Failure("支付密码为6位数字");
        }
        store.table("companyConfirms").removeIf(other -> other.get("userId").getAsLong() == request.user.get("id").getAsLong());
        store.insert("companyConfirms", row);
        verdict(row, complete ? null : "企业资料不完整");
        request.user.addProperty("companyStatus", complete ? CERTIFIED : REFUSED);
        JsonObject payPassword = store.find("payPasswords", "userId", request.user.get("id").getAsLong());
        if (payPassword == null) {
            payPassword = new JsonObject();
            payPassword.add("userId", request.user.get("id"));
            store.insert("payPasswords", payPassword);
        }
        payPassword.addProperty("payPwd", password);
        request.user.addProperty("payPassword", 1);
        request.message = "提交成功";
        return null;
    }

    /** The points the platform gave or took, newest first, a page at a time. */
    private Object creditRecords(Request request) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : store.table("creditScores")) {
            if (row.get("userId").getAsLong() == request.user.get("id").getAsLong()) {
                mine.add(0, row);
            }
        }
        return DriverRoutes.page(mine, request);
    }

    private int creditTotal(JsonObject user) {
        int total = 0;
        for (JsonObject row : store.table("creditScores")) {
            if (row.get("userId").getAsLong() == user.get("id").getAsLong()) {
                total += row.get("score").getAsInt();
            }
        }
        return total;
    }

    private static void verdict(JsonObject row, String problem) {
        row.addProperty("status", problem == null ? CERTIFIED : REFUSED);
        if (problem == null) {
            row.remove("refuseReason");
        } else {
            row.addProperty("refuseReason", problem);
        }
    }

    /** 0 valid, 1 ending within EXPIRING_DAYS, 2 ended (also 0 with no such date on record). */
    private static int validityStatus(JsonObject confirm, String field) {
        Date end = confirm == null ? null : date(text(confirm, field), "yyyy-MM-dd");
        if (end == null) {
            return 0;
        }
        long daysLeft = (end.getTime() - System.currentTimeMillis()) / (24L * 3600 * 1000);
        return end.getTime() < System.currentTimeMillis() - 24L * 3600 * 1000 ? 2 : daysLeft < EXPIRING_DAYS ? 1 : 0;
    }

    private static Date date(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
