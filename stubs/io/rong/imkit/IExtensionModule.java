// Stand-in for RongCloud IM (io.rong.imkit.IExtensionModule): a module of the chat input area.
package io.rong.imkit;

/**
 * No methods here, unlike IMKit's interface.
 */
public interface IExtensionModule {
}
