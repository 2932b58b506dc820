package app.rmap.com.wglife.utils;

import io.rong.imkit.DefaultExtensionModule;

/**
 * 客服会话的输入扩展模块，替换融云默认模块注册
 */
public class CustomExtensionModule extends DefaultExtensionModule {
}
