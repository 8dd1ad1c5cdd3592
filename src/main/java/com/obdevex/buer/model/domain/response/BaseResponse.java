/*
 * Holds the status code and message that every typed reply class inherits and fills alongside its
 * own data.
 */
package com.obdevex.buer.model.domain.response;

import java.io.Serializable;

/**
 * The envelope of every server reply: code 0 is success, any other code carries msg.
 */
public class BaseResponse implements Serializable {
    public int code;
    public String msg;
}
