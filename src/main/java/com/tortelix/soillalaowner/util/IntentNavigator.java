/*
 * Static helpers that build Intents and start the app's screens, open system settings or the image
 * picker, and prepare hint dialogs. Several launchers read the global AppState.userType and the
 * cached user bean to choose the target screen, the extra keys, or the query of a server page
 * shown in WebViewActivity. getActivity unwraps a Context to its Activity, which
 * playSlideInTransition, startActivityOptionallyFinish and the finish-on-confirm dialog rely on;
 * playSlideInTransition has to run right after a start to affect it. Two helpers work on cached
 * data through CacheUtils: one looks up a city id in the stored city tree, the other merges the
 * current login into the stored account list.
 */
package com.tortelix.soillalaowner.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.AccountBean;
import com.tortelix.soillalaowner.core.data.bean.DriverAccountBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.data.bean.WholeCityBean;
import com.tortelix.soillalaowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.soillalaowner.core.view.activity.WebViewActivity;
import com.tortelix.soillalaowner.core.view.activity.account.PhoneBankCardActivity;
import com.tortelix.soillalaowner.core.view.activity.home.FaceIdentificationActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.DocumentReUploadActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.login.PasswordActivity;
import com.tortelix.soillalaowner.core.view.activity.marketplace.MechanicalTradingDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.MechanManageActivity;
import com.tortelix.soillalaowner.core.view.activity.order.FeedBackActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.MyQRCodeActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.ScanActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.ScanSuccessOrFailActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.CompanyIdentificationActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.DrivingIdentificationActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.PayPwdSettingActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.RealNameAuthenticationActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.ServerOpenActivity;
import com.tortelix.soillalaowner.core.view.activity.work.WorkDetailActivity;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.common.UserInfo;
import com.mvvm.base.BaseFragment;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：跳转的辅助
 */

public class IntentNavigator {

    /**
     * 开启GPS
     * @param context
     */
    public static void openLocationSettings(Context context){
        // The context is used as is, so a non-Activity context such as the application context
        // needs FLAG_ACTIVITY_NEW_TASK, which is not added here.
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(locationIntent);
    }

    /**
     * 查找context所在的Activity
     * @param context
     * @return
     */
    public static Activity getActivity(Context context){
        // Checked first so an Activity, which is itself a ContextWrapper, is returned directly
        // instead of being unwrapped further.
        if (context instanceof Activity)
            return (Activity) context;
        // Walks the wrapper chain one base at a time; for example a ContextThemeWrapper around an
        // Activity resolves to that Activity on the second call.
        if(context instanceof ContextWrapper)
            return getActivity(((ContextWrapper) context).getBaseContext());
        // Reached when the chain ends in a plain Context that is neither Activity nor wrapper, as
        // with an application context, so callers must handle null.
        return null;
    }

    /**
     * 打开系统图片选择器
     * @param activity
     * @param request
     */
    public static void openImagePicker(Activity activity,int request){
        // ACTION_GET_CONTENT with an image MIME type lets any installed picker answer; the chosen
        // image comes back in onActivityResult under the given request code.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent,request);
    }


    /**
     * 跳转到Activity之后是否要关闭当前页面
     * @param context
     * @param aClass
     * @param finish
     */
    public static void startActivityOptionallyFinish(Context context, Class<?> aClass,boolean finish) {
        // The new screen is started before the current one is finished, so the launch still has a
        // live context; startActivity returns silently on a null context or class.
        startActivity(context,aClass);
        Activity activity = (Activity) getActivity(context);
        // Finishing is skipped when the context does not resolve to an Activity, even if finish is
        // true.
        if(activity != null && finish)
            activity.finish();
    }


    //跳转到新的页面
    public static void startActivity(Context context, Class<?> aClass) {
        if (context == null)
            return;
        if (aClass == null)
            return;
        context.startActivity(new Intent(context, aClass));
    }

