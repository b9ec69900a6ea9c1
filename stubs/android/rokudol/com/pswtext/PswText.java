// Stands in for rokudol's PswText (rokudol.com.pswtext.PswText): a boxed numeric password input.
package rokudol.com.pswtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * A row of boxes taking one digit each from the keyboard; a filled box shows a dot. When the last
 * box is filled the input callback gets the password.
 */
public class PswText extends View {

    private final StringBuilder psw = new StringBuilder();
    private final Paint pswPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pswLength = 6;
    private InputCallBack inputCallBack;

    public PswText(Context context) {
        this(context, null);
    }

    public PswText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PswText(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub never reads the attribute set, so XML attributes set on the view in a layout
        // have no effect; the library's view takes its settings from those attributes.
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        pswPaint.setColor(Color.BLACK);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    public void setPswColor(int color) {
        pswPaint.setColor(color);
        invalidate();
    }

    /**
     * The number of digits; a longer entry is cut to it.
     */
    public void setPswLength(int length) {
        pswLength = length;
        if (psw.length() > length) {
            psw.setLength(length);
        }
        invalidate();
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    public String getPsw() {
        return psw.toString();
    }

    public void clearPsw() {
        psw.setLength(0);
        invalidate();
    }

    public void hideKeyBord() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(this, 0);
            }
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (psw.length() < pswLength) {
                psw.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
                invalidate();
                if (psw.length() == pswLength && inputCallBack != null) {
                    inputCallBack.onInputFinish(getPsw());
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (psw.length() > 0) {
                psw.setLength(psw.length() - 1);
                invalidate();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pswLength <= 0) {
            return;
        }
        float boxWidth = (float) getWidth() / pswLength;
        float height = getHeight();
        for (int i = 0; i < pswLength; i++) {
            float left = i * boxWidth;
            canvas.drawRect(left + 1, 1, left + boxWidth - 1, height - 1, borderPaint);
            if (i < psw.length()) {
                canvas.drawCircle(left + boxWidth / 2, height / 2, Math.min(boxWidth, height) / 8, pswPaint);
            }
        }
    }

    public interface InputCallBack {
        void onInputFinish(String psw);
    }
}
