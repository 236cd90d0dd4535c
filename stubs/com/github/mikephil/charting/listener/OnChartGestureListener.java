// Stand-in for MPAndroidChart's gesture listener.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture last);
    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture last);
    void onChartLongPressed(MotionEvent me);
    void onChartDoubleTapped(MotionEvent me);
    void onChartSingleTapped(MotionEvent me);
    void onChartFling(MotionEvent me1, MotionEvent me2, float vx, float vy);
    void onChartScale(MotionEvent me, float sx, float sy);
    void onChartTranslate(MotionEvent me, float dx, float dy);
}
