// Stand-in for RongCloud IM (io.rong.imkit.IExtensionModule): a module of the chat input area, inited with
// the app key.
package io.rong.imkit;

public interface IExtensionModule {

    void onInit(String appKey);
}
