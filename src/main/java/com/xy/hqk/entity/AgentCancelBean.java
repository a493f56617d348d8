package com.xy.hqk.entity;

import java.util.List;

public class AgentCancelBean {
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String creationDate;
        private String creationName;
        private String posVendorName;
        private String posModel;
        private String posMold;
        private String posNum;
        private String useStatus;

        public String getCreationDate() {
            return creationDate;
        }

        public String getCreationName() {
            return creationName;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public String getPosModel() {
            return posModel;
        }

        public String getPosMold() {
            return posMold;
        }

        public String getPosNum() {
            return posNum;
        }

        public String getUseStatus() {
            return useStatus;
        }
    }
}
