/*
 * An immutable timestamp that OpenConnector appends to VPN's history each time the engine reports
 * connected.
 */
package com.example.openvpn.extal.bean;

/**
 * One established connection: when it came up (epoch ms).
 */
public class ConnectState {
    private final long startTime;

    public ConnectState(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
