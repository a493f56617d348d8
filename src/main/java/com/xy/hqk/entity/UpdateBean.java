package com.xy.hqk.entity;

//版本更新：appstore/info.action
public class UpdateBean {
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
        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public static class AppBean {
            private int versionCode;
            private String versionName;
            private String content;
            private String url;
            private String flag; //0 不强制更新

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }

            public String getFlag() {
                return flag;
            }
        }
    }
}
