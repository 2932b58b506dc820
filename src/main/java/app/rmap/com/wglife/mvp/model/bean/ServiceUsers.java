/*
 * Declares an empty class with no fields or methods.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ServiceUsers {
}
