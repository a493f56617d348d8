package com.xy.hqk.entity;

import java.io.Serializable;

//图片识别请求对象
public class UploadRequestDTO implements Serializable {

    private String base64;

    private String action;

    private String ext;

    private String id;

    private String agentNum;

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }
}
