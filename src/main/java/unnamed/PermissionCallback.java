package unnamed;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface PermissionCallback {
    /**
     * @param all 是否全部授予
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never 是否被永久拒绝
     */
    void onDenied(List<String> permissions, boolean never);
}
