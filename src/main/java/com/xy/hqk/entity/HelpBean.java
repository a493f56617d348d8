package com.xy.hqk.entity;

import java.util.List;

//使用教程：顶部推荐与全部教程
public class HelpBean {
    private String code;
    private String msg;
    private ResponseBean response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<TopListBean> topList;
        private List<TopListBean> bottomList;

        public List<TopListBean> getTopList() {
            return topList;
        }

        public List<TopListBean> getBottomList() {
            return bottomList;
        }

        //一篇教程
        public static class TopListBean {
            private String tutorialNum;
            private String tutorialName;

            public String getTutorialNum() {
                return tutorialNum;
            }

            public String getTutorialName() {
                return tutorialName;
            }
        }
    }
}
