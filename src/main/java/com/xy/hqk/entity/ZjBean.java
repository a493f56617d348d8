package com.xy.hqk.entity;

import java.util.ArrayList;

public class ZjBean {
    private ArrayList<ResponseBean> response;

    public ArrayList<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {
        private boolean checked;
        private String posbNum;
        private String id;
        private String mercNum;
        private String mercName;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getPosbNum() {
            return posbNum;
        }

        public String getId() {
            return id;
        }

        public String getMercNum() {
            return mercNum;
        }

        public String getMercName() {
            return mercName;
        }
    }
}
