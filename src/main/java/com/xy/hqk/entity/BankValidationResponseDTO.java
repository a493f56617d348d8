package com.xy.hqk.entity;

import java.io.Serializable;

//银行卡四要素验证返回对象
public class BankValidationResponseDTO implements Serializable {
}
