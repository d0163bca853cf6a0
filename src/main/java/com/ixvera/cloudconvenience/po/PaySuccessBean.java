/*
 * Declares an empty class with no fields, no methods and no explicit superclass.
 */
package com.ixvera.cloudconvenience.po;

public class PaySuccessBean {
}
