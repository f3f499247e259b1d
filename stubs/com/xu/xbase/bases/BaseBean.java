package com.xu.xbase.bases;

/** Stand-in for xbase's BaseBean: the {status, msg, data} envelope of every answer. */
public class BaseBean {
    public int status;
    public String msg;
}
