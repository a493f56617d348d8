package com.xy.hqk.entity;

import java.util.List;

public class AgentBean {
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
        private String posSingleNum;
        private String vendorName;
        private String posModel;
        private String posNum;
        private String posMold;
        private String indate;

        public String getPosSingleNum() {
            return posSingleNum;
        }

        public String getVendorName() {
            return vendorName;
        }

        public String getPosModel() {
            return posModel;
        }

        public String getPosNum() {
            return posNum;
        }

        public String getPosMold() {
            return posMold;
        }

        public String getIndate() {
            return indate;
        }
    }
}
