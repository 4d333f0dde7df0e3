package com.fenvarix.handandstonetexas.formcommons.stafflogin;

/**
 * One form the signed-in staff member's salon offers, from the login answer.
 */
public class StaffFormModel {

    /**
     * 0 until set, and form_name stays null.
     */
    private int form_id;
    private String form_name;

    public int getForm_id() {
        return form_id;
    }

    public void setForm_id(int form_id) {
        this.form_id = form_id;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }
}
