// Stand-in for the outside option/time picker library: the options picker's settings.
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import com.contrarywind.view.WheelView;
import java.util.List;

public class PickerConfig {
    public List<String> options1Items;
    public List<List<String>> options2Items;
    public List<List<List<String>>> options3Items;
    public QbPickerListener resultListener;
    public OptionsChangeListener optionsChangeListener;
    public View.OnClickListener confirmListener;
    public DecorCallback decorCallback;
    public ViewGroup container;
    public Typeface typeface;
    public WheelView.b dividerType;
    public String submitText, cancelText, titleText, label1, label2, label3;
    public int submitColor, cancelColor, titleColor, topbarColor, backgroundColor, dividerColor, dividerTextColor, dividerWidth,
            centerTextColor, textColorOut, textColorIn, textColorDivider, lineSpacing, decorStyle, selectedOption1, selectedOption2, selectedOption3;
    public float buttonTextSize, titleTextSize, lineScale;
    public boolean autoDismiss, showLabel, linkage, loop, cyclic1, cyclic2, cyclic3;

    public PickerConfig(int type) {}
}
