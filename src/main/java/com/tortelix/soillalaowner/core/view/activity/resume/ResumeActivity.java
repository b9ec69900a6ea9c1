/*
 * Loads the user's resume on start and fills the form from it. The form is then sent as a new
 * resume or as an update, chosen by whether a resume id came back. The driving years are picked by
 * tapping one of four views, and the view's position becomes the stored code. The work area comes
 * from a city popup that turns the names into an area id. When a save or update succeeds, onSaved
 * hides the loader, posts the event and closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;
import com.tortelix.soillalaowner.core.data.bean.ResumeInfo;
import com.tortelix.soillalaowner.core.vm.ResumeViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.PopCityChoose;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * The driver's own resume, which owners browse when recruiting: shown when there is one and saved
 * as new or as an edit. A saved resume posts event 107, on which the job search looks again.
 */
public class ResumeActivity extends AbsLifecycleActivity<ResumeViewModel> {

    /**
     * The position in this array is the code that is sent: the first view sends "0" and the fourth
     * sends "3". Reordering the ids changes what saved codes mean.
     */
    private static final int[] DRIVE_YEAR_IDS = {R.id.no_limit, R.id.one_year, R.id.three_year, R.id.five_year};

    private EditText nameEt;
    private EditText phoneEt;
    private TextView workAddress;
    private EditText startMoneyEt;
    private EditText endMoneyEt;
    private CheckBox negotiableCb;
    /** The index of the driving years ("0" no limit), as jobs ask for them. */
    private String driveYear;
    /**
     * The server id of the work area. It is set from a loaded resume or from the city popup, and
     * saveResume refuses to send without it.
     */
    private String areaId;
    /** The resume being edited; 0 while the driver has none. */
    private long resumeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("我的简历");
        nameEt = findViewById(R.id.driver_name_et);
        phoneEt = findViewById(R.id.phone_edit);
        workAddress = findViewById(R.id.work_address);
        startMoneyEt = findViewById(R.id.start_money_et);
        endMoneyEt = findViewById(R.id.end_money_et);
        negotiableCb = findViewById(R.id.negotiable_cb);
        // Each listener captures its own index string, so a tap on the third view selects code
        // "2".
        for (int i = 0; i < DRIVE_YEAR_IDS.length; i++) {
            String option = String.valueOf(i);
            findViewById(DRIVE_YEAR_IDS[i]).setOnClickListener(v -> selectDriveYear(option));
        }
        findViewById(R.id.work_address_rl).setOnClickListener(this::showCityPop);
        findViewById(R.id.save_resume).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            saveResume();
        });
        // If the server has no resume, showResume returns early and resumeId stays 0, so a later
        // save creates a new one.
        viewModel.loadResumeInfo(AppState.getUserId());
    }

    @Override
    protected void dataObserver() {
        viewModel.getResumeInfo().observe(this, info -> showResume(info.getData()));
        viewModel.getSaveResult().observe(this, result -> onSaved());
        viewModel.getUpdateResult().observe(this, result -> onSaved());
        // This is the answer to loadOpenedCityList from showCityPop. A null answer, or one without
        // data, is dropped; otherwise it is kept in the cache and saved through CityDataUtil for a
        // later tap on the address.
        viewModel.getOpenedCityList().observe(this, cities -> {
            if (cities == null || cities.getData() == null) {
                return;
            }
            CacheUtils.get(this).put("opened_city_list", cities);
            CityDataUtil.saveCityList(cities, this);
        });
    }

    private void showResume(ResumeInfo.DataBean resume) {
        if (resume == null) {
            return;
        }
        resumeId = resume.getId();
        areaId = resume.getAreaId();
        TextViewUtils.setText(nameEt, resume.getDriverName());
        TextViewUtils.setText(phoneEt, resume.getPhone());
        TextViewUtils.setText(workAddress, resume.getWorkArea());
        TextViewUtils.setText(startMoneyEt, resume.getStartMoney());
        TextViewUtils.setText(endMoneyEt, resume.getEndMoney());
        // Payment 1 means negotiable, the same value saveResume writes.
        negotiableCb.setChecked(resume.getPayment() == 1);
        // This also highlights the matching view. A code outside 0 to 3 highlights none but is
        // still kept in driveYear.
        selectDriveYear(resume.getDriveYear());
    }

    private void selectDriveYear(String option) {
        driveYear = option;
        for (int i = 0; i < DRIVE_YEAR_IDS.length; i++) {
            findViewById(DRIVE_YEAR_IDS[i]).setSelected(String.valueOf(i).equals(option));
        }
    }

    private void onSaved() {
        hideLoading();
        ToastUtils.show("简历已保存");
        EventBus.getDefault().post(new EventMessage(107));
        finish();
    }

    /** The opened cities; with none cached yet they are fetched and the user taps again. */
    private void showCityPop(View anchor) {
        CityInfo cityInfo = CityDataUtil.getChosenCity(this);
        if (cityInfo == null) {
            ToastUtils.show("正在拉取数据");
            viewModel.loadOpenedCityList(AppState.getUserId());
            return;
        }
        // The address shows province plus city only when the names resolved to an id; otherwise it
        // is blanked, so the shown address and areaId stay in step.
        new PopCityChoose(this, cityInfo, (province, city) -> {
            areaId = CityDataUtil.getCityIdByName(province, city, this);
            TextViewUtils.setText(workAddress, TextUtils.isEmpty(areaId) ? "" : province + city);
        }).show(anchor);
    }

    private void saveResume() {
        if (TextUtils.isEmpty(TextViewUtils.getText(nameEt))) {
            ToastUtils.show("姓名不可为空");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(phoneEt))) {
            ToastUtils.show("联系电话不可为空");
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show("工作区域不可为空");
            return;
        }
        boolean negotiable = negotiableCb.isChecked();
        // The salary fields are required only when negotiable is unchecked. When it is checked
        // they are neither checked nor sent.
        if (!negotiable && (TextUtils.isEmpty(TextViewUtils.getText(startMoneyEt)) || TextUtils.isEmpty(TextViewUtils.getText(endMoneyEt)))) {
            ToastUtils.show("期望薪资不可为空");
            return;
        }
        if (TextUtils.isEmpty(driveYear)) {
            ToastUtils.show("驾龄不可为空");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverName", TextViewUtils.getText(nameEt));
        map.put("phone", TextViewUtils.getText(phoneEt));
        map.put("workArea", TextViewUtils.getText(workAddress));
        map.put("areaId", areaId);
        map.put("payment", negotiable ? 1 : 0);
        if (!negotiable) {
            map.put("startMoney", TextViewUtils.getText(startMoneyEt));
            map.put("endMoney", TextViewUtils.getText(endMoneyEt));
        }
        map.put("driveYear", driveYear);
        showLoading();
        // A resumeId of 0 means no resume was loaded, so the map creates one. Otherwise the id is
        // added and the same map updates the existing resume. Both paths reach onSaved through
        // their observers.
        if (resumeId == 0) {
            viewModel.saveResume(AppState.getUserId(), map);
        } else {
            map.put("id", resumeId);
            viewModel.updateResume(AppState.getUserId(), map);
        }
    }
}
