// Stand-in for Baidu OCR SDK's BankCardResult: a bank card recognition answer as JSON.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private final String jsonRes;

    public BankCardResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
