// Stand-in for flexbox-layout for the support library (com.google.android.flexbox): only the members this app calls.
package com.google.android.flexbox;

public interface AlignItems {

    /** 行内项目拉伸到行高 */
    int STRETCH = 4;
}
