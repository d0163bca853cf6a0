/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ixvera.cloudconvenience.ui.home.bean;

public class CityBean {
}
