/*
 * Builds and sends a full-time job posting. initView ties the pay field to the negotiable box and
 * makes the four driving-year buttons act as one choice. It also adds one checkbox per welfare
 * option and sets up the area row and the publish button. submitPublish checks the input, builds
 * the request map and calls insertLongJob. The reply arrives through the getPositionInforEdit
 * observer, which posts an event, opens the success page and closes the screen. When no city is
 * available, showCityPop fetches the list with loadOpenedCityList, and the getOpenedCityList
 * observer caches it.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.content.Intent;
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
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.FlowLayout;
import com.tortelix.soillalaowner.widget.pop.PopCityChoose;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Publishes a long-term (full-time) position, extra "type" 0; "fromType" tells the success page
 * where the user came from (1 the driver list, 2 the job manager), as for a temporary job.
 */
public class EditJobActivity extends AbsLifecycleActivity<RecruitmentViewModel> {

    /**
     * A button's position in this array is the driveYear that is sent: no_limit 0, one_year 1,
     * three_year 2, five_year 3.
     */
    private static final int[] DRIVE_YEAR_IDS = {R.id.no_limit, R.id.one_year, R.id.three_year, R.id.five_year};

    private TextView workAddress;
    private EditText payMoneyEt;
    private CheckBox negotiableCb;
    private EditText otherWelfareEt;
    private EditText contactEdit;
    private EditText phoneEdit;
    /**
     * Holds one box per JobTextUtil.welfareOptions entry, in the same order, so a box's index is
     * the welfare code that is sent.
     */
    private final List<CheckBox> welfareBoxes = new ArrayList<>();
    /** The index of the chosen driving years ("0" no limit), as for a temporary job. */
    private String driveYear;
    private String areaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_job;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("发布全职职位");
        workAddress = findViewById(R.id.work_address);
        payMoneyEt = findViewById(R.id.pay_money_et);
        negotiableCb = findViewById(R.id.negotiable_cb);
        otherWelfareEt = findViewById(R.id.other_welfare_et);
        contactEdit = findViewById(R.id.contact_edit);
        phoneEdit = findViewById(R.id.phone_edit);
        // Checking negotiable disables the pay field; its text stays on screen but is not sent
        // while negotiable is checked.
        negotiableCb.setOnCheckedChangeListener((button, checked) -> payMoneyEt.setEnabled(!checked));
        for (int i = 0; i < DRIVE_YEAR_IDS.length; i++) {
            // A new String on each pass so each listener keeps its own index.
            String option = String.valueOf(i);
            findViewById(DRIVE_YEAR_IDS[i]).setOnClickListener(v -> {
                driveYear = option;
                // Only the tapped button is marked selected, so the four buttons behave as one
                // choice.
                for (int id : DRIVE_YEAR_IDS) {
                    findViewById(id).setSelected(id == v.getId());
                }
            });
        }
        FlowLayout welfareLayout = findViewById(R.id.welfare_layout);
        for (String welfare : JobTextUtil.welfareOptions) {
            CheckBox box = new CheckBox(this);
            box.setText(welfare);
            welfareLayout.addView(box);
            welfareBoxes.add(box);
        }
        findViewById(R.id.work_address_rl).setOnClickListener(v -> showCityPop(v));
        findViewById(R.id.confir_publish).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            submitPublish();
        });
    }

    @Override
    protected void dataObserver() {
        viewModel.getPositionInforEdit().observe(this, positionInfor -> {
            hideLoading();
            // EventMessage 1022 is posted before the success page opens. fromType is then passed
            // on as that page's type, or 0 when absent.
            EventBus.getDefault().post(new EventMessage(1022));
            Intent intent = new Intent(this, PublishJobSuccessActivity.class);
            intent.putExtra("type", getIntent().getIntExtra("fromType", 0));
            intent.putExtra("title", getString(R.string.publish_success));
            startActivity(intent);
            finish();
        });
        // Cached as the publishing of a temporary job does, for the city picker.
        viewModel.getOpenedCityList().observe(this, cities -> {
            if (cities == null || cities.getData() == null) {
                return;
            }
            CacheUtils.get(this).put("opened_city_list", cities);
            CityDataUtil.saveCityList(cities, this);
        });
    }

    /** The opened cities; with none cached yet they are fetched and the user taps again. */
    private void showCityPop(View anchor) {
        CityInfo cityInfo = CityDataUtil.getChosenCity(this);
        // With no city available, the list is requested and the user must tap the area row again
        // once it has been saved.
        if (cityInfo == null) {
            ToastUtils.show("正在拉取数据");
            viewModel.loadOpenedCityList(AppState.getUserId());
            return;
        }
        new PopCityChoose(this, cityInfo, (province, city) -> {
            // "全部" and an empty choice have no city id and leave no work area.
            areaId = CityDataUtil.getCityIdByName(province, city, this);
            TextViewUtils.setText(workAddress, TextUtils.isEmpty(areaId) ? "" : province + city);
        }).show(anchor);
    }

    /** Checks in screen order, one toast a tap, as for a temporary job. */
    private void submitPublish() {
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show("工作区域不可为空");
            return;
        }
        boolean negotiable = negotiableCb.isChecked();
        // Pay is required only when the negotiable box is unchecked.
        if (!negotiable && TextUtils.isEmpty(TextViewUtils.getText(payMoneyEt))) {
            ToastUtils.show("薪资待遇不可为空");
            return;
        }
        if (TextUtils.isEmpty(driveYear)) {
            ToastUtils.show("驾年不可为空");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(contactEdit))) {
            ToastUtils.show("联系人不可为空");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(phoneEdit))) {
            ToastUtils.show("联系电话不可为空");
            return;
        }
        List<String> welfare = new ArrayList<>();
        // Checked boxes are sent by index and joined with commas: first and third checked gives
        // "0,2", and none checked gives an empty string.
        for (int i = 0; i < welfareBoxes.size(); i++) {
            if (welfareBoxes.get(i).isChecked()) {
                welfare.add(String.valueOf(i));
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        // payment 1 means negotiable and leaves out payMoney; payment 0 sends the typed pay.
        map.put("payment", negotiable ? 1 : 0);
        if (!negotiable) {
            map.put("payMoney", TextViewUtils.getText(payMoneyEt));
        }
        map.put("driveYear", driveYear);
        map.put("welfare", TextUtils.join(",", welfare));
        map.put("otherWelfare", TextViewUtils.getText(otherWelfareEt));
        // workArea is the province and city text shown on screen. It is empty only when areaId is
        // empty, and the first check already rejects that case.
        map.put("workArea", TextViewUtils.getText(workAddress));
        map.put("areaId", areaId);
        map.put("contactName", TextViewUtils.getText(contactEdit));
        map.put("contactPhone", TextViewUtils.getText(phoneEdit));
        showLoading();
        // No result is handled here; the outcome of the posting comes through the
        // getPositionInforEdit observer, which hides the loading view.
        viewModel.insertLongJob(map);
    }
}
