/*
 * Shows a consent dialog with two styled paragraphs about the privacy terms and user agreement.
 * Tapping either bracketed title in the second paragraph opens the matching document, and the
 * dialog also has refuse and agree buttons. The constructor already shows the dialog, so the
 * caller registers an AgreementDialogListener with setOnClick afterwards. Refuse only notifies the
 * listener, while agree notifies it, records the choice through PreferenceHelper and closes the
 * dialog.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;

public class AgreementDialog extends BaseDialog{

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_text_two)
    TextView tvTextTwo;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_in)
    TextView tvIn;

    /**
     * Stays null until setOnClick is called; both buttons check it, so earlier taps are ignored.
     */
    private AgreementDialogListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    protected void initViews() {
        // The back key and outside taps cannot close it; in this class only the agree path
        // dismisses.
        setCancelable(false);

        SpannableString spannableString = new SpannableString("我们深知个人隐私的重要性，在您使用我们的产品和服务时所提供的个人信息将只用于本《隐私条款》中规定的用途。" +
                "为了您更好的使用本APP，请您在使用前仔细阅读并确认您已经充分理解本《隐私条款》的内容，同时了解我们的《用户协议》。");
        // These are hard-coded character offsets: 39–45, 86–92 and 103–109 each cover one
        // six-character bracketed title, so any edit to the text above means recounting them.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),86,92,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),103,109,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvText.setText(spannableString);

        SpannableString spannableStringTwo = new SpannableString("如您同意《隐私条款》和《用户协议》，请点击“同意”开始使用我们的产品和服务。");
        // Offsets 4–10 and 11–17 cover 《隐私条款》 and 《用户协议》 in this sentence; the color, underline
        // and click spans must all use these same ranges.
        spannableStringTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8C16")), 4, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 改颜色
        spannableStringTwo.setSpan(new UnderlineSpan(), 4, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //下划线

        spannableStringTwo.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8C16")), 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 改颜色
        spannableStringTwo.setSpan(new UnderlineSpan(), 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //下划线

        spannableStringTwo.setSpan(new AgreementLinkSpan(context,0), 4, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringTwo.setSpan(new AgreementLinkSpan(context,1), 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTextTwo.setText(spannableStringTwo);
        // Without LinkMovementMethod, taps never reach the ClickableSpans and the titles do
        // nothing.
        tvTextTwo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A type of 0 opens the privacy terms and 1 opens the user agreement; any other value makes
     * the tap do nothing.
     */
    class AgreementLinkSpan extends ClickableSpan{

        Context context;
        // 0: 隐私条款, 1: 用户协议
        int type;

        public AgreementLinkSpan(Context context,int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the link color set by the base call with the same orange as the spans set
            // in initViews.
            ds.setColor(Color.parseColor("#FA8C16"));
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(@NonNull View view) {
            switch (type){
                case 0:
                    IntentNavigator.openPrivacyTerms(context);
                    break;
                case 1:
                    IntentNavigator.openUserAgreement(context);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_out, R.id.tv_in})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_out:
                // Refusing only notifies the listener; the dialog stays open.
                if (listener!=null) listener.onRefuse();
                break;
            case R.id.tv_in:
                // Without a listener, agree neither records consent nor closes the dialog.
                if (listener!=null) {
                    listener.onAgree();
                    // Records 1 through PreferenceHelper only after onAgree has returned, then
                    // closes the dialog.
                    PreferenceHelper.getInstance.clickAgreementIndex(context,1);
                    dismiss();
                }
                break;
        }
    }

    public void setOnClick(AgreementDialogListener listener) {
        this.listener = listener;
    }

    public interface AgreementDialogListener {
        public void onAgree();

        public void onRefuse();
    }

}
