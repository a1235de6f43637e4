/*
 * Scales a view from normal size to 1.5 times along both axes while fading it to fully
 * transparent, with all three changes running together.
 */
package sdk.pendo.io.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import external.sdk.pendo.io.daimajia.Glider;
import external.sdk.pendo.io.daimajia.Skill;
import sdk.pendo.io.animator.ViewAnimatorBase;

public class ScaleFadeAnimator extends ViewAnimatorBase {

    @Override
    public void animate(View view) {
        // Animators are added to the base class's set, which this method does not start.
        AnimatorSet set = getAnimatorSet();
        // One easing and one duration keep all three animators in step.
        Skill skill = Skill.QuintEaseOut;
        // Grow the view while fading it out
        set.playTogether(
                Glider.glide(skill, getDuration(),
                        ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f)),
                Glider.glide(skill, getDuration(),
                        ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f)),
                Glider.glide(skill, getDuration(),
                        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)));

    }
}
