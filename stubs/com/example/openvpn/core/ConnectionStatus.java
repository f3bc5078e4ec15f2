// Stand-in for the OpenVPN engine's connection levels (ics-openvpn de.blinkt.openvpn.core.ConnectionStatus,
// renamed into com.example.openvpn.core); only the levels this stand-in engine reports.
package com.example.openvpn.core;

public enum ConnectionStatus {
    LEVEL_START,
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}
