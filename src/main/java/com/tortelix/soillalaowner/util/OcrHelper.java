/*
 * Wraps the Baidu OCR SDK: it obtains an access token, sets up the camera's local quality control
 * with it, and launches the SDK's CameraActivity for bank-card or general captures. Every start
 * method checks the shared static tokenReady flag first. If initialisation has not yet succeeded,
 * the call only triggers initialisation and returns, so the user has to try again once the
 * asynchronous token callback has run. Each capture is told where to save its image, and the
 * request code tells the caller's onActivityResult which kind of capture came back.
 */
package com.tortelix.soillalaowner.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.tortelix.soillalaowner.constant.Constants;
import com.mvvm.util.ClickUtils;

public class OcrHelper {

    private static final int REQUEST_CODE_105 = 105;
    private static final int REQUEST_CODE_106 = 106;
    private static final int REQUEST_CODE_107 = 107;
    private static final int REQUEST_CODE_108 = 108;
    private static final int REQUEST_CODE_109 = 109;
    private static final int REQUEST_CODE_110 = 110;
    /**
     * Public request codes are the ones callers compare against in onActivityResult.
     */
    public static final int REQUEST_CODE_BANK_CARD = 111;
    private static final int REQUEST_CODE_122 = 122;
    private static final int REQUEST_CODE_124 = 124;
    private static final int REQUEST_CODE_125 = 125;
    private static final int REQUEST_CODE_126 = 126;
    private static final int REQUEST_CODE_127 = 127;
    private static final int REQUEST_CODE_128 = 128;
    private static final int REQUEST_CODE_129 = 129;
    private static final int REQUEST_CODE_130 = 130;
    private static final int REQUEST_CODE_131 = 131;
    private static final int REQUEST_CODE_132 = 132;
    public static final int REQUEST_CODE_GENERAL = 120;
    public static final int REQUEST_CODE_GENERAL_CONTEXT = 121;
    public static final int REQUEST_CODE_GENERAL_LEGACY = 123;
    public static final int REQUEST_CODE_GENERAL_CACHED = 200;
    /**
     * This flag is set only in the token success callback, and cleared by resetToken.
     */
    private static boolean tokenReady = false;

    /**
     * When the token is missing, this shows a toast, starts another asynchronous initialisation
     * and still returns false, because tokenReady cannot change before this method returns.
     */
    private static boolean ensureTokenReady(Activity activity) {
        if (!tokenReady) {
            ToastUtils.show("token还未成功获取");
            initAccessToken(activity);
        }
        return tokenReady;
    }

    /**
     * Uses the application context for both the SDK instance and the camera helper, so the
     * callbacks do not hold the calling Activity.
     */
    public static void initAccessToken(final Context context) {
        OCR.getInstance(context.getApplicationContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                accessToken = result.getAccessToken();
                ViewUtils.log("accessToken", TextUtils.isEmpty(accessToken) ? "empty" : "obtained");
                // An empty token falls back to the SDK licence string. tokenReady becomes true
                // either way, so scans are allowed once any success callback has run.
                if (TextUtils.isEmpty(accessToken)) {
                    accessToken = OCR.getInstance(context.getApplicationContext()).getLicense();
                }
                tokenReady = true;
                accessToken = ClickUtils.safeString(accessToken);
                // 本地质量控制
                CameraNativeHelper.init(context.getApplicationContext(), accessToken,
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            public void onError(int errorCode, Throwable e) {
                                String msg;
                                // Error codes 10, 11 and 12 get fixed messages; any other code is
                                // logged as its number.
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
                                ViewUtils.log("infoTextView", "本地质量控制初始化错误，错误原因： " + msg);
                            }
                        });
            }

            // On failure tokenReady stays false, so the next start call retries initialisation.
            @Override
            public void onError(OCRError error) {
                ViewUtils.log("OCRError", error.toString());
            }
        }, context, Constants.SECRET_KEY, Constants.SECRET_SALT);

    }

    /**
     * The only capture that asks the camera for "bankCard" content; it is returned under
     * REQUEST_CODE_BANK_CARD.
     */
    public static void startBankCardScan(Activity activity) {
        if (!ensureTokenReady(activity)) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(activity.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "bankCard");
        activity.startActivityForResult(intent, REQUEST_CODE_BANK_CARD);
    }

    /**
     * The general capture variants below differ only in their request code, and this one also
     * differs in passing the application context to FileUtils. This lets one screen tell several
     * general captures apart in onActivityResult.
     */
    public static void startGeneralScan(Activity activity) {
        if (!ensureTokenReady(activity)) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(activity.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        activity.startActivityForResult(intent, REQUEST_CODE_GENERAL);
    }

    public static void startGeneralScanCached(Activity activity) {
        if (!ensureTokenReady(activity)) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(activity.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        activity.startActivityForResult(intent, REQUEST_CODE_GENERAL_CACHED);
    }

    public static void startGeneralScanFromContext(Activity activity) {
        if (!ensureTokenReady(activity)) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(activity.getApplicationContext()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        activity.startActivityForResult(intent, REQUEST_CODE_GENERAL_CONTEXT);
    }

    public static void startGeneralScanLegacy(Activity activity) {
        if (!ensureTokenReady(activity)) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(activity.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        activity.startActivityForResult(intent, REQUEST_CODE_GENERAL_LEGACY);
    }

    /**
     * Forces the next start call to fail the readiness check and start initialisation again.
     */
    public static void resetToken(Context context) {
        tokenReady = false;
        accessToken = null;
    }

    private static String accessToken;

    public static void doNothing() {
    }

    public static void doNothingElse() {
    }
}
