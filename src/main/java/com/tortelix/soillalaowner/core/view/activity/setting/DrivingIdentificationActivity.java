/*
 * Lets a driver fill in and submit a driving-license certification: OCR reads the license photo to
 * prefill the number and dates, and three photos are uploaded to get URLs. Clicks in onViewClicked
 * start a scan or a date picker. Scan results come back through onActivityResult or onPhotoResult
 * and go to uploadDriverLicense or uploadPhoto, which store the returned URLs in fields. The
 * submit button is enabled only when the license number has at least 16 characters and all three
 * URLs are set, and this is rechecked after each text change and each upload. submit checks the
 * fields against expectedCardCode and passes a parameter map to the view model, after which
 * dataObserver requests the user info again and closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.tortelix.soillalaowner.core.data.bean.DrivingLicenseData;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.view.activity.baidu_ocr.BaiduOcrClient;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.DatePicker;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.JsonUtils;
import com.tortelix.soillalaowner.util.OcrHelper;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.ImageCompressor;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 驾驶证识别
 */
public class DrivingIdentificationActivity extends AbsLifecycleActivity<PersonInforViewModel> {

    /**
     * DrivingIdentificationActivity_ViewBinding assigns these fields from the layout, and its
     * unbind sets every one of them back to null.
     */
    @BindView(R.id.driver_license_photo_iv)
    ImageView driverLicensePhotoIv;
    @BindView(R.id.license_number_et)
    EditText licenseNumberEt;
    @BindView(R.id.date_first_collection_et)
    TextView dateFirstCollectionEt;
    @BindView(R.id.valid_until_et)
    TextView validUntilEt;
    @BindView(R.id.result_ll)
    LinearLayout resultLl;
    @BindView(R.id.qualification_certificate_iv)
    ImageView qualificationCertificateIv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.modifies_driver_ll)
    RelativeLayout modifiesDriverLl;
    @BindView(R.id.driver_license_photo_ll)
    RelativeLayout driverLicensePhotoLl;
    @BindView(R.id.modifies_qualification_ll)
    RelativeLayout modifiesQualificationLl;
    @BindView(R.id.qualification_certificate_ll)
    RelativeLayout qualificationCertificateLl;
    @BindView(R.id.combination_and_cars_iv)
    ImageView combinationAndCarsIv;
    @BindView(R.id.modifies_combination_ll)
    RelativeLayout modifiesCombinationLl;
    @BindView(R.id.combination_and_cars_ll)
    RelativeLayout combinationAndCarsLl;


    /**
     * Server URLs of the three uploaded photos. Each stays empty until its upload returns a
     * non-empty URL, and submit refuses to send while any of them is empty.
     */
    private String driverLicenseUrl = "";
    private String qualificationUrl = "";
    private String combinationUrl = "";

    /**
     * Length of the license-number text. Only the text watcher in initView updates it, and the
     * submit-button checks read it after each upload.
     */
    int licenseNumberLength = 0;
    /**
     * The saved OCR photo that uploadDriverLicense compresses and uploads. It is assigned only
     * after a successful license recognition.
     */
    private File tempFile;
    /**
     * Chooses where uploadPhoto stores its URL: 1 means the qualification certificate, and any
     * other value (2, or the initial 0) means the person-and-car photo.
     */
    private int imageType = 0;
    /**
     * Intent extra. The value 1 makes the expected license number come from the intent instead of
     * the logged-in user.
     */
    private int openType = 0;
    /**
     * The number that the entered license number must equal exactly in submit.
     */
    private String expectedCardCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_driving_identification;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initTitleBar();
        setTitleText("证照认证");
        // With type 1 the caller supplies cardCode. For any other type, including a missing extra
        // that defaults to 0, the logged-in user's card code replaces it.
        expectedCardCode = getIntent().getStringExtra("cardCode");
        openType = getIntent().getIntExtra("type", 0);
        if (openType != 1) {
            expectedCardCode = AppState.getUserBean().getCardCode();
        }
        // Prepares the OCR access token, which onDestroy resets.
        OcrHelper.initAccessToken(activity);

        // The title-bar back action matches onKeyDown: userType 2 gets the abandon dialog, and
        // every other type leaves at once.
        setTitleLeftListener(v -> {
            if (AppState.userType == 2) {
                showAbandonDialog(activity);
            } else {
                finish();
            }
        });
        InputUtils.addTextWatcher(licenseNumberEt, new ResultCallback2<String>() {
            @Override
            public void onResult(String result) {
                // For example, a 15-character number keeps the button disabled even with all
                // photos uploaded, and typing the 16th character enables it once the three URLs
                // are set.
                licenseNumberLength = result.length();
                if (licenseNumberLength >= 16 && !TextUtils.isEmpty(driverLicenseUrl) && !TextUtils.isEmpty(combinationUrl) && !TextUtils.isEmpty(driverLicenseUrl) && !TextUtils.isEmpty(qualificationUrl)) {
                    ViewUtils.setEnabled(submitTv, true);
                } else {
                    ViewUtils.setEnabled(submitTv, false);
                }
            }
        });


    }

    @OnClick({R.id.combination_and_cars_ll, R.id.driver_license_photo_ll, R.id.qualification_certificate_ll, R.id.submit_tv, R.id.valid_until_et, R.id.date_first_collection_et})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps, in addition to the debouncing listener installed by the binding
        // class.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.combination_and_cars_ll:
                // imageType must be set before the scan starts, because uploadPhoto reads it to
                // decide which URL the result fills. The driver-license case leaves it unchanged,
                // since that photo goes through the REQUEST_CODE_GENERAL_CONTEXT path instead.
                imageType = 2;
                OcrHelper.startGeneralScanCached(activity);
                break;
            case R.id.driver_license_photo_ll:
                OcrHelper.startGeneralScanFromContext(activity);
                break;
            case R.id.qualification_certificate_ll:
                imageType = 1;
                OcrHelper.startGeneralScanCached(activity);
                break;

            case R.id.submit_tv:
                submit();
                break;
            case R.id.valid_until_et:
                // The valid-until picker offers dates from today forward.
                DatePicker datePickerValid = new DatePicker();
                Calendar startDate = Calendar.getInstance();//起始时间
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
                Calendar endDate = Calendar.getInstance();//结束时间
                // Month index 12 is one past DECEMBER, so a lenient Calendar rolls this to January
                // 1 of the current year plus 16. For a current year Y, the end falls on January 1
                // of Y + 16.
                endDate.set(endDate.get(Calendar.YEAR) + 15, 12, 1);
                datePickerValid.show(DrivingIdentificationActivity.this, startDate, endDate, new DatePicker.DateSelectListener() {
                    @Override
                    public void onDateSelected(String text, View view) {
                        // The picker can report after unbind has set the field to null, and in
                        // that case the result is dropped.
                        if (validUntilEt == null) {
                            return;
                        }
                        TextViewUtils.setText(validUntilEt, text);
                    }
                });
                break;
            case R.id.date_first_collection_et:
                DatePicker datePickerFirst = new DatePicker();
                Calendar startDate1 = Calendar.getInstance();//起始时间

                // The first-issue range runs from this fixed start up to the current moment.
                startDate1.set(1997, Calendar.DECEMBER, 1);
                Calendar endDate1 = Calendar.getInstance();//结束时间
                datePickerFirst.show(DrivingIdentificationActivity.this, startDate1, endDate1, new DatePicker.DateSelectListener() {
                    @Override
                    public void onDateSelected(String text, View view) {
                        if (dateFirstCollectionEt == null) {
                            return;
                        }
                        TextViewUtils.setText(dateFirstCollectionEt, text);
                    }
                });
                break;

        }
    }


    /**
     * Checks in a fixed order and stops at the first failure with a toast. The order is the
     * license photo, the number, the number matching expectedCardCode, both dates, the
     * qualification photo, and then the person-and-car photo. The keyboard is hidden only after
     * the number matches.
     */
    private void submit() {

        if (TextUtils.isEmpty(driverLicenseUrl)) {
            ToastUtils.show("请上传驾驶证照片");
            return;
        }
        if (TextUtils.isEmpty(licenseNumberEt.getText().toString())) {
            ToastUtils.show("请输入驾驶证号");
            return;
        }
        Log.e("zhangsan","license" + licenseNumberEt.getText().toString() + " cardCode " + expectedCardCode);
        // The comparison is exact and case-sensitive, so an otherwise correct number with an extra
        // space or a lowercase letter fails here.
        if (!licenseNumberEt.getText().toString().equals(expectedCardCode)) {
            ToastUtils.show("驾驶证信息不正确");
            return;
        }
        InputUtils.hideKeyboard(licenseNumberEt);
        if (TextUtils.isEmpty(dateFirstCollectionEt.getText().toString())) {
            ToastUtils.show("请选择初次领证日期");
            return;
        }
        if (TextUtils.isEmpty(validUntilEt.getText().toString())) {
            ToastUtils.show("请选择有效期");
            return;
        }


        if (TextUtils.isEmpty(qualificationUrl)) {
            ToastUtils.show("请上传货物运输从业资格证");
            return;
        }

        if (TextUtils.isEmpty(combinationUrl)) {
            ToastUtils.show("请上人车合照");
            return;
        }

        // Both handled user types send the same five keys. For any other userType the map is sent
        // empty.
        HashMap<String, Object> params = new HashMap<>();
        if (AppState.userType == 0) {
            params.put("driveLicense", licenseNumberEt.getText().toString());//	驾驶证编号
            params.put("licenceValidityTime", validUntilEt.getText().toString());//	驾驶证有效期限
            params.put("certificationImgFront", qualificationUrl);//	货物运输从业资格证
            params.put("driveLicenseFront", driverLicenseUrl);//	驾驶证照片
            params.put("peopleAndMachineImg", combinationUrl);//	人车合照

        } else if (AppState.userType == 2) {
            params.put("driveLicense", licenseNumberEt.getText().toString());//	驾驶证编号
            params.put("licenceValidityTime", validUntilEt.getText().toString());//	驾驶证有效期限
            params.put("certificationImgFront", qualificationUrl);//	货物运输从业资格证
            params.put("driveLicenseFront", driverLicenseUrl);//	驾驶证照片
            params.put("peopleAndMachineImg", combinationUrl);//	人车合照

        }
        // The result arrives through getDriverInfoUpload in dataObserver.
        viewModel.uploadDriverInfo(AppState.getUserId(), params);


    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // On upload success this starts the info refresh and finishes the activity right away,
        // without waiting for that refresh.
        viewModel.getDriverInfoUpload().observe(this, bean -> {
            ToastUtils.show("已提交");
            commitPersonInfo();
            finish();
        });
        // Stores the fetched person data in the cache under a fixed key and then closes the
        // screen.
        viewModel.getPersonInfor().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handlePersonInfor((PersonInfor) o);
            }

            public void handlePersonInfor(@Nullable PersonInfor personInfor) {
                CacheUtils.get(activity).put("person_nforv_user_bean", personInfor.getData());
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is consumed after the dialog or finish and is not passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppState.userType == 2) {
                showAbandonDialog(activity);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog's only button starts commitPersonInfo and does not call finish itself.
     */
    public void showAbandonDialog(Activity acitvity) {
        final CommonHintDialog commonDialog = new CommonHintDialog(acitvity);
        commonDialog.showCenterButton(true);
        commonDialog.setContent("认证尚未完成，是否确认放弃");
        commonDialog.setCenterText("知道了");
        commonDialog.setOnClickCenter(() -> {

            commitPersonInfo();
        });
    }

    /**
     * Needs a non-empty user id and otherwise returns without showing loading. userType 0 fetches
     * person info and userType 2 fetches driver info, while any other type shows loading but sends
     * no request.
     */
    public void commitPersonInfo() {
        if (TextUtils.isEmpty(AppState.getUserId())) {
            return;
        }
        showLoading();
        if (AppState.userType == 0) {
            viewModel.fetchPersonInfor(AppState.getUserId());
        } else if (AppState.userType == 2) {
            viewModel.fetchDriverInfo(AppState.getUserId());
        }
    }

    @Override
    protected void onRequestError(String errorStr) {
        super.onRequestError(errorStr);
    }

    @Override
    protected void onPhotoResult(Bitmap bitmap, final File file) {
        // Photos returned through the base class go to the same upload as
        // REQUEST_CODE_GENERAL_CACHED, routed by imageType.
        if (FileUtils.isFileValid(file)) {
            // The loading dialog is hidden when uploadPhoto's callback runs.
            showLoading();
            uploadPhoto(file);
        } else {
            ToastUtils.show("获取图片文件失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initAccessToken in initView.
        OcrHelper.resetToken(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_GENERAL_CONTEXT runs driving-license recognition on the saved file. The
        // loading dialog shown here is dismissed only on a recognition failure or when the later
        // upload finishes.
        if (requestCode == OcrHelper.REQUEST_CODE_GENERAL_CONTEXT && resultCode == RESULT_OK) {
            showLoading();
            // Reads the file the scan saved, and the same file later becomes tempFile for
            // uploadDriverLicense.
            BaiduOcrClient.recognizeDrivingLicense(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new BaiduOcrClient.OcrCallback() {
                @Override
                public void onResult(String result) {
                    Log.e("zhangsan", result);
                    // A null parse or a missing words_result both count as a failed recognition
                    // and end the loading in the else branch.
                    DrivingLicenseData drivingLicenseData = JsonUtils.fromJson(result, DrivingLicenseData.class);
                    if (drivingLicenseData != null && drivingLicenseData.getWords_result() != null) {
                        // A direction of -1 is treated as a failed recognition even when words
                        // were returned.
                        if (drivingLicenseData.getDirection() == -1) {
                            hideLoading();
                            ToastUtils.show("识别失败");
                            return;
                        }
                        // tempFile must be set before uploadDriverLicense runs at the end of this
                        // block, because that method compresses it.
                        tempFile = FileUtils.getSaveFile(activity);
                        TextViewUtils.setVisible(resultLl, true);
                        TextViewUtils.setVisible(modifiesDriverLl, true);
                        DrivingLicenseData.WordsResultBean.IDBean id = drivingLicenseData.getWords_result().getIdBean();
                        if (id != null && !TextUtils.isEmpty(id.getWords())) {
                            TextViewUtils.setText(licenseNumberEt, id.getWords());
                        }
                        DrivingLicenseData.WordsResultBean.FirstGetCarBean first = drivingLicenseData.getWords_result().getFirstGetCarBean();
                        if (first != null && !TextUtils.isEmpty(first.getWords())) {
                            String year = "";
                            String month = "";
                            String day = "";
                            String time = first.getWords();
                            // Only an 8-character value is split: characters 0-3 become the year,
                            // 4-5 the month and 6-7 the day, joined with dashes. Any other length
                            // leaves year empty, which also blocks the validity fallback below.
                            if (!TextUtils.isEmpty(time) && time.length() == 8) {
                                year = time.substring(0, 4);
                                month = time.substring(4, 6);
                                day = time.substring(6, 8);
                                TextViewUtils.setText(dateFirstCollectionEt, year + "-" + month + "-" + day);
                            }
                            // The end-date lookup and its fallback are nested inside the
                            // first-issue check, so without first-issue words neither validity
                            // source is read.
                            DrivingLicenseData.WordsResultBean.ToBean to = drivingLicenseData.getWords_result().getToBean();
                            if (to != null && !TextUtils.isEmpty(to.getWords())) {
                                String timeEnd = to.getWords();
                                if (!TextUtils.isEmpty(timeEnd) && timeEnd.length() == 8) {
                                    String yearEnd = timeEnd.substring(0, 4);
                                    String monthEnd = timeEnd.substring(4, 6);
                                    String dayEnd = timeEnd.substring(6, 8);
                                    TextViewUtils.setText(validUntilEt, yearEnd + "-" + monthEnd + "-" + dayEnd);
                                }
                            } else {
                                // Fallback for when no end-date words exist: the validity end is
                                // derived from the first-issue date.
                                DrivingLicenseData.WordsResultBean.ValidBean validBean = drivingLicenseData.getWords_result().getValidBean();
                                if (validBean != null) {
                                    String validDateStr = validBean.getWords();
                                    // Requires at least two characters, a leading digit and a
                                    // parsed first-issue year.
                                    if (!TextUtils.isEmpty(validDateStr) && validDateStr.length() >= 2 && !TextUtils.isEmpty(year) && Character.isDigit(validDateStr.charAt(0))) {
                                        // The leading digits of the validity words are added to the
                                        // first-issue year, and the month and day are kept. For
                                        // example, a leading 6 adds six years to the year of first
                                        // issue.
                                        int digitEnd = 1;
                                        // Scans past every leading digit, so words beginning with
                                        // 10 parse as 10, not 1.
                                        while (digitEnd < validDateStr.length() && Character.isDigit(validDateStr.charAt(digitEnd))) {
                                            digitEnd++;
                                        }
                                        int validYear = Integer.valueOf(validDateStr.substring(0, digitEnd));
                                        int contrastYear = Integer.valueOf(year);
                                        int validDateStart = contrastYear + validYear;
                                        // year is overwritten with the computed end year, while
                                        // month and day stay those of the first issue.
                                        year = String.valueOf(validDateStart);
                                        TextViewUtils.setText(validUntilEt, year + "-" + month + "-" + day);
                                    }
                                }
                            }


                        }
                        // Runs whenever words_result was present and direction was not -1, even if
                        // no field could be filled.
                        uploadDriverLicense();

                    } else {
                        hideLoading();
                        ToastUtils.show("识别失败");
                    }

                }
            });
        } else if (requestCode == OcrHelper.REQUEST_CODE_GENERAL_CACHED && resultCode == RESULT_OK) {
            // The cached scan writes to the same save file. imageType, set by the click, picks
            // which URL this upload fills.
            if (FileUtils.isFileValid(FileUtils.getSaveFile(activity))) {
                showLoading();
                uploadPhoto(FileUtils.getSaveFile(activity));
            } else {
                ToastUtils.show("获取图片文件失败");
            }
        }

    }

    /**
     * Posts the upload result to the UI thread before touching views and fields. Loading is hidden
     * on both success and failure, and an empty URL leaves the stored URLs unchanged.
     */
    private void uploadPhoto(File file) {


        FileUploadUtils.upload(file, new FileUploadUtils.UploadCallback() {
            @Override
            public void onUploaded(String url) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (!TextUtils.isEmpty(url)) {
                            if (imageType == 1) {
                                qualificationUrl = url;
                                modifiesQualificationLl.setVisibility(View.VISIBLE);
                                ViewUtils.loadImage(qualificationCertificateIv, url);
                            } else {
                                combinationUrl = url;
                                modifiesCombinationLl.setVisibility(View.VISIBLE);
                                ViewUtils.loadImage(combinationAndCarsIv, url);
                            }

                            // Rechecked here because this upload may supply the last missing
                            // piece. The text watcher covers later changes to the number.
                            if (licenseNumberLength >= 16 && !TextUtils.isEmpty(driverLicenseUrl) && !TextUtils.isEmpty(combinationUrl) && !TextUtils.isEmpty(driverLicenseUrl) && !TextUtils.isEmpty(qualificationUrl)) {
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

    private void uploadDriverLicense() {
        // Compresses tempFile first and uploads the compressed file that the callback receives,
        // not tempFile itself.
        ImageCompressor.compress(this, tempFile, new ImageCompressor.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap, File file) {
                FileUploadUtils.upload(file, new FileUploadUtils.UploadCallback() {
                    @Override
                    public void onUploaded(String url) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hides the loading dialog that onActivityResult showed before
                                // recognition.
                                hideLoading();
                                if (!TextUtils.isEmpty(url)) {

                                    driverLicenseUrl = url;
                                    ViewUtils.loadImage(driverLicensePhotoIv, url);
                                    // Same enable rule as the text watcher and uploadPhoto, so the
                                    // button reflects whichever of the three finishes last.
                                    if (licenseNumberLength >= 16 && !TextUtils.isEmpty(driverLicenseUrl) && !TextUtils.isEmpty(combinationUrl) && !TextUtils.isEmpty(driverLicenseUrl) && !TextUtils.isEmpty(qualificationUrl)) {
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
    protected boolean hasTitleBar() {
        return true;
    }

}
