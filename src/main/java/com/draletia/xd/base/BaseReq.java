/*
 * Serializable request base that carries one agreeId string with a getter and setter.
 */
package com.draletia.xd.base;

import java.io.Serializable;

public class BaseReq  implements Serializable {
    private String agreeId;



    public String getAgreeId() {
        return agreeId;
    }

    public void setAgreeId(String agreeId) {
        this.agreeId = agreeId;
    }
}
