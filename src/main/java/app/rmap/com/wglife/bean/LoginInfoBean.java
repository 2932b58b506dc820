/*
 * Declares an empty class that holds no fields or methods.
 */
package app.rmap.com.wglife.bean;

public class LoginInfoBean {
}
