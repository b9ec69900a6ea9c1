package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;

import java.util.Arrays;

/**
 * Bottom action sheet with the choices of one kind: photo source, job type, or what to do with a
 * saved account. Shows itself; the listener gets the chosen index (-1 when cancelled).
 */
public class SelectPopWindow extends CommonSelectDialog {

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_JOB = 2;
    public static final int TYPE_ACCOUNT = 4;

    public SelectPopWindow(Context context, int type, OnSelectListener listener) {
        super(context);
        if (type == TYPE_PHOTO) {
            setItems(Arrays.asList("拍照", "从相册选择"));
        } else if (type == TYPE_JOB) {
            setItems(Arrays.asList("全职司机", "临时司机"));
        } else if (type == TYPE_ACCOUNT) {
            setItems(Arrays.asList("切换账号", "删除账号"));
        }
        setOnSelectListener(listener);
    }
}
