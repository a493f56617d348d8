/*
 * Holds a result made of a code, a message and a list of entries. Each entry carries event and
 * device details plus its own list of stage records. The shape is a two-level tree:
 * NewBusinessShowBean to a list of ResponseBean, and each of those to a list of
 * StandardInfoListBean. Every value is a String, and every accessor only stores or returns a
 * field, so nothing is parsed, defaulted or checked, and lists are shared with the caller by
 * reference.
 */
package com.xy.hqk.entity;

import java.util.List;

public class NewBusinessShowBean {

    /**
     * code and msg are kept as text; any comparison of code against an expected value happens in
     * the caller.
     */
    private String code;
    private String msg;
    /**
     * Null until set; a missing list and an empty list are different states, and a caller should
     * handle both.
     */
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * eventNum and childEventNum are independent fields; nothing ties a child event to its parent
     * beyond the values the source put there.
     */
    public static class ResponseBean {

        private String childEventName;
        private String childEventNum;
        private String eventName;
        private String eventNum;
        private String eventRecordNum;
        private String isCashback;
        private String posNum;
        /**
         * This status belongs to the entry and is a different field from
         * StandardInfoListBean.status, so the two can disagree.
         */
        private String status;
        private List<StandardInfoListBean> standardInfoList;

        public String getChildEventName() {
            return childEventName;
        }

        public void setChildEventName(String childEventName) {
            this.childEventName = childEventName;
        }

        public String getChildEventNum() {
            return childEventNum;
        }

        public void setChildEventNum(String childEventNum) {
            this.childEventNum = childEventNum;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getEventNum() {
            return eventNum;
        }

        public void setEventNum(String eventNum) {
            this.eventNum = eventNum;
        }

        public String getEventRecordNum() {
            return eventRecordNum;
        }

        public void setEventRecordNum(String eventRecordNum) {
            this.eventRecordNum = eventRecordNum;
        }

        public String getIsCashback() {
            return isCashback;
        }

        public void setIsCashback(String isCashback) {
            this.isCashback = isCashback;
        }

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<StandardInfoListBean> getStandardInfoList() {
            return standardInfoList;
        }

        public void setStandardInfoList(List<StandardInfoListBean> standardInfoList) {
            this.standardInfoList = standardInfoList;
        }

        /**
         * nodeStartTime and nodeEndTime are unparsed Strings; their format and their ordering are
         * not checked here.
         */
        public static class StandardInfoListBean {

            private String conditionValue;
            private String eventNodeName;
            /**
             * factoAmount and conditionValue are both text, so comparing them needs a numeric
             * parse first: as Strings "1500" sorts before "900", but as numbers 1500 is greater.
             */
            private String factoAmount;
            private String nodeEndTime;
            private String nodeStartTime;
            private String status;

            public String getConditionValue() {
                return conditionValue;
            }

            public void setConditionValue(String conditionValue) {
                this.conditionValue = conditionValue;
            }

            public String getEventNodeName() {
                return eventNodeName;
            }

            public void setEventNodeName(String eventNodeName) {
                this.eventNodeName = eventNodeName;
            }

            public String getFactoAmount() {
                return factoAmount;
            }

            public void setFactoAmount(String factoAmount) {
                this.factoAmount = factoAmount;
            }

            public String getNodeEndTime() {
                return nodeEndTime;
            }

            public void setNodeEndTime(String nodeEndTime) {
                this.nodeEndTime = nodeEndTime;
            }

            public String getNodeStartTime() {
                return nodeStartTime;
            }

            public void setNodeStartTime(String nodeStartTime) {
                this.nodeStartTime = nodeStartTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
