package com.xy.hqk.entity;

public class TransDetailBean {

    public static class ResponseBean {

        public static class ListBean {
            private String name;
            private String num;
            private String transAmount;
            private String transCount;

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public String getTransCount() {
                return transCount;
            }
        }
    }
}