    /**
     * aClass is only used to build a default Intent when none is passed; a supplied Intent is
     * started as is, whatever component it targets.
     */
    public static void startActivityWithIntent(Context context,Class<?> aClass,Intent intent){
        if (context == null)
            return;
        if (aClass == null)
            return;
        if (intent == null)
            intent = new Intent(context,aClass);
        context.startActivity(intent);
        // Unlike startActivity, this variant also applies the slide animation.
        playSlideInTransition(context);
    }


    //打开扫描结果页面
    public static void openScanResult(Context context, boolean success, String errorMessage,String str,boolean isFromIdentification) {
        if (context == null)
            return;
        // Both texts go through ClickUtils.safeString before they are put into the intent.
        errorMessage = ClickUtils.safeString(errorMessage);
        str = ClickUtils.safeString(str);
        // The receiving screen reads the flag under "success", the message under "desc", the
        // status text under "status" and the origin flag under "isFromIdentification".
        Intent intent = new Intent(context, ScanSuccessOrFailActivity.class);
        intent.putExtra("success", success);
        intent.putExtra("desc",errorMessage);
        intent.putExtra("status",str);
        intent.putExtra("isFromIdentification",isFromIdentification);
        context.startActivity(intent);
    }

    public static void openFeedBackResult(Context context,String type) {
        if (context == null)
            return;
        // The normalised type string is handed to FeedBackResultActivity.start, which builds and
        // launches its own Intent.
        String typeString = ClickUtils.safeString(type);
        FeedBackResultActivity.start(context,typeString);

    }

    //打开登录页面
    public static void openLogin(Context context,boolean isLogin,boolean isT){
        // isLogin chooses the screen: true opens LoginNewActivity with only "isT", false opens
        // LoginActivity, where the "isLogin" extra therefore always carries false.
        if(isLogin){
            Intent intent = new Intent(context, LoginNewActivity.class);
            intent.putExtra("isT",isT);
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isLogin",isLogin);
            intent.putExtra("isT",isT);
            context.startActivity(intent);
        }
        // Runs after either branch, so both login screens open with the same slide animation.
        playSlideInTransition(context);
    }

    //打开密码页面
    public static void openPassword(Context context,int act){
        if (context==null){
            return;
        }
        // The int "act" is passed through unchanged; PasswordActivity decides from it which
        // password flow to show.
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("act",act);
        context.startActivity(intent);
        playSlideInTransition(context);
    }

    //跳转密码修改页面
    public static void openPasswordFromManager(Context context,boolean isFromManager){
        if (context==null){
            return;
        }
        Intent intent = new Intent(context, PasswordActivity.class);
        // Uses the fixed act value 3 instead of a caller-supplied one, plus a flag telling the
        // screen it was opened from the manager.
        intent.putExtra("act",3);
        intent.putExtra("isFromManager",isFromManager);
        context.startActivity(intent);
        playSlideInTransition(context);
    }

    //打开密码子账号密码页面
    public static void openPasswordForSubAccount(Context context, int act, DriverAccountBean.DataBean subAccount){
        if (context==null){
            return;
        }
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra("act",act);
        // The sub-account bean is put as an extra, so it must be Serializable or Parcelable for
        // putExtra to accept it.
        intent.putExtra("subAccount",subAccount);
        context.startActivity(intent);
        playSlideInTransition(context);
    }


    public static void openScanResultFromActivity(Activity activity, boolean success){
        if (activity == null)
            return;
        // Only the "success" flag is sent, so the result screen gets none of the text extras that
        // openScanResult adds.
        Intent intent = new Intent(activity, ScanSuccessOrFailActivity.class);
        intent.putExtra("success", success);
        activity.startActivity(intent);
        playSlideInTransition(activity);
    }


    public static void openMechanManage(Context context,int typeId){
        // The type id goes under the key "type_id"; there is no null check, so a null context
        // throws here.
        Intent intent = new Intent(context, MechanManageActivity.class);
        intent.putExtra("type_id",typeId);
        context.startActivity(intent);
        playSlideInTransition(context);
    }




    //页面切换动画
    public static void playSlideInTransition(Context context){
        // overridePendingTransition only affects the transition just requested, which is why every
        // caller invokes this immediately after startActivity; non-Activity contexts are skipped.
        Activity activity = getActivity(context);
        if (activity != null)
            activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
    }


