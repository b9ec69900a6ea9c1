/*
 * Each static method wraps a photo file in the SDK's request parameters and passes it to the OCR
 * instance for the given context. The answer arrives later on the listener. The vehicle and
 * driving licence calls share requestParams and responseListener. Bank cards use BankCardParams
 * and their own listener, because the SDK types differ. Success and failure both end in the single
 * onResult, so callers always receive one string.
 */
package com.tortelix.soillalaowner.core.view.activity.baidu_ocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Recognises licences and bank cards from a photo file through Baidu OCR. The callback gets the
 * answer's JSON, or the error message when recognition fails, which callers' JSON parsing then
 * rejects.
 */
public class BaiduOcrClient {

    /**
     * One method covers both outcomes: the string is the answer's JSON on success and the error
     * message on failure.
     */
    public interface OcrCallback {
        void onResult(String result);
    }

    public static void recognizeVehicleLicense(Context context, String filePath, final OcrCallback callback) {
        OCR.getInstance(context).recognizeVehicleLicense(requestParams(filePath), responseListener(callback));
    }

    public static void recognizeDrivingLicense(Context context, String filePath, final OcrCallback callback) {
        OCR.getInstance(context).recognizeDrivingLicense(requestParams(filePath), responseListener(callback));
    }

    public static void recognizeBankCard(Context context, String filePath, final OcrCallback callback) {
        BankCardParams params = new BankCardParams();
        params.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeBankCard(params, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                callback.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // The error message is passed where JSON would otherwise go.
                callback.onResult(error.getMessage());
            }
        });
    }

    /**
     * Shared by both licence calls; only the image file is set.
     */
    private static OcrRequestParams requestParams(String filePath) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(filePath));
        return params;
    }

    private static OnResultListener<OcrResponseResult> responseListener(final OcrCallback callback) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                callback.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                callback.onResult(error.getMessage());
            }
        };
    }
}
