package com.xy.hqk.entity;

import java.util.List;

public class TreeListBean {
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
        private String agentName;
        private String agentNum;
        private List<ChildrenBean> children;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String agentName;
            private String agentNum;
            private List<ChildrenBean> children;

            public String getAgentName() {
                return agentName;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }
        }
    }
}
