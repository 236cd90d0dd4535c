/*
 * Builds a GestureStyle from the current local hour, with one branch for 7:00 to 20:59 and another
 * for all other hours.
 */
package com.jalvotro.android.fund.ui.setting.util;

import com.jalvotro.android.fund.R;

import java.util.Calendar;

public class GestureStyleFactory {


    public static GestureStyle createStyle(){
        //时间设置是 当前时间7-20点为白天模式，其余时间为夜间模式。
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        GestureStyle gestureStyle = new GestureStyle();
        // hour > 6 && hour < 21 covers hours 7 through 20, so 6:59 and 21:00 both take the else
        // branch. Both branches assign identical values, and styleId and iconResId stay 0.
        if(hour > 6 && hour < 21){
            gestureStyle.bgResId = R.drawable.shoushimima;
            gestureStyle.layoutId = R.drawable.shoushimima_zuhe;
            gestureStyle.iconPressedResId = R.drawable.shoushimima_zuhe;
            gestureStyle.hint = "";
        }else {
            gestureStyle.bgResId = R.drawable.shoushimima;
            gestureStyle.layoutId = R.drawable.shoushimima_zuhe;
            gestureStyle.iconPressedResId = R.drawable.shoushimima_zuhe;
            gestureStyle.hint = "";
        }
        return gestureStyle;
    }

}