    /**
     * 根据城市短名获取城市id
     * @param context
     * @param shortName
     * @return
     */
    public static String getCityIdByShortName(Context context,String shortName){
        // Reads the whole city tree cached under "whole_city"; the cast assumes that key holds a
        // WholeCityBean.
        WholeCityBean wholeCityBean = (WholeCityBean) CacheUtils.get(context).getObject("whole_city");
        String cityId = "";
        // An empty string is returned both when nothing is cached and when no area matches, so
        // callers cannot tell the two apart.
        if (wholeCityBean == null || wholeCityBean.getData() == null) {
            return cityId;
        }
        // The tree is walked in two levels: each top-level child holds a list of areas whose short
        // names are compared with the argument.
        int cityNum = wholeCityBean.getData().getChildren().size();
        for (int i = 0; i < cityNum; i++) {
            WholeCityBean.DataBean.ChildrenBeanXX cityBeanX = wholeCityBean.getData().getChildren().get(i);
            int areaNum = cityBeanX.getChildren().size();
            for (int j = 0; j < areaNum; j++) {
                WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX cityBeans = cityBeanX.getChildren().get(j);
                // TextUtils.equals treats two nulls as equal, so a null shortName matches an area
                // whose short name is null.
                if (TextUtils.equals(cityBeans.getShortName(), shortName)) {
                    // The numeric id is turned into a String by concatenation with an empty
                    // string.
                    cityId = cityBeans.getId() + "";
                    // break leaves only the inner loop; the outer loop keeps scanning, so a match
                    // in a later group replaces one found in an earlier group.
                    break;
                }
            }
        }
        return cityId;
    }

    public static void openFaceIdentification(Activity activity,String headImgUrl,String headImgPath){
        if (activity == null)
            return;
        // When the permission check passes, the face screen opens with both image arguments;
        // otherwise only the permission request is made and the screen is not opened by this call.
        if (PermissionUtils.checkPermission(activity)){
            Intent intent = new Intent(activity,FaceIdentificationActivity.class);
            intent.putExtra("headImgUrl",headImgUrl);
            intent.putExtra("headImgPath",headImgPath);
            activity.startActivity(intent);
        }else {
            // Requests just the third entry of PermissionUtils.PERMISSIONS; the answer arrives in
            // the activity's onRequestPermissionsResult with FACE_REQUEST_CODE, where any
            // follow-up has to happen.
            PermissionUtils.requestPermissions(activity, new String[]{PermissionUtils.PERMISSIONS[2]}, PermissionUtils.FACE_REQUEST_CODE);
        }
    }

