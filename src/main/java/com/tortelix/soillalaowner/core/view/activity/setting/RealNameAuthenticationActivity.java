/*
 * Lets the user photograph both sides of an identity card, runs OCR on each photo, checks the
 * required fields, then compresses and uploads the image and keeps the returned URL for that side.
 * Control runs from a click through openCamera, onActivityResult, recognizeIdCard,
 * validateCardResult on the UI thread, processCardSide and applyCardResult, which compresses,
 * uploads and updates the views. Side index 0 (front) and 1 (back) is shared by cardImagePaths,
 * cardImageViews and modifyLayouts. The next button is enabled only when the name has at least 2
 * characters, the number at least 16, and both URLs are set. The OCR token and the local
 * quality-control helper are set up in onResume and released in onDestroy.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.view.activity.account.EditBankCardActivity;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.ImageCompressor;

import java.io.File;
import java.util.HashMap;

/**
 * 实名认证：拍摄身份证正反面，OCR 识别后上传
 */
public class RealNameAuthenticationActivity extends AbsLifecycleActivity<PersonInforViewModel> {
    @BindView(R.id.card_z_iv)
    ImageView cardZIv;
    @BindView(R.id.icon_idcard_f_iv)
    ImageView iconIdcardFIv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.card_num_et)
    EditText cardNumEt;
    @BindView(R.id.next_step_tv)
    TextView nextStepTv;
    @BindView(R.id.result_ll)
    LinearLayout resultLl;
    @BindView(R.id.modifies_z_ll)
    RelativeLayout modifiesZLl;
    @BindView(R.id.card_z_ll)
    RelativeLayout cardZLl;
    @BindView(R.id.modifies_f_ll)
    RelativeLayout modifiesFLl;
    @BindView(R.id.icon_idcard_f_ll)
    RelativeLayout iconIdcardFLl;


    /**
     * Sent with each camera launch and matched in onActivityResult, so results with any other
     * request code are ignored.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Absolute path of the file created for the most recent camera launch; onActivityResult reads
     * this field rather than the result intent, so only the latest launch's photo is processed.
     */
    private String photoPath;
    private boolean cameraLaunched;
    private int currentSide = -1;
    private boolean frontSide = true;
    String accessToken;
    private String realName;
    /**
     * Starts empty; it is filled when front-side OCR succeeds or when next is pressed, and
     * dataObserver forwards it after the driver upload.
     */
    private String cardCode = "";
    /**
     * Lengths cached by the text watchers so each enablement check can combine both fields; they
     * stay 0 until a watcher reports text.
     */
    int nameLength = 0;
    int cardNumLength = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_name_auth;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initTitleBar();
        setTitleText("实名认证");
        InputUtils.setNameInput(nameEt);
        InputUtils.setIdCardInput(cardNumEt);
        // Stays hidden until a front-side image has been recognised and uploaded, when
        // applyCardResult shows it.
        resultLl.setVisibility(View.GONE);
        // The arrays must exist before the watchers are added, because every watcher callback
        // reads cardImagePaths.
        cardImageViews = new ImageView[]{cardZIv, iconIdcardFIv};
        modifyLayouts = new RelativeLayout[]{modifiesZLl, modifiesFLl};
        cardImagePaths = new String[2];
        InputUtils.addTextWatcher(nameEt, new ResultCallback2<String>() {
            @Override
            public void onResult(String str) {
                nameLength = str.length();
                // For example, a 2-character name, an 18-character number and both URLs enable the
                // button; a 15-character number, or a missing back image, keeps it disabled.
                if (nameLength < 2
                        || cardNumLength < 16
                        || TextUtils.isEmpty(cardImagePaths[0])
                        || TextUtils.isEmpty(cardImagePaths[1])
                ) {
                    ViewUtils.setEnabled(nextStepTv, false);

                } else {
                    ViewUtils.setEnabled(nextStepTv, true);
                }
            }
        });
        InputUtils.addTextWatcher(cardNumEt, new ResultCallback2<String>() {
            @Override
            public void onResult(String str) {
                // This watcher applies the same rule as the name watcher, after updating the
                // number length instead.
                cardNumLength = str.length();
                if (nameLength < 2
                        || cardNumLength < 16
                        || TextUtils.isEmpty(cardImagePaths[0])
                        || TextUtils.isEmpty(cardImagePaths[1])
                ) {
                    ViewUtils.setEnabled(nextStepTv, false);
                } else {
                    ViewUtils.setEnabled(nextStepTv, true);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the camera, so the token is fetched
        // again and the helper is released and set up anew each time.
        initOcr();


    }

    @OnClick({R.id.card_z_ll, R.id.icon_idcard_f_ll, R.id.next_step_tv})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are dropped before any camera launch or submission.
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.card_z_ll://身份证正页
                openCamera(true);//身份证正页
                break;
            case R.id.icon_idcard_f_ll:
                openCamera(false);//身份证反页
                break;
            case R.id.next_step_tv:
                // 下一步的话跳转到另一个页面
                if (!checkCardImages()) {
                    return;
                }
                realName = TextViewUtils.getText(nameEt);
                if (TextUtils.isEmpty(realName)) {
                    return;
                }
                // Spaces are removed from the number before it is forwarded or uploaded.
                cardCode = InputUtils.getTextNoSpace(cardNumEt);
                if (TextUtils.isEmpty(cardCode)) {
                    return;
                }
                // A userType of 0 forwards the data to the bank-card screen with type 1; a
                // userType of 2 uploads it here; for any other value the click does nothing.
                if (AppState.userType == 0) {
                    Intent intent6 = new Intent(context, EditBankCardActivity.class);
                    intent6.putExtra("realName", realName);
                    intent6.putExtra("cardCode", cardCode);
                    intent6.putExtra("cardImgFront", cardImagePaths[0]);
                    intent6.putExtra("cardImgBack", cardImagePaths[1]);
                    intent6.putExtra("type", 1);
                    startActivity(intent6);
                } else if (AppState.userType == 2) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("cardCode", cardCode);
                    map.put("realName", realName);
                    map.put("cardImgFront", cardImagePaths[0]);
                    map.put("cardImgBack", cardImagePaths[1]);
                    ((PersonInforViewModel) viewModel).uploadDriverInfo(AppState.getUserId(), map);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((PersonInforViewModel) viewModel).getDriverInfoUpload().observe(this, dto -> {
            Intent intent = new Intent(context, DrivingIdentificationActivity.class);
            intent.putExtra("cardCode", cardCode);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        });
    }


    /**
     * The front is checked first, so when both images are missing only the front-side toast is
     * shown.
     */
    private boolean checkCardImages() {

        if (TextUtils.isEmpty(cardImagePaths[0])) {
            ToastUtils.show("请上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(cardImagePaths[1])) {
            ToastUtils.show("请上传身份证反面");
            return false;
        }

        return true;
    }


    @Override
    public void handleEvent(EventMessage event) {
        if (event == null)
            return;
        // Delivery of events depends on isRegisterEvent returning true; code 106 closes this
        // screen and every other code is ignored.
        if (event.getCode() == 106) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns here and leaves any earlier image and fields as
        // they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            // The content type echoed back by the camera picks the OCR side; an empty or unknown
            // value skips recognition and leaves the loading state untouched.
            String contentType = data.getStringExtra("contentType");
            String filePath = photoPath;
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recognizeIdCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recognizeIdCard("back", filePath);
                }
            }
        }
    }

    /**
     * Called only after OCR validation passed, with the loading indicator still showing; each exit
     * path hides it again.
     */
    private void applyCardResult(final IDCardResult result, File file, final int side) {
        if (!FileUtils.isFileValid(file)) {
            hideLoading();
            ToastUtils.show("图片识别失败");
            return;
        }
        // Compression runs before the upload, and the upload callback posts back to the UI thread
        // before touching any view.
        ImageCompressor.compress(RealNameAuthenticationActivity.this, file, new ImageCompressor.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap, File file) {
                FileUploadUtils.upload(file, new FileUploadUtils.UploadCallback() {
                    @Override
                    public void onUploaded(String str) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                // An empty URL counts as a failed upload, and any URL stored
                                // earlier for that side is kept.
                                if (!TextUtils.isEmpty(str)) {
                                    // Only the front side fills in the card number and name from
                                    // the OCR result.
                                    if (side == 0) {
                                        TextViewUtils.setVisible(resultLl, true);
                                        // 设置身份证信息
                                        setCardNumber(result.getIdNumber().toString());
                                        realName = result.getName().toString();
                                        TextViewUtils.setText(nameEt, result.getName().toString());
                                    }
                                    // Storing the URL under the side index replaces any earlier
                                    // image, so taking a side again overwrites it.
                                    cardImagePaths[side] = str;
                                    ViewUtils.loadImage(cardImageViews[side], str);
                                    TextViewUtils.setVisible(modifyLayouts[side], true);
                                    // 检查按钮是否可点
                                    if (nameLength < 2
                                            || cardNumLength < 16
                                            || TextUtils.isEmpty(cardImagePaths[0])
                                            || TextUtils.isEmpty(cardImagePaths[1])
                                    ) {
                                        ViewUtils.setEnabled(nextStepTv, false);

                                    } else {
                                        ViewUtils.setEnabled(nextStepTv, true);
                                    }
                                } else {
                                    ToastUtils.show("图像上传失败");
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 设置身份证信息
     **/
    private void setCardNumber(String result) {
        // The number is written both into the field and into cardCode, so the value can be
        // forwarded even before next is pressed.
        ViewUtils.log("cardCode", result);
        TextViewUtils.setText(cardNumEt, result);
        cardCode = result;
    }

    private String[] cardImagePaths;
    private ImageView[] cardImageViews;
    private RelativeLayout[] modifyLayouts;

    /**
     * Each launch creates a fresh output file and records which side was requested through the
     * content type; isFShow true means the front.
     */
    private void openCamera(boolean isFShow) {
        ViewUtils.log("TakePhotoIdCard", isFShow + "");
        frontSide = isFShow;
        cameraLaunched = true;
        Intent intent = new Intent(context, CameraActivity.class);
        photoPath = FileUtils.createImageFile(context).getAbsolutePath();
        intent.putExtra("outputFilePath", photoPath);
        intent.putExtra("contentType",
                isFShow ? "IDCardFront" : "IDCardBack");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 扫描
     **/
    private void recognizeIdCard(final String side, String path) {
        // The side value is passed straight to the OCR side setting, so it must be "front" or
        // "back".
        final boolean isFront = TextUtils.equals(side, "front");
        IDCardParams idCardParams = new IDCardParams();
        File file = new File(path);
        idCardParams.setImageFile(file);
        idCardParams.setIdCardSide(side);
        idCardParams.setDetectDirection(true);
        idCardParams.setImageQuality(60);
        // The file is checked after the params are built but before loading starts, so an invalid
        // file only shows a toast.
        if (!FileUtils.isFileValid(file)) {
            ToastUtils.show("文件不存在");
            return;
        }
        // If the view bindings have already been cleared, recognition is skipped without a
        // message.
        if (cardNumEt == null) {
            return;
        }
        // From here on, every failure path and the end of applyCardResult hide this loading state.
        showLoading();
        OCR.getInstance(activity.getApplication()).recognizeIDCard(idCardParams, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A non-null result is validated on the UI thread because validation and the later
                // steps update views.
                if (result != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            validateCardResult(result, file, isFront);
                            logOcrResult(result.toString());
                        }
                    });
                } else {
                    ToastUtils.show("识别失败");
                    hideLoading();
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.show("识别失败");
                hideLoading();
                logOcrResult(error.getMessage());
            }
        });
    }

    /**
     * Turns the boolean side into the array index: true gives 0, false gives 1.
     */
    private void processCardSide(IDCardResult result, File file, boolean isFront) {
        final int side = isFront ? 0 : 1;
        applyCardResult(result, file, side);
    }

    /**
     * 校验信息再处理
     **/
    private void validateCardResult(IDCardResult result, File file, boolean isFront) {
        // The front side needs non-empty number and name words; the back side needs an expiry date
        // that formats to a non-empty value.
        if (isFront) {
            if (result.getIdNumber() == null || TextUtils.isEmpty(result.getIdNumber().getWords())) {
                hideLoading();
                showRecognizeError();
                return;
            }
            if (result.getName() == null || TextUtils.isEmpty(result.getName().getWords())) {
                hideLoading();
                showRecognizeError();
                return;
            }
            processCardSide(result, file, true);
        } else {
            if (result.getExpiryDate() == null || TextUtils.isEmpty(result.getExpiryDate().getWords())) {
                hideLoading();
                showRecognizeError();
                return;
            }
            // The formatted date is used only to decide acceptance and is not stored anywhere.
            String expireDate = formatExpiryDate(result.getExpiryDate().getWords());
            if (!TextUtils.isEmpty(expireDate)) {
                processCardSide(result, file, false);
            } else {
                hideLoading();
                showRecognizeError();
            }
        }
    }

    private void showRecognizeError() {
        ToastUtils.show("识别失败，请重新上传");
    }

    /**
     * Only an input of exactly 8 characters is split 4-2-2 with dashes, so "abcdefgh" becomes
     * "abcd-ef-gh"; null, empty or any other length returns an empty string, which rejects the
     * back side.
     */
    private String formatExpiryDate(String date) {
        String expiredDate = "";
        if (!TextUtils.isEmpty(date) && date.length() == 8) {
            String year = date.substring(0, 4);
            String month = date.substring(4, 6);
            String day = date.substring(6, 8);
            expiredDate = year + "-" + month + "-" + day;
        }
        return expiredDate;
    }

    private void logOcrResult(String message) {
        ViewUtils.log("ocr_result", message);
    }

    /**
     * The token callback prefers the returned access token, falls back to the SDK license when it
     * is empty, and passes the result through safeString before setting up the native helper.
     */
    private void initOcr() {
        // 获取 token 后初始化本地质量控制模型
        OCR.getInstance(activity.getApplication()).initAccessTokenWithAkSk(
                new OnResultListener<AccessToken>() {
                    @Override
                    public void onResult(AccessToken result) {
                        accessToken = result.getAccessToken();
                        if (TextUtils.isEmpty(accessToken))
                            accessToken = OCR.getInstance(activity.getApplication()).getLicense();
                        accessToken = ClickUtils.safeString(accessToken);
                        // Releasing before setting up means repeated onResume calls do not stack
                        // helper instances.
                        CameraNativeHelper.release();
                        CameraNativeHelper.init(activity.getApplication(), accessToken,
                                new CameraNativeHelper.CameraNativeInitCallback() {
                                    @Override
                                    public void onError(int errorCode, Throwable e) {
                                        String msg;
                                        // The error codes are turned into messages only for the
                                        // log; the user sees nothing.
                                        switch (errorCode) {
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
                                                msg = String.valueOf(errorCode);
                                        }

                                        try {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            });
                                            ViewUtils.log("infoTextView", "本地质量控制初始化错误，错误原因： " + msg);
                                        } catch (Exception e1) {
                                            ViewUtils.log("infoTextView", e1.toString());
                                        }

                                    }
                                });
                    }

                    @Override
                    public void onError(OCRError error) {
                        ViewUtils.log("OCRError", error.toString());
                    }
                }, activity.getApplicationContext(), Constants.SECRET_KEY,
                Constants.SECRET_SALT
        );
    }

    @Override
    protected void onDestroy() {
        // The native helper is released before the superclass teardown runs.
        CameraNativeHelper.release();
        super.onDestroy();
    }

}
