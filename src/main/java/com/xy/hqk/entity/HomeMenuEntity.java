package com.xy.hqk.entity;

/**
 * 首页菜单: a menu entry's name, icon and page
 */
public class HomeMenuEntity {
    private String name;
    private int icon;
    private String url;

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
