// Stand-in for flexbox-layout for the support library (com.google.android.flexbox): only the members this app calls.
package com.google.android.flexbox;

public interface JustifyContent {

    /** 行内项目水平居中 */
    int CENTER = 2;
}
