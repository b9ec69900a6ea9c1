/*
 * Runs the company real-name verification screen, which collects a phone number, the front and
 * back of an ID card, and two document photos, then hands them on to SetCompanyPayPwdActivity. ID
 * card shots go through CameraActivity, OCR recognition and field checks, then compression and
 * upload. Document photos from the picker are uploaded directly. Each upload stores the returned
 * URL in a path field, and updateSubmitState enables submit only when all five values are
 * non-empty. The flags isFrontSide and isLicenseCapture are set before a capture starts and read
 * later in asynchronous callbacks. The OCR token and native camera helper are set up in onResume
 * and released in onDestroy.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.ImageCompressor;
import com.mvvm.util.SharedPrefsUtils;

import java.io.File;

/**
 * 描述:服务开通页面
 * 包名:com.tortelix.soillalaowner.core.view.activity.setting
 */

public class ServerOpenActivity extends AbsLifecycleActivity<PersonInforViewModel> {
    /**
     * Filled by initOcrAccessToken from the OCR token result, or from the OCR license when the
     * token is empty, and then passed to CameraNativeHelper.init.
     */
    String accessToken;
    //营业执照
    private String licensePath;
    //开户许可证
    private String openAccountPath;

    /**
     * Holds the URL returned by the upload, not a local file path; it is set only after a
     * non-empty URL comes back, and updateSubmitState treats empty as missing.
     */
    private String frontPath;
    private String backPath;

