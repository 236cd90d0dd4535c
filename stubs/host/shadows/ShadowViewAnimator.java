// Stand-in for Robolectric's own shadow of android.widget.ViewAnimator, which keeps a child index of its own: this one overrides nothing, so the framework's code runs.
package shadows;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class ShadowViewAnimator extends ShadowViewGroup {
}
