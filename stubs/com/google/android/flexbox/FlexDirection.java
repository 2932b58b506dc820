// Stand-in for flexbox-layout for the support library (com.google.android.flexbox): only the members this app calls.
package com.google.android.flexbox;

public interface FlexDirection {

    /** 主轴方向：水平，从左到右 */
    int ROW = 0;
}
