/*
 * Holds a reply made of a code, a message and a ResponseBean of agent and POS totals, all kept as
 * strings. Each class only stores what its setters receive and returns it from its getters. The
 * counts, amount and rate are never parsed or checked here, so response stays null until
 * setResponse is called.
 */
package com.xy.hqk.entity;

public class DataAgentBDetailBean {

    private String code;
    private String msg;
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Declared static, so it can be created without an enclosing DataAgentBDetailBean instance. It
     * shares its simple name with CreditFeeBean.ResponseBean in the same package, so code that
     * uses both must qualify each one by its outer class.
     */
    public static class ResponseBean {

        /**
         * The counts are text, so comparing them as values needs a numeric parse first. As
         * strings, "9" sorts after "10", because '9' is greater than '1'.
         */
        private String agentCount;
        private String agentPosCount;
        private String agentTransAmount;
        /**
         * bindPosRate is stored as given. Nothing here computes it from usedPosCount,
         * notUsedPosCount or the bind counts, so it can disagree with them.
         */
        private String bindPosRate;
        /**
         * The bind and not-bind counts are independent fields. The class never checks, for
         * example, that directlyMercBindPosCount plus directlyMercNotBindPosCount equals
         * directlyMercCount.
         */
        private String directlyMercBindPosCount;
        private String directlyMercCount;
        private String directlyMercNotBindPosCount;
        private String notDirectlyMercBindPosCount;
        private String notDirectlyMercCount;
        private String notUsedPosCount;
        private String usedPosCount;

        public String getAgentCount() {
            return agentCount;
        }

        public void setAgentCount(String agentCount) {
            this.agentCount = agentCount;
        }

        public String getAgentPosCount() {
            return agentPosCount;
        }

        public void setAgentPosCount(String agentPosCount) {
            this.agentPosCount = agentPosCount;
        }

        public String getAgentTransAmount() {
            return agentTransAmount;
        }

        public void setAgentTransAmount(String agentTransAmount) {
            this.agentTransAmount = agentTransAmount;
        }

        public String getBindPosRate() {
            return bindPosRate;
        }

        public void setBindPosRate(String bindPosRate) {
            this.bindPosRate = bindPosRate;
        }

        public String getDirectlyMercBindPosCount() {
            return directlyMercBindPosCount;
        }

        public void setDirectlyMercBindPosCount(String directlyMercBindPosCount) {
            this.directlyMercBindPosCount = directlyMercBindPosCount;
        }

        public String getDirectlyMercCount() {
            return directlyMercCount;
        }

        public void setDirectlyMercCount(String directlyMercCount) {
            this.directlyMercCount = directlyMercCount;
        }

        public String getDirectlyMercNotBindPosCount() {
            return directlyMercNotBindPosCount;
        }

        public void setDirectlyMercNotBindPosCount(String directlyMercNotBindPosCount) {
            this.directlyMercNotBindPosCount = directlyMercNotBindPosCount;
        }

        public String getNotDirectlyMercBindPosCount() {
            return notDirectlyMercBindPosCount;
        }

        public void setNotDirectlyMercBindPosCount(String notDirectlyMercBindPosCount) {
            this.notDirectlyMercBindPosCount = notDirectlyMercBindPosCount;
        }

        public String getNotDirectlyMercCount() {
            return notDirectlyMercCount;
        }

        public void setNotDirectlyMercCount(String notDirectlyMercCount) {
            this.notDirectlyMercCount = notDirectlyMercCount;
        }

        public String getNotUsedPosCount() {
            return notUsedPosCount;
        }

        public void setNotUsedPosCount(String notUsedPosCount) {
            this.notUsedPosCount = notUsedPosCount;
        }

        public String getUsedPosCount() {
            return usedPosCount;
        }

        public void setUsedPosCount(String usedPosCount) {
            this.usedPosCount = usedPosCount;
        }
    }
}
