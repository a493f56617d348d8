package com.xy.hqk.entity;

public class ReturnBean {

    public static class ResponseBean {
        private String params1;
        private String params2;
        private String params3;
        private String params4;
        private String type;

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
    }
}
