package com.xy.hqk.entity;

import java.util.List;

public class ReturnBean {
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
        private String params1;
        private String params2;
        private String params3;
        private String params4;
        private String type;
        private String id;

        public String getParams1() {
            return params1;
        }

        public String getParams2() {
            return params2;
        }

        public String getParams3() {
            return params3;
        }

        public String getParams4() {
            return params4;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }
}
