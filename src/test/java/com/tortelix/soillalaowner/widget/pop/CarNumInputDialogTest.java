/*
 * Drives a CarNumInputDialog through its own KeyboardView. A plate is typed box by box, and the
 * first key's label shows which keyboard each box gets. Deletes step back through the boxes, then
 * a phone number is typed and confirmed.
 */
package com.tortelix.soillalaowner.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.widget.EditText;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.PlateNumberValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarNumInputDialogTest {

    private KeyboardView keyboard;

    private void type(String keys) {
        // getOnKeyboardActionListener is protected on KeyboardView, so it is called by reflection;
        // '<' becomes the delete key code, and any other character is sent as its own code.
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener");
        for (char key : keys.toCharArray()) {
            listener.onKey(key == '<' ? Keyboard.KEYCODE_DELETE : key, null);
            // Running the main looper for 600 ms after each key lets work the dialog posts or
            // delays finish before the next key.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    private String label() {
        // The first key names the keyboard shown: "京" for provinces, "A" for letters, "1" once the
        // letter box is done.
        return keyboard.getKeyboard().getKeys().get(0).label.toString();
    }

    @Test
    public void thePlateIsTypedBoxByBoxWithTheKeyboardForEachPosition() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        String[] confirmed = new String[2];
        CarNumInputDialog dialog = new CarNumInputDialog(activity, "");
        dialog.setOnConfirmListener((plate, phone) -> {
            confirmed[0] = plate;
            confirmed[1] = phone;
        });
        keyboard = dialog.findViewById(R.id.keyboard_view);
        assertEquals("京", label());
        type("粤");
        assertEquals("A", label());
        type("B1");
        assertEquals("1", label());
        // Delete clears the box being typed in and steps back one: the fourth, then the third.
        type("<<");
        assertEquals("", ((EditText) dialog.findViewById(R.id.third_edit)).getText().toString());
        assertEquals("B", ((EditText) dialog.findViewById(R.id.second_edit)).getText().toString());
        assertEquals("A", label());
        type("<<");
        assertEquals("京", label());
        type("粤C12345");

        // A touch on the phone field, with a null event, moves typing there.
        dialog.onTouch(dialog.findViewById(R.id.phone), null);
        // Twelve digits are typed but eleven are confirmed, so the phone field stops at 11.
        type("138000000001");
        dialog.findViewById(R.id.sure).performClick();
        assertEquals("粤C12345", confirmed[0]);
        assertEquals("13800000000", confirmed[1]);
        assertTrue(PlateNumberValidator.isValid(confirmed[0]));
    }
}
