/*
 * Holds one row of a choice list, a label in type_name and a ticked flag that starts false; plain
 * getters and setters with no checks.
 */
package com.ixvera.cloudconvenience.popup.bean;

import com.ixvera.cloudconvenience.base.BasicBean;

/**
 * 选择弹窗的一项
 */
public class CanselOrderPopuBean extends BasicBean {

    private String type_name;
    private boolean checked;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
