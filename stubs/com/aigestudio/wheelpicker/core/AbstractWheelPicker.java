// Stand-in for WheelPicker's listener types: a = wheel change listener (scrolling, selected, scroll state), b = its empty adapter.
package com.aigestudio.wheelpicker.core;

public abstract class AbstractWheelPicker {
    public interface a {
        void a(float dx, float dy);
        void a(int index, String data);
        void a(int state);
    }

    public static class b implements a {
        public void a(float dx, float dy) {}
        public void a(int index, String data) {}
        public void a(int state) {}
    }
}
