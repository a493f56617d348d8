package com.xy.hqk.entity;

import java.util.List;

public class EventListBean {
    private String code;
    private List<ResponseBean> response;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResponseBean {
        private String eventName;
        private String eventNum;

        public String getEventName() {
            return eventName;
        }

        public String getEventNum() {
            return eventNum;
        }
    }
}
