/*
 * Decides whether an app update is needed and fetches update information from the server.
 * needUpdate compares a version number stored in SharedPrefs with the latest version held by
 * TimeUtils. checkUpdate sends an asynchronous Retrofit request and hands the response body to the
 * caller's callback. Two static helpers open the store page or a link in a viewing activity.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.bean.UpdateBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 软件本地版本更新数据管理器
 */
public class UpdateChecker {

    public static int TYPE_NORMAL = 1;
    public static int TYPE_FORCE = 2;

    private static UpdateChecker instance;

    private UpdateChecker() {

    }

    public static UpdateChecker getInstance() {
        return InstanceHolder.INSTANCE;

    }

    private static class InstanceHolder {
        public static UpdateChecker INSTANCE = new UpdateChecker();

    }

    /**
     * Returns true when no local value is stored. Otherwise the stored value is parsed as a long,
     * and a non-numeric value throws NumberFormatException. Example: local 12 and online 13 give
     * true; equal values give false.
     */
    public boolean needUpdate() {
        Long local = Long.valueOf(0);
        Long online = Long.valueOf(0);
        String localVersionCode = SharedPrefs.getInstance().fromDefault().getString("7");
        if (!TextUtils.isEmpty(localVersionCode)) {
            local = Long.parseLong(localVersionCode);
            online = TimeUtils.getInstance().getLatestVersion();
            return local < online;
        }
        return true;
    }

    public void checkUpdate(UpdateCallback callback) {
        ApiClient.getInstance().requestAppUpdate(new Callback<UpdateBean>() {
            @Override
            public void onResponse(Call<UpdateBean> call, Response<UpdateBean> response) {
                UpdateBean bean = response.body();
                // The callback also receives null when the body is null, as Retrofit gives for a
                // non-2xx response.
                callback.onUpdateResult(bean);
                if (bean != null) {
                    LogUtil.logError("UpDate", bean.toString());
                }
            }

            @Override
            public void onFailure(Call<UpdateBean> call, Throwable t) {
                // On a network failure only a log call runs, and the callback is not invoked.
                LogUtil.logError("UpDate", "err");
            }
        });
    }

    public interface UpdateCallback {
        void onUpdateResult(UpdateBean updateResult);
    }

    /**
     * Opens the store page through a market: URI. If starting the activity throws, for example
     * because no store app is installed, the exception is caught and a toast is shown.
     */
    public static void openAppMarket(String pkg, Context context) {
        try {
            String url = "market://details?id=" + pkg;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context.getApplicationContext(), "\u6253\u5f00\u5e94\u7528\u5546\u5e97\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开网址链接
     */
    public static void openUrl(String link, Context context) {
        // Unlike openAppMarket, exceptions here are not caught, for example when no activity
        // handles the link.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }
}
