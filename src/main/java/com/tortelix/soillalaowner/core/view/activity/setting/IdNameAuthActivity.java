/*
 * Runs the real-name identity check screen, where the user enters a name and an ID number and
 * photographs both sides of an ID card. checkIntentState reads the "personConfirm" extra to decide
 * whether the form opens editable or read-only. setupViews builds arrays indexed 0 for the card
 * front and 1 for the back, and starts OCR initialisation. A camera tap leads through startCamera,
 * onActivityResult, recognizeIdCard and validateOcrResult to handleOcrImage, which uploads the
 * photo and stores its URL in imagePaths. submit checks both URLs, builds params and calls the
 * view model's edit or insert request; the observers registered in dataObserver react to the
 * replies.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetIdentificationBean;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.ScanSuccessOrFailActivity;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.view.TextViewHelper;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The type argument picks the view model behind the viewModel field, whose LiveData the observers
 * in dataObserver watch and whose fetch, edit and insert requests this screen calls.
 */
public class IdNameAuthActivity extends AbsLifecycleActivity<PersonInforViewModel> {


    /**
     * startCamera and onActivityResult share this code, so only results from the ID card camera
     * are turned into OCR requests.
     */
    private static final int CAMERA_REQUEST_CODE = 102;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.identification_fail_tv)
    TextView identificationFailTv;
    @BindView(R.id.identification_fail_ll)
    LinearLayout identificationFailLl;
    @BindView(R.id.center_iv)
    ImageView centerIv;
    @BindView(R.id.camera_front_ll)
    RelativeLayout cameraFrontLl;
    @BindView(R.id.id_card_z_iv)
    ImageView idCardZIv;
    @BindView(R.id.camera_front_rl)
    RelativeLayout cameraFrontRl;
    @BindView(R.id.camera_id_card_z_rl)
    RelativeLayout cameraIdCardZRl;
    @BindView(R.id.camera_back_ll)
    RelativeLayout cameraBackLl;
    @BindView(R.id.id_card_f_iv)
    ImageView idCardFIv;
    @BindView(R.id.camera_back_rl)
    RelativeLayout cameraBackRl;
    @BindView(R.id.camera_id_card_f_rl)
    RelativeLayout cameraIdCardFRl;
    @BindView(R.id.text_rl1)
    RelativeLayout text_rl1;
    @BindView(R.id.text_rl2)
    RelativeLayout text_rl2;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * Set in the initOcr callback, either to the fetched token or to the SDK license as a
     * fallback, and then passed to CameraNativeHelper.init.
     */
    String accessToken;
    /**
     * Kept after setup so that the edit button can restore the name hint after a read-only
     * display.
     */
    private String[] hints;
    private RelativeLayout[] textLayouts;
    private ImageView[] idCardImages;
    /**
     * Index 0 is the name field and index 1 is the ID-number field; getCardCodeEditText and every
     * get(0) call depend on this order.
     */
    private ArrayList<EditText> editTexts;
    /**
     * 身份证号
     */
    private String idCardNumber = "";
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * Stays null until the fetch observer delivers a record; loadIdentification, setCameraEnabled
     * and the edit listener all check it before using it.
     */
    private GetIdentificationBean.DataBean identificationData;
    /**
     * Created anew on each submit, so keys from an earlier attempt are never sent again.
     */
    private HashMap<String, Object> params;
    /**
     * Holds the uploaded image URLs, front at index 0 and back at index 1; handleOcrImage or
     * initImageUrls fill them, and validateInputs refuses to submit until both are non-empty.
     */
    private String[] imagePaths;
    /**
     * The placeholder views shown before a photo exists, index-aligned with imagePaths.
     */
    private View[] cameraLayouts;
    /**
     * The tap targets that open the camera; their clickable flag is how this code turns photo
     * taking on and off.
     */
    private View[] cameraClickViews;
    /**
     * The image preview containers that replace the placeholders once a photo or a stored image is
     * shown.
     */
    private View[] cameraPreviewViews;
    private boolean cameraLaunched;

    /**
     * 状态，是否可编辑
     */
    private boolean editable = true;
    private int pendingIndex;
    /**
     * 个人确认状态
     */
    private int personConfirm;
    /**
     * 是否是修改模式
     */
    private boolean updateMode;
    /**
     * 是否是车主
     */
    private boolean isOwner;


    @Override
    public int getLayoutId() {
        return R.layout.activity_id_name_auth;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * Registers three observers: the edit reply shows a toast and closes, the insert reply opens
     * the result screen, and the fetch reply fills the form.
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getUserConfirmEdit().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object bean) {
                // The reply is passed on but never inspected, so any emitted value counts as
                // success.
                showSubmitSuccess((BaseBean) bean);
            }

            public void showSubmitSuccess(@Nullable BaseBean base) {
                ToastUtils.show("提交成功，等待审核");
                finish();
            }
        });
        viewModel.getUserConfirmInsert().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object bean) {
                openResult((BaseBean) bean);
            }

            public void openResult(@Nullable BaseBean base) {
                // Extra "type" is 2; finish() follows so that going back from the result screen
                // does not return to this form.
                Intent mIntent = new Intent(context, ScanSuccessOrFailActivity.class);
                mIntent.putExtra("type", 2);
                startActivity(mIntent);
                finish();
            }
        });
        viewModel.getIdentification().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object bean) {
                handleIdentification((GetIdentificationBean) bean);
            }

            public void handleIdentification(@Nullable GetIdentificationBean bean) {
                // A missing body or missing data leaves the form as it is and only shows a toast.
                if (bean == null || bean.getData() == null) {
                    ToastUtils.show("数据为空");
                    return;
                }
                identificationData = bean.getData();
                fillIdentificationData();
            }
        });
    }

    /**
     * checkIntentState must run before setupViews, because refreshViewState inside setupViews
     * reads editable. finish() in checkIntentState does not leave initView, so setupViews still
     * runs for that user type.
     */
    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initTitleBar();
        setTitleText("实名认证");
        checkIntentState();
        setupViews();
    }

    /**
     * The arrays must exist before refreshViewState, which reads editTexts and cameraLayouts and
     * may install the edit listener that uses hints.
     */
    private void setupViews() {
        imagePaths = new String[2];
        textLayouts = new RelativeLayout[]{
                text_rl1, text_rl2
        };
        idCardImages = new ImageView[]{
                idCardZIv, idCardFIv
        };
        cameraClickViews = new View[]{
                cameraIdCardZRl, cameraIdCardFRl
        };
        cameraPreviewViews = new View[]{
                cameraFrontRl, cameraBackRl
        };
        cameraLayouts = new View[]{
                cameraFrontLl, cameraBackLl
        };
        String[] titles = new String[]{
                "真实姓名", "身份证号"
        };
        hints = new String[]{
                "请输入姓名", "请输入身份证号码"
        };

        // Titles and hints are given in the same order as textLayouts, so name comes first and ID
        // number second.
        editTexts = ViewUtils.createEditTexts(textLayouts, titles, hints);

        TextViewHelper.initEditTexts(editTexts);
        // 更新视图
        refreshViewState();

        // Keeps idCardNumber in step with what the user types; submit reads this field rather than
        // the edit text.
        InputUtils.addTextWatcher(getCardCodeEditText(), idCard -> idCardNumber = idCard);
        // Shows the default tip. For read-only entry, the fetch reply later calls updateStatus
        // again with personConfirm.
        updateStatus(0, "");
        // OCR recognition and the native camera helper both need the token this starts requesting.
        initOcr();
    }

    /**
     * 初始化状态
     */
    private void checkIntentState() {
        // userType 1 closes the screen; userType 0 marks an owner, and every other value stays on
        // this form.
        if (AppState.userType == 1) {
            finish();
            return;
        }
        isOwner = AppState.userType == 0;

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which keeps the form editable.
        personConfirm = intent.getIntExtra("personConfirm", 0);

        // Values 1 and 2 open the form read-only; 3 and any other value leave it editable.
        switch (personConfirm) {
            case 1:
                editable = false;
                break;
            case 2:
                editable = false;
                break;
            case 3:
                break;
            default:
                break;
        }
        // Read-only entry means a record already exists, so a later submit goes through
        // editUserConfirm with the record id.
        if (!editable) {
            updateMode = true;
        }
    }

    /**
     * 更新视图状态
     */
    public void refreshViewState() {
        ViewUtils.log("identification", editable + "");
        TextViewHelper.setEditable(editTexts, cameraLayouts, null, sureTv, editable);
        getCardCodeEditText().setEnabled(editable);
        if (editable) {
            cameraFrontLl.setVisibility(View.VISIBLE);
            cameraBackLl.setVisibility(View.VISIBLE);
            cameraFrontRl.setVisibility(View.GONE);
            cameraBackRl.setVisibility(View.GONE);
        } else {
            cameraFrontLl.setVisibility(View.GONE);
            cameraBackLl.setVisibility(View.GONE);
            cameraFrontRl.setVisibility(View.VISIBLE);
            cameraBackRl.setVisibility(View.VISIBLE);
        }
        // In read-only mode the title button switches to editing. The listener reads
        // identificationData only once the details are loaded.
        if (!editable) {

            setTitleRightText("编辑");
            // Switching to edit sets editable and reruns this method, which now takes the editable
            // branch and so neither reinstalls the listener nor fetches again.
            // setCameraEnabled(true) then swaps back to the previews when data exists, so the
            // stored card images stay visible and tapping them retakes a photo.
            setTitleRightListener(view -> {
                editable = true;
                refreshViewState();
                setVisible(titleRightView, false);
                setCameraEnabled(true);
                editTexts.get(0).setHint(hints[0]);
                if (identificationData != null) {
                    InputUtils.setDisplayName(editTexts.get(0), identificationData.getRealName(), false);
                }
                resetEditState();
                updateStatus(0, "");
                updateClickable();
            });
            loadIdentification();
        }
    }

    /**
     * Fetches at most once: after the reply sets identificationData, further calls return without
     * a request. The record id comes from the user bean's confirm id.
     */
    public void loadIdentification() {
        if (identificationData != null) {
            return;
        }
        viewModel.fetchIdentification(AppState.getUserId(), AppState.getUserBean().getConfirmId());
    }

    /**
     * 有身份证信息后就得填充
     */
    private void fillIdentificationData() {
        if (identificationData != null) {
            editable = false;
            setCameraEnabled(false);
            setVisible(titleRightView, personConfirm == 2);
            updateStatus(personConfirm, identificationData.getRefuseReason());
            setVisible(tipsTv, false);
            String realName = InputUtils.getDisplayName(editTexts.get(0), identificationData.getRealName(), true);
            TextViewUtils.setText(editTexts.get(0), realName);
            TextViewUtils.setText(editTexts.get(1), identificationData.getCardCode());
            ViewUtils.loadImage(idCardImages[0], identificationData.getCardImgFront());
            ViewUtils.loadImage(idCardImages[1], identificationData.getCardImgBack());
            initImageUrls();
            // Goes through setCardCode so that idCardNumber matches the stored number even if the
            // text watcher does not fire.
            setCardCode(identificationData.getCardCode());
        }
    }

    /**
     * 刷新摄像机的可用状态
     *
     * @param enabled 是否可用
     */
    public void setCameraEnabled(boolean enabled) {
        if (identificationData == null) {
            return;
        }
        for (int i = 0; i < cameraLayouts.length; i++) {
            setVisible(cameraLayouts[i], false);
            setVisible(cameraPreviewViews[i], true);
            cameraClickViews[i].setClickable(enabled);
        }
    }

    /**
     * 更新点击状态
     */
    private void updateClickable() {
        for (int i = 0; i < idCardImages.length; i++) {
            cameraClickViews[i].setClickable(editable);
        }
    }

    /**
     * 重置编辑状态
     */
    private void resetEditState() {
        InputUtils.prepareInput(getCardCodeEditText());
        focusEditText(editTexts.get(0));
    }

    /**
     * Index 1 follows the order that setupViews creates the fields in.
     */
    private EditText getCardCodeEditText() {
        return editTexts.get(1);
    }

    private void focusEditText(EditText editText) {
        InputUtils.prepareInput(editText);
        InputUtils.showKeyboard(editText);
    }

    /**
     * 0 shows the tip only; 1 hides the tip and the failure panel; 2 shows the failure panel with
     * the refuse reason; 3 changes nothing; any other value hides the tip.
     */
    private void updateStatus(int status, String reason) {
        switch (status) {
            case 0:
                setVisible(tipsTv, true);
                setVisible(identificationFailLl, false);
                break;
            case 1:
                setVisible(tipsTv, false);
                setVisible(identificationFailLl, false);

                break;
            case 2:
                setVisible(tipsTv, false);
                setVisible(identificationFailLl, true);
                TextViewUtils.setText(identificationFailTv, reason);
                break;
            case 3:
                break;
            default:
                setVisible(tipsTv, false);
                break;
        }
    }

    /**
     * Taps that ClickUtils.isFastClick reports as rapid repeats are dropped before the switch on
     * the view id.
     */
    @OnClick({R.id.camera_id_card_z_rl, R.id.camera_id_card_f_rl, R.id.sure_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.camera_id_card_z_rl:
                // 身份证正面
                startCamera(true);
                break;
            case R.id.camera_id_card_f_rl:
                // 身份证反面
                startCamera(false);
                break;
            case R.id.sure_tv:
                submit();
                break;
            default:
        }
    }

    /**
     * 提交数据
     */
    private void submit() {

        params = new HashMap<>();
        if (!validateInputs()) {
            return;
        }

        String confirmType = AppState.getUserTypeCode();

        // The user id is converted to a string so it goes through putParam like the other text
        // fields.
        putParam("userId", PreferenceHelper.getInstance.getUserId(context) + "");

        realName = TextViewUtils.getText(editTexts.get(0));
        if (TextUtils.isEmpty(realName)) {
            return;
        }
        putParam("realName", realName);
        if (TextUtils.isEmpty(idCardNumber)) {
            return;
        }
        putParam("cardCode", idCardNumber);
        // 确认类型
        putParam("confirmType", confirmType);
        // 认证状态
        if (AppState.userType == 0) {
            params.put("ownerConfirmStatus", 3);
        } else if (AppState.userType == 2) {
            params.put("driverConfirmStatus", 3);
        }
        // imagePaths has two entries, so only "cardImgFront" and "cardImgBack" are taken from
        // imageKeys.
        for (int i = 0; i < imagePaths.length; i++) {
            String key = imageKeys[i];
            String value = imagePaths[i];
            putParam(key, value);
        }
        uploadIdentification(confirmType);
    }

    /**
     * Index-aligned with imagePaths; entries past the second are not reached by submit.
     */
    String[] imageKeys = new String[]{
            "cardImgFront", "cardImgBack",
            "driveLicenseFront", "driveLicenseBack",
            "certificationImgFront", "certificationImgBack"
    };

    /**
     * 上传
     */
    private void uploadIdentification(String confirmType) {
        showLoading();
        // Update mode adds the record id and goes through editUserConfirm. A new submission goes
        // through insertUserConfirm.
        if (updateMode) {
            params.put("id", AppState.getUserBean().getConfirmId());
            viewModel.editUserConfirm(AppState.getUserId(), params);
        } else {
            viewModel.insertUserConfirm(AppState.getUserId(), params);
        }
    }

    /**
     * Null or empty values are left out, so the request carries no key at all for missing fields.
     */
    private void putParam(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * 验证输入项
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(imagePaths[0])) {
            ToastUtils.show("请上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(imagePaths[1])) {
            ToastUtils.show("请上传身份证反面");
            return false;
        }
        return true;
    }

    /**
     * 设置身份证卡号
     */
    private void setCardCode(String cardCode) {
        ViewUtils.log("cardCode", cardCode);
        InputUtils.prepareInput(getCardCodeEditText());
        TextViewUtils.setText(getCardCodeEditText(), cardCode);
        InputUtils.checkIdCard(cardCode);
        idCardNumber = cardCode;
    }

    /**
     * 处理OCR图片
     */
    private void handleOcrImage(IDCardResult result, File file, int index) {
        showLoading();

        FileUploadUtils.upload(file, new FileUploadUtils.UploadCallback() {
            @Override
            public void onUploaded(String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.show("图像上传失败");
                            return;
                        }
                        if (index == 0) {
                            if (url != null) {
                                // 正面
                                setCardCode(result.getIdNumber().toString());
                                editTexts.get(0).setText(result.getName().toString());
                                realName = result.getName().toString();
                            }
                        }
                        // Any exception while storing or showing the image is logged, not raised,
                        // so the loading indicator has already been hidden and the screen stays
                        // usable.
                        try {
                            imagePaths[index] = url;
                            ViewUtils.loadImage(idCardImages[index], url);
                            setVisible(cameraLayouts[index], false);
                            setVisible(cameraPreviewViews[index], true);
                        } catch (Exception e) {
                            ViewUtils.log("RealName_loadImg", e.toString());
                        }
                    }
                });
            }
        });

    }

    /**
     * Copies the stored URLs so a resubmit without new photos still passes validateInputs.
     */
    private void initImageUrls() {
        try {
            if (identificationData != null) {
                imagePaths[0] = identificationData.getCardImgFront();
                imagePaths[1] = identificationData.getCardImgBack();
            }
        } catch (Exception e) {
            ViewUtils.log("initImgUrl", e.toString());
        }
    }

    /**
     * Set in startCamera and read in onActivityResult; the photo is found through this saved path,
     * not through the returned intent.
     */
    private String photoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回后识别身份证
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
            if (data != null) {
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
    }


    /**
     * 打开相机拍摄身份证正面或反面
     */
    private void startCamera(boolean isFront) {
        ViewUtils.log("TakePhotoIdCard", isFront + "");
        isFrontSide = isFront;
        cameraLaunched = true;
        Intent intent = new Intent(context, CameraActivity.class);

        // 存储文件
        photoPath = FileUtils.createImageFile(context).getAbsolutePath();
        intent.putExtra("outputFilePath",
                photoPath);
        intent.putExtra("contentType", isFront ? "IDCardFront"
                : "IDCardBack");
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private boolean isFrontSide = true;

    /**
     * Builds the OCR request for the saved image with direction detection and image quality 60. A
     * missing file only shows a toast before the request is still made. A null result or an error
     * is only logged, so the user sees no message.
     */
    private void recognizeIdCard(String side, String filePath) {
        boolean isFront = TextUtils.equals(side, "front");
        // 身份证信息提取
        IDCardParams param = new IDCardParams();
        final File imageFile = new File(filePath);

        param.setImageFile(imageFile);
        // 设置身份证正反面
        param.setIdCardSide(side);
        // 设置方向检测
        param.setDetectDirection(true);
        param.setImageQuality(60);
        if (!FileUtils.isFileValid(imageFile)) {
            ToastUtils.show("文件不存在");
        }

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    validateOcrResult(result, imageFile, isFront);
                    logOcrResult(result.toString());
                }
            }

            @Override
            public void onError(OCRError error) {
                logOcrResult(error.getMessage());
            }
        });
    }

    /**
     * Maps the side to the array index: front is 0, back is 1.
     */
    private void processOcrResult(IDCardResult result, File file, boolean isFront) {
        int index = isFront ? 0 : 1;
        handleOcrImage(result, file, index);
    }

    /**
     * 验证OCR结果
     */
    private void validateOcrResult(IDCardResult result, File imageFile, boolean isFront) {
        if (isFront) {
            String idNumber = result.getIdNumber().toString();
            String name = result.getName().toString();
            if (TextUtils.isEmpty(idNumber)) {
                showScanFailed();
                return;
            }
            if (TextUtils.isEmpty(name)) {
                showScanFailed();
                return;
            }
            processOcrResult(result, imageFile, isFront);
        } else {
            String formatExpiryDate = formatExpiryDate(result.getExpiryDate().toString());
            if (!TextUtils.isEmpty(formatExpiryDate)) {
                processOcrResult(result, imageFile, isFront);
            } else {
                showScanFailed();
            }
        }
    }

    private void showScanFailed() {
        ToastUtils.show("图片扫描失败，请重新上传");
    }

    /**
     * Accepts only 8-character input. For example, "20301231" becomes "2030-12-31", while
     * "2030123" or null gives "", which validateOcrResult treats as a failed scan.
     */
    private String formatExpiryDate(String expiryDate) {
        if (TextUtils.isEmpty(expiryDate) || expiryDate.length() != 8) {
            return "";
        }
        // yyyyMMdd -> yyyy-MM-dd
        return expiryDate.substring(0, 4) + "-" + expiryDate.substring(4, 6) + "-" + expiryDate.substring(6, 8);
    }

    private void logOcrResult(String result) {
        ViewUtils.log("ocr_result", result);
    }


    /**
     * Requests the OCR token with the key and salt from Constants. On success it falls back to the
     * SDK license when the token is empty, then initialises the native camera helper. Init errors
     * 10 to 12 map to fixed messages, and other codes are logged as the number itself.
     */
    private void initOcr() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                accessToken = result.getAccessToken();
                ViewUtils.log("accessToken", TextUtils.isEmpty(accessToken) ? "empty" : "obtained");
                // 获取 token 失败时改用授权文件
                if (TextUtils.isEmpty(accessToken)) {
                    accessToken = OCR.getInstance(IdNameAuthActivity.this).getLicense();
                }
                accessToken = ClickUtils.safeString(accessToken);
                CameraNativeHelper.init(IdNameAuthActivity.this, accessToken, new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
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
        }, getApplicationContext(), Constants.SECRET_KEY, Constants.SECRET_SALT);

    }
}
