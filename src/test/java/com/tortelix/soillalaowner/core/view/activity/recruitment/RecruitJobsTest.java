/*
 * Drives the owner's recruitment screens under Robolectric against TestBackend: browsing resumes,
 * publishing temporary and long-term jobs, seeing a job's applicants, closing and deleting jobs,
 * and putting a driver on shift. Each test logs in with its own phone number, seeds rows straight
 * into TestBackend.server.store where it needs them, builds the activity, and taps through it with
 * the shared click and type helpers. Replies arrive asynchronously, so every check of a list, a
 * finishing screen or a server row waits in TestBackend.await first. Several tests keep the
 * JsonObject that insert or find returned and read it after the app acts, relying on the server
 * changing that same object in place.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import static com.tortelix.soillalaowner.TestBackend.rows;
import static com.tortelix.soillalaowner.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.tortelix.soillalaowner.core.view.activity.resume.ResumeJobsTest.click;
import static com.tortelix.soillalaowner.core.view.activity.resume.ResumeJobsTest.pickFirstCity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mvvm.common.PreferenceHelper;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.core.view.activity.home.DriverInfoActivity;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.widget.NoSlideViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** An owner recruits drivers, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RecruitJobsTest {

    @Before
    public void startBackend() {
        // Runs before every test, so the server exists before logIn or any screen sends a request.
        TestBackend.start();
    }

    /** An owner of their own, logged in; the server's row of the user. */
    static JsonObject logIn(String phone) {
        // Every owner here shares the password "secret"; only the phone sets users apart.
        TestBackend.login(phone, "secret");
        // The returned users row supplies the id that seeded jobs and lookups use as ownerId.
        return TestBackend.server.store.find("users", "phone", phone);
    }

    /** Confirms the picker dialog showing now with what it shows first. */
    private static void confirmPicker() {
        // No wheel is scrolled, so the picker's initial value is accepted; this is how the publish
        // test gets today's date and 08:00:00.
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_confirm).performClick();
    }

    private static String today() {
        // Matches the date format the server stores in effectiveDateEnd, so the two compare as
        // strings.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The seeded resumes show, and the salary filter leaves out the negotiable ones. */
    @Test
    public void browseResumesAndFilterBySalary() {
        logIn("13800014001");
        RecruitDriverActivity activity = Robolectric.buildActivity(RecruitDriverActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter stays empty until the resume list comes back; reading rows before that would
        // find nothing.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        // The joined row text doubles as the assertion message, so a failure shows every row.
        String all = rows(list).toString();
        assertTrue(all, all.contains("张师傅 6000-8000元/月 湖北省武汉市 | 驾龄5年以上 13900001001 2024-05-06"));
        assertTrue(all, all.contains("李师傅 面议"));

        // Opens the salary popup, which is read below through the application's latest popup
        // window.
        click(activity, R.id.right_money_ll);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.driver_resume).performClick();
        // Lets the choice's click handling run on the main looper before confirm reads it.
        ShadowLooper.idleMainLooper();
        pop.findViewById(R.id.confir).performClick();
        // The filtered reload is asynchronous; once no row contains "面议" the negotiable resumes
        // have been dropped.
        TestBackend.await(() -> !rows(list).toString().contains("面议"));
        // The header then shows the chosen range, 0-15000, and the fixed-salary resume is still
        // listed.
        assertEquals("0-15000", ((TextView) activity.findViewById(R.id.right_money)).getText().toString());
        assertTrue(rows(list).toString().contains("张师傅"));
    }

    /** The form is checked, the city comes from the opened cities, and the job reaches the server. */
    @Test
    public void publishATemporaryJob() {
        JsonObject owner = logIn("13800014002");
        // fromType 2 is handed on to the success screen as its "type" extra, checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempJobPublishActivity.class).putExtra("fromType", 2);
        TempJobPublishActivity activity = Robolectric.buildActivity(TempJobPublishActivity.class, intent).setup().get();
        // With an empty form the first check to fail is the work area, so its toast is the one
        // expected.
        click(activity, R.id.confir_publish);
        assertEquals("工作区域不可为空", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.work_address_rl);
        // The first tap on the area row only starts fetching the opened cities and shows this
        // toast.
        assertEquals("正在拉取数据", ShadowToast.getTextOfLatestToast());
        // Once CityDataUtil has a chosen city the fetch is done, and the second tap opens the
        // picker.
        TestBackend.await(() -> CityDataUtil.getChosenCity(activity) != null);
        click(activity, R.id.work_address_rl);
        confirmPicker();
        assertEquals("湖北省武汉市", ((TextView) activity.findViewById(R.id.work_address)).getText().toString());
        type(activity, R.id.salary_et, "300");
        // The three_year option is stored as driveYear "2" in the job row.
        click(activity, R.id.three_year);
        click(activity, R.id.age_18_30);
        click(activity, R.id.work_date_rl);
        confirmPicker();
        // The work-time picker's initial value becomes timeFrameStart 08:00:00.
        click(activity, R.id.work_time_rl);
        confirmPicker();
        click(activity, R.id.valid_rl);
        confirmPicker();
        type(activity, R.id.contact_edit, "刘经理");
        type(activity, R.id.phone_edit, "13800014002");
        click(activity, R.id.confir_publish);

        // The screen finishes only after the server accepts the job, so the row exists once this
        // returns.
        TestBackend.await(activity::isFinishing);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishJobSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(2, success.getIntExtra("type", 0));
        // Each owner has a phone of its own, so ownerId finds this test's job alone.
        JsonObject job = TestBackend.server.store.find("shortJobs", "ownerId", owner.get("id").getAsLong());
        assertEquals("300", job.get("salaryDay").getAsString());
        assertEquals("420100", job.get("areaId").getAsString());
        assertEquals("2", job.get("driveYear").getAsString());
        assertEquals("08:00:00", job.get("timeFrameStart").getAsString());
        assertEquals(today(), job.get("effectiveDateEnd").getAsString());
    }

    /** A long-term position with its city, pay and welfare reaches the server. */
    @Test
    public void publishALongTermJob() {
        JsonObject owner = logIn("13800014003");
        // type 0 picks the long-term form; fromType 1 comes back as the success screen's "type".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditJobActivity.class).putExtra("type", 0).putExtra("fromType", 1);
        EditJobActivity activity = Robolectric.buildActivity(EditJobActivity.class, intent).setup().get();
        // Opens the city popup and picks the first city of the first province.
        pickFirstCity(activity, R.id.work_address_rl);
        assertEquals("湖北省武汉市", ((TextView) activity.findViewById(R.id.work_address)).getText().toString());

        type(activity, R.id.pay_money_et, "8000");
        // five_year is stored as driveYear "3".
        click(activity, R.id.five_year);
        ViewGroup welfare = activity.findViewById(R.id.welfare_layout);
        ((CheckBox) welfare.getChildAt(0)).setChecked(true);
        ((CheckBox) welfare.getChildAt(2)).setChecked(true);
        type(activity, R.id.contact_edit, "刘经理");
        click(activity, R.id.confir_publish);
        // Everything but the phone is filled in, so the phone check is the one that fails.
        assertEquals("联系电话不可为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.phone_edit, "13800014003");
        click(activity, R.id.confir_publish);

        TestBackend.await(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        JsonObject job = TestBackend.server.store.find("longJobs", "ownerId", owner.get("id").getAsLong());
        assertEquals("8000", job.get("payMoney").getAsString());
        assertEquals("3", job.get("driveYear").getAsString());
        assertEquals("0,2", job.get("welfare").getAsString());
        assertEquals("420100", job.get("areaId").getAsString());
    }

    /** A temporary job of the owner's with one driver who applied; the server's row of the job. */
    private static JsonObject shortJob(JsonObject owner, String salary) {
        JsonObject job = new JsonObject();
        job.add("ownerId", owner.get("id"));
        // Status 0 is the open state; closeATemporaryJob expects 1 after closing.
        job.addProperty("status", 0);
        job.addProperty("machineType", 0);
        job.addProperty("salaryDay", salary);
        job.addProperty("workArea", "湖北省武汉市");
        job.addProperty("areaId", "420100");
        // driveYear "1" shows as "1年以上" in the manager's list.
        job.addProperty("driveYear", "1");
        job.addProperty("needNum", 2);
        // ageLimit "0" shows as "年龄限制：不限" on the job's page.
        job.addProperty("ageLimit", "0");
        job.addProperty("workTimeStart", "2099-01-02");
        job.addProperty("workTimeEnd", "2099-01-05");
        job.addProperty("timeFrame", "08:00至18:00");
        job.addProperty("effectiveDateEnd", "2099-01-01");
        job.addProperty("contactName", "刘经理");
        job.addProperty("contactPhone", owner.get("phone").getAsString());
        job.addProperty("createTime", "2024-06-01 08:00:00");
        return TestBackend.server.store.insert("shortJobs", job);
    }

    /** The job manager's part-time tab lists the owner's job, whose applicants are a tap away. */
    @Test
    public void seeTheDriversWhoAppliedForAJob() {
        JsonObject owner = logIn("13800014004");
        JsonObject job = shortJob(owner, "350");
        // The applicant is a separate account; userType 2 is set directly on its server row.
        JsonObject driver = TestBackend.server.accounts.addUser("13800014104", "secret");
        driver.addProperty("userType", 2);
        JsonObject application = new JsonObject();
        application.add("shortJobId", job.get("id"));
        application.add("driverId", driver.get("id"));
        application.addProperty("createTime", "2024-06-01 09:00:00");
        // This row ties the driver to the job; the applicants list shows one driver per row.
        TestBackend.server.store.insert("shortJobDrivers", application);

        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        ((NoSlideViewPager) manager.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Reads the second page's own RecyclerView through the pager's child at index 1.
        RecyclerView jobs = ((ViewGroup) manager.findViewById(R.id.view_pager)).getChildAt(1).findViewById(R.id.recycler_view);
        TestBackend.await(() -> jobs.getAdapter().getItemCount() == 1);
        // The salary 350 from shortJob heads the row, followed by area and drive year.
        assertTrue(rows(jobs).get(0), rows(jobs).get(0).startsWith(" 350 湖北省武汉市 | 1年以上"));

        // A holder is created and bound by hand, since the list is never laid out and so has no
        // child views to tap.
        RecyclerView.ViewHolder row = jobs.getAdapter().createViewHolder(jobs, jobs.getAdapter().getItemViewType(0));
        jobs.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.applicants_tv).performClick();
        // The intent the applicants button started opens the applicants screen with its extras.
        Intent applicants = shadowOf(manager).getNextStartedActivity();
        OrderTakingDriverActivity activity = Robolectric.buildActivity(OrderTakingDriverActivity.class, applicants).setup().get();
        RecyclerView drivers = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> drivers.getAdapter().getItemCount() == 1);
        assertEquals("13800014104 13800014104 驾龄： 申请时间：2024-06-01 09:00:00 ", rows(drivers).get(0));
    }

    /** The owner closes a temporary job from its page; the server stops the recruiting. */
    @Test
    public void closeATemporaryJob() {
        JsonObject job = shortJob(logIn("13800014005"), "300");
        // The job id goes as an int extra, so the long id from the store is narrowed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempJobInforActivity.class).putExtra("jobId", job.get("id").getAsInt());
        TempJobInforActivity activity = Robolectric.buildActivity(TempJobInforActivity.class, intent).setup().get();
        TextView salary = activity.findViewById(R.id.receive_car_address);
        // The page fills its views only after the job loads; the salary text being non-empty marks
        // that.
        TestBackend.await(() -> salary.getText().length() > 0);
        assertEquals("薪资待遇：300元/天", salary.getText().toString());
        assertEquals("年龄限制：不限", ((TextView) activity.findViewById(R.id.age_require)).getText().toString());

        click(activity, R.id.close_job);
        // Closing asks first; confirming the hint dialog sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("职位已关闭", ShadowToast.getTextOfLatestToast());
        // The same row object shortJob returned now shows status 1.
        assertEquals(1, job.get("status").getAsInt());
    }

    /** The owner opens a long-term post from the job manager, deletes it, and the manager's list reloads without it. */
    @Test
    public void deleteALongTermJob() {
        JsonObject owner = logIn("13800014007");
        // Stores the owner's id in PreferenceHelper as well, next to the login state.
        PreferenceHelper.getInstance.setUserId(RuntimeEnvironment.getApplication(), owner.get("id").getAsLong());
        // Two long-term jobs, 7000 and 9000; driveYear "2" shows as "3年以上" and welfare "0,1" as
        // "包吃、包住".
        for (String pay : new String[]{"7000", "9000"}) {
            JsonObject job = new JsonObject();
            job.add("ownerId", owner.get("id"));
            job.addProperty("driveYear", "2");
            job.addProperty("payment", 0);
            job.addProperty("payMoney", pay);
            job.addProperty("welfare", "0,1");
            job.addProperty("workArea", "湖北省武汉市");
            TestBackend.server.store.insert("longJobs", job);
        }
        RecruitJobManagerActivity manager = Robolectric.buildActivity(RecruitJobManagerActivity.class).setup().get();
        // Page 0 of the manager holds the long-term jobs.
        RecyclerView jobs = ((ViewGroup) manager.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recycler_view);
        TestBackend.await(() -> jobs.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder row = jobs.getAdapter().createViewHolder(jobs, jobs.getAdapter().getItemViewType(0));
        jobs.getAdapter().bindViewHolder(row, 0);
        // Row 0 is the 9000 job: it is the one deleted below, and the 7000 one remains.
        row.itemView.findViewById(R.id.driver_linear).performClick();

        DriverInfoActivity activity = Robolectric.buildActivity(DriverInfoActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        View delete = activity.findViewById(R.id.delete_job_tv);
        // The delete button turns visible only once the job's details arrive.
        TestBackend.await(() -> delete.getVisibility() == View.VISIBLE);
        assertEquals("驾龄要求：3年以上", ((TextView) activity.findViewById(R.id.job_drive_year_tv)).getText().toString());
        assertEquals("福利：包吃、包住", ((TextView) activity.findViewById(R.id.job_welfare_tv)).getText().toString());
        click(activity, R.id.delete_job_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("职位已删除", ShadowToast.getTextOfLatestToast());
        // The deleted row is gone from the store, while the 7000 row is kept.
        assertEquals(null, TestBackend.server.store.find("longJobs", "payMoney", "9000"));
        // The manager reloads its list on its own, dropping from 2 rows to 1.
        TestBackend.await(() -> jobs.getAdapter().getItemCount() == 1);
        assertTrue(rows(jobs).get(0), rows(jobs).get(0).contains("7000"));
    }

    /** The owner puts the tapped one of a truck's drivers on shift; the server keeps him as the one working. */
    @Test
    public void setTheDriverOnShift() {
        JsonObject owner = logIn("13800014006");
        JsonObject truck = new JsonObject();
        truck.add("ownerId", owner.get("id"));
        truck.addProperty("machineCardNo", "鄂A6R006");
        // The truck's id ties both drivers to it and goes to the screen as machineId.
        long truckId = TestBackend.server.store.insert("machines", truck).get("id").getAsLong();
        JsonObject[] drivers = new JsonObject[2];
        for (int i = 0; i < 2; i++) {
            drivers[i] = new JsonObject();
            drivers[i].add("ownerId", owner.get("id"));
            drivers[i].addProperty("driverName", i == 0 ? "周师傅" : "吴师傅");
            drivers[i].addProperty("driverPhone", "1390000200" + i);
            drivers[i].addProperty("bindState", 1);
            drivers[i].addProperty("machineId", truckId);
            // workIn starts as 1 for 周师傅 (i = 0) and 0 for 吴师傅 (i = 1), whose phones are
            // 13900002000 and 13900002001.
            drivers[i].addProperty("workIn", 1 - i);
            TestBackend.server.store.insert("drivers", drivers[i]);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetDriverForWorkActivity.class).putExtra("machineId", (int) truckId);
        SetDriverForWorkActivity activity = Robolectric.buildActivity(SetDriverForWorkActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);

        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        // Binds position 1, the driver not on shift, and taps his row.
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        // After the dialog is confirmed the server sets his workIn to 1.
        TestBackend.await(() -> drivers[1].get("workIn").getAsInt() == 1);
        // Driver 0 is switched off, so only one driver of the truck is working.
        assertEquals(0, drivers[0].get("workIn").getAsInt());
    }
}
