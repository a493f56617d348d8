/*
 * Carries a single String, activityModel, stored and returned unchanged; it reads null until set.
 */
package com.xy.hqk.entity;

import java.io.Serializable;

public class HuodongDTO implements Serializable {

    private String activityModel;

    public String getActivityModel() {
        return activityModel;
    }

    public void setActivityModel(String activityModel) {
        this.activityModel = activityModel;
    }
}
