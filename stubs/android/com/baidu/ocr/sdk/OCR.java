// Stand-in for Baidu OCR SDK's OCR: there is no cloud; the token is granted locally and each recognition answers the words in the system property ocr.words, or an OCRError when it gives none.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class OCR {
    /**
     * The words on the pictured card, "key=value;..." pairs: name, idNumber, expiryDate (ID card),
     * plate (vehicle licence), licenseNumber, firstIssueDate, validTo, validYears (driving licence),
     * bankCardNumber (bank card). Unset or empty, recognition is not available.
     */
    public static final String WORDS_PROPERTY = "ocr.words";
    static final String NOT_AVAILABLE = "OCR recognition is not available";

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Grants a local token; no key is checked. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        answer(listener, new AccessToken("local"));
    }

    /** There is no licence file. */
    public String getLicense() {
        return "";
    }

    /**
     * The params, image file included, are ignored in this stub; Baidu's SDK sends that image for
     * recognition.
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        Map<String, String> words = words();
        if (words.get("name") == null && words.get("idNumber") == null && words.get("expiryDate") == null) {
            answerNotAvailable(listener);
            return;
        }
        answer(listener, new IDCardResult(word(words, "name"), word(words, "idNumber"), word(words, "expiryDate")));
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        JsonObject result = fields(words(), "carNumBean", "plate");
        if (result.size() == 0) {
            answerNotAvailable(listener);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("words_result", result);
        answer(listener, new OcrResponseResult(answer.toString()));
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        JsonObject result = fields(words(), "idBean", "licenseNumber", "firstGetCarBean", "firstIssueDate",
                "toBean", "validTo", "validBean", "validYears");
        if (result.size() == 0) {
            answerNotAvailable(listener);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("words_result", result);
        answer(listener, new OcrResponseResult(answer.toString()));
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        String number = words().get("bankCardNumber");
        if (number == null) {
            answerNotAvailable(listener);
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("bank_card_number", number);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        answer(listener, new BankCardResult(answer.toString()));
    }

    private static Map<String, String> words() {
        Map<String, String> words = new HashMap<>();
        String text = System.getProperty(WORDS_PROPERTY, "");
        for (String pair : text.split(";")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                words.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
            }
        }
        return words;
    }

    private static Word word(Map<String, String> words, String key) {
        return words.get(key) == null ? null : new Word(words.get(key));
    }

    /** The given words as {"field": {"words": ...}}, from (field, key) pairs. */
    private static JsonObject fields(Map<String, String> words, String... fieldsAndKeys) {
        JsonObject fields = new JsonObject();
        for (int i = 0; i < fieldsAndKeys.length; i += 2) {
            String value = words.get(fieldsAndKeys[i + 1]);
            if (value != null) {
                JsonObject field = new JsonObject();
                field.addProperty("words", value);
                fields.add(fieldsAndKeys[i], field);
            }
        }
        return fields;
    }

    private static <T> void answer(final OnResultListener<T> listener, final T result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    private static void answerNotAvailable(final OnResultListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new OCRError(NOT_AVAILABLE)));
    }
}
