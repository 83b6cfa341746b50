package com.seldelix.new_movies_156.entitys;

/**
 * The data provider's answer: code 10000 is success, data the payload, msg the message otherwise.
 */
public class VtbBaseResult {
    /**
     * Nothing in this class sets these fields; they are read-only from outside.
     */
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
