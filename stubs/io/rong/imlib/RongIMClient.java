// Stand-in for RongCloud IM (io.rong.imlib.RongIMClient): no IM server here. A connection with the token the backend
// gives succeeds for any non-empty token (the token stands for the user, so it is also the user id reported) and fails
// for an empty one; callbacks and status changes arrive on the main looper.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static ConnectionStatusListener statusListener;

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                // No server checks the token here, so onTokenIncorrect is never called, unlike the
                // real client.
                if (TextUtils.isEmpty(token)) {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                    return;
                }
                changeStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                callback.onSuccess(token);
            }
        });
    }

    public void logout() {
        post(new Runnable() {
            @Override
            public void run() {
                changeStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            }
        });
    }

    private static void changeStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public abstract static class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        /** token 无效或过期 */
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        /** 参数错误（如 token 为空） */
        PARAMETER_ERROR
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        /** 本替身只会连上和断开 */
        enum ConnectionStatus {
            CONNECTED(0),
            DISCONNECTED(2);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