    /**
     * 认证,根据认证状态跳认证对应页面
     * @param context
     */
    public static void openAuthenticationStep(Context context,int confirmStatus) {
        if(context == null)
            return;
        // userType 0 follows the owner chain and userType 2 the driver chain; any other user type
        // starts nothing.
        if (AppState.userType==0) {
            // Only an owner whose confirm status is 0 is routed; the three checks run in order and
            // the first missing step wins, so with no real name the bank card and pay password
            // screens are not reached.
            if (AppState.getUserBean().getOwnerConfirmStatus()==0) {
                if (AppState.getUserBean().getIdCardAndBankCard() == 0) {//未实名认证
                    context.startActivity(new Intent(context, RealNameAuthenticationActivity.class));
                } else if (AppState.getUserBean().getWalletAccount() == 0) {//绑定银行卡
                    // Bank card binding opens with type 3, the same value
                    // promptRealNameAuthentication uses for this step.
                    Intent intent = new Intent(context, PhoneBankCardActivity.class);
                    intent.putExtra("type", 3);
                    context.startActivity(intent);
                } else if (AppState.getUserBean().getPayPassword() == 0) {//支付密码
                    Intent intent = new Intent(context, PayPwdSettingActivity.class);
                    intent.putExtra("typeAuth", 1);
                    context.startActivity(intent);
                }

            }
        }else if (AppState.userType==2) {
            // A driver with confirm status 0 and no card code must first pass real-name
            // authentication; with a card code on record the driving licence step comes next.
            if (AppState.getUserBean().getDriverConfirmStatus() == 0) {
                if (TextUtils.isEmpty(AppState.getUserBean().getCardCode()) || AppState.getUserBean().getCardCode() == null) {
                    context.startActivity(new Intent(context, RealNameAuthenticationActivity.class));
                } else {
                    //跳驾驶证认证
                    context.startActivity(new Intent(context, DrivingIdentificationActivity.class));
                }
            }
        }
    }
    //打开Web页面
    public static void openWebView(Context context,String title,String url){
        // No null check and no transition; title and url are passed through unchanged to
        // WebViewActivity.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    /**
     * 显示拨打电话的对话窗
     * @param phoneNumber
     */
    public static void showCallDialog(Context context,String phoneNumber){
        // Empty or null numbers return before any dialog is built.
        if (TextUtils.isEmpty(phoneNumber))
            return;
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setCancelable(true);
        dialog.setContent("联系电话 ："+phoneNumber);
        dialog.setConfirmText("立即拨打");
        // The number is captured by the lambda, so the confirm button dials the same number that
        // is shown in the content text.
        dialog.setOnClickCenter(()-> {
            LoginHelper.callPhone(context,phoneNumber);
        });
    }

    /**
     * 显示认证中途退出的对话窗
     */
    public static void showAbandonAuthDialog(Activity activity) {
        CommonHintDialog dialog = new CommonHintDialog(activity);
        dialog.setCancelable(true);
        dialog.setContent("认证尚未完成，是否确认放弃");
        dialog.setConfirmText("知道了");
        // Confirming finishes the given activity; cancelling leaves it open because the dialog is
        // cancelable.
        dialog.setOnClickCenter(() -> {
            activity.finish();
        });
    }

    public static void openFeedBack(Context context, String id) {
        if (context == null){
            return;
        }
        // Nothing is started for an empty id, since the feedback screen would have nothing to
        // attach the feedback to.
        if(TextUtils.isEmpty(id)){
            return;
        }
        Intent intent = new Intent(context, FeedBackActivity.class);
        String orderId = "";
        // The extra key depends on the role: userType 1 sends the id as "orderId", userType 2 as
        // "jobId".
        switch (AppState.userType) {
            case 1:
                orderId = "orderId";
                break;
            case 2:
                orderId = "jobId";
                break;
            default:
                break;
        }
        // For any other user type the key stays empty and the screen opens without an id extra.
        if (!TextUtils.isEmpty(orderId)) {
            intent.putExtra(orderId, id);
        }
        context.startActivity(intent);
    }

    public static void openScan(Activity activity, int scanCode) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("requestCode", scanCode);
        // The request code is also sent as the "requestCode" extra so ScanActivity can hand it
        // back through returnScanResult.
        activity.startActivityForResult(intent, scanCode);
    }

    public static void returnScanResult(Activity activity, String code, int scanCode) {
        Intent intent = new Intent();
        intent.putExtra("code", code);
        // The scan code is used as the result code rather than RESULT_OK, so the caller's
        // onActivityResult receives it as resultCode and finds the scanned text under "code".
        activity.setResult(scanCode, intent);
        activity.finish();
    }

    public static void openMyQRCode(Context context, String accountId) {
        Intent intent = new Intent(context, MyQRCodeActivity.class);
        // The account id travels under the key "code" and is logged afterwards.
        intent.putExtra("code", accountId);
        context.startActivity(intent);
        ViewUtils.log("code", accountId);
    }

