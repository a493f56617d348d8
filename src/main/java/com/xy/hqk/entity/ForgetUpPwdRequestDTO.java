package com.xy.hqk.entity;

//忘记密码请求：与 ForgetPwdDTO 同一请求体
public class ForgetUpPwdRequestDTO extends ForgetPwdDTO {
}
