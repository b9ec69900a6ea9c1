package com.tortelix.soillalaowner.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHolderTest {

    @Test
    public void inflatesTheLayoutOnceAndReusesTheHolderOfARecycledView() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Soilla Owner", context.getString(R.string.app_name));

        ViewHolder holder = ViewHolder.getHolder(null, context, R.layout.support_simple_spinner_dropdown_item);
        TextView text = holder.findView(android.R.id.text1);
        assertSame(holder.rootView, text);
        assertSame(holder, ViewHolder.getHolder(holder.rootView, context, R.layout.support_simple_spinner_dropdown_item));
    }
}
