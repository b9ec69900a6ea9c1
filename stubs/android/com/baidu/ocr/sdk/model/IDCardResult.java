// Stand-in for Baidu OCR SDK's IDCardResult: the fields read from an ID card (a field not given is null).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word name;
    private final Word idNumber;
    private final Word expiryDate;

    public IDCardResult(Word name, Word idNumber, Word expiryDate) {
        this.name = name;
        this.idNumber = idNumber;
        this.expiryDate = expiryDate;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
