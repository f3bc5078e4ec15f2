// Stand-in for the OpenVPN engine's connection entry (ics-openvpn de.blinkt.openvpn.core.Connection,
// renamed into com.example.openvpn.core): one remote host and port the engine tries.
package com.example.openvpn.core;

public class Connection {
    public String mServerName = "openvpn.example.com";
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
    // seconds; 0 means the engine's default of 120
    public int mConnectTimeout = 0;
}
