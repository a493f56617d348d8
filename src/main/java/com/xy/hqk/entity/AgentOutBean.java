package com.xy.hqk.entity;

import java.util.List;

//机具发放 用户列表 返回
public class AgentOutBean {
    private String code;
    private String msg;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private long id;
        private String mercNum;
        private String mercName;
        private String posbNum;

        public long getId() {
            return id;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getMercName() {
            return mercName;
        }

        public String getPosbNum() {
            return posbNum;
        }
    }
}
