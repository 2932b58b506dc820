// Stand-in for Bugly upgrade and Tinker hot-fix (com.tencent.bugly.beta.Beta): no patches are fetched here, so
// installTinker has nothing to install.
package com.tencent.bugly.beta;

public class Beta {

    public static void installTinker() {
    }
}
