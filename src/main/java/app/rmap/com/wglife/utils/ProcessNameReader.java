/*
 * Reads a process's command line from procfs and returns the part before the first NUL, trimmed,
 * or null if the file cannot be read or is empty.
 */
package app.rmap.com.wglife.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 从 /proc/<pid>/cmdline 读取进程名
 */
public class ProcessNameReader {

    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            // cmdline separates arguments with NUL characters and readLine does not stop at them,
            // so the first NUL ends the name.
            int end = line.indexOf('\0');
            return (end >= 0 ? line.substring(0, end) : line).trim();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
