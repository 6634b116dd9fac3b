/*
 * Declares an empty class with no fields or methods.
 */
package com.dravovo.model;

public class LoginBehavior {

}
