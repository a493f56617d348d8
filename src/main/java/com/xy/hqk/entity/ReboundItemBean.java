package com.xy.hqk.entity;

//解绑列表：与 ReboundBean 同一应答
public class ReboundItemBean extends ReboundBean {
}
