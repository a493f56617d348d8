/*
 * Holds a code, a message and a ResponseBean that carries a withdraw flag and a list of
 * WalletListBean entries. Every value, including the flag, the amounts and the fees, is a string
 * kept exactly as set. Formatting such as percent signs or currency text therefore stays in the
 * values, and any parsing is left to the reader.
 */
package com.xy.hqk.entity;

import java.util.List;

public class WallatBean {


    /**
     * code : 0000
     * msg : 请求成功
     */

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

    public static class ResponseBean {
        /**
         * isWithdraw : False
         */

        private String isWithdraw;
        /**
         * Null until set, and getWalletList returns this same list rather than a copy.
         */
        private List<WalletListBean> walletList;

        /**
         * Returns the flag as text. The sample's capitalized False fails an exact equals("false")
         * test, while Boolean.parseBoolean ignores case and yields false for it.
         */
        public String getIsWithdraw() {
            return isWithdraw;
        }

        public void setIsWithdraw(String isWithdraw) {
            this.isWithdraw = isWithdraw;
        }

        public List<WalletListBean> getWalletList() {
            return walletList;
        }

        public void setWalletList(List<WalletListBean> walletList) {
            this.walletList = walletList;
        }

        /**
         * One wallet row. walletColour has a field and accessors but is missing from the sample
         * block above, so an input without it leaves that field null.
         */
        public static class WalletListBean {
            /**
             * walletName : 工商银行
             * walletPicPath :
             * walletType : 1
             * withdrawAmount : 0.00
             * withdrawDate : T+1
             * withdrawFee : 0.00%+0.00元
             * withdrawLimit : 0.00元
             */

            private String walletColour; //- 钱包颜色
            private String walletName; //- 钱包名称
            private String walletPicPath; //- 钱包图标
            private String walletType; //- 钱包类型
            private String withdrawAmount; //- 单笔提现额度
            private String withdrawDate; //- 提现时间
            /**
             * The sample fee text holds a percentage and a fixed part in one string, so computing
             * a fee means splitting it first.
             */
            private String withdrawFee; //- 提现费率
            private String withdrawLimit;    //- 提现额度


            public String getWalletColour() {
                return walletColour;
            }

            public void setWalletColour(String walletColour) {
                this.walletColour = walletColour;
            }

            public String getWalletName() {
                return walletName;
            }

            public void setWalletName(String walletName) {
                this.walletName = walletName;
            }

            public String getWalletPicPath() {
                return walletPicPath;
            }

            public void setWalletPicPath(String walletPicPath) {
                this.walletPicPath = walletPicPath;
            }

            public String getWalletType() {
                return walletType;
            }

            public void setWalletType(String walletType) {
                this.walletType = walletType;
            }

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getWithdrawDate() {
                return withdrawDate;
            }

            public void setWithdrawDate(String withdrawDate) {
                this.withdrawDate = withdrawDate;
            }

            public String getWithdrawFee() {
                return withdrawFee;
            }

            public void setWithdrawFee(String withdrawFee) {
                this.withdrawFee = withdrawFee;
            }

            public String getWithdrawLimit() {
                return withdrawLimit;
            }

            public void setWithdrawLimit(String withdrawLimit) {
                this.withdrawLimit = withdrawLimit;
            }
        }
    }
}
