package com.xy.hqk.entity;

//首页菜单：菜单项的名称、图标与页面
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
