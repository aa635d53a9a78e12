/*
 * Static routing step based on values read through utilcode's SPStaticUtils; it keeps no state of
 * its own.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.jyjq.RoleSelectActivity;
import com.zenmelio.jyjq.SplashActivity;
import com.zenmelio.jyjq.user.activity.UserMainActivity;

/**
 * 启动页之后的去向: 已登录的用户端 (token 且 platform "0") 进主页，否则进角色选择；然后关闭启动页
 */
public class MainNavigator {
    public static void navigateToMain() {
        // A missing platform value defaults to "0", so a token alone is enough; e.g. a token with
        // platform "1" goes to role selection.
        if (!TextUtils.isEmpty(SPStaticUtils.getString("token")) && "0".equals(SPStaticUtils.getString("platform", "0"))) {
            ActivityUtils.startActivity(UserMainActivity.class);
        } else {
            ActivityUtils.startActivity(RoleSelectActivity.class);
        }
        // Runs in both branches, after the next screen has been started.
        ActivityUtils.finishActivity(SplashActivity.class);
    }
}
