/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): which of the
 * service's regions requests go to. Nothing is requested here; the choice is kept.
 */
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;
    private static int requestBasic;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
