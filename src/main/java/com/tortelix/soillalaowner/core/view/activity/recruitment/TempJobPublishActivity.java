/*
 * Collects a temporary job posting on one form and submits it through
 * RecruitmentViewModel.insertShortJob. Click handlers and picker callbacks write each choice into
 * a private field and mirror it into a bound view. submitPublish reads those fields and several
 * view texts back, stops at the first missing or out-of-order value with a toast, and otherwise
 * builds the request map. The work area comes from the first location fix or from a province/city
 * picker; the picker's lists are built lazily from a cached opened-city list, which is fetched
 * through the view model when absent. dataObserver answers a save result by posting an event,
 * opening the success screen and finishing, and caches a loaded city list for the picker's next
 * use.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.DatePicker;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.TimeSelectDialog;
import com.tortelix.soillalaowner.widget.pop.DateChooseDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 发布临时招聘
 */
@SuppressLint("WrongConstant")
public class TempJobPublishActivity extends AbsLifecycleActivity<RecruitmentViewModel> {

    /**
     * Start and end of the daily time slot; once a slot is chosen they hold TimeUtils.convertTime
     * output, not the dialog's raw strings, and both must be non-empty to submit.
     */
    private String timeFrameStart;
    private String timeFrameEnd;

    /**
     * One of the ageOptions strings; it stays null until an age chip is tapped, and submitPublish
     * rejects null.
     */
    private String ageLimit;

