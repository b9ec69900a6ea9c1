/*
 * Lets the user replace the two photos and the validity date of a licence or certificate, then
 * submits them with one request. initView reads the intent extras, which choose the document type
 * (101 or 102), the record id and the mode. When personConfirm is 2 the screen edits the user's
 * own confirmation record and first loads it from the server; otherwise it edits the machine
 * record named by mechanicalId. Each photo is picked, previewed, uploaded, and its returned URL is
 * stored in imageUrls at the same index as its row. On submit, the validators check those URLs and
 * validityDates before the matching edit call is made.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetIdentificationBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.DatePicker;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

public class DocumentReUploadActivity extends AbsLifecycleActivity<CommonModel> {
    public final static int TYPE_DRIVING_LICENSE = 101;// 行驶证
    public final static int TYPE_OPERATION_CERTIFICATE = 102;// 营运证

    @BindView(R.id.text2_tv)
    TextView text2Tv;
    @BindView(R.id.star2_tv)
    TextView star2Tv;
    @BindView(R.id.camera_ll1)
    RelativeLayout cameraLl1;
    @BindView(R.id.img1_iv)
    ImageView img1Iv;
    @BindView(R.id.xz5_iv)
    ImageView xz5Iv;
    @BindView(R.id.img1_rl_1)
    RelativeLayout img1Rl1;
    @BindView(R.id.id_rl3)
    RelativeLayout idRl3;
    @BindView(R.id.camera_ll2)
    RelativeLayout cameraLl2;
    @BindView(R.id.img2_iv)
    ImageView img2Iv;
    @BindView(R.id.xz6_iv)
    ImageView xz6Iv;
    @BindView(R.id.img1_rl_2)
    RelativeLayout img1Rl2;
    @BindView(R.id.id_rl4)
    RelativeLayout idRl4;
    @BindView(R.id.zjyxsj_yv)
    TextView zjyxsjYv;
    @BindView(R.id.certificate_last_tv1)
    TextView certificateLastTv1;
    @BindView(R.id.certificate_last_data_rl1)
    RelativeLayout certificateLastDataRl1;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.tips_rl)
    RelativeLayout tipsRl;
    @BindView(R.id.tips_tv)
    TextView tipsTv;

    /**
     * Either TYPE_DRIVING_LICENSE or TYPE_OPERATION_CERTIFICATE; it selects the texts, the keys,
     * the validator and the server field for the date.
     */
    private int type;
    /**
     * Stays null until the fetch succeeds; while it is null, enableUploadSlots does nothing and
     * fetchIdentificationData may request again.
     */
    private GetIdentificationBean.DataBean identificationData;
    /**
     * Index 0 is the front photo and index 1 is the back photo; cameraLayouts, imageRowLayouts,
     * idRowLayouts and imageUrls follow the same order.
     */
    private ImageView[] imageViews;
    /**
     * Each key pair below is front first, then back. This pair serves machine operation
     * certificates, the next serves machine driving licences, and the last two serve the user
     * record when personConfirm is 2.
     */
    String[] machineOperationCertificateKeys = {"machineOperationCertificateFront", "machineOperationCertificateBehind"};
    String[] machineDrivingLicenseKeys = {"machineDrivingLicenseFront", "machineDrivingLicenseBehind"};
    String[] driveLicenseKeys = {"driveLicenseFront", "driveLicenseBack"};
    String[] certificationImgKeys = {"certificationImgFront", "certificationImgBack"};
    private View[] cameraLayouts;
    private View[] idRowLayouts;
    private View[] imageRowLayouts;
    private String currentValidityDate;
    private String[] validityDates;
    /**
     * Set by pickImage before the picker opens, because onPhotoResult receives no slot index of
     * its own.
     */
    private int pendingImageIndex;
    /**
     * Rebuilt on every submit tap, so keys from an earlier failed attempt are not sent again.
     */
    private HashMap<String, Object> formParams;
    private TextView[] validityDateViews;
    private boolean pendingFlag;
    /**
     * Both are read from the intent. A missing personConfirm extra gives 0, which replaces the
     * initializer's 1 whenever getIntent() is non-null.
     */
    private int mechanicalId, personConfirm = 1;
    /**
     * 重新上传模式（personConfirm 为 2 时）
     */
    private boolean isReconfirming = false;
    private boolean unusedFlagV = false;
    private boolean unusedFlagW = true;
    private String frontImagePath = "";
    private String behindImagePath = "";
    private String validityTimeExtra = "";
    private boolean unusedFlagX;
    private String placeholderText;
    /**
     * These values are the ones submitted: either the paths passed in as extras or the URLs
     * returned by uploads. A null or empty entry fails validation.
     */
    private String[] imageUrls;
    @Override
    public void initView(Bundle extras) {
        if (getIntent() != null) {
            // getStringExtra below returns null for missing extras, and initViews handles that
            // through TextUtils.isEmpty.
            type = getIntent().getIntExtra("type", 0);
            mechanicalId = getIntent().getIntExtra("mechanicalId", 0);
            personConfirm = getIntent().getIntExtra("personConfirm", 0);
            frontImagePath = getIntent().getStringExtra("front");
            behindImagePath = getIntent().getStringExtra("behind");
            validityTimeExtra = getIntent().getStringExtra("time");
        }
        super.initView(extras);
        initTitleBar();
        if (type == TYPE_DRIVING_LICENSE) {
            setTitleText("行驶证");
            // Any other type value leaves the title and description unchanged.
            text2Tv.setText(context.getResources().getString(R.string.update_pics1_desc));
        } else if (type == TYPE_OPERATION_CERTIFICATE) {
            setTitleText("营运证");
            text2Tv.setText(context.getResources().getString(R.string.update_pics2_desc));
        }
        initViews();
    }

    private void initViews() {
        imageUrls = new String[2];
        // These arrays must be built here, after the bound fields are filled, because they copy
        // the view references at this moment.
        imageViews = new ImageView[]{img1Iv, img2Iv};
        idRowLayouts = new View[]{idRl3, idRl4};
        imageRowLayouts = new View[]{img1Rl1, img1Rl2};
        cameraLayouts = new View[]{cameraLl1, cameraLl2};
        // A single date slot whose initial value is currentValidityDate, which nothing assigns
        // before this line, so it starts null.
        validityDates = new String[]{currentValidityDate};
        validityDateViews = new TextView[]{certificateLastTv1};
        ClickUtils.resetClickTime();
        // Existing data is shown only when all three extras are non-empty; one empty extra skips
        // the whole prefill.
        if (!TextUtils.isEmpty(frontImagePath) && !TextUtils.isEmpty(behindImagePath) && !TextUtils.isEmpty(validityTimeExtra)) {
            showExistingData();
        }
        // The mode that uses the user's confirmation record instead of mechanicalId; it changes
        // the tips, the titles, the validators' wording and the endpoint used in submitForm.
        if (personConfirm == 2) {
            isReconfirming = true;
            tipsRl.setVisibility(View.GONE);
            tipsTv.setVisibility(View.VISIBLE);
            if (type == TYPE_DRIVING_LICENSE) {
                setTitleText("上传资料");
                tipsTv.setText("请上传新驾驶证照片");
            } else if (type == TYPE_OPERATION_CERTIFICATE) {
                setTitleText("上传资料");
                tipsTv.setText("请上传新从业资格证照片");
            }
            fetchIdentificationData();
        }
    }
    
    /**
     * 显示已有的数据
     */
    private void showExistingData() {
        // Filling imageUrls lets both photo checks pass on submit without picking new photos.
        imageUrls[0] = frontImagePath;
        imageUrls[1] = behindImagePath;
        TextViewUtils.setText(certificateLastTv1, validityTimeExtra);
        for (int i = 0; i < cameraLayouts.length; i++) {// 显示人员资料认证图片
            setVisible(cameraLayouts[i], false);
            setVisible(imageRowLayouts[i], true);
            // The rows stay clickable, so a photo can still be replaced after prefill.
            idRowLayouts[i].setClickable(true);
        }
        ViewUtils.loadImage(imageViews[0], frontImagePath);
        ViewUtils.loadImage(imageViews[1], behindImagePath);
    }

    public void fetchIdentificationData() {
        // Nothing is requested once data has loaded, so later calls do nothing.
        if (identificationData == null) {
            showLoading();
            ((CommonModel) this.viewModel).request(this.viewModel.getApi().queryUserConfirmById(AppState.getUserId(),
                    AppState.getUserBean().getConfirmId()), new ResultCallback2<GetIdentificationBean>() {
                @Override
                public void onResult(GetIdentificationBean bean) {
                    if (bean != null && bean.getData() != null) {
                        identificationData = bean.getData();
                        // A null bean or null data only shows a toast, and identificationData
                        // stays null.
                        applyIdentificationData();
                    } else {
                        ToastUtils.show("数据为空");
                    }
                }
            });
        }
    }
    
    private void applyIdentificationData() {
        // Only the views are filled here; imageUrls and validityDates keep their current values,
        // so the submit checks still need prefilled extras or new picks.
        if (identificationData != null) {
            enableUploadSlots(true);
            if (type == TYPE_DRIVING_LICENSE) {
                TextViewUtils.setText(certificateLastTv1, identificationData.getLicenceValidityTime());
            } else if (type == TYPE_OPERATION_CERTIFICATE) {
                TextViewUtils.setText(certificateLastTv1, identificationData.getCertificateValidityTime());
            }
            loadImagesFromData();
        }
    }

    /**
     * Any exception while loading is logged under "initImgUrl" and swallowed, leaving the
     * placeholders as they were.
     */
    private void loadImagesFromData() {
        try {
            if (identificationData != null) {
                // 行驶证
                if (type == TYPE_DRIVING_LICENSE) {
                    ViewUtils.loadImage(imageViews[0], identificationData.getDriveLicenseFront());
                    ViewUtils.loadImage(imageViews[1], identificationData.getDriveLicenseBack());
                }
                // 从业资格证
                else if (type == TYPE_OPERATION_CERTIFICATE) {
                    ViewUtils.loadImage(imageViews[0], identificationData.getCertificationImgFront());
                    ViewUtils.loadImage(imageViews[1], identificationData.getCertificationImgBack());
                }
            }
        } catch (Exception e) {
            ViewUtils.log("initImgUrl", e.toString());
        }
    }
    
    public void enableUploadSlots(boolean enabled) {
        if (identificationData == null) {
            return;
        }
        // Passing false does nothing; rows are never hidden or made unclickable again here.
        if (enabled) {
            for (int i = 0; i < cameraLayouts.length; i++) {// 显示人员资料认证图片
                setVisible(cameraLayouts[i], false);
                setVisible(imageRowLayouts[i], true);
                idRowLayouts[i].setClickable(enabled);
            }
        }
    }

    @OnClick({R.id.id_rl3, R.id.id_rl4, R.id.certificate_last_data_rl1, R.id.sure_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The two photo rows map to slots 0 and 1. The date row passes 1 because pickValidityDate
        // takes a 1-based index.
        switch (view.getId()) {
            case R.id.id_rl3:
                pickImage(0);
                break;
            case R.id.id_rl4:
                pickImage(1);
                break;
            case R.id.certificate_last_data_rl1:
                pickValidityDate(1);
                break;
            case R.id.sure_tv:
                prepareSubmit();
                break;
            default:
                break;
        }
    }
    
    private void prepareSubmit() {
        formParams = new HashMap<>();
        submitForm();
    }

    private void submitForm() {
        // In this mode the record id is the user's confirmation id and the result opens a review
        // screen. The other branch edits the machine and notifies listeners by event.
        if (isReconfirming) {
            if (type == TYPE_DRIVING_LICENSE) {// 行驶证资料重新提交
                if (!validateDrivingLicense()) {
                    return;
                }
                formParams.put("licenceValidityTime", validityDates[0]);
                for (int i = 0; i < imageUrls.length; i++) {
                    // Both entries passed validation, so putIfNotEmpty adds both here just as the
                    // plain put does in the certificate branch.
                    putIfNotEmpty(driveLicenseKeys[i], imageUrls[i]);
                }
            } else if (type == TYPE_OPERATION_CERTIFICATE) {// 从业资格证资料重新提交
                if (!validateOperationCertificate()) {
                    return;
                }
                formParams.put("certificateValidityTime", validityDates[0]);
                for (int i = 0; i < imageUrls.length; i++) {
                    formParams.put(certificationImgKeys[i], imageUrls[i]);
                }
            }
            // This id is added for every type, so a type other than 101 or 102 sends only the id,
            // with no checks and no other fields.
            formParams.put("id", AppState.getUserBean().getConfirmId());
            this.showLoading();
            ((CommonModel) this.viewModel).request(this.viewModel.getApi().editUserConfirm(AppState.getUserId(),
                    formParams), new ResultCallback2<BaseBean>() {
                @Override
                public void onResult(BaseBean baseBean) {
                    ToastUtils.show("资料已上传，请等待工作人员审核");
                    // A userType of 0 opens the scan-result screen and 2 opens the feedback-result
                    // screen; any other value only shows the toast before finish().
                    if (AppState.userType == 0) {
                        IntentNavigator.openScanResult(activity, true, "身份证上传成功", "等待审核",
                                true);

                    } else if (AppState.userType == 2) {
                        IntentNavigator.openFeedBackResult(context, "提交成功，等待审核");
                    }
                    finish();
                }
            });
            return;
        }
        // The id is added before validation, but a failed check returns before any request, so
        // that map is discarded on the next tap.
        formParams.put("id", mechanicalId);
        if (type == TYPE_DRIVING_LICENSE) {
            if (!validateDrivingLicense()) {
                return;
            }
            formParams.put("drivingLicenseValidTime", validityDates[0]);
            for (int i = 0; i < imageUrls.length; i++) {
                putIfNotEmpty(machineDrivingLicenseKeys[i], imageUrls[i]);
            }
        } else if (type == TYPE_OPERATION_CERTIFICATE) {
            if (!validateOperationCertificate()) {
                return;
            }
            formParams.put("operationCertificateValidTime", validityDates[0]);
            for (int i = 0; i < imageUrls.length; i++) {
                formParams.put(machineOperationCertificateKeys[i], imageUrls[i]);
            }
        }
        this.showLoading();
        ((CommonModel) this.viewModel).request(this.viewModel.getApi().editMachine(AppState.getUserId(),
                formParams), new ResultCallback2<BaseBean>() {
            @Override
            public void onResult(BaseBean baseBean) {
                // Other screens subscribed to EventBus receive code 203 before this screen closes.
                EventMessage msg = new EventMessage(203);
                EventBus.getDefault().post(msg);
                finish();
            }
        });
    }
    
    private void putIfNotEmpty(String key, String value) {
        // Both null and "" are skipped.
        if (!TextUtils.isEmpty(value)) {
            formParams.put(key, value);
        }
    }

    /**
     * The checks run in the order front photo, back photo, date, and stop at the first failure
     * with one toast. When personConfirm is 2 the message asks the user to select again.
     */
    private boolean validateDrivingLicense() {
        if (TextUtils.isEmpty(imageUrls[0])) {
            if (personConfirm == 2) {
                ToastUtils.show("请重新选择驾驶证首页");
            } else {
                ToastUtils.show("请上传驾驶证首页");
            }
            return false;
        }
        if (TextUtils.isEmpty(imageUrls[1])) {
            if (personConfirm == 2) {
                ToastUtils.show("请重新选择驾驶证附页");
            } else {
                ToastUtils.show("请上传驾驶证附页");
            }
            return false;
        }
        if (TextUtils.isEmpty(validityDates[0])) {
            if (personConfirm == 2) {
                ToastUtils.show("请重新选择驾驶证有效期");
            } else {
                ToastUtils.show("请选择驾驶证有效期");
            }
            return false;
        }
        return true;
    }

    /**
     * Same order and result as validateDrivingLicense; only the toast texts differ.
     */
    private boolean validateOperationCertificate() {
        if (TextUtils.isEmpty(imageUrls[0])) {
            if (personConfirm == 2) {
                ToastUtils.show("请重新选择从业资格证首页");
            } else {
                ToastUtils.show("请上营运证资格证首页");
            }
            return false;
        }
        if (TextUtils.isEmpty(imageUrls[1])) {
            if (personConfirm == 2) {
                ToastUtils.show("请重新选择从业资格证附页");
            } else {
                ToastUtils.show("请上营运证资格证附页");
            }
            return false;
        }
        if (TextUtils.isEmpty(validityDates[0])) {
            if (personConfirm == 2) {
                ToastUtils.show("请重新选择从业资格证有效期");
            } else {
                ToastUtils.show("请选择营运资格证有效期");
            }
            return false;
        }
        return true;
    }
    
    private void pickImage(int index) {
        pendingImageIndex = index;
        ViewUtils.showPhotoPicker(this);
    }
    
    @Override
    public void onPhotoResult(Bitmap unusedBitmap, File imageFile) {
        if (FileUtils.isFileValid(imageFile)) {
            String timestamp = System.currentTimeMillis() + "";
            File outputFile = new File(context.getFilesDir(),
                    timestamp + pendingImageIndex);
            FileUtils.copyFile(imageFile.getAbsolutePath(), outputFile.getAbsolutePath());
        }
        showPickedImage(imageFile, pendingImageIndex);
    }

    private void showPickedImage(File file, int index) {
        if (file == null) {
            return;
        }
        // The local file is shown at once; the uploaded URL replaces it later in uploadImage.
        ViewUtils.loadImage(imageViews[index], file);
        setVisible(cameraLayouts[index], false);
        setVisible(imageRowLayouts[index], true);
        uploadImage(null, file, index);
    }

    private void uploadImage(IDCardResult unusedResult, File file, int index) {
        showLoading();
        FileUploadUtils.upload(file, new FileUploadUtils.UploadCallback() {
            @Override
            public void onUploaded(String url) {
                // The view and loading updates are posted to the main thread, whichever thread
                // delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // An empty URL leaves imageUrls[index] unchanged, so a slot that had no
                        // earlier value still fails validation even though the local preview
                        // shows.
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                imageUrls[index] = url;
                                ViewUtils.loadImage(imageViews[index], url);
                                setVisible(cameraLayouts[index], false);
                                setVisible(imageRowLayouts[index], true);
                            } catch (Exception e) {
                                ViewUtils.log("RealName_loadImg", e.toString());
                            }
                        }
                    }
                });
            }
        });
    }
    
    /**
     * The index is 1-based, and validityDates holds one slot, so 1 is the only value that works.
     * The picker range runs from today to a fixed upper bound.
     */
    private void pickValidityDate(int index) {
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2029, Calendar.DECEMBER, 1);
        new DatePicker().show(this, Calendar.getInstance(), maxDate,
                (selectedDate, view) -> {
                    // The selected date is both stored for submission and shown in the matching
                    // text view.
                    validityDates[index - 1] = selectedDate;
                    TextViewUtils.setText(validityDateViews[index - 1], selectedDate);
                });
    }

    @Override
    public int getLayoutId() {
        // The ids bound in DocumentReUploadActivity_ViewBinding must exist in this layout, or
        // binding throws.
        return R.layout.activity_document_re_upload;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
