/*
 * Declares an empty type with no fields or methods.
 */
package com.obdevex.buer.model.domain.response;

public class QQLoginUserInfo {

}
