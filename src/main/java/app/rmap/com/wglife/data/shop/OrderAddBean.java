/*
 * Wraps a single String id behind a plain getter and setter; the value is stored as given, with no
 * conversion.
 */
package app.rmap.com.wglife.data.shop;

public class OrderAddBean {

    /**
     * id : 14
     */

    String id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
