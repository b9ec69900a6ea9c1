/*
 * Collects and submits the data needed to register a vehicle. A vehicle licence photo is read by
 * OCR, its plate goes into licenseNumberEt, the photo is compressed and uploaded, and then the
 * plate is used to request capacities, which fill capacityList. The two permit photos are uploaded
 * the same way, and pendingPhotoType decides which slot each returned URL fills. Each place that
 * re-evaluates the submit button enables it only for a plate of at least six characters plus a
 * non-empty capacity and three upload URLs. submit checks these again and calls insertMachine, and
 * the insert result closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CapacityBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleLicenseData;
import com.tortelix.soillalaowner.core.view.activity.baidu_ocr.BaiduOcrClient;
import com.tortelix.soillalaowner.core.vm.MechanicalDetailViewModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.JsonUtils;
import com.tortelix.soillalaowner.util.PlateNumberValidator;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.KeyboardHelper;
import com.tortelix.soillalaowner.util.OcrHelper;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.CommonSelectDialog;
import com.tortelix.soillalaowner.widget.pop.SelectPopWindow;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.ImageCompressor;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//添加车辆
public class AddVehicleActivity extends AbsLifecycleActivity<MechanicalDetailViewModel> implements View.OnTouchListener {
    public static final int REQUEST_CODE_ADD_VEHICLE = 180;
    String imageUrl;
    @BindView(R.id.license_number_et)
    EditText licenseNumberEt;
    @BindView(R.id.modifies_driver_ll)
    RelativeLayout modifiesDriverLl;
    @BindView(R.id.driver_license_photo_ll)
    RelativeLayout driverLicensePhotoLl;
    @BindView(R.id.capacity_et)
    TextView capacityEt;
    @BindView(R.id.modifies_construction_ll)
    RelativeLayout modifiesConstructionLl;
    @BindView(R.id.construction_permit_ll)
    RelativeLayout constructionPermitLl;
    @BindView(R.id.modifies_transport_ll)
    RelativeLayout modifiesTransportLl;
    @BindView(R.id.transport_permit_ll)
    RelativeLayout transportPermitLl;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.result_ll)
    LinearLayout resultLl;
    @BindView(R.id.driver_license_photo_iv)
    ImageView driverLicensePhotoIv;
    @BindView(R.id.construction_permit_iv)
    ImageView constructionPermitIv;
    @BindView(R.id.transport_permit_iv)
    ImageView transportPermitIv;
    /**
     * Custom plate keyboard attached to licenseNumberEt, shown in place of the system keyboard.
     */
    private KeyboardHelper keyboardHelper;
    /**
     * Display strings of the form "<capacity>方", rebuilt by the capacity observer; the picker
     * indexes into it, and its first entry becomes the default.
     */
    private List<String> capacityList;
    /**
     * Selected entry, still carrying its one-character unit, which submit strips off.
     */
    private String capacity;

    /**
     * Request code whose result onActivityResult treats as a vehicle licence to recognise.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 120;
    private int requestMode;
    /**
     * Set to the shared save file after a successful recognition; uploadDriverLicense compresses
     * this file.
     */
    private File photoFile; //保存着图片文件
    /**
     * The three path fields hold URLs returned by FileUploadUtils, not local files, and stay empty
     * until their upload succeeds.
     */
    private String driverLicensePath;
    private String constructionPermitPath;
    private String transportPermitPath;
    /**
     * 1 sends the next permit upload to the construction waste permit; any other value, including
     * the initial 0, sends it to the transport certificate.
     */
    private int pendingPhotoType = 0;
    private boolean needJumpToList = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        initViews();
        capacityList = new ArrayList<>();
        // Each text change records the plate length and re-checks the submit rule. For example, a
        // five-character plate keeps the button disabled even when all photos and the capacity are
        // present.
        InputUtils.addTextWatcher(licenseNumberEt, new ResultCallback2<String>() {
            @Override
            public void onResult(String o) {
                licenseNumberLength = o.length();
                if (licenseNumberLength >= 6 && !TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(driverLicensePath)
                        && !TextUtils.isEmpty(constructionPermitPath) && !TextUtils.isEmpty(transportPermitPath)) {
                    ViewUtils.setEnabled(submitTv, true);
                } else {
                    ViewUtils.setEnabled(submitTv, false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vehicle;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    private void initViews(){
        // The token set up here is released by OcrHelper.resetToken in onDestroy.
        OcrHelper.initAccessToken(context);
        setTitleText("添加车辆");
        keyboardHelper = new KeyboardHelper(this, licenseNumberEt);
        // Touches on the plate field go to onTouch so the custom keyboard can replace the system
        // one.
        licenseNumberEt.setOnTouchListener(this);
        needJumpToList = getIntent().getBooleanExtra("needJumpToList", false);
    }

    @OnClick({R.id.submit_tv,R.id.driver_license_photo_ll,R.id.capacity_et,R.id.construction_permit_ll,R.id.transport_permit_ll})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped so a double tap does not start two scans or two
        // submissions.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.submit_tv:
                submit();
                break;
            case R.id.driver_license_photo_ll:
                hideKeyboard();
                // The driver licence scan leaves pendingPhotoType unchanged; only the permit
                // buttons set it.
                OcrHelper.startGeneralScan(activity);
                break;
            case R.id.capacity_et:
                hideKeyboard();
                // capacityList stays empty until a capacity reply arrives after the driver licence
                // upload, so a tap before that only shows a toast.
                if (!capacityList.isEmpty()) {
                    CommonSelectDialog dialog = new CommonSelectDialog(context);
                    dialog.setItems(capacityList);
                    dialog.setCancelText("取消");
                    dialog.setOnSelectListener(new CommonSelectDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int type) {
                            // Any value other than -1 is a position in capacityList.
                            if (type != -1) { //-1 代表点击了取消或者返回键
                                capacity = capacityList.get(type);
                                capacityEt.setText(capacity);
                            }
                        }
                    });
                } else {
                    ToastUtils.show("暂无方量信息");
                }

                break;
            case R.id.construction_permit_ll:
                hideKeyboard();
                // The type must be set before the scan starts, because the upload callback reads
                // it later to choose the slot.
                pendingPhotoType = 1;
                OcrHelper.startGeneralScanCached(activity);
                break;
            case R.id.transport_permit_ll:
                hideKeyboard();
                pendingPhotoType = 2;
                OcrHelper.startGeneralScanCached(activity);
                break;
        }
    }

    /**
     * Checks run in this order: licence photo, non-empty plate, PlateNumberValidator, capacity,
     * construction permit, transport certificate. The first check that fails shows its toast and
     * stops, so only one message appears at a time.
     */
    private void submit() {
        //上传行驶证照片
        if (TextUtils.isEmpty(driverLicensePath)) {
            ToastUtils.show("请上传行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(licenseNumberEt.getText().toString())) {
            ToastUtils.show("车牌号不可为空");
            return;
        }
        if (!PlateNumberValidator.isValid(licenseNumberEt.getText().toString())) {
            ToastUtils.show("请输入正确车牌号");
            return;
        }

        if (TextUtils.isEmpty(capacity)) {
            ToastUtils.show("车辆方量不可为空");
            return;
        }

        //上传建筑垃圾处置许可证照片
        if (TextUtils.isEmpty(constructionPermitPath)) {
            ToastUtils.show("请上传建筑垃圾处置许可证");
            return;
        }

        //上传道路运输证照片
        if (TextUtils.isEmpty(transportPermitPath)) {
            ToastUtils.show("请上传道路运输证");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("machineCardNo", licenseNumberEt.getText().toString());
        map.put("constructionWasteDisposalPermit", constructionPermitPath);  //建造垃圾设置证
        map.put("roadTransportCertificate", transportPermitPath);  //道路运输证
        map.put("machineDrivingLicenseFront", driverLicensePath);  //行驶证
        // Removes the unit that showCapacities appended, so "10方" is sent as "10"; the check above
        // guarantees capacity is non-empty.
        map.put("machineCapacity", capacity.substring(0, capacity.length() - 1));  //车辆方量

        ((MechanicalDetailViewModel) viewModel).insertMachine(AppState.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((MechanicalDetailViewModel) viewModel).getInsertResult().observe(this, o -> {
            // Posting EventMessage 103 before finish lets EventBus subscribers for that code learn
            // about the insert.
            EventMessage message = new EventMessage(103);
            EventBus.getDefault().post(message);

            ToastUtils.show("已提交");
            finish();
        });

        ((MechanicalDetailViewModel) viewModel).getCapacity().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The observer is untyped, so the value is cast to CapacityBean here.
                showCapacities((CapacityBean) o);
            }

            // A null bean or null data list leaves capacityList and capacity unchanged. Otherwise
            // the list is rebuilt with null entries skipped, and the first entry is preselected so
            // submit needs no manual choice.
            public void showCapacities(@Nullable final CapacityBean bean) {
                if (bean == null || bean.getData() == null) {
                    return;
                }
                if (capacityList.size() > 0) capacityList.clear();
                if (!bean.getData().isEmpty()) {
                    for (CapacityBean.DataBean dataBean : bean.getData()) {
                        if (dataBean != null) capacityList.add(dataBean.getCapacity() + "方");
                    }
                    if (!capacityList.isEmpty()) {
                        capacity = capacityList.get(0);
                        capacityEt.setText(capacityList.get(0));

                        // The button is re-checked because capacity may only now have become
                        // non-empty.
                        if (licenseNumberLength >= 6 && !TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(driverLicensePath)
                                && !TextUtils.isEmpty(constructionPermitPath) && !TextUtils.isEmpty(transportPermitPath)) {
                            ViewUtils.setEnabled(submitTv, true);
                        } else {
                            ViewUtils.setEnabled(submitTv, false);
                        }
                    }
                } else {
                    // capacityList was cleared above, so after this message the picker only shows
                    // its own toast; capacity keeps any earlier value.
                    capacityEt.setText("该地区暂无方量信息");
                    ToastUtils.show("该地区暂无方量信息");
                }
            }
        });
    }

    /**
     * Last plate length seen by the text watcher; starting at 0 keeps the enable rule false until
     * text is entered.
     */
    private int licenseNumberLength = 0;

    //选择图片来源
    public static void showImageSourceDialog(Activity activity){
        // Index 0 starts the cached camera scan and index 1 opens the album with
        // ALBUM_REQUEST_CODE; other indexes do nothing.
        new SelectPopWindow(activity, SelectPopWindow.TYPE_PHOTO, index -> {
            if (index == 0) { // 拍照
                OcrHelper.startGeneralScanCached(activity);
            } else if (index == 1) { // 选择图库（相册）
                ImageCompressor.openAlbum(activity, ImageCompressor.ALBUM_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onPhotoResult(Bitmap bitmap, File photoFile) {
        // A photo delivered through the base class is treated as a permit photo routed by
        // pendingPhotoType; an invalid file shows a toast without showing loading.
        if (FileUtils.isFileValid(photoFile)) {
            showLoading();
            uploadPermitImage(photoFile);
        } else {
            ToastUtils.show("获取图片文件失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK) {
            // This loading indicator is hidden either in the failure branch below or by
            // uploadDriverLicense's callback.
            showLoading();
            // Recognition reads the shared image file returned by FileUtils.getSaveFile, not a
            // file carried in the result intent.
            BaiduOcrClient.recognizeVehicleLicense(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new BaiduOcrClient.OcrCallback(){
                @Override
                public void onResult(String s) {
                    Log.e("sampleuser", s);
                    VehicleLicenseData data = JsonUtils.fromJson(s, VehicleLicenseData.class);
                    // Every level down to the car number must be present; a missing level counts
                    // as a failed recognition.
                    if (data != null && data.getWords_result() != null && data.getWords_result().getCarNumBean() != null){
                        // photoFile must be set before uploadDriverLicense, which compresses
                        // whatever file it points to.
                        photoFile = FileUtils.getSaveFile(activity);
                        resultLl.setVisibility(View.VISIBLE);
                        modifiesDriverLl.setVisibility(View.VISIBLE);

                        // The recognised plate overwrites anything the user already typed.
                        licenseNumberEt.setText(data.getWords_result().getCarNumBean().getWords());
                        uploadDriverLicense();
                    } else {
                        hideLoading();
                        ToastUtils.show("识别失败");
                    }
                }
            });
        } else if (requestCode == OcrHelper.REQUEST_CODE_GENERAL_CACHED && resultCode == RESULT_OK) {
            // REQUEST_CODE_GENERAL_CACHED uploads the same shared image file as a permit photo,
            // routed by pendingPhotoType.
            if (FileUtils.isFileValid(FileUtils.getSaveFile(activity))) {
                // The loading indicator is hidden by uploadPermitImage's callback whether the
                // upload succeeds or fails.
                showLoading();
                uploadPermitImage(FileUtils.getSaveFile(activity));
            } else {
                ToastUtils.show("获取图片文件失败");
            }
        }
    }

    //上传图片
    private void uploadPermitImage(File photoFile){
        // The file is compressed, the compressed copy is uploaded, and the result is applied on
        // the UI thread because it changes views. An empty URL shows a failure toast and leaves
        // the slot unchanged.
        ImageCompressor.compress(this, photoFile, new ImageCompressor.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap, File file1) {
                FileUploadUtils.upload(file1, new FileUploadUtils.UploadCallback() {
                    @Override
                    public void onUploaded(final String url) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                if (!TextUtils.isEmpty(url)) {
                                    // Only type 1 fills the construction slot; 2 and the initial 0
                                    // both fill the transport slot, so a photo arriving before any
                                    // permit tap is stored as the transport certificate.
                                    if (pendingPhotoType == 1) {
                                        constructionPermitPath = url;  // 建造垃圾处置许可证
                                        modifiesConstructionLl.setVisibility(View.VISIBLE);
                                        ViewUtils.loadImage(constructionPermitIv, url);
                                    } else {
                                        transportPermitPath = url;   //运输
                                        modifiesTransportLl.setVisibility(View.VISIBLE);
                                        ViewUtils.loadImage(transportPermitIv, url);
                                    }
                                    // Same enable rule as the text watcher, applied now that a
                                    // permit URL may have arrived.
                                    if (licenseNumberLength >= 6 && !TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(driverLicensePath)
                                            && !TextUtils.isEmpty(constructionPermitPath) && !TextUtils.isEmpty(transportPermitPath)) {
                                        ViewUtils.setEnabled(submitTv, true);
                                    } else {
                                        ViewUtils.setEnabled(submitTv, false);
                                    }
                                } else {
                                    ToastUtils.show("上传失败");
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void uploadDriverLicense(){
        // Relies on photoFile having been set in the recognition success branch of
        // onActivityResult.
        ImageCompressor.compress(this, photoFile, new ImageCompressor.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap, File file1) {
                FileUploadUtils.upload(file1, new FileUploadUtils.UploadCallback() {
                    @Override
                    public void onUploaded(final String url) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                if (!TextUtils.isEmpty(url)) {
                                    driverLicensePath = url;  //上传行驶证
                                    // After the URL is stored, capacities are requested for the
                                    // trimmed plate; the reply reaches the getCapacity observer,
                                    // which presets capacity and re-checks the button.
                                    ViewUtils.loadImage(driverLicensePhotoIv, url);
                                    ((MechanicalDetailViewModel) viewModel).loadCapacity(licenseNumberEt.getText().toString().trim());

                                    // capacity is usually still empty at this point, so this check
                                    // often leaves the button disabled until the capacity reply
                                    // re-checks it.
                                    if (licenseNumberLength >= 6 && !TextUtils.isEmpty(capacity) && !TextUtils.isEmpty(driverLicensePath)
                                            && !TextUtils.isEmpty(constructionPermitPath) && !TextUtils.isEmpty(transportPermitPath)) {
                                        ViewUtils.setEnabled(submitTv, true);
                                    } else {
                                        ViewUtils.setEnabled(submitTv, false);
                                    }
                                } else {
                                    ToastUtils.show("上传失败");
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // initViews registers this listener on licenseNumberEt; a touch from any other view just
        // closes the custom keyboard.
        if (v.getId() != R.id.license_number_et) {
            hideKeyboard();
        } else {
            keyboardHelper.hideSystemKeyboard();
            keyboardHelper.prepare();
            if (!keyboardHelper.isShowing()) {
                keyboardHelper.showKeyboard();
            }
        }
        // Returning false lets the EditText handle the touch as well, for example to place the
        // cursor.
        return false;
    }

    private void hideKeyboard() {
        // Closes the custom keyboard only if it is showing.
        if (keyboardHelper.isShowing()) {
            keyboardHelper.hideKeyboard();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the custom keyboard; back leaves the screen only when the
        // keyboard is hidden or was never created.
        if (keyboardHelper != null && keyboardHelper.isShowing()) {
            keyboardHelper.hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OCR token obtained in initViews.
        OcrHelper.resetToken(context);
    }
}
