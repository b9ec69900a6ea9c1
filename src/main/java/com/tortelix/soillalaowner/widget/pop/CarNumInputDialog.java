/*
 * Collects a seven-character vehicle plate, one character per EditText box, plus an 11-character
 * phone number, typed on an in-dialog KeyboardView driven by KeyboardHelper. Touching a box points
 * the helper at it and picks a layout: province keys for the first box, letters for the second,
 * plate keys for the third to seventh, and number keys for the phone. Filling a box moves focus
 * forward after 500 ms, while the helper's delete callback clears the current box and steps back.
 * The sure button joins the boxes, checks both lengths, passes the results to the
 * CarNumInputListener and closes; the dismiss wrapper hides the keyboard before any caller
 * listener runs.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;
import com.tortelix.soillalaowner.util.KeyboardHelper;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CarNumInputDialog extends BaseDialog implements View.OnTouchListener {
    @BindView(R.id.first_edit)
    EditText firstEdit;
    @BindView(R.id.second_edit)
    EditText secondEdit;
    @BindView(R.id.third_edit)
    EditText thirdEdit;
    @BindView(R.id.fouth_edit)
    EditText fouthEdit;
    @BindView(R.id.fifth_edit)
    EditText fifthEdit;
    @BindView(R.id.sixth_edit)
    EditText sixthEdit;
    @BindView(R.id.seventh_edit)
    EditText seventhEdit;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Set through setOnConfirmListener; while it is null, the sure button does nothing, not even
     * validation.
     */
    private CarNumInputListener listener;

    /**
     * Holds the boxes in plate order; the sure handler concatenates them in this order, so it must
     * match the order in which they appear on screen.
     */
    List<EditText> editTexts = new ArrayList<>();

    /**
     * A reused buffer that is emptied at the start of each confirm.
     */
    StringBuilder plateBuilder = new StringBuilder();

    private KeyboardHelper keyboardHelper;
    /**
     * initViews acts only on an empty or a two-character value; any other length leaves every box
     * empty.
     */
    private String initialPlate;

    public CarNumInputDialog(@NonNull Context context, String initialPlate) {
        super(context);
        this.initialPlate = initialPlate;
        show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_num_input;
    }

    @Override
    protected void initViews() {
        // Outside taps do not close the dialog; in this class it closes only through the close
        // image or a successful confirm.
        setCanceledOnTouchOutside(false);
        // Casts context to Activity, so the dialog must be built with an Activity context or this
        // throws ClassCastException.
        keyboardHelper = new KeyboardHelper((Activity) context, keyboardView);
        // Delete keys are reported to focusCallback, which walks backwards through the boxes.
        keyboardHelper.setOnDeleteListener(focusCallback);
        editTexts.add(firstEdit);
        editTexts.add(secondEdit);
        editTexts.add(thirdEdit);
        editTexts.add(fouthEdit);
        editTexts.add(fifthEdit);
        editTexts.add(sixthEdit);
        editTexts.add(seventhEdit);
        for (EditText editText : editTexts) {
            // onTouch rebinds the helper to whichever box is touched, so typed keys land in that
            // box with the right layout.
            editText.setOnTouchListener(this);
        }
        phone.setOnTouchListener(this);
        keyboardHelper.showKeyboard();
        // The watchers are bound before the initial text is set, so the setText calls below also
        // fire them.
        bindTextWatchers();
        // An empty value starts at the first box with the province keys. Any length other than 0
        // or 2 skips both branches, so the keyboard is shown but no box is set on the helper here.
        if (TextUtils.isEmpty(initialPlate)) {
            keyboardHelper.setEditText(firstEdit);
            keyboardHelper.showProvinceKeyboard();
        } else if (initialPlate.length() == 2) {
            // 已有前两位时直接从第三位开始输入
            this.firstEdit.setText("" + initialPlate.charAt(0));
            // These two setText calls trigger the first two watchers, which post moves to the
            // second box and then the third after 500 ms. The second box's move is posted later
            // and so runs last, leaving the third box selected, as set here.
            this.secondEdit.setText("" + initialPlate.charAt(1));
            keyboardHelper.setEditText(this.thirdEdit);
            keyboardHelper.showPlateKeyboard();
        }
    }

    // 每输入一位后自动跳到下一个输入框
    private void bindTextWatchers() {
        this.firstEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Empty text comes from the delete path's setText(""), so returning here stops a
                // clear from pushing focus forward again.
                if (s.length() == 0) return;
                // Focus moves 500 ms after the character lands, not at once; a new Handler on the
                // current thread's looper runs the move.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondEdit.requestFocus();
                        keyboardHelper.setEditText(secondEdit);
                        // Only the second box uses the letter layout; from the third box on, the
                        // plate layout is used.
                        keyboardHelper.showLetterKeyboard();
                    }
                }, 500);

            }
        });
        this.secondEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() == 0) return;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        thirdEdit.requestFocus();
                        keyboardHelper.setEditText(thirdEdit);
                        keyboardHelper.showPlateKeyboard();
                    }
                }, 500);
            }
        });
        this.thirdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() == 0) return;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fouthEdit.requestFocus();
                        keyboardHelper.setEditText(fouthEdit);
                        keyboardHelper.showPlateKeyboard();
                    }
                }, 500);
            }
        });
        this.fouthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() == 0) return;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fifthEdit.requestFocus();
                        keyboardHelper.setEditText(fifthEdit);
                        keyboardHelper.showPlateKeyboard();
                    }
                }, 500);
            }
        });
        this.fifthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() == 0) return;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sixthEdit.requestFocus();
                        keyboardHelper.setEditText(sixthEdit);
                        keyboardHelper.showPlateKeyboard();
                    }
                }, 500);
            }
        });
        this.sixthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() == 0) return;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No watcher is bound on the seventh box, so filling it leaves focus
                        // there.
                        seventhEdit.requestFocus();
                        keyboardHelper.setEditText(seventhEdit);
                        keyboardHelper.showPlateKeyboard();
                    }
                }, 500);
            }
        });
    }

    // 删除时清空当前输入框并回到上一个输入框
    KeyboardHelper.KeyboardDeleteListener focusCallback = new KeyboardHelper.KeyboardDeleteListener() {
        @Override
        public void onDelete(EditText focusView) {
            // Steps back one box: the current box is cleared, the previous one gets focus and its
            // own layout (letters for the second box, province keys for the first), matching what
            // onTouch picks.
            if (focusView.getId() == R.id.seventh_edit) {
                seventhEdit.setText("");
                sixthEdit.requestFocus();
                keyboardHelper.setEditText(sixthEdit);
                keyboardHelper.showPlateKeyboard();
            } else if (focusView.getId() == R.id.sixth_edit) {
                sixthEdit.setText("");
                fifthEdit.requestFocus();
                keyboardHelper.setEditText(fifthEdit);
                keyboardHelper.showPlateKeyboard();
            } else if (focusView.getId() == R.id.fifth_edit) {
                fifthEdit.setText("");
                fouthEdit.requestFocus();
                keyboardHelper.setEditText(fouthEdit);
                keyboardHelper.showPlateKeyboard();
            } else if (focusView.getId() == R.id.fouth_edit) {
                fouthEdit.setText("");
                thirdEdit.requestFocus();
                keyboardHelper.setEditText(thirdEdit);
                keyboardHelper.showPlateKeyboard();
            } else if (focusView.getId() == R.id.third_edit) {
                thirdEdit.setText("");
                secondEdit.requestFocus();
                keyboardHelper.setEditText(secondEdit);
                keyboardHelper.showLetterKeyboard();
            } else if (focusView.getId() == R.id.second_edit) {
                secondEdit.setText("");
                firstEdit.requestFocus();
                keyboardHelper.setEditText(firstEdit);
                keyboardHelper.showProvinceKeyboard();
            } else if (focusView.getId() == R.id.first_edit) {
                // The first box has no box before it, so it is only cleared; any other view, such
                // as the phone field, is left alone by this callback.
                firstEdit.setText("");
            }
        }
    };

    @OnClick({R.id.close_img, R.id.sure})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_img:
                dismiss();
                break;
            case R.id.sure:
                if (listener != null) {
                    // The plate is rebuilt from the boxes on every tap, so any edits made since
                    // the last attempt are picked up.
                    plateBuilder.delete(0, plateBuilder.length());
                    for (EditText editText : editTexts) {
                        plateBuilder.append(editText.getText().toString());
                    }
                    Log.e("carNum", plateBuilder.toString() + "length " + plateBuilder.length());
                    // Only the total length is checked: seven boxes with one character each give
                    // 7, while any empty box gives less and shows a toast, and the dialog stays
                    // open.
                    if (plateBuilder.length() != 7) {
                        ToastUtils.show("请输入车牌号");
                        return;
                    }
                    // The phone text must be exactly 11 characters; the length test alone already
                    // rejects empty input.
                    if (TextUtils.isEmpty(phone.getText().toString()) || phone.getText().toString().length() != 11) {
                        ToastUtils.show("请输入手机号");
                        return;
                    }

                    // The listener gets the joined plate and the phone text, and then the dialog
                    // closes; a failed check returns above without dismissing.
                    listener.onConfirm(plateBuilder.toString(), phone.getText().toString());
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives a 7-character plate and an 11-character phone number, but only after both checks
     * pass.
     */
    public interface CarNumInputListener {
        void onConfirm(String plate, String phone);
    }

    public void setOnConfirmListener(CarNumInputListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each touched box becomes the helper's target with the same layout that the forward and
        // delete moves pick for it.
        switch (v.getId()) {
            case R.id.fifth_edit:
                keyboardHelper.setEditText(fifthEdit);
                keyboardHelper.showPlateKeyboard();
                break;
            case R.id.first_edit:
                keyboardHelper.setEditText(firstEdit);
                keyboardHelper.showProvinceKeyboard();
                break;
            case R.id.fouth_edit:
                keyboardHelper.setEditText(fouthEdit);
                keyboardHelper.showPlateKeyboard();
                break;
            case R.id.phone:
                keyboardHelper.setEditText(phone);
                keyboardHelper.showNumberKeyboard(true);
                break;
            case R.id.second_edit:
                keyboardHelper.setEditText(secondEdit);
                keyboardHelper.showLetterKeyboard();
                break;
            case R.id.seventh_edit:
                keyboardHelper.setEditText(seventhEdit);
                keyboardHelper.showPlateKeyboard();
                break;
            case R.id.sixth_edit:
                keyboardHelper.setEditText(sixthEdit);
                keyboardHelper.showPlateKeyboard();
                break;
            case R.id.third_edit:
                keyboardHelper.setEditText(thirdEdit);
                keyboardHelper.showPlateKeyboard();
                break;
        }
        // Returning false lets the EditText handle the touch itself, for example to take focus.
        return false;
    }

    @Override
    public void setOnDismissListener(@Nullable final DialogInterface.OnDismissListener listener) {
        // keyboardHelper exists only after initViews; it is read only when the dialog closes.
        // The keyboard is hidden when the dialog closes, before the listener runs.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                keyboardHelper.hideKeyboard();
                // A null caller listener is allowed: the wrapper is still installed and still
                // hides the keyboard.
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
    }
}
