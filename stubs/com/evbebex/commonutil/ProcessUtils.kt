// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): only the members this app calls.
package com.evbebex.commonutil

import java.io.File

object ProcessUtils {

    /**
     * CPU time a process has used so far, in clock ticks: utime + stime from /proc/<pid>/stat
     * (fields 14 and 15). 0 when the file can't be read or parsed.
     */
    fun getAppProcessTime(pid: Int): Long = try {
        val stat = File("/proc/$pid/stat").readText()
        // The command name (field 2) is in parentheses and may hold spaces; fields after it start at 3.
        val fields = stat.substring(stat.lastIndexOf(')') + 2).trim().split(' ')
        fields[11].toLong() + fields[12].toLong()
    } catch (e: Exception) {
        0L
    }
}
