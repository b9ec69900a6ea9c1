// Stand-in for Baidu OCR SDK's OcrResponseResult: a recognition answer as JSON (never made here: recognition is not available).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
