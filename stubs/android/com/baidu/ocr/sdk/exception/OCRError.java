// Stand-in for Baidu OCR SDK's OCRError: why a request got no answer.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}
