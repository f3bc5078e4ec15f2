/*
 * Defines a Binder IPC interface whose single call, deliver, sends a Bundle to another process and
 * returns an int. Stub.asInterface turns an IBinder into a ReceiverService. It returns the local
 * object when one is registered under the descriptor, and otherwise wraps the binder in Proxy.
 * Proxy marshals the request into a Parcel and transacts with code 1. It then reads the reply
 * status before the int result.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ReceiverService
  extends IInterface
{
  public abstract int deliver(Bundle paramBundle)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements ReceiverService
  {
    
    public Stub() {}
    
    public static ReceiverService asInterface(IBinder paramIBinder)
    {
      // queryLocalInterface yields an object only when the binder was created in this process
      // under the same descriptor, so in that case no marshalling happens.
      IInterface localIInterface = paramIBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
      if ((localIInterface != null) && ((localIInterface instanceof ReceiverService))) {
        return (ReceiverService)localIInterface;
      }
      return new ReceiverService.Stub.Proxy(paramIBinder);
    }
    
    public static final class Proxy
      implements ReceiverService
    {
      public IBinder remote;
      
      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }
      
      @Override
      public final IBinder asBinder()
      {
        return this.remote;
      }
      
      @Override
      public final int deliver(Bundle paramBundle)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
          // The 1 marks that a non-null Bundle follows; a null paramBundle fails on the next line
          // with NullPointerException.
          localParcel1.writeInt(1);
          paramBundle.writeToParcel(localParcel1, 0);
          if (!remote.transact(1, localParcel1, localParcel2, 0))
          {
          }
          // readException must precede readInt, since it consumes the reply's status header and
          // rethrows any exception the remote side reported.
          localParcel2.readException();
          int j = localParcel2.readInt();
          return j;
        }
        finally
        {
          // Recycling in finally returns both pooled parcels even when transact or readException
          // throws.
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
