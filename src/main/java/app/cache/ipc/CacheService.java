package app.cache.ipc;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.util.StringKeys;

public interface CacheService extends IInterface {
	public void clear(java.lang.String name) throws RemoteException;

	public boolean contains(java.lang.String name, java.lang.String key)
			throws RemoteException;

	public boolean getBoolean(java.lang.String name, java.lang.String key,
			boolean defValue) throws RemoteException;

	public float getFloat(java.lang.String name, java.lang.String key,
			float defValue) throws RemoteException;

	public int getInt(java.lang.String name, java.lang.String key, int defValue)
			throws RemoteException;

	public long getLong(java.lang.String name, java.lang.String key, long defValue)
			throws RemoteException;

	public java.lang.String getString(java.lang.String name,
			java.lang.String key, java.lang.String defValue)
			throws RemoteException;

	public java.util.List<java.lang.String> getStringList(
			java.lang.String name, java.lang.String key)
			throws RemoteException;

	public android.database.CursorWindow getWindow(java.lang.String name)
			throws RemoteException;

	public void putAll(java.lang.String name, java.util.Map values)
			throws RemoteException;

	public void putString(java.lang.String name, java.lang.String key,
			java.lang.String value) throws RemoteException;

	public void putStringList(java.lang.String name, java.lang.String key,
			java.util.List<java.lang.String> values) throws RemoteException;

	public void registerObserver(java.lang.String name,
			java.lang.String key,
			app.cache.ipc.PrefsCallback callback) throws RemoteException;

	public void registerObserver(java.lang.String name,
			app.cache.ipc.PrefsCallback callback)
			throws RemoteException;

	public void remove(java.lang.String name, java.lang.String key)
			throws RemoteException;

	public void setBoolean(java.lang.String name, java.lang.String key,
			boolean value) throws RemoteException;

	public void setBundle(java.lang.String name, android.os.Bundle bundle)
			throws RemoteException;

	public void setFloat(java.lang.String name, java.lang.String key,
			float value) throws RemoteException;

	public void setInt(java.lang.String name, java.lang.String key, int value)
			throws RemoteException;

	public void setLong(java.lang.String name, java.lang.String key, long value)
			throws RemoteException;

	public void unregisterObserver(java.lang.String name,
			java.lang.String key,
			app.cache.ipc.PrefsCallback callback) throws RemoteException;

	public void unregisterObserver(java.lang.String name,
			app.cache.ipc.PrefsCallback callback)
			throws RemoteException;

