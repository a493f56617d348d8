package com.xy.hqk.entity;

import java.util.List;

public class ReturnOtherTypeBean {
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
        private String walletName;
        private String walletType;

        public String getWalletName() {
            return walletName;
        }

        public String getWalletType() {
            return walletType;
        }
    }
}
