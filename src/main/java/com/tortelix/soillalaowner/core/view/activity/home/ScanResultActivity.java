/*
 * Shows the result of a scanned code and performs the matching clock-in. The intent's "type" extra
 * chooses the flow. The driver flow sends a driver clock request at once, while the project and
 * site flows create a LocationHelper and clock in using its first location fix. Replies reach the
 * LiveData observers registered in dataObserver. A clock result marks success and fills the
 * screen, and the driver reply opens AttendanceClockActivity. Failures go to onRequestError, which
 * shows the error and, for one code, offers to end an unfinished order.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.BaiduHelper;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.ClockListBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.vm.ClockViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.mvvm.event.EventMessage;

public class ScanResultActivity extends AbsLifecycleActivity<ClockViewModel> {

    @BindView(R.id.scan_result_iv)
    ImageView scanResultIv;
    @BindView(R.id.scan_result_tv)
    TextView scanResultTv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.rl)
    RelativeLayout rl;

    // 10001: driver scan, 10002: project clock, 10003: site clock
    private int clockType = 0;
    private String projectId = "";
    private String siteId = "";
    private String targetName;
    private String driverThirdId = "";
    /**
     * Set once a clock result arrives; onLocationReceived checks it so that a later fix cannot
     * send a second clock request.
     */
    private boolean clockSucceeded = false;

    /**
     * Starts true and is set to false by the first fix in either location callback. Nothing here
     * sets it back, so each helper passes on at most one fix.
     */
    private boolean awaitingLocation = true;

    LocationHelper locationManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Loading is shown before the type is read; a type other than the three handled ones
        // starts no request.
        showLoading();
        if (getIntent() != null) {
            clockType = getIntent().getIntExtra("type", 0);
            if (clockType == 10002) {
                handleProjectScan();
            } else if (clockType == 10003) {
                handleSiteScan();
            } else if (clockType == 10001) {
                handleDriverScan();
            }
        }
    }

    private void handleDriverScan() {
        driverThirdId = getIntent().getStringExtra("driverThirdId");
        // Sent straight away with no location; the reply arrives on getDriverClockData.
        requestDriverClock();
    }

    private void requestDriverClock() {
        viewModel.driverClock(AppState.getUserId(),driverThirdId);
    }

    /**
     * The helper is created only once. Setting its callback starts locating; the first fix
     * clocks in.
     */
    private void handleProjectScan() {
        projectId = getIntent().getStringExtra("projectId");
        targetName = getIntent().getStringExtra("projectName");
        if (locationManager == null) {
            locationManager = new LocationHelper(0);
            locationManager.setLocationCallback(new LocationHelper.LocationCallback() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (awaitingLocation) {
                        awaitingLocation = false;
                        onLocationReceived(bdLocation);
                    }
                }
            });
        }
    }

    private void handleSiteScan() {
        siteId = getIntent().getStringExtra("siteId");
        targetName = getIntent().getStringExtra("siteName");
        if (locationManager == null) {
            locationManager = new LocationHelper(0);
            locationManager.setLocationCallback(new LocationHelper.LocationCallback() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (awaitingLocation) {
                        awaitingLocation = false;
                        onLocationReceived(bdLocation);
                    }
                }
            });
        }
    }


    /**
     * Reached only from the location callbacks. Each coordinate double is turned into text by
     * string concatenation (113.25 becomes "113.25") before ClickUtils.formatCoordinate. Longitude
     * is passed before latitude.
     */
    private void onLocationReceived(BDLocation bdLocation) {
        if (clockSucceeded) {
            return;
        }
        if (clockType == 10002) {
            showLoading();
            viewModel.projectClock(AppState.getUserId(), projectId,  ClickUtils.formatCoordinate(bdLocation.getLongitude() + ""),  ClickUtils.formatCoordinate(bdLocation.getLatitude() + ""));
        } else if (clockType == 10003) {
            showLoading();
            viewModel.siteClock(AppState.getUserId(), siteId, ClickUtils.formatCoordinate(bdLocation.getLongitude() + ""),  ClickUtils.formatCoordinate(bdLocation.getLatitude() + ""));
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Serves both the project and site flows. Any value counts as success, and BaiduHelper is
        // told which kind of clock-in happened, chosen by clockType.
        viewModel.getClockResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onClockResult(( RequestResultBean)o);
            }

            public void onClockResult(@Nullable  RequestResultBean successBean) {
                clockSucceeded = true;
                showScanSuccess();
                ToastUtils.show("打卡成功");
                if (clockType == 10002) {
                    BaiduHelper.getInstance().notifyProjectClock();
                }else if(clockType == 10003) {
                    BaiduHelper.getInstance().notifySiteClock();
                }
            }

        });

        viewModel.getEndOrderResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onRequestResult(( RequestResultBean)o);
            }

            public void onRequestResult(@Nullable  RequestResultBean resultBean) {
            }
        });

        // On the driver reply, the driver id is forwarded to AttendanceClockActivity and this
        // screen finishes, so the driver flow never shows the success view.
        viewModel.getDriverClockData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onClockListLoaded((ClockListBean)o);
            }

            public void onClockListLoaded(@Nullable  ClockListBean successBean) {
                Intent intentPunchRecord=new Intent(context,AttendanceClockActivity.class);
                intentPunchRecord.putExtra("driverThirdId",driverThirdId);
                startActivity(intentPunchRecord);
                finish();
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_reault;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage event) {
        super.handleEvent(event);
        // Asks for another fix. If no helper exists (driver flow or unknown type), the event is
        // ignored.
        if (event != null && event.getCode() == 1032 && locationManager != null) {
            locationManager.startLocation();
        }
    }

    /**
     * Marks the scan as failed and shows the server message both as a toast and in content_tv. An
     * error code of -1 ends handling here. After that, only codes 10037 and 10032 produce hint
     * text; any other code returns without a dialog.
     */
    @Override
    protected void onRequestError(String result) {
        ToastUtils.show(getErrorMessage(result));
        scanResultIv.setImageResource(R.mipmap.scan_fail_img);
        content_tv.setVisibility(View.VISIBLE);
        content_tv.setText(getErrorMessage(result));
        scanResultTv.setText("扫码失败");
        final int errorCode = getErrorCode(result);
        if (errorCode == -1) {
            return;
        }
        String hintMessage = "";
        if (errorCode == 10037) {
            hintMessage = "您有未完成订单\n是否确认结束该订单";
        } else if (errorCode == 10032) {
            hintMessage = "该订单存在异常,不能打卡";
        }
        if (TextUtils.isEmpty(hintMessage)) {
            return;
        }
        // For 10037 the dialog is shown. Confirming asks the view model to end the order for
        // projectId, and cancelling does nothing.
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        if (errorCode == 10037) {
            hintDialog.show();
        }
        hintDialog.setContent(hintMessage);
        hintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                if (errorCode == 10037) {
                    viewModel.endOrder(AppState.getUserId(), projectId);
                }
            }
        });

    }

    private void showScanSuccess() {
        scanResultIv.setImageResource(R.mipmap.scan_success);
        content_tv.setVisibility(View.VISIBLE);
        // targetName is the projectName or siteName extra, read in the matching scan handler.
        content_tv.setText(targetName);
        scanResultTv.setText("扫码成功");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and dropping the helper ends location updates along with the screen. The null
        // check covers the driver flow, where no helper is created.
        if (locationManager != null) {
            locationManager.stop();
            locationManager = null;
        }
    }
}