    //手机号码
    private String phoneNumber;
    /**
     * These view fields are assigned by ServerOpenActivity_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.close_im)
    ImageView closeIm;
    @BindView(R.id.hint_rl)
    RelativeLayout hintRl;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.front_hint)
    TextView frontHint;
    @BindView(R.id.front)
    ImageView front;
    @BindView(R.id.back_hint)
    TextView backHint;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.license_hint)
    TextView licenseHint;
    @BindView(R.id.license)
    ImageView license;
    @BindView(R.id.open_account_license_hint)
    TextView openAccountLicenseHint;
    @BindView(R.id.open_account)
    ImageView openAccount;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.reload_front)
    TextView reloadFront;
    @BindView(R.id.reload_back)
    TextView reloadBack;
    @BindView(R.id.reload_license)
    TextView reloadLicense;
    @BindView(R.id.reload_open_account)
    TextView reloadOpenAccount;
    /**
     * Records which side the last ID capture was for; the upload callback reads it to choose the
     * front or back slot, so it must still hold that side when the upload returns.
     */
    private boolean isFrontSide = true;
    /**
     * Passed to startActivityForResult and matched again in onActivityResult to pick out the ID
     * card camera result.
     */
    private static final int ID_CARD_REQUEST_CODE = 102;
    /**
     * The file the camera is told to write to; onActivityResult reads the image from this field
     * rather than from the result intent, so it must survive until the result arrives.
     */
    private String photoOutputPath;
    /**
     * This is set before the picker opens, so onPhotoResult knows whether the picked image is the
     * business licence or the account permit.
     */
    private boolean isLicenseCapture = false;
    /**
     * Mirrors the persisted "click_hint" flag read in updateHintVisibility.
     */
    private boolean hintClicked = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_open;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initTitleBar();
        setTitleText("企业实名认证");
        updateHintVisibility();

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed so that a field holding only spaces counts as empty for
                // updateSubmitState.
                phoneNumber = editable.toString().trim();
                updateSubmitState();
            }
        });

    }

    /**
     * Reads the boolean "click_hint" from the preferences file of the same name, defaulting to
     * false so the hint shows on first use; close_im writes true, so once dismissed the hint stays
     * hidden on later visits.
     */
    private void updateHintVisibility() {
        hintClicked = SharedPrefsUtils.getPreferences(activity, "click_hint").getBoolean("click_hint", false);
        if (hintClicked) {
            hintRl.setVisibility(View.GONE);
        } else {
            hintRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * One handler serves all ten bound views; the image and its reload button share the same
     * action. isFastClick drops rapid repeats before any capture or upload starts.
     */
    @OnClick({R.id.close_im, R.id.front, R.id.back, R.id.license, R.id.open_account, R.id.submit_tv, R.id.reload_front, R.id.reload_back, R.id.reload_license, R.id.reload_open_account})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_im:
                // commit writes synchronously, so the flag is stored before the hint is hidden.
                SharedPreferences.Editor editor = SharedPrefsUtils.getEditor(activity, "click_hint");
                editor.putBoolean("click_hint", true);
                editor.commit();
                hintRl.setVisibility(View.GONE);
                break;
            case R.id.front:
            case R.id.reload_front:
                startIdCardCapture(true);
                break;
            case R.id.back:
            case R.id.reload_back:
                startIdCardCapture(false);
                break;
            case R.id.license://营业执照
            case R.id.reload_license:
                // The picker result arrives later in onPhotoResult, which uses this flag to choose
                // the slot.
                isLicenseCapture = true;
                ViewUtils.showPhotoPicker(this);
                break;
            case R.id.open_account://开户许可证
            case R.id.reload_open_account:
                isLicenseCapture = false;
                ViewUtils.showPhotoPicker(this);
                break;
            case R.id.submit_tv:
                goToSetPayPassword();
                break;
        }
    }

    /**
     * Creates a fresh output file on each call and passes its path and the side as extras; the
     * side string is read back as contentType in onActivityResult.
     */
    private void startIdCardCapture(boolean isFront) {
        ViewUtils.log("TakePhotoIdCard", isFront + "");
        isFrontSide = isFront;
        Intent intent = new Intent(context, CameraActivity.class);
        photoOutputPath = FileUtils.createImageFile(context).getAbsolutePath();
        intent.putExtra("outputFilePath",
                photoOutputPath);
        intent.putExtra("contentType",
                isFront ? "IDCardFront" : "IDCardBack");
        startActivityForResult(intent, ID_CARD_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，身份证识别
        if (resultCode == RESULT_OK && requestCode == ID_CARD_REQUEST_CODE && data != null) {
            String contentType = data.getStringExtra("contentType");
            String filePath = photoOutputPath;
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                }
            }
        }
    }

    /**
     * Builds the OCR request for one side, checks the file and the phone view, then shows loading
     * before the asynchronous call. Each failure branch shown hides loading and shows a toast.
     * Success continues through validateIdCardResult into the upload.
     */
    private void recIDCard(String idCardSide, String filePath) {
        final boolean isFront = TextUtils.equals(idCardSide, "front");
        // 身份证识别
        IDCardParams param = new IDCardParams();
        final File file = new File(filePath);
        param.setImageFile(file);
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量
        param.setImageQuality(60);

        if (!FileUtils.isFileValid(file)) {
            ToastUtils.show("文件不存在");
            return;
        }
        // phone is null once the bindings are cleared, so this stops OCR work from starting after
        // unbind.
        if (null == phone) {
            return;
        }
        showLoading();
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                handleResult(result);
            }

            public void handleResult(final IDCardResult result) {
                if (null != result) {
                    // Switches to the UI thread before the checks, because they end in toasts,
                    // loading changes and view updates.
                    ServerOpenActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            validateIdCardResult(result, file, isFront);
                        }
                    });
                } else {
                    hideLoading();
                    ToastUtils.show("识别失败");
                }
            }

            @Override
            public void onError(OCRError error) {
                hideLoading();
                ToastUtils.show("识别失败");
            }
        });
    }

    // 正面需要身份证号和姓名，反面需要有效期
    private void validateIdCardResult(IDCardResult result, File file, boolean isFront) {
        // Any missing or empty required field hides loading, shows the retry toast and stops.
        // Nothing is uploaded for that side.
        if (isFront) {
            if (result.getIdNumber() == null || TextUtils.isEmpty(result.getIdNumber().getWords())) {
                hideLoading();
                showRecognizeFailed();
                return;
            }
            if (result.getName() == null || TextUtils.isEmpty(result.getName().getWords())) {
                hideLoading();
                showRecognizeFailed();
                return;
            }
            processIdCardImage(result, file, isFront);
        } else {
            if (result.getExpiryDate() == null || TextUtils.isEmpty(result.getExpiryDate().getWords())) {
                hideLoading();
                showRecognizeFailed();
                return;
            }
            // The formatted date is only used as a check here and is not stored; a value that does
            // not have exactly 8 characters fails recognition.
            String experyDate = formatExpiryDate(result.getExpiryDate().getWords());
            if (TextUtils.isEmpty(experyDate)) {
                hideLoading();
                showRecognizeFailed();
            } else {
                processIdCardImage(result, file, isFront);
            }
        }
    }

    /**
     * Treats the text as yyyyMMdd and inserts dashes, for example "20301231" becomes "2030-12-31".
     * An empty string or any length other than 8 gives "". The characters themselves are not
     * checked to be digits.
     */
    private String formatExpiryDate(String words) {
        if (TextUtils.isEmpty(words) || words.length() != 8) {
            return "";
        }
        return words.substring(0, 4) + "-" + words.substring(4, 6) + "-" + words.substring(6, 8);
    }

    private void showRecognizeFailed() {
        ToastUtils.show("识别失败，请重新上传");
    }

    /**
     * Maps front to 0 and back to 1 for compressAndUploadImage.
     */
    private void processIdCardImage(IDCardResult result, File file, boolean isFront) {
        compressAndUploadImage(result, file, isFront ? 0 : 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initOcrAccessToken();
    }

    /**
     * Checks the file again, compresses it, uploads the compressed copy, and then on the UI thread
     * stores the URL, shows the reload button and previews the image. An empty URL is treated as a
     * failed upload.
     */
    private void compressAndUploadImage(final IDCardResult result, File file, final int isFront) {
        if (!FileUtils.isFileValid(file)) {
            hideLoading();
            ToastUtils.show("图片识别失败");
            return;
        }
        ImageCompressor.compress(this, file, new ImageCompressor.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap, File captureFile) {
                FileUploadUtils.upload(captureFile, new FileUploadUtils.UploadCallback() {
                    @Override
                    public void onUploaded(String url) {
                        ServerOpenActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                if (TextUtils.isEmpty(url)) {
                                    ToastUtils.show("图像上传失败");
                                    return;
                                }
                                // The slot is chosen from the isFrontSide field set in
                                // startIdCardCapture.
                                if (isFrontSide) {
                                    frontPath = url;
                                    reloadFront.setVisibility(View.VISIBLE);
                                    ViewUtils.loadImage(front, frontPath);
                                } else {
                                    backPath = url;
                                    reloadBack.setVisibility(View.VISIBLE);
                                    ViewUtils.loadImage(back, backPath);
                                }
                                updateSubmitState();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Requests an OCR token with the key and salt from Constants. On success it picks the token or
     * the license fallback, passes it through ClickUtils.safeString, and then restarts
     * CameraNativeHelper with it. Token errors are only logged.
     */
    private void initOcrAccessToken() {
        OCR.getInstance(activity.getApplication()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                handleAccessToken(result);
            }

            public void handleAccessToken(AccessToken result) {
                accessToken = result.getAccessToken();
                if (TextUtils.isEmpty(accessToken)) {
                    accessToken = OCR.getInstance(activity.getApplication()).getLicense();
                }
                accessToken = ClickUtils.safeString(accessToken);
                // Releasing before init means a repeated onResume starts the helper afresh instead
                // of initializing it a second time.
                CameraNativeHelper.release();
                CameraNativeHelper.init(activity.getApplication(), accessToken,
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            public void onError(int i, Throwable throwable) {
                                String msg;
                                // Codes 10, 11 and 12 map to fixed messages, and any other code is
                                // logged as its number. Init errors are logged only, and the user
                                // sees nothing.
                                switch (i) {
                                    case 10:
                                        msg = "加载so失败，请确保apk中存在ui部分的so";
                                        break;
                                    case 11:
                                        msg = "授权本地质量控制token获取失败";
                                        break;
                                    case 12:
                                        msg = "本地质量控制";
                                        break;
                                    default:
                                        msg = String.valueOf(i);
                                }
                                try {
                                    ServerOpenActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                    ViewUtils.log("infoTextView", "本地质量控制初始化错误，错误原因： " + msg);
                                } catch (Exception e) {
                                    ViewUtils.log("infoTextView", e.toString());
                                }
                            }
                        });
            }

            @Override
            public void onError(OCRError error) {
                ViewUtils.log("OCRError", error.toString());
            }
        }, getApplicationContext(), Constants.SECRET_KEY, Constants.SECRET_SALT);
    }

    @Override
    public void onPhotoResult(Bitmap bitmap, File file) {
        Log.e("ImagePick", "file " + file.getAbsolutePath());
        if (!FileUtils.isFileValid(file)) {
            ToastUtils.show("获取图片文件失败");
            return;
        }
        showLoading();
        FileUploadUtils.upload(file, new FileUploadUtils.UploadCallback() {
            @Override
            public void onUploaded(String url) {
                ServerOpenActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.show("图像上传失败");
                            return;
                        }
                        // The slot is chosen from isLicenseCapture as it stands when the upload
                        // returns.
                        if (isLicenseCapture) {
                            licensePath = url;
                            reloadLicense.setVisibility(View.VISIBLE);
                            ViewUtils.loadImage(license, licensePath);
                        } else {
                            openAccountPath = url;
                            reloadOpenAccount.setVisibility(View.VISIBLE);
                            ViewUtils.loadImage(openAccount, openAccountPath);
                        }
                        updateSubmitState();
                    }
                });
            }
        });
    }

    /**
     * Enables submit only when the phone number and all four URLs are non-empty, and swaps the
     * text colour and background to match. It is called after each phone edit and each successful
     * upload.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(phoneNumber)
                || TextUtils.isEmpty(frontPath)
                || TextUtils.isEmpty(backPath)
                || TextUtils.isEmpty(licensePath)
                || TextUtils.isEmpty(openAccountPath)) {
            submitTv.setEnabled(false);
            submitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            submitTv.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_dddddd));
        } else {
            submitTv.setEnabled(true);
            submitTv.setTextColor(ContextCompat.getColor(context, R.color.color_3b4161));
            submitTv.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_ffd169));
        }
    }

    @Override
    protected void onDestroy() {
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * The length check comes before the format check, so a 10-character entry such as "1380013800"
     * gets the 11-digit toast without reaching isPhoneValid. The four URLs and the phone number
     * are passed on as intent extras.
     */
    private void goToSetPayPassword() {
        if (phoneNumber.length() < 11) {
            ToastUtils.show("请输入11位手机号");
            return;
        }
        if (!ClickUtils.isPhoneValid(phoneNumber)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        Intent intent = new Intent(this, SetCompanyPayPwdActivity.class);
        intent.putExtra("frontUrl", frontPath);
        intent.putExtra("backUrl", backPath);
        intent.putExtra("licenseUrl", licensePath);
        intent.putExtra("openAccountUrl", openAccountPath);
        intent.putExtra("phoneStr", phoneNumber);
        startActivity(intent);
    }
}
