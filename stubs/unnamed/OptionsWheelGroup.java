// Stand-in for the outside option/time picker library: up to three option wheels, the deeper ones linked to the first.
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.List;

public class OptionsWheelGroup<T> {
    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsWheelGroup(LinearLayout view, final boolean linkage) {
        for (int i = 0; i < 3; i++) {
            final int level = i + 1;
            wheels[i] = (WheelView) view.getChildAt(i);
            wheels[i].setOnWheelChangeListener(new AbstractWheelPicker.b() {
                @Override
                public void a(int index, String data) { if (linkage) link(level); }
            });
        }
    }

    // Refills the wheels from the given level on with the items under the current choices above them.
    private void link(int level) {
        if (level <= 1) show(1, items2 == null ? null : items2.get(wheels[0].getCurrentItem()));
        if (level <= 2) show(2, items3 == null ? null : items3.get(wheels[0].getCurrentItem()).get(wheels[1].getCurrentItem()));
    }

    private void show(int level, List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) for (Object o : items) texts.add(String.valueOf(o));
        wheels[level].setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheels[level].setData(texts);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items2 = options2;
        items3 = options3;
        show(0, options1);
        link(1);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setItemIndex(option1);
        link(1);
        wheels[1].setItemIndex(option2);
        link(2);
        wheels[2].setItemIndex(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem()};
    }

    // The plain wheels keep their own look, so these settings change nothing.
    public void setOptionsChangeListener(OptionsChangeListener l) {}
    public void setLineSpacing(int spacing) {}
    public void setLabels(String label1, String label2, String label3) {}
    public void setTextColors(int out, int in, int divider) {}
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {}
    public void setTypeface(Typeface font) {}
    public void setDividerTextColor(int color) {}
    public void setDividerType(WheelView.b type) {}
    public void setLineScale(float scale) {}
    public void setDividerWidth(int width) {}
    public void setCenterTextColor(int color) {}
    public void setLoop(boolean loop) {}
}
