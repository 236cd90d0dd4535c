/*
 * Wraps a platform Toast whose duration follows the style. STYLE_ERROR shows long, and any other
 * value, including STYLE_HINT, shows short. make builds the toast and show displays it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class TipToast {

    public static final int STYLE_HINT = 0;
    public static final int STYLE_ERROR = 1;

    private final Toast toast;

    private TipToast(Toast toast) {
        this.toast = toast;
    }

    public static TipToast make(Context context, CharSequence text, int style) {
        return new TipToast(Toast.makeText(context, text, style == STYLE_ERROR ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
