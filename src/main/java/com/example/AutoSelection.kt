/*
 * Picks a server automatically. Every server ip is pinged at once, and only the beans whose ip
 * answered within 3 s are kept. The choice is random among those with the top priority, falling
 * back to any server when none answered. The result is published as both the connected and the
 * selected server, and vpnState is set to false.
 */
package com.example

import com.example.bean.VpsBeanItem
import java.util.Comparator
import kotlinx.coroutines.awaitAll

object AutoSelection {
    suspend fun autoSelected() {
        // The ip list is not deduplicated, so a repeated ip is pinged once per occurrence.
        val ipAddresses = App.beanList.map {
            it.ip
        }
        // Puts higher priority first.
        class PriorityComparator : Comparator<VpsBeanItem> {
            override fun compare(o1: VpsBeanItem, o2: VpsBeanItem): Int {
                return o2.priority.compareTo(o1.priority)
            }
        }
        // keep only the servers that answered within 3000 ms
        var selectedPing = pingAll(ipAddresses, 3000).awaitAll()
            .filter {
            // second.first is the reachable flag of pingAll's answer; the round-trip time is not
            // used.
            it.second.first
        }
        // Keeps every bean whose ip answered, including repeated ips.
        val reachableBeanList = App.beanList.filter { bean ->
            bean.ip == selectedPing.find {
                // A bean is kept when some answered ping carries its exact ip string.
                it.first == bean.ip
            }?.first
        }
        // Descending order: priorities 1, 3, 3 sort to 3, 3, 1.
        val sortedBeanList = reachableBeanList.sortedWith(PriorityComparator())
        // If none answered, any bean is picked, so beanList must not be empty.
        var selectedVps: VpsBeanItem =
            if (sortedBeanList.isNotEmpty()) sortedBeanList.random() else App.beanList.random()
        // filter by priority: the highest-priority group, sorted first, decides the result.
        sortedBeanList.firstOrNull()?.let { bean ->
            val priorityBeanList =
                sortedBeanList.filter {
                    it.priority == bean.priority
                }
            // firstOrNull holds the top priority, so for 3, 3, 1 one of the two 3s is chosen at
            // random; this overrides the earlier pick whenever any server answered.
            selectedVps = if (priorityBeanList.size == 1) {
                priorityBeanList[0]
            } else priorityBeanList.random()
        }
        // postValue delivers on the main thread later, so observers see the new server after this
        // returns, and both LiveData get the same object.
        VpnConnectManager.run {
            connectedVps.postValue(selectedVps)
            VpnConnectManager.selectedVps.postValue(selectedVps)
            vpnState.postValue(false)
        }
    }
}
