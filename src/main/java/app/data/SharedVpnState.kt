package app.data

import com.example.ServerResponse

/**
 * Process-wide mutable state; the response starts empty rather than null.
 */
object SharedVpnState {
    val serverList: ArrayList<String> = ArrayList()
    val selectedServers: ArrayList<String> = ArrayList()
    var serverResponse: ServerResponse = ServerResponse(code = 200, data = emptyList())
}
