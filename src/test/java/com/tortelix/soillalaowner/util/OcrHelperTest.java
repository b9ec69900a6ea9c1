package com.tortelix.soillalaowner.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OcrHelperTest {

    @Test
    public void withoutOcrTheScanIsNotStartedAndTheCardIsTypedIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OcrHelper.initAccessToken(activity);
        ShadowLooper.idleMainLooper();

        OcrHelper.startBankCardScan(activity);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("token还未成功获取", ShadowToast.getTextOfLatestToast());
    }
}
