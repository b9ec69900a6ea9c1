/*
 * Collects a six-digit payment password, one digit per box, typed from the app's own keyboard
 * view. initViews puts the six boxes in screen order into boxes and aims the KeyboardHelper at the
 * first. Any non-empty text in a box calls nextBox, which moves the keyboard to the first empty
 * box; once all six hold text, nextBox dismisses the dialog and hands the joined text to the
 * listener. The delete key runs deleteLast, which walks back to the last filled box.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;
import com.tortelix.soillalaowner.core.view.activity.setting.PayCheckActivity;
import com.tortelix.soillalaowner.util.KeyboardHelper;

/**
 * 支付密码输入 pop: six boxes filled from the app's number keyboard; the sixth digit closes the
 * dialog and hands the password on. Shows itself.
 */
public class PayPwdInputDialog extends BaseDialog {

    /**
     * onCancel follows the close icon; onInputFinish gets the six boxes' text joined in order,
     * after the dialog is dismissed.
     */
    public interface OnPwdInputListener {
        void onCancel();

        void onInputFinish(String password);
    }

    @BindView(R.id.close_im)
    ImageView closeIm;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.firstEdit)
    EditText firstEdit;
    @BindView(R.id.secondEdit)
    EditText secondEdit;
    @BindView(R.id.thirdEdit)
    EditText thirdEdit;
    @BindView(R.id.fouthEdit)
    EditText fouthEdit;
    @BindView(R.id.fifthEdit)
    EditText fifthEdit;
    @BindView(R.id.sixEdit)
    EditText sixEdit;
    @BindView(R.id.pwd_input_ll)
    LinearLayout pwdInputLl;
    @BindView(R.id.forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.first_line)
    View firstLine;
    @BindView(R.id.second_line)
    View secondLine;
    @BindView(R.id.third_line)
    View thirdLine;
    @BindView(R.id.fouth_line)
    View fouthLine;
    @BindView(R.id.fifth_line)
    View fifthLine;
    @BindView(R.id.sixth_line)
    View sixthLine;

    /**
     * May stay null; both calls check it, so without a listener a full password just closes the
     * dialog.
     */
    private OnPwdInputListener listener;
    private EditText[] boxes;
    private KeyboardHelper keyboardHelper;

    public PayPwdInputDialog(Context context) {
        super(context);
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_pwd_input;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        boxes = new EditText[]{firstEdit, secondEdit, thirdEdit, fouthEdit, fifthEdit, sixEdit};
        // The dialog must be built with an Activity; any other Context throws ClassCastException
        // here.
        keyboardHelper = new KeyboardHelper((Activity) context, keyboardView);
        // focusView is ignored: backspace always clears the last filled box, whichever box the
        // keyboard points at.
        keyboardHelper.setOnDeleteListener(focusView -> deleteLast());
        keyboardHelper.showNumberKeyboard(false);
        keyboardHelper.showKeyboard();
        for (EditText box : boxes) {
            // Keeps the system soft keyboard from opening over keyboardView when a box gains
            // focus.
            box.setShowSoftInputOnFocus(false);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box in deleteLast also lands here with length 0 and is skipped,
                    // so a delete does not move the keyboard forward.
                    if (s.length() > 0) {
                        nextBox();
                    }
                }
            });
        }
        keyboardHelper.setEditText(firstEdit);
    }

    /** Moves typing to the first empty box; with all six filled, the password is handed on. */
    private void nextBox() {
        StringBuilder password = new StringBuilder();
        // Example: with the first four boxes filled, the loop appends four digits, meets the empty
        // fifth box, points the keyboard there and returns without reporting.
        for (EditText box : boxes) {
            if (box.length() == 0) {
                keyboardHelper.setEditText(box);
                return;
            }
            password.append(box.getText());
        }
        // With boxes holding 1 to 6 the listener gets "123456", after dismiss.
        dismiss();
        if (listener != null) {
            listener.onInputFinish(password.toString());
        }
    }

    /** Clears the last filled box and types into it again. */
    private void deleteLast() {
        for (int i = boxes.length - 1; i >= 0; i--) {
            if (boxes[i].length() > 0) {
                boxes[i].setText("");
                // The keyboard now types into the box just cleared; with all boxes empty nothing
                // changes.
                keyboardHelper.setEditText(boxes[i]);
                return;
            }
        }
    }

    public PayPwdInputDialog setOnPwdInputListener(OnPwdInputListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Close dismisses then reports onCancel; forgot-password dismisses without telling the
     * listener and opens PayCheckActivity on context.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_im:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.forget_pwd:
                dismiss();
                context.startActivity(new Intent(context, PayCheckActivity.class));
                break;
        }
    }
}
