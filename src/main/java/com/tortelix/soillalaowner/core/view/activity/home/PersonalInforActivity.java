/*
 * Shows the signed-in user's profile and sends taps on each row to the certification, document
 * re-upload or credit screens, based on AppState.userType. Every onResume and every event with
 * code 108 or 1041 calls requestPersonInfo, which asks the view model for owner data (type 0) or
 * driver data (type 2). The observers set up in dataObserver pass the answer to bindPersonInfo,
 * which stores it in personInfo and the status fields that onViewClicked and reuploadDocument read
 * later. A new head image goes through onPhotoResult: it uploads the file, keeps the returned path
 * in headImgUrl and sends an update, and the update observer then shows and saves that same path.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.view.activity.mechanical.DocumentReUploadActivity;
import com.tortelix.soillalaowner.core.view.activity.message.CreditPointsActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.DrivingIdentificationActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.IdNameAuthActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.MudDriverCertificatiActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.RealNameAuthenticationActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.ServerOpenActivity;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.CertificationHintDialog;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.io.File;
import java.util.HashMap;

/**
 * The type argument supplies the viewModel field used here for fetching profile data and for
 * sending the head image update.
 */
public class PersonalInforActivity extends AbsLifecycleActivity<PersonInforViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfor;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * The body is empty, so this screen switches in no state view of its own and shows progress
     * through showLoading instead.
     */
    @Override
    protected void showState(Class<? extends com.tqzhang.stateview.state.BaseState> stateViewClass, Object tag) {

    }

    @BindView(R.id.name_rl)
    RelativeLayout name_rl;
    @BindView(R.id.bind_rl)
    RelativeLayout bindRl;

    @BindView(R.id.driving_licence_rl)
    RelativeLayout drivingLicenceRl;

    @BindView(R.id.qualification_certificate_rl)
    RelativeLayout qualificationCertificateRl;
    @BindView(R.id.drive_statue)
    TextView driveStatue;
    @BindView(R.id.certificate_statue)
    TextView certificateStatue;

    @BindView(R.id.head_image_iv)
    ImageView headImageIv;
    @BindView(R.id.name_desc_tv)
    TextView namedescTv;
    @BindView(R.id.phone_rl)
    RelativeLayout phoneRl;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.credit_rl)
    RelativeLayout creditRl;
    @BindView(R.id.score_rl)
    RelativeLayout scoreRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_rl)
    RelativeLayout idRl;
    @BindView(R.id.driving_identification_rl)
    RelativeLayout driving_identification_rl;
    @BindView(R.id.driver_identification_rl)
    RelativeLayout driver_identification_rl;
    @BindView(R.id.id_card)
    TextView idCard;

    @BindView(R.id.car_number)
    TextView carNumber;

    @BindView(R.id.score_points)
    TextView scorePoints;

    @BindView(R.id.credit_points)
    TextView creditPoints;
    @BindView(R.id.mud_driver_tv)
    TextView mudDriverTv;
    @BindView(R.id.mud_driver_rl)
    RelativeLayout mudDriverRl;
    /**
     * The three *_type labels show certification status, in the highlight colour until the status
     * counts as certified.
     */
    @BindView(R.id.owner_identification_rl)
    RelativeLayout owner_identification_rl;
    @BindView(R.id.owner_identification_type)
    TextView owner_identification_type;
    @BindView(R.id.driver_identification_type)
    TextView driver_identification_type;
    @BindView(R.id.driving_certification_type)
    TextView driving_certification_type;


    /**
     * Indexed by setStatusText, which folds any status into the range 0..2 before using it.
     */
    String[] certificateStatusTexts = {"已提交", "已过期", "快过期"};
    //     头像路径
    private String headImgUrl;
    /**
     * Holds the data from the last successful bind and stays null until the first answer arrives;
     * reuploadDocument returns early while it is null.
     */
    private PersonInfor.DataBean personInfo;

    /**
     * These statuses start at 0 and change only in bindPersonInfo or the name/id click branch, so
     * a tap before any data arrives sees 0; for example, tapping the driving identification row
     * then opens DrivingIdentificationActivity.
     */
    private int ownerConfirmStatus;
    private int driverConfirmStatus;
    private int licenceValidityStatus;
    private int certificateValidityStatus;
    private int authStep;
    private int mudDriverConfirmStatus;
    /**
     * Indexed directly by driverConfirmStatus in bindPersonInfo, so that status is expected to be
     * 0 to 3; index 1 is the one label shown in the normal colour.
     */
    private String[] confirmStatusTexts;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViews();
    }

    /**
     * Fetches again each time the screen comes back, so results from the certification screens it
     * launches appear without any extra signal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestPersonInfo();
    }

    /**
     * Sets which rows are visible for each user type: type 0 keeps the owner row, type 2 keeps the
     * driver row, and type 1 hides nearly every row. Any other type keeps the layout's defaults.
     */
    private void initViews() {
        confirmStatusTexts = new String[]{"待认证", "已认证", "未通过", "审核中"};
//        隐藏
        if (AppState.userType == 0) {
            TextViewUtils.setVisible(creditRl, false);
            TextViewUtils.setVisible(owner_identification_rl, true);
            TextViewUtils.setVisible(driver_identification_rl, false);
            TextViewUtils.setVisible(driving_identification_rl, false);
        }else if(AppState.userType == 2){
            TextViewUtils.setVisible(creditRl, false);
            TextViewUtils.setVisible(mudDriverRl, false);
            TextViewUtils.setVisible(owner_identification_rl, false);
            TextViewUtils.setVisible(driver_identification_rl, true);
            TextViewUtils.setVisible(driving_identification_rl, false);
        }else if(AppState.userType == 1){
            TextViewUtils.setVisible(name_rl, false);
            TextViewUtils.setVisible(bindRl, false);
            TextViewUtils.setVisible(idRl, false);
            TextViewUtils.setVisible(creditRl, false);
            TextViewUtils.setVisible(owner_identification_rl, false);
            TextViewUtils.setVisible(driver_identification_rl, false);
            TextViewUtils.setVisible(driving_identification_rl, false);
        }
        // Name and ID rows start unclickable; bindPersonInfo enables them only when the matching
        // confirm status allows a submission.
        idRl.setClickable(false);
        name_rl.setClickable(false);
        setNormalColor(name);
        ViewUtils.initTitleBar(this, titleBar, "个人信息", true);
        TextViewUtils.setText(name, "无");
    }


    /**
     * A single handler serves every row, and the fast-click guard drops repeated taps so one touch
     * never starts two screens.
     */
    @OnClick({R.id.bind_rl, R.id.credit_rl, R.id.id_rl, R.id.head_image_rl, R.id.name_rl,
            R.id.driving_licence_rl, R.id.qualification_certificate_rl, R.id.mud_driver_rl,
            R.id.owner_identification_rl, R.id.driving_identification_rl, R.id.driver_identification_rl})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // The chosen picture comes back through onPhotoResult.
            case R.id.head_image_rl://头像
                ViewUtils.showPhotoPicker(this);
                break;
            // Type 2 means the driving licence and type 1 the qualification certificate, which
            // reuploadDocument maps to request types 101 and 102.
            case R.id.driving_licence_rl://驾驶证
                reuploadDocument(2);
                break;
            case R.id.qualification_certificate_rl://资格证
                reuploadDocument(1);
                break;
            case R.id.credit_rl://信用积分
                openActivity(CreditPointsActivity.class);
                break;
            // Both rows share one path. The status is read again from personInfo, passed as
            // "personConfirm", and nothing opens when it equals 3; user type 1 falls through with
            // no action.
            case R.id.name_rl://真实姓名
            case R.id.id_rl://身份证
                Intent intent = new Intent(this, IdNameAuthActivity.class);
                if (AppState.userType == 0) {
                    ownerConfirmStatus = personInfo.getOwnerConfirmStatus();
                    if (ownerConfirmStatus != 3) {//暂不能跳转审核中界面
                        intent.putExtra("personConfirm", ownerConfirmStatus);//车主
                        startActivity(intent);
                    }

                } else if (AppState.userType == 2) {
                    driverConfirmStatus = personInfo.getDriverConfirmStatus();
                    if (driverConfirmStatus != 3) {//暂不能跳转审核中界面
                        intent.putExtra("personConfirm", driverConfirmStatus);//司机
                        startActivity(intent);
                    }
                }
                break;
            // Opens only while the driver status is 0. For owners, that status comes from the last
            // bind.
            case R.id.driving_identification_rl:
                if(driverConfirmStatus == 0){
                    openActivity(DrivingIdentificationActivity.class);
                }
                break;
            // Only drivers with status 0 go on. Without a stored card code they must finish
            // real-name authentication first; with one they go straight to driving identification.
            case R.id.driver_identification_rl:
                if(AppState.userType == 2 && this.driverConfirmStatus == 0){
                    if(TextUtils.isEmpty(AppState.getUserBean().getCardCode()) || AppState.getUserBean().getCardCode() == null){
                        openActivity(RealNameAuthenticationActivity.class);
                    }else{
                        openActivity(DrivingIdentificationActivity.class);
                    }
                }
                break;
            // The checks run in a fixed order and the first match returns. Confirm status 0 shows
            // the certification hint, account type 1 gets the real-name prompt, and account type 0
            // then checks confirm status and open type before a wait message for statuses 1 to 3.
            case R.id.owner_identification_rl:
                if (AppState.userType == 0) {
                    if (AppState.getUserBean().getConfirmStatus() == 0) {
                        new CertificationHintDialog(activity, -1);
                        return;
                    }
                    if (AppState.getUserBean().getAccountType() == 1) {
                        IntentNavigator.promptRealNameAuthentication(activity);
                        return;
                    }

                    if (AppState.getUserBean().getAccountType() == 0) {
                        if (AppState.getUserBean().getConfirmStatus() == 0 || AppState.getUserBean().getConfirmStatus() == 5) {
                            IntentNavigator.promptCompanyIdentification(activity);
                            return;
                        }
                        if (AppState.getUserBean().getOpenType() == 1) {
                            IntentNavigator.promptCompanyIdentification(activity);
                            return;
                        }
                        if (AppState.getUserBean().getConfirmStatus() == 1 || AppState.getUserBean().getConfirmStatus() == 2 || AppState.getUserBean().getConfirmStatus() == 3) {
                            CommonHintDialog dialog = new CommonHintDialog(activity);
                            dialog.setContent("您的信息已提交，我们将3~5个工作日内为您开通认证，请您耐心等待。");
                            dialog.setConfirmText("好的");
                            return;
                        }
                        if (AppState.getUserBean().getConfirmStatus() == 5) {
                            Intent mIntent = new Intent(activity, ServerOpenActivity.class);
                            activity.startActivity(mIntent);
                        }
                    }
                }
                break;
            // Driver status 0 or 2 sends the user to ID/name authentication first. Status 1 moves
            // on to the mud-truck certification screen with its own status, skipping status 3. Any
            // other value does nothing.
            case R.id.mud_driver_rl:
                if(driverConfirmStatus == 0 || driverConfirmStatus == 2){
                    Intent modIntent = new Intent(this, IdNameAuthActivity.class);
                    modIntent.putExtra("personConfirm", driverConfirmStatus);
                    startActivity(modIntent);
                }else if(driverConfirmStatus == 1){
                    if(mudDriverConfirmStatus == 3) {
                        return;
                    }
                    Intent modIntent = new Intent(this, MudDriverCertificatiActivity.class);
                    modIntent.putExtra("personConfirm", mudDriverConfirmStatus);//泥头车
                    startActivity(modIntent);
                }
                break;
        }
    }

    /**
     * A document can be re-uploaded only when its validity status is 2, so the "personConfirm"
     * extra always carries 2. For example, a licence status of 2 starts DocumentReUploadActivity
     * with type 101, and any other status does nothing.
     */
    private void reuploadDocument(int type) {
        if (personInfo == null) {
            return;
        }
        int driverStatus = personInfo.getLicenceValidityStatus();
        int mudDrivierStatus = personInfo.getCertificateValidityStatus();
        switch (type) {
            case 2:
                if (driverStatus == 2) {
                    Intent intent = new Intent(activity, DocumentReUploadActivity.class);
                    intent.putExtra("type", 101);
                    intent.putExtra("personConfirm", driverStatus);//驾驶证
                    activity.startActivity(intent);
                }
                break;
            case 1:
                if (mudDrivierStatus == 2) {
                    Intent intent = new Intent(activity, DocumentReUploadActivity.class);
                    intent.putExtra("type", 102);
                    intent.putExtra("personConfirm", mudDrivierStatus);//泥头车资格证
                    activity.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Hands all four values unchanged to IntentNavigator.openUpdatePics.
     */
    private void showHintDialog(String optionName, String reuploadMessage, String reuploadUrl, int docType) {
        IntentNavigator.openUpdatePics(activity, optionName, reuploadMessage, reuploadUrl, docType);
    }

    /**
     * Step 0 opens ID/name authentication, steps 1 and 2 are passed on to IntentNavigator, and any
     * other value does nothing.
     */
    private void jumpByAuthStep() {
        switch (authStep) {
            case 0:
                openActivity(IdNameAuthActivity.class);
                break;
            case 1:
            case 2:
                IntentNavigator.openAuthenticationStep(activity, authStep);
                break;
        }
    }

    /**
     * A file that fails the validity check only shows a toast, with no loading and no upload.
     */
    @Override
    public void onPhotoResult(Bitmap imageBitmap, File imageFile) {
        if (FileUtils.isFileValid(imageFile)) {
            showLoading();
            FileUploadUtils.upload(imageFile, imageSavePath -> {
                if (TextUtils.isEmpty(imageSavePath)) { //上传失败提示
                    // The hide and the toast are wrapped in runOnUiThread so they touch views on
                    // the main thread, whatever thread the upload callback uses.
                    runOnUiThread(() -> {
                        hideLoading();
                        ToastUtils.show("图像上传失败");
                    });
                    return;
                }
                // The path must be stored before the update request, because the update observer
                // reads headImgUrl rather than the value it receives.
                headImgUrl = imageSavePath; //赋值图片路径
                HashMap params = new HashMap<>();
                params.put("headImg", imageSavePath);
                // The update body takes its id from PreferenceHelper, while the first argument
                // uses AppState.getUserId().
                params.put("id", PreferenceHelper.getInstance.getUserId(activity));
                viewModel.updateUserInfo(AppState.getUserId(), params);
            });
        } else {
            ToastUtils.show("获取图片文件失败");
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so answers arrive only while it is
     * active.
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getPersonInfor().observe(this, person -> {
            bindPersonInfo(person);
        });
        // Ignores the payload and uses headImgUrl, so it depends on onPhotoResult having set the
        // path for this update.
        viewModel.getUserInfoUpdate().observe(this, userUpdate -> { //个人信息更新成功 更新头像
            loadHeadImage(headImgUrl);
            PreferenceHelper.getInstance.setHeadImg(activity, headImgUrl);
        });
    }

    private void loadHeadImage(String headImg) {
        ViewUtils.loadImage(headImageIv, headImg);
    }

    /**
     * A null response or null data changes nothing, and the screen keeps whatever was bound
     * before.
     */
    private void bindPersonInfo(PersonInfor person) {
        if (person == null) {
            return;
        }
        if (person.getData() == null) {
            return;
        }
        personInfo = person.getData();

        if (personInfo != null) {
            // Caches the data object under a fixed key, then hands the card code to InputUtils.
            CacheUtils.get(context).put("person_nforv_user_bean", personInfo);

            InputUtils.saveCardCode(personInfo.getCardCode());
            // For owners the owner status comes from getConfirmStatus, and only 4 counts as
            // certified. For example, 4 gives a normal-colour label, shows the driving row and
            // makes the owner row unclickable; any other value does the opposite.
            if(AppState.userType == 0){

                ownerConfirmStatus = personInfo.getConfirmStatus();
                driverConfirmStatus = personInfo.getDriverConfirmStatus();


                if(ownerConfirmStatus != 4 ){
                    setHighlightColor(owner_identification_type);
                    TextViewUtils.setText(owner_identification_type,"未认证");
                    TextViewUtils.setVisible(driving_identification_rl, false);
                    owner_identification_rl.setClickable(true);
                }else{
                    setNormalColor(owner_identification_type);
                    TextViewUtils.setText(owner_identification_type,"已认证");
                    TextViewUtils.setVisible(driving_identification_rl, true);
                    owner_identification_rl.setClickable(false);
                }
                // The label is looked up by status. Only status 1 gets the normal colour and an
                // unclickable row; for example, status 2 shows the third label, highlighted, with
                // the row clickable.
                String driverStatus = confirmStatusTexts[driverConfirmStatus];
                if(driverConfirmStatus != 1 ){
                    setHighlightColor(driving_certification_type);
                    TextViewUtils.setText(driving_certification_type,driverStatus);
                    driving_identification_rl.setClickable(true);
                }else{
                    setNormalColor(driving_certification_type);
                    TextViewUtils.setText(driving_certification_type,driverStatus);
                    driving_identification_rl.setClickable(false);
                }
                // The ID card may be submitted (0) or corrected (2), not while certified or under review.
                setNameIdClickable(personInfo.getOwnerConfirmStatus() == 0 || personInfo.getOwnerConfirmStatus() == 2);

            }else if(AppState.userType == 2){
                driverConfirmStatus = personInfo.getDriverConfirmStatus();
                mudDriverConfirmStatus = personInfo.getMudDriverConfirmStatus();
                licenceValidityStatus = personInfo.getLicenceValidityStatus();
                certificateValidityStatus = personInfo.getCertificateValidityStatus();

                String driverStatus = confirmStatusTexts[driverConfirmStatus];
                if(driverConfirmStatus != 1 ){
                    setHighlightColor(driver_identification_type);
                    TextViewUtils.setText(driver_identification_type,driverStatus);
                }else{
                    setNormalColor(driver_identification_type);
                    TextViewUtils.setText(driver_identification_type,driverStatus);
                }
                driver_identification_rl.setClickable((ownerConfirmStatus != 1 ));
                // Name and ID can be submitted only while the driver status is 0 or 2.
                setNameIdClickable(driverConfirmStatus == 0 || driverConfirmStatus == 2);
            }

            // safeString runs before the emptiness check, so a real name that reduces to empty
            // shows the placeholder instead.
            if(!TextUtils.isEmpty(ClickUtils.safeString(personInfo.getRealName()))){
                InputUtils.setDisplayName(name, personInfo.getRealName(), true);
            }else{
                TextViewUtils.setText(name,"无");
            }
            TextViewUtils.setText(phone, personInfo.getPhone());
            // The score is joined with "" to pass it as a string; for example, 85 becomes "85" and
            // is shown with the unit suffix appended.
            TextViewUtils.setText(creditPoints, formatCreditScore(personInfo.getCreditScore() + ""));
            TextViewUtils.setText(phone, personInfo.getPhone());
            // An empty machine card number shows the unbound label, and the colour is left as it
            // was.
            String cardCode = TextUtils.isEmpty(personInfo.getMachineCardNo()) ? "未绑定" : personInfo.getMachineCardNo();
            TextViewUtils.setText(carNumber, cardCode);

            // The head image is loaded again on every bind, so it follows the server value.
            loadHeadImage(personInfo.getHeadImg());
        }
    }



    /**
     * With no user id nothing is requested and no progress is shown. User type 1 shows no progress
     * and sends no request.
     */
    private void requestPersonInfo() {
        if (TextUtils.isEmpty(AppState.getUserId())) {
            return;
        }

        // Owners and drivers use different view model calls, and loading is shown just before each
        // request.
        if (AppState.userType == 0) {
            showLoading();
            viewModel.fetchPersonInfor(AppState.getUserId());
        } else if (AppState.userType == 2) {
            showLoading();
            viewModel.fetchDriverInfo(AppState.getUserId());
        }
    }


    /**
     * An empty string after safeString is replaced by "100" before the suffix is added; for
     * example, "" gives "100分" and "72" gives "72分".
     */
    private String formatCreditScore(String creditScore) {
        String score = ClickUtils.safeString(creditScore);
        if (TextUtils.isEmpty(score)) {
            score = "100";
        }
        return new StringBuilder().append(score).append("分").toString();
    }

    /**
     * A non-empty code is shown in the normal colour; an empty one shows the unbound label in the
     * highlight colour.
     */
    private void showCarNumber(String carCode) {
        if (!TextUtils.isEmpty(carCode)) {
            TextViewUtils.setText(carNumber, carCode);
            setNormalColor(carNumber);
        } else {
            carNumber.setText("未绑定");
            setHighlightColor(carNumber);
        }
    }

    /**
     * Toggles the name and ID rows together, so both always share one state.
     */
    private void setNameIdClickable(boolean isClickable) {
        name_rl.setClickable(isClickable);
        idRl.setClickable(isClickable);
    }

    /**
     * A true argument gives the three status labels the highlight colour; false gives them the
     * normal colour.
     */
    private void setAuthItemsEnabled(boolean isClickable) {
        if (isClickable) {
            setHighlightColor(idCard);
            setHighlightColor(driveStatue);
            setHighlightColor(certificateStatue);
        } else {
            setNormalColor(idCard);
            setNormalColor(driveStatue);
            setNormalColor(certificateStatue);
        }
    }

    /**
     * Negative statuses map to 0 and others are taken modulo 3, keeping the index inside the
     * three-entry array. For example, 4 maps to 1 and is highlighted, and 3 maps to 0 and is shown
     * in the normal colour.
     */
    private void setStatusText(TextView target, int status) {
        int validStatus = status < 0 ? 0 : status % 3;
        TextViewUtils.setText(target, certificateStatusTexts[validStatus]);
        setTextHighlight(target, validStatus != 0);
    }

    private void setTextHighlight(TextView target, boolean isHighlight) {
        if (isHighlight) {
            setHighlightColor(target);
        } else {
            setNormalColor(target);
        }
    }

    /**
     * Colours are resolved through ContextCompat with the activity as context.
     */
    private void setHighlightColor(TextView target) {
        target.setTextColor(ContextCompat.getColor(activity, R.color.color_ff9607));
    }

    private void setNormalColor(TextView target) {
        target.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
    }

    /**
     * A null message is ignored. Codes 108 and 1041 both trigger a fresh fetch, and every other
     * code is ignored.
     */
    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.getCode()) {
            case 108:
                requestPersonInfo();
                break;
            case 1041:
                requestPersonInfo();

                break;
        }
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    private void placeholder() {

    }
}
