/*
 * Adds a list of items of type T and a total count to the base response; total is a boxed Integer
 * and stays null when never set.
 */
package app.rmap.com.wglife.api;

import java.util.List;

public class PageBean<T> extends BaseResponse {
    private Integer total;// 总条数
    private List<T> items;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
