/*
 * Process-wide holder of the server lists and the latest server response, which starts at status
 * 200 with no data.
 */
package app.data

import com.example.Data
import com.example.ServerResponse

object SharedVpnState {
    val serverList: ArrayList<Data> = ArrayList()
    val selectedServers: ArrayList<Data> = ArrayList()
    var serverResponse: ServerResponse = ServerResponse(status = 200, data = emptyList())
}
