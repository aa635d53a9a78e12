/*
 * Pairs a picked media item, the picture library's LocalMedia, with a canDelete flag.
 */
package com.zenmelio.jyjq.user.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class ServiceImageBean {
    private LocalMedia localMedia;
    /**
     * Boolean wrapper that is null until set, so unboxing it in a condition before then throws
     * NullPointerException.
     */
    private Boolean canDelete;

    public Boolean getCanDelete() {
        return canDelete;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }


    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
