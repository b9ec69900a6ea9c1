/*
 * Binds a driver's avatar, name, rating and call button into supplied views, shows or hides
 * optional text rows, and fills a list with repeated copies of one sample item.
 */
package com.tortelix.soillalaowner.util;

import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.CircleImageView;
import com.tortelix.soillalaowner.widget.RatingBarView;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 司机详情信息的界面绑定
 */
public class DriverViewUtils {
    public static int[] DRIVER_DETAIL_ICONS = {
            R.mipmap.icon_driver_detail_identification,
            R.mipmap.icon_driver_detail_score};

    /**
     * The rating is shown twice: as text through String.valueOf, and as whole stars after
     * truncation on a five-star bar. For example, 4.7 displays "4.7" and four stars.
     */
    public static void bindDriverDetail(CircleImageView driverHeadImage,
                                        TextView driverName,
                                        RatingBarView rateBar,
                                        TextView rateTxt,
                                        View callView,
                                        String avatar, String name, double rating,
                                        String phoneNo) {
        ViewUtils.loadImage(driverHeadImage, avatar);
        TextViewUtils.setText(driverName, name);
        TextViewUtils.setText(rateTxt, String.valueOf(rating));
        rateBar.setMaxStars(5, false);
        rateBar.setStarCount((int) rating);
        // The phone number is fixed once here, so the click listener dials that value even if the
        // caller's string changes later.
        final String phone = ClickUtils.safeString(phoneNo);
        ViewUtils.setOnClickListener(callView, v -> {
            IntentNavigator.showCallDialog(driverName.getContext(), phone);
        });
    }

    /**
     * The text is set only when isDetail is true, when the view is shown. Otherwise the view is
     * hidden and a recycled textView keeps whatever it showed before.
     */
    public static void bindOptionalText(View view, TextView textView, String txt, boolean isDetail) {
        TextViewUtils.setVisible(view, isDetail);
        if (isDetail) {
            TextViewUtils.setText(textView, txt);
        }
    }

    /**
     * Reuses the given list, or creates one when it is null. It clears the list and adds 20 plus
     * ClickUtils.randomInt(10) references to the same sample object, and returns that list.
     */
    public static <T> List<T> fillList(List<T> list, T sample) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        int bound = ClickUtils.randomInt(10);
        int sum = bound + 20;
        for (int i = 0; i < sum; i++) {
            list.add(sample);
        }
        return list;
    }
}
