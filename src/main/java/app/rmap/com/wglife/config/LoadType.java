package app.rmap.com.wglife.config;

/**
 * 列表加载类型，与 ApiClient.TYPE_1/2/3 相同
 */
public class LoadType {

    // 首次加载
    public static final int TYPE_1 = 1;
    // 下拉刷新
    public static final int TYPE_2 = 2;
    // 上拉加载更多
    public static final int TYPE_3 = 3;
}
