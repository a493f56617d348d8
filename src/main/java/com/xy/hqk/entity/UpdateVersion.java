package com.xy.hqk.entity;

import java.io.Serializable;

public class UpdateVersion implements Serializable {
}
