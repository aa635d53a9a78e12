package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

//    A helper class for getting the current state of animator duration.
public class AnimatorDurationHelper{
    /**
     * Returns the duration scaling currently being applied to all animations. This will be a
     * non-negative number, with 1 representing normal speed, numbers greater than 1 representing
     * slower animations, and numbers between 0 and 1 representing faster animations.
     * 返回当前应用于所有动画的持续时间缩放。它将是一个非负数，1代表正常速度，大于1的数字代表较慢的动画，0到1之间的数字代表较快的动画。
     */
    public float getAnimatorDurationScale(ContentResolver resolver) {
        // Falls back to 1, normal speed, when the global setting has no value; a scale of 0 means
        // animations are off.
        return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1);
    }
}
