// Stand-in for Bugly upgrade and Tinker hot-fix (com.tencent.bugly.beta.Beta): no patches are fetched here, so
// installTinker only records that it was asked.
package com.tencent.bugly.beta;

public class Beta {
    private static boolean tinkerInstalled;

    public static void installTinker() {
        tinkerInstalled = true;
    }
}
