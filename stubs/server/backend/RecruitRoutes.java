// Stand-in backend, recruitment area: drivers' resumes, owners' long-term and temporary jobs, and the drivers who apply for a temporary job.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Tables: "resumes" (one per driver; seeded ones stand for drivers of other apps), "longJobs" and
 * "shortJobs" (each with its ownerId), "shortJobDrivers" (an application: shortJobId, driverId,
 * createTime). An owner's lists hold the owner's own jobs, a driver's lists every job still open.
 */
public class RecruitRoutes {
    /** Short-job states: recruiting, closed by its owner, and (as read) past its valid date. */
    public static final int OPEN = 0;
    public static final int CLOSED = 1;
    public static final int EXPIRED = 3;

    private static final String[] RESUME_FIELDS = {"driverName", "phone", "workArea", "areaId", "payment", "startMoney", "endMoney", "driveYear"};
    private static final String[] LONG_JOB_FIELDS = {"driveYear", "payment", "payMoney", "welfare", "otherWelfare", "workArea", "areaId", "contactName", "contactPhone"};
    private static final String[] SHORT_JOB_FIELDS = {"machineType", "driveYear", "needNum", "ageLimit", "workTimeStart", "workTimeEnd", "timeFrameStart", "timeFrameEnd",
            "timeFrame", "effectiveDateEnd", "contactName", "contactPhone", "workArea", "areaId", "salaryDay"};

    private final Store store;

    RecruitRoutes(BackendServer server) {
        store = server.store;
        server.auth("/order/jxcDriverResume/getDriverResumeList", this::resumes);
        server.auth("/order/jxcDriverResume/getDriverResumeById", this::ownResume);
        server.auth("/order/jxcDriverResume/insert", this::insertResume);
        server.auth("/order/jxcDriverResume/edit", this::editResume);
        server.auth("/order/jxcDriverResume/refreshDriverResume", this::refreshResume);
        server.auth("/order/jxcLongJob/insert", this::insertLongJob);
        server.auth("/order/jxcLongJob/getLongJobList", this::longJobs);
        server.auth("/order/jxcLongJob/queryById", this::longJob);
        server.auth("/order/jxcLongJob/deleteById", this::deleteLongJob);
        server.auth("/order/jxcShortJob/insert", this::insertShortJob);
        server.auth("/order/jxcShortJob/getShortJobList", this::shortJobs);
        server.auth("/order/jxcShortJob/getById", this::shortJob);
        server.auth("/order/jxcShortJob/closeShortJob", this::closeShortJob);
        server.auth("/order/jxcShortJobRefDriver/insert", this::apply);
        server.auth("/order/jxcShortJob/getShortDriverList", this::applicants);
    }

    // ---------------------------------------------------------------- resumes

