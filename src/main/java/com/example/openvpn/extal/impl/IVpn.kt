package com.example.openvpn.extal.impl

/**
 * Contract for a VPN backend; connect and disConnect suspend, isActive does not.
 */
interface IVpn {
    suspend fun connect(type: String,ip:String)
    suspend fun disConnect()
    fun isActive():Boolean
}
