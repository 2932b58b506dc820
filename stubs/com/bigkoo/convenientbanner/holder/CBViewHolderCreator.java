// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

/**
 * 为每一页创建一个 Holder
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
