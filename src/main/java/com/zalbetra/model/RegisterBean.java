/*
 * Adds nothing to BaseBean and serves only as a distinct type.
 */
package com.zalbetra.model;

public class RegisterBean extends BaseBean{

}
