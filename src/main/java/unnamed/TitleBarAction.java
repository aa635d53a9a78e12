package unnamed;

import com.hjq.bar.TitleBar;

/**
 * 描述：顶部TitleBar点击回调
 */
public interface TitleBarAction {
    /**
     * 左边按钮被点击
     */
    void onLeftClick(TitleBar titleBar);

    /**
     * Title按钮被点击
     */
    void onTitleClick(TitleBar titleBar);

    /**
     * 右边按钮被点击
     */
    void onRightClick(TitleBar titleBar);
}
