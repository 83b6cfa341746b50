/*
 * Turns an AnimationSet description into Android property animators on one target View, runs them
 * as one AnimatorSet, and draws a translucent ripple circle when asked. playAnimations builds one
 * ObjectAnimator for each non-null AnimatorConfig. Loop count and loop mode set for the whole set
 * override the values of each animator. It then plays the animators together or one after another.
 * drawRipple draws only with the ripple colour recorded while building and the centre stored by
 * setCenter, so both playAnimations and setCenter must run before it draws anything useful.
 */
package animation.template;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import ugen.sdk.core.render.util.ColorParser;

public class WidgetAnimator {
    /**
     * Reused for every ripple draw; its colour and alpha are set again on each call.
     */
    Paint ripplePaint;
    private View target;
    private AnimationSet config;
    private AnimatorSet animatorSet;
    /**
     * Set only when a ripple animator is built; while it is empty, drawRipple draws nothing.
     */
    private String rippleColor;
    /**
     * Half the width passed to setCenter; centerX and centerY both stay 0 until setCenter is
     * called.
     */
    private int centerX;
    private int centerY;

    public WidgetAnimator(View target, AnimationSet config) {
        this.target = target;
        this.config = config;
        this.animatorSet = new AnimatorSet();
        ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);
    }

    /**
     * Returns without starting anything when the config has no animators.
     */
    public void playAnimations() {
        List<Animator> animatorList = new ArrayList<>();
        List<AnimationSet.AnimatorConfig> items = config.getAnimators();
        if (null == items || items.size() <= 0) {
            return;
        }

        for (AnimationSet.AnimatorConfig animatorConfig : items) {
            if (animatorConfig != null) {
                ObjectAnimator animator = new ObjectAnimator();
                animator.setDuration(animatorConfig.getDuration());
                // translateX and translateY map to the View properties translationX and
                // translationY; any other type, such as alpha or rotationX, is used directly as
                // the property name.
                if (TextUtils.equals(animatorConfig.getType(), "translateX")) {
                    animator.setPropertyName("translationX");
                } else if (TextUtils.equals(animatorConfig.getType(), "translateY")) {
                    animator.setPropertyName("translationY");
                } else {
                    animator.setPropertyName(animatorConfig.getType());
                }
                animator.setStartDelay(animatorConfig.getStartDelay());
                animator.setTarget(target);
                // backgroundColor animates packed ARGB ints, so the float from and to values are
                // cast to int.
                if (TextUtils.equals(animatorConfig.getType(), "backgroundColor")) {
                    animator.setIntValues((int) animatorConfig.getValueFrom(), (int) animatorConfig.getValueTo());
                } else {
                    animator.setFloatValues(animatorConfig.getValueFrom(), animatorConfig.getValueTo());
                }
                // the set-wide loop count overrides the per-animator one
                int loop = (int) config.getLoop();
                // With a set loop of 0 and an animator loop of 2, the animator repeats twice after
                // its first run, three runs in all; a set loop of 3 would win instead.
                if (loop != 0) {
                    animator.setRepeatCount(loop);
                } else {
                    animator.setRepeatCount((int) animatorConfig.getLoop());
                }

                if (TextUtils.equals(animatorConfig.getType(), "backgroundColor")) {
                    // ArgbEvaluator blends each colour channel on its own rather than treating the
                    // colour as one plain number.
                    animator.setEvaluator(new ArgbEvaluator());
                }

                String mode = config.getLoopMode();
                // An empty set-wide mode falls back to the animator's own mode; only the exact
                // string reverse gives REVERSE, and anything else, including null, restarts.
                if (TextUtils.isEmpty(mode)) {
                    mode = animatorConfig.getLoopMode();
                }
                if (TextUtils.equals(mode, "reverse")) {
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                } else {
                    animator.setRepeatMode(ValueAnimator.RESTART);
                }

                // A non-empty values array replaces the from/to range set above; for
                // backgroundColor its values become packed ints, as from/to do.
                if (null != animatorConfig.getValues() && animatorConfig.getValues().length > 0) {
                    if (TextUtils.equals(animatorConfig.getType(), "backgroundColor")) {
                        int[] colors = new int[animatorConfig.getValues().length];
                        for (int i = 0; i < colors.length; i++) {
                            // Each value is truncated by the cast, just as from and to are.
                            colors[i] = (int) animatorConfig.getValues()[i];
                        }
                        animator.setIntValues(colors);
                    } else {
                        animator.setFloatValues(animatorConfig.getValues());
                    }
                }

                if (TextUtils.equals(animatorConfig.getType(), "rotationX")) {
                    // Moves the pivot to the bottom centre, e.g. (100, 100) for a 200 by 100 view;
                    // post defers this so width and height come from a laid-out view.
                    target.post(new Runnable() {
                        @Override
                        public void run() {
                            target.setPivotX(target.getWidth() / 2f);
                            target.setPivotY(target.getHeight());
                        }
                    });
                }

                if (TextUtils.equals(animatorConfig.getType(), "ripple")) {
                    // Only the colour of the last ripple animator is kept; the animator itself
                    // still targets a property named ripple like any other type.
                    this.rippleColor = animatorConfig.getRippleColor();
                }

                // getInterpolator must not return null, because a switch on a null String throws
                // NullPointerException; unknown names keep the animator's default interpolator,
                // and standard is treated as linear.
                switch (animatorConfig.getInterpolator()) {
                    case "accelerate":
                        animator.setInterpolator(new AccelerateInterpolator());
                        break;
                    case "decelerate":
                        animator.setInterpolator(new DecelerateInterpolator());
                        break;
                    case "accelerateDecelerate":
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        break;
                    case "standard":
                    case "linear":
                        animator.setInterpolator(new LinearInterpolator());
                        break;
                    default:
                        break;
                }
                animatorList.add(animator);
            }
        }

        if (config.getDuration() != 0) {
            // A non-zero set duration replaces the duration of every child; zero keeps each
            // animator's own.
            animatorSet.setDuration(config.getDuration());
        }
        animatorSet.setStartDelay(config.getStartDelay());


        // Only the exact string sequentially runs the animators one after another in list order;
        // any other value, including null, starts them together.
        if (TextUtils.equals(config.getOrdering(), "sequentially")) {
            animatorSet.playSequentially(animatorList);
        } else {
            animatorSet.playTogether(animatorList);
        }
        animatorSet.start();
    }

    /**
     * AnimatorSet.cancel stops the running children where they are instead of jumping to their end
     * values.
     */
    public void cancelAnimations() {
        if (null != animatorSet) {
            animatorSet.cancel();
        }
    }

    /**
     * The radius is twice the smaller half-size times the ripple factor; e.g. setCenter(200, 100)
     * gives centre (100, 50), and a factor of 0.5 gives radius 2*50*0.5 = 50.
     */
    public void drawRipple(Canvas canvas, RippleProvider provider) {
        // Any exception, such as an unparseable colour or a parent that is missing or not a
        // ViewGroup, is swallowed before drawCircle, so that call draws no ripple.
        try {
            if (provider.getRipple() != 0 && !TextUtils.isEmpty(rippleColor)) {
                int color = ColorParser.parseColor(rippleColor);
                ripplePaint.setColor(color);
                // Called after setColor, this replaces the colour's own alpha, so every ripple is
                // drawn at 90 out of 255.
                ripplePaint.setAlpha(90);
                ((ViewGroup) target.getParent()).setClipChildren(true);
                // At a factor of 1 the radius equals the smaller full dimension, so the circle
                // reaches past the view's shorter edges.
                canvas.drawCircle(centerX, centerY, 2 * Math.min(centerX, centerY) * provider.getRipple(), ripplePaint);
            }
        } catch (Throwable t) {
            // drawing failures are ignored
            t.getMessage();
        }
    }

    /**
     * Integer division drops the half, e.g. 101 by 51 gives (50, 25).
     */
    public void setCenter(int w, int h) {
        centerX = w / 2;
        centerY = h / 2;
    }
}
