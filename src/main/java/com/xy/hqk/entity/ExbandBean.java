package com.xy.hqk.entity;

import java.util.List;

public class ExbandBean {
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
        private String eventName;
        private String eventNum;
        private List<EventChildListBean> eventChildList;

        public String getEventName() {
            return eventName;
        }

        public String getEventNum() {
            return eventNum;
        }

        public List<EventChildListBean> getEventChildList() {
            return eventChildList;
        }

        public static class EventChildListBean {
            private String childEventName;
            private String childEventNum;

            public String getChildEventName() {
                return childEventName;
            }

            public String getChildEventNum() {
                return childEventNum;
            }
        }
    }
}
