package com.draletia.xd.model.bean;

import java.io.Serializable;

/** One choice of a choice dialog: the text shown, its id and, for countries, the region code. A Java bean, so
 *  fastjson (which takes a Kotlin class only through kotlin-reflect) builds it from a reply's list. */
public class DialogChooseBean implements Serializable {
    private String name = "";
    private int id;
    private String code = "";

    public DialogChooseBean() {
    }

    public DialogChooseBean(String name, int id) {
        this(name, id, "");
    }

    public DialogChooseBean(String name, int id, String code) {
        this.name = name;
        this.id = id;
        this.code = code;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
