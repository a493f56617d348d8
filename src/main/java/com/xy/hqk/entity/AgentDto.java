package com.xy.hqk.entity;

import java.util.List;

public class AgentDto {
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
        private String updateKey;
        private String updateFormerValue;
        private String updateAfterValue;

        public String getUpdateKey() {
            return updateKey;
        }

        public String getUpdateFormerValue() {
            return updateFormerValue;
        }

        public String getUpdateAfterValue() {
            return updateAfterValue;
        }
    }
}