    /** Newest first, filtered by salary (payment 0 and an overlapping range, or 1 negotiable) and city. */
    private Object resumes(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject resume : store.table("resumes")) {
            if (matchesPay(request, resume, "startMoney", "endMoney") && matchesArea(request, resume)) {
                rows.add(resume);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("updateTime").getAsString()).reversed());
        return DriverRoutes.page(rows, request);
    }

    private Object ownResume(Request request) {
        return store.find("resumes", "driverId", request.userId());
    }

    private Object insertResume(Request request) throws Failure {
        if (store.find("resumes", "driverId", request.userId()) != null) {
            throw new Failure("您已有简历");
        }
        JsonObject resume = new JsonObject();
        resume.addProperty("driverId", request.userId());
        fillResume(resume, request);
        store.insert("resumes", resume);
        request.message = "简历已保存";
        return null;
    }

    private Object editResume(Request request) throws Failure {
        JsonObject resume = ownRow("resumes", "driverId", request, "id", "简历不存在");
        fillResume(resume, request);
        request.message = "简历已保存";
        return null;
    }

    /** Puts the resume first in the owners' lists again. */
    private Object refreshResume(Request request) throws Failure {
        ownRow("resumes", "driverId", request, "resumeId", "简历不存在").addProperty("updateTime", Store.now());
        request.message = "简历已刷新";
        return null;
    }

    private void fillResume(JsonObject resume, Request request) throws Failure {
        request.required("driverName", "姓名不可为空");
        request.required("phone", "联系电话不可为空");
        request.required("areaId", "工作区域不可为空");
        checkPay(request, "startMoney", "endMoney", "期望薪资不可为空");
        request.required("driveYear", "驾龄不可为空");
        copy(request, resume, RESUME_FIELDS);
        resume.addProperty("updateTime", Store.now());
    }

    // ---------------------------------------------------------------- long-term jobs

    private Object insertLongJob(Request request) throws Failure {
        request.required("areaId", "工作区域不可为空");
        checkPay(request, "payMoney", "payMoney", "薪资待遇不可为空");
        request.required("driveYear", "驾年不可为空");
        request.required("contactName", "联系人不可为空");
        request.required("contactPhone", "联系电话不可为空");
        JsonObject job = new JsonObject();
        job.addProperty("ownerId", request.userId());
        copy(request, job, LONG_JOB_FIELDS);
        job.addProperty("updateTime", Store.now());
        store.insert("longJobs", job);
        request.message = "发布成功";
        return job.get("id");
    }

    /** Newest first; filtered by salary and city as the resumes are; hasNextPage 1 while pages remain. */
    private Object longJobs(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : store.table("longJobs")) {
            if ((isDriver(request) || job.get("ownerId").getAsLong() == request.userId())
                    && matchesPay(request, job, "payMoney", "payMoney") && matchesArea(request, job)) {
                rows.add(job);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("id").getAsLong()).reversed());
        JsonObject page = DriverRoutes.page(rows, request);
        page.addProperty("hasNextPage", page.get("pageNo").getAsInt() < page.get("pageCount").getAsInt() ? 1 : 0);
        return page;
    }

    private Object longJob(Request request) throws Failure {
        JsonObject job = store.find("longJobs", "id", request.text("id"));
        if (job == null) {
            throw new Failure("职位不存在");
        }
        return job;
    }

    private Object deleteLongJob(Request request) throws Failure {
        store.table("longJobs").remove(ownRow("longJobs", "ownerId", request, "id", "职位不存在"));
        request.message = "删除成功";
        return null;
    }

    // ---------------------------------------------------------------- temporary jobs

    /** The checks of the publishing screen, in its order; dates are compared as "yyyy-MM-dd" text. */
    private Object insertShortJob(Request request) throws Failure {
        request.required("areaId", "工作区域不可为空");
        request.required("salaryDay", "薪资待遇不可为空");
        request.required("driveYear", "驾年不可为空");
        if (request.text("needNum") == null || Double.parseDouble(request.text("needNum")) < 1) {
            throw new Failure("请选择招聘人数");
        }
        request.required("ageLimit", "请选择年龄");
        String start = request.required("workTimeStart", "工作时间不可为空");
        String end = request.required("workTimeEnd", "工作时间不可为空");
        if (start.compareTo(end) > 0) {
            throw new Failure("结束时间不得小于开始时间");
        }
        request.required("timeFrameStart", "工作时段不可为空");
        request.required("timeFrameEnd", "工作时段不可为空");
        if (request.required("effectiveDateEnd", "有效日期不可为空").compareTo(start) >= 0) {
            throw new Failure("有效日期需小于工作开始时间");
        }
        request.required("contactName", "联系人不可为空");
        request.required("contactPhone", "联系电话不可为空");
        JsonObject job = new JsonObject();
        job.addProperty("ownerId", request.userId());
        copy(request, job, SHORT_JOB_FIELDS);
        job.addProperty("status", OPEN);
        job.addProperty("createTime", Store.now());
        store.insert("shortJobs", job);
        request.message = "发布成功";
        return job.get("id").getAsString();
    }

    /**
     * Newest first, or by day's salary (salaryType 1 rising, 2 falling); filtered by city and by a
     * work period inside startDate..endDate. Paged after lastPageLastId; pageCount counts the pages
     * left from there.
     */
    private Object shortJobs(Request request) {
        String from = request.text("startDate");
        String to = request.text("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : store.table("shortJobs")) {
            boolean visible = isDriver(request) ? state(job) == OPEN : job.get("ownerId").getAsLong() == request.userId();
            boolean inPeriod = from == null || to == null
                    || (job.get("workTimeStart").getAsString().compareTo(from) >= 0 && job.get("workTimeEnd").getAsString().compareTo(to) <= 0);
            if (visible && inPeriod && matchesArea(request, job)) {
                rows.add(job);
            }
        }
        Comparator<JsonObject> order = Comparator.comparing((JsonObject row) -> row.get("id").getAsLong()).reversed();
        if ("1".equals(request.text("salaryType"))) {
            order = Comparator.comparing(row -> number(row, "salaryDay"));
        } else if ("2".equals(request.text("salaryType"))) {
            order = Comparator.comparing((JsonObject row) -> number(row, "salaryDay")).reversed();
        }
        rows.sort(order);
        String last = request.text("lastPageLastId");
        if (last != null && !last.isEmpty()) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).get("id").getAsString().equals(last)) {
                    rows = new ArrayList<>(rows.subList(i + 1, rows.size()));
                    break;
                }
            }
        }
        int pageSize = request.text("pageSize") == null ? 20 : Integer.parseInt(request.text("pageSize"));
        JsonArray result = new JsonArray();
        for (int i = 0; i < Math.min(pageSize, rows.size()); i++) {
            result.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageCount", Math.max(1, (rows.size() + pageSize - 1) / pageSize));
        page.add("queryResult", result);
        return page;
    }

    private Object shortJob(Request request) throws Failure {
        JsonObject job = store.find("shortJobs", "id", request.text("id"));
        if (job == null) {
            throw new Failure("职位不存在");
        }
        JsonObject shown = job.deepCopy();
        shown.addProperty("status", state(job));
        return shown;
    }

    private Object closeShortJob(Request request) throws Failure {
        JsonObject job = ownRow("shortJobs", "ownerId", request, "shortJobId", "职位不存在");
        if (job.get("status").getAsInt() == CLOSED) {
            throw new Failure("职位已关闭");
        }
        job.addProperty("status", CLOSED);
        request.message = "职位已关闭";
        return null;
    }

    /** A driver applies for an open job, once, while it still needs people. */
    private Object apply(Request request) throws Failure {
        JsonObject job = store.find("shortJobs", "id", request.text("shortJobId"));
        if (job == null || state(job) != OPEN) {
            throw new Failure("该职位已停止招聘");
        }
        long driverId = request.userId();
        int taken = 0;
        for (JsonObject application : store.table("shortJobDrivers")) {
            if (application.get("shortJobId").getAsLong() == job.get("id").getAsLong()) {
                if (application.get("driverId").getAsLong() == driverId) {
                    throw new Failure("您已申请该职位");
                }
                taken++;
            }
        }
        if (taken >= job.get("needNum").getAsInt()) {
            throw new Failure("招聘人数已满");
        }
        JsonObject application = new JsonObject();
        application.add("shortJobId", job.get("id"));
        application.addProperty("driverId", driverId);
        application.addProperty("createTime", Store.now());
        store.insert("shortJobDrivers", application);
        request.message = "申请成功";
        return null;
    }

    /** The applicants of one of the owner's jobs, with the name, phone and driving years of their resumes. */
    private Object applicants(Request request) throws Failure {
        JsonObject job = ownRow("shortJobs", "ownerId", request, "shortJobId", "职位不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject application : store.table("shortJobDrivers")) {
            if (application.get("shortJobId").getAsLong() != job.get("id").getAsLong()) {
                continue;
            }
            JsonObject driver = store.find("users", "id", application.get("driverId").getAsLong());
            JsonObject resume = store.find("resumes", "driverId", application.get("driverId").getAsLong());
            JsonObject row = new JsonObject();
            row.add("driverId", application.get("driverId"));
            row.add("driverName", resume != null ? resume.get("driverName") : driver.get("phone"));
            row.add("phone", resume != null ? resume.get("phone") : driver.get("phone"));
            row.add("driveYear", resume != null ? resume.get("driveYear") : null);
            row.add("createTime", application.get("createTime"));
            rows.add(row);
        }
        return DriverRoutes.page(rows, request);
    }

    // ---------------------------------------------------------------- helpers

    /** A short job's state as read: an open job past its valid date has expired. */
    private static int state(JsonObject job) {
        int status = job.get("status").getAsInt();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return status == OPEN && job.get("effectiveDateEnd").getAsString().compareTo(today) < 0 ? EXPIRED : status;
    }

    /** payment 0 needs a salary (low and high bound, the low one not above the high one); 1 is negotiable. */
    private static void checkPay(Request request, String low, String high, String missing) throws Failure {
        if ("1".equals(request.text("payment"))) {
            return;
        }
        if (!"0".equals(request.text("payment"))) {
            throw new Failure(missing);
        }
        double from = Double.parseDouble(request.required(low, missing));
        if (from > Double.parseDouble(request.required(high, missing))) {
            throw new Failure("薪资范围有误");
        }
    }

    /** The salary filter of a list: payment 0 with a range overlapping startMoney..endMoney, or 1. */
    private static boolean matchesPay(Request request, JsonObject row, String low, String high) {
        String payment = request.text("payment");
        if (payment == null) {
            return true;
        }
        if (row.get("payment").getAsInt() != Integer.parseInt(payment)) {
            return false;
        }
        if (!"0".equals(payment) || request.text("startMoney") == null || request.text("endMoney") == null) {
            return true;
        }
        return number(row, high) >= Double.parseDouble(request.text("startMoney"))
                && number(row, low) <= Double.parseDouble(request.text("endMoney"));
    }

    private static boolean matchesArea(Request request, JsonObject row) {
        String areaId = request.text("areaId");
        return areaId == null || areaId.isEmpty() || areaId.equals(row.get("areaId").getAsString());
    }

    /** The user's own row of the table, by the id in the request's idKey. */
    private JsonObject ownRow(String table, String ownerKey, Request request, String idKey, String missing) throws Failure {
        JsonObject row = store.find(table, "id", request.text(idKey));
        if (row == null || row.get(ownerKey).getAsLong() != request.userId()) {
            throw new Failure(missing);
        }
        return row;
    }

    private static void copy(Request request, JsonObject row, String[] fields) {
        for (String field : fields) {
            if (request.params.has(field)) {
                row.add(field, request.params.get(field));
            }
        }
    }

    private static double number(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsDouble() : 0;
    }

    private static boolean isDriver(Request request) {
        return request.user.get("userType").getAsInt() == 2;
    }
}
