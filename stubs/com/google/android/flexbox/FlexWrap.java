// Stand-in for flexbox-layout for the support library (com.google.android.flexbox): only the members this app calls.
package com.google.android.flexbox;

public interface FlexWrap {

    /** 放不下时换行 */
    int WRAP = 1;
}
