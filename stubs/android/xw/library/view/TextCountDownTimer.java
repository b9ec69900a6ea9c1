// Stands in for xw.library's TextCountDownTimer (xw.library.view.TextCountDownTimer): a countdown shown in a TextView.
package xw.library.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down from the given time, writing what is left into the TextView as hh:mm:ss every
 * second; at zero the listener is told. A time already past shows 00:00:00 and finishes at once.
 */
public class TextCountDownTimer {

    private final TextView textView;
    private final long millisInFuture;
    private final CountDownTimer timer;
    private OnFinishListener listener;

    public TextCountDownTimer(TextView textView, long millisInFuture) {
        this.textView = textView;
        this.millisInFuture = Math.max(0, millisInFuture);
        timer = new CountDownTimer(this.millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        show(millisInFuture);
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        textView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
