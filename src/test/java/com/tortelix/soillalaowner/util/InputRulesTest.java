/*
 * Robolectric tests that pin down the app's input rules and display helpers: plate and ID card
 * checks, weak passwords, masking, password encryption, server time parsing, count-down text, and
 * the amounts a PayHintDialog shows. Only the date check and the dialog need an Activity, which
 * Robolectric builds.
 */
package com.tortelix.soillalaowner.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.PayInformation;
import com.tortelix.soillalaowner.widget.pop.PayHintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void plateNumbersFollowTheOrdinaryAndNewEnergyForms() {
        for (String plate : new String[]{"京A12345", "粤B1234学", "沪ad123x", "苏E12345D", "浙AD12345"}) {
            assertTrue(plate, PlateNumberValidator.isValid(plate));
        }
        for (String plate : new String[]{"", "京A1234", "京A1234567", "A123456", "京I12345", "京AO2345", "京A12345D6"}) {
            assertFalse(plate, PlateNumberValidator.isValid(plate));
        }
    }

    @Test
    public void idCardsNeedTheirCheckCharacterAndPasswordsNeedNoRun() {
        assertTrue(InputUtils.isIdCard("11010519491231002X"));
        assertTrue(InputUtils.isIdCard("11010519491231002x"));
        assertFalse(InputUtils.isIdCard("110105194912310021"));
        assertFalse(InputUtils.isIdCard("1101051949123100"));
        assertTrue(InputUtils.isSimplePassword("123456"));
        assertTrue(InputUtils.isSimplePassword("876543"));
        assertTrue(InputUtils.isSimplePassword("888888"));
        assertFalse(InputUtils.isSimplePassword("135790"));
        // The two numbers count the characters kept at the start and at the end: 11 characters
        // keeping 3 and 4 star the middle 4.
        assertEquals("138****5678", InputUtils.maskText("13812345678", 3, 4));
        assertEquals("*三", InputUtils.maskText("张三", 0, 1));
        // Same password with phone numbers one digit apart: the result must depend on the phone
        // number too.
        assertFalse(InputUtils.encryptPassword("13800000000", "abc123").equals(InputUtils.encryptPassword("13800000001", "abc123")));
    }

    @Test
    public void serverTimesParseAndCountDownsShowMinutesAndSeconds() {
        Calendar day = Calendar.getInstance();
        // clear() zeroes all fields, milliseconds included, so the expected value is exact in the
        // local time zone.
        day.clear();
        day.set(2020, Calendar.MARCH, 4, 5, 6, 7);
        assertEquals(day.getTimeInMillis(), TimeUtils.toMillis("2020-03-04 05:06:07"));
        day.set(2020, Calendar.MARCH, 4, 0, 0, 0);
        assertEquals(day.getTimeInMillis(), TimeUtils.toMillis("2020-03-04"));
        assertEquals(0, TimeUtils.toMillis("not a date"));
        assertEquals("2020-03-04", TimeUtils.formatDate("2020-03-04 05:06:07"));
        // 420000 ms is 7 minutes; 9999 ms gives 0:09, so part seconds are dropped; hours appear
        // only when there are any.
        assertEquals("7:00", TimeUtils.formatCountDown(420000));
        assertEquals("0:09", TimeUtils.formatCountDown(9999));
        assertEquals("8:00:00", TimeUtils.formatCountDown(8 * 3600000L));
        assertEquals("08:30:00", TimeUtils.convertTime("8:30"));
        assertFalse(TimeUtils.checkDateRange(Robolectric.setupActivity(Activity.class), "2020-03-05", "2020-03-04"));
        assertTrue(TimeUtils.checkDateRange(Robolectric.setupActivity(Activity.class), "2020-03-04", "2020-03-04"));
    }

    @Test
    public void payHintShowsAmountsWithTwoDecimalsAndTheFeeTakenOff() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Names are unquoted and strings single-quoted, so JsonUtils must read loose JSON.
        PayInformation info = JsonUtils.fromJson("{title:'提现', totalAmount:'100.5', payInformation:0}", PayInformation.class);
        PayHintDialog dialog = new PayHintDialog(activity, info);
        assertEquals("100.50", ((TextView) dialog.findViewById(R.id.money)).getText().toString());
        // 100.50 less a 2.00 fee arrives as 98.50.
        assertEquals("到账金额：98.50", ((TextView) dialog.findViewById(R.id.actual_amount)).getText().toString());
        assertEquals("0.00", AmountFormatter.format("abc"));
    }
}
