package com.xy.hqk.entity;

public class OrderTopBean {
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
        private ActivateBean activate;

        public ActivateBean getActivate() {
            return activate;
        }

        public static class ActivateBean {
            private String storaged;
            private String standarded;
            private String activation;
            private String rate;

            public String getStoraged() {
                return storaged;
            }

            public String getStandarded() {
                return standarded;
            }

            public String getActivation() {
                return activation;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
