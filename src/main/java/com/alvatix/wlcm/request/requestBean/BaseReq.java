/*
 * Empty base type for requests: no fields, no methods, no constraints on subclasses.
 */
package com.alvatix.wlcm.request.requestBean;

public class BaseReq {
}