    /**
     * 年龄要求
     */
    @BindView(R.id.age_18_30)
    TextView age1830;
    @BindView(R.id.age_30_45)
    TextView age3045;
    @BindView(R.id.age_45_60)
    TextView age4560;
    @BindView(R.id.age_no_limit)
    TextView ageNoLimit;
    @BindView(R.id.contact_edit)
    EditText contact_edit;
    /**
     * Work date range from DateChooseDialog, set only after the dialog's start-not-after-end check
     * passes.
     */
    private String workTimeStart;
    private String workTimeEnd;
    /**
     * 驾龄
     */
    @BindView(R.id.five_year)
    TextView fiveYear;
    /**
     * One of the driveYearOptions strings; it stays null until a driving-years chip is tapped.
     */
    private String driveYear;
    /**
     * City id sent as areaId. It is filled by the first location fix or by the address picker, and
     * submitPublish requires it.
     */
    private String areaId;
    private LocationHelper locationHelper;
    @BindView(R.id.no_limit)
    TextView noLimit;
    /**
     * 招聘人数
     */
    @BindView(R.id.number_et)
    EditText numberEt;
    /**
     * Province names for the address picker; the entry at index i matches the city list at index i
     * of cityNames.
     */
    private List<String> provinceNames;
    @BindView(R.id.one_year)
    TextView oneYear;
    /**
     * One inner list per province, kept even when empty, so the two lists stay index-aligned.
     */
    private List<List<String>> cityNames;
    @BindView(R.id.phone_edit)
    EditText phone_edit;
    private String jobDescription;
    private String jobRequirement;
    /**
     * Display text of the chosen slot, "start至end", built from the raw strings before conversion
     * and sent as timeFrame.
     */
    private String timeFrame;
    @BindView(R.id.salary_et)
    EditText salaryEt;
    /**
     * 招聘人数
     */
    private int needNumber = 1;
    /**
     * Shown in workAddress at the end of initView until a location fix or a picker choice replaces
     * it. It never sets areaId, so submitting with only this text fails the area check.
     */
    private String defaultCity = "湖北省武汉市";
    @BindView(R.id.three_year)
    TextView threeYear;
    @BindView(R.id.valid_time)
    TextView valid_time;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_date)
    TextView work_date;
    @BindView(R.id.work_time)
    TextView work_time;
    /**
     * 年龄选项
     */
    private String[] ageOptions = new String[]{
            "0", "1", "2", "3"
    };

    /**
     * 最大招聘人数
     */
    private final int maxWorkerNumber = 99;

    /**
     * 驾龄选项
     */
    private String[] driveYearOptions = new String[]{"0", "1", "2", "3"};
    /**
     * Lets the location callback act on the first fix only, so later fixes never overwrite an
     * address the user has picked.
     */
    private boolean firstLocate = true;


    @Override
    public void initView(Bundle bundle) {
        // Seeds numberEt with needNumber's initial 1 and restricts the contact and salary input.
        // The location callback is registered before the default city is written.
        super.initView(bundle);
        initTitleBar();
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        setTitleText(getResources().getString(R.string.publish_job));
        TextViewUtils.setText(numberEt, String.valueOf(needNumber));
        InputUtils.setNameInput(contact_edit);
        // Typed counts go straight into needNumber, so the add and reduce buttons continue from
        // whatever was typed.
        InputUtils.addNumberWatcher(numberEt, integer -> {
            ViewUtils.log("needWorkerNumber", "" + integer);
            // 当前需求人数
            needNumber = integer;
        });
        InputUtils.limitDecimal(salaryEt);
        locationHelper = new LocationHelper(0);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                String province = bdLocation.getProvince();
                String city = bdLocation.getCity();
                // 只取第一次定位结果
                if (firstLocate) {
                    firstLocate = false;
                    // When either name is missing, only the city is shown, and it may itself be
                    // empty; the id lookup still receives both names.
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        workAddress.setText(province + city);
                    } else {
                        workAddress.setText(city);
                    }
                    areaId = CityDataUtil.getCityIdByName(province, city, TempJobPublishActivity.this);
                }
            }
        });
        // Written after the callback is set up; a later first fix replaces this text.
        workAddress.setText(defaultCity);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_job_publish;
    }


    /**
     * Every listed id routes here. Each age chip and each driving-years chip clears its three
     * siblings, leaving only the tapped one selected.
     */
    @OnClick({R.id.add, R.id.age_no_limit, R.id.no_limit, R.id.five_year, R.id.valid_rl, R.id.work_time_rl, R.id.three_year, R.id.work_date_rl, R.id.age_30_45, R.id.work_address_rl, R.id.one_year, R.id.confir_publish, R.id.age_18_30,
            R.id.reduce, R.id.age_45_60
    })
    public void onViewClicked(View view) {
        // Drops taps that ClickUtils judges too close together, then hides the soft keyboard
        // before any picker opens.
        if (ClickUtils.isFastClick()) return;
        InputUtils.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.age_no_limit:
                age1830.setSelected(false);
                age3045.setSelected(false);
                age4560.setSelected(false);
                ageNoLimit.setSelected(true);
                // Age chips map to ageOptions in order: no limit gives "0", 18–30 "1", 30–45 "2"
                // and 45–60 "3".
                ageLimit = ageOptions[0];
                break;
            // 招聘人数增加
            case R.id.add:
                // Increments until needNumber equals maxWorkerNumber (99): from 98 one tap gives
                // 99, and further taps do nothing.
                if (needNumber != maxWorkerNumber) {
                    needNumber++;
                    TextViewUtils.setText(numberEt, String.valueOf(needNumber));
                }
                break;
            case R.id.age_18_30:
                age1830.setSelected(true);
                age3045.setSelected(false);
                age4560.setSelected(false);
                ageNoLimit.setSelected(false);
                ageLimit = ageOptions[1];
                break;
            case R.id.age_30_45:
                age1830.setSelected(false);
                age3045.setSelected(true);
                age4560.setSelected(false);
                ageNoLimit.setSelected(false);
                ageLimit = ageOptions[2];
                break;
            case R.id.age_45_60:
                age1830.setSelected(false);
                age3045.setSelected(false);
                age4560.setSelected(true);
                ageNoLimit.setSelected(false);
                ageLimit = ageOptions[3];
                break;
            case R.id.work_time_rl:
                // The listener is attached after show(); the chosen slot arrives later through
                // onTimeChosen.
                TimeSelectDialog timeSelectDialog = new TimeSelectDialog(context);
                timeSelectDialog.show();
                timeSelectDialog.setOnTimeChosenListener(new TimeSelectDialog.OnTimeChosenListener() {
                    @Override
                    public void onTimeChosen(String start, String end) {
                        timeFrameStart = start;
                        timeFrameEnd = end;
                        // Built from the raw strings first, because the next two lines overwrite
                        // start and end with their converted forms.
                        timeFrame = timeFrameStart + "至" + timeFrameEnd;
                        TextViewUtils.setText(work_time, timeFrame);
                        timeFrameStart = TimeUtils.convertTime(timeFrameStart);
                        timeFrameEnd = TimeUtils.convertTime(timeFrameEnd);
                    }
                });
                break;
            case R.id.work_date_rl:
                Calendar calendar3 = Calendar.getInstance();
                // Adding one to the day of month relies on Calendar's lenient rollover, so on a
                // month's last day this gives the first of the next month. That date is the
                // earliest the dialog offers, and the fixed string is the latest.
                calendar3.set(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH) + 1);
                DateChooseDialog dateChooseDialog = new DateChooseDialog(context, TimeUtils.formatDate(calendar3), "2030-10-01");
                dateChooseDialog.show();
                dateChooseDialog.setOnDateChosenListener(new DateChooseDialog.OnDateChosenListener() {
                    @Override
                    public void onDateChosen(String start, String end) {
                        // Plain string comparison, character by character. A start that sorts
                        // after the end is refused with a toast, and the previous range is kept.
                        if (start.compareTo(end) > 0) {
                            ToastUtils.show("结束时间不得小于开始时间");
                            return;
                        }
                        workTimeStart = start;
                        workTimeEnd = end;
                        TextViewUtils.setText(work_date, start + "至" + end);
                    }
                });
                break;
            case R.id.valid_rl:
                // The validity picker runs from the current moment (calendar1 as created) to
                // calendar2. The picked text is kept only in valid_time and read back at submit.
                DatePicker datePicker = new DatePicker();
                Calendar calendar1 = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                // Calendar months are zero-based, so the 9 here is the tenth month. This is the
                // upper bound of the validity picker, matching the latest selectable work date.
                calendar2.set(2030, 9, 1);
                datePicker.show(this, calendar1, calendar2, new DatePicker.DateSelectListener() {
                    @Override
                    public void onDateSelected(String time, View v) {
                        TextViewUtils.setText(valid_time, time);
                    }
                });
                break;
            case R.id.three_year:
                // Driving-years chips map to driveYearOptions: no limit gives "0", one year "1",
                // three years "2" and five years "3".
                driveYear = driveYearOptions[2];
                threeYear.setSelected(true);
                noLimit.setSelected(false);
                fiveYear.setSelected(false);
                oneYear.setSelected(false);
                break;
            case R.id.no_limit:
                driveYear = driveYearOptions[0];
                threeYear.setSelected(false);
                noLimit.setSelected(true);
                fiveYear.setSelected(false);
                oneYear.setSelected(false);
                break;
            case R.id.one_year:
                driveYear = driveYearOptions[1];
                threeYear.setSelected(false);
                noLimit.setSelected(false);
                fiveYear.setSelected(false);
                oneYear.setSelected(true);
                break;
            case R.id.five_year:
                driveYear = driveYearOptions[3];
                threeYear.setSelected(false);
                noLimit.setSelected(false);
                fiveYear.setSelected(true);
                oneYear.setSelected(false);
                break;
            case R.id.reduce:
                // Floor of 1: from 2 one tap gives 1, and at 1 further taps do nothing.
                if (needNumber > 1) {
                    needNumber--;
                    TextViewUtils.setText(numberEt, String.valueOf(needNumber));
                }
                break;
            case R.id.work_address_rl:
                showAddressPicker();
                break;
            case R.id.confir_publish:
                submitPublish();
                break;
        }
    }

    /**
     * Only starts the request; the list arrives through the getOpenedCityList observer registered
     * in dataObserver.
     */
    private void fetchOpenedCities() {
        viewModel.loadOpenedCityList(AppState.getUserId());
    }

    /**
     * Both observers use this activity as the LiveData lifecycle owner, so they stop receiving
     * updates once it is destroyed.
     */
    @Override
    protected void dataObserver() {
        ((RecruitmentViewModel) viewModel).getSaveResult().observe(this, new Observer() {

            @Override
            public void onChanged(@Nullable Object data) {
                // Any change on the save result leads to onPublishSuccess, which never reads
                // resultBean.
                onPublishSuccess((RequestResultBean) data);
            }


            public void onPublishSuccess(@Nullable RequestResultBean resultBean) {
                // Posts an EventMessage with code 1022 on the default EventBus before the success
                // screen opens.
                EventBus.getDefault().post(new EventMessage(1022));
                Intent intent = new Intent(TempJobPublishActivity.this, PublishJobSuccessActivity.class);
                // Forwards the caller's fromType extra as "type", using 0 when the caller set
                // none.
                intent.putExtra("type", getIntent().getIntExtra("fromType", 0));
                intent.putExtra("title", getString(R.string.publish_success));
                startActivity(intent);
                // Finishing removes the form, so going back from the success screen does not
                // return to it.
                finish();
            }
        });
        ((RecruitmentViewModel) viewModel).getOpenedCityList().observe(this, new Observer() {

            @Override
            public void onChanged(@Nullable Object data) {
                onCityListLoaded((GetOpenedCityListBean) data);
            }


            public void onCityListLoaded(@Nullable GetOpenedCityListBean resultBean) {
                CacheUtils cacheUtils = CacheUtils.get(activity);
                // A null bean or null data leaves the cache untouched, so showAddressPicker still
                // finds nothing and fetches again.
                if (resultBean == null || resultBean.getData() == null) {
                    return;
                }
                // Stored under the key showAddressPicker reads; the next tap on the address row
                // builds the picker lists from it.
                cacheUtils.put("opened_city_list", resultBean);
                CityDataUtil.saveCityList(resultBean, context);
            }
        });
    }

    /**
     * 提交发布信息
     */
    private void submitPublish(){
        // The checks run in this order and stop at the first failure, so each tap shows at most
        // one toast, and no request is sent unless every check passes.
        if(TextUtils.isEmpty(areaId)){
            ToastUtils.show("工作区域不可为空");
            return;
        }

        if(TextUtils.isEmpty(TextViewUtils.getText(salaryEt))){
            ToastUtils.show("薪资待遇不可为空");
            return;
        }

        if(TextUtils.isEmpty(driveYear)){
            ToastUtils.show("驾年不可为空");
            return;
        }
        // The add and reduce buttons never produce 0; this check covers a value set through the
        // number watcher.
        if(needNumber==0){
            ToastUtils.show("请选择招聘人数");
            return;
        }
        if (TextUtils.isEmpty(ageLimit)) {
            ToastUtils.show("请选择年龄");
            return;
        }

        if (TextUtils.isEmpty(workTimeStart) || TextUtils.isEmpty(workTimeEnd)) {
            ToastUtils.show("工作时间不可为空");
            return;
        }
        if (TextUtils.isEmpty(timeFrameStart) || TextUtils.isEmpty(timeFrameEnd)) {
            ToastUtils.show("工作时段不可为空");
            return;
        }

        if (TextUtils.isEmpty(TextViewUtils.getText(valid_time))) {
            ToastUtils.show("有效日期不可为空");
            return;
        }
        // Passes only when the validity date sorts strictly before workTimeStart as a string; a
        // validity date equal to the start date is refused.
        if (workTimeStart.compareTo(TextViewUtils.getText(valid_time)) <= 0) {
            ToastUtils.show("有效日期需小于工作开始时间");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(contact_edit))) {
            ToastUtils.show("联系人不可为空");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(phone_edit))) {
            ToastUtils.show("联系电话不可为空");
            return;
        }

        showLoading();
        HashMap<String ,Object> publishParams = new HashMap<>();
        // machineType is always 0 from this screen; driving years, age and count come from the
        // chip and counter fields.
        publishParams.put("machineType",0);
        publishParams.put("driveYear", driveYear);

        publishParams.put("needNum", needNumber);
        publishParams.put("ageLimit", ageLimit);
        publishParams.put("workTimeStart", workTimeStart);
        publishParams.put("workTimeEnd", workTimeEnd);
        publishParams.put("timeFrameStart", timeFrameStart);
        publishParams.put("timeFrameEnd", timeFrameEnd);
        // Validity, contact name, phone, address text and salary are read from the views at this
        // moment, not from stored fields.
        publishParams.put("effectiveDateEnd", TextViewUtils.getText(valid_time));
        publishParams.put("contactName", TextViewUtils.getText(contact_edit));
        publishParams.put("contactPhone", TextViewUtils.getText(phone_edit));
        // workArea is whatever workAddress shows, either the location text or the picker's
        // province plus city, sent alongside the matching areaId.
        publishParams.put("workArea", TextViewUtils.getText(workAddress));
        publishParams.put("areaId", areaId);
        publishParams.put("salaryDay", TextViewUtils.getText(salaryEt));
        publishParams.put("timeFrame", timeFrame);
        ((RecruitmentViewModel) viewModel)
                .insertShortJob(AppState.getUserId(), publishParams);

    }

    /**
     * 地址选择
     */
    private void showAddressPicker() {
        // The lists are built only while one of them is empty. After that they are reused, and a
        // cache filled later is not reread.
        if (provinceNames.isEmpty() || cityNames.isEmpty()) {
            GetOpenedCityListBean bean = (GetOpenedCityListBean) CacheUtils.get(this).getObject("opened_city_list");
            // With nothing cached, the fetch starts and the method returns; the picker appears
            // only on a later tap, after the observer has cached the list.
            if (bean == null) {
                ToastUtils.show("正在拉取数据");
                fetchOpenedCities();
                return;
            } else {
                for (GetOpenedCityListBean.DataBean dataBean : bean.getData()) {
                    // Null province entries are skipped for both lists, which keeps their indices
                    // aligned.
                    if (dataBean == null) {
                        continue;
                    }
                    provinceNames.add(dataBean.getProvinceName());
                    // This local list shadows the field, which is why the field is reached below
                    // as this.cityNames.
                    List<String> cityNames = new ArrayList<>();
                    if (dataBean.getOpenedCityList() != null && !dataBean.getOpenedCityList().isEmpty()) {
                        for (GetOpenedCityListBean.DataBean.OpenedCityListBean openedCityListBean : dataBean.getOpenedCityList()) {
                            if (openedCityListBean == null) continue;
                            cityNames.add(openedCityListBean.getCityName());
                        }
                    }
                    this.cityNames.add(cityNames);
                }
            }
        }

        DatePicker datePicker = new DatePicker();
        // v1 indexes the province and v2 a city within it. For v1 = 1 and v2 = 0, the first city
        // of the second province feeds both the id lookup and the displayed text.
        datePicker.showOptionsPicker(context, provinceNames, cityNames, (time, v1, v2) -> {
            String provinceName = provinceNames.get(v1);
            String cityName = cityNames.get(v1).get(v2);
            areaId = CityDataUtil.getCityIdByName(provinceName, cityName, TempJobPublishActivity.this);
            TextViewUtils.setText(workAddress, provinceName + cityName);
        });

    }

    /**
     * 请求区域信息
     */
    private void loadAreaInfo() {
       // Sends the user id and the current areaId to loadShortJobFee; areaId is still null if no
       // area has been chosen yet.
       viewModel.loadShortJobFee(AppState.getUserId(),areaId);
    }


    @Override
    protected boolean isRegisterEvent() {
        // Answers true to the base class's isRegisterEvent query.
        return true;
    }


    @Override
    protected void onDestroy() {
        // Stops location updates and drops the helper reference once the activity is destroyed.
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Hands every event to the base class; nothing more happens here, whether the event is
        // null or not.
        super.handleEvent(event);
        if (event == null) return;
    }
}
