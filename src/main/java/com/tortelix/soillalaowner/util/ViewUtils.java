package com.tortelix.soillalaowner.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.tortelix.soillalaowner.widget.pop.CertificationHintDialog;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.SelectPopWindow;
import com.mvvm.util.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * View, image, certification and dialog helpers shared by the screens.
 */
public class ViewUtils {

    private static final int REQUEST_CALL_PHONE = 1101;

    public static void log(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }

    // ---------------------------------------------------------------- certification

    /**
     * True when the owner is certified (confirm status 4). Otherwise the certification step that
     * is due is offered and false is returned: the hint when nothing is started, the personal
     * real-name steps for a personal account, the company steps for a company.
     */
    public static boolean checkCertified(Context context) {
        PersonInfor.DataBean user = AppState.getUserBean();
        if (user != null && user.getConfirmStatus() == 4) {
            return true;
        }
        if (user == null || user.getConfirmStatus() == 0) {
            if (context instanceof Activity) {
                new CertificationHintDialog((Activity) context, -1);
            }
        } else if (user.getAccountType() == 1) {
            IntentNavigator.promptRealNameAuthentication(context);
        } else {
            IntentNavigator.promptCompanyIdentification(context);
        }
        return false;
    }

    /**
     * True when the driver is certified (driver confirm status 1). Otherwise the driver's next
     * certification step is opened and false is returned.
     */
    public static boolean checkServiceCertified(Context context) {
        PersonInfor.DataBean user = AppState.getUserBean();
        if (user != null && user.getDriverConfirmStatus() == 1) {
            return true;
        }
        if (user != null) {
            IntentNavigator.openAuthenticationStep(context, user.getDriverConfirmStatus());
        }
        return false;
    }

    /**
     * True while the cached identity says the order-taking guide is still due: owner, vehicle or
     * driver not yet certified.
     */
    public static boolean checkReceiveGuide(Context context) {
        Object cached = CacheUtils.get(context).getObject("identy_statue");
        if (!(cached instanceof IdentifyBean.DataBean)) {
            return false;
        }
        IdentifyBean.DataBean data = (IdentifyBean.DataBean) cached;
        return data.getConfirmStatus() == 0 || data.getMachineStatus() == 0 || data.getDriverStatus() == 0;
    }

