package app.rmap.com.wglife.common;

/**
 * 列表加载类型，与 ApiClient.TYPE_1/2/3 相同
 */
public class Constants {

    // 首次加载
    public static final int LOAD_FIRST = 1;
    // 下拉刷新
    public static final int LOAD_REFRESH = 2;
    // 上拉加载更多
    public static final int LOAD_MORE = 3;
}
