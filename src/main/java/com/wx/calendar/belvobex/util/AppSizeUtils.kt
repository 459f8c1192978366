package com.wx.calendar.belvobex.util

class AppSizeUtils {
    companion object {
        // 逐段比较版本号，latestVersion 更高时返回 true
        fun isUpdata(currentVersion: String?, latestVersion: String?): Boolean {
            // A null version on either side counts as no update.
            if (currentVersion == null || latestVersion == null) {
                return false
            } else {
                val currentArray = Regex("\\.").split(currentVersion, 0).toTypedArray()
                val latestArray = Regex("\\.").split(latestVersion, 0).toTypedArray()
                // Segments compare as numbers from left to right and the first difference decides,
                // so "1.2.9" against "1.10.0" gives true. Equal versions give false. A segment that the
                // current version lacks counts as 0, so "1.0" against "1.0.1" gives true.
                for (i in latestArray.indices) {
                    val current = if (i < currentArray.size) Integer.valueOf(currentArray[i]) else 0
                    val latest = Integer.valueOf(latestArray[i])
                    if (latest > current) {
                        return true
                    }
                    if (latest < current) {
                        return false
                    }
                }
                return false
            }
        }
    }


}
