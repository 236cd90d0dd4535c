/*
 * Builds ready-made view animations: horizontal slides measured in the view's own width, a
 * horizontal shake, and a rotation about the view's centre. The three factory methods only return
 * configured animations, so the caller must start them on a view itself; rotateImage builds its
 * rotation and starts it on the given image at once.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class AnimationUtil {

	/**
	 * Starts one full own width to the right (x = 1.0) and moves to the laid-out position over 500
	 * ms.
	 */
	public static Animation createSlideInFromRight() {
		Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f);
		in.setDuration(500);
		return in;
	}

	/**
	 * Moves from the laid-out position to one full own width to the left (x = -1.0) over 500 ms.
	 */
	public static Animation createSlideOutToLeft() {
		Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f);
		out.setDuration(500);
		return out;

	}

	/**
	 * The translation target is 10 px, and CycleInterpolator runs the progress through a sine wave
	 * of the given number of cycles, so the view swings between 10 px right and 10 px left that
	 * many times within 1000 ms.
	 */
	public static Animation createShake(int times) {
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(times));
		translateAnimation.setDuration(1000);

		return translateAnimation;
	}

	/**
	 * The target angle comes before the start angle in this signature. fillAfter on the set keeps
	 * the image at the final angle after the 500 ms run ends.
	 */
	public static void rotateImage(ImageView imageView, float toDegree,
			float fromDegree) {
		AnimationSet animationSet = new AnimationSet(true);
		RotateAnimation ra = new RotateAnimation(fromDegree, toDegree,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(500);
		ra.setRepeatCount(0);
		animationSet.addAnimation(ra);
		animationSet.setFillAfter(true);
		imageView.startAnimation(animationSet);

	}

}
