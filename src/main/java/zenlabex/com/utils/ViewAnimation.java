/*
 * expand and collapse animate a view's layout height and restore WRAP_CONTENT at the end.
 * rotateFab, initShowOut, showIn and showOut drive a floating button's menu through the view's
 * property animator. All of them run over the same 200 ms.
 */
package zenlabex.com.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Small view animations: sections that expand and collapse, and the floating buttons' menu.
 */
public class ViewAnimation {
    private static final long DURATION = 200;

    /** Shows the view, growing it from no height to its own. */
    public static void expand(final View view) {
        // Measuring against the parent's exact width with an unspecified height gives the height
        // the content wants. The parent must already be laid out, or its width reads as 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // For example, a target of 300 px gives 150 px halfway; at the end, WRAP_CONTENT
                // lets the view follow later changes in its content.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /** Shrinks the view to no height, then hides it. */
    public static void collapse(final View view) {
        // Collapse starts from the height of the last layout, so a view not yet laid out collapses
        // from 0.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // For example, from 300 px, 75 px remain at three quarters of the time.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /** Turns the button by 135 degrees when rotate is true, back when false; returns rotate. */
    public static boolean rotateFab(View view, boolean rotate) {
        // The rotation is absolute, so calling it twice with the same value changes nothing.
        view.animate().setDuration(DURATION).rotation(rotate ? 135f : 0f);
        return rotate;
    }

    /** Hides the view below its place, ready for showIn. */
    public static void initShowOut(View view) {
        view.setVisibility(View.GONE);
        view.setTranslationY(view.getHeight());
        view.setAlpha(0f);
    }

    public static void showIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight());
        // Clearing the listener matters because the view keeps a single property animator. Without
        // this, the listener that showOut set would hide the view again when this animation ends.
        view.animate().setDuration(DURATION).translationY(0).alpha(1f).setListener(null);
    }

    public static void showOut(final View view) {
        view.animate().setDuration(DURATION).translationY(view.getHeight()).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
    }
}