    public static void openUpdatePics(Activity activity, String pic_z, String pic_f, String date, int type) {
        Intent intent = new Intent(activity, DocumentReUploadActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("front", pic_z);
        intent.putExtra("behind", pic_f);
        // The raw date is formatted here, so DocumentReUploadActivity receives the display form, not
        // the original string.
        intent.putExtra("time", TimeUtils.formatDate(date));
        activity.startActivity(intent);
    }

    public static void openWorkDetail(Context context, int type, long id, String shortJobId, String driverId) {
        Intent intent = new Intent(context, WorkDetailActivity.class);
        intent.putExtra("type", type);
        // The id is a long, so WorkDetailActivity must read "orderId" with getLongExtra, whereas
        // other launchers here pass "orderId" as a String.
        intent.putExtra("orderId", id);
        intent.putExtra("shortJobId", shortJobId);
        intent.putExtra("driverId", driverId);
        context.startActivity(intent);
        ViewUtils.log("type", "" + type);
    }

    public static void openServiceTerms(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        // User types 0 and 1 both get the userType 1 rules page and userType 2 its own; any other
        // type leaves the url empty.
        if (AppState.userType == 0 ) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=3";
        } else if(AppState.userType == 1 ){
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=3";
        }else if (AppState.userType == 2) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 2 +"&descriptType=3";
        }
        // The title comes from string resources, unlike the fixed titles of the later rule pages.
        intent.putExtra("title", context.getResources().getString(R.string.service_terms));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    public static void openSubHelp(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        // Builds the same rules page with descriptType 3 as openServiceTerms and differs only in
        // the title resource.
        if (AppState.userType == 0 ) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=3";
        } else if(AppState.userType == 1 ){
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=3";
        }else if (AppState.userType == 2) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 2 +"&descriptType=3";
        }
        intent.putExtra("title", context.getResources().getString(R.string.sub_help));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    public static void openPrivacyTerms(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        // Same role mapping as the terms page but with descriptType 5; for example userType 2
        // yields userType=2&descriptType=5.
        if (AppState.userType == 0 ) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=5";
        } else if(AppState.userType == 1 ){
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=5";
        }else if (AppState.userType == 2) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 2 +"&descriptType=5";
        }
        intent.putExtra("title", context.getResources().getString(R.string.privacy_terms));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    //用户协议
    public static void openUserAgreement(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        // User types 0 and 1 share one agreement page with descriptType 0; other types outside 2
        // get an empty url.
        if (AppState.userType == 1 || AppState.userType == 0) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=0";
        } else if (AppState.userType == 2) {
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 2 +"&descriptType=0";
        }
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openChargeRules(Context context,String code) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        // The area code passes through ClickUtils.safeString before it is appended to the query,
        // and the final url is logged.
        String areaCodeTemp = ClickUtils.safeString(code);
        // For example userType 0 with area code "A1" yields userType=1&areaCode=A1, the same url
        // as for userType 1.
        if (AppState.userType == 1 || AppState.userType == 0) {
            url = "https://api.service.example/user/staticHtml/chargeRules?" + "userType=" + 1 + "&areaCode=" + areaCodeTemp;
        } else if (AppState.userType == 2) {
            url = "https://api.service.example/user/staticHtml/chargeRules?" + "userType=" + 2 + "&areaCode=" + areaCodeTemp;
        }
        ViewUtils.log("rule_url", url);
        intent.putExtra("title", "计费规则");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openCreditRules(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        // Credit rules use descriptType 4 with the usual mapping of types 0 and 1 to userType 1.
        if (AppState.userType == 1 || AppState.userType == 0){
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 1 +"&descriptType=4";
        } else if (AppState.userType == 2){
            url = "https://api.service.example/user/staticHtml/rules?" + "userType=" + 2 +"&descriptType=4";
        }
        intent.putExtra("title", "信用分规则");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    public static void openDriverKnow(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = "";
        // Only user types 0 and 1 receive the page address; other roles open WebViewActivity with
        // an empty url.
        if (AppState.userType == 1 || AppState.userType == 0) {
            url = "https://api.service.example/user/staticHtml/driverKnow";
        }
        intent.putExtra("title", "司机须知");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    public static void openUnbindingFlow(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // These flow pages have a fixed address and title and do not depend on the user type.
        intent.putExtra("title", "解绑流程");
        intent.putExtra("url", "https://api.service.example/user/staticHtml/unBundling");
        context.startActivity(intent);
    }
    public static void openTakeTeamFlow(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "交接班流程");
        intent.putExtra("url", "https://api.service.example/user/staticHtml/takeTeam");
        context.startActivity(intent);
    }
    public static void openDriverHandle(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The title is deliberately empty, so WebViewActivity shows no caller-supplied heading for
        // this page.
        intent.putExtra("title", "");
        intent.putExtra("url", "https://api.service.example/user/staticHtml/driverHandle");
        context.startActivity(intent);
    }

    public static void openEvaluateScore(Context context, String orderId, String id) {
        Intent intent = new Intent(context, EvaluateScoreActivity.class);
        // The first argument is normalised once and then sent under different keys depending on
        // the role.
        orderId = ClickUtils.safeString(orderId);
        switch (AppState.userType) {
            // For userType 0 the first argument is sent as "driverId" and the second as "jobId";
            // for userType 2 the first is sent as "jobId" and the second is ignored.
            case 0:
                intent.putExtra("driverId", orderId);
                intent.putExtra("jobId", id);
                break;
            case 1:
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", 1);
                break;
            case 2:
                intent.putExtra("jobId", orderId);
                break;
            default:
                break;
        }
        // Runs for every user type, so "orderId" always carries the first argument whatever the
        // switch did.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    /**
     * 机械交易详情
     */
    public static void openMechanicalTradingDetail(Context context, String id) {
        Intent intent = new Intent(context, MechanicalTradingDetailActivity.class);
        // The id is passed unchanged, including null.
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    public static void requestOverlayPermission(Context context){
        // Settings.canDrawOverlays only exists from API 23; below that the short-circuit skips the
        // call, and nothing is done when the permission is already granted.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
            CommonHintDialog dialog = new CommonHintDialog(context);
            dialog.setContent("是否需要开启提示权限？");
            // The cancel button is relabelled to open settings, so onCancel carries the real
            // action and onConfirm is left empty.
            dialog.setCancelText("去设置");
            dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                @Override
                public void onCancel() {
                    try {
                        // The settings action is given by its string value; the catch keeps the
                        // app running if no activity on the device handles it.
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfirm() {

                }
            });
        }
    }

    /**
     * 提示去实名认证
     * @param context
     */
    public static void promptRealNameAuthentication(Context context) {
        if (context == null)
            return;
        // Status 4 skips routing entirely; for any other status the same ordered chain as the
        // owner branch of openAuthenticationStep is applied: real name, then bank card, then pay
        // password.
        if (AppState.getUserBean().getConfirmStatus() != 4) {
            if (AppState.getUserBean().getIdCardAndBankCard() == 0) {
                context.startActivity(new Intent(context, RealNameAuthenticationActivity.class));
            } else if (AppState.getUserBean().getWalletAccount() == 0) {
                Intent intent = new Intent(context, PhoneBankCardActivity.class);
                intent.putExtra("type", 3);
                context.startActivity(intent);
            } else if (AppState.getUserBean().getPayPassword() == 0) {
                Intent intent = new Intent(context, PayPwdSettingActivity.class);
                intent.putExtra("typeAuth", 1);
                context.startActivity(intent);
            }
        }
    }

    public static void promptCompanyIdentification(Context context) {
        if (context == null)
            return;
        //根据认证状态和开通类型跳转对应页面
        if (AppState.getUserBean().getConfirmStatus() == 0) {
            // Status 0 always goes to ServerOpenActivity, whatever the open type.
            context.startActivity(new Intent(context, ServerOpenActivity.class));
        } else if (AppState.getUserBean().getOpenType() == 1) {
            // With open type 1, status 2 resumes company identification at step 2 with type 3,
            // status 3 at step 3, and status 5 returns to ServerOpenActivity.
            if(AppState.getUserBean().getConfirmStatus() == 2){
                Intent intent = new Intent(context, CompanyIdentificationActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("identify_step", 2);
                context.startActivity(intent);
            }else if(AppState.getUserBean().getConfirmStatus() == 3){
                Intent intent = new Intent(context, CompanyIdentificationActivity.class);
                intent.putExtra("identify_step", 3);
                context.startActivity(intent);
            }else if(AppState.getUserBean().getConfirmStatus() == 5){
                context.startActivity(new Intent(context, ServerOpenActivity.class));
            }
        } else {
            // For other open types, statuses 1 to 3 get a waiting-notice dialog instead of a
            // screen, and status 5 goes to ServerOpenActivity; any other status does nothing.
            if (AppState.getUserBean().getConfirmStatus()== 1
                    || AppState.getUserBean().getConfirmStatus() == 2
                    || AppState.getUserBean().getConfirmStatus() == 3) {
                CommonHintDialog dialog = new CommonHintDialog(context);
                dialog.setContent("您的信息已提交，我们将3~5个工作日内为您开通认证，请您耐心等待。");
                dialog.setConfirmText("好的");
            } else if(AppState.getUserBean().getConfirmStatus() == 5){
                context.startActivity(new Intent(context, ServerOpenActivity.class));
            }
        }
    }

    public static void removeFragments(FragmentManager manager, List<BaseFragment> fragmentList){
        if (fragmentList == null || manager == null)
            return;
        // All removals go into one transaction so they are applied together.
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment: fragmentList){
            if (fragment != null)
                transaction.remove(fragment);
        }
        // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, at the
        // price that the removal may be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        // Forces the pending removal to run now, so the fragments are gone when this method
        // returns.
        manager.executePendingTransactions();
    }


    /**
     * 同步账号信息
     * @param context
     * @param bean
     */
    public static void syncAccountInfo(Context context, PersonInfor bean) {
        if(bean == null)
            return;
        // The saved account list is read from the cache under KEY_ACCOUNT_MANAGER and written back
        // at the end in all three branches.
        AccountBean accountBean = (AccountBean) CacheUtils.get(context).getObject(Constants.KEY_ACCOUNT_MANAGER);
        if(accountBean != null && accountBean.getList() != null){
            boolean isMatch = false;
            for(UserInfo item:accountBean.getList()){
                // Accounts are matched by phone number; bean.getData() is read without a check, so
                // it must be non-null.
                if(!TextUtils.equals(item.getPhone(),bean.getData().getPhone()))
                    continue;
                // The stored password comes from the current login in PreferenceHelper, so an
                // existing entry takes over the password of whoever is logged in now.
                UserInfo userInfo = PreferenceHelper.getInstance.getUserInfo(context);
                item.setPassword(userInfo.getPassword());
                item.setHeadimage(bean.getData().getHeadImg());
                if(TextUtils.isEmpty(bean.getData().getRealName())){
                    // With no real name the phone is masked as the display name: for example
                    // 12345678901 becomes 123****8901; substring(7,11) throws for a phone shorter
                    // than 11 characters.
                    item.setUsername(userInfo.getPhone().substring(0,3)+"****"+userInfo.getPhone().substring(7,11));
                }else {
                    item.setUsername(bean.getData().getRealName());
                }
                isMatch = true;
                // Stops at the first matching entry, so duplicate phone entries after it are left
                // unchanged.
                break;
            }
            // No entry matched, so the current login is appended as a new account with the same
            // head image and name rules.
            if(!isMatch){
                List<UserInfo> list = accountBean.getList();
                UserInfo userInfo = PreferenceHelper.getInstance.getUserInfo(context);
                userInfo.setHeadimage(bean.getData().getHeadImg());
                if(TextUtils.isEmpty(bean.getData().getRealName())){
                    userInfo.setUsername(userInfo.getPhone().substring(0,3)+"****"+userInfo.getPhone().substring(7,11));
                }else {
                    userInfo.setUsername(bean.getData().getRealName());
                }
                list.add(userInfo);
            }
        }else {
            // Nothing usable was cached, so a new list is created holding only the current login.
            accountBean = new AccountBean();
            List<UserInfo> list = new ArrayList<>();
            UserInfo userInfo = PreferenceHelper.getInstance.getUserInfo(context);
            userInfo.setHeadimage(bean.getData().getHeadImg());
            if(TextUtils.isEmpty(bean.getData().getRealName())){
                userInfo.setUsername(userInfo.getPhone().substring(0,3)+"****"+userInfo.getPhone().substring(7,11));
            }else {
                userInfo.setUsername(bean.getData().getRealName());
            }
            list.add(userInfo);
            accountBean.setList(list);
        }
        // Writing back is needed because the matched entry and the appended account were changed
        // in memory only.
        CacheUtils.get(context).put(Constants.KEY_ACCOUNT_MANAGER,accountBean);
    }
}
