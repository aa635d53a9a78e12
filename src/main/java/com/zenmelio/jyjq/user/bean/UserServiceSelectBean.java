/*
 * Serializable wrapper around a list of ScreenListBean nodes, so a whole filter tree can be passed
 * as one object.
 */
package com.zenmelio.jyjq.user.bean;

import java.io.Serializable;
import java.util.List;

public class UserServiceSelectBean implements Serializable {
    private List<ScreenListBean> projectList;

    public List<ScreenListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ScreenListBean> projectList) {
        this.projectList = projectList;
    }
}
