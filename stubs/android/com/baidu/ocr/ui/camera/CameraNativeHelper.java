// Stand-in for Baidu OCR UI's CameraNativeHelper: the native quality-control library is not in this build, so init reports error 10 (library not loaded).
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        callback.onError(10, new UnsatisfiedLinkError("OCR quality-control library not in this build"));
    }

    public static void release() {
    }
}
