/*
 * An immutable server description plus one mutable UI flag. AutoSelection pings and sorts these by
 * ip and priority, and the screens show their name, ip and flag.
 */
package com.example.bean;

import java.util.Objects;

/**
 * One server of the list: ip, name, country code ("<local>.webp" is its flag), ports joined as
 * "port,port1", and priority. Two items are equal when those agree; isSelect (the list's mark)
 * does not count.
 */
public class VpsBeanItem {
    private final String ip;
    private final String vpsname;
    private final String local;
    private final String port;
    /**
     * Higher wins: AutoSelection sorts descending and chooses among the top value.
     */
    private final int priority;
    /**
     * Mutable and left out of equals and hashCode, so toggling it does not move an item in a hash
     * set or make it unequal to its unmarked copy.
     */
    private boolean isSelect;

    public VpsBeanItem(String ip, String vpsname, String local, String port, int priority) {
        this.ip = ip;
        this.vpsname = vpsname;
        this.local = local;
        this.port = port;
        this.priority = priority;
    }

    public String getIp() {
        return ip;
    }

    public String getVpsname() {
        return vpsname;
    }

    public String getLocal() {
        return local;
    }

    public String getPort() {
        return port;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses as candidates for equality.
        if (!(o instanceof VpsBeanItem)) return false;
        VpsBeanItem other = (VpsBeanItem) o;
        // Objects.equals treats two null fields as equal, so items built from incomplete data
        // still compare without throwing.
        return priority == other.priority && Objects.equals(ip, other.ip) && Objects.equals(vpsname, other.vpsname)
                && Objects.equals(local, other.local) && Objects.equals(port, other.port);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal items always share a hash.
        return Objects.hash(ip, vpsname, local, port, priority);
    }

    @Override
    public String toString() {
        // isSelect is omitted here just as it is in equals.
        return "VpsBeanItem(ip=" + ip + ", vpsname=" + vpsname + ", local=" + local + ", port=" + port
                + ", priority=" + priority + ")";
    }
}
