package com.xy.hqk.entity;

import java.io.Serializable;

/**
 * The request envelope {request} of a new agent, read by the server from the form field requestData.
 */
public class AgentRequestBean<T> implements Serializable {
    private T request;

    public AgentRequestBean(T request) {
        this.request = request;
    }

    public T getRequest() {
        return request;
    }
}
