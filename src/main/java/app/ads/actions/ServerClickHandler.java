/*
 * Handles clicks on the server list. Index 0 launches a coroutine in the activity's lifecycle
 * scope. Every other index restores the list's selection to the server that VpnConnectManager
 * reports as connected, then returns to the caller. That path clears the first selected item, then
 * marks the first item whose IP matches the connected server. It then posts the connected server
 * as the selection, posts false to vpnState, refreshes the adapter and finishes with "data" =
 * true.
 */
package app.ads.actions;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.VpnConnectManager;
import com.example.bean.VpsBeanItem;
import com.example.vpn.ServerActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServerClickHandler implements View.OnClickListener {

    // Selects which click action of the server screen this listener performs.
    public final int index;
    public final ServerActivity activity;

    public ServerClickHandler(ServerActivity serverActivity, int i) {
        this.index = i;
        this.activity = serverActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ServerActivity serverActivity = this.activity;
                Intrinsics.checkNotNullParameter(serverActivity, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(serverActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerFinishAdCoroutine(serverActivity));
                return;
            default:
                ServerActivity serverActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(serverActivity2, "this$0");
                // Move the selection back to the connected server and return to the caller.
                VpsBeanItem vpsBeanItem2 = null;
                VpsBeanItem vpsBeanItem3 = null;
                // Only the first item with isSelect true is cleared; if several items are
                // selected, the rest stay selected.
                for (VpsBeanItem vpsBeanItem4 : serverActivity2.getAdapter().getData()) {
                    if (vpsBeanItem4.isSelect()) {
                        vpsBeanItem3 = vpsBeanItem4;
                        break;
                    }
                }
                VpsBeanItem vpsBeanItem5 = vpsBeanItem3;
                if (vpsBeanItem5 != null) {
                    vpsBeanItem5.setSelect(false);
                }
                // Items are compared by IP with areEqual. When no server is connected, the
                // compared value is null, so only an item whose IP is null would match and get
                // selected.
                for (VpsBeanItem vpsBeanItem6 : serverActivity2.getAdapter().getData()) {
                    String ip = vpsBeanItem6.getIp();
                    VpnConnectManager vpnConnectManager = VpnConnectManager.instance;
                    // connectedVps is read again for each item, not once before the loop.
                    VpsBeanItem vpsBeanItem7 = VpnConnectManager.connectedVps.getValue();
                    if (Intrinsics.areEqual(ip, vpsBeanItem7 != null ? vpsBeanItem7.getIp() : null)) {
                        vpsBeanItem2 = vpsBeanItem6;
                        break;
                    }
                }
                VpsBeanItem vpsBeanItem8 = vpsBeanItem2;
                if (vpsBeanItem8 != null) {
                    vpsBeanItem8.setSelect(true);
                }
                VpnConnectManager vpnConnectManager2 = VpnConnectManager.instance;
                // Posts the connected value even when it is null. postValue delivers later on the
                // main thread, so observers see the new selection and state after this click has
                // returned.
                VpnConnectManager.selectedVps.postValue(VpnConnectManager.connectedVps.getValue());
                VpnConnectManager.vpnState.postValue(Boolean.FALSE);
                // The whole list is redrawn, so both the cleared item and the newly marked item
                // show their new state.
                serverActivity2.getAdapter().notifyDataSetChanged();
                serverActivity2.getIntent().putExtra("data", true);
                // Result code -1 is RESULT_OK. The caller finds the flag in the extras of the
                // screen's own launching intent.
                serverActivity2.setResult(-1, serverActivity2.getIntent());
                serverActivity2.finish();
                return;
        }
    }
}
