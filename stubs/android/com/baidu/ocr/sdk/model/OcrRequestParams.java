// Stand-in for Baidu OCR SDK's OcrRequestParams: the photo of a licence to recognise.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {

    public void setImageFile(File imageFile) {
    }
}
