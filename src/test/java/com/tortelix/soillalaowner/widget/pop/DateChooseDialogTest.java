package com.tortelix.soillalaowner.widget.pop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tortelix.soillalaowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateChooseDialogTest {

    /** Drags the wheel up by the given number of rows, as a finger does. */
    private static void turn(View wheel, int rows) {
        wheel.layout(0, 0, 100, 500);
        float row = 500f / 5;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 450, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 450 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 450 - rows * row, 0));
    }

    @Test
    public void theChosenDaysStayInsideTheRangeWhenTheYearOrMonthChanges() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        String[] chosen = new String[2];
        DateChooseDialog dialog = new DateChooseDialog(activity, "2020-11-15", "2021-02-10");
        dialog.setOnDateChosenListener((start, end) -> {
            chosen[0] = start;
            chosen[1] = end;
        });
        dialog.show();
        turn(dialog.findViewById(R.id.start_day), 3);
        turn(dialog.findViewById(R.id.end_year), 1);
        dialog.findViewById(R.id.picker_confirm).performClick();
        assertEquals("2020-11-18", chosen[0]);
        assertEquals("2021-02-10", chosen[1]);
    }
}
