// Stand-in for Baidu OCR SDK's BankCardResult: a bank card recognition answer as JSON (never made here: recognition is not available).
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
