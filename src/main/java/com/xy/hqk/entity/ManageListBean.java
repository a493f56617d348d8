package com.xy.hqk.entity;

public class ManageListBean {

    public static class ResponseBean {
        private String mercNum;
        private String shortName;
        private String parentNum;
        private String phone;
        private String mercName;
        private String mercId;
        private String mercType;

        public String getMercNum() {
            return mercNum;
        }

        public String getShortName() {
            return shortName;
        }

        public String getParentNum() {
            return parentNum;
        }

        public String getPhone() {
            return phone;
        }

        public String getMercName() {
            return mercName;
        }

        public String getMercId() {
            return mercId;
        }

        public String getMercType() {
            return mercType;
        }
    }
}
