package com.xy.hqk.entity;

//活动收益查询：与 BunissShowBean 同一应答
public class ActiveBean extends BunissShowBean {
}
