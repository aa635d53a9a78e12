package unnamed;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 描述：顶部TitleBar点击回调
 */
public interface TitleBarAction extends OnTitleBarListener {
    /**
     * 左边按钮被点击
     */
    default void onLeftClick(TitleBar titleBar) {
    }

    /**
     * Title按钮被点击
     */
    default void onTitleClick(TitleBar titleBar) {
    }

    /**
     * 右边按钮被点击
     */
    default void onRightClick(TitleBar titleBar) {
    }
}
