package com.xy.hqk.entity;

import java.util.List;

//代理关系树
public class TreeListBean {

    public static class ResponseBean {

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