    /** True when calls may be made; otherwise asks for the permission and returns false. */
    public static boolean checkCallPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        return false;
    }

    /**
     * Asks the user to switch location on, with a button to the system settings. An existing
     * dialog that is still showing is kept; the dialog in use is returned.
     */
    public static CommonHintDialog showLocationSettingDialog(Activity activity, CommonHintDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }
        CommonHintDialog hint = new CommonHintDialog(activity);
        hint.setContent("定位服务未开启，请打开定位");
        hint.setCancelText("取消");
        hint.setConfirmText("去设置");
        hint.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

            @Override
            public void onCancel() {
            }
        });
        return hint;
    }

    /**
     * Photo from the camera (the OCR camera, which writes FileUtils.getSaveFile) or from the album,
     * both delivered to the screen's onPhotoResult. The camera's token is asked for as the picker
     * opens.
     */
    public static void showPhotoPicker(Activity activity) {
        OcrHelper.initAccessToken(activity);
        new SelectPopWindow(activity, SelectPopWindow.TYPE_PHOTO, index -> {
            if (index == 0) {
                OcrHelper.startGeneralScanLegacy(activity);
            } else if (index == 1) {
                ImageCompressor.openAlbum(activity, ImageCompressor.ALBUM_REQUEST_CODE);
            }
        });
    }

    /** Fills a screen's title bar: shown, with the title and, when asked, the back button. */
    public static void initTitleBar(Activity activity, View titleBar, String title, boolean showBack) {
        titleBar.setVisibility(View.VISIBLE);
        ((TextView) titleBar.findViewById(R.id.base_title_text)).setText(title);
        View back = titleBar.findViewById(R.id.base_title_left);
        back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(v -> activity.onBackPressed());
    }

    // ---------------------------------------------------------------- resources

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int getDimenPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static String getString(Context context, int stringRes, Object... args) {
        return context.getString(stringRes, args);
    }

    // ---------------------------------------------------------------- images

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, false);
    }

    /** Loads the url into the view, cropped to a circle when asked; an empty url clears it. */
    public static void loadImage(ImageView imageView, String url, boolean circle) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadImage(ImageView imageView, File file) {
        if (imageView != null && file != null) {
            Glide.with(imageView.getContext()).load(file).into(imageView);
        }
    }

    // ---------------------------------------------------------------- views

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** The first text as is, the second after it in grey. */
    public static void setTextPair(TextView textView, String first, String second) {
        if (textView == null) {
            return;
        }
        String a = first == null ? "" : first;
        String b = second == null ? "" : second;
        SpannableString text = new SpannableString(a + b);
        text.setSpan(new ForegroundColorSpan(Color.GRAY), a.length(), a.length() + b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /** The text with its part {@code clickable} as a link calling the listener. */
    public static void setClickableText(TextView textView, String text, String clickable, View.OnClickListener listener) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(clickable);
        if (start >= 0) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.color_f96a0e));
                    ds.setUnderlineText(false);
                }
            }, start, start + clickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Two tabs: the chosen one selected and bold, the other plain. */
    public static void switchTabStyle(boolean firstSelected, TextView first, TextView second) {
        first.setSelected(firstSelected);
        second.setSelected(!firstSelected);
        first.setTypeface(firstSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        second.setTypeface(firstSelected ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
    }

    /** Folds an expanded panel away, or unfolds a folded one. */
    public static void toggleSlide(View panel, boolean expanded) {
        panel.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    /**
     * One row per layout: the title on the left and an input with the hint beside it. The inputs
     * are returned in the order of the layouts.
     */
    public static ArrayList<EditText> createEditTexts(RelativeLayout[] layouts, String[] titles, String[] hints) {
        ArrayList<EditText> editTexts = new ArrayList<>();
        for (int i = 0; i < layouts.length; i++) {
            Context context = layouts[i].getContext();
            TextView title = new TextView(context);
            title.setId(View.generateViewId());
            title.setText(titles[i]);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layouts[i].addView(title, titleParams);

            EditText editText = new EditText(context);
            editText.setHint(hints[i]);
            editText.setBackground(null);
            RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            editParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
            editParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layouts[i].addView(editText, editParams);
            editTexts.add(editText);
        }
        return editTexts;
    }

    // ---------------------------------------------------------------- SMS codes

    /** Sends the code request; the button counts down, and the code input gets the focus once sent. */
    public static <T> void sendCheckCode(Activity activity, CommonModel model, Observable<T> call,
                                         EditText codeEt, TextView codeButton) {
        LoginHelper.startCountDown(codeButton);
        model.request(call, bean -> InputUtils.showKeyboard(codeEt));
    }

    /** Has the server send an SMS code of the given type to the phone. */
    public static void sendCheckCode(CommonModel model, String phone, int codeType, ResultCallback2<GetCheckCodeBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("codeType", codeType);
        map.put("phone", phone);
        model.request(model.getApi().sendShortMessage(map), callback);
    }

    // ---------------------------------------------------------------- input watching

    /** Reports, after every change, whether all three inputs hold text. */
    public static void watchInputs(EditText first, EditText second, EditText third, ResultCallback2<Boolean> callback) {
        EditText[] inputs = {first, second, third};
        TextWatcher watcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean filled = true;
                for (EditText input : inputs) {
                    filled &= input.getText().toString().trim().length() > 0;
                }
                callback.onResult(filled);
            }
        };
        for (EditText input : inputs) {
            input.addTextChangedListener(watcher);
        }
    }

    /** Which of the phone and password inputs may be used. */
    public static class InputState {
        private final boolean phoneEnabled;
        private final boolean pswEnabled;

        InputState(boolean phoneEnabled, boolean pswEnabled) {
            this.phoneEnabled = phoneEnabled;
            this.pswEnabled = pswEnabled;
        }

        public boolean isPhoneEnabled() {
            return phoneEnabled;
        }

        public boolean isPswEnabled() {
            return pswEnabled;
        }
    }

    /**
     * Reports, after every change of the phone input, the input state: the phone stays editable,
     * the password opens once the phone has its 11 digits.
     */
    public static void watchPhone(Activity activity, EditText phoneEt, ResultCallback2<InputState> callback) {
        phoneEt.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().replace(" ", "");
                callback.onResult(new InputState(true, phone.matches("\\d{11}")));
            }
        });
    }

    abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
