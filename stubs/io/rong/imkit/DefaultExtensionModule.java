// Stand-in for RongCloud IM (io.rong.imkit.DefaultExtensionModule): the module IMKit registers by default; apps replace
// it with their own subclass.
package io.rong.imkit;

/**
 * Empty here; IMKit's module provides emoticons and plugins.
 */
public class DefaultExtensionModule implements IExtensionModule {
}