	public static abstract class CacheServiceStub extends Binder implements
			CacheService {

		public static final class CacheServiceProxy implements CacheService {
			public IBinder remote;

			public CacheServiceProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public final IBinder asBinder() {
				return this.remote;
			}

			@Override
			public final void clear(java.lang.String name)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					this.remote.transact(17, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final boolean contains(java.lang.String name,
					java.lang.String key) throws RemoteException {
				boolean result = false;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					this.remote.transact(18, data, reply, 0);
					reply.readException();
					result = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final boolean getBoolean(java.lang.String name,
					java.lang.String key, boolean defValue) throws RemoteException {
				boolean result = false;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeInt(defValue ? 1 : 0);
					this.remote.transact(7, data, reply, 0);
					reply.readException();
					result = reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final float getFloat(java.lang.String name,
					java.lang.String key, float defValue) throws RemoteException {
				float result = 0.0f;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeFloat(defValue);
					this.remote.transact(6, data, reply, 0);
					reply.readException();
					result = reply.readFloat();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final int getInt(java.lang.String name,
					java.lang.String key, int defValue) throws RemoteException {
				int result = 0;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeInt(defValue);
					this.remote.transact(4, data, reply, 0);
					reply.readException();
					result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final long getLong(java.lang.String name,
					java.lang.String key, long defValue) throws RemoteException {
				long result = 0;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeLong(defValue);
					this.remote.transact(5, data, reply, 0);
					reply.readException();
					result = reply.readLong();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final String getString(java.lang.String name,
					java.lang.String key, java.lang.String defValue)
					throws RemoteException {
				String result = null;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeString(defValue);
					this.remote.transact(2, data, reply, 0);
					reply.readException();
					result = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final java.util.List<java.lang.String> getStringList(
					java.lang.String name, java.lang.String key)
					throws RemoteException {
				java.util.List<java.lang.String> result = null;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					this.remote.transact(3, data, reply, 0);
					reply.readException();
					result = reply.createStringArrayList();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final CursorWindow getWindow(java.lang.String name)
					throws RemoteException {
				android.database.CursorWindow result = null;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					this.remote.transact(1, data, reply, 0);
					reply.readException();
					if (reply.readInt() != 0) {
						result = (android.database.CursorWindow) android.database.CursorWindow.CREATOR
								.createFromParcel(reply);
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public final void putAll(java.lang.String name, java.util.Map values)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeMap(values);
					this.remote.transact(15, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putString(java.lang.String name,
					java.lang.String key, java.lang.String value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeString(value);
					this.remote.transact(8, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putStringList(java.lang.String name,
					java.lang.String key, java.util.List<String> values)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeStringList(values);
					this.remote.transact(13, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void registerObserver(java.lang.String name,
					java.lang.String key,
					app.cache.ipc.PrefsCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeStrongBinder(callback != null ? callback.asBinder()
							: null);
					this.remote.transact(19, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void registerObserver(java.lang.String name,
					app.cache.ipc.PrefsCallback callback)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeStrongBinder(callback != null ? callback.asBinder()
							: null);
					this.remote.transact(20, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void remove(java.lang.String name,
					java.lang.String key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					this.remote.transact(14, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void setBoolean(java.lang.String name,
					java.lang.String key, boolean value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeInt(value ? 1 : 0);
					this.remote.transact(12, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void setBundle(java.lang.String name,
					android.os.Bundle bundle) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					if (bundle != null) {
						data.writeInt(1);
						bundle.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					this.remote.transact(16, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void setFloat(java.lang.String name,
					java.lang.String key, float value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeFloat(value);
					this.remote.transact(11, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void setInt(java.lang.String name,
					java.lang.String key, int value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeInt(value);
					this.remote.transact(9, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void setLong(java.lang.String name,
					java.lang.String key, long value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeLong(value);
					this.remote.transact(10, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void unregisterObserver(java.lang.String name,
					java.lang.String key,
					app.cache.ipc.PrefsCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeString(key);
					data.writeStrongBinder(callback != null ? callback.asBinder()
							: null);
					this.remote.transact(21, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void unregisterObserver(java.lang.String name,
					app.cache.ipc.PrefsCallback callback)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringKeys.decode(""));
					data.writeString(name);
					data.writeStrongBinder(callback != null ? callback.asBinder()
							: null);
					this.remote.transact(22, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}

		public CacheServiceStub() {
			attachInterface(this, StringKeys.decode(""));
		}

		public static CacheService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}

			IInterface iface = binder
					.queryLocalInterface(StringKeys.decode(""));
			if ((iface != null) && ((iface instanceof CacheService))) {
				return (CacheService) iface;
			}

			return new CacheServiceProxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			case 1598968902: {
				reply.writeString(StringKeys.decode(""));
				return true;
			}
			case 1:
				data.enforceInterface(StringKeys.decode(""));
				CursorWindow window = getWindow(data.readString());
				reply.writeNoException();
				if (window != null) {
					reply.writeInt(1);
					window.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}return true;
			case 2:
				data.enforceInterface(StringKeys.decode(""));

				String stringValue = getString(data.readString(),
						data.readString(), data.readString());
				reply.writeNoException();
				reply.writeString(stringValue);return true;
			case 3:
				data.enforceInterface(StringKeys.decode(""));

				java.util.List<java.lang.String> stringList = getStringList(
						data.readString(), data.readString());
				reply.writeNoException();
				reply.writeStringList(stringList);return true;
			case 4:
				data.enforceInterface(StringKeys.decode(""));

				int intValue = getInt(data.readString(), data.readString(),
						data.readInt());
				reply.writeNoException();
				reply.writeInt(intValue);return true;
			case 5:
				data.enforceInterface(StringKeys.decode(""));

				long longValue = getLong(data.readString(), data.readString(),
						data.readLong());
				reply.writeNoException();
				reply.writeLong(longValue);return true;
			case 6:
				data.enforceInterface(StringKeys.decode(""));

				float floatValue = getFloat(data.readString(), data.readString(),
						data.readFloat());
				reply.writeNoException();
				reply.writeFloat(floatValue);return true;
			case 7:
				data.enforceInterface(StringKeys.decode(""));

				boolean booleanValue = getBoolean(data.readString(),
						data.readString(), data.readInt() != 0);
				reply.writeNoException();
				reply.writeInt(booleanValue ? 1 : 0);return true;
			case 8:
				data.enforceInterface(StringKeys.decode(""));

				putString(data.readString(), data.readString(), data.readString());
				reply.writeNoException();return true;
			case 9:
				data.enforceInterface(StringKeys.decode(""));

				setInt(data.readString(), data.readString(), data.readInt());
				reply.writeNoException();return true;
			case 10:
				data.enforceInterface(StringKeys.decode(""));

				setLong(data.readString(), data.readString(), data.readLong());
				reply.writeNoException();return true;
			case 11:
				data.enforceInterface(StringKeys.decode(""));

				setFloat(data.readString(), data.readString(), data.readFloat());
				reply.writeNoException();return true;
			case 12:
				data.enforceInterface(StringKeys.decode(""));

				setBoolean(data.readString(), data.readString(),
						data.readInt() != 0);
				reply.writeNoException();return true;
			case 13:
				data.enforceInterface(StringKeys.decode(""));

				putStringList(data.readString(), data.readString(),
						data.createStringArrayList());
				reply.writeNoException();return true;
			case 14:
				data.enforceInterface(StringKeys.decode(""));

				remove(data.readString(), data.readString());
				reply.writeNoException();return true;
			case 15:
				data.enforceInterface(StringKeys.decode(""));

				putAll(data.readString(),
						data.readHashMap(getClass().getClassLoader()));
				reply.writeNoException();return true;
			case 16:
				data.enforceInterface(StringKeys.decode(""));

				setBundle(data.readString(), data.readInt() != 0 ? android.os.Bundle.CREATOR
						.createFromParcel(data) : null);
				reply.writeNoException();return true;
			case 17:
				data.enforceInterface(StringKeys.decode(""));

				clear(data.readString());
				reply.writeNoException();return true;
			case 18:
				data.enforceInterface(StringKeys.decode(""));

				boolean hasKey = contains(data.readString(), data.readString());
				reply.writeNoException();
				reply.writeInt(hasKey ? 1 : 0);return true;
			case 19:
				data.enforceInterface(StringKeys.decode(""));

				registerObserver(data.readString(), data.readString(),
						PrefsCallback.PrefsCallbackStub
								.asInterface(data.readStrongBinder()));
				reply.writeNoException();return true;
			case 20:
				data.enforceInterface(StringKeys.decode(""));

				registerObserver(
						data.readString(),
						PrefsCallback.PrefsCallbackStub
								.asInterface(data.readStrongBinder()));
				reply.writeNoException();return true;
			case 21:
				data.enforceInterface(StringKeys.decode(""));

				unregisterObserver(data.readString(), data.readString(),
						PrefsCallback.PrefsCallbackStub
								.asInterface(data.readStrongBinder()));
				reply.writeNoException();return true;
			case 22:
				data.enforceInterface(StringKeys.decode(""));

				unregisterObserver(
						data.readString(),
						PrefsCallback.PrefsCallbackStub
								.asInterface(data.readStrongBinder()));
				reply.writeNoException();return true;
			}
			return super.onTransact(code, data, reply, flags);
		}
	}
}
