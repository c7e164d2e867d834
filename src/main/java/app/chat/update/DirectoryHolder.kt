/*
 * Process-wide, nullable slot for a DirectoryInfoList; it starts as null.
 */
package app.chat.update

import com.fs.diyi.network.bean.DirectoryInfoList

object DirectoryHolder {

    @JvmField
    var directoryInfoList: DirectoryInfoList? = null

}
